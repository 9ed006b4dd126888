/*
 * Fragment shown with the binding above. initView installs a ClickHandler on the binding,
 * registers with RxBus and refreshes the login-dependent views; onDestroy unregisters. Clicks
 * reach ClickHandler.handleClick, which drops repeat clicks within a 1000 ms window and then, by
 * view id, routes through ARouter, opens a URL, shows a dialog, or opens the order list on a
 * numeric tab through openOrderTab. Three @Subscribe methods run refreshLoginState again on login,
 * exit and logout events.
 */
package com.rental.mine.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rental.leasehold_base.common.fragment.BaseFragment;
import com.rental.mine.R;
import com.rental.mine.databinding.YlMFragmentMineBinding;
import com.yy.permission_module.activity.PermissionsActivity;

import app.rental.common.model.ExitEvent;
import app.rental.common.model.LogoutEvent;
import model.UserHolder;
import app.util.AppSession;
import app.util.ClickUtils;
import app.core.base.util.ToastUtil;
import app.rental.mine.dialog.ServiceDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

public class MineFragment extends BaseFragment<YlMFragmentMineBinding> {
    /**
     * Static entry point used by ClickHandler.
     */
    public static void openOrderTab(MineFragment mineFragment, int orderType) {
        // Lets the inner handler reach the private navigateOrder for a given fragment.
        mineFragment.navigateOrder(orderType);
    }

    @Override
    public void initView() {
        super.initView();
        // Must be set before any clicks; the binding attaches it to the views on its next rebind.
        binding.setClickHandler(new ClickHandler());
        // Paired with RxBus.get().unregister(this) in onDestroy.
        RxBus.get().register(this);
        // Sets the initial state; later changes arrive through the RxBus subscribers below.
        refreshLoginState();
    }

    private void refreshLoginState(){
        binding.loginStatusView.setVisibility(AppSession.isLoggedIn() ? View.VISIBLE : View.GONE);
        // The nick text is clickable only while logged out, so a click on it reaches the login
        // route in handleClick.
        binding.nickText.setEnabled(!AppSession.isLoggedIn());
        // The nick is read through getLoginResponse().getUserVo() only when logged in; otherwise a
        // fixed prompt is shown.
        binding.nickText.setText(AppSession.isLoggedIn() ? AppSession.getLoginResponse().getUserVo().getNick() : "立即登录");
        Glide.with(binding.avatarImage)
                .load(AppSession.isLoggedIn() ? R.mipmap.yl_m_icon_login_face : R.mipmap.yl_m_icon_normal_face)
                .into(binding.avatarImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yl_m_fragment_mine;
    }

    private void navigateOrder(int orderType){
        // Logged-out users are sent to login instead, and the requested tab is dropped.
        if(!AppSession.isLoggedIn()){
            ARouter.getInstance().build("/yl_login/login_activity").navigation();
        }else{
            // orderType picks the tab: 0 from myOrder or mineOrder, and 1 to 7 from the status
            // entries.
            ARouter.getInstance().build("/yl_order/mine_order_activity").withInt("orderType",orderType).navigation();
        }
    }

    public class ClickHandler {
        public void handleClick(View view){
            // Returns early when ClickUtils.isFastClickWithin reports a click on this view inside
            // the 1000 ms window.
            if(ClickUtils.isFastClickWithin(view, 1000L)){
                return;
            }
            // Ids not matched below do nothing.
            int viewId = view.getId();
            if(viewId == R.id.setting){
                ARouter.getInstance().build("/yl_mine/setting_activity").navigation();
            }else if(viewId == R.id.nick){
                ARouter.getInstance().build("/yl_login/login_activity").navigation();
            }else if(viewId == R.id.myOrder || viewId == R.id.mineOrder){
                // When the config switch is on, both order entries open the configured link
                // instead of the in-app order list.
                if(AppSession.getConfigResponse().getSwitchVo().isHasMiNiProgram()){
                    openUrl(AppSession.getConfigResponse().getLinkUrl());
                }else{
                    openOrderTab(MineFragment.this,0);
                }
            } else if (viewId == R.id.auditing) {
                openOrderTab(MineFragment.this,1);
            } else if (viewId == R.id.pendingShipment) {
                openOrderTab(MineFragment.this,2);
            } else if (viewId == R.id.pendingReceipt) {
                openOrderTab(MineFragment.this,3);
            } else if (viewId == R.id.renting) {
                openOrderTab(MineFragment.this,4);
            } else if (viewId == R.id.complete) {
                openOrderTab(MineFragment.this,5);
            }  else if (viewId == R.id.notComplete) {
                openOrderTab(MineFragment.this,6);
            } else if (viewId == R.id.notPass) {
                openOrderTab(MineFragment.this,7);
            } else if (viewId == R.id.feedback) {
                ARouter.getInstance().build("/yl_mine/feedback_activity").navigation();
            } else if (viewId == R.id.contactService) {
                new ServiceDialog(getActivity()).show();
            } else if (viewId == R.id.permissionManager) {
                PermissionsActivity.start(getActivity());
            } else if (viewId == R.id.terms) {
                ARouter.getInstance().build("/yl_mine/terms_activity").navigation();
            }
        }
    }

    public void openUrl(String url) {
        try{
            // Any exception from parsing or starting the activity, such as
            // ActivityNotFoundException when nothing handles the URI, shows a toast instead of
            // crashing.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        }catch (Exception e){
            ToastUtil.show(getContext(),"跳转支付宝失败，是否未安装支付宝");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching this fragment after it
        // is destroyed.
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void onPhoneLoginSuccess(UserHolder event) {
        // The event payload is ignored; the views are refreshed from AppSession instead.
        refreshLoginState();
    }

    @Subscribe
    public void onExitSuccess(ExitEvent event) {
        refreshLoginState();
    }

    @Subscribe
    public void onLogoutSuccess(LogoutEvent event) {
        refreshLoginState();
    }
}
