/*
 * Sends an add-address request and routes the answer to the AddressView: a stored address goes to
 * onAddressAdded and a failure to onAddressError. The request is run with BasePresenter's
 * lifecycleSubject.
 */
package address;

import com.rental.leasehold_base.model.AddAddressRequest;
import com.rental.leasehold_base.model.vo.AddressVo;
import com.rental.leasehold_base.network.net.BaseObserver;
import com.rental.leasehold_base.network.net.NetWorkRequest;

import app.common.BasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Saves a new or edited address; the server answers with the stored address.
 */
public class AddressPresenter extends BasePresenter<AddressView> {

    public void addAddress(AddAddressRequest request) {
        NetWorkRequest.execute(NetWorkRequest.addAddress(request), new BaseObserver<AddressVo>(view, true) {
            @Override
            public void onNext(@NotNull AddressVo vo) {
                // BaseObserver's own handling runs before the view is told.
                super.onNext(vo);
                view.onAddressAdded(vo);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // BaseObserver's error handling runs first; the view then only learns that saving
                // failed, not why.
                super.onError(e);
                view.onAddressError();
            }
        }, lifecycleSubject);
    }
}
