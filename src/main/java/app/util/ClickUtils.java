package app.util;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.rental.leasehold_base.R;

public class ClickUtils {
    /**
     * Defines a reasonable interval for click debouncing.
     */
    private static final long DEBOUNCE_INTERVAL = 2000L;

    /**
     * Checks if a click event is too frequent, considering the default interval.
     *
     * @param view The view that triggered the click event.
     * @return true if the click is considered too fast and should be ignored.
     */
    public static boolean isFastClick(@NonNull View view) {
        return isFastClickWithin(view, DEBOUNCE_INTERVAL);
    }

    /**
     * Checks if a click event is too frequent, using a specified interval.
     *
     * @param view           The view that triggered the click event.
     * @param intervalMillis The minimum allowed interval between clicks.
     * @return true if the click is considered too fast.
     */
    public static boolean isFastClickWithin(@NonNull View view, @IntRange(from = 0) long intervalMillis) {
        long currentTime = System.currentTimeMillis();
        // The last accepted click time lives in a tag on the view itself, so each view is
        // debounced on its own.
        Object lastClickTag = view.getTag(R.id.last_click_time);
        boolean isFastClick = false;

        if (lastClickTag == null) {
            // No prior click registered for this view, update tag and allow the click.
            view.setTag(R.id.last_click_time, currentTime);
            return false;
        }

        // Determine if the time elapsed since the last click is within our interval.
        if (currentTime - (Long) lastClickTag < intervalMillis) {
            isFastClick = true;
        }

        // Only update the tag when we deem the click acceptable.
        if (!isFastClick) {
            view.setTag(R.id.last_click_time, currentTime);
        }

        return isFastClick;
    }
}
