/*
 * Walks the SMS-code login screen. A short number is refused, and a valid one starts a 60-second
 * resend countdown that runs on a virtual clock. The login button stays disabled for a short code;
 * login then needs the terms box ticked and refuses a wrong code. A correct code finally logs in,
 * finishes the screen and posts the user on RxBus. The test registers itself on RxBus only around
 * that last login, so onLogin hears only that post.
 */
package com.rental.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.rental.login.R;
import com.rental.phone.activity.ProtocolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.util.AppSession;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import model.UserHolder;
import support.AppTest;
import support.Steps;

/** Login by SMS code. */
public class LoginActivityTest extends AppTest {
    /**
     * Set by onLogin when RxBus delivers the logged-in user; null until then.
     */
    private UserHolder heard;

    @Subscribe
    public void onLogin(UserHolder user) {
        heard = user;
    }

    @Test
    public void codeCountdownTermsAndLogin() {
        String number = "13800000401";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.phone);
        EditText code = login.findViewById(R.id.code);
        TextView send = login.findViewById(R.id.sendCode);
        TextView loginButton = login.findViewById(R.id.login);

        phone.setText("1380000");
        send.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        phone.setText(number);
        TestScheduler clock = new TestScheduler();
        // Installed before the tap so the countdown's timer runs on the test clock and moves only
        // when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            Steps.tapAgain(send);
            waitFor("the countdown", () -> {
                // triggerActions runs the actions due at time zero, which put up the first
                // 60-second text.
                clock.triggerActions();
                return "60秒后重新获取".equals(send.getText().toString());
            });
            assertFalse(send.isEnabled());
            clock.advanceTimeBy(15, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // After 15 of the 60 seconds, 45 remain.
            assertEquals("45秒后重新获取", send.getText().toString());
            clock.advanceTimeBy(45, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // At 60 seconds the countdown ends: the button shows the resend text and is enabled
            // again.
            assertEquals(login.getString(R.string.reGetCode), send.getText().toString());
            assertTrue(send.isEnabled());
        } finally {
            // Reset in finally, so a failed check still leaves later tests on the real computation
            // scheduler.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }

        code.setText("123");
        // A three-digit code keeps login disabled, while the code the server sent to this number
        // enables it.
        assertFalse(loginButton.isEnabled());
        code.setText(server().lastCode(number));
        assertTrue(loginButton.isEnabled());
        loginButton.performClick();
        // With the terms box unticked, the tap only shows a toast asking for it.
        assertEquals(login.getString(R.string.pls_red_check_terms), ShadowToast.getTextOfLatestToast());

        Steps.tapLink(login.findViewById(R.id.terms), "《用户协议》");
        // Tapping the user-agreement link opens ProtocolActivity.
        assertEquals(ProtocolActivity.class.getName(), Steps.nextScreenName());

        // A wrong code is refused.
        login.findViewById(R.id.termsCheckBox).performClick();
        // With the terms ticked, 12345 reaches the server and is refused, so the session stays
        // logged out.
        code.setText("12345");
        Steps.tapAgain(loginButton);
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppSession.isLoggedIn());

        // Registered only now so that heard reflects this login alone; it is unregistered right
        // after.
        RxBus.get().register(this);
        code.setText(server().lastCode(number));
        Steps.tapAgain(loginButton);
        waitFor("the login", () -> login.isFinishing() && heard != null);
        RxBus.get().unregister(this);
        assertTrue(AppSession.isLoggedIn());
        // The default nickname ends with the number's last four digits, 0401.
        assertEquals("用户0401", AppSession.getLoginResponse().getUserVo().getNick());
    }
}
