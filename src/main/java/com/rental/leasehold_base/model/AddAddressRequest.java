/*
 * Write-only request for saving a shipping address: setters fill the contact name, phone, address
 * text, email and three region codes, and no getters are declared.
 */
package com.rental.leasehold_base.model;

/**
 * 新增或修改收货地址；addressId 为 0 时新增
 */
public class AddAddressRequest {
    /**
     * A primitive long, so it stays 0 unless setAddressId is called, which selects the add case.
     */
    private long addressId;
    private String name;
    private String phone;
    private String address;
    private int proCode;
    private int cityCode;
    private int areaCode;
    private String email;

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProCode(int proCode) {
        this.proCode = proCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
