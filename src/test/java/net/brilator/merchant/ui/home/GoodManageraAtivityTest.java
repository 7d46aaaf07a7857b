/*
 * Checks the goods list screen against StandInServer while logged in as 13800000002. It covers the
 * rows shown, stock edits with their validation toasts, shelving through a confirm dialog, and
 * opening a good's detail screen. Each test starts from a reset server and an activity that open()
 * has waited on until its adapter holds rows. Changes are verified on the row and again by
 * reopening the screen, which reads what the server now returns.
 */
package net.brilator.merchant.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brinelin.library.IdResources;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.StandInServer;
import net.brilator.merchant.TestSession;
import net.brilator.merchant.model.GoodBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodManageraAtivityTest {
	/**
	 * Rebuilt for each test after the server reset.
	 */
	GoodManageraAtivity activity;

	@Before
	public void setUp() throws Exception {
		StandInServer.reset();
		TestSession.login(RuntimeEnvironment.getApplication(), "13800000002", "shop123");
		activity = open();
	}

	/**
	 * Builds the activity and blocks until the list request has filled the adapter, so callers
	 * never see a list that is still loading.
	 */
	static GoodManageraAtivity open() throws Exception {
		GoodManageraAtivity a = Robolectric.buildActivity(GoodManageraAtivity.class).setup().get();
		TestSession.waitFor(() -> a.adapter.getCount() > 0);
		return a;
	}

	/**
	 * Inflates row i with no recycled view, so the text reflects the adapter's current item rather
	 * than a view already on screen.
	 */
	View row(int i) {
		return activity.adapter.getView(i, null, activity.listContent);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsTheShopsGoods() {
		assertEquals(5, activity.listContent.getAdapter().getCount());
		View first = row(0);
		assertEquals("矿泉水", text(first, R.id.good_name));
		assertEquals("库存：100", text(first, R.id.amount));
		assertEquals("下架", text(first, R.id.good_shelf));
		assertEquals("上架", text(row(2), R.id.good_shelf));
	}

	@Test
	public void stockAndShelfChangesReachServerAndRow() throws Exception {
		row(1).findViewById(R.id.good_stock).performClick();
		// Tapping a row's stock button opens the stock dialog prefilled with that good's stock,
		// which is 30 for row 1.
		assertEquals("30", activity.currentStockText.getText().toString());
		// Three invalid inputs each produce their own toast while the dialog stays open: an empty
		// field, zero, and 99999999999, which is larger than Integer.MAX_VALUE.
		activity.confirmText.performClick();
		assertEquals("库存数量不能为空！", ShadowToast.getTextOfLatestToast());
		activity.stockInput.setText("0");
		activity.confirmText.performClick();
		assertEquals("库存数量不能小于或等于0", ShadowToast.getTextOfLatestToast());
		activity.stockInput.setText("99999999999");
		activity.confirmText.performClick();
		assertEquals("库存数量格式不正确", ShadowToast.getTextOfLatestToast());
		activity.stockInput.setText("88");
		activity.confirmText.performClick();
		// A valid value closes the dialog only after the server answers, so the test waits on
		// isShowing.
		TestSession.waitFor(() -> !activity.dialog.isShowing());
		assertEquals("库存：88", text(row(1), R.id.amount));

		row(0).findViewById(R.id.good_shelf).performClick();
		// btn_right confirms the library dialog. The change lands when item 0's goodsState becomes
		// 1, and the row's shelf button text flips with it.
		ShadowDialog.getLatestDialog().findViewById(IdResources.btn_right).performClick();
		TestSession.waitFor(() -> activity.adapter.getItem(0).goodsState == 1);
		assertEquals("上架", text(row(0), R.id.good_shelf));

		// A second activity reloads from the server, showing that both changes were stored there
		// and not only in the adapter.
		List<GoodBean> server = open().goods;
		assertEquals(88, server.get(1).goodsAmount);
		assertEquals(Integer.valueOf(1), server.get(0).goodsState);
	}

	@Test
	public void tapOpensTheGoodsDetails() {
		// Position and id 1 select the second good. The started intent is fed to
		// GoodDetailsActivity to check the fields it renders.
		activity.listContent.performItemClick(row(1), 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		GoodDetailsActivity details = Robolectric.buildActivity(GoodDetailsActivity.class, intent).setup().get();
		assertEquals("面包", text(details.getWindow().getDecorView(), R.id.good_name));
		assertEquals("￥5.5", text(details.getWindow().getDecorView(), R.id.good_price));
		assertEquals("30", text(details.getWindow().getDecorView(), R.id.amount));
		assertEquals("在线", text(details.getWindow().getDecorView(), R.id.online_state));
		assertFalse(details.isFinishing());
	}
}
