/*
 * Fetches the order address and routes the outcome to AddressLoadView. A result goes to
 * showAddress, an auth error to showAddressRetry, and any other error to onAddressLoadFailed. Each
 * callback runs the BaseObserver super method before it tells the view.
 */
package app.address.load;

import com.rental.leasehold_base.model.vo.AddressVo;
import com.rental.leasehold_base.network.net.BaseObserver;
import com.rental.leasehold_base.network.net.NetWorkRequest;

import app.common.BasePresenter;

import org.jetbrains.annotations.NotNull;

public class AddressLoadPresenter extends BasePresenter<AddressLoadView> {

    public void loadAddress() {
        NetWorkRequest.execute(NetWorkRequest.getOrderAddress(), new BaseObserver<AddressVo>(view, true) {
            @Override
            public void onNext(@NotNull AddressVo vo) {
                super.onNext(vo);
                view.showAddress(vo);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                // An auth error offers the user a retry instead of reporting a failure.
                if (isAuthError(e)) {
                    view.showAddressRetry();
                } else {
                    view.onAddressLoadFailed();
                }
            }
        }, lifecycleSubject);
    }
}
