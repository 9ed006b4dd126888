/*
 * Holds shared values for the app's modules: activity request codes, paging defaults, base and
 * lookup URLs, page route paths of the form /group/page, and string keys for commodity, order and
 * address values. Most are compile-time constants; isDebug and the three URL fields are mutable
 * statics that can be reassigned at runtime.
 */
package app.common;

public class AppConstants {
    /**
     * The two request codes have different values, so a result for each can be told apart.
     */
    public static final int REQUEST_CODE_ADD_ADDRESS = 1000;
    public static final int REQUEST_CODE_B = 1001;
    /**
     * Not final; it is false until something assigns it.
     */
    public static boolean isDebug;
    /**
     * Page numbering starts at 1, not 0, with 20 items per page.
     */
    public static final int PAGE_START = 1;
    public static final int PAGE_SIZE = 20;
    /**
     * These URL fields are not final, so readers see whatever value was assigned last.
     */
    public static String BASE_URL = "";
    public static String BACKUP_LOOKUP_URL = "https://media.example/image";
    public static String LOOKUP_URL = "https://media.example/video";

    //协议页面
    public static final String ROUTE_PROTOCOL_ACTIVITY = "/app/protocol_activity";
    //首页
    public static final String ROUTE_MAIN_ACTIVITY = "/app/main_activity";
    //专区信息页
    public static final String ROUTE_ZONE_INFO_ACTIVITY = "/yl_commodity/zone_info_activity";
    //商品信息页
    public static final String ROUTE_COMMODITY_INFO_ACTIVITY = "/yl_commodity/commodity_info_activity";
    //登录页
    public static final String ROUTE_LOGIN_ACTIVITY = "/yl_login/login_activity";
    //补充信息页
    public static final String ROUTE_ADDITIONAL_INFORMATION_ACTIVITY = "/yl_order/additional_information_activity";
    //确认订单页
    public static final String ROUTE_CONFIRM_ORDER_ACTIVITY = "/yl_order/confirm_order_activity";
    //添加地址页
    public static final String ROUTE_ADD_ADDRESS_ACTIVITY = "/yl_order/add_address_activity";
    //添加订单成功页
    public static final String ROUTE_ADD_ORDER_SUCCESS_ACTIVITY = "/yl_order/add_order_success_activity";
    //我的订单页
    public static final String ROUTE_MINE_ORDER_ACTIVITY = "/yl_order/mine_order_activity";
    //意见反馈页
    public static final String ROUTE_FEEDBACK_ACTIVITY = "/yl_mine/feedback_activity";
    //设置页
    public static final String ROUTE_SETTING_ACTIVITY = "/yl_mine/setting_activity";
    //条款页
    public static final String ROUTE_TERMS_ACTIVITY = "/yl_mine/terms_activity";

    //商品分类id
    public static final String KEY_MALL_CATEGORY_ID = "mallCategoryId";
    //商品品牌ID
    public static final String KEY_MALL_BRAND_ID = "mallBrandId";
    //商品品牌名称
    public static final String KEY_BRAND_NAME = "brandName";
    //商品品名称ID
    public static final String KEY_MALL_BRAND_ITEM_ID = "mallBrandItemId";
    //订单信息
    public static final String KEY_ORDER_INFO = "orderInfo";
    //地址信息
    public static final String KEY_ADDRESS = "address";
    //订单类型
    public static final String KEY_ORDER_TYPE = "orderType";
}
