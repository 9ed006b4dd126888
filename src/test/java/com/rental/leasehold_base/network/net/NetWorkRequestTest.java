/*
 * Runs presenters against the test server and records what each one tells its view. One dynamic
 * proxy serves as the view of every presenter, logging each callback's name in order along with
 * its first argument. run clears that log, starts a request, waits for a named callback and
 * returns the log. Tests read callback arguments through arg, and they steer failures through
 * login state, the screen lifecycle or AppConstants.BASE_URL.
 */
package com.rental.leasehold_base.network.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import com.rental.leasehold_base.model.AddAddressRequest;
import com.rental.leasehold_base.model.AddOrderRequest;
import com.rental.leasehold_base.model.MallItemDetailResponse;
import com.rental.leasehold_base.model.vo.AddressVo;
import com.rental.leasehold_base.model.vo.MallCategoryVo;
import com.rental.leasehold_base.model.vo.MallItemVo;
import com.rental.leasehold_base.model.vo.MallOrderListVo;
import com.rental.phone.activity.MainActivity;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import address.AddressPresenter;
import address.AddressView;
import app.account.logout.LogoutPresenter;
import app.account.logout.LogoutView;
import app.address.order.AddressOrderPresenter;
import app.address.order.AddressOrderView;
import app.commodity.detail.CommodityDetailPresenter;
import app.commodity.detail.CommodityDetailView;
import app.common.AppConstants;
import app.common.BasePresenter;
import app.feedback.FeedbackPresenter;
import app.feedback.FeedbackView;
import app.mall.MallPresenter;
import app.mall.MallView;
import app.order.list.OrderListPresenter;
import app.order.list.OrderListView;
import app.startup.StartupPresenterTest;
import app.util.AppSession;
import support.AppTest;
import support.Steps;

/**
 * Each presenter's request through NetWorkRequest and the stand-in server to its view's callbacks,
 * and BaseObserver's branches: loading, refusal, empty data, refused token, network errors.
 */
public class NetWorkRequestTest extends AppTest {
    /**
     * The message shown both for an unreachable server and for an HTTP error answer, as the last
     * test checks.
     */
    private static final String NETWORK = "网络异常，请检查网络后重试";

