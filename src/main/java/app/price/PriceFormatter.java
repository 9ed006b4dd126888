/*
 * Turns a BigDecimal price into a float, or into a SpannableString where part of the text is
 * highlighted. Each string joins the R.string.rmb resource text with the price's plain-string
 * form. StringUtils.highlight then applies the size span between a start and end index computed
 * here.
 */
package app.price;

import android.content.res.Resources;
import android.text.SpannableString;

import com.rental.commodity.R;
import com.rental.leasehold_base.common.BaseApplication;

import app.util.StringUtils;

import java.math.BigDecimal;

public class PriceFormatter {

    public static float toFloatPrice(BigDecimal price) {
        // Precision beyond a float's roughly seven significant digits is lost, e.g. 12345.678
        // parses to about 12345.68.
        return Float.parseFloat(StringUtils.toPlainString(price));
    }

    public static SpannableString formatPrice(BigDecimal price, String priceDesc, int textSizeDp) {
        String textStr = BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.rmb);
        String desc = textStr + StringUtils.toPlainString(price) + priceDesc;
        // The span end is the first '/' in the joined text, so the slash has to come from
        // priceDesc. E.g. a one-character currency text, price 99 and "/day" give "X99/day" with
        // span 1..3, covering "99".
        int start = desc.indexOf("/");
        return StringUtils.highlight(desc, textSizeDp, 1, start);
    }

    public static SpannableString formatDailyPrice(BigDecimal price, String priceDesc, int textSizeDp) {
        String textStr = BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.rmb);
        String desc = "每天仅需 " + textStr + StringUtils.toPlainString(price);
        // Start is where the currency text sits after the fixed five-character prefix. End adds
        // the length of the currency text plus the price, so only that part is highlighted. E.g. a
        // one-character currency and "3.5" give span 5..9.
        int start = desc.indexOf(BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.rmb));
        int end = start + (BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.rmb) + StringUtils.toPlainString(price)).length();
        return StringUtils.highlight(desc, textSizeDp, start, end);
    }
}
