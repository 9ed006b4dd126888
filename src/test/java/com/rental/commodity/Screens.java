package com.rental.commodity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rental.commodity.common_activity.CommodityDetailActivity;
import com.rental.leasehold_base.model.vo.MallItemVo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.stream.Collectors;

import support.AppTest;

/** What the commodity screens' tests do as a user: follow the next screen, tap and scroll lists. */
public abstract class Screens extends AppTest {

    /** An item's detail screen, as a list tap opens it. */
    public static ActivityController<CommodityDetailActivity> openDetail(long itemId, long categoryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class)
                .putExtra("mallBrandItemId", itemId).putExtra("mallCategoryId", categoryId);
        return Robolectric.buildActivity(CommodityDetailActivity.class, intent).setup();
    }

    /** Lets a few frames pass, so lists lay out what they were given. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Scrolls to the row at an adapter position and taps it. */
    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Scrolls to the end of a list once it has settled, which asks for the next page. */
    public static void scrollToEnd(RecyclerView list) {
        settle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }

    /** The titles of a list's items, joined by commas. */
    public static String titles(BaseQuickAdapter<MallItemVo, ?> adapter) {
        return adapter.getData().stream().map(MallItemVo::getTitle).collect(Collectors.joining(","));
    }
}
