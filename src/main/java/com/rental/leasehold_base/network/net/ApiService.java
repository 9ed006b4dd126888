/*
 * Retrofit interface for the backend: each method describes one request and returns an Observable
 * of the BaseResponse envelope, which NetWorkRequest builds against the base URL and then unwraps.
 * Paths have no leading slash, so they resolve beneath the base URL's path rather than replacing
 * it. @Field values go out as form fields, @Body objects as Gson JSON, and @Query values in the
 * URL.
 */
package com.rental.leasehold_base.network.net;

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

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 接口定义，路径相对于基地址 AppConstants.BASE_URL；需要登录的接口从请求头 "token" 读取身份
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("login/code")
    Observable<BaseResponse<Object>> getCode(@Field("phone") String phone);

    @POST("login")
    Observable<BaseResponse<LoginResponse>> login(@Body LoginRequest request);

    /**
     * No arguments: the caller is known only from the token header that NetWorkRequest's
     * interceptor adds.
     */
    @POST("login/auto")
    Observable<BaseResponse<LoginResponse>> autoLogin();

    @POST("logout")
    Observable<BaseResponse<Object>> logout();

    @GET("config")
    Observable<BaseResponse<ConfigResponse>> getConfig();

    @GET("mall/categories")
    Observable<BaseResponse<List<MallCategoryVo>>> getMallCategoryList(@Query("page") int page, @Query("size") int size);

    /**
     * page and size page the results; NetWorkRequest always sends AppConstants.PAGE_SIZE as size.
     */
    @GET("mall/items")
    Observable<BaseResponse<List<MallItemVo>>> getBrandMallList(@Query("page") int page, @Query("size") int size,
                                                                 @Query("categoryId") long categoryId,
                                                                 @Query("brandId") long brandId,
                                                                 @Query("sortType") int sortType);

    @GET("mall/item")
    Observable<BaseResponse<MallItemDetailResponse<BaseSpecPriceVos>>> getCommodityDetail(@Query("itemId") long itemId);

    @GET("order/list")
    Observable<BaseResponse<List<MallOrderListVo>>> getOrderList(@Query("orderType") int orderType, @Query("page") int page,
                                                                  @Query("size") int size);

    @GET("address/order")
    Observable<BaseResponse<AddressVo>> getOrderAddress();

    @FormUrlEncoded
    @POST("address/book")
    Observable<BaseResponse<Object>> addAddressBook(@Field("address") String address);

    @POST("address")
    Observable<BaseResponse<AddressVo>> addAddress(@Body AddAddressRequest request);

    /**
     * Each map entry becomes one form field; Retrofit fails the request if the map, a key or a
     * value is null.
     */
    @FormUrlEncoded
    @POST("order")
    Observable<BaseResponse<Object>> addOrder(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("feedback")
    Observable<BaseResponse<Object>> feedback(@Field("content") String content, @Field("phone") String phone);
}
