/*
 * Takes payments by showing the shop's QR code, which encodes "merchant" followed by the shopNum
 * stored in preferences, at half the screen width. initView raises the window brightness to full,
 * initializes the camera manager and an inactivity timer, and registers with EventBus. onResume
 * switches to the QR view and drops any capture handler; onDestroy shuts the timer down and
 * unregisters. A payment notice tagged pay_notice_c opens PayResultActivity with the message as
 * its payResult.
 */
package net.brilator.merchant.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brinelin.library.util.QrCodeUtils;
import com.brinelin.library.util.PreferenceHelper;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.zbar.lib.camera.CameraManager;
import com.zbar.lib.decode.CaptureActivityHandler;
import com.zbar.lib.decode.InactivityTimer;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.control.MyApplication;
import net.brilator.merchant.ui.BaseActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subcriber;

/**
 * 收款-个人二维码
 */
public class OrderActivity extends BaseActivity{

	OrderActivity activity;
	private PreferenceHelper session;
	
	@ViewInject(R.id.scanLayout)
	RelativeLayout scanLayout;
	@ViewInject(R.id.resultLayout)
	LinearLayout resultLayout;
	@ViewInject(R.id.qrImage)
	ImageView qrImage;
	
	private CaptureActivityHandler captureHandler;
	 
	private InactivityTimer inactivityTimer;
	
	private boolean scanning;
	
	private int scanCount = 0;
	private int retryCount = 0;
	private int errorCount = 0;
	private int successCount = 0;
	private int qrSize; //个人收款二维码尺寸
	
	private LinearLayout frameLayout = null;
	private RelativeLayout previewLayout = null;
	private boolean isPaused = false;
	float originalBrightness;
	WindowManager.LayoutParams windowParams;
	
	String[] tags;
	boolean autoScan = true;
	
	@Override
	public void initView() {
		setContentView(R.layout.activity_order_gather);
		
		activity = this;
		EventBus.getDefault().register(this);
		
		// 提高屏幕亮度
		windowParams = activity.getWindow().getAttributes();
		// The previous value is kept in originalBrightness; 1.0F is the top of the 0 to 1
		// brightness range.
		originalBrightness = windowParams.screenBrightness;
		windowParams.screenBrightness = 1.0F;
		activity.getWindow().setAttributes(windowParams);
		
		LogUtils.i("--------onCreateView()");
		CameraManager.init(activity);
		activity.titleView.setText("收款");
		// For example, a screenWidth of 1080 gives a 540 by 540 bitmap.
		qrSize = MyApplication.screenWidth / 2;
		scanning = false;
		inactivityTimer = new InactivityTimer(activity);
		session = PreferenceHelper.getInstance(activity);
		
		frameLayout = (LinearLayout) activity.findViewById(R.id.frameLayout);
		previewLayout = (RelativeLayout) activity.findViewById(R.id.previewLayout);
		scanLayout.setVisibility(View.VISIBLE);
		resultLayout = (LinearLayout) activity.findViewById(R.id.resultLayout);
		resultLayout.setVisibility(View.GONE);
		
		// 标题栏返回
		titleLeftView.setOnClickListener(new OrderBackListener(this));
	}
	
	/**
	 * 展示本店二维码
	 */
	private void showShopQr(){
		Long shopNum = session.get("shopNum", Long.class);
		// 展示二维码
		Bitmap bitmap = QrCodeUtils.createQrCode("merchant" + shopNum, qrSize, qrSize);
		qrImage.setImageBitmap(bitmap);
	}

	@OnClick({R.id.rightBtn,R.id.cancel})
	public void onClick(View v) {
		switch (v.getId()) {
		// Switches to the QR view. The capture handler is dropped and nulled before the QR code is
		// drawn, in the same order as in onPause and onResume, so it is handled at most once.
		case R.id.rightBtn://切换为二维码扫描收款界面
			scanLayout.setVisibility(View.GONE);
			resultLayout.setVisibility(View.VISIBLE);
			
			if (captureHandler != null) {
				captureHandler.quitSynchronously();
				captureHandler = null;
			}
			showShopQr();
			break;
			
		// The cancel button opens RichScanActivity on top of this screen.
		case R.id.cancel:
			Intent intent=new Intent();
			intent.setClass(activity, RichScanActivity.class);
			startActivity(intent);
			break;
			
		default:
			break;
		}
	}
	
	@Override
	public void onDestroy() {
		// inactivityTimer is created in initView, so this assumes initView has run.
		inactivityTimer.shutdown();
		EventBus.getDefault().unregister(this);
		super.onDestroy();	
	}
	
	@Override
	public void onPause(){
		super.onPause();
		LogUtils.i("--------onPause()");
		// The handler is stopped and cleared, so onResume finds no live handler to stop again.
		if (captureHandler != null) {
			captureHandler.quitSynchronously();
			captureHandler = null;
		}
	}
	
	@Override
	public void onResume(){
		super.onResume();
		LogUtils.i("--------onResume()");
		activity.showRightImage(false);
		activity.titleView.setText("收款");
		// Every resume shows the QR view, not the scan layout that initView made visible.
		scanLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);
		if (captureHandler != null) {
			captureHandler.quitSynchronously();
			captureHandler = null;
		}
		showShopQr();
	}
	
	/**
	 * The shop's QR code was paid.
	 */
	@Subcriber(tag = "pay_notice_c")
	private void onPayNotice(String msg) {
		// The pay message becomes the payResult extra, which PayResultActivity shows in the large
		// font.
		startActivity(new Intent(this, PayResultActivity.class).putExtra("payResult", msg));
	}
	
	//扫码结果回调
	RequestCallback<String> scanCallback = new OrderScanCallback(this);
	
	private final MediaPlayer.OnCompletionListener beepCompletionListener = new OrderBeepCompletionListener(this);
	
}
