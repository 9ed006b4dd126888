/*
 * Builds a no-title dialog on a transparent window from dialog_loading. It keeps the message
 * TextView so setMessage can change the text while the dialog shows.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.rental.leasehold_base.R;

/**
 * A small modal spinner with a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    private final TextView messageText;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawableResource(R.color.trans);
        // Touches outside are ignored, but the back key can still cancel it, since setCancelable
        // is left at its default.
        setCanceledOnTouchOutside(false);
        messageText = findViewById(R.id.loading_message);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }
}
