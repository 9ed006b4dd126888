/*
 * Order confirmation screen: init reads the OrderInfo passed in the intent and binds the layout,
 * initView draws the product card, and loadData asks AddressOrderPresenter for the order address.
 * The address line either retries a failed load or opens the add-address screen for a result;
 * onActivityResult shows the returned address and passes it to addAddress. Submit builds an
 * AddOrderRequest from the OrderInfo and the chosen address. onOrderSubmitted then opens the
 * success screen and closes this one.
 */
package com.rental.order.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.rental.leasehold_base.common.activity.BaseMvpActivity;
import com.rental.leasehold_base.model.AddOrderRequest;
import com.rental.leasehold_base.model.vo.AddressVo;
import com.rental.order.R;
import com.rental.order.databinding.YlOActivityConfirmOrderBinding;
import com.rental.order.entity.OrderInfo;

import app.address.order.AddressOrderPresenter;
import app.address.order.AddressOrderView;
import app.common.AppConstants;
import app.util.StringUtils;

/**
 * 确认订单 for the OrderInfo from the spec popups; only SpecView also sets the spec ids, spec names
 * and platform type.
 */
@Route(path = "/yl_order/confirm_order_activity")
public class ConfirmOrderActivity extends BaseMvpActivity<AddressOrderView, AddressOrderPresenter>
        implements AddressOrderView {

    private YlOActivityConfirmOrderBinding binding;
    /**
     * Must be in the launching intent under KEY_ORDER_INFO; initView and the submit path read it
     * without a null check.
     */
    private OrderInfo orderInfo;
    /**
     * Null until a load or the add-address result supplies one; submit refuses to build a request
     * while it is null.
     */
    private AddressVo address;
    /**
     * Set after an auth error; the next tap on the address line loads the address again.
     */
    private boolean addressRetry;

    @Override
    public int getTitleBarColor() {
        return R.color.white;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yl_o_activity_confirm_order;
    }

    @Override
    public void init() {
        super.init();
        orderInfo = getIntent().getParcelableExtra(AppConstants.KEY_ORDER_INFO);
        binding = bindView();
        binding.setPresenter(new ClickHandler());
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("确认订单");
        titleBar.setTitleTextColor(getResources().getColor(R.color.black));
        titleBar.setBackImgResource(R.mipmap.icon_common_title_back);
        titleBar.setContentLyBackGroundColor(getResources().getColor(R.color.white));
        // Relies on init having already set binding and orderInfo.
        Glide.with(binding.coverImage).load(orderInfo.getCoverUrl()).into(binding.coverImage);
        binding.titleText.setText(orderInfo.getTitle());
        binding.specText.setText(specNames(orderInfo.getSpecNames()));
        String rmb = getResources().getString(R.string.rmb);
        // For a day price of 12.5 this shows the rmb string followed by 12.50/天; the total uses
        // the same two-decimal format.
        binding.priceText.setText(String.format("%s%.2f/天", rmb, orderInfo.getDayPrice()));
        binding.totalPriceText.setText(String.format("总租金：%s%.2f", rmb, orderInfo.getTotalRent()));
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadOrderAddress();
    }

    @Override
    public AddressOrderPresenter createPresenter() {
        return new AddressOrderPresenter();
    }

    /**
     * The popup joins the names with commas and writes an unset one as "null"; both are left out.
     */
    private static String specNames(String joined) {
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(joined)) {
            for (String name : joined.split(",")) {
                // Traced: "Red,null,XL" splits into three names, drops "null" and yields "Red XL",
                // with one space between the kept names.
                if (!StringUtils.isEmpty(name) && !"null".equals(name)) {
                    builder.append(builder.length() > 0 ? " " : "").append(name);
                }
            }
        }
        return builder.toString();
    }

    private void showAddressText() {
        // Name and phone are separated by two spaces, then a line break, then province, city, area
        // and street with no separators; address must be non-null here.
        binding.addressText.setText(String.format("%s  %s\n%s%s%s%s", address.getName(), address.getPhone(),
                address.getProStr(), address.getCityStr(), address.getAreaStr(), address.getAddress()));
    }

    @Override
    public void showAddress(AddressVo addressVo) {
        address = addressVo;
        showAddressText();
    }

    @Override
    public void showAddressRetry() {
        addressRetry = true;
        binding.addressText.setText("地址加载失败，点击重试");
    }

    @Override
    public void onAddressLoadFailed() {
    }

    @Override
    public void onAddressSaved() {
    }

    @Override
    public void onAddAddressFailed() {
    }

    @Override
    public void onOrderSubmitted() {
        ARouter.getInstance().build(AppConstants.ROUTE_ADD_ORDER_SUCCESS_ACTIVITY).navigation(this);
        // finish removes this screen, so going back from the success screen does not return to an
        // order that was already submitted.
        finish();
    }

    @Override
    public void onOrderFailed() {
    }

    /**
     * The add-address screen hands the saved address back under "address"; it becomes the order's
     * address and is added to the address book.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled result, or a result with no data leaves the current
        // address as it was.
        if (requestCode == AppConstants.REQUEST_CODE_ADD_ADDRESS && resultCode == RESULT_OK && data != null) {
            address = data.getParcelableExtra(AppConstants.KEY_ADDRESS);
            showAddressText();
            // The address on screen changes before this call, and nothing in this class reverts it
            // if adding it to the book fails.
            presenter.addAddress(String.valueOf(address.getAddressId()));
        }
    }

    public class ClickHandler {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.address) {
                if (addressRetry) {
                    // The flag is cleared before reloading, so the following tap navigates unless
                    // showAddressRetry sets it again.
                    addressRetry = false;
                    presenter.loadOrderAddress();
                    return;
                }
                // Passes the current address, which may still be null, and waits for the result
                // under REQUEST_CODE_ADD_ADDRESS, which onActivityResult handles.
                ARouter.getInstance().build(AppConstants.ROUTE_ADD_ADDRESS_ACTIVITY)
                        .withParcelable(AppConstants.KEY_ADDRESS, address)
                        .navigation(ConfirmOrderActivity.this, AppConstants.REQUEST_CODE_ADD_ADDRESS);
            } else if (id == R.id.submit) {
                if (address == null) {
                    toast("请添加收货地址");
                    return;
                }
                AddOrderRequest request = new AddOrderRequest();
                request.setMallItemId(orderInfo.getMallItemId());
                request.setSpecPriceId(orderInfo.getSpecPriceId());
                request.setPlatformType(orderInfo.getPlatformType());
                // CommoditySpecView sends no spec id list, only the meal spec id.
                request.setSpecIds(orderInfo.getSpecIds() != null ? orderInfo.getSpecIds() : String.valueOf(orderInfo.getMealSpecId()));
                // Names are cleaned the same way as on screen, so the request carries the
                // space-joined list without "null" entries.
                request.setSpecNames(specNames(orderInfo.getSpecNames()));
                request.setAddressId(address.getAddressId());
                presenter.submitOrder(request);
            }
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }
}
