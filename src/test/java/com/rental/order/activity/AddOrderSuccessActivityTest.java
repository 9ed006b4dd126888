/*
 * Checks that leaving the order-success screen finishes it and turns the running main screen back
 * to its first tab, while the main screen stays open. It tries both the screen's button and the
 * back key.
 */
package com.rental.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.rental.phone.R;
import com.rental.phone.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import support.AppTest;

public class AddOrderSuccessActivityTest extends AppTest {

    @Test
    public void iKnowAndBackReturnToTheHomeTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            RadioGroup tabs = main.get().findViewById(R.id.radioGroup);
            ViewPager2 pages = main.get().findViewById(R.id.viewPager);
            // Two rounds of the same steps: the first clicks the button, the second sends back.
            // Each round first moves to page 2, so the return to page 0 is a real change.
            for (boolean back : new boolean[]{false, true}) {
                main.get().findViewById(R.id.mine).performClick();
                assertEquals(2, pages.getCurrentItem());
                AddOrderSuccessActivity success = Robolectric.buildActivity(AddOrderSuccessActivity.class).setup().get();
                if (back) {
                    success.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                } else {
                    success.findViewById(com.rental.order.R.id.iKnow).performClick();
                }
                // The tab switch can come after the click, so the test waits for the pager rather
                // than reading it at once.
                waitFor("the home tab", () -> pages.getCurrentItem() == 0);
                assertEquals(R.id.index, tabs.getCheckedRadioButtonId());
                assertTrue(success.isFinishing());
                assertFalse(main.get().isFinishing());
            }
        } finally {
            main.destroy(); // leaves the bus, so later tests' events don't reach it
        }
    }
}
