package com.zbar.lib.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.zbar.lib.camera.CameraManager;

import net.brilator.merchant.R;
import net.brilator.merchant.ui.home.RichScanActivity;

/**
 * Stand-in for the ZBar demo library's capture handler. The camera frame is the image file named by
 * the system property "merchant.scan.image"; each frame is decoded with zxing core, and a code
 * found is handed to RichScanActivity.handleScanResult on the main thread. It takes a frame when
 * created, and again FRAME_INTERVAL after R.id.replay_preview or after a frame without a code.
 */
public final class CaptureActivityHandler extends Handler {
	private static final int FRAME = 1;
	private static final long FRAME_INTERVAL = 1000;

	final RichScanActivity activity;

	public CaptureActivityHandler(RichScanActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
		sendEmptyMessage(FRAME);
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == R.id.replay_preview) {
			sendEmptyMessageDelayed(FRAME, FRAME_INTERVAL);
		} else if (msg.what == FRAME) {
			// Decoded right here on the main thread, where the ZBar demo hands frames to its own
			// decode thread.
			String text = decodeFrame();
			if (text != null) {
				activity.handleScanResult(text);
			} else {
				sendEmptyMessageDelayed(FRAME, FRAME_INTERVAL);
			}
		}
	}

	/** Stops taking frames. */
	public void quitSynchronously() {
		removeCallbacksAndMessages(null);
	}

	private static String decodeFrame() {
		String path = System.getProperty(CameraManager.FRAME_PROPERTY);
		Bitmap frame = path == null ? null : BitmapFactory.decodeFile(path);
		if (frame == null) {
			return null;
		}
		int width = frame.getWidth();
		int height = frame.getHeight();
		int[] pixels = new int[width * height];
		frame.getPixels(pixels, 0, width, 0, 0, width, height);
		try {
			BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
			return new MultiFormatReader().decode(image).getText();
		} catch (NotFoundException e) {
			return null;
		}
	}
}
