/*
 * Shows the feedback screen and, when the send button is pressed, posts the typed text with the
 * shop's request parameters to the feedback endpoint. FeedBackCallback handles the reply.
 */
package net.brilator.merchant.ui.account;

import android.view.View;
import android.widget.EditText;

import com.brinelin.library.IdResources;
import com.brinelin.library.LayoutResources;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A feedback text sent to the server, which refuses an empty one.
 */
public class FeedBackActivity extends BaseActivity {

	@ViewInject(IdResources.et_feedback)
	EditText feedbackEdit;

	@Override
	public void initView() {
		setContentView(LayoutResources.activity_feedback);
		titleView.setText(R.string.title_feedback);
	}

	@OnClick(IdResources.feedback_send)
	public void onClick(View v) throws JSONException {
		// Starts from the shop's standard parameters so the request carries which shop is writing.
		// The text goes under "content" exactly as typed, and the activity itself does not check
		// it.
		JSONObject params = RequestUtils.buildShopParams(this);
		params.put("content", feedbackEdit.getText().toString());
		ApiClient.getInstance().post(ApiConstants.FEEDBACK, params, new FeedBackCallback(this));
	}
}
