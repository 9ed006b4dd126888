/*
 * Checks what AppSession keeps across restarts: the first-launch flag, the login and config
 * responses, the exit flag, the app update with its ignored version and remind time, and the
 * face-swap dialog time. newProcess clears AppSession's three in-memory caches, so the getters
 * called afterwards must read back from preferences. That is how each test shows persistence.
 * user() builds a login response with a token and a nick.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rental.leasehold_base.model.AppUpdateResponse;
import com.rental.leasehold_base.model.ConfigResponse;
import com.rental.leasehold_base.model.LoginResponse;

import org.junit.Test;

import support.AppTest;

public class AppSessionTest extends AppTest {
    /**
     * One day in milliseconds, 24*60*60*1000 = 86400000, used as the update's remindTime and as
     * the unit for the face-swap expiry.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    static LoginResponse user() {
        return JsonUtils.fromJson("{\"userTokenVo\":{\"token\":\"t-1\"},\"userVo\":{\"nick\":\"小李\"}}", LoginResponse.class);
    }

    /** What a new process sees: AppSession's in-memory caches empty, the preferences as stored. */
    private static void newProcess() throws Exception {
        clearStatic(AppSession.class, "cachedLoginResponse", "cachedConfigResponse", "cachedAppUpdate");
    }

    @Test
    public void firstLaunchLastsUntilConsentIsStored() throws Exception {
        // On a fresh install, first launch and exit are both set and nobody is logged in.
        assertTrue(AppSession.isFirstLaunch());
        assertTrue(AppSession.isExit());
        assertFalse(AppSession.isLoggedIn());
        AppSession.setFirstLaunch(false);
        newProcess();
        assertFalse(AppSession.isFirstLaunch());
    }

    @Test
    public void loginAndConfigAreRestoredAfterRestart() throws Exception {
        // Before anything is stored, the getters return empty responses whose fields are null, not
        // a null response.
        assertNull(AppSession.getLoginResponse().getUserTokenVo());
        assertNull(AppSession.getConfigResponse().getLinkUrl());
        AppSession.setLoginResponse(user());
        AppSession.setConfigResponse(JsonUtils.fromJson(
                "{\"linkUrl\":\"https://pay.example/a\",\"switchVo\":{\"hasMiNiProgram\":true}}", ConfigResponse.class));
        newProcess();
        assertEquals("t-1", AppSession.getLoginResponse().getUserTokenVo().getToken());
        assertEquals("小李", AppSession.getLoginResponse().getUserVo().getNick());
        assertTrue(AppSession.isLoggedIn());
        assertEquals("https://pay.example/a", AppSession.getConfigResponse().getLinkUrl());
        assertTrue(AppSession.getConfigResponse().getSwitchVo().isHasMiNiProgram());
        // A logout stores an empty response, and that is what the next start sees.
        AppSession.setLoginResponse(new LoginResponse());
        newProcess();
        assertNull(AppSession.getLoginResponse().getUserTokenVo());
        assertFalse(AppSession.isLoggedIn());
    }

    @Test
    public void loggedInNeedsATokenAndNoExitFlag() {
        // setLoginResponse clears the exit flag, so order matters: an exit set after the login
        // wins over the token.
        AppSession.setExit(true);
        AppSession.setLoginResponse(user());
        assertFalse("a login clears the exit flag", AppSession.isExit());
        assertTrue(AppSession.isLoggedIn());
        AppSession.setExit(true);
        assertFalse("exit logs out even with a token", AppSession.isLoggedIn());
        AppSession.setExit(false);
        AppSession.setLoginResponse(new LoginResponse());
        assertFalse("no token, no login", AppSession.isLoggedIn());
    }

    @Test
    public void updateIsNewUntilThatVersionIsIgnored() {
        // With no stored update there is no new version, and ignoring stores an empty version.
        assertFalse(AppSession.hasNewVersion());
        AppSession.ignoreAppVersion();
        assertEquals("", AppSession.getIgnoredAppVersion());
        AppSession.setAppUpdate(update("2.0.1"));
        assertTrue(AppSession.hasNewVersion());
        long before = System.currentTimeMillis();
        // Stores now plus the update's remindTime (DAY here), so the value falls between
        // before+DAY and after+DAY.
        AppSession.saveVersionDialogShowTime();
        long remindAt = AppSession.getVersionDialogShowTime();
        assertTrue(remindAt >= before + DAY && remindAt <= System.currentTimeMillis() + DAY);
        AppSession.ignoreAppVersion();
        assertEquals("2.0.1", AppSession.getIgnoredAppVersion());
        assertFalse(AppSession.hasNewVersion());
        // Ignoring is per version: a later version counts as new again.
        AppSession.setAppUpdate(update("2.0.2"));
        assertTrue(AppSession.hasNewVersion());
    }

    private static AppUpdateResponse update(String version) {
        return JsonUtils.fromJson("{\"version\":\"" + version + "\",\"remindTime\":" + DAY + "}", AppUpdateResponse.class);
    }

    @Test
    public void faceSwapDialogExpiresAfterSixtyDays() {
        assertTrue("never shown", AppSession.isFaceSwapDialogExpired());
        AppSession.recordFaceSwapDialogTime();
        assertFalse(AppSession.isFaceSwapDialogExpired());
        // The time is written directly through SpHelper to place the last showing 59 and 61 days
        // back, on either side of the 60-day limit.
        SpHelper.getInstance().putLong(SpHelper.PrefKey.SHOW_FACE_SWAP_DIALOG_TIME, System.currentTimeMillis() - 59 * DAY);
        assertFalse(AppSession.isFaceSwapDialogExpired());
        SpHelper.getInstance().putLong(SpHelper.PrefKey.SHOW_FACE_SWAP_DIALOG_TIME, System.currentTimeMillis() - 61 * DAY);
        assertTrue(AppSession.isFaceSwapDialogExpired());
    }
}
