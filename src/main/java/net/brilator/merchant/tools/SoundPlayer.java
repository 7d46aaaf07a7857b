/*
 * Plays an asset sound with a new MediaPlayer on each call and releases that player when playback
 * completes.
 */
package net.brilator.merchant.tools;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.lidroid.xutils.util.LogUtils;

public class SoundPlayer {

	/**
	 * Plays a sound from the app's assets, e.g. "/qu.mp3".
	 */
	public static void play(Context context, String name) {
		try {
			// A leading slash is stripped because asset paths are relative, so "/qu.mp3" opens
			// "qu.mp3".
			AssetFileDescriptor fd = context.getAssets().openFd(name.startsWith("/") ? name.substring(1) : name);
			MediaPlayer player = new MediaPlayer();
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			// The descriptor can be closed once setDataSource has taken it.
			fd.close();
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			// prepare blocks the calling thread until the file is ready; any error is only logged,
			// and no sound plays.
			player.prepare();
			player.start();
		} catch (Exception e) {
			LogUtils.e(e.getMessage(), e);
		}
	}
}
