package com.rental.commodity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rental.commodity.common_activity.CommodityDetailActivity;
import com.rental.leasehold_base.model.vo.MallItemVo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.stream.Collectors;

import support.AppTest;
import support.Steps;

/** What the commodity screens' tests do as a user: open an item, scroll lists, read their titles. */
public abstract class Screens extends AppTest {

    /** An item's detail screen, as a list tap opens it. */
    public static ActivityController<CommodityDetailActivity> openDetail(long itemId, long categoryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class)
                .putExtra("mallBrandItemId", itemId).putExtra("mallCategoryId", categoryId);
        return Robolectric.buildActivity(CommodityDetailActivity.class, intent).setup();
    }

    /** Scrolls to the end of a list once it has settled, which asks for the next page. */
    public static void scrollToEnd(RecyclerView list) {
        Steps.settle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Steps.settle();
    }

    /** The titles of a list's items, joined by commas. */
    public static String titles(BaseQuickAdapter<MallItemVo, ?> adapter) {
        return adapter.getData().stream().map(MallItemVo::getTitle).collect(Collectors.joining(","));
    }
}
