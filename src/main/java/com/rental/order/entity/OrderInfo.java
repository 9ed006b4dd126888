/*
 * Carries one rental order's display and pricing data (title, cover image, spec names and ids,
 * prices, discount, payment flag, status, refund reason and remark) between Android components as
 * a Parcelable. Values come in through setters, are flattened by writeToParcel, and are rebuilt by
 * the Parcel constructor, which CREATOR calls. The constructor must read the fields in the same
 * order and with the same types that writeToParcel writes them, or every later field is misread.
 */
package com.rental.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderInfo implements Parcelable {
    private String title;
    private String coverUrl;

    private String specNames;
    private String specIds;
    private String refundReason;
    private String remark;

    //订单状态
    private int orderStatus;

    private long platformType;

    private long specPriceId;

    private long mallItemId;

    private long mealSpecId;


    private float dayPrice;
    private float totalRent;
    private boolean isPaid;//是否支付
    private float discount;//抵扣金额

    /**
     * Empty constructor for callers that fill the order through setters; every field starts at
     * null, zero or false.
     */
    public OrderInfo()
    {

    }

    public float getDayPrice() {
        return dayPrice;
    }

    public long getMallItemId() {
        return mallItemId;
    }

    public float getTotalRent() {
        return totalRent;
    }

    public long getMealSpecId() {
        return mealSpecId;
    }

    public float getDiscount() {
        return discount;
    }

    public String getSpecIds() {
        return specIds;
    }

    public long getSpecPriceId() {
        return specPriceId;
    }

    public String getSpecNames() {
        return specNames;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPlatformType(long platformType) {
        this.platformType = platformType;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDayPrice(float dayPrice) {
        this.dayPrice = dayPrice;
    }

    public void setMallItemId(long mallItemId) {
        this.mallItemId = mallItemId;
    }

    public void setTotalRent(float totalRent) {
        this.totalRent = totalRent;
    }

    public void setMealSpecId(long mealSpecId) {
        this.mealSpecId = mealSpecId;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public long getPlatformType() {
        return platformType;
    }

    public void setSpecIds(String specIds) {
        this.specIds = specIds;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setSpecPriceId(long specPriceId) {
        this.specPriceId = specPriceId;
    }

    public void setSpecNames(String specNames) {
        this.specNames = specNames;
    }

    public String getRemark() {
        return remark;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here; readString returns null for them on the reading side.
        dest.writeString(this.title);
        dest.writeString(this.coverUrl);
        dest.writeString(this.specNames);
        dest.writeString(this.specIds);
        dest.writeString(this.refundReason);
        dest.writeString(this.remark);
        dest.writeInt(this.orderStatus);
        dest.writeLong(this.platformType);
        dest.writeLong(this.specPriceId);
        dest.writeLong(this.mallItemId);
        dest.writeLong(this.mealSpecId);
        dest.writeFloat(this.dayPrice);
        dest.writeFloat(this.totalRent);
        // The paid flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isPaid ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.discount);
    }

    /**
     * Must mirror writeToParcel step by step; isPaid is read between totalRent and discount.
     */
    public OrderInfo(Parcel in) {
        this.title = in.readString();
        this.coverUrl = in.readString();
        this.specNames = in.readString();
        this.specIds = in.readString();
        this.refundReason = in.readString();
        this.remark = in.readString();
        this.orderStatus = in.readInt();
        this.platformType = in.readLong();
        this.specPriceId = in.readLong();
        this.mallItemId = in.readLong();
        this.mealSpecId = in.readLong();
        this.dayPrice = in.readFloat();
        this.totalRent = in.readFloat();
        // Any nonzero byte reads as paid, so a stored 1 gives true and a stored 0 gives false.
        this.isPaid = in.readByte() != 0;
        this.discount = in.readFloat();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild OrderInfo objects from a Parcel, for
     * example when orders are passed in an Intent or Bundle.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android fills it when
            // unparceling arrays.
            return new OrderInfo[size];
        }
    };
}
