/*
 * Shows the user's orders as a tab strip above a swipeable ViewPager2, with one tab and one
 * OrderListFragment page for each OrderStatus value. init stores the layout binding, and initView
 * then uses that binding to reach both widgets. initView builds the tab labels and the pages in a
 * single loop, so index i means the same order type in both lists. It then links the two widgets
 * in both directions and opens the page named by the intent extra.
 */
package com.rental.order.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.rental.leasehold_base.adapter.ViewPagerAdapter;
import com.rental.leasehold_base.common.activity.BaseActivity;
import com.rental.order.R;
import com.rental.order.databinding.YlOActivityMineOrdersBinding;
import com.rental.order.fragment.OrderListFragment;

import app.common.AppConstants;
import app.order.item.TextItem;
import enums.OrderStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: one list page per order type, opened on the "orderType" tab (0 to 7).
 */
@Route(path = "/yl_order/mine_order_activity")
public class MineOrderActivity extends BaseActivity {

    private YlOActivityMineOrdersBinding binding;

    @Override
    public int getTitleBarColor() {
        return R.color.white;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yl_o_activity_mine_orders;
    }

    @Override
    public void init() {
        super.init();
        binding = bindView();
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("我的订单");
        titleBar.setTitleTextColor(getResources().getColor(R.color.black));
        titleBar.setBackImgResource(R.mipmap.icon_common_title_back);
        titleBar.setContentLyBackGroundColor(getResources().getColor(R.color.white));

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // The loop index is passed as the order type to both labelOf and the fragment constructor,
        // so tab i and page i describe the same type and stay aligned if the number of OrderStatus
        // values changes.
        for (int type = 0; type < OrderStatus.values().length; type++) {
            tabs.add(new TextItem(OrderStatus.labelOf(type)));
            fragments.add(new OrderListFragment(type));
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        adapter.setFragments(fragments);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setTabData(tabs);
        // A tap on a tab moves the pager; reselecting the current tab does nothing.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // A swipe moves the tab highlight, which closes the loop started by the tab listener
        // above.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }
        });
        // Both listeners are registered before this call, so the starting page also updates the
        // tab strip. A missing extra opens page 0, and false skips the scroll animation.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra(AppConstants.KEY_ORDER_TYPE, 0), false);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }
}
