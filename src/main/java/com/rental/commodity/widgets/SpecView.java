/*
 * Shows a bottom popup for picking one rental item's specs, keeps the price row that matches the
 * picks and starts an order. onCreate sorts the response's price rows and takes the first as the
 * default. It then selects each group's default option and adds one SpecPriceViewBuilder row per
 * group with this popup as listener. onSpecSelected stores each pick and searches for the row
 * whose ids match on every type in getPriceSpecTypes. The checkDeposit button sends the picks as
 * comma-joined ids and names to the confirm-order screen, or opens login first; an RxBus login
 * event resumes that step.
 */
package com.rental.commodity.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lxj.xpopup.core.BottomPopupView;
import com.rental.commodity.R;
import com.rental.leasehold_base.model.MallItemDetailResponse;
import com.rental.leasehold_base.model.vo.BaseSpecPriceVos;
import com.rental.leasehold_base.model.vo.MallDetailSpecVo;
import com.rental.leasehold_base.model.vo.MallSpecVo;
import com.rental.order.entity.OrderInfo;

import model.UserHolder;
import app.util.AppSession;
import app.util.ClickUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.price.PriceFormatter;
import app.spec.ui.SpecPriceViewBuilder;
import app.price.SpecTypeConstants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Spec picker popup for one item with up to eight spec types. In onCreate(), platformType 1000 reads the
 * phone spec price id and any other value reads the computer one. onSpecSelected updates prices
 * only for 1000 and 1001.
 */
public class SpecView extends BottomPopupView implements View.OnClickListener, SpecPriceViewBuilder.SpecPriceSelectListener {

    /**
     * Holds the item, spec groups, price rows and the list of priced spec types; onCreate sorts
     * its price-row list in place.
     */
    private final MallItemDetailResponse<BaseSpecPriceVos> detailResponse;

    private ImageView coverImage;
    private LinearLayout specLayout;
    private TextView selectedSpecText, priceText, totalPriceText;
    private TextView depositView;
    private Context context;

    private String titleText;
    /**
     * Chosen option names; they start null, and any still null is written as "null" in the order's
     * joined name string.
     */
    private String mealName;
    private String networkName;
    private String ramName;
    private String qualityName;
    private String colourName;
    private String tenancyName;
    private String screenName;//屏幕
    private String configurationName;//配置

    /**
     * Chosen option ids, 0 until set; only the ids of types listed in getPriceSpecTypes decide
     * which price row matches.
     */
    private long mealSpecId;
    private long networkSpecId;
    private long ramSpecId;
    private long qualitySpecId;
    private long colourSpecId;
    private long tenancySpecId;
    private long screenSpecId;
    private long configurationSpecId;
    /**
     * Matched row id: the phone price id for platformType 1000, the computer one otherwise.
     */
    private long specPriceId;

    /**
     * Only 1000 and 1001 are handled by onSpecSelected; the value also picks the id and name order
     * in navigateToConfirmOrder.
     */
    private long platformType;//标识

    private BigDecimal price;//第一次进入页面 或 刷新时 价格
    private BigDecimal dayPrice;//第一次进入页面 或 刷新时 日租金

    /**
     * Any platformType other than 1000 takes the computer branch in onCreate and
     * navigateToConfirmOrder.
     */
    public SpecView(@NonNull Context context, MallItemDetailResponse<BaseSpecPriceVos> detailResponse, long platformType) {
        super(context);
        this.context = context;
        this.detailResponse = detailResponse;
        this.platformType = platformType;
    }

    /**
     * Appends the value after a full-width comma and skips values StringUtils.isEmpty reports
     * empty, so no blank segment appears.
     */
    private void appendSpecPart(StringBuilder builder, String value) {
        if (!StringUtils.isEmpty(value)) {
            builder.append("，").append(value);
        }
    }

