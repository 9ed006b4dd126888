/*
 * Three int codes, 0 to 2; the third is assigned in a static initializer block.
 */
package app.order;

public class OrderCodes {
    public static final int CODE_A = 0;
    public static final int CODE_B = 1;
    public static final int CODE_C;

    static {
        CODE_C = 2;
    }
}
