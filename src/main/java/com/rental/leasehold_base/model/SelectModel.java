/*
 * A selectable option with an integer number and its display text, read through getters.
 */
package com.rental.leasehold_base.model;

/**
 * 可选项：编号与文字
 */
public class SelectModel {
    private int pos;
    private String detail;

    public int getPos() {
        return pos;
    }

    public String getDetail() {
        return detail;
    }
}
