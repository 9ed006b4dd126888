/*
 * Builds a no-title confirm dialog from DialogCommonBinding and fills its message and optional
 * button labels. It hands the layout a ButtonClickHandler as its model, so the buttons route
 * clicks to one method. That method dismisses the dialog, then tells any registered listener
 * whether the confirm button was the one pressed.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.rental.leasehold_base.R;
import com.rental.leasehold_base.databinding.DialogCommonBinding;

/**
 * A confirm dialog: a message, a cancel button and a confirm button. Either button
 * closes it and reports the choice to the ButtonClickListener.
 */
public class CommonDialog extends Dialog {

    public interface ButtonClickListener {
        void onResult(boolean isOk);
    }

    private final DialogCommonBinding binding;
    private ButtonClickListener btnClickListener;

    /**
     * Empty button texts keep the layout's 取消 and 确定.
     */
    public CommonDialog(Context context, String message, String cancelText, String confirmText) {
        super(context);
        // This call must come before setContentView, because a window feature cannot be requested
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogCommonBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawableResource(R.color.trans);
        binding.messageText.setText(message);
        if (!TextUtils.isEmpty(cancelText)) {
            binding.cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            binding.confirmButton.setText(confirmText);
        }
        binding.setModel(new ButtonClickHandler());
        // Applies the model now instead of on the next frame, so the buttons have their handler
        // before the dialog is shown.
        binding.executePendingBindings();
    }

    public void setBtnClickListener(ButtonClickListener listener) {
        this.btnClickListener = listener;
    }

    public class ButtonClickHandler {
        public void onClick(View view) {
            dismiss();
            if (btnClickListener != null) {
                // Any view other than confirmButton, such as the cancel button, reports false.
                btnClickListener.onResult(view == binding.confirmButton);
            }
        }
    }
}
