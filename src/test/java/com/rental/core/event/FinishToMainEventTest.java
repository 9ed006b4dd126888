package com.rental.core.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.rental.order.activity.AddOrderSuccessActivity;
import com.rental.phone.R;
import com.rental.phone.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import support.AppTest;

public class FinishToMainEventTest extends AppTest {

    @Test
    public void orderSuccessBringsBackTheHomeTab() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        RadioGroup tabs = main.findViewById(R.id.radioGroup);
        ViewPager2 pages = main.findViewById(R.id.viewPager);
        main.findViewById(R.id.mine).performClick();
        assertEquals(2, pages.getCurrentItem());

        AddOrderSuccessActivity success = Robolectric.buildActivity(AddOrderSuccessActivity.class).setup().get();
        success.findViewById(com.rental.order.R.id.iKnow).performClick();
        waitFor("the home tab", () -> pages.getCurrentItem() == 0);
        assertEquals(R.id.index, tabs.getCheckedRadioButtonId());
        assertTrue(success.isFinishing());
        assertFalse(main.isFinishing());
        screen.destroy(); // leaves the bus, so later tests' events don't reach it
    }
}
