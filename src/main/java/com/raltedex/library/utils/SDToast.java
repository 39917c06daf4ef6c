/*
 * Shows a short toast using the recorded current activity as its context.
 */
package com.raltedex.library.utils;

import android.widget.Toast;

public class SDToast
{

	public static void showToast(String text) {
		Toast.makeText(SDActivityManager.getCurrentActivity(), text, Toast.LENGTH_SHORT).show();
	}
}
