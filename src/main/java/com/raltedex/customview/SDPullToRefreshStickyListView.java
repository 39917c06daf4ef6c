/*
 * Wraps a StickyListView in the pull-to-refresh base so the list can be dragged vertically to
 * refresh. The base class gets the list through createRefreshableView. It asks the two readiness
 * checks whether a drag at the top or bottom edge should start a pull.
 */
package com.raltedex.customview;

import android.content.Context;
import android.util.AttributeSet;

import cc.elbebex.business.R;

import com.raltedex.library.customview.StickyListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.internal.SDUtils;

public class SDPullToRefreshStickyListView extends PullToRefreshBase<StickyListView>
{

    public SDPullToRefreshStickyListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

    }

    public SDPullToRefreshStickyListView(Context context, Mode mode, AnimationStyle style)
    {
        super(context, mode, style);
    }

    public SDPullToRefreshStickyListView(Context context, Mode mode)
    {
        super(context, mode);
    }

    public SDPullToRefreshStickyListView(Context context)
    {
        super(context);
    }

    @Override
    public Orientation getPullToRefreshScrollDirection()
    {
        return Orientation.VERTICAL;
    }

    @Override
    protected StickyListView createRefreshableView(Context context, AttributeSet attrs)
    {
        StickyListView listView = new StickyListView(context, attrs);

        // Gives the created list a fixed id from the app's resources, so it can be found by that
        // id.
        listView.setId(R.id.stickylistview);
        return listView;
    }

    @Override
    protected boolean isReadyForPullEnd()
    {
        // A pull from the end is allowed only once the last item is fully on screen.
        return SDUtils.isLastItemTotallyVisible(getRefreshableView());
    }

    @Override
    protected boolean isReadyForPullStart()
    {
        // A pull from the start is allowed only while the first item is fully visible.
        return SDUtils.isFirstItemTotallyVisible(getRefreshableView());
    }

}