    /**
     * Joins the title and each chosen name in a fixed type order, e.g. title "X", meal "A", colour
     * "Red" give "X，A，Red", then wraps the result with the quotation_marks string.
     */
    private void refreshSpecText() {
        StringBuilder builder = new StringBuilder();
        builder.append(titleText);
        appendSpecPart(builder, mealName);
        appendSpecPart(builder, networkName);
        appendSpecPart(builder, ramName);
        appendSpecPart(builder, qualityName);
        appendSpecPart(builder, colourName);
        appendSpecPart(builder, tenancyName);
        appendSpecPart(builder, screenName);
        appendSpecPart(builder, configurationName);

        selectedSpecText.setText(getResources().getString(R.string.quotation_marks, builder.toString()));
    }

    private void refreshTotalPrice() {
        // BigDecimal's toString keeps the row's scale, e.g. 1999.00 prints as "1999.00" after the
        // rmb string.
        String price = getResources().getString(R.string.rmb) + this.price;
        SpannableString priceSpan = new SpannableString(price);
        priceSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#F95C47")), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalPriceText.setText("总租金 ");
        totalPriceText.append(priceSpan);
    }

    private void navigateToConfirmOrder() {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setPlatformType(platformType);

        // For 1000, ids run meal, network, RAM, quality, colour, tenancy and names run meal, RAM,
        // quality, colour, tenancy, network. Otherwise ids run meal, configuration, quality,
        // screen, colour, tenancy and names run meal, quality, colour, tenancy, configuration,
        // screen. Unset ids appear as 0.
        String specIds = "";
        String specNames = "";
        if (platformType == 1000) {
            specIds = mealSpecId + "," + networkSpecId + "," + ramSpecId + "," + qualitySpecId + "," + colourSpecId + "," + tenancySpecId;
            specNames = mealName + "," + ramName + "," + qualityName + "," + colourName + "," + tenancyName + "," + networkName;
        } else {
            specIds = mealSpecId + "," + configurationSpecId + "," + qualitySpecId + "," + screenSpecId + "," + colourSpecId + "," + tenancySpecId;
            specNames = mealName + "," + qualityName + "," + colourName + "," + tenancyName + "," + configurationName + "," + screenName;
        }

        orderInfo.setPlatformType(platformType);
        // discount carries the item's screen fuse price.
        orderInfo.setTitle(titleText);
        orderInfo.setMallItemId(detailResponse.getMallItemVo().getMallItemId());
        orderInfo.setMealSpecId(mealSpecId);
        orderInfo.setCoverUrl(detailResponse.getMallItemVo().getCoverUrl());
        orderInfo.setSpecPriceId(specPriceId);
        orderInfo.setSpecIds(specIds);
        orderInfo.setSpecNames(specNames);
        // Status, remark, refund reason and paid flag get fixed values here, independent of the
        // selection.
        orderInfo.setOrderStatus(-1);
        orderInfo.setRemark("");
        orderInfo.setRefundReason("");
        // Money values pass from BigDecimal to a string through StringUtils.formatDecimal, then to
        // float for OrderInfo.
        orderInfo.setTotalRent(Float.parseFloat(StringUtils.formatDecimal(price)));
        orderInfo.setDayPrice(Float.parseFloat(StringUtils.formatDecimal(dayPrice)));
        orderInfo.setPaid(false);
        orderInfo.setDiscount(Float.parseFloat(StringUtils.formatDecimal(detailResponse.getMallItemVo().getScreenFusePrice())));

        // The confirm-order screen receives the order through the Parcelable "orderInfo" extra.
        ARouter.getInstance().build("/yl_order/confirm_order_activity")
                .withParcelable("orderInfo", orderInfo)
                .navigation();
    }