    /** Each view callback in order, and the first argument it was last given. */
    private final List<String> calls = new ArrayList<>();
    /**
     * Keyed by callback name, so a callback made twice keeps only its latest argument.
     */
    private final Map<String, Object> args = new HashMap<>();
    /**
     * The proxy implements all seven view interfaces, so presenter() can assign it to any of these
     * presenters; every call returns null.
     */
    private final Object view = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MallView.class,
            CommodityDetailView.class, LogoutView.class, FeedbackView.class, OrderListView.class,
            AddressOrderView.class, AddressView.class}, (proxy, method, a) -> {
        calls.add(method.getName());
        // Java passes null as the argument array for a method with no parameters, so such
        // callbacks are recorded with a null argument.
        args.put(method.getName(), a == null ? null : a[0]);
        return null;
    });

    @Test
    public void catalogAndDetailReachTheirViewsWhileTheScreenLives() {
        MallPresenter mall = presenter(new MallPresenter());
        // showLoading and onEmpty frame the request, and onEmpty marks the end of the loading
        // before the data arrives.
        assertEquals(Arrays.asList("showLoading", "onEmpty", "showMallCategories"), run(mall::loadMallCategories, "showMallCategories"));
        List<MallCategoryVo> categories = arg("showMallCategories");
        assertEquals("手机", categories.get(0).getCategoryName());
        assertEquals(2, categories.size());

        // SortFragment's sort type 1 (price low to high), then the next page of the same list.
        run(() -> mall.loadBrandMalls(1000, 0, 1, false), "showMallItems");
        List<MallItemVo> items = arg("showMallItems");
        // Sort type 1 should return a full first page of PAGE_SIZE items in category 1000, with
        // prices that never fall.
        assertEquals(AppConstants.PAGE_SIZE, items.size());
        for (int i = 1; i < items.size(); i++) {
            assertEquals(1000, items.get(i).getMallCategoryId());
            assertTrue(items.get(i - 1).getPrice().compareTo(items.get(i).getPrice()) <= 0);
        }
        // true asks for the next page of the same list, which holds the remaining 4 items.
        run(() -> mall.loadBrandMalls(1000, 0, 1, true), "showMallItems");
        assertEquals(4, this.<List<MallItemVo>>arg("showMallItems").size());

        CommodityDetailPresenter detail = presenter(new CommodityDetailPresenter());
        run(() -> detail.loadCommodityDetail(2001), "showCommodityDetail");
        MallItemDetailResponse<?> response = arg("showCommodityDetail");
        assertEquals(2001, response.getMallItemVo().getMallItemId());
        assertFalse(response.getSpecPriceVos().isEmpty());
        // A server refusal goes to showMessage, after the loading ends.
        assertEquals(Arrays.asList("showLoading", "onEmpty", "showMessage"), run(() -> detail.loadCommodityDetail(9999), "showMessage"));
        assertEquals("商品不存在", arg("showMessage"));

        // A screen that has ended hears no answer, only the loading's end.
        ActivityController<ComponentActivity> screen = Robolectric.buildActivity(ComponentActivity.class).setup();
        // Binding the presenter to a real activity's lifecycle lets the test cut off the answer by
        // destroying that activity.
        detail.lifecycleSubject = AndroidLifecycle.createLifecycleProvider(screen.get());
        calls.clear();
        detail.loadCommodityDetail(2001);
        // The activity is destroyed before the answer is handled, so only the loading callbacks
        // arrive.
        screen.pause().stop().destroy();
        waitFor("the loading to end", () -> calls.contains("onEmpty"));
        assertEquals(Arrays.asList("showLoading", "onEmpty"), calls);
    }

    @Test
    public void orderAddressIsEmptyUntilOneIsAddedThenAnOrderIsSubmittedAndListed() {
        Steps.logIn("13800000003");
        AddressOrderPresenter order = presenter(new AddressOrderPresenter());
        // Empty data: the "item is null" error, which BasePresenter.handleError turns into onEmpty.
        assertEquals(Arrays.asList("showLoading", "onEmpty", "showToast", "onAddressLoadFailed"),
                run(order::loadOrderAddress, "onAddressLoadFailed"));
        assertEquals("item is null", arg("showToast"));
        // Casting to Object and turning the error into a value makes blockingFirst return the
        // Throwable itself instead of throwing it.
        Throwable empty = (Throwable) NetWorkRequest.getOrderAddress().cast(Object.class).onErrorReturn(e -> e).blockingFirst();
        calls.clear();
        // handleError returns true and calls onEmpty for the empty-data error. For a server
        // refusal it returns false and calls nothing, so onEmpty is the only call logged.
        assertTrue(order.handleError(empty));
        assertFalse(order.handleError(new ApiException(400, "请输入详细地址")));
        assertEquals(Arrays.asList("onEmpty"), calls);

        AddAddressRequest add = new AddAddressRequest();
        add.setName("张三");
        add.setPhone("13800000003");
        add.setAddress("建国路1号");
        add.setProCode(110000);
        add.setCityCode(110100);
        add.setAreaCode(110105);
        run(() -> presenter(new AddressPresenter()).addAddress(add), "onAddressAdded");
        AddressVo added = arg("onAddressAdded");
        // The server turns the area code into its district name on the saved address.
        assertEquals("朝阳区", added.getAreaStr());
        // The address book call shows no loading.
        assertEquals(Arrays.asList("onAddressSaved"), run(() -> order.addAddress(String.valueOf(added.getAddressId())), "onAddressSaved"));
        // With an address now bound, loading the order address reaches showAddress instead of
        // failing.
        run(order::loadOrderAddress, "showAddress");

        AddOrderRequest request = new AddOrderRequest();
        request.setMallItemId(2001);
        request.setSpecPriceId(2001001);
        request.setPlatformType(1000);
        // The order uses the id of the address just shown, item 2001 and its row 2001001.
        request.setAddressId(this.<AddressVo>arg("showAddress").getAddressId());
        run(() -> order.submitOrder(request), "onOrderSubmitted");
        // BaseOrderFragment's order type 0 lists every order.
        run(() -> presenter(new OrderListPresenter()).loadOrders(0, false), "showOrders");
        List<MallOrderListVo> orders = arg("showOrders");
        // This login has exactly one order, the one just submitted, with show type 1.
        assertEquals(1, orders.size());
        assertEquals(1, orders.get(0).getOrderShowType());
    }

    @Test
    public void feedbackAndLogoutThenTheRefusedTokenLogsTheMainScreenOut() {
        Steps.logIn("13800000004");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        run(() -> presenter(new FeedbackPresenter()).submitFeedback("很好用", "13800000004"), "onFeedbackSent");
        run(() -> presenter(new LogoutPresenter()).logout(), "onLogoutSuccess");

        // After logout the token is refused: the list call reports a message but still answers
        // showOrders, with an empty list.
        assertEquals(Arrays.asList("showLoading", "onEmpty", "showMessage", "showOrders"),
                run(() -> presenter(new OrderListPresenter()).loadOrders(0, false), "showOrders"));
        assertTrue(this.<List<?>>arg("showOrders").isEmpty());
        // A refused session fails an order, an address and feedback; none is reported as done.
        AddOrderRequest order = new AddOrderRequest();
        order.setMallItemId(2001);
        order.setSpecPriceId(2001001);
        assertEquals(Arrays.asList("showLoading", "onEmpty", "showMessage", "onOrderFailed"),
                run(() -> presenter(new AddressOrderPresenter()).submitOrder(order), "onOrderFailed"));
        // Even when refused, addAddress shows no loading; it reports the message and then its
        // failure.
        assertEquals(Arrays.asList("showMessage", "onAddAddressFailed"),
                run(() -> presenter(new AddressOrderPresenter()).addAddress("1"), "onAddAddressFailed"));
        assertEquals(Arrays.asList("showLoading", "onEmpty", "showMessage", "onFeedbackFailed"),
                run(() -> presenter(new FeedbackPresenter()).submitFeedback("很好用", "13800000004"), "onFeedbackFailed"));
        // The refused token also makes the open main screen log the session out, as the toast
        // checked next shows.
        waitFor("the main screen to log out", () -> !AppSession.isLoggedIn());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        main.destroy();
    }

    @Test
    public void unreachableServerAndHttpErrorsAreNetworkErrorsButRefusalsAreNot() throws Exception {
        MallPresenter mall = presenter(new MallPresenter());
        // A host that can't be reached fails the call, and the presenter toasts the network
        // message but still shows an empty category list.
        AppConstants.BASE_URL = StartupPresenterTest.deadUrl("api/");
        assertEquals(Arrays.asList("showLoading", "onEmpty", "showToast", "showMallCategories"), run(mall::loadMallCategories, "showMallCategories"));
        assertEquals(NETWORK, arg("showToast"));
        assertTrue(this.<List<?>>arg("showMallCategories").isEmpty());
        // Logging out counts as done when the server can't be reached.
        run(() -> presenter(new LogoutPresenter()).logout(), "onLogoutSuccess");

        // The server root lies outside the API path, and its answer also ends in the network
        // message.
        AppConstants.BASE_URL = server().url();
        run(mall::loadMallCategories, "showMallCategories");
        assertEquals(NETWORK, arg("showToast"));

        // A path the server refuses with a message goes to showMessage and showCategoriesError,
        // not to the network toast.
        AppConstants.BASE_URL = server().apiUrl() + "old/";
        assertEquals(Arrays.asList("showLoading", "onEmpty", "showMessage", "showCategoriesError"), run(mall::loadMallCategories, "showCategoriesError"));
        assertEquals("接口不存在", arg("showMessage"));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <P extends BasePresenter> P presenter(P presenter) {
        // The raw cast compiles because the proxy implements each presenter's view interface only
        // at run time.
        presenter.view = (app.common.BaseView) view;
        return presenter;
    }

    /** Runs the request and returns the callbacks up to the given one. */
    private List<String> run(Runnable request, String until) {
        // Clearing both first means the returned list and args hold only this request's callbacks.
        calls.clear();
        args.clear();
        request.run();
        waitFor(until, () -> calls.contains(until));
        // The copy fixes the log at this moment, so callbacks that arrive later don't change what
        // the caller compares.
        return new ArrayList<>(calls);
    }

    @SuppressWarnings("unchecked")
    private <T> T arg(String callback) {
        // The caller's target type decides T: a mismatch fails with ClassCastException where the
        // result is assigned, and a callback that was never made gives null.
        return (T) args.get(callback);
    }
}
