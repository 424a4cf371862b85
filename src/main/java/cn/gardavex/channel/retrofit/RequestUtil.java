/*
 * Lazily builds one Retrofit service for the app, returned through getInstence().API(). The OkHttp
 * client waits up to 15 s to connect and 30 s for each read or write. Calls return RxJava 2 types
 * through the added call adapter.
 */
package cn.gardavex.channel.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RequestUtil {

    private static RequestUtil instance;
    private final RetrofitService service;

    private RequestUtil() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        service = new Retrofit.Builder()
                .baseUrl(DataUrl.baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitService.class);
    }

    /**
     * synchronized, so two threads calling at once cannot both see null and each build a client.
     */
    public static synchronized RequestUtil getInstence() {
        if (instance == null) {
            instance = new RequestUtil();
        }
        return instance;
    }

    public RetrofitService API() {
        return service;
    }
}
