/*
 * Callbacks for the two login steps: code sent or failed, login succeeded or failed.
 */
package app.login;

import com.rental.leasehold_base.model.LoginResponse;

import app.common.BaseView;

public interface LoginView extends BaseView {
    void onCodeSent();

    void showCodeError(String message);

    void onLoginSuccess(LoginResponse response);

    void onLoginError(String message);
}
