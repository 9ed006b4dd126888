package app.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * Text checks and price formatting.
 */
public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * True also for text made only of whitespace.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public static boolean isPhoneNumber(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    public static boolean isValidEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    /**
     * The number without trailing zeros or exponent: 1299.00 gives "1299", 12.50 gives "12.5".
     */
    public static String toPlainString(BigDecimal value) {
        if (value == null) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * The number with exactly two decimals, rounded half up: 12.5 gives "12.50".
     */
    public static String formatDecimal(BigDecimal value) {
        if (value == null) {
            return "0.00";
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A price for display: rounded to cents, trailing zeros dropped (12.50 gives "12.5").
     */
    public static String formatPrice(BigDecimal value) {
        if (value == null) {
            return "0";
        }
        return toPlainString(value.setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * The text with the characters from start to end (end exclusive) shown at textSizeDp; an end
     * below start, e.g. -1 from a failed indexOf, runs to the end of the text.
     */
    public static SpannableString highlight(String text, int textSizeDp, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        if (end < start) {
            end = text.length();
        }
        spannable.setSpan(new AbsoluteSizeSpan(textSizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
