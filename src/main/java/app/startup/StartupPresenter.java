package app.startup;

import com.rental.leasehold_base.model.ConfigResponse;
import com.rental.leasehold_base.model.LoginResponse;
import com.rental.leasehold_base.network.GetUrlEntity;
import com.rental.leasehold_base.network.NetWorkStringUtil;
import com.rental.leasehold_base.network.net.BaseObserver;
import com.rental.leasehold_base.network.net.NetWorkRequest;

import app.common.AppConstants;
import app.common.BasePresenter;
import app.util.AppLogger;
import app.util.JsonUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Startup steps: redirect URL lookup with alternating fallback, config load with delayed retries,
 * and auto-login.
 */
public class StartupPresenter extends BasePresenter<StartupView> {
    /**
     * Counts URL attempts starting from 1. pickUrl also reads it to choose the base URL.
     */
    private int retryCount = 1;
    private int configRetryCount = 1;

    /**
     * Runs on the worker thread that startUrlFetch starts and blocks on the network, so view
     * callbacks here arrive off the main thread. An exception (e.g. an address that does not
     * answer) is logged and the lookup goes on with the other address.
     */
    private void fetchRedirectUrl(String url) {
        try {
            Request request = new Request.Builder().url(url).get().build();
            Response response = new OkHttpClient().newCall(request).execute();
            String body = null;
            if (response.body() != null) {
                body = response.body().string();
            } else {
                retryWithNextUrl();
            }
            GetUrlEntity entity = JsonUtils.fromJson(NetWorkStringUtil.responseUrlString(body), GetUrlEntity.class);
            if (entity != null) {
                // The URL handed on is pact_url followed directly by domain_url, with nothing
                // added between them.
                view.onUrlLoaded(entity.getPact_url() + entity.getDomain_url());
            } else {
                retryWithNextUrl();
            }
        } catch (Exception e) {
            AppLogger.log("getUrl" + e.toString());
            e.printStackTrace();
            retryWithNextUrl();
        }
    }

    // Gives up after 8 attempts; otherwise tries again with the other base URL
    private void retryWithNextUrl() {
        // Counts 1 to 8 retry and raise the count to 2..9. The call that finds 9 reports failure
        // instead.
        if (retryCount > 8) {
            view.onUrlFailed();
            return;
        }
        retryCount++;
        // This runs on the worker thread, so each retry starts another new thread.
        startUrlFetch(pickUrl());
    }

    public void autoLogin() {
        NetWorkRequest.execute(NetWorkRequest.autoLogin(), new BaseObserver<LoginResponse>(view, true) {
            @Override
            public void onNext(@NotNull LoginResponse loginResponse) {
                view.onAutoLoginSuccess(loginResponse);
            }
        }, lifecycleSubject);
    }

    public void startUrlFetch(String url) {
        new Thread(() -> fetchRedirectUrl(url)).start();
    }

    public void loadConfig() {
        NetWorkRequest.execute(NetWorkRequest.getConfig(), new BaseObserver<ConfigResponse>(view, false) {
            @Override
            public void onNext(@NotNull ConfigResponse config) {
                view.onConfigLoaded(config);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                // An auth error reports config failure at once and skips the retries.
                if (isAuthError(e)) {
                    view.onConfigFailed(new Object());
                } else if (configRetryCount < 6) {
                    // Retry on a background thread with a growing delay
                    new Thread(() -> {
                        try {
                            // Delays are 2s, 4s, 6s, 8s and 10s for counts 1 to 5. The count rises
                            // only after the sleep. Once the count reaches 6, config failure is
                            // reported.
                            Thread.sleep(configRetryCount * 2000);
                            configRetryCount++;
                            loadConfig();
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }).start();
                } else {
                    view.onConfigFailed(new Object());
                }
            }
        }, lifecycleSubject);
    }

    // Alternates between the two base URLs from one attempt to the next
    public String pickUrl() {
        // An even count picks BACKUP_LOOKUP_URL and an odd one LOOKUP_URL. The first retry
        // (count 2) uses BACKUP_LOOKUP_URL.
        return (retryCount % 2 == 0) ? AppConstants.BACKUP_LOOKUP_URL : AppConstants.LOOKUP_URL;
    }
}
