/*
 * One store row as Gson parses it by field name. good_rate is an int and ref_avg_price a string;
 * avg_point 4 becomes 4.0.
 */
package com.raltedex.model;

public class BizStorerCtlIndexActItemModel {

    private float avg_point;

    private String name;

    private int good_rate;

    private String ref_avg_price;

    public float getAvg_point() {
        return avg_point;
    }

    public String getName() {
        return name;
    }

    public int getGood_rate() {
        return good_rate;
    }

    public String getRef_avg_price() {
        return ref_avg_price;
    }
}
