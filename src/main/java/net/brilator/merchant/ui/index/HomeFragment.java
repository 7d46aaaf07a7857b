/*
 * Home tab. It shows a pull-to-refresh order list, opens the management, today's-order and
 * turnover screens, and fills the title bar with a shortened shop name and a history-orders
 * button. On each visible resume it either starts LoginActivity with request code 100, when there
 * is no user token, or starts a pull refresh. A RESULT_OK for code 100 then posts requestHttp,
 * whose HomeOrdersCallback holds this fragment. EventBus events either clear the list or trigger
 * refreshes, one of them also playing a sound, and the merchantType preference decides button
 * labels and targets.
 */
package net.brilator.merchant.ui.index;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.brinelin.library.ui.BaseFragment;
import com.brinelin.library.util.DialogUtils;
import com.brinelin.library.util.PreferenceHelper;
import com.brinelin.library.widget.EmptyListView;
import com.brinelin.library.widget.pullRefresh.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.control.MyApplication;
import net.brilator.merchant.model.OrderList;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.tools.SoundPlayer;
import net.brilator.merchant.ui.MainActivity;
import net.brilator.merchant.ui.adapter.OrderListAdapter;
import net.brilator.merchant.ui.home.AcceptanceManagerActivity;
import net.brilator.merchant.ui.home.AcctanceShopOrderListManActivity;
import net.brilator.merchant.ui.home.GoodManageraAtivity;
import net.brilator.merchant.ui.home.ServiceProjectActivity;
import net.brilator.merchant.ui.home.TodayOrderListActivity;
import net.brilator.merchant.ui.home.TurnoverFragmentActivity;
import net.brilator.merchant.ui.login.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subcriber;

public class HomeFragment extends BaseFragment {

    private static final long serialVersionUID = 4362545916376498343L;


    MainActivity mMainActivity;

    View view;

    @ViewInject(R.id.pull_to_refresh)
    PullToRefreshListView mPullToRefresh;

    EmptyListView lv_home_order;
    OrderListAdapter adapter;
    List<OrderList> list;
    @ViewInject(R.id.tv_home_ordernum)
    TextView tv_home_ordernum;

    @ViewInject(R.id.tv_home_ordernum_accept)
    TextView tv_home_ordernum_accept;
    @ViewInject(R.id.btn_home_service)
    Button btn_home_service;
    PreferenceHelper mRecordPreferences;
    String merchantType;

    /**
     * Time of the last order request in milliseconds. requestHttp sets it, and a stateChangeHome
     * event resets it to 0.
     */
    long curDate = 0;
    int count = 0;

    int pageIndex = 1;
    /**
     * Page size sent with every order request and the threshold hasMoreData uses: 20 loaded orders
     * allow loading more, 19 do not.
     */
    int pageRows = 20;

