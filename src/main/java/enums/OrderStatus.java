package enums;

/**
 * Order types 0 to 7, in the order of the tabs on the my-orders screen and of the "orderType"
 * extra that opens it. A status code outside this range has an empty label.
 */
public enum OrderStatus {
    ALL(0, "全部"),
    AUDITING(1, "审核中"),
    PENDING_SHIPMENT(2, "待发货"),
    PENDING_RECEIPT(3, "待收货"),
    RENTING(4, "租用中"),
    COMPLETE(5, "已完成"),
    NOT_COMPLETE(6, "未完成"),
    NOT_PASS(7, "未通过");

    private final int code;
    private final String label;

    OrderStatus(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static String labelOf(int code) {
        for (OrderStatus status : values()) {
            if (status.code == code) {
                return status.label;
            }
        }
        return "";
    }
}
