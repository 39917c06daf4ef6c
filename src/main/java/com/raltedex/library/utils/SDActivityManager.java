/*
 * Holds one static reference to the last activity that recorded itself; TitleBaseActivity does so
 * in onCreate and onResume.
 */
package com.raltedex.library.utils;

import android.app.Activity;

/**
 * 记录当前页面，供提示和对话框使用
 */
public class SDActivityManager
{

	private static Activity mCurrentActivity;

	public static void setCurrentActivity(Activity activity) {
		mCurrentActivity = activity;
	}

	public static Activity getCurrentActivity() {
		return mCurrentActivity;
	}
}
