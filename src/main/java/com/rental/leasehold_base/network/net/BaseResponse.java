/*
 * Envelope that Gson fills for every ApiService reply; NetWorkRequest.call fails on any code other
 * than OK and on null data.
 */
package com.rental.leasehold_base.network.net;

/**
 * 接口返回的统一外层：{"code": 200, "msg": "...", "data": ...}
 */
public class BaseResponse<T> {
    public static final int OK = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
