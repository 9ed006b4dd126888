package com.rental.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.rental.phone.R;
import com.rental.phone.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import support.AppTest;

/** "I know" is com.rental.core.event.FinishToMainEventTest's; this is the back key. */
public class AddOrderSuccessActivityTest extends AppTest {

    @Test
    public void backReturnsToTheHomeTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            ViewPager2 pages = main.get().findViewById(R.id.viewPager);
            main.get().findViewById(R.id.mine).performClick();
            assertEquals(2, pages.getCurrentItem());
            AddOrderSuccessActivity success = Robolectric.buildActivity(AddOrderSuccessActivity.class).setup().get();
            success.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            waitFor("the home tab", () -> pages.getCurrentItem() == 0);
            assertTrue(success.isFinishing());
        } finally {
            main.destroy();
        }
    }
}
