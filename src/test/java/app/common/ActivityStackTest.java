/*
 * Checks ActivityStack's bookkeeping with Robolectric activities. A real screen joins on setup and
 * leaves on destroy. Activities pushed by hand show how lookups and the finish methods treat
 * types, subclasses and order.
 */
package app.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.rental.mine.activity.TermsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import support.AppTest;

public class ActivityStackTest extends AppTest {
    public static class Kept extends Activity {
    }

    public static class KeptChild extends Kept {
    }

    /**
     * Each activity is created but not started, then pushed explicitly, so the stack order is
     * exactly the order of the open calls.
     */
    private static Activity open(Class<? extends Activity> type) {
        Activity activity = Robolectric.buildActivity(type).create().get();
        ActivityStack.push(activity);
        return activity;
    }

    @Test
    public void screensJoinAndLeaveTheStack() {
        ActivityController<TermsActivity> terms = Robolectric.buildActivity(TermsActivity.class).setup();
        assertSame(terms.get(), ActivityStack.currentActivity());
        terms.destroy();
        assertNull(ActivityStack.currentActivity());
    }

    @Test
    public void finishesAllButWhatItIsToldToKeep() {
        Activity plain = open(Activity.class);
        Activity kept = open(Kept.class);
        Activity child = open(KeptChild.class);
        Activity last = open(Activity.class);
        assertSame(last, ActivityStack.currentActivity());
        // The lookup returns the Kept instance pushed first, not the later KeptChild that is also
        // a Kept.
        assertSame(kept, ActivityStack.findActivity(Kept.class));

        // Subclasses are kept too, so child survives; finished activities leave the stack, so the
        // top becomes child.
        ActivityStack.finishAllExceptType(Kept.class);
        assertTrue(plain.isFinishing() && last.isFinishing());
        assertFalse(kept.isFinishing() || child.isFinishing());
        assertSame(child, ActivityStack.currentActivity());

        ActivityStack.finishAllExcept(kept);
        assertTrue(child.isFinishing());
        assertFalse(kept.isFinishing());
        assertSame(kept, ActivityStack.currentActivity());

        ActivityStack.finishAll();
        assertTrue(kept.isFinishing());
        assertNull(ActivityStack.currentActivity());
    }
}
