/*
 * Turns markup of the form [jump=code ext=n colorType=n]text[/jump] in server text into clickable
 * spans. It also colors keywords described by a [content=... ext=... color=...] markup. Several
 * extractors each scan the same pattern and build a map keyed by jump code. buildJumpSpannable
 * combines three of these maps to replace each whole markup with its styled text. A click resolves
 * the code through JumpType; for agreement types it opens the matching page in a browser or routes
 * to the in-app protocol screen.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.rental.leasehold_base.R;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper for parsing protocol-specific jump markups and converting them into styled, clickable spans.
 */
public class ProtocolLinkUtils {
    /**
     * Intent extra key under which the jump code is passed to the protocol route.
     */
    public static final String JUMP_TYPE_KEY = "jumpType";
    /**
     * Groups: 1 is the jump code, 2 the ext number, 3 the colorType number and 4 the visible text.
     * For "[jump=5 ext=0 colorType=1]Terms[/jump]" they are 5, 0, 1 and Terms. The three numbers
     * must be digits and the text cannot span a line break, or the markup stays plain text.
     */
    private static final String JUMP_REGEX = "\\[jump=(\\d+?) ext=(\\d+?) colorType=(\\d+?)\\](.*?)\\[/jump]";
    private static final Pattern JUMP_PATTERN = Pattern.compile(JUMP_REGEX);
    /**
     * Group 1 is the content and, unlike the other groups, may span lines. Group 2 is a
     * comma-separated keyword list and group 3 a color string.
     */
    private static final String CONTENT_REGEX = "\\[content=([\\s\\S]*?) ext=(.*?) color=(.*?)\\](.*?)\\[/content]";

    /**
     * Each extractor returns null for null or empty text and an empty map when nothing matches. A
     * later markup with the same jump code overwrites an earlier one.
     */
    public static HashMap<Integer, String> extractJumpIds(String text) {
        if (TextUtils.isEmpty(text)) return null;
        Matcher matcher = JUMP_PATTERN.matcher(text);
        HashMap<Integer, String> idMap = new HashMap<>();
        while (matcher.find()) {
            int key = Integer.parseInt(matcher.group(1));
            // The value is the jump code itself as text, which buildJumpSpannable parses back into
            // the click's jump type.
            String value = matcher.group(1);
            idMap.put(key, value);
        }
        return idMap;
    }

    /**
     * Maps each jump code to its colorType digits.
     */
    public static HashMap<Integer, String> extractJumpColors(String text) {
        if (TextUtils.isEmpty(text)) return null;
        Matcher matcher = JUMP_PATTERN.matcher(text);
        HashMap<Integer, String> colorMap = new HashMap<>();
        while (matcher.find()) {
            int key = Integer.parseInt(matcher.group(1));
            String value = matcher.group(3);
            colorMap.put(key, value);
        }
        return colorMap;
    }

    public static HashMap<Integer, String> extractJumpTexts(String text) {
        if (TextUtils.isEmpty(text)) return null;
        Matcher matcher = JUMP_PATTERN.matcher(text);
        HashMap<Integer, String> textMap = new HashMap<>();
        while (matcher.find()) {
            int key = Integer.parseInt(matcher.group(1));
            String value = matcher.group(4);
            textMap.put(key, value);
        }
        return textMap;
    }

    /**
     * True when at least one well-formed jump markup is present.
     */
    public static boolean containsJump(String text) {
        Matcher matcher = JUMP_PATTERN.matcher(text);
        return matcher.find();
    }

    /**
     * The three public builders differ only in whether agreement links open in a browser and in
     * the color given to the span. A color of 0 selects the default link color.
     */
    public static SpannableStringBuilder buildLinkText(Context context, String source) {
        return buildJumpSpannable(context, source, false, 0);
    }

    public static SpannableStringBuilder buildLinkTextFlagged(Context context, String source, boolean openInBrowser) {
        return buildJumpSpannable(context, source, openInBrowser, 0);
    }

    public static SpannableStringBuilder buildLinkTextWithColor(Context context, String source, boolean openInBrowser, int textColor) {
        return buildJumpSpannable(context, source, openInBrowser, textColor);
    }

