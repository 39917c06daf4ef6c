/*
 * Turns a list of BizStorerCtlIndexActItemModel items into rows for an SDSimpleAdapter list:
 * getLayoutId chooses the row layout and bindData copies model fields into four text views. It
 * looks up the same view ids as the event adapter but uses its own layout and different fields.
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
import com.raltedex.model.BizStorerCtlIndexActItemModel;

import java.util.List;

public class BizStoreCtlAdapter extends SDSimpleAdapter<BizStorerCtlIndexActItemModel> {

    public BizStoreCtlAdapter(List<BizStorerCtlIndexActItemModel> listModel, Activity activity) {
        super(listModel, activity);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        // Every position gets this same store row layout.
        return R.layout.frag_tab1_biz_tuan_type0_listitem_type3;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, BizStorerCtlIndexActItemModel model) {
        TextView avg_point = ViewHolder.get(convertView, R.id.fragtab1_listitem_tv_buy_dp_avg);
        TextView sub_name = ViewHolder.get(convertView, R.id.fragtab1_listitem_tv_sub_name);
        TextView current_pric = ViewHolder.get(convertView, R.id.fragtab1_listitem_tv_current_price_format);
        TextView dp_count = ViewHolder.get(convertView, R.id.fragtab1_listitem_tv_buy_dp_no_read_count);
        SDViewBinder.setTextView(avg_point, model.getAvg_point() + "");
        SDViewBinder.setTextView(sub_name, model.getName());
        // Shows the good-rating rate as a percentage label; a rate of 98 becomes "好评率 : 98%".
        SDViewBinder.setTextView(current_pric, "好评率 : " + model.getGood_rate() + "%");
        // The view named for an unread count receives the reference average price.
        SDViewBinder.setTextView(dp_count, model.getRef_avg_price());
    }

}
