/*
 * Builds one shared Retrofit instance on an OkHttp client whose interceptor rewrites the headers
 * of every request. getRestClient creates the instance on its first call and afterwards only
 * stores the cookie, access key and user id in static fields. Each time a request is sent, the
 * interceptor reads those fields, device headers cached once, and the chat token from preferences.
 * The latest credentials passed in therefore apply to all later requests, while the base URL from
 * the first call stays fixed.
 */
package vn.obtenia.ghtk_pro.ApiServices;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.bradenex.gcore.factory.DeviceAppFactory;
import vn.obtenia.ghtk_pro.MyApplication;

public class RestClient {
    /**
     * Created lazily and never rebuilt, so the baseUrl argument of later getRestClient calls is
     * ignored.
     */
    private static Retrofit retrofit = null;
    public static String mCookie = "";
    public static String mAccesskey = "";
    public static String mIdActionUser = "";

    public static String urlFull = "";
    public static boolean isCookie;

    private final static Map<String, String> sHeadersCommon = new HashMap<>();

    public static Retrofit getRestClient(String baseUrl, String cookie, String accesskey, String idActionUser) {
        if (retrofit == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(getUnsafeOkHttpClientTimeout(60))
                    .baseUrl(baseUrl)
                    .build();


        }
        // Runs on every call, so calling getRestClient again changes the credentials sent without
        // rebuilding the client.
        mCookie = cookie;
        mAccesskey = accesskey;
        mIdActionUser = idActionUser;

        return retrofit;
    }


    private static OkHttpClient getUnsafeOkHttpClientTimeout(int connectTimeout) {
        try {
            // Use the platform's default trust manager to validate certificate chains
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // Only the first trust manager is taken. That same object is handed to OkHttp along
            // with the socket factory built from it, so both check certificates the same way.
            final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            final TrustManager[] trustManagers = new TrustManager[]{trustManager};

            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // One value sets both the read and connect limits; getRestClient passes 60 seconds.
            builder.readTimeout(connectTimeout, TimeUnit.SECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .sslSocketFactory(sslSocketFactory, trustManager);

            // Replace the request headers with the common device/session headers
            builder.addInterceptor(
                    chain -> {
                        Request request = chain.request();
                        // Headers.of replaces the whole header set, so values from IFApiService
                        // annotations and @Header arguments are dropped. Method and body are
                        // carried over unchanged, so form and multipart payloads still go through.
                        request = request.newBuilder().headers(Headers.of(getHeadersFromDomain()))
                                .method(request.method(), request.body())
                                .build();
                        return chain.proceed(request);
                    });

            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient okHttpClient = builder.build();

            return okHttpClient;
        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so the first getRestClient call throws
            // instead of returning a Retrofit.
            throw new RuntimeException(e);
        }
    }

    private static Map<String, String> getHeadersFromDomain() {
        // Copies the cached map so per-request credential entries never reach the shared cache.
        Map<String, String> mapHeader = new HashMap<>(getHeadersComment());
        // Null or empty values are left out, so an empty cookie means no Cookie header at all.
        if (mCookie != null && !mCookie.isEmpty()) {
            mapHeader.put("Cookie", mCookie);
        }
        if (mAccesskey != null && !mAccesskey.isEmpty()) {
            mapHeader.put("Authorization", mAccesskey);
        }
        if (mIdActionUser != null && !mIdActionUser.isEmpty()) {
            mapHeader.put("IdActionUser", mIdActionUser);
        }
        if (SharedPrefGChat.getTokenGChat() != null && !SharedPrefGChat.getTokenGChat().isEmpty()) {
            mapHeader.put("chatToken", SharedPrefGChat.getTokenGChat());
        }
        return mapHeader;
    }

    private static synchronized Map<String, String> getHeadersComment() {
        // Filled only while empty. Being synchronized, two first requests cannot fill it at the
        // same time.
        if (sHeadersCommon.isEmpty()) {
            sHeadersCommon.put("deviceId", DeviceAppFactory.getDeviceID(MyApplication.getInstance().getApplicationContext()));
            sHeadersCommon.put("uniqDevice", DeviceAppFactory.getUniqueDeviceId(MyApplication.getInstance().getApplicationContext()));
            sHeadersCommon.put("deviceName", Build.MANUFACTURER);
            sHeadersCommon.put("device_name", Build.MANUFACTURER);
            sHeadersCommon.put("device_brand", Build.BRAND);
            sHeadersCommon.put("device_version", Build.DEVICE);
            sHeadersCommon.put("os_version", Build.VERSION.RELEASE);
            sHeadersCommon.put("app_version", "1.2.816");
            sHeadersCommon.put("isMobileApp", "1");
            sHeadersCommon.put("appVersion", "816");
            sHeadersCommon.put("appType", "AndroidB2C");
        }
        return sHeadersCommon;
    }

}
