package app.core.common.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services. When the system property api.base is set (for example
 * http://127.0.0.1:8080/), each URL keeps its path and takes scheme, host and port from it.
 */
public class ApiClient {

    private static final long TIMEOUT_SECONDS = 60;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();

    // Callbacks on the main thread, as Retrofit does by default on a device.
    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    public static <T> T create(Class<T> service, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(rewrite(baseUrl))
                .client(CLIENT)
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        return retrofit.create(service);
    }

    public static <T> T createService(Class<T> service, String baseUrl) {
        return create(service, baseUrl);
    }

    /** url with scheme, host and port taken from api.base when that property is set. */
    public static String rewrite(String url) {
        String base = System.getProperty("api.base");
        if (base == null || base.isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.get(base);
        return HttpUrl.get(url).newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }
}
