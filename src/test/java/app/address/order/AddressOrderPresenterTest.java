package app.address.order;

import static org.junit.Assert.assertEquals;

import com.rental.leasehold_base.model.AddOrderRequest;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import support.AppTest;

public class AddressOrderPresenterTest extends AppTest {

    @Test
    public void refusedSessionReportsTheOrderOnceNotAlsoAsFailed() {
        List<String> heard = new ArrayList<>();
        AddressOrderPresenter presenter = new AddressOrderPresenter();
        presenter.view = (AddressOrderView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AddressOrderView.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("onOrder")) {
                        heard.add(method.getName());
                    }
                    return null;
                });
        AddOrderRequest request = new AddOrderRequest();
        request.setMallItemId(2001);
        request.setSpecPriceId(2001001);
        presenter.submitOrder(request);
        waitFor("the refusal", () -> !heard.isEmpty());
        assertEquals("[onOrderSubmitted]", heard.toString());
    }
}
