/*
 * Sets up FillerActivity and checks that its content frame holds exactly one view, its layout's
 * root.
 */
package com.rental.phone.filler;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

import support.AppTest;

public class FillerActivityTest extends AppTest {

    @Test
    public void opensOnItsLayout() {
        FillerActivity filler = Robolectric.buildActivity(FillerActivity.class).setup().get();
        assertEquals(1, ((ViewGroup) filler.findViewById(android.R.id.content)).getChildCount());
    }
}
