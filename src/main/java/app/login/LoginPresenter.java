/*
 * Handles phone login in two steps that the view drives. requestVerificationCode asks the server
 * to send a code, and login then sends a LoginRequest. A successful login updates AppSession
 * before the view hears of it. Errors in either step pass the exception message on to the view.
 */
package app.login;

import com.rental.leasehold_base.model.LoginRequest;
import com.rental.leasehold_base.model.LoginResponse;
import com.rental.leasehold_base.network.net.BaseObserver;
import com.rental.leasehold_base.network.net.NetWorkRequest;

import app.common.BasePresenter;
import app.util.AppSession;

import org.jetbrains.annotations.NotNull;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Every error, an auth error too, shows its message.
     */
    public void requestVerificationCode(String phone) {
        NetWorkRequest.execute(NetWorkRequest.getCode(phone), new BaseObserver<Object>(view, true) {
            @Override
            public void onNext(@NotNull Object o) {
                super.onNext(o);
                view.onCodeSent();
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                // getMessage() returns null for an exception built without a message, and that
                // null reaches showCodeError as it is.
                view.showCodeError(e.getMessage());
            }
        }, lifecycleSubject);
    }

    public void login(LoginRequest request) {
        NetWorkRequest.execute(NetWorkRequest.login(request), new BaseObserver<LoginResponse>(view, true) {
            @Override
            public void onNext(@NotNull LoginResponse response) {
                super.onNext(response);
                // The response is stored first, so the session already holds it when
                // onLoginSuccess runs.
                AppSession.setLoginResponse(response);
                view.onLoginSuccess(response);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                // As with the code request, a missing exception message reaches the view as null.
                view.onLoginError(e.getMessage());
            }
        }, lifecycleSubject);
    }
}
