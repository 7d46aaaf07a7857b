package net.brilator.merchant.ui.shopp;

import android.view.View;

class PhotoRemoveClickListener implements View.OnClickListener{
	final ShopOrderDetailsActivity activity;

	PhotoRemoveClickListener(ShopOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		if(activity.photoPaths != null && activity.photoPaths.size() > 0){
			// Integer.valueOf makes this remove(Object), matching by value rather than by index.
			activity.photoPaths.remove(Integer.valueOf(v.getId()));
		}
		// The view to remove is taken from the clicked view's tag.
		activity.photoContainer.removeView((View)v.getTag());
	}

}
