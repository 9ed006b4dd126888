package address;

import com.rental.leasehold_base.model.vo.AddressVo;

import app.common.BaseView;

/**
 * Callbacks for saving an address from the add-address form.
 */
public interface AddressView extends BaseView {
    void onAddressAdded(AddressVo address);

    void onAddressError();
}
