/*
 * Starts the app: on first launch it shows a protocol dialog and waits for agreement, otherwise it
 * continues straight away. It then fetches a base URL if none is set yet, loads config, and signs
 * in again if a session was stored. The presenter performs each step and reports back through the
 * StartupView callbacks here, so the flow is a chain of URL, config, then auto-login. Every path
 * that succeeds or yields a message ends by routing to the main screen and finishing this
 * activity. A failed URL fetch only shows a toast.
 */
package com.rental.phone.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.rental.leasehold_base.common.activity.BaseMvpActivity;
import com.rental.leasehold_base.model.ConfigResponse;
import com.rental.leasehold_base.model.LoginResponse;
import com.rental.phone.R;
import com.rental.phone.databinding.ActivityLauncherBinding;

import app.common.AppConstants;
import app.startup.StartupPresenter;
import app.startup.StartupView;
import app.util.AppSession;
import app.phone.dialog.ProtocolDialog;

public class LauncherActivity extends BaseMvpActivity<StartupView, StartupPresenter>
        implements StartupView {

    private ActivityLauncherBinding binding;
    private boolean dialogShown = false;

    @Override
    public StartupPresenter createPresenter() {
        return new StartupPresenter();
    }

    @Override
    public void init() {
        super.init();
        binding = bindView();

        // The first-launch flag is cleared only on agreement, so choosing exit shows the dialog
        // again on the next start.
        if (AppSession.isFirstLaunch()) {
            dialogShown = true;
            new ProtocolDialog(this, new ProtocolDialog.ProtocolCallback() {
                @Override
                public void onExit() {
                    LauncherActivity.this.finish();
                }

                @Override
                public void onAgree() {
                    checkLoginState();
                    AppSession.setFirstLaunch(false);
                }
            }).show();
        } else {
            checkLoginState();
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either value triggers the URL fetch
     * before config is loaded.
     */
    private void checkLoginState() {
        if (TextUtils.isEmpty(AppConstants.BASE_URL)) {
            presenter.startUrlFetch(presenter.pickUrl());
        } else {
            presenter.loadConfig();
        }
    }

    @Override
    public void onUrlLoaded(String url) {
        // Stored in the shared static, so a later checkLoginState in the same process skips the
        // fetch and loads config directly.
        AppConstants.BASE_URL = url;
        presenter.loadConfig();
    }

    @Override
    public void onUrlFailed() {
        // The lookup reports from its worker thread; a toast needs the main thread.
        runOnUiThread(() -> toast(getString(R.string.init_fail)));
    }

    @Override
    public void onConfigLoaded(ConfigResponse configResponse) {
        AppSession.setConfigResponse(configResponse);
        if (AppSession.isLoggedIn()) {
            presenter.autoLogin();
        } else {
            goToMainAndFinish();
        }
    }

    /**
     * Follows the same branch as onConfigLoaded but stores nothing, so AppSession keeps whatever
     * config it held before.
     */
    @Override
    public void onConfigFailed(Object responseBean) {
        if (AppSession.isLoggedIn()) {
            presenter.autoLogin();
        } else {
            goToMainAndFinish();
        }
    }

    /**
     * Shows the message, replaces the stored login with an empty LoginResponse so the user is
     * treated as signed out, and still opens the main screen.
     */
    @Override
    public void showMessage(String msg) {
        toast(msg);
        AppSession.setLoginResponse(new LoginResponse());
        ARouter.getInstance().build("/app/main_activity").navigation();
        finish();
    }

    @Override
    public void onAutoLoginSuccess(LoginResponse loginResponse) {
        AppSession.setLoginResponse(loginResponse);
        goToMainAndFinish();
    }

    private void goToMainAndFinish() {
        ARouter.getInstance().build("/app/main_activity").navigation();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public int getBackgroundColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.color_fec220;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean usesTitleBar() {
        return false;
    }
}
