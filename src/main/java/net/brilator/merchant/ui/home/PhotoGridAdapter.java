/*
 * Grid adapter over PhotoSelectorActivity's photos list. It reads the activity's selected list
 * each time a cell is bound. PhotoSelectorActivity calls notifyDataSetChanged after each tick, so
 * the boxes are redrawn from that list.
 */
package net.brilator.merchant.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.brinelin.library.IdResources;
import com.brinelin.library.LayoutResources;
import com.brinelin.library.utils.ImageUtils;

/**
 * PhotoSelectorActivity's images, each with a box ticked while it is selected.
 */
class PhotoGridAdapter extends BaseAdapter {
	final PhotoSelectorActivity activity;

	PhotoGridAdapter(PhotoSelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.photos.size();
	}

	@Override
	public String getItem(int position) {
		return activity.photos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled cells are reused, so both the image and the checkbox are set on every call;
		// otherwise a cell would keep an earlier photo's picture or tick.
		View view = convertView != null ? convertView
				: LayoutInflater.from(activity).inflate(LayoutResources.adapter_photoitem, parent, false);
		((ImageView) view.findViewById(IdResources.iv_photo_lpsi)).setImageBitmap(ImageUtils.decodeFile(getItem(position), 200));
		((CheckBox) view.findViewById(IdResources.cb_photo_lpsi)).setChecked(activity.selected.contains(getItem(position)));
		return view;
	}
}
