/*
 * Runs the shop order screen. initView wires the operation views to one ShopOperationClickListener
 * and requests the order's details with an OrderDetailsCallback. bindOrderRecord, refreshOrderView
 * and updateOrderState fill the screen. An operation sets operateType and calls submitOrderState,
 * and OrderStateCallback then redraws the screen through updateOrderState. Picked photos go
 * through onActivityResult into addPhoto, which keeps photoPaths and photoContainer in step, and
 * uploadImages hands the photos to PhotoUploadTask. The fields are package-private so those helper
 * classes read and write them directly.
 */
package net.brilator.merchant.ui.shopp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinelin.library.util.DialogUtils;
import com.brinelin.library.utils.ImageUtils;
import com.brinelin.library.widget.AdapterViewBase;
import com.brinelin.library.widget.ItemLayoutParams;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brilator.merchant.R;
import net.brilator.merchant.control.MyApplication;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.GoodBean;
import net.brilator.merchant.model.ShopBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.tools.SerializableMap;
import net.brilator.merchant.ui.BaseActivity;
import net.brilator.merchant.ui.home.PhotoPreviewActivity;

import org.json.JSONObject;

/**
 * A shop (goods) order: its record, goods and state, with refuse, accept and ship, a call to the
 * customer, and photos to pick and upload.
 */
