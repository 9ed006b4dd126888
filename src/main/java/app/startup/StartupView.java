/*
 * Callbacks for startup: the looked-up redirect URL, the loaded config, the auto-login result, and
 * failure of either the URL or the config lookup.
 */
package app.startup;

import com.rental.leasehold_base.model.ConfigResponse;
import com.rental.leasehold_base.model.LoginResponse;

import app.common.BaseView;

public interface StartupView extends BaseView {
    void onUrlLoaded(String redirectUrl);

    void onConfigLoaded(ConfigResponse config);

    void onAutoLoginSuccess(LoginResponse response);

    void onUrlFailed();

    void onConfigFailed(Object ignored);
}
