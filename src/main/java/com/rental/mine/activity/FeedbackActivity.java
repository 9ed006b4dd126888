/*
 * Screen for sending feedback. Bound text-change callbacks keep the trimmed content and contact
 * text, and a counter shows the content length. The commit button validates both values before
 * passing them to the presenter, which reports back through onFeedbackSent or onFeedbackFailed.
 * initView writes through the binding that init assigns, so init has to have run first.
 */
package com.rental.mine.activity;

import android.text.Editable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rental.leasehold_base.common.activity.BaseMvpActivity;
import com.rental.mine.R;
import com.rental.mine.databinding.YlMActivityFeedbackBinding;

import app.feedback.FeedbackPresenter;
import app.feedback.FeedbackView;
import app.util.AppSession;
import app.util.EditTextLimiter;
import app.util.StringUtils;

@Route(path = "/yl_mine/feedback_activity")
public class FeedbackActivity extends BaseMvpActivity<FeedbackView, FeedbackPresenter>
    implements FeedbackView {

  /**
   * Both fields stay null until their first text-change callback and hold trimmed text afterwards.
   */
  private String feedbackContent;
  private String contactInfo;
  private YlMActivityFeedbackBinding binding;

  @Override
  public int getTitleBarColor() {
    return R.color.white;
  }

  @Override
  public int getLayoutId() {
    return R.layout.yl_m_activity_feedback;
  }

  @Override
  public void initView() {
    super.initView();
    titleBar.setTitle("意见反馈");
    titleBar.setTitleTextColor(getResources().getColor(R.color.black));
    titleBar.setBackImgResource(R.mipmap.icon_common_title_back);
    titleBar.setContentLyBackGroundColor(getResources().getColor(R.color.white));
    // The counter starts at 0 because no text-change callback has fired yet.
    binding.tvNum.setText(getResources().getString(R.string.feedback_num, 0));

    // Caps content at 200 characters and contact at 50; each field's label string is passed to the
    // limiter with it.
    EditTextLimiter.limitLength(this, binding.etContent, 200, "反馈内容");
    EditTextLimiter.limitLength(this, binding.etContact, 50, "联系方式");
  }

  @Override
  public void init() {
    super.init();
    binding = bindView();
    binding.setHandler(new FeedbackEventHandler());
  }

  @Override
  public FeedbackPresenter createPresenter() {
    return new FeedbackPresenter();
  }

  @Override
  public void onFeedbackSent() {
    toast("提交成功，我们将尽快联系您");
    finish();//提交成功后关闭当前页面
  }

  /**
   * Nothing is done on failure; the page stays open and keeps the typed text.
   */
  @Override
  public void onFeedbackFailed() {
  }

  public class FeedbackEventHandler {
    public void onClick(View view) {
      if (view.getId() == R.id.commit) {
        // Login is checked first, so a logged-out user is sent to the login screen without any
        // toast about empty fields.
        if (!AppSession.isLoggedIn()) {
          ARouter.getInstance().build("/yl_login/login_activity").navigation();
          return;
        }
        if (StringUtils.isEmpty(feedbackContent)) {
          toast("请输入反馈内容");
          return;
        }
        if (StringUtils.isEmpty(contactInfo)) {
          toast("请输入联系方式");
          return;
        }
        // 提交反馈
        presenter.submitFeedback(feedbackContent, contactInfo);
      }
    }

    public void afterContactChanged(Editable editable) {
      contactInfo = editable.toString().trim();
    }

    public void afterContentChanged(Editable editable) {
      feedbackContent = editable.toString().trim();
      // The counter shows the trimmed length, so typing "  ok " shows 2.
      binding.tvNum.setText(getResources().getString(R.string.feedback_num, feedbackContent.length()));
    }
  }

  @Override
  public boolean isStatusBarDarkFont() {
    return true;
  }
}
