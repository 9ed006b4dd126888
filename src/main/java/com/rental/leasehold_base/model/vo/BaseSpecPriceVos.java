/*
 * Price row with ids for all eight spec types, combining the inherited fields with a computer
 * price row id and five more spec ids.
 */
package com.rental.leasehold_base.model.vo;

/**
 * 价格行，含全部八种规格；手机与电脑各有自己的价格行 id。按日租金排序，最便宜的在前。
 */
public class BaseSpecPriceVos extends SpecPriceVos implements Comparable<BaseSpecPriceVos> {
    private long mallItemComputerSpecPriceId;
    private long networkSpecId;
    private long qualitySpecId;
    private long colourSpecId;
    private long screenSpecId;
    private long configurationSpecId;

    public long getMallItemComputerSpecPriceId() {
        return mallItemComputerSpecPriceId;
    }

    public long getNetworkSpecId() {
        return networkSpecId;
    }

    public long getQualitySpecId() {
        return qualitySpecId;
    }

    public long getColourSpecId() {
        return colourSpecId;
    }

    public long getScreenSpecId() {
        return screenSpecId;
    }

    public long getConfigurationSpecId() {
        return configurationSpecId;
    }

    @Override
    public int compareTo(BaseSpecPriceVos o) {
        // Orders by getDayPrice alone, so rows with an equal day price compare as 0; both rows
        // need a non-null day price or this throws.
        return getDayPrice().compareTo(o.getDayPrice());
    }
}
