/*
 * Renders IntegralManagementModel records as list rows: the base SDSimpleAdapter asks getLayoutId
 * for the row layout, then calls bindData to show each record's start time, total score and user
 * name.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.elbebex.business.R;

import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.IntegralManagementModel;

import java.util.List;

public class IntegralManagementAdapter extends SDSimpleAdapter<IntegralManagementModel> {

	public IntegralManagementAdapter(List<IntegralManagementModel> listModel, Activity activity) {
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent) {
		return R.layout.item_integral_management;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent, IntegralManagementModel model) {
		// Uses the get helper inherited from the base class, which takes the view id first and the
		// row view second, the reverse of ViewHolder.get in the sibling adapters.
		TextView start_time = get(R.id.item_integral_management_start_time, convertView);
		TextView total_score = get(R.id.item_integral_management_total_score, convertView);
		TextView uname = get(R.id.item_integral_management_uname, convertView);
		SDViewBinder.setTextView(start_time, model.getStart_time());
		SDViewBinder.setTextView(total_score, model.getTotal_score());
		SDViewBinder.setTextView(uname, model.getUname());
	}

}