    //初始化页面
    @Override
    public void onCreate() {
        super.onCreate();
        // A null response skips binding, RxBus registration and click listeners, leaving the popup
        // inert.
        if (detailResponse == null) {
            return;
        }
        RxBus.get().register(this);

        specLayout = findViewById(R.id.specLayout);
        coverImage = findViewById(R.id.img);
        priceText = findViewById(R.id.price);
        depositView = findViewById(R.id.checkDeposit);
        selectedSpecText = findViewById(R.id.selectedSpec);
        totalPriceText = findViewById(R.id.totalPrice);

        findViewById(R.id.close).setOnClickListener(this);
        depositView.setOnClickListener(this);
        titleText = detailResponse.getMallItemVo().getTitle();

        // Sorts the response's own list by BaseSpecPriceVos' natural order, so index 0 becomes the
        // default and onSpecSelected later scans rows in this order; get(0) throws on an empty
        // list.
        Collections.sort(detailResponse.getSpecPriceVos());
        BaseSpecPriceVos spec = detailResponse.getSpecPriceVos().get(0);
        if (platformType == 1000) {
            specPriceId = spec.getMallItemPhoneSpecPriceId();
        } else {
            specPriceId = spec.getMallItemComputerSpecPriceId();
        }

        // The first row's price and day price stand until onSpecSelected finds a full match.
        price = spec.getPrice();
        dayPrice = spec.getDayPrice();

        refreshTotalPrice();
        Glide.with(coverImage).load(detailResponse.getMallItemVo().getCoverUrl()).into(coverImage);
        priceText.setText(PriceFormatter.formatPrice(spec.getDayPrice(), "/天", 22));

        // Each group's defaults are applied before its view is added, and the view gets the
        // default row and this popup as listener.
        for (MallDetailSpecVo specVo : detailResponse.getDetailSpecVos()) {
            applySpecSelection(spec, specVo);

            specLayout.addView(new SpecPriceViewBuilder(context)
                    .setPriceSpecs(spec)
                    .setDetailSpec(specVo)
                    .setListener(this)
                    .createView());
        }
    }

