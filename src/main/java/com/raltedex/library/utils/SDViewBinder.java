/*
 * Passes the text straight to TextView.setText with no other handling.
 */
package com.raltedex.library.utils;

import android.widget.TextView;

public class SDViewBinder
{

	public static void setTextView(TextView textView, String text) {
		textView.setText(text);
	}
}
