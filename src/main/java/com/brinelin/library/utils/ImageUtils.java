/*
 * Decodes images at reduced size and writes compressed JPEG copies; compressImage reuses
 * decodeFile with a 1280-pixel limit.
 */
package com.brinelin.library.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

	/**
	 * Writes a JPEG copy of the image at src, scaled down so that its longer side is at most 1280
	 * pixels, to dest, and returns dest.
	 */
	public static String compressImage(String src, String dest) throws IOException {
		Bitmap bitmap = decodeFile(src, 1280);
		if (bitmap == null) {
			throw new IOException("not an image: " + src);
		}
		new File(dest).getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(dest);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		} finally {
			out.close();
		}
		return dest;
	}

	/** The image at path, decoded at a power-of-two step down to no more than maxSide pixels a side. */
	public static Bitmap decodeFile(String path, int maxSide) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// The first pass reads only the dimensions, without allocating pixels, so the sample size
		// can be chosen before the real decode.
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Doubling stops at the first power of two that fits: 3000 by 2000 with maxSide 1280 gives
		// 1500 at 2, still above, then 750 by 500 at 4.
		while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
