/*
 * Turns BizYouhuirCtlItemModel items into list rows through the SDSimpleAdapter base: getLayoutId
 * supplies one layout for all rows and bindData fills four text views per row with the point
 * average, name, remaining quantity and user count.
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
import com.raltedex.model.BizYouhuirCtlItemModel;

import java.util.List;

public class BizYouhuirCtlAdapter extends SDSimpleAdapter<BizYouhuirCtlItemModel> {

    public BizYouhuirCtlAdapter(List<BizYouhuirCtlItemModel> listModel, Activity activity) {
        super(listModel, activity);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        // Position is ignored; all rows use this layout.
        return R.layout.frag_tab1_biz_tuan_type0_listitem_type1;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, BizYouhuirCtlItemModel model) {
        TextView avg_point = ViewHolder.get(convertView, R.id.fragtab1_listitem_tv_buy_dp_avg);
        TextView sub_name = ViewHolder.get(convertView, R.id.fragtab1_listitem_tv_sub_name);
        TextView current_pric = ViewHolder.get(convertView, R.id.fragtab1_listitem_tv_current_price_format);
        TextView dp_count = ViewHolder.get(convertView, R.id.fragtab1_listitem_tv_buy_dp_no_read_count);
        SDViewBinder.setTextView(avg_point, model.getAvg_point() + "");
        SDViewBinder.setTextView(sub_name, model.getName());
        // The remaining-quantity label counts in sheets; a total of 5 shows "还剩余 : 5张".
        SDViewBinder.setTextView(current_pric, "还剩余 : " + model.getTotal_num() + "张");
        // The view named for an unread count shows the user count here.
        SDViewBinder.setTextView(dp_count, model.getUser_count());
    }

}
