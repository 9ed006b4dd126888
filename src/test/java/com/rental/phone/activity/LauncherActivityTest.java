/*
 * Walks the first launch. The consent dialog ignores back and links to the privacy protocol. A
 * first disagree hides the summary, shows an exit warning and relabels the disagree button. A
 * second disagree closes the dialog and finishes the launcher with the first-launch flag still
 * set. A new launch where agree is clicked goes to the main screen and clears the flag, and the
 * launch after that goes straight to main without another dialog.
 */
package com.rental.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rental.phone.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppSession;
import support.AppTest;
import support.Steps;

/** First launch: the consent dialog, then start-up into the main screen. */
public class LauncherActivityTest extends AppTest {

    @Test
    public void consentMustBeGivenOnceBeforeStartUp() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.onBackPressed();
        assertTrue(consent.isShowing());
        Steps.tapLink(consent.findViewById(R.id.contentText), "《隐私政策》");
        Intent protocol = Steps.nextScreen();
        assertEquals(ProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        // The link in the text opens the protocol screen on jumpType 6, the same value the privacy
        // row passes in the terms list.
        assertEquals(6, protocol.getIntExtra("jumpType", 0));

        TextView disagree = consent.findViewById(R.id.disagreeButton);
        disagree.performClick();
        assertTrue(consent.isShowing());
        assertEquals(View.GONE, consent.findViewById(R.id.summaryText).getVisibility());
        assertTrue(((TextView) consent.findViewById(R.id.contentText)).getText().toString().contains("如果您不同意将直接退出"));
        assertEquals(launcher.getString(R.string.disagree_exit), disagree.getText().toString());
        disagree.performClick();
        assertFalse(consent.isShowing());
        assertTrue(launcher.isFinishing());
        assertTrue(AppSession.isFirstLaunch());

        Robolectric.buildActivity(LauncherActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.agreeButton).performClick();
        assertEquals(MainActivity.class.getName(), Steps.nextScreenName());
        assertFalse(AppSession.isFirstLaunch());

        // The count of shown dialogs, taken before the third launch, proves that launch shows
        // none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(MainActivity.class.getName(), Steps.nextScreenName());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
