/*
 * Account tab of the main screen. It shows the shop and user names read from preferences and the
 * app version, and it opens the shop, settings, feedback, community, employee, rating and
 * recorded-information screens. Each visible resume refreshes the update label and posts a summary
 * request, and the settle button posts an expend-settlement request. A settlement dialog is built
 * once in onCreateView and holds the income, expense, amount and date views and a password field.
 * Its confirm listener leads to updateBalance, which posts the password together with
 * settlementId, and every request method overwrites the shared mParam before posting.
 */
package net.brilator.merchant.ui.index;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brinelin.library.control.VersionUtils;
import com.brinelin.library.ui.BaseFragment;
import com.brinelin.library.ui.update.UpdateChecker;
import com.brinelin.library.ui.update.UpdateListener;
import com.brinelin.library.util.DialogUtils;
import com.brinelin.library.util.PreferenceHelper;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.ShopInformation;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.tools.StringUtils;
import net.brilator.merchant.ui.MainActivity;
import net.brilator.merchant.ui.account.EmployeeActivity;
import net.brilator.merchant.ui.account.FeedBackActivity;
import net.brilator.merchant.ui.account.ServiceCommunityActivity;
import net.brilator.merchant.ui.account.SettingActivity;
import net.brilator.merchant.ui.account.ShopInformationActivity;
import net.brilator.merchant.ui.home.OrderRateActivity;
import net.brilator.merchant.ui.home.RecordedInformationActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountFragment extends BaseFragment {

    private static final long serialVersionUID = 8668160453971457697L;

    /**
     * Host activity, cast in onCreateView. Every request, intent, title change and the settlement
     * dialog use it as context, so none of them may run before that assignment.
     */
    MainActivity mainActivity;

    View view;

    TextView tv_amount;

    // dlg确定取消
    TextView btnCancel;
    TextView btnConfirm;
    EditText et_user_pwd;
    Dialog settlementDialog;

    TextView tv_income;
    TextView tv_expend;
    TextView tv_date;
    /**
     * Settlement number sent as setId by updateBalance. A null or empty value makes updateBalance
     * stop with a toast before any request is posted.
     */
    String settlementId;

    /**
     * Request body shared by all four request methods. Each call rebuilds it from
     * RequestUtils.buildShopParams, so a later call replaces whatever an earlier one put in it.
     */
    JSONObject mParam;

    ShopInformation shop;

    @ViewInject(R.id.tv_shop_name)
    TextView tv_shop_name;
    @ViewInject(R.id.tv_account_name)
    TextView tv_account_name;

    @ViewInject(R.id.tv_current_versions)
    TextView tv_current_versions;

    @ViewInject(R.id.btn_settleAccounts)
    TextView btn_settleAccounts;
    @ViewInject(R.id.tv_presentExp)
    TextView tv_presentExp;
    @ViewInject(R.id.tv_credit)
    TextView tv_credit;

    @ViewInject(R.id.ll_recharge)
    LinearLayout ll_recharge;
    @ViewInject(R.id.ll_presentExp)
    LinearLayout ll_presentExp;


    TextView tv_title_right;

    String incomeNum;
    String expendNum;

    @ViewInject(R.id.account_employees_account)
    TextView account_employees_account;
    /**
     * Preference store read for shopName, userName and ownerFlag and written before update checks.
     * It is assigned in onCreateView, so OnClick and onResume rely on that having run.
     */
    PreferenceHelper mRecordPreferences;


    private UpdateListener mUpdateListener = new AccountUpdateListener(this);

    /**
     * One handler routes every listed id by view id. Most cases only start an activity with
     * mainActivity as context, while the update, settlement and call cases do more.
     */
    @OnClick({R.id.rl_shop_information, R.id.btn_uploadImg, R.id.rl_check_update, R.id.tv_help_feedback, R.id.ll_recharge, R.id.ll_presentExp, R.id.btn_settleAccounts, R.id.tv_service_community, R.id.btn_evaluation, R.id.account_employees_account, R.id.rl_call_service})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_shop_information:
                Intent shopIntent = new Intent(mainActivity, ShopInformationActivity.class);
                startActivity(shopIntent);
                break;
            case R.id.btn_uploadImg:
                Intent settingIntent = new Intent(mainActivity, SettingActivity.class);
                startActivity(settingIntent);
                break;
            case R.id.rl_check_update:
                mRecordPreferences.put("record", "");
                UpdateChecker.getInstance(mainActivity).checkUpdate(false, true, mUpdateListener);
                break;
            case R.id.btn_evaluation:
                Intent intent = new Intent();
                intent.setClass(mainActivity, OrderRateActivity.class);
                // Started for a result with request code 118. onActivityResult does not handle
                // 118, so returning from this screen reloads nothing.
                startActivityForResult(intent, 118);
                break;
            case R.id.tv_help_feedback:
                Intent intent_feedback = new Intent(mainActivity, FeedBackActivity.class);
                startActivity(intent_feedback);
                break;
            case R.id.tv_service_community:
                Intent intent_community = new Intent(mainActivity, ServiceCommunityActivity.class);
                startActivity(intent_community);
                break;
            case R.id.ll_recharge:
                Intent actIntent = new Intent(mainActivity, RecordedInformationActivity.class);
                // Recharge and present-expense both open the same activity. The type extra, "0"
                // here and "1" below, is what tells them apart.
                actIntent.putExtra("type","0");
                startActivity(actIntent);

                break;
            case R.id.ll_presentExp:
                Intent expIntent = new Intent(mainActivity, RecordedInformationActivity.class);
                expIntent.putExtra("type","1");
                startActivity(expIntent);

                break;
            case R.id.btn_settleAccounts:

                // No dialog is shown at this point. Only the settlement request is posted, and its
                // SettlementInfoCallback holds this fragment.
                getExpendSettlement();

                break;
            case R.id.account_employees_account:
                Intent intent_employee = new Intent();
                intent_employee.setClass(mainActivity, EmployeeActivity.class);
                startActivity(intent_employee);
                break;
            case R.id.rl_call_service:
                // ACTION_CALL places the call straight to the number in R.string.service_phone,
                // which on Android needs the CALL_PHONE permission.
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getResources().getString(R.string.service_phone)));
                startActivity(callIntent);
                break;
            default:
                break;
        }
    }

    public AccountFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // mainActivity must be set before createSettlementDialog runs, because the dialog is created
        // with it as context.
        mainActivity = (MainActivity) getActivity();
        view = inflater.inflate(R.layout.fragment_account, container, false);
        settlementDialog = createSettlementDialog(inflater, container);
        // Injection runs after the dialog is built. The dialog views are looked up separately, so
        // inject does not bind them.
        ViewUtils.inject(this, view);
        mRecordPreferences = PreferenceHelper.getInstance(mainActivity);
        // The label starts with the installed version name. onResume may later replace it with the
        // new-version text.
        tv_current_versions.setText(getString(R.string.curr_version, VersionUtils.getVersionName(mainActivity)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // All resume work runs only while the activity reports this fragment as current. A hidden
        // tab therefore neither retitles the bar nor posts requests.
        if (mainActivity.isCurrentFragment(this)) {
            UpdateChecker appUpdater = UpdateChecker.getInstance(mainActivity);
            // A cached version bean is kept only while it reports a newer version, which switches
            // the label. Otherwise it is cleared, so later resumes skip this branch until a new
            // check stores one.
            if (appUpdater.getVersionBean() != null) {
                if (appUpdater.hasNewVersion()) {
                    tv_current_versions.setText(R.string.new_version);
                } else {
                    appUpdater.setVersionBean(null);
                }
            }

            mainActivity.setBackVisible(false);
            mainActivity.titleView.setText("我的");
            mainActivity.titleLeftView.setVisibility(View.GONE);
            mainActivity.titleRightView.setVisibility(View.GONE);
            shop = null;
            getSummary();
            tv_shop_name.setText(StringUtils.truncate(mRecordPreferences.getString("shopName"),19,19));
            tv_account_name.setText(StringUtils.truncate(mRecordPreferences.getString("userName"),13,13));
            // The employee account entry is shown only when ownerFlag is exactly "1". Any other
            // value, including a missing one, hides it.
            if ("1".equals(mRecordPreferences.getString("ownerFlag"))) {
                account_employees_account.setVisibility(View.VISIBLE);
            } else {
                account_employees_account.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK reloads shop information. Cancelled results and
        // other codes, such as 118 from the rating screen, are ignored.
        if (resultCode == mainActivity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    getShopInformation();
                    break;
                default:
                    break;
            }
        }
    }


/*----------------------------------------------------HttpRequest-----------------------------------------------------*/
    public void getShopInformation() {
        mParam = RequestUtils.buildShopParams(mainActivity);
        // Unlike the other three requests, this one posts the JSONObject itself rather than
        // RequestUtils.toJson(mParam).
        ApiClient.getInstance().post(ApiConstants.SHOP_INFO_URL, mParam, new ShopInfoCallback(this));
    }

    public void getSummary() {
        mParam = RequestUtils.buildShopParams(mainActivity);
        ApiClient.getInstance().post(ApiConstants.SUMMARY_URL, RequestUtils.toJson(mParam), new RechargeInfoCallback(this));
    }

    public void getExpendSettlement() {
        mParam = RequestUtils.buildShopParams(mainActivity);
        ApiClient.getInstance().post(ApiConstants.EXPEND_SETTLEMENT_URL, RequestUtils.toJson(mParam), new SettlementInfoCallback(this));
    }


    // 提交收款密码与结算编号，更新余额
    public void updateBalance() {
        mParam = RequestUtils.buildShopParams(mainActivity);

        // The password is checked before settlementId. An empty password therefore shows its toast
        // even when the settlement number is also missing.
        if(TextUtils.isEmpty(et_user_pwd.getText().toString())){
            Toast.makeText(mainActivity,"收款密码不能为空！",Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(settlementId)){
            Toast.makeText(mainActivity,"结算编号",Toast.LENGTH_SHORT).show();
            return;
        }
        // A JSONException here is only logged. The request below is still posted with whatever
        // fields were added.
        try {
            mParam.put("pass", et_user_pwd.getText().toString());
            mParam.put("setId", settlementId);
        } catch (JSONException e) {
            LogUtils.e("------------error"+e);
        }
        ApiClient.getInstance().post(ApiConstants.UPDATE_BALANCE_URL, RequestUtils.toJson(mParam), new SettlementResetCallback(this));
    }
/*-----------------------------------------------------------------------------------------------------------------*/



    /**
     * 结算信息对话框
     */
    public Dialog createSettlementDialog(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated with the rl_content view found inside container as root. The
        // findViewById calls below run on whatever inflate returns.
        View view = inflater.inflate(R.layout.settlement_content, (ViewGroup) container.findViewById(R.id.rl_content));
        settlementDialog = DialogUtils.createDialog(mainActivity, view, 0, 0, 0);

        btnConfirm = (TextView) view.findViewById(R.id.btnConfirm);
        btnCancel = (TextView) view.findViewById(R.id.btnCancel);
        tv_income = (TextView) view.findViewById(R.id.tv_income);
        tv_expend = (TextView) view.findViewById(R.id.tv_expend);
        tv_amount = (TextView) view.findViewById(R.id.tv_amount);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        et_user_pwd = (EditText) view.findViewById(R.id.et_user_pwd);


        // Confirm and cancel each get their own listener object holding this fragment. Confirm is
        // the route to updateBalance.
        btnConfirm.setOnClickListener(new AccountBalanceClickListener(this));
        btnCancel.setOnClickListener(new AccountCancelClickListener(this));
        return settlementDialog;
    }

}