public class ShopOrderDetailsActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * The field is static, so every instance shares it and it outlives the activity;
	 * refreshOrderView loops over it and throws if it is still null.
	 */
	static List<GoodBean> goodsList;

	/**
	 * Refers to this activity itself; the helper classes use it as the Context for the loading
	 * dialog and for toasts.
	 */
	ShopOrderDetailsActivity context = this;
	String orderNum;
	/**
	 * Holds the pending operation as a decimal string, for example "4". It is sent as orderState
	 * and parsed with Integer.valueOf by the callbacks, so it must stay numeric.
	 */
	String operateType;
	int paymentMethod;
	String photoUrl;
	final Bundle dataMap = new Bundle();
	/**
	 * Kept in the same order as the rows in photoContainer. onClick uses an index into this list
	 * as the preview position, and PhotoUploadTask numbers its parts by the same index.
	 */
	final List<String> photoPaths = new ArrayList<String>();
	/**
	 * Ends with a slash, so a file name can be appended to it directly.
	 */
	String uploadPath;
	/**
	 * PhotoUploadTask sets this to true just before it closes the screen.
	 */
	boolean uploadSuccess;
	ShopItemPopup itemPopup;
	boolean popupShowing;

	@ViewInject(R.id.order_num)
	TextView orderNumText;
	@ViewInject(R.id.order_state)
	TextView stateText;
	@ViewInject(R.id.pay_type)
	TextView payTypeText;
	@ViewInject(R.id.customer_name)
	TextView customerText;
	@ViewInject(R.id.phone_call)
	TextView phoneText;
	@ViewInject(R.id.order_address)
	TextView addressText;
	@ViewInject(R.id.order_price)
	TextView priceText;
	@ViewInject(R.id.goods_info)
	TextView goodsText;
	@ViewInject(R.id.goods_images)
	AdapterViewBase<ShopGoodsAdapter> goodsView;
	@ViewInject(R.id.photo_container)
	ViewGroup photoContainer;
	@ViewInject(R.id.upload_layout)
	View uploadLayout;
	@ViewInject(R.id.pay_btn)
	View refuseButton;
	@ViewInject(R.id.cancel_btn)
	View acceptButton;
	@ViewInject(R.id.ship_btn)
	View shipButton;

	@Override
	public void initView() {
		setContentView(R.layout.activity_shop_order_details);
		titleView.setText(R.string.shop_order_title);
		uploadPath = getCacheDir().getPath() + "/upload/";
		ShopOperationClickListener operation = new ShopOperationClickListener(this);
		// One listener instance serves all six views.
		for (int id : new int[] { R.id.pay_btn, R.id.cancel_btn, R.id.ship_btn, R.id.phone_call, R.id.upload_photo, R.id.upload_btn }) {
			findViewById(id).setOnClickListener(operation);
		}
		// orderParams reads orderNum, so orderNum must be set before the detail request is built.
		orderNum = getIntent().getStringExtra("orderNum");
		ApiClient.getInstance().post(ApiConstants.ORDER_DETAIL, new JSONObject(orderParams()), new OrderDetailsCallback(this));
	}

	/**
	 * Builds a fresh map on each call, so submitOrderState can add orderState without changing the
	 * body of any other request.
	 */
	Map<String, Object> orderParams() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("orderNum", orderNum);
		return params;
	}

	void bindOrderRecord(ShopBean record) {
		dataMap.putString("productPhotoUrl", record.productPhotoUrl);
		orderNumText.setText(getString(R.string.order_num_label, record.orderNum));
		customerText.setText(getString(R.string.customer_label, record.customerName));
		phoneText.setText(record.customerPhone);
		addressText.setText(getString(R.string.address_label, record.serviceAddress));
		priceText.setText(getString(R.string.price_label, String.valueOf(record.itemPrice)));
	}

	/** Shows goodsList: a line per good and a row of their images (a tap previews them). */
	void refreshOrderView() {
		List<String> images = new ArrayList<String>();
		StringBuilder text = new StringBuilder();
		for (GoodBean good : goodsList) {
			// images follows the order of the goods, so a position in the image row matches the
			// good at that position.
			images.add(good.goodsLogo);
			text.append(getString(R.string.goods_line, good.goodsName, good.amount)).append('\n');
		}
		// trim drops the newline after the last good.
		goodsText.setText(text.toString().trim());
		// Each image is a square one fifth of the screen wide; for example, a 1080 px screen gives
		// 216 x 216.
		int size = getResources().getDisplayMetrics().widthPixels / 5;
		goodsView.setAdapter(new ShopGoodsAdapter(this, this, images, new ItemLayoutParams(size, size)));
		goodsView.setOnItemClickListener(new ShopItemClickListener(this, images));
	}

	/**
	 * Shows the state and pay type with the actions the state allows: refuse or accept a new
	 * order, ship an accepted one and, while it is in hand without a photo, pick and upload photos.
	 */
	void updateOrderState(int state, int paymentMethod, String photoUrl) {
		RequestUtils.setOrderStatusText(this, state, stateText);
		RequestUtils.setPayTypeText(this, paymentMethod, payTypeText);
		// State 1 shows refuse and accept only. State 2 shows ship, plus the upload area when
		// there is no photoUrl. State 100 shows only the upload area, and only when there is no
		// photoUrl.
		refuseButton.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
		acceptButton.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
		shipButton.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
		boolean inHand = state == 2 || state == 100;
		uploadLayout.setVisibility(inHand && TextUtils.isEmpty(photoUrl) ? View.VISIBLE : View.GONE);
	}

	/** Sends operateType as the order's new state; OrderStateCallback shows the outcome. */
	void submitOrderState() {
		Map<String, Object> params = orderParams();
		params.put("orderState", operateType);
		ApiClient.getInstance().post(ApiConstants.UPDATE_ORDER_STATE, new JSONObject(params), new OrderStateCallback(this));
	}

	void uploadImages() {
		RequestParams params = new RequestParams();
		// The passport is the token MyApplication holds for the logged-in user.
		params.addQueryStringParameter("passport", MyApplication.getInstance().userToken);
		params.addQueryStringParameter("orderNum", orderNum);
		new PhotoUploadTask(this).execute(params);
	}

	void showToast(String text) {
		DialogUtils.showToast(this, text);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 113 && resultCode == RESULT_OK) {
			// With RESULT_OK, data must carry a "photos" list; each path in it is appended after
			// the photos already shown.
			for (String path : data.getStringArrayListExtra("photos")) {
				addPhoto(path);
			}
		} else if (requestCode == 114 && resultCode == RESULT_OK) {
			// the preview hands back the photos it kept
			Map<Integer, String> kept = ((SerializableMap) data.getSerializableExtra("photos")).map;
			// Both are cleared first because addPhoto appends to each. kept is read by keys 0 up
			// to size - 1, so its keys must run from 0 without gaps.
			photoPaths.clear();
			photoContainer.removeAllViews();
			for (int i = 0; i < kept.size(); i++) {
				addPhoto(kept.get(i));
			}
		}
	}

	/** A thumbnail (a tap previews it) with a remove mark; the thumbnail's tag is its path. */
	void addPhoto(String path) {
		photoPaths.add(path);
		View item = getLayoutInflater().inflate(R.layout.item_order_photo, photoContainer, false);
		item.setTag(path);
		ImageView image = (ImageView) item.findViewById(R.id.photo_image);
		image.setImageBitmap(ImageUtils.decodeFile(path, 200));
		image.setTag(path);
		image.setOnClickListener(this);
		View remove = item.findViewById(R.id.delete);
		// The remove mark is tagged with the whole row, while the thumbnail is tagged with the
		// path.
		remove.setTag(item);
		remove.setOnClickListener(new PhotoRemoveClickListener(this));
		photoContainer.addView(item);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this, PhotoPreviewActivity.class);
		intent.putStringArrayListExtra("photos", new ArrayList<String>(photoPaths));
		// indexOf finds the first match, so if the same path was added twice, the preview opens at
		// the first copy.
		intent.putExtra("position", photoPaths.indexOf(v.getTag()));
		intent.putExtra("editMode", true);
		// The preview's answer comes back as request 114 in onActivityResult.
		startActivityForResult(intent, 114);
	}
}
