/*
 * Edit text that shows a clear icon at its right edge while it holds text; releasing a touch over
 * that strip empties it. Text changes drive the icon through afterTextChanged, so clearing also
 * hides it.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 有内容时右边显示清除按钮，点击清空
 */
public class ClearEditText extends EditText implements TextWatcher
{

	private final Drawable mClearDrawable;

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		mClearDrawable = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
		addTextChangedListener(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
				&& event.getX() >= getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth()) {
			setText("");
			// Consumed, so the release does not also move the cursor.
			return true;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs after every change, including setText(""), keeping the icon shown only when there
		// is text.
		setCompoundDrawablesWithIntrinsicBounds(null, null, s.length() > 0 ? mClearDrawable : null, null);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
