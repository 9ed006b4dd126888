/*
 * Hosts three tab fragments (index, sort, mine) in a pager that can only be switched through the
 * radio group, and adjusts the status bar font per tab. It listens on RxBus for a token-invalid
 * message, which clears the login and closes every other activity, and for a return-home event,
 * which closes other screens and selects the first tab. Registration happens in init and is undone
 * in onDestroy. Back is intercepted so that two presses within two seconds close all activities.
 */
package com.rental.phone.activity;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.rental.commodity.sort.fragment.SortFragment;
import com.rental.commodity.zone.fragment.IndexFragment;
import com.rental.leasehold_base.adapter.ViewPagerAdapter;
import com.rental.leasehold_base.common.activity.BaseActivity;
import com.rental.leasehold_base.model.LoginResponse;
import com.rental.mine.fragment.MineFragment;
import com.rental.phone.R;
import com.rental.phone.databinding.ActivityMainBinding;

import app.common.ActivityStack;
import com.rental.core.event.FinishToMainEvent;
import model.StringHolder;
import app.util.AppSession;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

// 首页
@Route(path = "/app/main_activity")
public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and shows the toast.
     */
    private long lastBackPressTime = 0;

    private void setupFragments() {
        IndexFragment index = new IndexFragment();
        SortFragment sort = new SortFragment();
        MineFragment mine = new MineFragment();

        // List order fixes the page indices: index is 0, sort is 1, mine is 2, matching the values
        // the radio listener passes to setCurrentItem.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(index);
        fragments.add(sort);
        fragments.add(mine);

        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        adapter.setFragments(fragments);
        binding.viewPager.setAdapter(adapter);
        // Swiping is turned off, so the radio group is the only way to change page.
        binding.viewPager.setUserInputEnabled(false);

        // Any checked id other than sort or mine, including index, falls to page 0. The mine tab
        // gets light status bar text while the others get dark, and init() reapplies the setting;
        // false jumps to the page without a scroll animation.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int page = 0;
            if (checkedId == R.id.sort) {
                page = 1;
                immersionBar.statusBarDarkFont(true, 1f);
            } else if (checkedId == R.id.mine) {
                page = 2;
                immersionBar.statusBarDarkFont(false, 1f);
            } else {
                immersionBar.statusBarDarkFont(true, 1f);
            }
            immersionBar.init();
            binding.viewPager.setCurrentItem(page, false);
        });
    }

    // respond to token invalidation
    @Subscribe
    public void onInvalidTokenMsg(StringHolder msgEvent) {
        toast(msgEvent.value);
        AppSession.setLoginResponse(new LoginResponse());
        // Finishes every activity except this one, leaving the main screen as the only screen.
        ActivityStack.finishAllExcept(this);
    }

    // respond to navigation to home with cleanup
    @Subscribe
    public void onFinishToMain(FinishToMainEvent event) {
        ActivityStack.finishAllExceptType(MainActivity.class);
        // Checking index fires the radio listener, which moves to page 0 and restores dark status
        // bar text.
        binding.radioGroup.check(R.id.index);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBackPress();
            // Returning true consumes the key, so the default back handling never finishes this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 ms is 1500
     * ms later, not over 2000, so all activities finish; a press at 12500 ms would be 2500 ms
     * later and show the toast again.
     */
    private void handleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            toast("再点击一次退出应用程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityStack.finishAll();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Builds the inherited immersionBar with dark status bar text and without full screen; the
        // tab listener later changes and reapplies this same instance.
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 1f).fullScreen(false);
        immersionBar.init();
    }

    @Override
    public void init() {
        super.init();
        RxBus.get().register(this);
        binding = bindView();
        binding.getRoot().setBackgroundColor(this.getResources().getColor(R.color.color_fa));
        setupFragments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean usesTitleBar() {
        return false;
    }

    @Override
    public boolean usesImmersionBar() {
        // Returns false while initView sets up its own immersionBar.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so that bus events stop reaching this activity
        // after it is destroyed.
        RxBus.get().unregister(this);
    }
}
