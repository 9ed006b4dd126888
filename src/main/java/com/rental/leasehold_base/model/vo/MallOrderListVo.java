/*
 * Read-only row of the order list that NetWorkRequest.getOrderList returns. It has no setters or
 * constructor, so Gson fills the fields from reply keys that match the field names.
 */
package com.rental.leasehold_base.model.vo;

import java.math.BigDecimal;

/**
 * 订单列表项；specDesc 为空格分隔的规格
 */
public class MallOrderListVo {
    private String title;
    private String coverUrl;
    private int orderShowType;
    private String specDesc;
    private BigDecimal price;

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getOrderShowType() {
        return orderShowType;
    }

    public String getSpecDesc() {
        return specDesc;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
