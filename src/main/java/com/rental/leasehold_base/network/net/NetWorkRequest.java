/*
 * Turns ApiService calls into Observables of bare data. Each public builder hands a lambda to
 * call(), which defers it until subscription, takes the shared Retrofit proxy from service(), and
 * maps the envelope to its data or to an ApiException. service() keeps one static proxy together
 * with the URL it was built for, rebuilding both under a lock when AppConstants.BASE_URL changes.
 * Callers pass the result and an observer such as BaseObserver to execute(), and nothing is sent
 * until it subscribes.
 */
package com.rental.leasehold_base.network.net;

import androidx.lifecycle.Lifecycle;

import com.rental.leasehold_base.model.AddAddressRequest;
import com.rental.leasehold_base.model.ConfigResponse;
import com.rental.leasehold_base.model.LoginRequest;
import com.rental.leasehold_base.model.LoginResponse;
import com.rental.leasehold_base.model.MallItemDetailResponse;
import com.rental.leasehold_base.model.vo.AddressVo;
import com.rental.leasehold_base.model.vo.BaseSpecPriceVos;
import com.rental.leasehold_base.model.vo.MallCategoryVo;
import com.rental.leasehold_base.model.vo.MallItemVo;
import com.rental.leasehold_base.model.vo.MallOrderListVo;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.common.AppConstants;
import app.util.AppSession;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求：每个接口一个构建方法，返回去掉外层后的数据；execute 负责线程切换与生命周期绑定
 */
public class NetWorkRequest {

    private static ApiService service;
    /**
     * The base URL the service was built for; AppConstants.BASE_URL can change at startup.
     */
    private static String serviceUrl;

    /**
     * Runs the request on the io scheduler, delivers on the main thread and ends with the view's
     * lifecycle.
     */
    public static <T> void execute(Observable<T> observable, Observer<T> observer,
                                   LifecycleProvider<Lifecycle.Event> lifecycleSubject) {
        // Because subscribeOn sits above everything, the deferred build and the envelope check in
        // call() also run on an io thread; only the observer's onNext, onError and onComplete
        // arrive on the main thread.
        Observable<T> request = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // With a provider, the chain is disposed at the lifecycle event that closes the one it was
        // subscribed in, so callbacks stop reaching a finished screen; with null, the request runs
        // to its end.
        if (lifecycleSubject != null) {
            request = request.compose(lifecycleSubject.<T>bindToLifecycle());
        }
        request.subscribe(observer);
    }

    public static Observable<Object> getCode(String phone) {
        return call(api -> api.getCode(phone));
    }

    public static Observable<LoginResponse> login(LoginRequest request) {
        return call(api -> api.login(request));
    }

    public static Observable<LoginResponse> autoLogin() {
        return call(ApiService::autoLogin);
    }

    public static Observable<Object> logout() {
        return call(ApiService::logout);
    }

    public static Observable<ConfigResponse> getConfig() {
        return call(ApiService::getConfig);
    }

    public static Observable<List<MallCategoryVo>> getMallCategoryList(int page) {
        // Page size is fixed by AppConstants.PAGE_SIZE; callers choose only the page.
        return call(api -> api.getMallCategoryList(page, AppConstants.PAGE_SIZE));
    }

    /**
     * @param sortType 0 综合，1 价格从低到高，2 价格从高到低
     */
    public static Observable<List<MallItemVo>> getBrandMallList(int page, long categoryId, long brandId, int sortType) {
        return call(api -> api.getBrandMallList(page, AppConstants.PAGE_SIZE, categoryId, brandId, sortType));
    }

    public static Observable<MallItemDetailResponse<BaseSpecPriceVos>> getCommodityDetail(long itemId) {
        return call(api -> api.getCommodityDetail(itemId));
    }

    public static Observable<List<MallOrderListVo>> getOrderList(int orderType, int page) {
        return call(api -> api.getOrderList(orderType, page, AppConstants.PAGE_SIZE));
    }

    public static Observable<AddressVo> getOrderAddress() {
        return call(ApiService::getOrderAddress);
    }

    public static Observable<Object> addAddressBook(String address) {
        return call(api -> api.addAddressBook(address));
    }

    public static Observable<AddressVo> addAddress(AddAddressRequest request) {
        return call(api -> api.addAddress(request));
    }

    /**
     * The lambda holds the caller's map itself, not a copy, so entries changed before the request
     * is built are what gets sent.
     */
    public static Observable<Object> addOrder(Map<String, String> fields) {
        return call(api -> api.addOrder(fields));
    }

    public static Observable<Object> feedback(String content, String phone) {
        return call(api -> api.feedback(content, phone));
    }

    /**
     * Builds the request when subscribed, so a base URL found later is used and a bad one reaches
     * onError; then unwraps the envelope.
     */
    private static <T> Observable<T> call(Function<ApiService, Observable<BaseResponse<T>>> request) {
        return Observable.defer(() -> request.apply(service()))
                .map(response -> {
                    // Any code but 200 fails with that code and the server's msg. For example, a
                    // 401 reply becomes an ApiException with code AUTH, which BaseObserver turns
                    // into a logout.
                    if (response.getCode() != BaseResponse.OK) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                    // A 200 with null data also fails, because returning null is not an option:
                    // RxJava's map rejects a null result.
                    if (response.getData() == null) {
                        throw new ApiException(ApiException.EMPTY, "item is null");
                    }
                    return response.getData();
                });
    }

    /**
     * Several io threads may ask at once; the lock stops two rebuilds from racing and keeps
     * service and serviceUrl changing together.
     */
    private static synchronized ApiService service() {
        // Retrofit rejects a base URL whose path lacks a trailing '/'. Normalising first also
        // makes the same URL with and without its final slash compare equal, so neither form
        // forces a rebuild.
        String url = AppConstants.BASE_URL.endsWith("/") ? AppConstants.BASE_URL : AppConstants.BASE_URL + "/";
        if (service == null || !url.equals(serviceUrl)) {
            // A timeout throws an IOException, which BaseObserver shows as the network toast.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // Reading the session here also restores a saved one after a restart.
                        LoginResponse login = AppSession.getLoginResponse();
                        // The interceptor runs for every request, so a token gained or lost after
                        // the build takes effect without rebuilding the client.
                        Request.Builder builder = chain.request().newBuilder();
                        // Without a token the header is left out, not sent empty.
                        if (login.getUserTokenVo() != null && login.getUserTokenVo().getToken() != null) {
                            builder.header("token", login.getUserTokenVo().getToken());
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            // Gson serialises @Body objects and parses envelopes; the RxJava2 adapter lets
            // ApiService methods return Observable.
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            // The URL is recorded only after the build succeeds, so a failed build keeps the old
            // pair and the next call tries again.
            serviceUrl = url;
        }
        return service;
    }
}
