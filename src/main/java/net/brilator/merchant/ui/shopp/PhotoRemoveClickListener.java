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
			// The photo's view (the clicked view's tag) holds the photo's path as its own tag.
			activity.photoPaths.remove(((View) v.getTag()).getTag());
		}
		// The view to remove is taken from the clicked view's tag.
		activity.photoContainer.removeView((View)v.getTag());
	}

}
