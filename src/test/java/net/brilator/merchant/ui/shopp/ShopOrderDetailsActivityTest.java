/*
 * Walks a shop order through ShopOrderDetailsActivity against StandInServer, logged in as
 * 13800000002. It covers the details and goods shown, refusing through a confirm dialog, accepting
 * and then shipping, a failed change with an expired token, and picking, removing and uploading
 * order photos. open() waits for stateText before returning, and reopening an order re-reads the
 * server, which is how each test shows a change was stored. StandInServer.reset() in the middle of
 * a test restores order S2001 to its starting state. image() writes small PNGs into DCIM so the
 * photo selector has files to list.
 */
package net.brilator.merchant.ui.shopp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.brinelin.library.IdResources;

import java.io.File;
import java.io.FileOutputStream;

import net.brilator.merchant.R;
import net.brilator.merchant.StandInServer;
import net.brilator.merchant.TestSession;
import net.brilator.merchant.control.MyApplication;
import net.brilator.merchant.ui.home.PhotoPreviewActivity;
import net.brilator.merchant.ui.home.PhotoSelectorActivity;
import net.brilator.merchant.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopOrderDetailsActivityTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.reset();
		TestSession.login(RuntimeEnvironment.getApplication(), "13800000002", "shop123");
	}

	static ShopOrderDetailsActivity open(String orderNum) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOrderDetailsActivity.class).putExtra("orderNum", orderNum);
		ShopOrderDetailsActivity a = Robolectric.buildActivity(ShopOrderDetailsActivity.class, intent).setup().get();
		TestSession.waitFor(() -> a.stateText.length() > 0);
		return a;
	}

	static String state(ShopOrderDetailsActivity a) {
		return a.stateText.getText().toString();
	}

	@Test
	public void opensWithGoodsAndState() throws Exception {
		ShopOrderDetailsActivity a = open("S2001");
		assertEquals("订单号：S2001", a.orderNumText.getText().toString());
		assertEquals("待处理", state(a));
		assertEquals("微信支付", a.payTypeText.getText().toString());
		assertEquals("13900010001", a.phoneText.getText().toString());
		// goodsText lists one good per line as name ×count, and goodsView holds one child per
		// good.
		assertEquals("矿泉水 ×2\n面包 ×1\n薯片 ×1", a.goodsText.getText().toString());
		assertEquals(3, a.goodsView.getChildCount());
		// A pending order offers accept but not ship.
		assertEquals(View.VISIBLE, a.acceptButton.getVisibility());
		assertEquals(View.GONE, a.shipButton.getVisibility());

		// Tapping a good opens its popup, and both the window and the popupShowing flag must
		// agree.
		a.goodsView.getChildAt(1).performClick();
		assertTrue(a.itemPopup.isShowing() && a.popupShowing);
		a.phoneText.performClick();
		// Tapping the phone number starts an intent whose data is a tel: URI of that number.
		assertEquals("tel:13900010001", shadowOf(a).getNextStartedActivity().getDataString());
	}

	@Test
	public void refuseThroughDialogAcceptAndShipChangeTheState() throws Exception {
		ShopOrderDetailsActivity a = open("S2001");
		a.refuseButton.performClick();
		// btn_left cancels the refuse dialog, so the state stays pending.
		ShadowDialog.getLatestDialog().findViewById(IdResources.btn_left).performClick();
		assertEquals("待处理", state(a));
		a.refuseButton.performClick();
		ShadowDialog.getLatestDialog().findViewById(IdResources.btn_right).performClick();
		TestSession.waitFor(() -> "已拒绝".equals(state(a)));
		assertEquals(View.GONE, a.refuseButton.getVisibility());
		// Reopening the order reads the refusal back from the server.
		assertEquals("已拒绝", state(open("S2001")));

		// The reset puts S2001 back to pending so accept can be tried on it.
		StandInServer.reset();
		ShopOrderDetailsActivity b = open("S2001");
		b.acceptButton.performClick();
		TestSession.waitFor(() -> b.shipButton.getVisibility() == View.VISIBLE);
		assertEquals("处理中", state(b));
		// Accepting moves the order to processing and reveals both the ship button and the photo
		// upload area.
		assertEquals(View.VISIBLE, b.uploadLayout.getVisibility());
		b.shipButton.performClick();
		TestSession.waitFor(() -> b.shipButton.getVisibility() == View.GONE);
		// operateType holds 100 once the ship request has succeeded.
		assertEquals("100", b.operateType);
		ShopOrderDetailsActivity c = open("S2001");
		// A reopened shipped order hides ship but keeps the upload area.
		assertEquals(View.GONE, c.shipButton.getVisibility());
		assertEquals(View.VISIBLE, c.uploadLayout.getVisibility());
	}

	@Test
	public void failedChangeRollsTheViewBack() throws Exception {
		ShopOrderDetailsActivity a = open("S2001");
		// With an expired token the accept request fails. The screen must open login and put the
		// state and the accept button back as they were.
		MyApplication.setUserToken("expired");
		a.acceptButton.performClick();
		TestSession.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertEquals("待处理", state(a));
		assertEquals(View.VISIBLE, a.acceptButton.getVisibility());
		// After logging in again, the reopened order shows the server never recorded the accept.
		TestSession.login(RuntimeEnvironment.getApplication(), "13800000002", "shop123");
		assertEquals("待处理", state(open("S2001")));
	}

	static String image(String name) throws Exception {
		// Each file is a blank 8×8 PNG, which is enough for the selector to list it and for the
		// upload to send it.
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		dir.mkdirs();
		File file = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	@Test
	public void photosPickedRemovedAndUploadedReachTheServer() throws Exception {
		String[] files = { image("a.png"), image("b.png"), image("c.png"), image("d.png") };
		ShopOrderDetailsActivity a = open("S2002");
		a.findViewById(R.id.upload_photo).performClick();
		Intent pick = shadowOf(a).getNextStartedActivity();
		assertEquals(PhotoSelectorActivity.class.getName(), pick.getComponent().getClassName());

		PhotoSelectorActivity selector = Robolectric.buildActivity(PhotoSelectorActivity.class, pick).setup().get();
		GridView grid = (GridView) selector.findViewById(IdResources.gv_photos_ar);
		// The selector lists exactly the four written files.
		assertEquals(4, grid.getAdapter().getCount());
		for (int i = 0; i < 4; i++) {
			// Clicking all four goes over the limit: the fourth pick is refused with the limit
			// toast, leaving three selected.
			grid.performItemClick(null, i, i);
		}
		assertEquals("最多还能选择3张", ShadowToast.getTextOfLatestToast());
		selector.titleRightView.performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
		// The selector's result is passed to the order screen through receiveResult, which adds
		// three photo views.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
		assertEquals(3, a.photoContainer.getChildCount());

		// Removing the second photo (b.png) leaves a.png and c.png, so the preview opened from
		// index 1 shows files[2].
		a.photoContainer.getChildAt(1).findViewById(R.id.delete).performClick();
		assertEquals(2, a.photoContainer.getChildCount());
		a.photoContainer.getChildAt(1).findViewById(R.id.photo_image).performClick();
		Intent preview = shadowOf(a).getNextStartedActivity();
		assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
		assertEquals(files[2], preview.getStringArrayListExtra("photos").get(1));
		PhotoPreviewActivity viewer = Robolectric.buildActivity(PhotoPreviewActivity.class, preview).setup().get();
		// Deleting in the viewer and going back returns the remaining list, which leaves only
		// a.png on the order screen.
		viewer.findViewById(R.id.delete).performClick();
		viewer.onBackPressed();
		shadowOf(a).receiveResult(preview, Activity.RESULT_OK, shadowOf(viewer).getResultIntent());
		assertEquals(1, a.photoContainer.getChildCount());

		// Uploading finishes the screen. The server then reports one photo URL ending in a.png,
		// and the pattern allows no comma, so only one URL was stored.
		a.findViewById(R.id.upload_btn).performClick();
		TestSession.waitFor(a::isFinishing);
		assertTrue(a.uploadSuccess);
		assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
		String urls = open("S2002").dataMap.getString("productPhotoUrl");
		assertTrue(urls, urls.matches("http://[^,]*a\\.png"));
	}
}
