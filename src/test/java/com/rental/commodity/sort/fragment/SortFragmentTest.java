/*
 * Exercises the category tab of the main screen against the test server's catalogue. It covers one
 * tab per category, the brand and item lists, price sorting, load-more and opening an item. It
 * then checks the empty tab when the server is unreachable, and a category whose brands reduce to
 * none. Each test builds MainActivity, taps the sort entry and finds the SortFragment among the
 * activity's fragments. expect waits until the item adapter's comma-joined titles equal the given
 * list, because loads finish asynchronously. Each test destroys its activity at the end.
 */
package com.rental.commodity.sort.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rental.commodity.R;
import com.rental.commodity.Screens;
import com.rental.commodity.sort.adapter.SortBrandAdapter;
import com.rental.commodity.sort.adapter.SortBrandItemAdapter;
import com.rental.commodity.widgets.PriceSortView;
import com.rental.leasehold_base.model.vo.MallBrandVo;
import com.rental.leasehold_base.model.vo.MallCategoryVo;
import com.rental.phone.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import app.common.AppConstants;
import app.startup.StartupPresenterTest;
import support.Steps;

public class SortFragmentTest extends Screens {

    @Test
    public void categoryTabFiltersByCategoryBrandAndSortsByPrice() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        main.findViewById(com.rental.phone.R.id.sort).performClick();
        // A one-slot array lets the wait condition keep the view it found.
        View[] root = new View[1];
        waitFor("the category tab", () -> (root[0] = sortView(main)) != null);
        SegmentTabLayout tabs = root[0].findViewById(R.id.tabLayout);
        RecyclerView brandList = root[0].findViewById(R.id.brandRecyclerView);
        SortBrandAdapter brands = (SortBrandAdapter) brandList.getAdapter();
        RecyclerView itemList = root[0].findViewById(R.id.brandItemRecyclerView);
        SortBrandItemAdapter items = (SortBrandItemAdapter) itemList.getAdapter();
        PriceSortView price = root[0].findViewById(R.id.price);
        View general = root[0].findViewById(R.id.general);

        // The first category's first brand is loaded without any tap.
        expect(items, "iPhone 15,iPhone 15 Plus,iPhone 15 Pro,iPhone 15 Pro Max,iPhone 14,iPhone 13");
        assertEquals(2, tabs.getTabCount());
        assertEquals("手机", tabs.getTitleView(0).getText().toString());
        assertEquals("电脑", tabs.getTitleView(1).getText().toString());
        assertEquals("苹果,华为,荣耀,小米", names(brands));

