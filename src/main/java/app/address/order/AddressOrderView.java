package app.address.order;

import com.rental.leasehold_base.model.vo.AddressVo;

import app.common.BaseView;

/**
 * Callbacks for the order screen, covering the address load, the address-book save, and order
 * submission outcomes.
 */
public interface AddressOrderView extends BaseView {
    void showAddress(AddressVo addressVo);

    void showAddressRetry();

    void onAddressLoadFailed();

    void onAddressSaved();

    void onAddAddressFailed();

    void onOrderSubmitted();

    void onOrderFailed();
}
