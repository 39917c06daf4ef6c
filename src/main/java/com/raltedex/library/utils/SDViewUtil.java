/*
 * View helpers. show and hide switch between VISIBLE and GONE, so a hidden view takes no space;
 * updateAdapterByList edits the adapter's list in place.
 */
package com.raltedex.library.utils;

import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

public class SDViewUtil
{

	public static void show(View view) {
		view.setVisibility(View.VISIBLE);
	}

	public static void hide(View view) {
		view.setVisibility(View.GONE);
	}

	/**
	 * @param isLoadMore
	 *            true 追加到list，false 替换list
	 */
	public static <T> void updateAdapterByList(List<T> list, List<T> newItems, BaseAdapter adapter, boolean isLoadMore) {
		if (!isLoadMore) {
			// Replace mode clears even when newItems is null, leaving an empty list.
			list.clear();
		}
		if (newItems != null) {
			list.addAll(newItems);
		}
		// Notified in both modes; the list passed in must be the one the adapter reads.
		adapter.notifyDataSetChanged();
	}
}
