/*
 * Provides one lazily built Retrofit client for streaming file downloads. Its OkHttp client wraps
 * every response body in ProgressResponseBody, so reading a download's bytes posts progress events
 * on RxBus.
 */
package app.download;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class ApiClient {

    private static ApiClient instance;
    private ApiService api;


    private ApiClient() {
        api = new Retrofit.Builder()
                .baseUrl("https://www.baidu.com")
                .client(createClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    private static OkHttpClient createClient() {

        // Connect, read and write each time out after 60 seconds, and failed connections are
        // retried.
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(chain -> {
                    // The wrapped body counts bytes as they are read, not when the response
                    // arrives.
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body()))
                            .build();
                }).build();
    }

    public static final ApiClient getInstance() {
        // Double-checked creation: only the first caller builds the instance, and later calls
        // return it.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public ApiService getApi() {
        return api;
    }

    public interface ApiService {

        @GET
        @Streaming
        Call<ResponseBody> downloadFile(@Url String fileUrl);
    }
}
