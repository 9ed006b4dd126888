package com.rental.order.activity;

import com.rental.leasehold_base.model.AddAddressRequest;
import com.rental.leasehold_base.model.vo.AddressVo;
import com.rental.leasehold_base.network.net.NetWorkRequest;

import app.util.AppSession;
import support.AppTest;
import support.Steps;

/** The order screens' tests: a signed-in user with the config loaded. */
public abstract class SignedIn extends AppTest {

    static void signIn(String phone) {
        Steps.logIn(phone);
        AppSession.setConfigResponse(NetWorkRequest.getConfig().blockingFirst());
    }

    /** Saves an address in 广东省深圳市福田区; it becomes the order address. */
    static AddressVo saveAddress(String name, String phone) {
        AddAddressRequest request = new AddAddressRequest();
        request.setName(name);
        request.setPhone(phone);
        request.setAddress("深南大道1号");
        request.setEmail("a@b.com");
        request.setProCode(440000);
        request.setCityCode(440300);
        request.setAreaCode(440304);
        return NetWorkRequest.addAddress(request).blockingFirst();
    }
}
