/*
 * Read-only item with an id, a category id, a title, a cover image URL, a price with its text
 * description and a second BigDecimal amount, screenFusePrice.
 */
package com.rental.leasehold_base.model.vo;

import java.math.BigDecimal;

/**
 * 商品；mallCategoryId 也是它的平台类型（1000 手机，1001 电脑）
 */
public class MallItemVo {
    private long mallItemId;
    private long mallCategoryId;
    private String title;
    private String coverUrl;
    /**
     * BigDecimal keeps amounts exact; compare them with compareTo, since equals also checks scale,
     * so 1.0 and 1.00 are not equal.
     */
    private BigDecimal price;
    private String priceDesc;
    private BigDecimal screenFusePrice;

    public long getMallItemId() {
        return mallItemId;
    }

    public long getMallCategoryId() {
        return mallCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public BigDecimal getScreenFusePrice() {
        return screenFusePrice;
    }
}
