/*
 * Read-only brand entry with its own id, the id of the category it belongs to, a display name and
 * an icon string.
 */
package com.rental.leasehold_base.model.vo;

/**
 * 分类下的品牌
 */
public class MallBrandVo {
    private long mallBrandId;
    private long mallCategoryId;
    private String brandName;
    private String icon;

    public long getMallBrandId() {
        return mallBrandId;
    }

    public long getMallCategoryId() {
        return mallCategoryId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getIcon() {
        return icon;
    }
}
