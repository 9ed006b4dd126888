/*
 * Sends the logout request and reports the outcome to a LogoutView.
 */
package app.account.logout;

import org.jetbrains.annotations.NotNull;

import app.common.BasePresenter;

import com.rental.leasehold_base.network.net.BaseObserver;
import com.rental.leasehold_base.network.net.NetWorkRequest;

public class LogoutPresenter extends BasePresenter<LogoutView> {

    public void logout() {
        NetWorkRequest.execute(NetWorkRequest.logout(), new BaseObserver<Object>(view, true) {
            @Override
            public void onNext(@NotNull Object o) {
                super.onNext(o);
                view.onLogoutSuccess();
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                // A network failure still counts as a logout, so the user can sign out while
                // offline. Any other error reports failure.
                if (isNetworkError(e)) {
                    view.onLogoutSuccess();
                } else {
                    view.onLogoutFailed();
                }
            }
        }, lifecycleSubject);
    }
}
