/*
 * Lists the shop's products in a paged pull-to-refresh list and lets the merchant change stock
 * levels and put products on or off the shelf. initView starts the product request, builds the
 * stock dialog once, and wires listeners that are each given this activity. updateStock checks the
 * typed amount before posting it with the goodsId field. Shelf changes pass through
 * confirmShelfChange, which shows a confirmation dialog, and then changeShelfState, which flips
 * the label and posts the new state.
 */
package net.brilator.merchant.ui.home;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brinelin.library.util.DialogUtils;
import com.brinelin.library.widget.EmptyListView;
import com.brinelin.library.widget.pullRefresh.PullToRefreshListView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.GoodBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.BaseActivity;
import net.brilator.merchant.ui.adapter.GoodAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品管理
 */
public class GoodManageraAtivity extends BaseActivity {

	GoodManageraAtivity activity;
	
	@ViewInject(R.id.listView)
	PullToRefreshListView listView;

	GoodAdapter adapter;
	
	EmptyListView listContent;
	
	int pageNo = 1;
	
	int pageSize = 20;

	Dialog dialog;
	TextView cancelText;
	TextView confirmText;
	TextView titleText;
	TextView currentStockText;
	TextView noteText;
	EditText stockInput;
	GoodBean selectedGood;
	String goodsId;
	/**
	 * -1 means nothing has been submitted yet; changeShelfState sets goodsState to 0 or 1, and
	 * updateStock sets stockAmount to the accepted amount.
	 */
	Integer goodsState = -1;
	Integer stockAmount = -1;
	
	List<GoodBean> goods;
	
	@Override
	public void initView() {
		setContentView(R.layout.activity_good_manageraativity);
		
		activity = this;
		
		loadGoods();
		createStockDialog();
		
		titleView.setText("商品列表");
		listContent = listView.getRefreshableView();
		listContent.setEmptyViewText(R.string.no_good_tips);
		
		listView.setScrollLoadEnabled(true);// 上拉刷新
		listContent.setOnItemClickListener(new GoodItemClickListener(this));
        // 刷新
		listView.setOnRefreshListener(new GoodRefreshListener(this));
		adapter = new GoodListAdapter(this, activity, goods);
		listContent.setAdapter(adapter);
	}

	/**
	 * Same paging rule as the other list screens: a page of at least pageSize (20) products keeps
	 * scroll loading on.
	 */
	final boolean updateHasMore(){
		boolean hasMore = (goods != null && goods.size() >= pageSize);
		listView.setHasMoreData(hasMore);
		return hasMore;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// 加载商品列表数据
	public void loadGoods() {
		JSONObject content = RequestUtils.buildShopParams(activity);
		// Only the shop parameters plus paging are sent, so pageNo alone decides which page comes
		// back.
		ApiClient.getInstance().post(ApiConstants.GOODS_LIST, RequestUtils.toJsonPage(content, pageNo, pageSize), new GoodListCallback(this));
	}
	
	// 更新库存
	public Dialog createStockDialog(){
		// The dialog is inflated once with no parent and kept; its title, current-stock and input
		// views are stored in fields so they can be reused each time it is shown.
		View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_update_stock, null, false);
		dialog = DialogUtils.createDialog(activity, dialogView, 0, 0, 0);
		cancelText = (TextView) dialogView.findViewById(R.id.cancel_text);
		confirmText = (TextView) dialogView.findViewById(R.id.confirm_text);
		titleText = (TextView) dialogView.findViewById(R.id.dialog_title);
		currentStockText = (TextView) dialogView.findViewById(R.id.current_stock);
		stockInput = (EditText) dialogView.findViewById(R.id.stock_input);
		cancelText.setOnClickListener(new StockCancelListener(this));
		confirmText.setOnClickListener(new StockConfirmListener(this));
		return dialog;
	}
	
	// 更新库存
	public void updateStock(EditText stockInput){
			
		JSONObject json = RequestUtils.buildShopParams(activity);
    
		try {
			String stockInputStr = stockInput.getText().toString();
			// An empty field stops here with a toast, and no request is sent.
			if (stockInputStr == null || ("").equals(stockInputStr)) {
				Toast.makeText(activity, "库存数量不能为空！", Toast.LENGTH_SHORT).show();
				return;
			}
			// Text such as "abc", or a number beyond int range such as "3000000000", throws
			// NumberFormatException; the catch below shows a format toast and sends nothing.
			Integer stock = Integer.valueOf(stockInput.getText().toString());
			// Zero and negatives such as "0" or "-5" are rejected; only 1 and up reach the
			// request.
			if(stock!= null && stock <= 0){
				Toast.makeText(activity, "库存数量不能小于或等于0", Toast.LENGTH_SHORT).show();
				return;
			}
			// Recorded before the post, so stockAmount holds the submitted value whether or not
			// the server accepts it.
			stockAmount = stock;
			json.put("goodsId",goodsId);
			json.put("amount",stock);
		} catch (NumberFormatException e) {
			Toast.makeText(activity, "库存数量格式不正确", Toast.LENGTH_SHORT).show();
			return;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// The EditText is handed to the callback together with the activity.
		ApiClient.getInstance().post(ApiConstants.UPDATE_GOODS_STOCK,json,new StockUpdateCallback(this,stockInput));
	}
	
	public void finishRefresh(){
		listView.onPullDownRefreshComplete();
		listView.onPullUpRefreshComplete();
	}

	/**
	 * 提示商品上下架操作
	 * @param shelfState 上下架标记
	 * @param goodsId 商品id
	 * @param stateText 上下架文字显示
	 */
	public void confirmShelfChange(final String shelfState, final String goodsId, final TextView stateText){
		String msg= "";
		// The wording follows the label's current text: 下架 asks whether to take the product off
		// the shelf, and any other text asks whether to put it on.
		if ("下架".equals(stateText.getText())) {
			msg = "您确定要下架吗？";
		}else{
			msg = "您确定要上架吗？";
		}
		
		DialogUtils.showConfirmDialog(activity, "提示", msg, null, 
				new ShelfCancelListener(GoodManageraAtivity.this), "取消 ",
				new ShelfConfirmListener(GoodManageraAtivity.this, shelfState, goodsId, stateText), "确定");
	}

	// 更改商品上下架状态
	public void changeShelfState(final String shelfState,final String goodsId,
			final TextView stateText) {

		JSONObject content =  RequestUtils.buildShopParams(activity);
			
		// 上架 sends goodsState 0 and 下架 sends 1, each with amount -1. The label then switches to
		// the opposite word, so the next tap asks for the reverse.
		if ("上架".equals(shelfState.trim())) {
			try {
				goodsState = 0;
				content.put("goodsState",0);
				content.put("goodsId", goodsId);
				content.put("amount", -1);
				// The label changes at once, before the server has replied.
				stateText.setText("下架");
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// A shelfState matching neither word posts only the shop parameters and leaves goodsState
		// and the label unchanged.
		if ("下架".equals(shelfState.trim())) {
			try {
				goodsState = 1;
				content.put("goodsState",1);
				content.put("goodsId", goodsId);
				content.put("amount", -1);
				
				stateText.setText("上架");
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		ApiClient.getInstance().post(ApiConstants.UPDATE_GOODS_STATE, content, new ShelfStateCallback(this));
	}
}
