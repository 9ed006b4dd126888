/*
 * Read-only item detail: the item, two image URL lists, spec types with their options, the spec
 * types that set the price, and price rows of a type chosen by the caller through T.
 */
package com.rental.leasehold_base.model;

import com.rental.leasehold_base.model.vo.MallDetailSpecVo;
import com.rental.leasehold_base.model.vo.MallItemVo;

import java.util.List;

/**
 * 商品详情：图片、商品、规格类型及其选项、参与定价的规格类型与价格行
 */
public class MallItemDetailResponse<T> {
    private MallItemVo mallItemVo;
    private List<String> showImages;
    private List<String> detailImages;
    private List<MallDetailSpecVo> detailSpecVos;
    private List<Integer> priceSpecTypes;
    /**
     * The element type is the caller's choice; nothing in this class restricts T.
     */
    private List<T> specPriceVos;

    public MallItemVo getMallItemVo() {
        return mallItemVo;
    }

    public List<String> getShowImages() {
        return showImages;
    }

    public List<String> getDetailImages() {
        return detailImages;
    }

    public List<MallDetailSpecVo> getDetailSpecVos() {
        return detailSpecVos;
    }

    public List<Integer> getPriceSpecTypes() {
        return priceSpecTypes;
    }

    public List<T> getSpecPriceVos() {
        return specPriceVos;
    }
}
