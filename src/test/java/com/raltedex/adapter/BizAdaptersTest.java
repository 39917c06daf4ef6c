/*
 * Builds each of three list adapters from JSON through Gson and renders their rows. Each row is
 * read through the four text view ids the adapters share.
 */
package com.raltedex.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import cc.elbebex.business.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltedex.model.BizEventrCtlIndexActItemModel;
import com.raltedex.model.BizStorerCtlIndexActItemModel;
import com.raltedex.model.BizYouhuirCtlItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BizAdaptersTest {

    /**
     * A set-up activity supplies the layout inflater the adapters use.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private <T> List<T> items(String json, TypeToken<List<T>> type) {
        // The TypeToken keeps the List element type, so Gson builds model objects rather than
        // maps.
        return new Gson().fromJson(json, type.getType());
    }

    /** The four texts of a row, in the order avg_point | name | price view | count view. */
    private String row(BaseAdapter adapter, int position) {
        // With no recycled view, each call inflates a new row; the FrameLayout gives the inflation
        // a parent for layout params.
        View row = adapter.getView(position, null, new FrameLayout(activity));
        StringBuilder texts = new StringBuilder();
        for (int id : new int[] {R.id.fragtab1_listitem_tv_buy_dp_avg, R.id.fragtab1_listitem_tv_sub_name,
                R.id.fragtab1_listitem_tv_current_price_format, R.id.fragtab1_listitem_tv_buy_dp_no_read_count}) {
            // Texts are joined with " | " only between entries, so four views give three
            // separators.
            texts.append(texts.length() > 0 ? " | " : "").append(((TextView) row.findViewById(id)).getText());
        }
        return texts.toString();
    }

    @Test
    public void eachAdapterShowsEachItemInItsOwnRow() {
        // Keys are unquoted and strings single-quoted, which Gson's default parsing accepts.
        BaseAdapter youhui = new BizYouhuirCtlAdapter(items("[{avg_point:4.5,name:'A',total_num:5,user_count:'12'},"
                + "{avg_point:3,name:'B',total_num:0,user_count:'7'}]", new TypeToken<List<BizYouhuirCtlItemModel>>() {}), activity);
        assertEquals(2, youhui.getCount());
        assertEquals("4.5 | A | 还剩余 : 5张 | 12", row(youhui, 0));
        // avg_point 3 reads back as the float 3.0, and a count of 0 is still shown.
        assertEquals("3.0 | B | 还剩余 : 0张 | 7", row(youhui, 1));

        BaseAdapter event = new BizEventrCtlAdapter(items("[{avg_point:5,name:'C',total_count:30,submit_count:'8'},"
                + "{avg_point:2.5,name:'D',total_count:1,submit_count:'0'}]", new TypeToken<List<BizEventrCtlIndexActItemModel>>() {}), activity);
        // Same view ids as the coupon adapter, with the remaining count shown in places instead of
        // sheets.
        assertEquals("5.0 | C | 还剩余 : 30名额 | 8", row(event, 0));
        assertEquals("2.5 | D | 还剩余 : 1名额 | 0", row(event, 1));

        BaseAdapter store = new BizStoreCtlAdapter(items("[{avg_point:4,name:'E',good_rate:95,ref_avg_price:'88'},"
                + "{avg_point:1,name:'F',good_rate:60,ref_avg_price:'20'}]", new TypeToken<List<BizStorerCtlIndexActItemModel>>() {}), activity);
        // good_rate is shown with a percent sign and ref_avg_price as given.
        assertEquals("4.0 | E | 好评率 : 95% | 88", row(store, 0));
        assertEquals("1.0 | F | 好评率 : 60% | 20", row(store, 1));
    }
}
