/*
 * Completion listener for OrderActivity's beep player. Seeking to 0 makes the next start() play
 * the sound from its beginning.
 */
package net.brilator.merchant.ui.home;

import android.media.MediaPlayer;

/**
 * Rewinds the beep when it has played, ready for the next scan.
 */
class OrderBeepCompletionListener implements MediaPlayer.OnCompletionListener {
	final OrderActivity activity;

	OrderBeepCompletionListener(OrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		mediaPlayer.seekTo(0);
	}
}
