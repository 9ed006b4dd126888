/*
 * Only getters, so only a reflective filler such as Gson can give mallSpecId and specName values.
 */
package com.rental.leasehold_base.model.vo;

/**
 * 规格选项
 */
public class MallSpecVo {
    private long mallSpecId;
    private String specName;

    public long getMallSpecId() {
        return mallSpecId;
    }

    public String getSpecName() {
        return specName;
    }
}
