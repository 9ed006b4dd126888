/*
 * Opens the brand zone screen with the extras a banner tap passes. It checks that the screen takes
 * its title from brandName, lists the brand's items, stops paging at an empty page, opens an
 * item's detail and closes on back. Loading is asynchronous, so each list check waits on the
 * adapter's data or load-more status before it asserts.
 */
package com.rental.commodity.zone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.rental.commodity.R;
import com.rental.commodity.Screens;
import com.rental.commodity.common_adapter.CommodityItemAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import support.Steps;

public class ZoneInfoActivityTest extends Screens {

    @Test
    public void zoneListsItsBrandOpensDetailsAndCloses() {
        // As the home banner's 华为 zone opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZoneInfoActivity.class)
                .putExtra("mallBrandId", 100001L).putExtra("brandName", "华为专区");
        // setup() takes the activity through create, start and resume, so the title and the list
        // exist when it returns.
        ZoneInfoActivity zone = Robolectric.buildActivity(ZoneInfoActivity.class, intent).setup().get();
        assertEquals("华为专区", ((TextView) zone.findViewById(R.id.title)).getText().toString());

        RecyclerView list = zone.findViewById(R.id.listRcv);
        CommodityItemAdapter items = (CommodityItemAdapter) list.getAdapter();
        // The items arrive asynchronously; the test waits until any are present, then expects the
        // whole first page of six.
        waitFor("the brand's items", () -> items.getData().size() > 0);
        assertEquals("Mate 60 Pro,Mate 60,P60 Pro,P60,nova 12,Pura 70", titles(items));
        // The end of the list asks for the next page, which is empty: the list keeps its items.
        scrollToEnd(list);
        waitFor("the end", () -> items.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // The count is still six after the empty page: an empty answer ends paging without
        // clearing the list.
        assertEquals(6, items.getData().size());

        // Position 4 is nova 12, so its detail intent carries item id 2011 and category 1000.
        Steps.tap(list, 4);
        Intent detail = Steps.nextScreen();
        assertEquals("com.rental.commodity.common_activity.CommodityDetailActivity", detail.getComponent().getClassName());
        assertEquals(2011L, detail.getLongExtra("mallBrandItemId", 0));
        assertEquals(1000L, detail.getLongExtra("mallCategoryId", 0));

        assertFalse(zone.isFinishing());
        // The back button finishes the screen, which was not finishing before the tap.
        zone.findViewById(R.id.back).performClick();
        assertTrue(zone.isFinishing());
    }
}
