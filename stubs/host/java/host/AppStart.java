package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rental.phone.R;
import com.rental.phone.activity.LauncherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import support.AppTest;
import support.Steps;

/**
 * Starts the app in its host, as README says: Robolectric launches the manifest's launcher activity
 * with the stand-in backend running on 127.0.0.1, agrees to the consent dialog as a user would and
 * prints what each screen shows on its way to the main screen's home tab.
 * Run with: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        System.out.println("stand-in backend: " + server().url());
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        show("LauncherActivity", launcher.getWindow().getDecorView());
        Dialog consent = ShadowDialog.getLatestDialog();
        show("consent dialog", consent.getWindow().getDecorView());
        consent.findViewById(R.id.agreeButton).performClick();

        Intent next = Steps.nextScreen();
        Activity main = Robolectric.buildActivity(intentClass(next), next).setup().get();
        RecyclerView list = main.findViewById(R.id.listRcv);
        waitFor("the home tab's items", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        show(main.getClass().getSimpleName() + " (home tab)", main.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(String screen, View root) {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("== " + screen + " ==" + text);
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }
}
