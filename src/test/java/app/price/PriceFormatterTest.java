/*
 * Checks how PriceFormatter renders a BigDecimal as text with one enlarged part.
 */
package app.price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import org.junit.Test;

import java.math.BigDecimal;

import support.AppTest;

public class PriceFormatterTest extends AppTest {

    /** The one size span: its dp size and the text it covers. */
    private static String enlarged(SpannableString text, int sizeDp) {
        AbsoluteSizeSpan[] spans = text.getSpans(0, text.length(), AbsoluteSizeSpan.class);
        assertEquals(1, spans.length);
        assertEquals(sizeDp, spans[0].getSize());
        assertTrue(spans[0].getDip());
        // Returns the covered text so each case can compare it as a plain string.
        return text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString();
    }

    @Test
    public void priceFigureIsEnlargedUpToItsUnit() {
        // Trailing zeros are dropped, so 1299.00 prints as 1299, and the 22dp span covers the
        // figure but not ¥ or /月.
        SpannableString monthly = PriceFormatter.formatPrice(new BigDecimal("1299.00"), "/月", 22);
        assertEquals("¥1299/月", monthly.toString());
        assertEquals("1299", enlarged(monthly, 22));

        SpannableString noUnit = PriceFormatter.formatPrice(new BigDecimal("12.50"), "起", 18);
        // With 起 as the unit, the span runs to the end and covers 12.5起.
        assertEquals("¥12.5起", noUnit.toString());
        assertEquals("12.5起", enlarged(noUnit, 18));

        SpannableString daily = PriceFormatter.formatDailyPrice(new BigDecimal("3.50"), "/天", 23);
        // The daily form prints no unit and enlarges ¥3.5 together with its sign.
        assertEquals("每天仅需 ¥3.5", daily.toString());
        assertEquals("¥3.5", enlarged(daily, 23));

        // The zero delta means 1299.90 must convert to exactly the float 1299.9f.
        assertEquals(1299.9f, PriceFormatter.toFloatPrice(new BigDecimal("1299.90")), 0f);
    }
}
