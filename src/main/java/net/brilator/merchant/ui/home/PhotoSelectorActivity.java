/*
 * Lets the user pick images found on external storage and returns their paths to the caller.
 * initView scans DCIM and then Pictures recursively into photos, and PhotoGridAdapter shows them
 * with ticks taken from selected. A tap toggles a path in selected, up to maxCount. The right
 * title text returns selected, which may be empty, as the result.
 */
package net.brilator.merchant.ui.home;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.brinelin.library.IdResources;
import com.brinelin.library.LayoutResources;
import com.brinelin.library.util.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.ui.BaseActivity;

/**
 * The device's images (under DCIM and Pictures) in a grid; the user ticks at most "choiceMaxLimit"
 * less "aleradyMaxLimit" of them, and the right title text returns their paths as "photos".
 */
public class PhotoSelectorActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	final List<String> photos = new ArrayList<String>();
	final ArrayList<String> selected = new ArrayList<String>();
	int maxCount;
	PhotoGridAdapter adapter;

	@Override
	public void initView() {
		setContentView(LayoutResources.activity_photoselector);
		titleView.setText(R.string.photo_select_title);
		titleRightView.setText(R.string.photo_select_done);
		showRightText(true);
		// The limit is what the caller still allows: for example, choiceMaxLimit 9 with
		// aleradyMaxLimit 3 gives 6. With both extras missing it is 0, and every tick is refused.
		maxCount = getIntent().getIntExtra("choiceMaxLimit", 0) - getIntent().getIntExtra("aleradyMaxLimit", 0);
		findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
		findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
		GridView grid = (GridView) findViewById(IdResources.gv_photos_ar);
		adapter = new PhotoGridAdapter(this);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(this);
	}

	void findImages(File dir) {
		// listFiles returns null for a missing or unreadable folder, which is then skipped.
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		Arrays.sort(files);
		for (File file : files) {
			// The name is lowercased so upper-case extensions such as .JPG also match.
			String name = file.getName().toLowerCase();
			if (file.isDirectory()) {
				findImages(file);
			} else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
				photos.add(file.getPath());
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String path = photos.get(position);
		// remove succeeds only for a path that is already ticked, which unticks it. Otherwise the
		// path is added, unless selected already holds maxCount paths.
		if (!selected.remove(path)) {
			if (selected.size() >= maxCount) {
				DialogUtils.showToast(this, getString(R.string.photo_limit, maxCount));
				return;
			}
			selected.add(path);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onRightClick() {
		setResult(RESULT_OK, new Intent().putStringArrayListExtra("photos", selected));
		finish();
	}
}
