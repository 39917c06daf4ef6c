/*
 * Base page that puts a shared title bar above each page's own layout. It records itself as the
 * current activity in onCreate and onResume, so SDActivityManager points at whichever page came to
 * the front last. Subclasses call setContentView(int), then read mTitle and their injected fields.
 */
package com.raltedex;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import cc.elbebex.business.R;

import com.raltedex.library.utils.SDActivityManager;
import com.lidroid.xutils.ViewUtils;

/**
 * 带标题栏的页面基类
 */
public class TitleBaseActivity extends Activity implements View.OnClickListener
{

	/**
	 * Null until setContentView(int) runs.
	 */
	protected TextView mTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDActivityManager.setCurrentActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDActivityManager.setCurrentActivity(this);
	}

	/**
	 * 标题栏在上，页面自己的布局在下，然后注入@ViewInject的控件
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(R.layout.act_title_base);
		mTitle = findViewById(R.id.act_title_base_tv_title);
		// The page layout is appended into the title's parent, so it sits below the title.
		getLayoutInflater().inflate(layoutResID, (ViewGroup) mTitle.getParent());
		// Injection must follow both inflations, or the page's views would not exist yet.
		ViewUtils.inject(this);
	}

	/**
	 * Empty, so subclasses can pass this to setOnClickListener and override as needed.
	 */
	@Override
	public void onClick(View v) {
	}
}
