/*
 * Drives the home tab inside MainActivity: the product grid, the brand-zone banner and the
 * recommend and hot tabs. The grid loads pages asynchronously, so each step waits on the adapter's
 * data size or its load-more status. The banner is checked through its indicator config and
 * through its pager's inner RecyclerView. assertTabs compares both tabs' selected state, bold
 * typeface and divider visibility against the expected tab.
 */
package com.rental.commodity.zone.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.rental.commodity.R;
import com.rental.commodity.Screens;
import com.rental.commodity.indicator.NumIndicator;
import com.rental.commodity.zone.adapter.IndexAdapter;
import com.rental.phone.activity.MainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.util.ScreenUtils;
import support.Steps;

public class IndexFragmentTest extends Screens {

    @Test
    public void homeTabShowsZonesSwitchesTabsAndPagesTheGrid() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        RecyclerView list = main.findViewById(R.id.listRcv);
        IndexAdapter items = (IndexAdapter) list.getAdapter();
        // The first page holds 20 items, with iPhone 15 at the top.
        waitFor("the first page", () -> items.getData().size() == 20);
        assertEquals("iPhone 15", items.getData().get(0).getTitle());

        // Four zones with a page counter; swiping two pages on and tapping opens the third zone.
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        assertTrue(banner.getIndicator() instanceof NumIndicator);
        // Moving two pages on from the start should put the counter at position 2 of 4.
        banner.setCurrentItem(banner.getCurrentItem() + 2);
        // Running the main looper one second on lets the page change reach the indicator before it
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, banner.getIndicatorConfig().getCurrentPosition());
        assertEquals(4, banner.getIndicatorConfig().getIndicatorSize());
        // The counter's measured width is 30 dp converted to pixels, so the check holds at any
        // screen density.
        assertEquals(ScreenUtils.dp2px(main, 30), banner.getIndicator().getIndicatorView().getMeasuredWidth());
        // Child 0 of ViewPager2 is its inner RecyclerView, and tapping the current adapter
        // position taps the page on screen: the third zone, 荣耀.
        Steps.tap((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem());
        Intent zone = Steps.nextScreen();
        assertEquals("com.rental.commodity.zone.activity.ZoneInfoActivity", zone.getComponent().getClassName());
        assertEquals(100002L, zone.getLongExtra("mallBrandId", 0));
        assertEquals("荣耀专区", zone.getStringExtra("brandName"));

        // The end of the grid appends the next page, then ends when a page comes back empty.
        scrollToEnd(list);
        // The second page adds 4 items to the 20, and its last one, at index 23, is Redmi Note 13
        // Pro.
        waitFor("the second page", () -> items.getData().size() == 24);
        assertEquals("Redmi Note 13 Pro", items.getData().get(23).getTitle());
        scrollToEnd(list);
        // The next request returns nothing, so the status becomes End and the count stays at 24.
        waitFor("the end", () -> items.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(24, items.getData().size());

        // The hot tab takes the bold text and its divider, and reloads from the first page.
        main.findViewById(R.id.hotLl).performClick();
        assertTabs(main, false);
        // Switching tabs replaces the 24 items with a fresh first page of 20.
        waitFor("the reload", () -> items.getData().size() == 20);
        main.findViewById(R.id.recommendLl).performClick();
        assertTabs(main, true);

        // After the return to the recommend tab, position 3 is item 2004 in category 1000.
        Steps.tap(list, 3);
        Intent detail = Steps.nextScreen();
        assertEquals("com.rental.commodity.common_activity.CommodityDetailActivity", detail.getComponent().getClassName());
        assertEquals(2004L, detail.getLongExtra("mallBrandItemId", 0));
        assertEquals(1000L, detail.getLongExtra("mallCategoryId", 0));
        screen.destroy();
    }

    /**
     * Exactly one tab is marked. The expected tab's text is selected and bold, with a visible
     * divider; the other tab's text is neither, and its divider is INVISIBLE, so it keeps its
     * space.
     */
    private static void assertTabs(MainActivity main, boolean recommend) {
        TextView recommendText = main.findViewById(R.id.recommendTv);
        TextView hotText = main.findViewById(R.id.hotTv);
        assertEquals(recommend, recommendText.isSelected());
        assertEquals(!recommend, hotText.isSelected());
        assertEquals(recommend, recommendText.getTypeface() == Typeface.DEFAULT_BOLD);
        assertEquals(!recommend, hotText.getTypeface() == Typeface.DEFAULT_BOLD);
        assertEquals(recommend ? View.VISIBLE : View.INVISIBLE, main.findViewById(R.id.recommendLine).getVisibility());
        assertEquals(recommend ? View.INVISIBLE : View.VISIBLE, main.findViewById(R.id.hotLine).getVisibility());
    }
}
