package com.rental.order.activity;

import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.rental.leasehold_base.common.activity.BaseActivity;
import com.rental.order.R;

import com.rental.core.event.FinishToMainEvent;
import com.hwangjr.rxbus.RxBus;

/**
 * 下单成功提示
 */
@Route(path = "/yl_order/add_order_success_activity")
public class AddOrderSuccessActivity extends BaseActivity {


    @Override
    public int getTitleBarColor() {
        return R.color.white;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yl_o_activity_add_order_success;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("温馨提示");
        titleBar.setContentLyBackGroundColor(getResources().getColor(R.color.white));
        // The back button is hidden, so leaving this screen goes through the "iKnow" button or the
        // back key. Both of those post FinishToMainEvent.
        titleBar.hideBackButton();
        titleBar.hideBottomLine();
        findViewById(R.id.iKnow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleIKnowClick(AddOrderSuccessActivity.this);
            }
        });
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * A back-key press is consumed here and posts FinishToMainEvent. This method does not finish
     * the activity itself.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            postOrderEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void postOrderEvent() {
        RxBus.get().post(new FinishToMainEvent());
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    public static void handleIKnowClick(AddOrderSuccessActivity activity) {
        activity.postOrderEvent();
    }
}
