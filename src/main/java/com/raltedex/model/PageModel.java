/*
 * Paging state updated from each response and advanced before loading more.
 */
package com.raltedex.model;

/**
 * 分页，page从1开始
 */
public class PageModel {

    private int page = 1;

    private int page_total;

    public int getPage() {
        return page;
    }

    public void resetPage() {
        page = 1;
    }

    /**
     * 下一页
     *
     * @return false 没有下一页
     */
    public boolean increment() {
        // page_total stays 0 until update runs, so calls before that return false. At page 2 of 3
        // it moves to 3; at page 3 it returns false.
        if (page < page_total) {
            page++;
            return true;
        }
        return false;
    }

    /**
     * 取接口返回的分页
     */
    public void update(PageModel model) {
        // A null model leaves paging unchanged.
        if (model != null) {
            page = model.page;
            page_total = model.page_total;
        }
    }
}
