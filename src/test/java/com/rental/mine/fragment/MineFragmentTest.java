/*
 * Hosts the Mine tab in a bare activity and walks through both of its states. Signed out, the nick
 * is a sign-in prompt, the status line is hidden and the avatar is the grey placeholder. The
 * entries open login, settings, feedback, terms and permissions, or a service dialog that closes.
 * After sign-in the nick shows the user and is disabled, the avatar changes colour, and each order
 * entry opens the order list on its own type. With a config whose mini-program switch is on, the
 * mineOrder entry opens the config's link in a view intent.
 */
package com.rental.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.rental.leasehold_base.network.net.NetWorkRequest;
import com.rental.leasehold_base.model.ConfigResponse;
import com.rental.login.activity.LoginActivity;
import com.rental.mine.R;
import com.rental.mine.activity.FeedbackActivity;
import com.rental.mine.activity.SettingActivity;
import com.rental.mine.activity.TermsActivity;
import com.rental.order.activity.MineOrderActivity;
import com.yy.permission_module.activity.PermissionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppSession;
import app.util.JsonUtils;
import support.AppTest;
import support.Steps;

/** The Mine tab: its two states and where each entry leads. */
public class MineFragmentTest extends AppTest {

    @Test
    public void statesAndEntries() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MineFragment mine = new MineFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View root = mine.getView();
        TextView nick = root.findViewById(R.id.nick);
        ImageView face = root.findViewById(R.id.face);
        assertEquals("立即登录", nick.getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.loginStatus).getVisibility());
        // The avatar may be set after the view is attached, so the test waits for its pixel colour
        // rather than reading it at once.
        waitFor("the plain avatar", () -> colour(face) == 0xFFC8C8C8);

        assertOpens(root, R.id.nick, LoginActivity.class);
        // Signed out, even the renting entry leads to login; signed in, the same id opens the
        // order list on type 4.
        assertOpens(root, R.id.renting, LoginActivity.class);
        assertOpens(root, R.id.setting, SettingActivity.class);
        assertOpens(root, R.id.feedback, FeedbackActivity.class);
        assertOpens(root, R.id.terms, TermsActivity.class);
        assertOpens(root, R.id.permissionManager, PermissionsActivity.class);
        root.findViewById(R.id.contactService).performClick();
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(service.isShowing());
        service.findViewById(R.id.closeButton).performClick();
        assertFalse(service.isShowing());

        Steps.logIn("13800000501");
        waitFor("the logged-in state", () -> "用户0501".equals(nick.getText().toString()));
        assertFalse(nick.isEnabled());
        waitFor("the logged-in avatar", () -> colour(face) == 0xFFF5A623);
        assertEquals(View.VISIBLE, root.findViewById(R.id.loginStatus).getVisibility());

        AppSession.setConfigResponse(NetWorkRequest.getConfig().blockingFirst());
        // Each pair is an entry id and the orderType it must send, from 0 for myOrder up to 7 for
        // notPass.
        int[][] tabs = {{R.id.myOrder, 0}, {R.id.auditing, 1}, {R.id.pendingShipment, 2}, {R.id.pendingReceipt, 3},
                {R.id.renting, 4}, {R.id.complete, 5}, {R.id.notComplete, 6}, {R.id.notPass, 7}};
        for (int[] tab : tabs) {
            Steps.tapAgain(root.findViewById(tab[0]));
            Intent orders = Steps.nextScreen();
            assertEquals(MineOrderActivity.class.getName(), orders.getComponent().getClassName());
            assertEquals(tab[1], orders.getIntExtra("orderType", -1));
        }
        // A hand-built config with the switch on and a link on the test server, so the opened URL
        // can be compared exactly.
        AppSession.setConfigResponse(JsonUtils.fromJson("{\"switchVo\":{\"hasMiNiProgram\":true},\"linkUrl\":\"" + server().url() + "link\"}", ConfigResponse.class));
        root.findViewById(R.id.mineOrder).performClick();
        Intent link = Steps.nextScreen();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(server().url() + "link", link.getDataString());
        host.destroy(); // the Mine tab leaves the bus
    }

    /** The avatar's colour (each face placeholder is one solid colour), or 0 before it shows. */
    private static int colour(ImageView face) {
        // Samples the top-left pixel; a drawable that is not a bitmap, or none at all, gives 0,
        // which matches neither placeholder colour.
        return face.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) face.getDrawable()).getBitmap().getPixel(0, 0) : 0;
    }

    private static void assertOpens(View root, int entry, Class<?> screen) {
        root.findViewById(entry).performClick();
        assertEquals(screen.getName(), Steps.nextScreenName());
    }
}
