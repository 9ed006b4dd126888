/*
 * Runs the phone-and-verification-code sign-in screen. The bound LoginEventHandler tracks what the
 * user types into the two fields. On a click it validates that input and asks the presenter either
 * to send a code or to log in. The presenter answers through the LoginView callbacks: onCodeSent
 * starts a 60-second RxJava countdown on the send-code button, and onLoginSuccess posts the user
 * on RxBus and closes the screen. The countdown's Disposable is the only state that outlives a
 * call, and each exit path disposes it. init must run before any handler call, because the
 * handlers and the countdown all reach the views through binding.
 */
package com.rental.login.activity;

import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.rental.leasehold_base.common.activity.BaseMvpActivity;
import com.rental.leasehold_base.model.LoginRequest;
import com.rental.leasehold_base.model.LoginResponse;
import com.rental.login.R;
import com.rental.login.databinding.YlLActivityLoginBinding;

import enums.PaymentType;
import model.UserHolder;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.util.ClickUtils;
import app.util.EditTextLimiter;
import app.util.ProtocolLinkUtils;
import app.util.StringUtils;

import com.hwangjr.rxbus.RxBus;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 登录
 */
@Route(path = "/yl_login/login_activity")
public class LoginActivity extends BaseMvpActivity<LoginView, LoginPresenter> implements LoginView {

    private YlLActivityLoginBinding binding;
    /**
     * Length of the send-code lockout, and also the number of ticks intervalRange emits, so the
     * button counts down from 60 to 1.
     */
    private final int countdownSeconds = 60;
    /**
     * Holds the running countdown subscription; it stays null until the first code is sent.
     */
    private Disposable disposable;
    /**
     * Latest trimmed text from the phone and code fields, kept current by LoginEventHandler; both
     * start empty, so validation fails until the user types.
     */
    private String phone = "";
    private String code = "";

    @Override
    public int getBackgroundColor() {
        return R.color.white;
    }

    @Override
    public int getTitleBarColor() {
        return R.color.white;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yl_l_activity_login;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBar.setTitle("");
        titleBar.setTitleTextColor(getResources().getColor(R.color.black));
        titleBar.setBackImgResource(R.mipmap.icon_common_title_back);
        titleBar.setContentLyBackGroundColor(getResources().getColor(R.color.white));
        titleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the countdown before finishing; onDestroy disposes it again, which an
                // RxJava Disposable tolerates.
                if (disposable != null) {
                    disposable.dispose();
                }
                finish();
            }
        });
    }

    @Override
    public void init() {
        super.init();
        // binding must be assigned before anything touches the views; attaching the handler is
        // what routes typing and clicks to LoginEventHandler.
        binding = bindView();
        binding.setEventHandler(new LoginEventHandler());
        // Turns the bracket-tagged agreement text into tappable spans coloured color_fec220; the
        // movement method set next is what lets those spans receive taps.
        binding.termsText.setText(ProtocolLinkUtils.buildLinkTextWithColor(this,
                "我已同意阅读[jump=5 ext=0 colorType=0]《用户协议》[/jump][jump=6 ext=0 colorType=0]《隐私政策》[/jump][jump=9 ext=0 colorType=0]《个人信息清单》[/jump][jump=10 ext=0 colorType=0]《第三方信息共享清单及SDK目录》[/jump][jump=11 ext=0 colorType=0]《儿童隐私政策》[/jump]",
                false, R.color.color_fec220));
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());

        // Passes the phone field a limit of 11 and the code field a limit of 4, each with its own
        // label.
        EditTextLimiter.limitLength(getBaseContext(), binding.phoneEditText, 11, "手机号");
        EditTextLimiter.limitLength(getBaseContext(), binding.codeEditText, 4, "验证码");
    }

    /**
     * intervalRange(0, 60, 0, 1, SECONDS) emits 0 at once and then 1 through 59 a second apart, so
     * the label reads 60, 59 … 1; after the tick for 59 it completes, and resetSendCodeButton
     * re-enables the button.
     */
    private void startCountdown() {
        binding.sendCodeButton.setSelected(true);
        binding.sendCodeButton.setEnabled(false);

        disposable = Flowable.intervalRange(0, countdownSeconds, 0, 1, TimeUnit.SECONDS) // 每秒递增
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateCountdown) // 更新 UI
                .doOnComplete(this::resetSendCodeButton) // 重置按钮状态
                .subscribe();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key press of Back disposes the timer; the event still goes to super, so the
        // default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (disposable != null) {
                disposable.dispose();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateCountdown(Long secondsPassed) throws Exception {
        // Shows the seconds left: 60 − 0 = 60 on the first tick and 60 − 59 = 1 on the last.
        binding.sendCodeButton.setText(getString(R.string.countdown, countdownSeconds - secondsPassed));
    }

    private void resetSendCodeButton() throws Exception {
        binding.sendCodeButton.setText(getString(R.string.reGetCode));
        binding.sendCodeButton.setSelected(false);
        binding.sendCodeButton.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        // The countdown ends with the screen, however it closes.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        RxBus.get().post(new UserHolder(loginResponse));
        finish();
    }

    @Override
    public void onCodeSent() {
        // The countdown starts only once the presenter reports the code as sent, so a failed
        // request leaves the button usable.
        startCountdown();
    }

    @Override
    public void onLoginError(String error) {
        toast(error);
    }

    @Override
    public void showCodeError(String error) {
        toast(error);
    }

    public class LoginEventHandler {

        public void onPhoneChanged(Editable s) {
            phone = s.toString().trim();
        }

        public void onCodeChanged(Editable s) {
            code = s.toString().trim();
            // Login stays disabled until at least four characters have been entered.
            binding.loginButton.setEnabled(code.length() >= 4);
        }

        public void handleClick(View view) {
            // Ignores a repeat click on the same view within 1000 ms.
            if (ClickUtils.isFastClickWithin(view, 1000L)) {
                return;
            }

            int id = view.getId();
            if (id == R.id.login) {
                // Checks run in the order terms, then phone, then code; the first failure shows a
                // toast and stops.
                if (!binding.termsCheckBox.isChecked()) {
                    toast(LoginActivity.this.getString(R.string.pls_red_check_terms));
                    return;
                }
                if (!StringUtils.isPhoneNumber(phone)) {
                    toast("请输入正确的手机号");
                    return;
                }

                if (StringUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }

                // Builds a phone login from the PaymentType.PHONE code, the phone as
                // identification, the typed code and a fixed Ccode of 86.
                LoginRequest request = new LoginRequest();
                request.setLoginType(PaymentType.PHONE.getCode());
                request.setIdentification(phone);
                request.setCode(code);
                request.setCcode(86);
                presenter.login(request);

            } else if (id == R.id.sendCode) {
                // Requesting a code needs only a valid phone; the terms box is not checked here.
                if (!StringUtils.isPhoneNumber(phone)) {
                    toast("请输入正确的手机号");
                    return;
                }

                presenter.requestVerificationCode(phone);
            }
        }
    }


}
