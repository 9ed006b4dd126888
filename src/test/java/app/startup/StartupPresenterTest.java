/*
 * Drives LauncherActivity under Robolectric against the test server and checks each startup
 * branch. These are a lookup that falls back to a second address, a lookup that fails on both, a
 * config retried after a network error, and a config that fails after its retries are spent.
 * Addresses are switched through AppConstants' static fields, and unreachable ones come from
 * deadUrl. Outcomes are read from the next started screen, the latest toast and AppSession.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.rental.leasehold_base.model.LoginResponse;
import com.rental.phone.R;
import com.rental.phone.activity.LauncherActivity;
import com.rental.phone.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;

import app.common.AppConstants;
import app.util.AppSession;
import app.util.JsonUtils;
import support.AppTest;
import support.Steps;

/**
 * Startup as LauncherActivity runs it: address lookup, config, auto-login, main screen.
 */
public class StartupPresenterTest extends AppTest {

    @Test
    public void lookupFallsBackToTheOtherAddressThenLoadsConfigAndRestoresSavedSession() throws Exception {
        // Logs in through the server first, so the saved token is one the server accepts.
        String token = Steps.logIn("13800000001").getUserTokenVo().getToken();
        // A saved session with only its token, and a restart: nothing cached in memory.
        AppSession.setLoginResponse(JsonUtils.fromJson("{\"userTokenVo\":{\"token\":\"" + token + "\"}}", LoginResponse.class));
        clearStatic(AppSession.class, "cachedLoginResponse");
        // An empty base address makes startup look the address up first.
        AppConstants.BASE_URL = "";
        AppConstants.LOOKUP_URL = deadUrl("lookup");

        launch();
        assertEquals(MainActivity.class.getName(), Steps.nextScreenName());
        // The fallback lookup's answer became the base address.
        assertEquals(server().apiUrl(), AppConstants.BASE_URL);
        assertEquals(server().url() + "link", AppSession.getConfigResponse().getLinkUrl());
        // The auto-login answer replaced the token-only session.
        assertEquals("用户0001", AppSession.getLoginResponse().getUserVo().getNick());
    }

    @Test
    public void lookupGivesUpWhenNeitherAddressAnswers() throws Exception {
        AppConstants.BASE_URL = "";
        AppConstants.BACKUP_LOOKUP_URL = deadUrl("lookup");
        AppConstants.LOOKUP_URL = deadUrl("lookup");

        launch();
        String failed = RuntimeEnvironment.getApplication().getString(R.string.init_fail);
        // The test polls because the failure toast appears only after both lookups have failed.
        waitFor("the lookup to give up", () -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void configRetriesAfterNetworkErrorAndRefusedAutoLoginStillReachesMain() throws Exception {
        AppSession.setLoginResponse(JsonUtils.fromJson("{\"userTokenVo\":{\"token\":\"stale\"}}", LoginResponse.class));
        AppConstants.BASE_URL = deadUrl("api/");

        launch();
        waitFor("the config error", () -> "网络异常，请检查网络后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The address is switched while the presenter waits to retry, so the retried request
        // reaches the live server.
        AppConstants.BASE_URL = server().apiUrl();
        assertEquals(MainActivity.class.getName(), Steps.nextScreenName());
        assertEquals(server().url() + "link", AppSession.getConfigResponse().getLinkUrl());
        // The stale token is refused, which toasts and logs the user out, yet startup still goes
        // on to the main screen.
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(AppSession.isLoggedIn());
    }

    @Test
    public void configThatKeepsFailingStillReachesMain() throws Exception {
        AppConstants.BASE_URL = deadUrl("api/");
        AppSession.setFirstLaunch(false);
        // Created only: the main looper has not run, so the request's failure is not in yet.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).create().get();
        // The five delayed retries are spent, so this failure is the last.
        Field retries = StartupPresenter.class.getDeclaredField("configRetryCount");
        retries.setAccessible(true);
        // The field is private, so reflection sets it before the looper delivers the pending
        // failure.
        retries.set(launcher.presenter, 6);
        assertEquals(MainActivity.class.getName(), Steps.nextScreenName());
    }

    private static void launch() {
        AppSession.setFirstLaunch(false);
        // setup() runs create, start and resume, so startup begins at once.
        Robolectric.buildActivity(LauncherActivity.class).setup();
    }

    /** The stand-in's address on a port nothing listens on. */
    public static String deadUrl(String path) throws IOException {
        int port;
        // Port 0 lets the system choose a free port, and closing the socket leaves nothing
        // listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Only the port is swapped: a server URL ending in :5000/ with free port 6123 becomes
        // :6123/ followed by the path.
        return server().url().replace(":" + server().port() + "/", ":" + port + "/") + path;
    }
}
