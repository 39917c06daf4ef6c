/*
 * Caches a row's children in a SparseArray stored as the row's tag. The tag must be unset or
 * already such an array.
 */
package com.raltedex.library.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder
{

	/**
	 * 在行内找一次控件，之后从行的tag里取
	 */
	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View row, int id) {
		SparseArray<View> holder = (SparseArray<View>) row.getTag();
		if (holder == null) {
			holder = new SparseArray<View>();
			row.setTag(holder);
		}
		View child = holder.get(id);
		if (child == null) {
			child = row.findViewById(id);
			// When the id is not found, null is stored, and the next call searches again.
			holder.put(id, child);
		}
		return (T) child;
	}
}
