/*
 * Builds its content in onCreate rather than in the constructor: it inflates the layout through
 * data binding, sets it as the content, and only then wires the close button.
 */
package app.rental.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rental.mine.R;
import com.rental.mine.databinding.YlMDialogContactServiceBinding;

/**
 * Contact-service notice opened from the Mine tab; the close button dismisses it.
 */
public class ServiceDialog extends Dialog {

    public ServiceDialog(@NonNull Activity activity) {
        // The dialog takes its look from this style resource.
        super(activity, R.style.ActionSheetDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent (null, false), so setContentView is what attaches the root to
        // the dialog's window.
        YlMDialogContactServiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.yl_m_dialog_contact_service, null, false);
        setContentView(binding.getRoot());
        binding.closeButton.setOnClickListener(view -> dismiss());
    }
}
