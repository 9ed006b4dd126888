/*
 * Read-only spec group: the numeric spec type, its text label and the list of MallSpecVo options
 * for it.
 */
package com.rental.leasehold_base.model.vo;

import java.util.List;

/**
 * 一种规格类型（1 套餐 … 8 配置）及其选项
 */
public class MallDetailSpecVo {
    private int specType;
    private String specTypeDesc;
    private List<MallSpecVo> specVos;

    public int getSpecType() {
        return specType;
    }

    public String getSpecTypeDesc() {
        return specTypeDesc;
    }

    public List<MallSpecVo> getSpecVos() {
        return specVos;
    }
}