    /**
     * Maps each jump code to its full matched markup, which is the text later located and
     * replaced.
     */
    @SuppressLint("UseSparseArrays")
    public static HashMap<Integer, String> extractJumpMatches(String text) {
        if (TextUtils.isEmpty(text)) return null;
        Matcher matcher = JUMP_PATTERN.matcher(text);
        HashMap<Integer, String> wholeMatchMap = new HashMap<>();
        while (matcher.find()) {
            int key = Integer.parseInt(matcher.group(1));
            String value = matcher.group(0);
            wholeMatchMap.put(key, value);
        }
        return wholeMatchMap;
    }

    /**
     * Returns an empty builder for empty input, and the source unchanged when it has no jump
     * markup. Otherwise each code's whole markup is replaced by its inner text carrying a
     * clickable span. So "Read [jump=5 ext=0 colorType=1]Terms[/jump]" becomes "Read Terms" with
     * Terms clickable.
     */
    private static SpannableStringBuilder buildJumpSpannable(Context context, String source, boolean openInBrowser, int textColor) {
        if (TextUtils.isEmpty(source)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder result = new SpannableStringBuilder(source);
        if (!containsJump(source)) return result;

        HashMap<Integer, String> textMapping = extractJumpTexts(source);
        HashMap<Integer, String> wholeMatchMapping = extractJumpMatches(source);
        HashMap<Integer, String> jumpIdMapping = extractJumpIds(source);

        AppLogger.log("jumpMap:" + JsonUtils.toJson(textMapping));
        AppLogger.log("jumpWholeMap:" + JsonUtils.toJson(wholeMatchMapping));
        AppLogger.log("jumpExtMap:" + JsonUtils.toJson(jumpIdMapping));

        // Iterates by jump code. When two markups share a code, the maps keep only the last one,
        // so only that markup is replaced.
        for (Integer key : jumpIdMapping.keySet()) {
            String matchedText = textMapping.get(key);
            SpannableStringBuilder segment = new SpannableStringBuilder(matchedText);
            segment.setSpan(
                    createJumpSpan(key, context, Integer.parseInt(jumpIdMapping.get(key)), openInBrowser, textColor),
                    0,
                    segment.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // The index is searched in the current result each time, because earlier replacements
            // shorten the string and shift later positions.
            int index = result.toString().indexOf(wholeMatchMapping.get(key));
            result = result.replace(
                    index,
                    index + wholeMatchMapping.get(key).length(),
                    segment
            );
        }
        return result;
    }

    /**
     * The jump type is resolved only when clicked, so a code with no JumpType gives a span whose
     * click does nothing.
     */
    private static ClickableSpan createJumpSpan(int key, final Context context, final int jumpType, final boolean forceBrowser, final int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                JumpType type = JumpType.fromCode(jumpType);
                if (type == null) return;
                switch (type) {
                    // Clicking these types has no effect.
                    case NO_JUMP:
                    case INNER_WEBVIEW:
                    case OUTER_WEBVIEW:
                    case INFO:
                    case VIP_PAY:
                    case CHAT:
                    case CIRCLE:
                        break;
                    case USER_PACT:
                    case PRO_PACT:
                    case THREED_SDK_MANIFEST:
                    case USER_INFO_MANIFEST:
                    case CHILD_PACT:
                    case RENTAL:
                        // Agreement types open their page. When forced, it opens in a browser at
                        // the URL from getProtocolUrl. Otherwise it uses the in-app protocol
                        // route, with the code under JUMP_TYPE_KEY.
                        if (forceBrowser) {
                            openUrlInBrowser(context, getProtocolUrl(jumpType));
                        } else {
                            ARouter.getInstance().build("/app/protocol_activity").withInt(JUMP_TYPE_KEY, jumpType).navigation();
                        }
                        break;
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // A nonzero color is passed to getColor as a color resource id, not as an ARGB
                // value. 0 falls back to the default link color. Underlines are turned off for
                // every link.
                ds.setColor(context.getResources().getColor(color == 0 ? R.color.rich_text_color : color));
                ds.setUnderlineText(false);
            }
        };
    }

    public static void openUrlInBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Checks that some activity can handle the view intent before starting the chooser. If
        // none can, a short toast is shown instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            AppLogger.log("jdoe = " + intent.resolveActivity(context.getPackageManager()).getClassName());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context, "链接错误或无浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns a fixed page address for the six agreement types and null for any other or unknown
     * code.
     */
    public static String getProtocolUrl(int jumpType) {
        JumpType type = JumpType.fromCode(jumpType);
        if (type == null) return null;
        switch (type) {
            case PRO_PACT:
                return "http://policies.example/an/secrecy.html";
            case USER_PACT:
                return "http://policies.example/an/terms.html";
            case USER_INFO_MANIFEST:
                return "http://policies.example/an/user_pro.html";
            case THREED_SDK_MANIFEST:
                return "http://policies.example/an/third.html";
            case CHILD_PACT:
                return "http://policies.example/an/child.html";
            case RENTAL:
                return "http://contracts.example/v1/an/lease_protocol.html";
        }
        return null;
    }

    /**
     * Only the first content markup in rawContent is used. The TextView's text becomes the content
     * alone, with the listed keywords colored. For "[content=Pay now ext=Pay
     * color=#FF0000]x[/content]" the text is "Pay now", with positions 0 to 3 (Pay) in red.
     */
    public static void applyContentColors(Context context, TextView target, String rawContent) {
        if (target == null || TextUtils.isEmpty(rawContent)) return;
        Pattern contentPattern = Pattern.compile(CONTENT_REGEX);
        Matcher matcher = contentPattern.matcher(rawContent);
        if (!matcher.find()) {
            return;
        }
        String contentText = matcher.group(1);
        String keywordText = matcher.group(2);
        String colorText = matcher.group(3);
        if (contentText == null || keywordText == null || colorText == null) return;
        SpannableString spannable = new SpannableString(contentText);
        String[] keywords = keywordText.split(",");
        for (int i = 0; i < keywords.length; i++) {
            String keyword = keywords[i];
            // Only the first occurrence of each keyword is colored, and each keyword must appear
            // in the content, since indexOf returns -1 otherwise. Color.parseColor throws for a
            // string it cannot parse.
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor(colorText)),
                    contentText.indexOf(keyword),
                    contentText.indexOf(keyword) + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        target.setText(spannable);
    }

    /**
     * Maps the numeric jump codes used in the markup to named types, each with a display label.
     */
    public enum JumpType {
        NO_JUMP(0, "不跳转"),
        INNER_WEBVIEW(1, "内部WEBVIEW跳转"),
        OUTER_WEBVIEW(2, "外部浏览器跳转"),
        INFO(3, "个人资料页"),
        VIP_PAY(4, "VIP充值页"),
        USER_PACT(5, "用户协议"),
        PRO_PACT(6, "隐私政策"),
        CHAT(7, "聊天页"),
        CIRCLE(8, "圈子详情页"),
        USER_INFO_MANIFEST(9, "个人信息清单"),
        THREED_SDK_MANIFEST(10, "第三方信息共享清单及SDK目录"),
        CHILD_PACT(11, "儿童隐私政策"),
        RENTAL(12, "租赁及服务相关协议");

        private int code;
        private String label;

        JumpType(int code, String label) {
            this.code = code;
            this.label = label;
        }

        /**
         * Linear search over all values. Returns null for a code with no type, and callers then
         * take no action.
         */
        public static JumpType fromCode(int code) {
            for (JumpType type : JumpType.values()) {
                if (code == type.code) {
                    return type;
                }
            }
            return null;
        }

        /**
         * Same search as fromCode, reporting only whether the code is known.
         */
        public static boolean isValidCode(int code) {
            for (JumpType type : JumpType.values()) {
                if (code == type.code) {
                    return true;
                }
            }
            return false;
        }

        public String getLabel() {
            return label;
        }

        public int getCode() {
            return code;
        }
    }
}
