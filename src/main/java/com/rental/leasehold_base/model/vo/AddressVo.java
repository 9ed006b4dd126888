/*
 * Shipping address that can travel between screens inside a Parcel. It keeps the id, contact
 * fields, region names and region codes, with setters for all of them except the id. writeToParcel
 * writes the eleven fields in a fixed order and the Parcel constructor reads them back. CREATOR is
 * what Android calls to rebuild an instance or an array of them.
 */
package com.rental.leasehold_base.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址；Parcelable，通过 ARouter 传入添加地址页并作为结果返回
 */
public class AddressVo implements Parcelable {
    /**
     * No setter exists, so within this class the id is only set by the Parcel constructor; a new
     * AddressVo() keeps 0.
     */
    private long addressId;
    private String name;
    private String phone;
    private String address;
    private String email;
    /**
     * Region names are kept beside their codes; the two are set separately and nothing here keeps
     * them in step.
     */
    private String proStr;
    private String cityStr;
    private String areaStr;
    private int proCode;
    private int cityCode;
    private int areaCode;

    /**
     * Empty constructor for building an address field by field.
     */
    public AddressVo() {
    }

    public long getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProStr() {
        return proStr;
    }

    public void setProStr(String proStr) {
        this.proStr = proStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public void setAreaStr(String areaStr) {
        this.areaStr = areaStr;
    }

    public int getProCode() {
        return proCode;
    }

    public void setProCode(int proCode) {
        this.proCode = proCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * The constructor below reads the fields back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(addressId);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(email);
        dest.writeString(proStr);
        dest.writeString(cityStr);
        dest.writeString(areaStr);
        dest.writeInt(proCode);
        dest.writeInt(cityCode);
        dest.writeInt(areaCode);
    }

    /**
     * Adding a field means adding a write and a read at the same position in both methods;
     * otherwise every later field reads the wrong data.
     */
    protected AddressVo(Parcel in) {
        addressId = in.readLong();
        name = in.readString();
        phone = in.readString();
        address = in.readString();
        email = in.readString();
        proStr = in.readString();
        cityStr = in.readString();
        areaStr = in.readString();
        proCode = in.readInt();
        cityCode = in.readInt();
        areaCode = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR when it unparcels an AddressVo.
     */
    public static final Creator<AddressVo> CREATOR = new Creator<AddressVo>() {
        @Override
        public AddressVo createFromParcel(Parcel source) {
            return new AddressVo(source);
        }

        @Override
        public AddressVo[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new AddressVo[size];
        }
    };
}
