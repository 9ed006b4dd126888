/*
 * Declares three int state codes, numbered 0, 1 and 2, with no other behavior.
 */
package app.config;

public class StatusCodes {
    public static final int STATE_FIRST = 0;
    public static final int STATE_SECOND = 1;
    public static final int STATE_THIRD = 2;
}
