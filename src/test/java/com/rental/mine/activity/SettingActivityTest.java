/*
 * Checks the settings screen across a whole session. Signed out, it hides the exit and
 * account-cancel buttons and still opens the protocol rows. Signed in, exit asks through the
 * shared confirm dialog: cancel keeps the session, while confirm ends it, finishes the screen and
 * turns a live Mine tab back to its sign-in state. A second user then cancels the account, after
 * which the server refuses that session's token on auto-login. The answer helper reads the dialog
 * through its data binding, so each confirm step checks the exact question and button labels
 * before clicking.
 */
package com.rental.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.rental.leasehold_base.databinding.DialogCommonBinding;
import com.rental.leasehold_base.model.LoginResponse;
import com.rental.leasehold_base.network.net.NetWorkRequest;
import com.rental.mine.R;
import com.rental.mine.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppSession;
import support.AppTest;
import support.Steps;

/** Settings: protocol rows, and leaving the account by exit or by account cancel through the confirm dialog. */
public class SettingActivityTest extends AppTest {
    /**
     * The exit question, answered twice below: once to decline and once to confirm.
     */
    private static final String EXIT = "确认退出登录？";

    @Test
    public void exitAndAccountCancelEndTheSession() {
        SettingActivity loggedOut = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, loggedOut.findViewById(R.id.exit).getVisibility());
        assertEquals(View.GONE, loggedOut.findViewById(R.id.logout).getVisibility());
        TermsActivityTest.assertProtocolRows(loggedOut);

        Steps.logIn("13800000601");
        // The Mine tab is hosted in a bare activity so the test can watch its nick change when the
        // settings screen logs out and a new user logs in.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MineFragment mine = new MineFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView nick = mine.getView().findViewById(R.id.nick);

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View exit = setting.findViewById(R.id.exit);
        exit.performClick();
        answer(EXIT, false);
        assertTrue(AppSession.isLoggedIn());
        Steps.tapAgain(exit);
        answer(EXIT, true);
        assertFalse(AppSession.isLoggedIn());
        assertTrue(setting.isFinishing());
        waitFor("the Mine tab to log out", () -> "立即登录".equals(nick.getText().toString()));
        assertTrue(nick.isEnabled());
        assertEquals(View.GONE, mine.getView().findViewById(R.id.loginStatus).getVisibility());
        // The buttons were set up logged in; logged out now, a tap only says so.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Steps.tapAgain(exit);
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // logIn returns the session, kept here so its token can be put back after the account is
        // cancelled.
        LoginResponse session = Steps.logIn("13800000602");
        waitFor("the Mine tab to log in", () -> "用户0602".equals(nick.getText().toString()));
        SettingActivity cancel = Robolectric.buildActivity(SettingActivity.class).setup().get();
        cancel.findViewById(R.id.logout).performClick();
        answer("注销账号后，您账号所有数据都会被注销，您确定要注销吗？", true);
        waitFor("the account cancel", cancel::isFinishing);
        assertFalse(AppSession.isLoggedIn());
        waitFor("the Mine tab to log out", () -> "立即登录".equals(nick.getText().toString()));
        // The server no longer knows the cancelled session's token.
        AppSession.setLoginResponse(session);
        // autoLogin must fail with the expired-session message; if it returns, the token was still
        // honoured and the test fails.
        try {
            NetWorkRequest.autoLogin().blockingFirst();
            throw new AssertionError("token still accepted");
        } catch (RuntimeException refused) {
            assertEquals("登录已失效，请重新登录", refused.getMessage());
        }
        host.destroy(); // the Mine tab leaves the bus
    }

    /** Answers the confirm dialog showing now, once it has asked this; either answer closes it. */
    private static void answer(String message, boolean confirm) {
        // Reads the latest dialog, so it must be called right after the click that opened it.
        Dialog shown = ShadowDialog.getLatestDialog();
        // The dialog's content view carries its data binding, which gives typed access to the
        // message and both buttons.
        DialogCommonBinding dialog = DataBindingUtil.findBinding(shown.findViewById(com.rental.leasehold_base.R.id.content));
        assertEquals(message, dialog.messageText.getText().toString());
        assertEquals("取消/确定", dialog.cancelButton.getText() + "/" + dialog.confirmButton.getText());
        (confirm ? dialog.confirmButton : dialog.cancelButton).performClick();
        assertFalse(shown.isShowing());
    }
}
