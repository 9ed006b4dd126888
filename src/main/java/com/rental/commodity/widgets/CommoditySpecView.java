/*
 * Shows a bottom popup where a rental item's specs are picked, with the day price and total rent
 * of the matching price row. onCreate sorts the price rows by day price and takes the cheapest as
 * the default. It then marks the matching options and adds one SpecViewBuilder row per spec group,
 * each with this popup as its SpecSelectListener. onSpecSelected stores each pick in the name and
 * id fields and finds the row whose meal, RAM and tenancy ids all match. The checkDeposit button
 * packs the result into an OrderInfo and routes to the confirm-order screen, or to login first.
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
import com.rental.leasehold_base.model.vo.MallDetailSpecVo;
import com.rental.leasehold_base.model.vo.MallItemVo;
import com.rental.leasehold_base.model.vo.MallSpecVo;
import com.rental.leasehold_base.model.vo.SpecPriceVos;
import com.rental.order.entity.OrderInfo;

import model.UserHolder;
import app.util.AppSession;
import app.util.ClickUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.price.PriceFormatter;
import app.spec.ui.SpecViewBuilder;
import app.price.SpecTypeConstants;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

//[规格选择]
public class CommoditySpecView extends BottomPopupView implements View.OnClickListener, SpecViewBuilder.SpecSelectListener {

    private ImageView coverImage;
    private LinearLayout specLayout;
    private TextView selectedSpecText, priceText, totalPriceText;
    private TextView depositView;
    private MallItemVo mallItem;
    private Context context;
    /**
     * Spec groups shown as rows; each MallDetailSpecVo carries a spec type and its options through
     * getSpecVos.
     */
    private List<MallDetailSpecVo> detailSpecs;
    /**
     * Price rows keyed by meal, RAM and tenancy ids; onCreate sorts the caller's list in place by
     * day price, so it must be mutable and non-empty.
     */
    private List<SpecPriceVos> priceSpecs;

    private CommoditySpecView.OrderCallback orderListener;
    /**
     * Item title, copied from mallItem in onCreate and sent as the order title.
     */
    private String titleText = "";

    /**
     * Chosen option names per type; refreshSpecText shows the meal, colour, spec and tenancy names
     * and leaves a line out while its name is empty, and network and quality names are never
     * shown.
     */
    private String mealName = "";
    private String networkName = "";
    private String specName = "";
    private String qualityName = "";
    private String colourName = "";
    private String tenancyName = "";


    /**
     * These ids stay 0 until onCreate() or a selection sets them. Only mealSpecId, ramSpecId and
     * tenancySpecId take part in the price lookup in onSpecSelected.
     */
    private long mealSpecId;
    private long networkSpecId;
    private long ramSpecId;
    private long qualitySpecId;
    private long colourSpecId;
    private long tenancySpecId;
    /**
     * Id of the matched price row sent with the order; set from the cheapest row in onCreate and
     * replaced only when onSpecSelected finds a full match.
     */
    private long phoneSpecPriceId;

    /**
     * Passes null for every data argument, so onCreate returns before binding views, registering
     * on RxBus or attaching click listeners.
     */
    public CommoditySpecView(@NonNull Context context) {
        this(context, null, null, null, null);
    }

    public CommoditySpecView(@NonNull Context context, MallItemVo item, List<MallDetailSpecVo> detailSpecs, List<SpecPriceVos> priceSpecs, CommoditySpecView.OrderCallback listener) {
        super(context);
        this.context = context;
        this.mallItem = item;
        this.detailSpecs = detailSpecs;
        this.priceSpecs = priceSpecs;
        this.orderListener = listener;
    }

    /**
     * Builds one labelled line per chosen meal, colour, spec and tenancy name in that order; e.g.
     * meal "A" and tenancy "12 months" give "套餐：A\n租期：12 months", which is then wrapped by the
     * quotation_marks string resource.
     */
    private void refreshSpecText() {
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(mealName)) {
            builder.append("套餐：");
            builder.append(mealName);
            builder.append("\n");
        }
        if (!StringUtils.isEmpty(colourName)) {
            builder.append("颜色：");
            builder.append(colourName);
            builder.append("\n");
        }
        if (!StringUtils.isEmpty(specName)) {
            builder.append("规格：");
            builder.append(specName);
            builder.append("\n");
        }
        // Tenancy uses isBlank, so a whitespace-only name is dropped too, and as the last line it
        // gets no trailing newline.
        if (!StringUtils.isBlank(tenancyName)) {
            builder.append("租期：");
            builder.append(tenancyName);
        }

        selectedSpecText.setText(getResources().getString(R.string.quotation_marks, builder.toString()));
    }

    //销毁时注销事件监听
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the destroyed popup stops receiving login
        // events.
        RxBus.get().unregister(this);
    }

    //立即下单
    private void navigateToConfirmOrder() {
        // The order screen receives the whole selection through the Parcelable "orderInfo" extra.
        OrderInfo orderInfo = getOrderInfo();
        ARouter.getInstance().build("/yl_order/confirm_order_activity")
                .withParcelable("orderInfo", orderInfo)
                .navigation();
    }

    /**
     * Records one picked option under its type and redraws the summary; an unknown type stores
     * nothing but still refreshes. The parameter specName shadows the field, so the RAM case
     * writes this.specName, which therefore holds the RAM option's name.
     */
    private void selectSpec(int specType, long specId, String specName) {
        switch (specType) {
            case SpecTypeConstants.SPEC_TYPE_MEAL: {
                this.mealName = specName;
                this.mealSpecId = specId;
                break;
            }
            case SpecTypeConstants.SPEC_TYPE_NETWORK: {
                this.networkName = specName;
                this.networkSpecId = specId;
                break;
            }
            case SpecTypeConstants.SPEC_TYPE_RAM: {
                this.specName = specName;
                this.ramSpecId = specId;
                break;
            }
            case SpecTypeConstants.SPEC_TYPE_QUALITY: {
                this.qualityName = specName;
                this.qualitySpecId = specId;
                break;
            }
            case SpecTypeConstants.SPEC_TYPE_COLOUR: {
                this.colourName = specName;
                this.colourSpecId = specId;
                break;
            }
            case SpecTypeConstants.SPEC_TYPE_TENANCY: {
                this.tenancyName = specName;
                this.tenancySpecId = specId;
                break;
            }
        }

        refreshSpecText();
    }

    /**
     * Day price and total rent of the matched row as floats; set in onCreate and on each full
     * match, read by refreshTotalPrice and getOrderInfo.
     */
    private float dayPriceValue;
    private float priceValue;

    private void refreshTotalPrice() {
        // Float concatenation prints at least one decimal place, e.g. priceValue 1999 gives the
        // rmb string followed by "1999.0".
        String price = getResources().getString(R.string.rmb) + priceValue;
        SpannableString priceSpan = new SpannableString(price);
        // Only the amount is coloured; the label set next stays in the view's own colour because
        // the span is appended after it.
        priceSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#F95C47")), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalPriceText.setText("总租金 ");
        totalPriceText.append(priceSpan);
    }

    //获取产品信息 ------------
    @NotNull
    private OrderInfo getOrderInfo() {
        // Apart from the meal id, the selection reaches the order only as phoneSpecPriceId with
        // the matched row's prices.
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setTitle(titleText);
        orderInfo.setCoverUrl(mallItem.getCoverUrl());
        orderInfo.setSpecPriceId(phoneSpecPriceId);
        orderInfo.setMallItemId(mallItem.getMallItemId());
        orderInfo.setMealSpecId(mealSpecId);
        orderInfo.setDayPrice(dayPriceValue);
        orderInfo.setTotalRent(priceValue);
        return orderInfo;
    }

    //初始化popWindow界面
    @Override
    public void onCreate() {
        super.onCreate();
        // Without item, spec groups and price rows nothing is bound, so the popup stays inert.
        if (detailSpecs == null || mallItem == null || priceSpecs == null) {
            return;
        }

        RxBus.get().register(this);
        titleText = mallItem.getTitle();
        //商品信息列表
        specLayout = findViewById(R.id.specLayout);
        coverImage = findViewById(R.id.img);
        priceText = findViewById(R.id.price);
        totalPriceText = findViewById(R.id.totalPrice);
        depositView = findViewById(R.id.checkDeposit);
        selectedSpecText = findViewById(R.id.selectedSpec);

        findViewById(R.id.close).setOnClickListener(this);
        // Method reference to onClick, the same handler the close button reaches through this.
        depositView.setOnClickListener(CommoditySpecView.this::onClick);
        Glide.with(coverImage).load(mallItem.getCoverUrl()).into(coverImage);

        //默认选定

        //排序
        Collections.sort(priceSpecs, new Comparator<SpecPriceVos>() {
            @Override
            public int compare(SpecPriceVos o1, SpecPriceVos o2) {
                // Ascending by day price, so after sorting index 0 is the cheapest row, and
                // onSpecSelected later scans rows in this order.
                return o1.getDayPrice().compareTo(o2.getDayPrice());
            }
        });

        // Defaults come from the cheapest row; get(0) throws if priceSpecs is empty.
        mealSpecId = priceSpecs.get(0).getMealSpecId();
        ramSpecId = priceSpecs.get(0).getRamSpecId();
        tenancySpecId = priceSpecs.get(0).getTenancySpecId();
        phoneSpecPriceId = priceSpecs.get(0).getMallItemPhoneSpecPriceId();

        dayPriceValue = PriceFormatter.toFloatPrice(priceSpecs.get(0).getDayPrice());
        priceValue = PriceFormatter.toFloatPrice(priceSpecs.get(0).getPrice());
        //总价
        refreshTotalPrice();

        //设置默认选择项
        for (MallDetailSpecVo specVo : detailSpecs) {
            // For types 1, 3 and 6, every option whose id equals the cheapest row's meal, RAM or
            // tenancy id is selected under the group's type, and a group with no match keeps an
            // empty name. Every other type defaults to its first option, and get(0) throws on an
            // empty option list.
            if (specVo.getSpecType() == 1 || specVo.getSpecType() == 3 || specVo.getSpecType() == 6) {
                for (MallSpecVo item : specVo.getSpecVos()) {
                    long mallSpecId = item.getMallSpecId();
                    if (mallSpecId == mealSpecId || mallSpecId == ramSpecId || mallSpecId == tenancySpecId) {
                        selectSpec(specVo.getSpecType(), item.getMallSpecId(), item.getSpecName());
                    }
                }
            } else {
                selectSpec(specVo.getSpecType(), specVo.getSpecVos().get(0).getMallSpecId(), specVo.getSpecVos().get(0).getSpecName());
            }
            // Each group's row view gets the cheapest row and this popup as listener.
            specLayout.addView(new SpecViewBuilder(context).setPriceSpecs(priceSpecs.get(0)).setDetailSpec(specVo).setListener(this).createView());
        }

        // Shows the cheapest row's day price with the /天 suffix; the total rent is drawn
        // separately by refreshTotalPrice.
        priceText.setText(PriceFormatter.formatPrice(priceSpecs.get(0).getDayPrice(), "/天", 22));
    }

    //接口监听
    @Override
    public void onSpecSelected(int specType, long specId, String specName) {
        // Stores the pick first so the lookup below compares against the new id.
        selectSpec(specType, specId, specName);

        // A row matches only when its meal, RAM and tenancy ids all equal the current ones, so
        // picks of other types never change the price. If several rows match the last wins; with
        // no match the previous price and row id stay. E.g. ids 11, 21, 31 match only a row
        // holding exactly those three.
        for (SpecPriceVos specVos : priceSpecs) {
            boolean mealCh = mealSpecId == specVos.getMealSpecId();
            boolean ramCh = ramSpecId == specVos.getRamSpecId();
            boolean tenancyCh = tenancySpecId == specVos.getTenancySpecId();
            if (mealCh && ramCh && tenancyCh) {
                phoneSpecPriceId = specVos.getMallItemPhoneSpecPriceId();
                dayPriceValue = PriceFormatter.toFloatPrice(specVos.getDayPrice());
                priceValue = PriceFormatter.toFloatPrice(specVos.getPrice());
                priceText.setText(PriceFormatter.formatPrice(specVos.getDayPrice(), "/天", 22));

                refreshTotalPrice();
            }
        }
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

            //防止连续点击的判断
            if (ClickUtils.isFastClick(depositView)) {
                return;
            }
            // When not logged in, opens login and stops; onPhoneLoginSuccess resumes the order
            // when the login event arrives while the popup is showing.
            if (!AppSession.isLoggedIn()) {

                ARouter.getInstance().build("/yl_login/login_activity").navigation();
                return;
            }
            navigateToConfirmOrder();
        }
    }

    //用户登录监听
    @Subscribe
    public void onPhoneLoginSuccess(UserHolder user) {
        // After login, the order screen opens only when isShow() returns true, using the selection the
        // popup still holds.
        if (isShow()) {
            navigateToConfirmOrder();
        }
    }

    public interface OrderCallback {
        void onOrderReady(OrderInfo orderInfo);
    }
}
