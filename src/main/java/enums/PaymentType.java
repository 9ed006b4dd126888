package enums;

/**
 * Login types sent in LoginRequest.loginType.
 */
public enum PaymentType {
    PHONE(1);

    private final int code;

    PaymentType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
