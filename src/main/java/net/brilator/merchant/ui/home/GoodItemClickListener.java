/*
 * Opens GoodDetailsActivity for the tapped goods row of GoodManageraAtivity and passes the row's
 * GoodBean under the extra key "goodBean".
 */
package net.brilator.merchant.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import net.brilator.merchant.model.GoodBean;

class GoodItemClickListener implements AdapterView.OnItemClickListener {
	final GoodManageraAtivity activity;

	GoodItemClickListener(GoodManageraAtivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// Header or footer rows, or a null item, carry no GoodBean, so tapping them does nothing.
		if (!(item instanceof GoodBean))
			return;
		Intent intent = new Intent(activity, GoodDetailsActivity.class);
		intent.putExtra("goodBean", (GoodBean) item);
		activity.startActivity(intent);
	}
}
