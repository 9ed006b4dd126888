/*
 * Drives the order-address screen with three separate requests: saving an address-book entry,
 * submitting an order built from an AddOrderRequest, and loading the current order address. Each
 * request reports to AddressOrderView through its own BaseObserver, whose callbacks call super
 * before they notify the view. The presenter sets no order among the three calls, so the view
 * chooses when to make each one.
 */
package app.address.order;

import com.rental.leasehold_base.model.AddOrderRequest;
import com.rental.leasehold_base.model.vo.AddressVo;
import com.rental.leasehold_base.network.net.BaseObserver;
import com.rental.leasehold_base.network.net.NetWorkRequest;

import app.common.BasePresenter;

import org.jetbrains.annotations.NotNull;

public class AddressOrderPresenter extends BasePresenter<AddressOrderView> {

    /**
     * Every error, an auth error too, reaches onAddAddressFailed.
     */
    public void addAddress(String address) {
        // This observer is built with false as its second argument; the other two requests here
        // pass true.
        NetWorkRequest.execute(NetWorkRequest.addAddressBook(address), new BaseObserver<Object>(view, false) {
            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                view.onAddAddressFailed();
            }

            @Override
            public void onNext(@NotNull Object o) {
                super.onNext(o);
                view.onAddressSaved();
            }
        }, lifecycleSubject);
    }

    public void submitOrder(AddOrderRequest request) {
        // toFieldMap flattens the request before it is sent. Success goes to onOrderSubmitted and
        // failure to onOrderFailed, with no separate auth-error branch.
        NetWorkRequest.execute(NetWorkRequest.addOrder(toFieldMap(request)), new BaseObserver<Object>(view, true) {
            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                view.onOrderFailed();
            }

            @Override
            public void onNext(@NotNull Object o) {
                super.onNext(o);
                view.onOrderSubmitted();
            }
        }, lifecycleSubject);
    }

    public void loadOrderAddress() {
        NetWorkRequest.execute(NetWorkRequest.getOrderAddress(), new BaseObserver<AddressVo>(view, true) {
            @Override
            public void onNext(@NotNull AddressVo vo) {
                super.onNext(vo);
                view.showAddress(vo);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                // This uses the same branching as AddressLoadPresenter.loadAddress, so an auth
                // error offers a retry rather than a failure.
                if (isAuthError(e)) {
                    view.showAddressRetry();
                } else {
                    view.onAddressLoadFailed();
                }
            }
        }, lifecycleSubject);
    }
}
