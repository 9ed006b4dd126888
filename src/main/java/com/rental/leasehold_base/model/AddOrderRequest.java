/*
 * Write-only order request holding the item, its price row, the platform type, the selected spec
 * ids and names, and the delivery address id.
 */
package com.rental.leasehold_base.model;

/**
 * 下单请求。AddressOrderPresenter sends it through BasePresenter.toFieldMap, which reads every
 * declared field: keep instance fields only.
 */
public class AddOrderRequest {
    /**
     * Unset long fields stay 0 rather than null, and the String fields stay null.
     */
    private long mallItemId;
    private long specPriceId;
    private long platformType;
    private String specIds;
    private String specNames;
    private long addressId;

    public void setMallItemId(long mallItemId) {
        this.mallItemId = mallItemId;
    }

    public void setSpecPriceId(long specPriceId) {
        this.specPriceId = specPriceId;
    }

    public void setPlatformType(long platformType) {
        this.platformType = platformType;
    }

    public void setSpecIds(String specIds) {
        this.specIds = specIds;
    }

    public void setSpecNames(String specNames) {
        this.specNames = specNames;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }
}
