/*
 * Checks whether an AbsListView shows its first or last row uncut by padding, reading only the
 * adapter and the laid-out children. A missing or empty adapter counts as fully visible at both
 * ends.
 */
package com.handmark.pulltorefresh.library.internal;

import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;

public class SDUtils
{

	/**
	 * 第一项完整显示，或列表为空
	 */
	public static boolean isFirstItemTotallyVisible(AbsListView listView) {
		Adapter adapter = listView.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}
		View first = listView.getChildAt(0);
		// Child 0 is the first laid-out row. With paddingTop 10, a top of 4 means the row is
		// partly hidden, so the result is false.
		return listView.getFirstVisiblePosition() == 0 && first != null
				&& first.getTop() >= listView.getPaddingTop();
	}

	/**
	 * 最后一项完整显示，或列表为空
	 */
	public static boolean isLastItemTotallyVisible(AbsListView listView) {
		Adapter adapter = listView.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}
		int lastIndex = adapter.getCount() - 1;
		// getChildAt indexes visible children only, so the adapter position is shifted. For 25
		// items with first visible 18, the last row is child 6.
		View last = listView.getChildAt(lastIndex - listView.getFirstVisiblePosition());
		return listView.getLastVisiblePosition() == lastIndex && last != null
				&& last.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
	}
}
