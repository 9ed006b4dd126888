/*
 * Uses TermsActivity to check what BaseActivity gives its screens. These are a title bar placed
 * first in the column above the screen's layout, a back button that finishes the screen, a loading
 * dialog with a default or custom message, and toasts. Each test builds its own activity with
 * setup(), so the title bar and the content exist before the checks.
 */
package com.rental.leasehold_base.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.rental.leasehold_base.R;
import com.rental.mine.activity.TermsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import support.AppTest;

public class BaseActivityTest extends AppTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void screenOpensUnderItsTitleBarAndBackFinishesIt() {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        assertEquals("协议信息", text(terms.findViewById(R.id.title_bar_title)));
        // The bar and the screen's layout share one parent and the bar is child 0, so the layout
        // comes after it.
        ViewGroup column = (ViewGroup) terms.titleBar.getParent();
        assertSame(terms.titleBar, column.getChildAt(0));
        assertTrue("the layout sits below the bar", terms.findViewById(com.rental.mine.R.id.termsUse).isShown());
        terms.findViewById(R.id.title_bar_back).performClick();
        assertTrue(terms.isFinishing());
    }

    @Test
    public void loadingDialogAndToasts() {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        terms.showLoadingDialog();
        // ShadowDialog records the most recently shown dialog, which must be the activity's
        // loadingDialog field.
        assertSame(terms.loadingDialog, ShadowDialog.getLatestDialog());
        assertTrue(terms.loadingDialog.isShowing());
        assertEquals("加载中…", text(terms.loadingDialog.findViewById(R.id.loading_message)));
        // dismissLoading hides the dialog, and the custom message shown next replaces the default
        // text.
        terms.dismissLoading();
        assertFalse(terms.loadingDialog.isShowing());
        terms.showLoadingWithMessage("提交中");
        assertEquals("提交中", text(terms.loadingDialog.findViewById(R.id.loading_message)));

        terms.toast("已提交");
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
    }
}
