/*
 * Binds one list row per BizEventrCtlIndexActItemModel for an SDSimpleAdapter list: getLayoutId
 * picks the row layout and bindData fills four text views from the model. The base adapter calls
 * both for each visible position, and bindData runs once the row view exists.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.elbebex.business.R;

import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.BizEventrCtlIndexActItemModel;

import java.util.List;

public class BizEventrCtlAdapter extends SDSimpleAdapter<BizEventrCtlIndexActItemModel> {

    public BizEventrCtlAdapter(List<BizEventrCtlIndexActItemModel> listModel, Activity activity) {
        super(listModel, activity);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        // Position is ignored, so every row shares this layout.
        return R.layout.frag_tab1_biz_tuan_type0_listitem_type2;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, BizEventrCtlIndexActItemModel model) {
        TextView avg_point = ViewHolder.get(convertView, R.id.fragtab1_listitem_tv_buy_dp_avg);
        TextView sub_name = ViewHolder.get(convertView, R.id.fragtab1_listitem_tv_sub_name);
        TextView current_pric = ViewHolder.get(convertView, R.id.fragtab1_listitem_tv_current_price_format);
        TextView dp_count = ViewHolder.get(convertView, R.id.fragtab1_listitem_tv_buy_dp_no_read_count);
        // Appending "" turns the average point into text for the binder.
        SDViewBinder.setTextView(avg_point, model.getAvg_point() + "");
        SDViewBinder.setTextView(sub_name, model.getName());
        // The view named for a price shows the remaining places instead; a total count of 12
        // renders as "还剩余 : 12名额".
        SDViewBinder.setTextView(current_pric, "还剩余 : " + model.getTotal_count() + "名额");
        SDViewBinder.setTextView(dp_count, model.getSubmit_count());
    }

}
