/*
 * Read-only category with an id, a name and its list of MallBrandVo brands.
 */
package com.rental.leasehold_base.model.vo;

import java.util.List;

/**
 * 商品分类及其品牌
 */
public class MallCategoryVo {
    private long mallCategoryId;
    private String categoryName;
    private List<MallBrandVo> mallBrandVos;

    public long getMallCategoryId() {
        return mallCategoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<MallBrandVo> getMallBrandVos() {
        return mallBrandVos;
    }
}
