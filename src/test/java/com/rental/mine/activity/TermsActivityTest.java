/*
 * Checks that the terms screen's five rows each open the protocol screen with their own jumpType;
 * the settings test reuses the same check for its rows.
 */
package com.rental.mine.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.rental.mine.R;
import com.rental.phone.activity.ProtocolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import support.AppTest;
import support.Steps;

public class TermsActivityTest extends AppTest {

    @Test
    public void rowsOpenTheirProtocols() {
        assertProtocolRows(Robolectric.buildActivity(TermsActivity.class).setup().get());
    }

    /** Each of the five protocol rows opens the protocol screen on its own document. */
    static void assertProtocolRows(Activity screen) {
        // Each pair is a row id and the jumpType its click must pass, for example the privacy row
        // with 6.
        int[][] rows = {{R.id.termsUse, 5}, {R.id.termsPrivacy, 6}, {R.id.termsUserInformation, 9},
                {R.id.termsThirdSdk, 10}, {R.id.termsChild, 11}};
        for (int[] row : rows) {
            screen.findViewById(row[0]).performClick();
            Intent protocol = Steps.nextScreen();
            assertEquals(ProtocolActivity.class.getName(), protocol.getComponent().getClassName());
            assertEquals(row[1], protocol.getIntExtra("jumpType", 0));
        }
    }
}
