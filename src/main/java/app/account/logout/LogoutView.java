/*
 * Callbacks through which the logout request reports its outcome.
 */
package app.account.logout;

import app.common.BaseView;

public interface LogoutView extends BaseView {
    void onLogoutSuccess();

    void onLogoutFailed();
}
