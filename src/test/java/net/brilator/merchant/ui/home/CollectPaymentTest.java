/*
 * Drives the payment-collection screens under Robolectric against StandInServer. OrderActivity
 * must render a QR code that decodes back to merchant1001, and pay notices posted on the EventBus
 * must open PayResultActivity. RichScanActivity reads its camera frame through the
 * merchant.scan.image system property, which showCode points at a PNG it writes, so a scan reads
 * whatever code was written last. The class hooks move merchant.host to a free local port before
 * any test and restore it afterwards. Each test then resets the server, logs in through
 * TestSession and makes MediaPlayer report a short clip so notice sounds can play.
 */
package net.brilator.merchant.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.brinelin.library.util.QrCodeUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;

import net.brilator.merchant.R;
import net.brilator.merchant.StandInServer;
import net.brilator.merchant.TestSession;
import net.brilator.merchant.ui.shopp.QRWebActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.simple.eventbus.EventBus;

/** Collecting payment: the shop's QR code, scanned codes, and the pay notices. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectPaymentTest {
	/**
	 * Value of merchant.host read before the class ran; when it was null, restorePort leaves the
	 * free-port value in place.
	 */
	static String host;

	/**
	 * NATIVE graphics run in a Robolectric sandbox of their own, whose stand-in server can't share
	 * the port of the other sandbox's: it gets a free one while this class runs.
	 */
	@BeforeClass
	public static void ownServerPort() throws Exception {
		host = System.getProperty("merchant.host");
		try (ServerSocket socket = new ServerSocket(0)) {
			System.setProperty("merchant.host", "http://127.0.0.1:" + socket.getLocalPort() + "/");
		}
	}

	@AfterClass
	public static void restorePort() {
		if (host != null) {
			System.setProperty("merchant.host", host);
		}
		// Cleared so the frame path written by showCode does not outlive this class.
		System.clearProperty("merchant.scan.image");
	}

	@Before
	public void setUp() throws Exception {
		StandInServer.reset();
		TestSession.login(RuntimeEnvironment.getApplication());
		// Every data source is reported as 100 ms long with no preparation delay, so any sound the
		// screens play can prepare and complete without a real media file.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	/**
	 * Reads the bitmap back with ZXing: copies its ARGB pixels row by row with stride w, builds a
	 * luminance source, binarizes it and returns the decoded text. MultiFormatReader.decode throws
	 * when no code is found, which fails the test.
	 */
	static String decode(Bitmap bitmap) throws Exception {
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
	}

	@Test
	public void collectShowsTheShopsQrCodeAndAPaidNoticeShowsTheResult() throws Exception {
		OrderActivity a = Robolectric.setupActivity(OrderActivity.class);
		assertEquals(View.VISIBLE, a.resultLayout.getVisibility());
		// The QR image is a BitmapDrawable, and its bitmap must decode to exactly merchant1001.
		assertEquals("merchant1001", decode(((BitmapDrawable) a.qrImage.getDrawable()).getBitmap()));

		// The tag pay_notice_c reaches OrderActivity's subscriber, which is expected to start
		// PayResultActivity carrying the message.
		EventBus.getDefault().post("支付成功", "pay_notice_c");
		Intent paid = shadowOf(a).getNextStartedActivity();
		assertEquals(PayResultActivity.class.getName(), paid.getComponent().getClassName());
		// The started intent is replayed into a real PayResultActivity to check that the message
		// travels through the extras to resultText.
		PayResultActivity shown = Robolectric.buildActivity(PayResultActivity.class, paid).setup().get();
		assertEquals("支付成功", shown.resultText.getText().toString());
	}

	/** The scanner's camera frame is a picture of the code. */
	static void showCode(String code) throws Exception {
		// Each call writes a new temp file and repoints the property at it, so the previous frame
		// is no longer read.
		File frame = File.createTempFile("frame", ".png");
		try (FileOutputStream out = new FileOutputStream(frame)) {
			// A 300×300 QR bitmap of the code, saved as lossless PNG so the scanner can read it
			// back.
			QrCodeUtils.createQrCode(code, 300, 300).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.setProperty("merchant.scan.image", frame.getPath());
	}

	/**
	 * The frame is written before the activity is built. surfaceCreated is then called directly
	 * with the view's holder to start reading, as a real surface would.
	 */
	static RichScanActivity scan(String code) throws Exception {
		showCode(code);
		RichScanActivity a = Robolectric.setupActivity(RichScanActivity.class);
		a.surfaceCreated(a.surfaceView.getHolder());
		return a;
	}

	@Test
	public void aScannedCardShowsTheCardScanningAgainReadsTheNextAndAScannedUrlOpensIt() throws Exception {
		RichScanActivity a = scan("VIP1001001");
		// The card result shows asynchronously, so the test polls until resultLayout is visible.
		TestSession.waitFor(() -> a.resultLayout.getVisibility() == View.VISIBLE);
		String card = ((TextView) a.findViewById(R.id.card_info)).getText().toString();
		assertTrue(card, card.startsWith("会员卡") && card.contains("张三") && card.contains("VIP1001001"));
		// The next frame is written before the affirm click, so scanning again reads VIP1001002
		// instead of the first card.
		showCode("VIP1001002");
		a.findViewById(R.id.affirm).performClick();
		TestSession.waitFor(() -> ((TextView) a.findViewById(R.id.card_info)).getText().toString().contains("VIP1001002"));
		// The scan screen listens on the pay_notice tag, not on the pay_notice_c tag that
		// OrderActivity uses.
		EventBus.getDefault().post("支付成功", "pay_notice");
		assertEquals(PayResultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

		// A scanned code that is a URL is expected to open QRWebActivity instead of showing a
		// card.
		RichScanActivity b = scan("http://127.0.0.1/pay");
		TestSession.waitFor(() -> shadowOf(b).peekNextStartedActivity() != null);
		Intent web = shadowOf(b).getNextStartedActivity();
		assertEquals(QRWebActivity.class.getName(), web.getComponent().getClassName());
		QRWebActivity page = Robolectric.buildActivity(QRWebActivity.class, web).setup().get();
		// The WebView shadow's last loaded URL shows that the scanned text was loaded unchanged.
		assertEquals("http://127.0.0.1/pay", shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
	}
}
