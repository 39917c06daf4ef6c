/*
 * One event row as Gson parses it by field name. An integer avg_point reads back as a float, for
 * example 5 becomes 5.0.
 */
package com.raltedex.model;

public class BizEventrCtlIndexActItemModel {

    private float avg_point;

    private String name;

    private int total_count;

    private String submit_count;

    public float getAvg_point() {
        return avg_point;
    }

    public String getName() {
        return name;
    }

    public int getTotal_count() {
        return total_count;
    }

    public String getSubmit_count() {
        return submit_count;
    }
}
