/*
 * Integer status flags with values 0, 1 and 2.
 */
package app.config2;

public class StatusCodes {

    /**
     * 状态常量
     */
    public static final int STATUS_NONE = 0x0000;
    public static final int STATUS_ONE = 0x0001;
    /**
     * Assigned in the static block, so unlike the other two it is not a compile-time constant and
     * cannot be a switch case label.
     */
    public static final int STATUS_TWO;

    static {
        STATUS_TWO = 0x0002;
    }

}
