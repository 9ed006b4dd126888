/*
 * Checks the spec popup when a caller builds and shows it directly, with a logged-in session. The
 * test fetches item 2001's detail and opens the detail screen. It hands the popup that item's data
 * and the screen as its order callback, then reads the popup's labels. It checks the default row,
 * the new price after one choice, and the OrderInfo that the order button sends to the
 * confirm-order screen.
 */
package com.rental.commodity.widgets;

import static com.rental.commodity.widgets.SpecViewTest.choose;
import static com.rental.commodity.widgets.SpecViewTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.rental.commodity.R;
import com.rental.commodity.Screens;
import com.rental.commodity.common_activity.CommodityDetailActivity;
import com.rental.leasehold_base.model.LoginResponse;
import com.rental.leasehold_base.model.MallItemDetailResponse;
import com.rental.leasehold_base.model.vo.BaseSpecPriceVos;
import com.rental.leasehold_base.model.vo.SpecPriceVos;
import com.rental.leasehold_base.network.net.NetWorkRequest;
import com.rental.order.entity.OrderInfo;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import app.util.AppSession;
import app.util.JsonUtils;
import support.Steps;

public class CommoditySpecViewTest extends Screens {

    @Test
    public void shownByACallerItDefaultsToTheCheapestRowAndOrdersTheChoice() {
        // A token in the session lets the order button skip the login step that SpecViewTest meets
        // when logged out.
        AppSession.setLoginResponse(JsonUtils.fromJson("{\"userTokenVo\":{\"token\":\"t\"}}", LoginResponse.class));
        // blockingFirst waits for the request to finish, so the popup is built from the full
        // detail.
        MallItemDetailResponse<BaseSpecPriceVos> item = NetWorkRequest.getCommodityDetail(2001).blockingFirst();
        // Shown from the detail screen, the popup's order callback.
        ActivityController<CommodityDetailActivity> screen = openDetail(2001, 1000);
        CommodityDetailActivity host = screen.get();
        CommoditySpecView popup = new CommoditySpecView(host, item.getMallItemVo(), item.getDetailSpecVos(),
                new ArrayList<SpecPriceVos>(item.getSpecPriceVos()), host);
        // The popup is bound to the detail screen's lifecycle and attached to it, so the label
        // reads below run on a shown popup.
        new XPopup.Builder(host).customHostLifecycle(host.getLifecycle()).asCustom(popup).show();

        assertEquals("“套餐：官方标配\n颜色：黑色\n规格：128G\n租期：180天”", text(popup, R.id.selectedSpec));
        assertEquals("¥11.8/天", text(popup, R.id.price));
        // The total is the day price times the term: 11.8 × 180 = 2124.0.
        assertEquals("总租金 ¥2124.0", text(popup, R.id.totalPrice));
        // The fifth row's first option is the 30-day term, so the day price moves to 12.8 and the
        // total to 12.8 × 30 = 384.0.
        choose(popup.findViewById(R.id.specLayout), 4, 0);
        assertEquals("“套餐：官方标配\n颜色：黑色\n规格：128G\n租期：30天”", text(popup, R.id.selectedSpec));
        assertEquals("¥12.8/天", text(popup, R.id.price));
        assertEquals("总租金 ¥384.0", text(popup, R.id.totalPrice));

        popup.findViewById(R.id.checkDeposit).performClick();
        Intent confirm = Steps.nextScreen();
        assertEquals("com.rental.order.activity.ConfirmOrderActivity", confirm.getComponent().getClassName());
        OrderInfo order = confirm.getParcelableExtra("orderInfo");
        assertEquals(item.getMallItemVo().getCoverUrl(), order.getCoverUrl());
        // 2001001 is the row for the chosen combination, and the total and day price carry over
        // from the popup unchanged.
        assertEquals(2001001L, order.getSpecPriceId());
        assertEquals(384f, order.getTotalRent(), 0f);
        assertEquals(12.8f, order.getDayPrice(), 0f);
        screen.destroy();
    }
}
