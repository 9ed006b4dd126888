package support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hwangjr.rxbus.RxBus;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.common.ActivityStack;
import app.common.AppConstants;
import app.util.AppSession;
import app.util.SpHelper;
import backend.StubServer;

/**
 * Base of the app's tests: Robolectric hosts the app, the stand-in backend runs on 127.0.0.1 and the
 * app's address settings point at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static StubServer server;

    public static StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    /**
     * Each test starts as a new install: the app's statics (preferences, session caches, event bus,
     * activity stack) would otherwise carry the earlier tests' state within one sandbox.
     */
    @Before
    public void pointAppAtServer() throws Exception {
        // ARouter is initialised once per sandbox and keeps the first test's application; later
        // tests' navigations must start on their own one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        clearStatic(SpHelper.class, "instance");
        clearStatic(AppSession.class, "cachedLoginResponse", "cachedConfigResponse", "cachedAppUpdate");
        clearStatic(RxBus.class, "sBus");
        ActivityStack.finishAll();
        AppConstants.BASE_URL = server().apiUrl();
        AppConstants.BACKUP_LOOKUP_URL = server().lookupUrl();
        AppConstants.LOOKUP_URL = server().lookupUrl();
    }

    public static void clearStatic(Class<?> type, String... names) throws ReflectiveOperationException {
        for (String name : names) {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Runs the main looper until the condition holds; requests answer on other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
