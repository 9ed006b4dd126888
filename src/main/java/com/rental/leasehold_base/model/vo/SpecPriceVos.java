/*
 * One row of a phone's price table, filled reflectively since it has only getters.
 * mallItemPhoneSpecPriceId identifies the row itself, apart from the three spec ids that select
 * it.
 */
package com.rental.leasehold_base.model.vo;

import java.math.BigDecimal;

/**
 * 手机价格行：套餐、内存、租期三种规格决定价格
 */
public class SpecPriceVos {
    private long mallItemPhoneSpecPriceId;
    /**
     * These are primitive longs: if the reply omits a spec id, Gson leaves it 0, never null.
     */
    private long mealSpecId;
    private long ramSpecId;
    private long tenancySpecId;
    private BigDecimal price;
    private BigDecimal dayPrice;

    public long getMallItemPhoneSpecPriceId() {
        return mallItemPhoneSpecPriceId;
    }

    public long getMealSpecId() {
        return mealSpecId;
    }

    public long getRamSpecId() {
        return ramSpecId;
    }

    public long getTenancySpecId() {
        return tenancySpecId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getDayPrice() {
        return dayPrice;
    }
}
