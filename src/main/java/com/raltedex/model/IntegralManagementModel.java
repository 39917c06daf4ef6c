/*
 * Gson fills all three fields as strings, and they are read back only through the getters.
 */
package com.raltedex.model;

/**
 * 转账记录
 */
public class IntegralManagementModel {

    private String start_time;

    private String total_score;

    private String uname;

    public String getStart_time() {
        return start_time;
    }

    public String getTotal_score() {
        return total_score;
    }

    public String getUname() {
        return uname;
    }
}
