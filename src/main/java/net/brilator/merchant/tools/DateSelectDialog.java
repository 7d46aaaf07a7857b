/*
 * Shows a date picker sized from the screen width, with confirm and reset buttons. Confirm reports
 * the picked date and reset reports an empty string, both through the shared ResultCallback.
 */
package net.brilator.merchant.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.ai.android.picker.DatePicker;
import com.brinelin.library.callback.ResultCallback;
import com.brinelin.library.util.ScreenUtils;

import net.brilator.merchant.R;

public class DateSelectDialog extends Dialog {
	DatePicker datePicker;
	StringBuffer buffer = new StringBuffer();
	ResultCallback callback;

	public DateSelectDialog(Context context, ResultCallback callback) {
		super(context, R.style.AppTheme_Dialog_transparent);
		this.callback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_time_picker);

		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		int dialogWidth = ScreenUtils.getScreenWidth(getContext());
		// A 720 px screen gives 576 px (4/5). Others use 85%, so 1080 gives 918.
		if (dialogWidth == 720) {
			dialogWidth = dialogWidth * 4 / 5;
		} else {
			dialogWidth = dialogWidth * 85 / 100;
		}

		params.width = dialogWidth;

		getWindow().setAttributes(params);
		
		// The minimum content height is 0.618 of the width, so 576 gives 355.
		int heightSpace = (int) (params.width * 0.618);
		findViewById(R.id.content).setMinimumHeight(heightSpace);

		datePicker = (DatePicker) findViewById(R.id.date_picker);
		View confirmButton = findViewById(R.id.btn_confirm);
		View resetButton = findViewById(R.id.btn_reset);

		// The confirm button is at least 60% of the dialog width, so 576 gives 345.
		confirmButton.setMinimumWidth((int) (params.width * 0.6));
		confirmButton.setOnClickListener(new ConfirmClickListener(this));
		resetButton.setOnClickListener(new ResetClickListener(this));
	}
}
