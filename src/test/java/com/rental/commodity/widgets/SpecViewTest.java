/*
 * Drives the spec popup the way a shopper reaches it: open item 2001's detail screen, tap its
 * zero-deposit button, then find the popup in the content frame. The test checks the default row
 * and how option taps change the text, the price and the selection marks. It then checks that a
 * logged-out order tap goes to login only once and that the login leads on to confirm-order with
 * the chosen row. choose and text are static so CommoditySpecViewTest can reuse them.
 */
package com.rental.commodity.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rental.commodity.R;
import com.rental.commodity.Screens;
import com.rental.commodity.common_activity.CommodityDetailActivity;
import com.rental.leasehold_base.network.net.NetWorkRequest;
import com.rental.order.entity.OrderInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.AppSession;
import support.Steps;

public class SpecViewTest extends Screens {

    @Test
    public void cheapestRowIsTheDefaultChoicesRepriceAndConfirmGoesThroughLogin() {
        AppSession.setConfigResponse(NetWorkRequest.getConfig().blockingFirst());
        ActivityController<CommodityDetailActivity> screen = openDetail(2001, 1000);
        CommodityDetailActivity detail = screen.get();
        // The detail loads asynchronously, so the test waits for its list before it taps anything.
        waitFor("the detail", () -> detail.findViewById(R.id.recyclerView) != null);
        detail.findViewById(R.id.zero_deposit).performClick();
        // Child 0 of the content frame is the activity's own layout, and the popup is the view
        // added after it, at index 1.
        View popup = ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(1);
        ViewGroup specs = popup.findViewById(R.id.specLayout);

        // The day price of the 官方标配 / 128G / 180天 row is the lowest.
        assertEquals("“iPhone 15，官方标配，128G，全新，黑色，180天”", text(popup, R.id.selectedSpec));
        assertEquals("¥11.8/天", text(popup, R.id.price));
        // The total is the day price times the term: 11.8 × 180 = 2124.00.
        assertEquals("总租金 ¥2124.00", text(popup, R.id.totalPrice));
        // A priced option (内存) picks its row; an unpriced one (颜色) only changes the text.
        choose(specs, 1, 1);
        // Row 1, option 1 picks 256G and row 3, option 1 picks 白色. The 256G row costs 13.8 a day,
        // so 13.8 × 180 = 2484.00.
        choose(specs, 3, 1);
        assertEquals("“iPhone 15，官方标配，256G，全新，白色，180天”", text(popup, R.id.selectedSpec));
        assertEquals("¥13.8/天", text(popup, R.id.price));
        assertEquals("总租金 ¥2484.00", text(popup, R.id.totalPrice));
        // The selection mark follows the choice: in the memory row only option 1's name is
        // selected.
        RecyclerView rams = specs.getChildAt(1).findViewById(R.id.specRcv);
        assertFalse(rams.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name).isSelected());
        assertTrue(rams.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name).isSelected());

        // Logged out: the order button asks for a login; a second quick tap does nothing.
        popup.findViewById(R.id.checkDeposit).performClick();
        assertEquals("com.rental.login.activity.LoginActivity", Steps.nextScreen().getComponent().getClassName());
        popup.findViewById(R.id.checkDeposit).performClick();
        // settle lets pending work run, so an activity that the second tap started late would show
        // up in the check below.
        Steps.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The login goes on to the confirm-order screen with the chosen row.
        Steps.logIn("13800000301");
        Intent confirm = Steps.nextScreen();
        assertEquals("com.rental.order.activity.ConfirmOrderActivity", confirm.getComponent().getClassName());
        OrderInfo order = confirm.getParcelableExtra("orderInfo");
        assertEquals("iPhone 15", order.getTitle());
        assertEquals(2001L, order.getMallItemId());
        // 2001006 is the 256G, 180-day row, and the spec ids arrive as one comma-joined string.
        assertEquals(2001006L, order.getSpecPriceId());
        assertEquals("11,0,32,41,52,63", order.getSpecIds());
        assertEquals(2484f, order.getTotalRent(), 0f);
        assertEquals(13.8f, order.getDayPrice(), 0f);
        assertEquals(399f, order.getDiscount(), 0f);
        screen.destroy();
    }

    /** Taps an option in the popup's row of one spec type. */
    static void choose(ViewGroup specs, int row, int option) {
        // specLayout holds one row per spec type, in order, and option is an adapter position in
        // that row's specRcv list, so both indexes are zero-based.
        Steps.tap(specs.getChildAt(row).findViewById(R.id.specRcv), option);
    }

    /**
     * The view behind id must be a TextView or the cast fails; the result is the label's text as
     * shown.
     */
    static String text(View popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }
}