    /* 判断数据，设置加载更多的状态，显示或隐藏 */
    final boolean hasMoreData() {
        boolean hasData = list != null && list.size() >= pageRows;
        mPullToRefresh.setHasMoreData(hasData);
        return hasData;
    }

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // Views are injected before initUI reads mPullToRefresh. The EventBus registration made
        // here is undone in onDestroy.
        ViewUtils.inject(this, view);
        mMainActivity = (MainActivity) getActivity();
        EventBus.getDefault().register(this);
        initUI();
        return view;
    }

    private void initUI() {
        mRecordPreferences = PreferenceHelper.getInstance(mMainActivity);
        lv_home_order = mPullToRefresh.getRefreshableView();
        lv_home_order.setEmptyViewText(R.string.void_order);
        mPullToRefresh.setScrollLoadEnabled(true);
        // Item clicks and refresh events go to listener objects that hold this fragment.
        lv_home_order.setOnItemClickListener(new HomeItemClickListener(this));
        mPullToRefresh.setOnRefreshListener(new HomeRefreshListener(this));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subcriber(tag = "stateChangeHome")
    private void onStateChangeHome(int stateCode) {
        LogUtils.i("homeFragment--onStateChangeHome");
        // A state change empties the shown orders and zeroes curDate, as if no request had been
        // made.
        list.clear();
        adapter.notifyDataSetChanged();
        curDate = 0;
    }

    @Subcriber(tag = "order_receive_notice")
    private void refreshOrderReceiveState(String msg) {
        // A receive notice only refreshes the list. request_order_notice below refreshes and also
        // plays a sound.
        mPullToRefresh.doPullRefreshing(true, 50L);
    }

    /**
     * @desc： 更新订单列表并播放提示音
     */
    @Subcriber(tag = "request_order_notice")
    private void refreshState(String code) {
        mPullToRefresh.doPullRefreshing(true, 50L);
        SoundPlayer.play(mMainActivity, "/qu.mp3");
    }

    @OnClick({R.id.btn_home_executing, R.id.btn_home_accept, R.id.btn_home_order_statistics, R.id.btn_home_service})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_home_service:

                // merchantType picks the target: "2" opens goods management, "0" or "3" opens
                // service projects, and anything else, including null or empty, only shows a
                // toast.
                merchantType = mRecordPreferences.getString("merchantType");
                if (merchantType != null && !"".equals(merchantType) && merchantType.equals("2")) {
                    Intent goodIntent = new Intent(mMainActivity, GoodManageraAtivity.class);
                    startActivity(goodIntent);
                } else if (merchantType != null && !"".equals(merchantType) && "0".equals(merchantType) || "3".equals(merchantType)) {
                    Intent serviceIntent = new Intent(mMainActivity, ServiceProjectActivity.class);
                    startActivity(serviceIntent);
                } else {
                    Toast.makeText(mMainActivity, "无服务项目信息！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_home_executing:

                merchantType = mRecordPreferences.getString("merchantType");
                // Same split as above: "2" opens the shop order list, "0" or "3" opens the
                // acceptance manager, and any other value shows a toast.
                if (merchantType != null && !"".equals(merchantType) && merchantType.equals("2")) {
                    Intent orderIntent = new Intent(mMainActivity, AcctanceShopOrderListManActivity.class);
                    startActivity(orderIntent);
                } else if (merchantType != null && !"".equals(merchantType) && "0".equals(merchantType) || "3".equals(merchantType)) {
                    Intent actanceIntent = new Intent(mMainActivity, AcceptanceManagerActivity.class);
                    startActivity(actanceIntent);
                }else{
                    Toast.makeText(mMainActivity, "无评论信息!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_home_accept:
                Intent orderDetail = new Intent(mMainActivity, TodayOrderListActivity.class);
                startActivity(orderDetail);
                break;
            case R.id.btn_home_order_statistics:
                Intent turnoverIntent = new Intent(mMainActivity, TurnoverFragmentActivity.class);
                startActivity(turnoverIntent);
                break;
            default:
                break;
        }
    }

    public void openOrderList() {
        Intent intent = new Intent();
        intent.setClass(mMainActivity, OrderListActivity.class);
        startActivity(intent);
    }

    public void setComplete() {
        // Both pull-down and pull-up states are ended, so one call covers whichever refresh was
        // running.
        mPullToRefresh.onPullDownRefreshComplete();
        mPullToRefresh.onPullUpRefreshComplete();
    }

    public <T> void onToolBarMenuClick(int res, T msgId) {
        // msgId is cast to String, so any other type throws ClassCastException.
        DialogUtils.showToast(mMainActivity, (String) msgId);
    }

    @Override
    public void onResume() {
        super.onResume();


        LogUtils.i("------------onResume()");
        if (mMainActivity.isCurrentFragment(this)) {
            mMainActivity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
            mMainActivity.setBackVisible(false);

            mMainActivity.titleRightView.setVisibility(View.VISIBLE);
            mMainActivity.titleRightView.setText("历史订单");
            mMainActivity.titleRightView.setOnClickListener(new HomeJumpClickListener(this));

            String shopName = PreferenceHelper.getInstance(mMainActivity).get("shopName", String.class);
            // Names longer than 7 characters are cut to their first 6 plus "...": a 9-character
            // name shows 6 characters and the ellipsis. Names of 7 or fewer show whole, and a null
            // name leaves the title empty.
            if (!"".equals(shopName)&&shopName!=null&&shopName.length() > 7) {
                shopName = shopName.substring(0, 6) + "...";
            }
            mMainActivity.titleView.setText(shopName == null ? "" : shopName);

            // Without a user token, the login screen opens for request code 100 instead of a
            // refresh. onActivityResult loads the orders once login returns RESULT_OK.
            if (!MyApplication.hasUserToken()) {
                DialogUtils.startActivityForResult(mMainActivity, LoginActivity.class, 100);

            } else {
                mPullToRefresh.doPullRefreshing(true, 50L);
            }
            LogUtils.i("------------return-----onResume()");

            merchantType = mRecordPreferences.getString("merchantType");
            // The service button label follows merchantType "2", "0" or "3". For any other value
            // the button keeps whatever text it already had.
            if (merchantType != null && !"".equals(merchantType) && merchantType.equals("2")) {
                btn_home_service.setText("商品管理");
            } else if (merchantType != null && !"".equals(merchantType) && "0".equals(merchantType)) {
                btn_home_service.setText("洗车服务");
            } else if (merchantType != null && !"".equals(merchantType) && "3".equals(merchantType)) {
                btn_home_service.setText("维修服务");
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the login request started in onResume. Results other than RESULT_OK load
        // nothing.
        if (resultCode == mMainActivity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    requestHttp();
                    break;

                default:
                    break;
            }
        }
    }

/*----------------------------------------------------HttpRequest-----------------------------------------------------*/

    public void requestHttp() {


        curDate = System.currentTimeMillis();

        JSONObject params = RequestUtils.buildShopParams(mMainActivity);
        try {
            // ownerFlag and the user telephone are added to the shop parameters. A JSONException
            // is only logged, and the request is still posted.
            params.put("ownerFlag", mRecordPreferences.getString("ownerFlag"));
            params.put("contactPhone", mRecordPreferences.getUserTelephone());
        } catch (JSONException e) {
            LogUtils.e("error", e);
        }


        // The body is paged with the current pageIndex and pageRows, which is 20 here.
        ApiClient.getInstance().post(ApiConstants.ORDER_LIST_URL, RequestUtils.toJsonPage(params, pageIndex, pageRows), new HomeOrdersCallback(this));
    }



/*-----------------------------------------------------------------------------------------------------------------*/


}
