/*
 * Carries score-management data: a list of entries, a score and divided_number held as text,
 * paging data and user search filters, each exposed through a getter and setter that stores or
 * returns the field with no checks.
 */
package com.raltedex.model;

import java.util.List;

/**
 * 积分管理中model
 */
public class ScoreIndexModel extends BaseActModel {


    /**
     * Stays null until setItem is called, so getItem can return null rather than an empty list.
     */
    private List<IntegralManagementModel> item;

    private String score;

    private String divided_number;

    private PageModel page;

    private String search_user_name;

    /**
     * As an int, this filter defaults to 0 when never set, while the String fields default to
     * null.
     */
    private int search_user_id;

    public List<IntegralManagementModel> getItem() {
        return item;
    }

    public void setItem(List<IntegralManagementModel> item) {
        this.item = item;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDivided_number() {
        return divided_number;
    }

    public void setDivided_number(String divided_number) {
        this.divided_number = divided_number;
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public String getSearch_user_name() {
        return search_user_name;
    }

    public void setSearch_user_name(String search_user_name) {
        this.search_user_name = search_user_name;
    }

    public int getSearch_user_id() {
        return search_user_id;
    }

    public void setSearch_user_id(int search_user_id) {
        this.search_user_id = search_user_id;
    }
}
