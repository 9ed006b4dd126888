/*
 * The field names keep the reply's underscored keys because Gson matches JSON keys to field names
 * exactly as written.
 */
package com.rental.leasehold_base.network;

/**
 * 地址查询的结果：服务器地址（pact_url）与接口路径（domain_url），拼接后即接口基地址
 */
public class GetUrlEntity {
    private String pact_url;
    private String domain_url;

    public String getPact_url() {
        return pact_url;
    }

    public String getDomain_url() {
        return domain_url;
    }
}