    /**
     * Sets the defaults for one spec group. For a priced type, the option whose id equals the
     * default row's id is chosen, or none if no option matches; an unpriced type takes its first
     * option. Types outside the eight cases are ignored. A null option list returns at once; an
     * empty one leaves the fields untouched.
     */
    private void applySpecSelection(BaseSpecPriceVos spec, MallDetailSpecVo detailSpec) {
        if (detailSpec.getSpecVos() == null) return;

        for (MallSpecVo specVo : detailSpec.getSpecVos()) {
            // The switch is on the group's type, so every pass through this loop takes the same
            // case, and the unpriced branch rewrites the same first option each time.
            switch (detailSpec.getSpecType()) {
                case SpecTypeConstants.SPEC_TYPE_MEAL: {//套餐
                    // The literals 1 to 8 passed to contains follow the cases in order, meal
                    // through configuration, matching the numbers onSpecSelected uses.
                    if (detailResponse.getPriceSpecTypes().contains(1)) {
                        if (spec.getMealSpecId() == specVo.getMallSpecId()) {
                            this.mealName = specVo.getSpecName();
                            this.mealSpecId = specVo.getMallSpecId();
                        }
                    } else {
                        this.mealName = detailSpec.getSpecVos().get(0).getSpecName();
                        this.mealSpecId = detailSpec.getSpecVos().get(0).getMallSpecId();
                    }
                    break;
                }
                case SpecTypeConstants.SPEC_TYPE_NETWORK: {//网络
                    if (detailResponse.getPriceSpecTypes().contains(2)) {
                        if (spec.getNetworkSpecId() == specVo.getMallSpecId()) {
                            this.networkName = specVo.getSpecName();
                            this.networkSpecId = specVo.getMallSpecId();
                        }
                    } else {
                        this.networkName = detailSpec.getSpecVos().get(0).getSpecName();
                        this.networkSpecId = detailSpec.getSpecVos().get(0).getMallSpecId();
                    }
                    break;
                }
                case SpecTypeConstants.SPEC_TYPE_RAM: {//内存
                    if (detailResponse.getPriceSpecTypes().contains(3)) {
                        if (spec.getRamSpecId() == specVo.getMallSpecId()) {
                            this.ramName = specVo.getSpecName();
                            this.ramSpecId = specVo.getMallSpecId();
                        }
                    } else {
                        this.ramName = detailSpec.getSpecVos().get(0).getSpecName();
                        this.ramSpecId = detailSpec.getSpecVos().get(0).getMallSpecId();
                    }
                    break;
                }
                case SpecTypeConstants.SPEC_TYPE_QUALITY: {//成色
                    if (detailResponse.getPriceSpecTypes().contains(4)) {
                        if (spec.getQualitySpecId() == specVo.getMallSpecId()) {
                            this.qualityName = specVo.getSpecName();
                            this.qualitySpecId = specVo.getMallSpecId();
                        }
                    } else {
                        this.qualityName = detailSpec.getSpecVos().get(0).getSpecName();
                        this.qualitySpecId = detailSpec.getSpecVos().get(0).getMallSpecId();
                    }
                    break;
                }
                case SpecTypeConstants.SPEC_TYPE_COLOUR: {//颜色
                    if (detailResponse.getPriceSpecTypes().contains(5)) {
                        if (spec.getColourSpecId() == specVo.getMallSpecId()) {
                            this.colourName = specVo.getSpecName();
                            this.colourSpecId = specVo.getMallSpecId();
                        }
                    } else {
                        this.colourName = detailSpec.getSpecVos().get(0).getSpecName();
                        this.colourSpecId = detailSpec.getSpecVos().get(0).getMallSpecId();
                    }
                    break;
                }
                case SpecTypeConstants.SPEC_TYPE_TENANCY: {//租期
                    if (detailResponse.getPriceSpecTypes().contains(6)) {
                        if (spec.getTenancySpecId() == specVo.getMallSpecId()) {
                            this.tenancyName = specVo.getSpecName();
                            this.tenancySpecId = specVo.getMallSpecId();
                        }
                    } else {
                        this.tenancyName = detailSpec.getSpecVos().get(0).getSpecName();
                        this.tenancySpecId = detailSpec.getSpecVos().get(0).getMallSpecId();
                    }
                    break;
                }
                case SpecTypeConstants.SPEC_TYPE_SCREEN: {//屏幕
                    if (detailResponse.getPriceSpecTypes().contains(7)) {
                        if (spec.getScreenSpecId() == specVo.getMallSpecId()) {
                            this.screenName = specVo.getSpecName();
                            this.screenSpecId = specVo.getMallSpecId();
                        }
                    } else {
                        this.screenName = detailSpec.getSpecVos().get(0).getSpecName();
                        this.screenSpecId = detailSpec.getSpecVos().get(0).getMallSpecId();
                    }
                    break;
                }
                case SpecTypeConstants.SPEC_TYPE_CONFIGURATION: {//配置
                    if (detailResponse.getPriceSpecTypes().contains(8)) {
                        if (spec.getConfigurationSpecId() == specVo.getMallSpecId()) {
                            this.configurationName = specVo.getSpecName();
                            this.configurationSpecId = specVo.getMallSpecId();
                        }
                    } else {
                        this.configurationName = detailSpec.getSpecVos().get(0).getSpecName();
                        this.configurationSpecId = detailSpec.getSpecVos().get(0).getMallSpecId();
                    }
                    break;
                }
                default: {
                    break;
                }
            }

            // Runs once per option, so a group with n options redraws the summary n times.
            refreshSpecText();
        }
    }

