package com.rental.leasehold_base.network;

/**
 * 地址查询返回的文本处理
 */
public class NetWorkStringUtil {

    /**
     * The JSON object inside a lookup reply (from its first '{' to its last '}'), or null when the
     * reply holds none, e.g. an error page.
     */
    public static String responseUrlString(String body) {
        if (body == null) {
            return null;
        }
        int start = body.indexOf('{');
        int end = body.lastIndexOf('}');
        return start >= 0 && end > start ? body.substring(start, end + 1) : null;
    }
}