        // Price sorts low to high, then high to low; a brand tap keeps the sort.
        price.performClick();
        // Sort type 1 is ascending price, 2 descending and 0 the general order; the price view is
        // selected only while ascending.
        assertEquals(1, price.getSortType());
        assertTrue(price.isSelected());
        assertFalse(general.isSelected());
        expect(items, "iPhone 13,iPhone 14,iPhone 15,iPhone 15 Plus,iPhone 15 Pro,iPhone 15 Pro Max");
        price.performClick();
        assertEquals(2, price.getSortType());
        assertFalse(price.isSelected());
        expect(items, "iPhone 15 Pro Max,iPhone 15 Pro,iPhone 15 Plus,iPhone 15,iPhone 14,iPhone 13");
        // Tapping brand 1 reloads its items with the descending sort still applied.
        Steps.tap(brandList, 1);
        expect(items, "Mate 60 Pro,Pura 70,Mate 60,P60 Pro,P60,nova 12");
        Steps.settle();
        // The brand row's selected state is read only after the list has laid out.
        assertTrue(brandList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.brandName).isSelected());
        general.performClick();
        assertEquals(0, price.getSortType());
        assertTrue(general.isSelected());
        // General restores the server's order, which differs from both price orders.
        expect(items, "Mate 60 Pro,Mate 60,P60 Pro,P60,nova 12,Pura 70");

        // Loading more appends the next page, which is empty here.
        scrollToEnd(itemList);
        // The next page is empty, so load-more ends and the six items stay as they were.
        waitFor("the end", () -> items.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(6, items.getData().size());

        // The other category: its brands, its first brand's items.
        Steps.tapTab(tabs, 1);
        assertEquals("苹果,联想,华为", names(brands));
        expect(items, "MacBook Air 13,MacBook Pro 14");
        Steps.tap(itemList, 1);
        // The tapped item opens with its item and category ids as long extras, the same extras
        // openDetail in Screens sends.
        Intent detail = Steps.nextScreen();
        assertEquals(3002L, detail.getLongExtra("mallBrandItemId", 0));
        assertEquals(1001L, detail.getLongExtra("mallCategoryId", 0));
        screen.destroy();
    }

    @Test
    public void categoryTabStaysEmptyWhenTheServerIsDown() throws IOException {
        // Pointing the base URL at a dead address makes both the home and the category requests
        // fail, each with a toast, which is why the test waits for two.
        AppConstants.BASE_URL = StartupPresenterTest.deadUrl("api/");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(com.rental.phone.R.id.sort).performClick();
        waitFor("the home and category tabs' errors", () -> ShadowToast.shownToastCount() == 2);
        Steps.settle();
        // With no categories loaded, no tabs are created.
        assertEquals(0, ((SegmentTabLayout) sortView(screen.get()).findViewById(R.id.tabLayout)).getTabCount());
        screen.destroy();
    }

    @Test
    public void aCategoryLeftWithNoBrandListsAllOfItsItems() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(com.rental.phone.R.id.sort).performClick();
        waitFor("the category tab", () -> sortView(screen.get()) != null);
        SortFragment sort = sortFragment(screen.get());
        SortBrandItemAdapter items = (SortBrandItemAdapter) ((RecyclerView) sort.getView().findViewById(R.id.brandItemRecyclerView)).getAdapter();
        expect(items, "iPhone 15,iPhone 15 Plus,iPhone 15 Pro,iPhone 15 Pro Max,iPhone 14,iPhone 13");

        // The first category has only its "all" entry, which the tab drops.
        sort.showMallCategories(new Gson().<List<MallCategoryVo>>fromJson("[{mallCategoryId:1001,categoryName:'电脑',mallBrandVos:[{mallBrandId:0,mallCategoryId:1001,brandName:'全部'}]},"
                + "{mallCategoryId:1000,categoryName:'手机',mallBrandVos:[{mallBrandId:0,mallCategoryId:1000,brandName:'全部'},{mallBrandId:100000,mallCategoryId:1000,brandName:'苹果'}]}]",
                new TypeToken<List<MallCategoryVo>>() {
                }.getType()));
        // With no brand left, the tab lists every item of the category, six here.
        String computers = "MacBook Air 13,MacBook Pro 14,ThinkPad X1 Carbon,小新 Pro 16,MateBook X Pro,MateBook 14";
        expect(items, computers);
        SegmentTabLayout tabs = sort.getView().findViewById(R.id.tabLayout);
        // Switching away and back reloads each category, and the brandless one still lists
        // everything.
        Steps.tapTab(tabs, 1);
        expect(items, "iPhone 15,iPhone 15 Plus,iPhone 15 Pro,iPhone 15 Pro Max,iPhone 14,iPhone 13");
        Steps.tapTab(tabs, 0);
        expect(items, computers);
        screen.destroy();
    }

    private static SortFragment sortFragment(MainActivity main) {
        // Returns null until the fragment has been added, so the wait conditions can keep polling
        // it.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SortFragment) {
                return (SortFragment) fragment;
            }
        }
        return null;
    }

    private static View sortView(MainActivity main) {
        SortFragment sort = sortFragment(main);
        return sort == null ? null : sort.getView();
    }

    private static void expect(SortBrandItemAdapter items, String titles) {
        // Titles must match exactly and in order; the wait repeats until the asynchronous load has
        // produced them.
        waitFor(titles, () -> titles(items).equals(titles));
    }

    private static String names(SortBrandAdapter brands) {
        return brands.getData().stream().map(MallBrandVo::getBrandName).collect(Collectors.joining(","));
    }
}
