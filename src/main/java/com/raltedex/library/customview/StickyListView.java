/*
 * A plain ListView subclass with only the attribute-set constructor used when inflating from XML.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class StickyListView extends ListView
{

	public StickyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
