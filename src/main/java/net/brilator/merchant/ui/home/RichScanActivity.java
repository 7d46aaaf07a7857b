/*
 * Runs a camera QR scanner for taking payments. The preview surface opens the camera, and the
 * on-screen crop box is scaled into camera-resolution pixels that the getters expose. Each decoded
 * string is sent either to a card-info request or to a web page. The camera and decode handler are
 * opened in onResume (or in surfaceCreated once the surface exists) and torn down in onPause, with
 * hasSurface recording whether the surface is usable. Beep and vibration are set up on resume and
 * fired on each result, and a pay_notice event bus message opens the payment result screen.
 */
package net.brilator.merchant.ui.home;

import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brinelin.library.util.DialogUtils;
import com.brinelin.library.util.PreferenceHelper;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.zbar.lib.camera.CameraManager;
import com.zbar.lib.decode.CaptureActivityHandler;
import com.zbar.lib.decode.InactivityTimer;

import java.io.IOException;

import net.brilator.merchant.R;
import net.brilator.merchant.control.MyApplication;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.ui.BaseActivity;
import net.brilator.merchant.ui.shopp.QRWebActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subcriber;

/**
 * @Description 收款
 */
public class RichScanActivity extends BaseActivity implements Callback {
	/**
	 * Self reference used as the Context and as the EventBus subscriber throughout; it is assigned
	 * at the start of initView.
	 */
	RichScanActivity activity;
	@ViewInject(R.id.capture_preview)
	SurfaceView surfaceView;
	@ViewInject(R.id.rl_before_scan)
	RelativeLayout scanLayout;
	@ViewInject(R.id.rl_after_scan)
	LinearLayout resultLayout;
	SurfaceHolder surfaceHolder;
	String[] labels;
	private int halfWidth;
	/**
	 * True only while the preview surface exists; it decides whether onResume can open the camera
	 * at once or must wait for surfaceCreated.
	 */
	private boolean hasSurface;
	private boolean vibrate;
	private boolean playBeep;
	/**
	 * Created after the camera opens, and quit and nulled in onPause and by the scan-again button,
	 * so null means no decode loop is running.
	 */
	private CaptureActivityHandler captureHandler;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	/**
	 * Crop rectangle in camera-resolution pixels, filled by initCamera and read back through the
	 * getters.
	 */
	private int cropLeft = 0;
	private int cropTop = 0;
	private int cropWidth = 0;
	private int cropHeight = 0;
	private LinearLayout previewContainer = null;
	private RelativeLayout cropView = null;
	private boolean decoding = false;
	boolean enabled = true;
	/**
	 * Reused for every card request; each call overwrites both keys, so no value from an earlier
	 * scan is sent.
	 */
	private JSONObject scanParams;
	private PreferenceHelper shopConfig;
	/**
	 * Set by requestCardInfo to one of two labels, according to which endpoint is queried.
	 */
	String payType;
	@Override
	public void initView() {
		setContentView(R.layout.c_payma);
		activity = this;
		// Registered here so onPayNotice receives pay_notice events; it is unregistered in
		// onDestroy.
		EventBus.getDefault().register(this);
		LogUtils.i("--------onCreateView()");
		// The camera manager is initialised here, ahead of the CameraManager.get() calls in
		// initCamera, onPause and the scan-again button.
		CameraManager.init(activity);
		this.activity.titleView.setText("收款");
		halfWidth = MyApplication.screenWidth/2;
		hasSurface = false;
		inactivityTimer = new InactivityTimer(activity);
		shopConfig = PreferenceHelper.getInstance(activity);
		previewContainer = (LinearLayout) activity.findViewById(R.id.capture_containter);
		cropView = (RelativeLayout) activity.findViewById(R.id.capture_crop_view);
		ImageView img_scanline = (ImageView) activity.findViewById(R.id.capture_scan_line);
		// The scan line slides from the top of its parent down to 90% of the parent's height and
		// back, 1.5 s each way, repeating forever.
		TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
		        Animation.RELATIVE_TO_PARENT, 0.9f);
		animation.setDuration(1500);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);
		animation.setInterpolator(new LinearInterpolator());
		img_scanline.setAnimation(animation);
		// The screen starts in scanning mode: scan layout shown, result layout hidden, and both
		// result buttons hidden.
		scanLayout.setVisibility(View.VISIBLE);
		resultLayout = (LinearLayout) activity.findViewById(R.id.rl_after_scan);
		resultLayout.setVisibility(View.GONE);
		titleLeftView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Button scan_again = (Button) findViewById(R.id.sacn_again);
		Button affirm = (Button) findViewById(R.id.affirm);
		scan_again.setVisibility(View.GONE);
		affirm.setVisibility(View.GONE);
	}
	@OnClick({R.id.sacn_again,R.id.affirm})
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.sacn_again:
			// Switches to the result layout and stops scanning; the decode handler is quit before
			// the camera driver is closed.
			scanLayout.setVisibility(View.GONE);
			resultLayout.setVisibility(View.VISIBLE);
			if (captureHandler != null) {
				captureHandler.quitSynchronously();
				captureHandler = null;
			}
			CameraManager.get().closeDriver();
			break;
		case R.id.affirm:
			scanLayout.setVisibility(View.VISIBLE);
			resultLayout.setVisibility(View.GONE);
			surfaceHolder = surfaceView.getHolder();
			if (captureHandler != null) {
				captureHandler.quitSynchronously();
				captureHandler = null;
			}
			// hasSurface is forced true, so the camera reopens at once on the existing holder and
			// the addCallback branch is never taken here.
			hasSurface = true;
			if (hasSurface) {
				initCamera(surfaceHolder);
			} else {
				surfaceHolder.addCallback(this);
				surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			}

			// The beep plays only when the ringer is in normal mode; vibration stays on
			// regardless.
			playBeep = true;
			AudioManager audioService = (AudioManager) activity.getSystemService(AUDIO_SERVICE);
			if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
				playBeep = false;
			}
			prepareBeep();
			vibrate = true;
			break;
		default:
			break;
		}

	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Opens the camera only when onResume found no surface; the flag also stops a second open.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}

	}
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Makes the next onResume wait for surfaceCreated instead of opening the camera on a
		// destroyed surface.
		hasSurface = false;
	}
	/**
	 * Opens the camera on the holder, maps the crop box into camera pixels, marks decoding active,
	 * then creates the decode handler. If opening or measuring throws an IO or runtime exception
	 * it returns early: no handler is created and the crop fields keep their previous values.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.get().openDriver(surfaceHolder);
			Point point = CameraManager.get().getCameraResolution();
			// the camera resolution is in landscape, so its axes are swapped
			int width = point.y;
			int height = point.x;

			// Scales view pixels to camera pixels. A crop view at left 100 in a 500-wide
			// container, with width 720, gives 100*720/500 = 144. Multiplying before dividing
			// keeps precision in integer math.
			int left = cropView.getLeft() * width / previewContainer.getWidth();
			int top = cropView.getTop() * height / previewContainer.getHeight();
			int scaledWidth = cropView.getWidth() * width / previewContainer.getWidth();
			int scaledHeight = cropView.getHeight() * height / previewContainer.getHeight();
			this.setCropLeft(left);
			this.setCropTop(top);
			this.setCropWidth(scaledWidth);
			this.setCropHeight(scaledHeight);
			this.setDecoding(true);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		// A handler is created only when none exists; onPause nulls it, so the next resume builds
		// a fresh one.
		if (captureHandler == null) {
			captureHandler = new CaptureActivityHandler(activity);
		}
	}
	public void setCropLeft(int cropLeft) {
		this.cropLeft = cropLeft;
	}
	/**
	 * Handles one decoded string: records activity on the inactivity timer, gives beep and
	 * vibration feedback, then routes by content.
	 */
	public void handleScanResult(final String result) {
		inactivityTimer.onActivity();
		playBeepAndVibrate();
		if (result.contains("userName")) {
			// The first 8 characters are cut by position, not by where userName appears:
			// 'userNameABC123' becomes 'ABC123'.
			requestCardInfo(result.substring(8));
		} else if (result.startsWith("VIP")) {
			// VIP codes are passed whole, so requestCardInfo sees the prefix and picks the member
			// card endpoint.
			requestCardInfo(result);
		} else {
			// Any other text is opened as a URL in QRWebActivity, and replay_preview is then
			// posted to the capture handler.
			DialogUtils.startActivity(activity,QRWebActivity.class, "url", result);
			captureHandler.sendEmptyMessage(R.id.replay_preview);
		}
	}
	public void setCropTop(int cropTop) {
		this.cropTop = cropTop;
	}
	/**
	 * One callback serves both card-info endpoints.
	 */
	RequestCallback<String> cardInfoCallback = new CardInfoCallback(this);
	/**
	 * A member card paid.
	 */
	@Subcriber(tag = "pay_notice")
	private void onPayNotice(String msg) {
		// The event text is handed on under the key payResult.
		DialogUtils.startActivity(activity, PayResultActivity.class, "payResult", msg);
	}
	/**
	 * Fills rqcode and merchantNum, then picks the endpoint by the VIP prefix: 'VIP123' goes to
	 * MEMBER_CARD_INFO, anything else to STORED_VALUE_CARD_INFO. A JSONException while filling is
	 * ignored, and the request is still sent.
	 */
	private void requestCardInfo(String qrCode) {
		try {
			if (scanParams == null) {
				scanParams = new JSONObject();
			}
			scanParams.put("rqcode", qrCode);
			scanParams.put("merchantNum", shopConfig.get("shopNum", Long.class));
		} catch (JSONException e) {
		}
		if (qrCode.startsWith("VIP")) {
			payType="会员卡";
			ApiClient.getInstance().request(ApiConstants.MEMBER_CARD_INFO, scanParams, cardInfoCallback);
		} else {
			payType="储值卡";
			ApiClient.getInstance().request(ApiConstants.STORED_VALUE_CARD_INFO, scanParams, cardInfoCallback);
		}
	}
	public void setCropWidth(int cropWidth) {
		this.cropWidth = cropWidth;
	}
	/**
	 * Builds the beep player only once; later calls find mediaPlayer non-null and do nothing. If
	 * loading the raw beep fails, mediaPlayer stays null and playBeepAndVibrate skips the sound.
	 */
	private void prepareBeep() {
		if (playBeep && mediaPlayer == null) {
			// Lets the hardware volume keys control the music stream that the beep plays on.
			activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(completionListener);
			AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(0.5f, 0.5f);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer = null;
			}
		}
	}
	public void setDecoding(boolean decoding) {
		this.decoding = decoding;
	}
	private void playBeepAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		// Vibrates for 200 ms on each result while vibrate is set.
		if (vibrate) {
			Vibrator mVibrator = (Vibrator) activity.getSystemService(VIBRATOR_SERVICE);
			mVibrator.vibrate(200);
		}
	}
	@Override
	public void onDestroy() {
		// Releases the beep player and stops event delivery before the activity goes away.
		inactivityTimer.shutdown();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	private final OnCompletionListener completionListener = new OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			// When the beep has finished playing, rewind to queue up another
			// one.
			mediaPlayer.seekTo(0);
		}
	};
	@Override
	public void onPause() {
		super.onPause();
		LogUtils.i("--------onPause()");
		// The handler is quit before the camera driver is closed, the same order the scan-again
		// button uses.
		if (captureHandler != null) {
			captureHandler.quitSynchronously();
			captureHandler = null;
		}
		CameraManager.get().closeDriver();
	}
	@Override
	public void onResume() {
		super.onResume();
		LogUtils.i("--------onResume()");
		// Resets the title and the scanning layout every time the screen comes back.
		this.activity.showRightText(false);
		this.activity.titleView.setText("收款");
		scanLayout.setVisibility(View.VISIBLE);
		resultLayout.setVisibility(View.GONE);
		surfaceHolder = surfaceView.getHolder();
		// With an existing surface the camera opens now; otherwise this activity registers as the
		// holder callback and surfaceCreated opens it.
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}

		// The same feedback setup as the affirm button.
		playBeep = true;
		AudioManager audioService = (AudioManager) activity.getSystemService(AUDIO_SERVICE);
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		prepareBeep();
		vibrate = true;
	}
	public int getCropTop() {
		return cropTop;
	}
	public int getCropWidth() {
		return cropWidth;
	}
	public int getCropHeight() {
		return cropHeight;
	}
	/**
	 * Returns null while no decode handler is running.
	 */
	public Handler getCaptureHandler() {
		return captureHandler;
	}
	public boolean isDecoding() {
		return decoding;
	}
	public int getCropLeft() {
		return cropLeft;
	}
	public void setCropHeight(int cropHeight) {
		this.cropHeight = cropHeight;
	}
}
