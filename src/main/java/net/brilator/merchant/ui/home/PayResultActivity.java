/*
 * Shows the outcome of a payment from the intent extras title, payResult and payResultDesc, with a
 * default success title when none is given. The right title button goes back to MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and closes this screen. Back returns RESULT_OK to the caller, with
 * payResult replaced by "9999".
 */
package net.brilator.merchant.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;

import net.brilator.merchant.R;
import net.brilator.merchant.ui.BaseActivity;
import net.brilator.merchant.ui.MainActivity;

/**
 * 支付结果
 */
public class PayResultActivity extends BaseActivity {

	@ViewInject(R.id.resultText)
	TextView resultText;
	
	@Override
	public void initView() {
		setContentView(R.layout.activity_pay_success);
		
		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		String result = intent.getStringExtra("payResult");
		String desc = intent.getStringExtra("payResultDesc");
		titleView.setText(TextUtils.isEmpty(title) ? getString(R.string.payment_in_success) : title);
		showRightImage(true);
		titleRightImage.setImageResource(R.drawable.orderview_top_coplete_icon);
		
		int result_size = (int) getResources().getDimension(R.dimen.global_res_FontXL);
		int desc_size = (int) getResources().getDimension(R.dimen.global_res_FontM);
		// With result "Paid" and desc "Order 12" the text is "Paid\n\nOrder 12": characters 0 to 4
		// get the extra-large size, and the rest get the medium size and the theme colour. Without
		// a desc, that second range is empty. With no result, the layout's own text stays.
		if(!TextUtils.isEmpty(result)){
			SpannableString sps = new SpannableString(result + 
					(!TextUtils.isEmpty(desc) ? ("\n\n" + desc) : ""));
			sps.setSpan(new AbsoluteSizeSpan(result_size), 0, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sps.setSpan(new AbsoluteSizeSpan(desc_size), result.length(), sps.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sps.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_theme_color)), result.length(), sps.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			resultText.setText(sps);
		}
	}
	
	@Override
	public void onRightClick() {
		super.onRightClick();
		Intent resultIntent = new Intent(this, MainActivity.class);
		resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(resultIntent);
		finish();
	}
	
	@Override
	public void onBackPressed() {
		// The incoming intent is reused with payResult overwritten, so the caller gets the other
		// extras back unchanged alongside "9999".
		setResult(Activity.RESULT_OK, 
				getIntent().putExtra("payResult", "9999"));
		finish();
	}
}
