/*
 * Keeps at most one progress dialog, shown over the activity SDActivityManager last recorded.
 */
package com.raltedex.library.dialog;

import android.app.ProgressDialog;

import com.raltedex.library.utils.SDActivityManager;

public class SDDialogManager
{

	private static ProgressDialog mProgressDialog;

	/**
	 * 同一时间只显示一个进度框
	 */
	public static void showProgressDialog(String msg) {
		// An earlier dialog is dismissed first, so the field never drops one still showing.
		dismissProgressDialog();
		mProgressDialog = ProgressDialog.show(SDActivityManager.getCurrentActivity(), null, msg);
	}

	public static void dismissProgressDialog() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			// Cleared so that a second dismiss does nothing.
			mProgressDialog = null;
		}
	}
}
