/*
 * Page listing the five protocol documents. Each row opens the shared protocol route with its
 * JumpType code, and repeated taps within a second are ignored. It extends the plain BaseActivity
 * with no presenter, and its click handling matches the protocol branch of the settings page.
 */
package com.rental.mine.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rental.leasehold_base.common.activity.BaseActivity;
import com.rental.mine.R;
import com.rental.mine.databinding.YlMActivityTermsBinding;

import app.util.ClickUtils;
import app.util.ProtocolLinkUtils;

@Route(path = "/yl_mine/terms_activity")
public class TermsActivity extends BaseActivity {
  private YlMActivityTermsBinding binding;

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
    return R.layout.yl_m_activity_terms;
  }

  @Override
  public void initView() {
    super.initView();
    titleBar.setTitle("协议信息");
    titleBar.setTitleTextColor(getResources().getColor(R.color.black));
    titleBar.setBackImgResource(R.mipmap.icon_common_title_back);
    titleBar.setContentLyBackGroundColor(getResources().getColor(R.color.white));
  }

  @Override
  public void init() {
    super.init();
    // The result of bindView is kept so the handler can be attached; without setHandler the
    // layout's click bindings would have no target.
    binding = bindView();
    binding.setHandler(new TermsClickHandler());
  }

  public class TermsClickHandler {
    public void onClick(View itemView) {
      // The check is keyed on the tapped view with a 1000 ms window, so a double tap opens only
      // one page.
      if (ClickUtils.isFastClickWithin(itemView, 1000L)) {
        return;
      }
      // Ids not matched by any branch below fall through and do nothing.
      int id = itemView.getId();
      if (id == R.id.termsUse) {
        // The JumpType code is sent as the int extra jumpType; all five branches share the same
        // route string.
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
      }
    }
  }

  @Override
  public boolean isStatusBarDarkFont() {
    return true;
  }
}
