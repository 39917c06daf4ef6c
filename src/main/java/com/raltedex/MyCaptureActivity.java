/*
 * Runs the base capture screen and hands each scanned text back two ways: as an activity result
 * under EXTRA_RESULT_SUCCESS_STRING with code 10, and as a SCAN_SUCCESS event. The screen then
 * closes unless the launching intent sets EXTRA_IS_FINISH_ACTIVITY to a value other than 1.
 */
package com.raltedex;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cc.elbebex.business.R;

import com.raltedex.event.EnumEventTag;
import com.raltedex.zxing.CaptureActivity;
import com.google.zxing.Result;
import com.sunday.eventbus.SDEventManager;

public class MyCaptureActivity extends CaptureActivity
{
	public static final String EXTRA_IS_FINISH_ACTIVITY = "extra_is_finish_activity"; // 扫描成功退出页面

	public static final int RESULT_CODE_SCAN_SUCCESS = 10; // 扫描成功返回到页面 resultCode

	private ImageView iv_back;

	public static final String EXTRA_RESULT_SUCCESS_STRING = "extra_result_success_string"; // 扫描结果键值对应

	private int mFinishActivityWhenScanFinish = 1; // 扫描完成结束页面1，不结束页面0

	@Override
	protected void init()
	{
		initIntentData();
		setLayoutId(R.layout.include_title_scan);
		iv_back = findViewById(R.id.iv_back);
		registeClick();
	}

	private void initIntentData()
	{
		// Defaults to 1 when the extra is absent, so callers that pass nothing get a screen that
		// closes after a scan.
		mFinishActivityWhenScanFinish = getIntent().getIntExtra(EXTRA_IS_FINISH_ACTIVITY, 1);
	}

	private void registeClick()
	{
		iv_back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
	}

	@Override
	protected void onSuccessScanning(Result result)
	{
		Intent intent = new Intent();
		intent.putExtra(EXTRA_RESULT_SUCCESS_STRING, result.getText());
		setResult(RESULT_CODE_SCAN_SUCCESS, intent);
		// The event tag is the enum ordinal, so subscribers must compare against
		// SCAN_SUCCESS.ordinal().
		SDEventManager.post(result.getText(), EnumEventTag.SCAN_SUCCESS.ordinal());
		if (mFinishActivityWhenScanFinish == 1)
		{
			finish();
		}
	}

}
