/*
 * Gson fills the private status field by name; there is no setter.
 */
package com.raltedex.model;

/**
 * 接口返回的基类，status大于0为成功
 */
public class BaseActModel {

    private int status;

    public int getStatus() {
        return status;
    }
}
