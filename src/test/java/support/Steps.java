package support;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.rental.leasehold_base.R;
import com.rental.leasehold_base.model.LoginRequest;
import com.rental.leasehold_base.model.LoginResponse;
import com.rental.leasehold_base.network.net.NetWorkRequest;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.util.AppSession;
import model.UserHolder;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Steps that several screens' tests take. */
public final class Steps {
    private Steps() {
    }

    /** Signs in on the stand-in server as the login screen does: stores the session, posts UserHolder. */
    public static LoginResponse logIn(String phone) {
        NetWorkRequest.getCode(phone).blockingFirst();
        LoginRequest request = new LoginRequest();
        request.setIdentification(phone);
        request.setCode(AppTest.server().lastCode(phone));
        LoginResponse response = NetWorkRequest.login(request).blockingFirst();
        AppSession.setLoginResponse(response);
        RxBus.get().post(new UserHolder(response));
        return response;
    }

    /** Taps a view again once the app's one-second guard against repeated taps has passed. */
    public static void tapAgain(View view) {
        view.setTag(R.id.last_click_time, null);
        view.performClick();
    }

    /** Lets a few frames pass, so lists lay out what they were given. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Scrolls to the row at an adapter position and taps it. */
    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a tab of a CommonTabLayout or SegmentTabLayout. */
    public static void tapTab(ViewGroup tabs, int position) {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the link that shows this text. */
    public static void tapLink(TextView text, String label) {
        Spanned spanned = (Spanned) text.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(label)) {
                span.onClick(text);
                return;
            }
        }
        fail("no link " + label);
    }

    /** The screen the app starts next. */
    public static Intent nextScreen() {
        Intent[] next = new Intent[1];
        AppTest.waitFor("the next screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The class name of the screen the app starts next. */
    public static String nextScreenName() {
        return nextScreen().getComponent().getClassName();
    }
}
