/*
 * One coupon row parsed by field name. total_num is a number, user_count a string, and avg_point a
 * float.
 */
package com.raltedex.model;

public class BizYouhuirCtlItemModel {

    private float avg_point;

    private String name;

    private int total_num;

    private String user_count;

    public float getAvg_point() {
        return avg_point;
    }

    public String getName() {
        return name;
    }

    public int getTotal_num() {
        return total_num;
    }

    public String getUser_count() {
        return user_count;
    }
}
