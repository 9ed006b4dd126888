/*
 * Callbacks for one address lookup: the address, a retry offer, or failure.
 */
package app.address.load;

import com.rental.leasehold_base.model.vo.AddressVo;

import app.common.BaseView;

public interface AddressLoadView extends BaseView {
    void showAddress(AddressVo addressVo);

    void showAddressRetry();

    void onAddressLoadFailed();
}
