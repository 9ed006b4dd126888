/*
 * Drives the feedback screen from start to send. The character counter follows the trimmed
 * content. A submit while signed out opens the login screen instead of sending. Once signed in, a
 * blank contact and then blank content are each refused with a toast while the screen stays open.
 * A filled form is sent, after which the screen finishes and shows its success toast.
 */
package com.rental.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.rental.login.activity.LoginActivity;
import com.rental.mine.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import support.AppTest;
import support.Steps;

public class FeedbackActivityTest extends AppTest {

    @Test
    public void countsLoginFirstRefusesEmptyAndSubmits() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TextView count = feedback.findViewById(R.id.tvNum);
        EditText content = feedback.findViewById(R.id.etContent);
        EditText contact = feedback.findViewById(R.id.etContact);
        TextView commit = feedback.findViewById(R.id.commit);
        assertEquals("0/200", count.getText().toString());
        // Five raw characters count as 2, so the counter measures the text after trimming.
        content.setText("  屏幕 ");
        assertEquals("2/200", count.getText().toString());
        contact.setText("13800000701");
        commit.performClick();
        assertEquals(LoginActivity.class.getName(), Steps.nextScreenName());

        Steps.logIn("13800000701");
        // Contact is checked before content: the old content is still filled in, so the blank
        // contact is what the toast names.
        contact.setText(" ");
        commit.performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        content.setText("   ");
        commit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        content.setText("屏幕有划痕");
        contact.setText("13800000701");
        commit.performClick();
        waitFor("the feedback to be sent", feedback::isFinishing);
        assertEquals("提交成功，我们将尽快联系您", ShadowToast.getTextOfLatestToast());
    }
}
