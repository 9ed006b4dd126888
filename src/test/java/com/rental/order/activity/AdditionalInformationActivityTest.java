/*
 * Shows that the extra-information screen offers a retry when its address load fails while signed
 * out. After sign-in and a retry, it fills in the saved address. The relation field is set from a
 * two-column dialog only when the dialog's complete button is clicked.
 */
package com.rental.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rental.order.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import support.Steps;

public class AdditionalInformationActivityTest extends SignedIn {

    @Test
    public void showsTheAddressAndReportsTheChosenRelation() {
        AdditionalInformationActivity screen = Robolectric.buildActivity(AdditionalInformationActivity.class).setup().get();
        View retry = screen.findViewById(R.id.value_text7);
        // Nobody is signed in yet, so the first load fails and the retry view appears.
        waitFor("the retry", () -> retry.getVisibility() == View.VISIBLE);
        signIn("13800007004");
        saveAddress("张三", "13800007004");
        retry.performClick();
        TextView name = screen.findViewById(R.id.value_text1);
        waitFor("the address", () -> "张三".equals(name.getText().toString()));
        assertEquals("广东省深圳市福田区", ((TextView) screen.findViewById(R.id.value_text3)).getText().toString());

        TextView relation = screen.findViewById(R.id.value_text6);
        relation.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView types = dialog.findViewById(R.id.relation_list);
        assertEquals(6, types.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) types.getLayoutManager()).getSpanCount());
        // Picking the third of the six types changes nothing shown yet; the field stays empty
        // until complete closes the dialog.
        Steps.tap(types, 2);
        assertEquals("", relation.getText().toString());
        dialog.findViewById(R.id.complete_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("子女", relation.getText().toString());
    }
}
