/*
 * Opens the item detail screen over the home screen and checks loading, the zero-deposit button,
 * back, go-home, and restoring after the system recreates the screen. The home screen is built
 * first with its sort tab selected. That shows leaving a detail keeps tab 1, while goHome switches
 * it to 0. The config is fetched from the test server and stored in AppSession. Replacing it
 * during the test switches the zero-deposit button from the spec popup to opening the configured
 * link.
 */
package com.rental.commodity.common_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rental.commodity.R;
import com.rental.commodity.Screens;
import com.rental.commodity.common_adapter.ImgAdapter;
import com.rental.commodity.widgets.SpecView;
import com.rental.leasehold_base.model.ConfigResponse;
import com.rental.leasehold_base.network.net.NetWorkRequest;
import com.rental.phone.activity.MainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.util.AppSession;
import app.util.JsonUtils;
import app.util.ScreenUtils;
import support.Steps;

public class CommodityDetailActivityTest extends Screens {

    /**
     * An 800dp tall screen, so the first picture below the header is laid out and its height can
     * be read.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void detailShowsTheItemAndItsButtonsWorkOnceLoaded() {
        // blockingFirst waits for the first config the server returns before any screen is built.
        AppSession.setConfigResponse(NetWorkRequest.getConfig().blockingFirst());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(com.rental.phone.R.id.sort).performClick();
        ViewPager2 tabs = home.get().findViewById(com.rental.phone.R.id.viewPager);

        // An item the server doesn't have: nothing loads and zero-deposit does nothing, but back
        // still leaves.
        CommodityDetailActivity missing = openDetail(9999, 1000).get();
        // The loading dialog going away means the refused request has finished.
        waitFor("the refusal", () -> !missing.loadingDialog.isShowing());
        missing.findViewById(R.id.zero_deposit).performClick();
        Steps.settle();
        // Only one child under the content view: no spec popup was added, since nothing loaded.
        assertEquals(1, ((ViewGroup) missing.findViewById(android.R.id.content)).getChildCount());
        assertFalse(missing.isFinishing());
        missing.findViewById(R.id.back).performClick();
        assertTrue(missing.isFinishing());
        // The home screen still shows tab 1, the sort tab chosen above.
        assertEquals(1, tabs.getCurrentItem());

        ActivityController<CommodityDetailActivity> screen = openDetail(2001, 1000);
        CommodityDetailActivity detail = screen.get();
        // The picture list exists only once the detail has arrived.
        waitFor("the detail", () -> detail.findViewById(R.id.recyclerView) != null);
        RecyclerView images = detail.findViewById(R.id.recyclerView);
        ImgAdapter adapter = (ImgAdapter) images.getAdapter();
        View header = adapter.getHeaderLayout();
        // Item 2001 on the test server has 3 banner pictures and 4 detail pictures; the header
        // takes adapter position 0, so the first picture is position 1.
        assertEquals(3, ((Banner<?, ?>) header.findViewById(R.id.banner)).getRealCount());
        assertEquals("iPhone 15", ((TextView) header.findViewById(R.id.name)).getText().toString());
        assertEquals("¥12.8/天", ((TextView) header.findViewById(R.id.price)).getText().toString());
        assertEquals(4, adapter.getData().size());
        // On a tall screen the first picture shows under the header; it takes the screen's width
        // and, being square, as much height.
        int width = ScreenUtils.getScreenWidth(detail);
        waitFor("the first picture", () -> images.findViewHolderForAdapterPosition(1) != null
                && images.findViewHolderForAdapterPosition(1).itemView.getLayoutParams().height == width);

        // The zero-deposit button: the spec popup with the switch off, the configured link with it on.
        detail.findViewById(R.id.zero_deposit).performClick();
        // The spec popup is added as the second child of the content view, after the screen's own
        // layout.
        assertTrue(((SpecView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(1)).isShow());
        AppSession.setConfigResponse(JsonUtils.fromJson("{\"switchVo\":{\"hasMiNiProgram\":true},\"linkUrl\":\"" + server().url() + "link\"}", ConfigResponse.class));
        detail.findViewById(R.id.zero_deposit).performClick();
        // With the switch on, the same button starts a VIEW intent for the configured link
        // instead.
        Intent link = Steps.nextScreen();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(server().url() + "link", link.getDataString());

        detail.findViewById(R.id.back).performClick();
        // Back finishes only this screen; goHome on it afterwards still selects tab 0 of the home
        // screen.
        assertTrue(detail.isFinishing());
        detail.findViewById(R.id.goHome).performClick();
        waitFor("the home tab", () -> tabs.getCurrentItem() == 0);
        home.destroy(); // both leave the bus, so later tests' events don't reach them
        screen.destroy();
    }

    @Test
    public void detailComesBackWhenTheSystemRecreatesTheScreen() {
        ActivityController<CommodityDetailActivity> screen = openDetail(2001, 1000);
        waitFor("the detail", () -> screen.get().findViewById(R.id.name) != null);
        // recreate runs the save-and-restore path, and the detail loads again from the same intent
        // extras.
        screen.recreate();
        waitFor("the detail again", () -> screen.get().findViewById(R.id.name) != null);
        assertEquals("iPhone 15", ((TextView) screen.get().findViewById(R.id.name)).getText().toString());
        screen.destroy();
    }
}
