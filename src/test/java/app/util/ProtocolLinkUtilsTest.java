/*
 * Checks how ProtocolLinkUtils turns [jump=N ...]text[/jump] markup into ClickableSpans over the
 * visible text, and what tapping those spans opens. linkOver finds the one span covering a given
 * visible substring and checks it covers exactly that text. linkColor applies a span's draw state
 * to a fresh paint with underline on, checks the underline was removed and returns the color the
 * span set.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.rental.leasehold_base.R;
import com.rental.phone.activity.ProtocolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import support.AppTest;

public class ProtocolLinkUtilsTest extends AppTest {
    /**
     * Two links, types 5 and 6; the markup is stripped and only the bracketed titles between the
     * tags remain visible.
     */
    private static final String TERMS = "我已同意[jump=5 ext=0 colorType=0]《用户协议》[/jump]和[jump=6 ext=0 colorType=0]《隐私政策》[/jump]";

    private static ClickableSpan linkOver(SpannableStringBuilder text, String shown) {
        int start = text.toString().indexOf(shown);
        ClickableSpan[] spans = text.getSpans(start, start + shown.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(start, text.getSpanStart(spans[0]));
        assertEquals(start + shown.length(), text.getSpanEnd(spans[0]));
        return spans[0];
    }

    private static int linkColor(ClickableSpan span) {
        TextPaint paint = new TextPaint();
        paint.setUnderlineText(true);
        span.updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
        return paint.getColor();
    }

    @Test
    public void markupBecomesLinksOverItsVisibleText() {
        Application app = RuntimeEnvironment.getApplication();
        // buildLinkTextWithColor colors the links with the given resource, while plain
        // buildLinkText uses rich_text_color.
        SpannableStringBuilder text = ProtocolLinkUtils.buildLinkTextWithColor(app, TERMS, false, R.color.color_fec220);
        assertEquals("我已同意《用户协议》和《隐私政策》", text.toString());
        assertEquals(2, text.getSpans(0, text.length(), ClickableSpan.class).length);
        assertEquals(app.getColor(R.color.color_fec220), linkColor(linkOver(text, "《隐私政策》")));
        SpannableStringBuilder plainColor = ProtocolLinkUtils.buildLinkText(app, TERMS);
        assertEquals(app.getColor(R.color.rich_text_color), linkColor(linkOver(plainColor, "《用户协议》")));

        // A non-numeric jump type leaves the whole markup as plain text, unchanged; null input
        // gives an empty result.
        String malformed = "见[jump=a ext=0 colorType=0]协议[/jump]";
        assertEquals(malformed, ProtocolLinkUtils.buildLinkText(app, malformed).toString());
        assertEquals("", ProtocolLinkUtils.buildLinkText(app, null).toString());
    }

    @Test
    public void tappingALinkOpensItsDocumentUnderItsTitle() {
        Application app = RuntimeEnvironment.getApplication();
        // A type 1 link is appended so the same text also holds a link whose type has no action.
        SpannableStringBuilder text = ProtocolLinkUtils.buildLinkTextFlagged(app,
                TERMS + "[jump=1 ext=0 colorType=0]网页[/jump]", false);
        TextView view = new TextView(app);
        linkOver(text, "网页").onClick(view);
        assertNull("a type with no action opens nothing", shadowOf(app).getNextStartedActivity());

        // Type 6 opens ProtocolActivity; building that activity from the recorded intent shows the
        // title without its brackets and loads the policy page in its WebView.
        linkOver(text, "《隐私政策》").onClick(view);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), opened.getComponent().getClassName());
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, opened).setup().get();
        assertEquals("隐私政策", ((TextView) protocol.findViewById(R.id.title_bar_title)).getText().toString());
        WebView page = protocol.findViewById(com.rental.phone.R.id.webView);
        assertEquals("http://policies.example/an/secrecy.html", shadowOf(page).getLastLoadedUrl());
    }
}
