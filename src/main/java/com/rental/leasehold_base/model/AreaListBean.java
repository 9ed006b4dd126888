/*
 * A district entry with a display name and an integer code, read through getters.
 */
package com.rental.leasehold_base.model;

/**
 * 区县
 */
public class AreaListBean {
    private String name;
    private int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
