/*
 * Full-screen consent dialog that cannot be cancelled and shows agreement and privacy texts with
 * link markup, plus agree and disagree buttons that report through a ProtocolCallback. onCreate
 * sets up the window, builds the main and summary texts with
 * ProtocolLinkUtils.buildLinkTextFlagged, and wires both buttons. Agree closes the dialog and
 * calls onAgree. Disagree works in two steps tracked by disagreeClicked. The first tap hides the
 * summary, replaces the main text with a warning and relabels the button. The second tap closes
 * the dialog and calls onExit.
 */
package app.phone.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rental.mine.R;
import com.rental.phone.databinding.DialogProtocolBinding;

import app.util.ProtocolLinkUtils;

public class ProtocolDialog extends Dialog {
    private final ProtocolCallback callback;
    /**
     * Set by the first disagree tap and never cleared, so every later disagree tap exits.
     */
    private boolean disagreeClicked = false;

    public ProtocolDialog(@NonNull Context context, @NonNull ProtocolCallback callback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.callback = callback;
    }

    //代理接口
    public interface ProtocolCallback {
        void onExit();

        void onAgree();
    }

    private void onDisagreeClick(DialogProtocolBinding binding, View view) {
        if (disagreeClicked) {
            dismiss();
            callback.onExit();
        } else {
            // The summary is hidden here and nothing in this class shows it again.
            binding.summaryText.setVisibility(View.GONE);

            // Uses the same jump markup as the texts built in onCreate, so it goes through the
            // same builder with the same false flag.
            String message = "根据政策要求，产品的正常服务需要获得您的授权，"
                    + "您需要同意用户协议和隐私政策才能使用产品。"
                    + "如果您不同意将直接退出，很遗憾我们午饭为您提供服务。\n\n"
                    + "您可以阅读[jump=5 ext=0 colorType=0]《用户协议》[/jump]"
                    + "[jump=6 ext=0 colorType=0]《隐私政策》[/jump]"
                    + "[jump=9 ext=0 colorType=0]《个人信息清单》[/jump]"
                    + "[jump=10 ext=0 colorType=0]《第三方信息共享清单及SDK目录》[/jump]"
                    + "以及[jump=11 ext=0 colorType=0]《儿童隐私政策》[/jump]了解详细信息。"
                    + "如您同意，请点击“同意”开始接受我们的服务。";

            // contentText keeps the movement method set in onCreate, so links in this replacement
            // text still respond to taps.
            binding.contentText.setText(ProtocolLinkUtils.buildLinkTextFlagged(getContext(), message, false));

            // The label comes from the phone module's resources, while the dialog style and colors
            // come from the mine module's R.
            binding.disagreeButton.setText(com.rental.phone.R.string.disagree_exit);
            disagreeClicked = true;
        }
    }

    /**
     * One tap is enough to agree. The dialog is dismissed before onAgree runs.
     */
    private void onAgreeClick(View view) {
        dismiss();
        callback.onAgree();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        DialogProtocolBinding binding = DataBindingUtil.inflate(inflater, com.rental.phone.R.layout.dialog_protocol, null, false);
        setContentView(binding.getRoot());
        // With cancel disabled, the back key cannot close the dialog, so only the two buttons end
        // it.
        setCancelable(false);

        // The window is made to fill the screen in both directions and is centered, with window
        // alpha fully opaque.
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);


        String text = "请您务必阅读、充分理解[jump=5 ext=0 colorType=0]《用户协议》[/jump]"
                + "和[jump=6 ext=0 colorType=0]《隐私政策》[/jump]各条款，"
                + "充分了解信息/权限申请情况，帮助您了解本软件所提供的服务"
                + "以及我们收集、使用、存储您个人信息的情况，"
                + "并告知您所享有的相关权利及可能承担的义务。\n\n"
                + "未经您的授权同意，我们不会主动向任何第三方共享"
                + "您的个人信息。您可以通过[jump=9 ext=0 colorType=0]《个人信息清单》[/jump]"
                + "和[jump=10 ext=0 colorType=0]《第三方信息共享清单及SDK目录》[/jump]"
                + "了解本软件接入的第三方SDK服务商基本信息"
                + "以及其他我们与第三方共享信息的情况。\n\n"
                + "如果您是14周岁以下的未成年人，"
                + "您需要和您的监护人一起仔细阅读"
                + "[jump=11 ext=0 colorType=0]《儿童隐私政策》[/jump]，"
                + "并在征得您监护人同意后，使用我们的产品、服务或"
                + "向我们提供信息。\n\n";

        binding.contentText.setText(ProtocolLinkUtils.buildLinkTextFlagged(getContext(), text, false));
        // LinkMovementMethod is needed for clickable spans in a TextView to react to taps.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());

        String text1 = "您可以阅读[jump=5 ext=0 colorType=0]《用户协议》[/jump]"
                + "和[jump=6 ext=0 colorType=0]《隐私政策》[/jump]"
                + "[jump=9 ext=0 colorType=0]《个人信息清单》[/jump]"
                + "和[jump=10 ext=0 colorType=0]《第三方信息共享清单及SDK目录》[/jump]"
                + "以及[jump=11 ext=0 colorType=0]《儿童隐私政策》[/jump]了解详细信息。"
                + "如您同意，请点击“同意”开始接受我们的服务。\n\n"
                + "1.您的个人信息将受到严格保密，我们不会将您的个人信息泄露给他人；\n\n"
                + "2.所需权限不会默认或强制开启，您有权拒绝授权权限，不会影响基本功能的使用。";
        binding.summaryText.setText(ProtocolLinkUtils.buildLinkTextFlagged(getContext(), text1, false));


        // The summary needs its own movement method; the one set on contentText does not carry
        // over.
        binding.summaryText.setMovementMethod(LinkMovementMethod.getInstance());

        // The lambda captures the binding, so the disagree handler can change visibility and text
        // after onCreate has returned.
        binding.disagreeButton.setOnClickListener(view -> onDisagreeClick(binding, view));
        binding.agreeButton.setOnClickListener(view -> onAgreeClick(view));
    }

}
