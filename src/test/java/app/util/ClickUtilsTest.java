/*
 * Checks ClickUtils' per-view debounce: a tap counts as fast when it follows the same view's last
 * accepted tap too soon, and each view keeps that time in its own last_click_time tag.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rental.leasehold_base.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import support.AppTest;

public class ClickUtilsTest extends AppTest {

    @Test
    public void repeatTapsOnOneViewAreDroppedWithinTheInterval() {
        View first = new View(RuntimeEnvironment.getApplication());
        View other = new View(RuntimeEnvironment.getApplication());
        // The first tap on a view with no stored time is accepted.
        assertFalse(ClickUtils.isFastClick(first));
        assertTrue(ClickUtils.isFastClick(first));
        assertFalse("each view is debounced on its own", ClickUtils.isFastClick(other));

        // The last accepted tap 1.5 s ago: too soon for the 2 s default, not for 1 s.
        first.setTag(R.id.last_click_time, System.currentTimeMillis() - 1500);
        assertTrue(ClickUtils.isFastClick(first));
        assertFalse("a dropped tap does not restart the interval", ClickUtils.isFastClickWithin(first, 1000));
        assertTrue("an accepted tap restarts it", ClickUtils.isFastClickWithin(first, 1000));
    }
}
