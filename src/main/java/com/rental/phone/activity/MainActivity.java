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

import e.i.a.i_2;
import e.k.a.d_2;
import e.k.a.f.b;

import java.util.ArrayList;
import java.util.List;

// 首页
@Route(path = "/app/main_activity")
public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    private long lastBackPressTime = 0;

    private void setupFragments() {
        IndexFragment index = new IndexFragment();
        SortFragment sort = new SortFragment();
        MineFragment mine = new MineFragment();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(index);
        fragments.add(sort);
        fragments.add(mine);

        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        adapter.e(fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(false);

        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int page = 0;
            if (checkedId == R.id.sort) {
                page = 1;
                immersionBar.D2(true, 1f);
            } else if (checkedId == R.id.mine) {
                page = 2;
                immersionBar.D2(false, 1f);
            } else {
                immersionBar.D2(true, 1f);
            }
            immersionBar.P0();
            binding.viewPager.setCurrentItem(page, false);
        });
    }

    // respond to token invalidation
    @b
    public void OnInavlidateTokenMsg(StringHolder msgEvent) {
        showToast2(msgEvent.value);
        AppSession.setLoginResponse(new LoginResponse());
        ActivityStack.finishAllExcept(this);
    }

    // respond to navigation to home with cleanup
    @b
    public void onFinishToMain(FinishToMainEvent event) {
        ActivityStack.finishAllExceptType(MainActivity.class);
        binding.radioGroup.check(R.id.index);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToast2("再点击一次退出应用程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityStack.finishAll();
        }
    }

    @Override
    public void initView() {
        super.initView();
        immersionBar = i_2.Y2(this).D2(true, 1f).c0(false);
        immersionBar.P0();
    }

    @Override
    public void init() {
        super.init();
        d_2.a().i(this);
        binding = (ActivityMainBinding) bindView();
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
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        d_2.a().j(this);
    }
}
