package com.rental.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Passed between components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order.
 */
public class OrderInfo implements Parcelable {
    //订单编号
    private String orderNo;
    private String orderTitle;

    private String createTime;
    //商家名称
    private String shopName;
    private String refundReason;
    private String remark;

    //订单状态
    private int orderStatus;

    private long payTime;

    private long endTime;

    private long startTime;

    private long duration;//租用时长


    private float deposit;  //押金
    private float rentPrice;  //租金
    private boolean isPaid;//是否支付
    private float discount;//抵扣金额

    /**
     * Leaves strings null, numbers 0 and isPaid false.
     */
    public OrderInfo()
    {

    }

    public float getDeposit() {
        return deposit;
    }

    public long getStartTime() {
        return startTime;
    }

    public float getRentPrice() {
        return rentPrice;
    }

    public long getDuration() {
        return duration;
    }

    public float getDiscount() {
        return discount;
    }

    public String getShopName() {
        return shopName;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setDeposit(float deposit) {
        this.deposit = deposit;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setRentPrice(float rentPrice) {
        this.rentPrice = rentPrice;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. The Parcel constructor reads back the strings, then the
        // int, longs, floats, byte and float in exactly this sequence. Adding or moving a field
        // means changing both places together; otherwise later values are read from the wrong
        // offsets.
        dest.writeString(this.orderNo);
        dest.writeString(this.orderTitle);
        dest.writeString(this.createTime);
        dest.writeString(this.shopName);
        dest.writeString(this.refundReason);
        dest.writeString(this.remark);
        dest.writeInt(this.orderStatus);
        dest.writeLong(this.payTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.startTime);
        dest.writeLong(this.duration);
        dest.writeFloat(this.deposit);
        dest.writeFloat(this.rentPrice);
        // The boolean is stored as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.isPaid ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.discount);
    }

    /**
     * Must mirror writeToParcel step by step; isPaid is read between rentPrice and discount.
     */
    public OrderInfo(Parcel in) {
        this.orderNo = in.readString();
        this.orderTitle = in.readString();
        this.createTime = in.readString();
        this.shopName = in.readString();
        this.refundReason = in.readString();
        this.remark = in.readString();
        this.orderStatus = in.readInt();
        this.payTime = in.readLong();
        this.endTime = in.readLong();
        this.startTime = in.readLong();
        this.duration = in.readLong();
        this.deposit = in.readFloat();
        this.rentPrice = in.readFloat();
        this.isPaid = in.readByte() != 0;
        this.discount = in.readFloat();
    }

    /**
     * Android looks up this static field by the name CREATOR when unmarshalling, so it must stay
     * public and keep that name.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            // Elements start as null.
            return new OrderInfo[size];
        }
    };
}
