/*
 * Base list adapter over a caller-owned list. A row is inflated only when no view is recycled,
 * then bindData fills it on every call. get caches child lookups in the row's tag.
 */
package com.raltedex.library.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.raltedex.library.utils.ViewHolder;

import java.util.List;

public abstract class SDSimpleAdapter<T> extends BaseAdapter
{

	protected List<T> mListModel;
	protected Activity mActivity;

	public SDSimpleAdapter(List<T> listModel, Activity activity) {
		// The list is stored by reference, so edits such as SDViewUtil.updateAdapterByList show
		// after notifyDataSetChanged.
		mListModel = listModel;
		mActivity = activity;
	}

	@Override
	public int getCount() {
		return mListModel.size();
	}

	@Override
	public T getItem(int position) {
		return mListModel.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever rows shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// attachToRoot is false because the adapter view adds the row itself. A recycled
			// convertView keeps the layout it was first inflated with, so every position must bind
			// into it.
			convertView = mActivity.getLayoutInflater().inflate(getLayoutId(position, convertView, parent), parent, false);
		}
		bindData(position, convertView, parent, getItem(position));
		return convertView;
	}

	public abstract int getLayoutId(int position, View convertView, ViewGroup parent);

	public abstract void bindData(int position, View convertView, ViewGroup parent, T model);

	/**
	 * ViewHolder.get，参数顺序相反
	 */
	public <V extends View> V get(int id, View convertView) {
		return ViewHolder.get(convertView, id);
	}
}
