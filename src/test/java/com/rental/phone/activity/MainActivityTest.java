/*
 * One test walks the main screen as a signed-in user: it switches pages with the tab buttons,
 * posts a refused-token event while another screen is open, then presses back twice.
 */
package com.rental.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.hwangjr.rxbus.RxBus;
import com.rental.mine.activity.TermsActivity;
import com.rental.phone.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.util.AppSession;
import model.StringHolder;
import support.AppTest;
import support.Steps;

/** The main screen: tabs, a refused token and the double back to leave (AddOrderSuccessActivityTest has the home event). */
public class MainActivityTest extends AppTest {

    @Test
    public void tabsRefusedTokenAndBackTwiceToLeave() {
        // Signing in first gives the refused-token step a session to end, so the logout wait below
        // proves something.
        Steps.logIn("13800000201");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // Three pages; the sort button selects page 1 and the mine button page 2.
        assertEquals(3, pager.getAdapter().getItemCount());
        main.findViewById(R.id.sort).performClick();
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.mine).performClick();
        assertEquals(2, pager.getCurrentItem());

        // A refused token logs out and leaves only the main screen.
        Activity other = Robolectric.buildActivity(TermsActivity.class).setup().get();
        // The same event BaseObserver posts when a reply carries code 401; posting it directly
        // needs no request.
        RxBus.get().post(new StringHolder("登录已失效，请重新登录"));
        // The logout runs through the main looper, which waitFor idles until the session is gone,
        // failing after ten seconds.
        waitFor("the logout", () -> !AppSession.isLoggedIn());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(other.isFinishing());
        assertFalse(main.isFinishing());

        // One ACTION_DOWN back event, dispatched twice.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press is what finishes main.
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
        screen.destroy(); // leaves the bus
    }
}
