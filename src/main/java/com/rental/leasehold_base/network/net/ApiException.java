package com.rental.leasehold_base.network.net;

/**
 * 服务器拒绝了请求（外层 code 不是 200），或成功的外层里没有数据
 */
public class ApiException extends RuntimeException {
    /**
     * token 缺失、失效或已退出登录
     */
    public static final int AUTH = 401;
    /**
     * 成功但 data 为空，消息为 "item is null"
     */
    public static final int EMPTY = 204;

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
