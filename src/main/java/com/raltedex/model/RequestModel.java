/*
 * Collects form fields in insertion order, which InterfaceServer keeps in the POST body. Putting a
 * key again replaces its value and keeps its original position.
 */
package com.raltedex.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 接口请求参数
 */
public class RequestModel {

    private final Map<String, Object> data = new LinkedHashMap<String, Object>();

    public void putCtl(String ctl) {
        put("ctl", ctl);
    }

    public void putAct(String act) {
        put("act", act);
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public Map<String, Object> getData() {
        // Returns the live map; later puts change what is sent.
        return data;
    }
}
