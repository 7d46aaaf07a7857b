package com.zbar.lib.camera;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the ZBar demo library's camera manager. There is no camera: the frames come from the
 * image file named by the system property "merchant.scan.image" (see CaptureActivityHandler), so
 * opening checks that file and the preview size is the image's size.
 */
public final class CameraManager {
	/** The setting that names the image file standing in for the camera frames. */
	public static final String FRAME_PROPERTY = "merchant.scan.image";

	private static CameraManager instance;

	private File frameFile;

	public static void init(Context context) {
		if (instance == null) {
			instance = new CameraManager();
		}
	}

	public static CameraManager get() {
		return instance;
	}

	/** Opens the camera; fails when no readable frame image is set. */
	public void openDriver(SurfaceHolder holder) throws IOException {
		// Reads a file where the ZBar demo's manager opens the device camera; an unset property or
		// unreadable file gives IOException.
		String path = System.getProperty(FRAME_PROPERTY);
		if (path == null || !new File(path).canRead()) {
			throw new IOException("no camera: set " + FRAME_PROPERTY + " to a readable image file");
		}
		frameFile = new File(path);
	}

	/** The preview size, landscape as cameras report it (x the longer side). */
	public Point getCameraResolution() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(frameFile.getPath(), options);
		return new Point(Math.max(options.outWidth, options.outHeight), Math.min(options.outWidth, options.outHeight));
	}

	/** Closes the camera. */
	public void closeDriver() {
		frameFile = null;
	}
}
