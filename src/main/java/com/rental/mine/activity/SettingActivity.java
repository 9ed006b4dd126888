/*
 * Settings screen that opens the protocol pages and, for a logged-in user, offers two account
 * actions behind a confirmation dialog. The logout view leads to presenter.logout. The presenter's
 * onLogoutSuccess callback then resets the stored login response, posts a LogoutEvent and closes
 * the page. The exit view does its clearing locally, setting the exit flag and posting an
 * ExitEvent without involving the presenter.
 */
package com.rental.mine.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rental.leasehold_base.common.activity.BaseMvpActivity;
import com.rental.leasehold_base.model.LoginResponse;
import com.rental.mine.R;
import com.rental.mine.databinding.YlMActivitySettingBinding;

import com.hwangjr.rxbus.RxBus;
import dialog.CommonDialog;
import app.rental.common.model.ExitEvent;
import app.rental.common.model.LogoutEvent;
import app.account.logout.LogoutPresenter;
import app.account.logout.LogoutView;
import app.util.AppSession;
import app.util.ClickUtils;
import app.util.ProtocolLinkUtils;

@Route(path = "/yl_mine/setting_activity")
public class SettingActivity extends BaseMvpActivity<LogoutView, LogoutPresenter>
    implements LogoutView {
  private YlMActivitySettingBinding binding;

  @Override
  public int getBackgroundColor() {
    return R.color.color_fa;
  }

  @Override
  public int getTitleBarColor() {
    return R.color.white;
  }

  @Override
  public int getLayoutId() {
    return R.layout.yl_m_activity_setting;
  }

  @Override
  public void initView() {
    super.initView();
    titleBar.setTitle("设置");
    titleBar.setTitleTextColor(getResources().getColor(R.color.black));
    titleBar.setBackImgResource(R.mipmap.icon_common_title_back);
    titleBar.setContentLyBackGroundColor(getResources().getColor(R.color.white));
    // Both account views are shown only when a session exists at the time the view is set up.
    binding.logout.setVisibility(AppSession.isLoggedIn() ? View.VISIBLE : View.GONE);
    binding.exit.setVisibility(AppSession.isLoggedIn() ? View.VISIBLE : View.GONE);
  }

  @Override
  public LogoutPresenter createPresenter() {
    return new LogoutPresenter();
  }

  @Override
  public void init() {
    super.init();
    binding = bindView();
    binding.setHandler(new SettingClickHandler());
  }

  public class SettingClickHandler {
    public void onClick(View itemView) {
      // Repeated taps on the same view within 1000 ms are dropped, so one tap cannot open a
      // protocol page or a dialog twice.
      if (ClickUtils.isFastClickWithin(itemView, 1000L)) {
        return;
      }
      int id = itemView.getId();
      if (id == R.id.termsUse) {
        // Every protocol entry opens the same route and differs only in the jumpType code taken
        // from ProtocolLinkUtils.JumpType.
        ARouter.getInstance().build("/app/protocol_activity")
                .withInt("jumpType",
                        ProtocolLinkUtils.JumpType.USER_PACT.getCode())
                .navigation();
      } else if (id == R.id.termsPrivacy) {
        ARouter.getInstance().build("/app/protocol_activity")
                .withInt("jumpType",
                        ProtocolLinkUtils.JumpType.PRO_PACT.getCode())
                .navigation();
      } else if (id == R.id.termsChild) {
        ARouter.getInstance().build("/app/protocol_activity")
                .withInt("jumpType",
                        ProtocolLinkUtils.JumpType.CHILD_PACT.getCode())
                .navigation();
      }else if (id == R.id.termsUserInformation) {
        ARouter.getInstance().build("/app/protocol_activity")
                .withInt("jumpType",
                        ProtocolLinkUtils.JumpType.USER_INFO_MANIFEST.getCode())
                .navigation();
      }else if (id == R.id.termsThirdSdk) {
        ARouter.getInstance().build("/app/protocol_activity")
                .withInt("jumpType",
                        ProtocolLinkUtils.JumpType.THREED_SDK_MANIFEST.getCode())
                .navigation();
      } else if (id == R.id.logout) {
        // Passing false shows the account-cancellation text and, on confirm, calls
        // presenter.logout.
        showConfirmDialog(false);
      } else if (id == R.id.exit) {
        // Passing true asks to confirm logging out, and the confirmed path clears the session
        // locally.
        showConfirmDialog(true);
      }
    }
  }

  // isExit: true logs out, false cancels the account
  private void showConfirmDialog(boolean isExit) {
    // Without a session no dialog is built; the toast is shown instead.
    if (!AppSession.isLoggedIn()) {
      toast("未登录");
      return;
    }
    // The message is chosen by isExit; the last two constructor arguments are empty strings.
    CommonDialog cDialog = new CommonDialog(SettingActivity.this,
        isExit ? "确认退出登录？" : "注销账号后，您账号所有数据都会被注销，您确定要注销吗？","","");
    cDialog.setBtnClickListener(new CommonDialog.ButtonClickListener() {
      @Override
      public void onResult(boolean isOk) {
        // The account action runs only when the user confirms (isOk true). Cancel does nothing
        // further.
        if (!isOk) {
          return;
        }
        if (!isExit) {
          // Only the request starts here; resetting the session and closing the page wait for
          // onLogoutSuccess.
          presenter.logout();
        } else {
          // The session is cleared before the event is posted, so listeners already see the
          // logged-out state.
          AppSession.setExit(true);
          AppSession.setLoginResponse(new LoginResponse());
          RxBus.get().post(new ExitEvent());
          // Unlike the presenter path, this branch closes the page at once without waiting for any
          // response.
          finish();
        }
      }
    });
    cDialog.show();
  }

  @Override
  public void onLogoutSuccess() {
    // The login response is replaced with an empty object, not null. The LogoutEvent
    // follows so listeners see the cleared session.
    AppSession.setLoginResponse(new LoginResponse());
    RxBus.get().post(new LogoutEvent());
    finish();
  }

  @Override
  public void onLogoutFailed() {
  }

  @Override
  public boolean isStatusBarDarkFont() {
    return true;
  }
}