    @Override
    public void onSpecSelected(int specType, long specId, String specName) {
        // Stores the pick by its numeric type 1 to 8; any other number stores nothing but still
        // reruns the match below.
        if (specType == 1) {//套餐
            this.mealName = specName;
            this.mealSpecId = specId;
        } else if (specType == 2) {//网络
            this.networkName = specName;
            this.networkSpecId = specId;
        } else if (specType == 3) {//内存
            this.ramName = specName;
            this.ramSpecId = specId;
        } else if (specType == 4) {//成色
            this.qualityName = specName;
            this.qualitySpecId = specId;
        } else if (specType == 5) {//颜色
            this.colourName = specName;
            this.colourSpecId = specId;
        } else if (specType == 6) {//租期
            this.tenancyName = specName;
            this.tenancySpecId = specId;
        } else if (specType == 7) {//屏幕
            this.screenName = specName;
            this.screenSpecId = specId;

        } else if (specType == 8) {//配置
            this.configurationName = specName;
            this.configurationSpecId = specId;
        }

        // Each row is compared only on the types in getPriceSpecTypes; e.g. with types [1, 6],
        // meal 11 and tenancy 22, any row holding those two ids matches whatever its colour. An
        // empty type list makes every row match. The last matching row wins, and with no match the
        // previous price and row id are kept.
        for (BaseSpecPriceVos spec : detailResponse.getSpecPriceVos()) {
            List<Boolean> equalsList = new ArrayList<>();
            for (int typeId : detailResponse.getPriceSpecTypes()) {
                if (typeId == 1) {//套餐
                    equalsList.add(this.mealSpecId == spec.getMealSpecId());
                } else if (typeId == 2) {//网络
                    equalsList.add(this.networkSpecId == spec.getNetworkSpecId());
                } else if (typeId == 3) {//内存
                    equalsList.add(this.ramSpecId == spec.getRamSpecId());
                } else if (typeId == 4) {//成色
                    equalsList.add(this.qualitySpecId == spec.getQualitySpecId());
                } else if (typeId == 5) {//颜色
                    equalsList.add(this.colourSpecId == spec.getColourSpecId());
                } else if (typeId == 6) {//租期
                    equalsList.add(this.tenancySpecId == spec.getTenancySpecId());
                } else if (typeId == 7) {//屏幕
                    equalsList.add(this.screenSpecId == spec.getScreenSpecId());
                } else if (typeId == 8) {//配置
                    equalsList.add(this.configurationSpecId == spec.getConfigurationSpecId());
                }
            }

            // Only 1000 and 1001 update the price; for any other platformType the onCreate default
            // stays.
            if (platformType == 1000) {//手机
                if (!equalsList.contains(false)) {
                    this.specPriceId = spec.getMallItemPhoneSpecPriceId();
                    // The day-price label changes at once, while the total rent is redrawn after
                    // the loop.
                    priceText.setText(PriceFormatter.formatPrice(spec.getDayPrice(), "/天", 22));
                    this.price = spec.getPrice();
                    this.dayPrice = spec.getDayPrice();
                }
            } else if (platformType == 1001) {//电脑
                if (!equalsList.contains(false)) {
                    this.specPriceId = spec.getMallItemComputerSpecPriceId();
                    priceText.setText(PriceFormatter.formatPrice(spec.getDayPrice(), "/天", 22));
                    this.price = spec.getPrice();
                    this.dayPrice = spec.getDayPrice();
                }
            }
        }

        // Runs even without a match, so the total redraws with the kept price and the summary with
        // the new names.
        refreshTotalPrice();
        refreshSpecText();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.yl_c_view_commdity_spec;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at 614 dp converted to pixels for the current screen density.
        return ScreenUtils.dp2px(getContext(), 614.0F);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            dismiss();
        } else if (v.getId() == R.id.checkDeposit) {
            if (ClickUtils.isFastClick(depositView)) {//防止多次点击
                return;
            }
            // When not logged in, opens login and stops; onPhoneLoginSuccess resumes the order
            // once the login event arrives while the popup is showing.
            if (!AppSession.isLoggedIn()) {
                ARouter.getInstance().build("/yl_login/login_activity").navigation();
                return;
            }

            navigateToConfirmOrder();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so this popup stops receiving login events.
        RxBus.get().unregister(this);
    }

    // Carries on to the order screen once LoginActivity reports the login this popup asked for.
    @Subscribe
    public void onPhoneLoginSuccess(UserHolder user) {
        if (isShow()) {
            navigateToConfirmOrder();
        }
    }

}
