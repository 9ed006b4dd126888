/*
 * Checks the order list screen. It opens on the tab given by orderType, and pages the auditing
 * list 20 at a time until all 25 placed orders show. The next tab shows an empty view whose button
 * posts FinishToMainEvent on the bus. After being recreated, the screen lists the restored tab's
 * orders again. Home counts those events while registered with the bus, and listOf reaches a tab's
 * list through the tag of its page fragment.
 */
package com.rental.order.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.rental.core.event.FinishToMainEvent;
import com.rental.leasehold_base.network.net.NetWorkRequest;
import com.rental.order.R;
import com.rental.order.databinding.YlOActivityMineOrdersBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import support.Steps;

public class MineOrderActivityTest extends SignedIn {

    public static class Home {
        /**
         * The number of FinishToMainEvent posts received while registered.
         */
        int asked;

        @Subscribe
        public void on(FinishToMainEvent event) {
            asked++;
        }
    }

    @Test
    public void opensTheAskedTabPagesItsOrdersAndAnEmptyListLeadsHome() {
        signIn("13800007003");
        long addressId = saveAddress("张三", "13800007003").getAddressId();
        Map<String, String> order = new HashMap<>();
        order.put("mallItemId", "2001");
        order.put("specPriceId", "2001001");
        order.put("addressId", "" + addressId);
        // 25 orders: one full page of 20 and a second page of 5.
        for (int i = 0; i < 25; i++) {
            NetWorkRequest.addOrder(order).blockingFirst();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineOrderActivity.class).putExtra("orderType", 1);
        ActivityController<MineOrderActivity> controller = Robolectric.buildActivity(MineOrderActivity.class, intent).setup();
        MineOrderActivity screen = controller.get();
        YlOActivityMineOrdersBinding binding = DataBindingUtil.findBinding(screen.findViewById(R.id.viewPager));
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertEquals(1, binding.tabLayout.getCurrentTab());
        assertEquals("审核中", binding.tabLayout.getTitleView(1).getText().toString());

        BaseQuickAdapter<?, ?> auditing = listOf(screen, 1);
        waitFor("the first page", () -> auditing.getData().size() == 20);
        auditing.getLoadMoreModule().loadMoreToLoading();
        waitFor("the second page", () -> auditing.getData().size() == 25);

        Home home = new Home();
        RxBus.get().register(home);
        // Unregistered in finally so that a failed wait does not leave Home on the shared bus for
        // later tests.
        try {
            Steps.tapTab(binding.tabLayout, 2);
            assertEquals(2, binding.viewPager.getCurrentItem());
            // The page for tab 2 may not exist until its tab is shown, so listOf can return null
            // at first.
            waitFor("the empty list", () -> listOf(screen, 2) != null && listOf(screen, 2).hasEmptyView());
            listOf(screen, 2).getEmptyLayout().findViewById(R.id.goIndex).performClick();
            waitFor("the way home", () -> home.asked == 1);
        } finally {
            RxBus.get().unregister(home);
        }

        // Turned or brought back by the system, the restored page lists its orders again.
        Steps.tapTab(binding.tabLayout, 1);
        // Tab 1 is selected again before recreating, so the restored page checked is the auditing
        // one with its first 20 orders.
        controller.recreate();
        waitFor("the restored page", () -> listOf(controller.get(), 1) != null && listOf(controller.get(), 1).getData().size() == 20);
        controller.destroy();
    }

    private static BaseQuickAdapter<?, ?> listOf(MineOrderActivity screen, int type) {
        // Pages are found by the tag "f" plus the type; null is returned until both the page and
        // its view exist.
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f" + type);
        return page == null || page.getView() == null ? null
                : (BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.rcv)).getAdapter();
    }
}
