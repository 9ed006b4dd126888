package app.download;

import i.b0;
import i.f0;
import i.g0;

import java.util.concurrent.TimeUnit;

import l.b0.f_2;
import l.b0.w;
import l.b0.y;
import l.d_2;
import l.u;
import l.z.a.h_2;

public class ApiClient {

    private static ApiClient instance;
    private ApiService api;


    private ApiClient() {
        api = new u.b()
                .c("https://www.baidu.com")
                .j(createClient())
                .a(h_2.d())
                .f()
                .g(ApiService.class);
    }

    private static b0 createClient() {

        return new b0.a()
                .k(60, TimeUnit.SECONDS)
                .j0(60, TimeUnit.SECONDS)
                .R0(60, TimeUnit.SECONDS)
                .l0(true)
                .d(chain -> {
                    f0 originalResponse = chain.h(chain.b());
                    return originalResponse.L0()
                            .b(new ProgressResponseBody(originalResponse.v0()))
                            .c();
                }).f();
    }

    public static final ApiClient getInstance() {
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

        @f_2
        @w
        d_2<g0> downloadFile(@y String fileUrl);
    }
}
