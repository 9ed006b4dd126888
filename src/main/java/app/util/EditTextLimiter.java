/*
 * Replaces an EditText's filters with a LengthFilter subclass that keeps the standard cut and
 * shows a toast whenever it changes the input.
 */
package app.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import app.core.base.util.ToastUtil;

/**
 * Caps an input field's length; input cut by the cap shows a toast naming the field.
 */
public class EditTextLimiter {

    public static void limitLength(final Context context, EditText editText, final int maxLength,
                                   final String fieldName) {
        // Any filters set on the field earlier are replaced, not kept.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                CharSequence result = super.filter(source, start, end, dest, dstart, dend);
                // LengthFilter returns null when the input fits unchanged, and otherwise the
                // trimmed text, possibly empty. With maxLength 10 and 8 characters present,
                // pasting 5 keeps 2 and the toast shows.
                if (result != null) {
                    ToastUtil.show(context, fieldName + "最多输入" + maxLength + "个字");
                }
                return result;
            }
        }});
    }
}
