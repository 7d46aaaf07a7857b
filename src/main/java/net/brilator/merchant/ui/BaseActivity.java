/*
 * Registers every screen with AppManager for its lifetime and wraps each screen's layout in a
 * shared title bar. onCreate calls initView, which must call setContentView(int); that override
 * inflates the title bar, puts the screen's layout inside it, finds the title views and wires
 * their clicks. The title fields therefore stay null until that call, and only the int overload
 * does this.
 */
package net.brilator.merchant.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinelin.library.IdResources;
import com.brinelin.library.control.AppManager;
import com.lidroid.xutils.ViewUtils;

import net.brilator.merchant.R;

/**
 * Every screen of the app: a title bar (back, title, right text or image) above the layout that
 * initView() sets with setContentView.
 */
public abstract class BaseActivity extends FragmentActivity {
	public TextView titleView;
	public TextView titleLeftView;
	public TextView titleRightView;
	public ImageView titleRightImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getInstance().addActivity(this);
		// A subclass can use the title fields only after its own setContentView call inside
		// initView.
		initView();
	}

	/**
	 * Sets the screen's layout with setContentView and binds its views.
	 */
	public abstract void initView();

	/**
	 * Puts the layout under the title bar, then fills the @ViewInject fields.
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(R.layout.layout_title_bar);
		// The screen's layout is inflated into the base_content container and attached at once.
		LayoutInflater.from(this).inflate(layoutResID, (ViewGroup) findViewById(R.id.base_content), true);
		titleView = (TextView) findViewById(IdResources.tv_title);
		titleLeftView = (TextView) findViewById(IdResources.tv_title_back);
		titleRightView = (TextView) findViewById(IdResources.tv_title_right);
		titleRightImage = (ImageView) findViewById(IdResources.im_title_right);
		titleLeftView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		View.OnClickListener rightClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRightClick();
			}
		};
		titleRightView.setOnClickListener(rightClick);
		// Both right-side views share one listener, so onRightClick serves whichever of them is
		// shown.
		titleRightImage.setOnClickListener(rightClick);
		// Injection runs after the whole tree exists, so the screen layout's @ViewInject fields
		// resolve.
		ViewUtils.inject(this);
	}

	public void setBackVisible(boolean visible) {
		titleLeftView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void showRightText(boolean show) {
		titleRightView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void showRightImage(boolean show) {
		titleRightImage.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/**
	 * A click on the right text or image.
	 */
	public void onRightClick() {
	}

	@Override
	protected void onDestroy() {
		// Unregistered before the framework's own teardown.
		AppManager.getInstance().removeActivity(this);
		super.onDestroy();
	}
}
