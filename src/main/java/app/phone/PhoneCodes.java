/*
 * Three int codes, 0 to 2, one for each named device vendor.
 */
package app.phone;

public class PhoneCodes {

    public static final int CODE_XIAOMI = 0;
    public static final int CODE_HUAWEI = 1;
    public static final int CODE_VIVO = 2;
}
