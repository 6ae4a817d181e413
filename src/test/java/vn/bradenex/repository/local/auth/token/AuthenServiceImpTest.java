/*
 * Tests the auth service's request paths against a mock server: password login, an identity error,
 * a request carrying a token that meets a 401, and an unchecked request whose answer comes in the
 * response envelope. Setup puts the server address in the system property before init and clears
 * preferences, so no token from an earlier test is sent. Each test records the callback outcome in
 * an AtomicReference, with errors as text, and await idles the main looper until the outcome is
 * set. The recorded request is then checked for its path, body or headers.
 */
package vn.bradenex.repository.local.auth.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradenex.id.AuthenConstants;
import com.bradenex.model.remote.BaseRemoteObject;
import com.bradenex.model.remote.local.AuthenDataLocal;
import com.bradenex.model.remote.login.LoginResponseDto;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.bradenex.repository.local.auth.LocalDatabaseCommon;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.repository.local.auth.remote.AppType;
import vn.bradenex.repository.local.auth.remote.BaseRetrofitService;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.repository.local.auth.remote.RequestParams;

@RunWith(RobolectricTestRunner.class)
public class AuthenServiceImpTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        AuthenServiceImp.init(RuntimeEnvironment.getApplication(), AppType.GCHAT, "1.0");
        GHTKSharePreferences.clear();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
    }

    /** Runs the main looper until the callback has answered. */
    private static <T> T await(AtomicReference<T> answer) throws InterruptedException {
        // Gives up after ten seconds and returns null, which the caller's assertion then reports.
        long end = System.currentTimeMillis() + 10_000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer.get();
    }

    @Test
    public void loginPostsToTheServerOfTheSettingAndStoresTheTokens() throws Exception {
        // The fields of this login answer are what the assertions read back from the callback, the
        // preferences and the database.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"access_token\":\"tok\",\"refresh_token\":\"ref\",\"expires_in\":3600,\"account_id\":\"acc-1\"}}"));
        AtomicReference<Object> answer = new AtomicReference<>();
        // Success stores the DTO and failure stores a string, so the cast below throws a
        // ClassCastException if login reported an error.
        AuthenServiceImp.getInstance().login("shop", "secret", new OnLoadDataCompleted<LoginResponseDto>() {
            @Override
            public void onFinish(LoginResponseDto result) {
                answer.set(result);
            }

            @Override
            public void onError(int errorCode, String message) {
                answer.set(errorCode + " " + message);
            }
        });

        assertEquals("tok", ((LoginResponseDto) await(answer)).getData().getAccessToken());
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        // Login goes to the token path of the configured server, with the user name and a password
        // grant in the body.
        assertEquals("/api/v1/oauth2/token", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("username=shop") && body.contains("grant_type=password"));
        // The access token is saved to preferences, while the refresh token and user name go to
        // the local database's login table.
        assertEquals("tok", GHTKSharePreferences.getGhtkIdToken());
        AuthenDataLocal stored = LocalDatabaseCommon.getInstance().getLocalLoginDataDao().getLoginDataRx()
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("ref", stored.getRefreshToken());
        assertEquals("shop", stored.getUserName());
    }

    @Test
    public void identityErrorReachesTheCallerAsItsSummary() throws Exception {
        // An identity error body. onError receives the HTTP status as its code and error_summary
        // as its message.
        server.enqueue(new MockResponse().setResponseCode(400)
                .setBody("{\"error_id\":\"e1\",\"error_summary\":\"Sai mật khẩu\",\"error_code\":\"invalid_grant\"}"));
        AtomicReference<String> answer = new AtomicReference<>();
        AuthenServiceImp.getInstance().login("shop", "wrong", new OnLoadDataCompleted<LoginResponseDto>() {
            @Override
            public void onFinish(LoginResponseDto result) {
                answer.set("finished");
            }

            @Override
            public void onError(int errorCode, String message) {
                answer.set(errorCode + " " + message);
            }
        });
        assertEquals("400 Sai mật khẩu", await(answer));
    }

    @Test
    public void requestWithTokenSendsTheDomainTokenAndA401EndsTheSession() throws Exception {
        // A token stored for the backoffice domain, the same domain as the request URL below.
        GHTKSharePreferences.saveTokenByDomain("https://backoffice.example", "ecom-token", 3600);
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"message\":\"expired\"}"));
        AtomicReference<String> answer = new AtomicReference<>();
        // The URL names another host, yet the request lands on the mock server with its path kept.
        // So the host is taken from the server setting while the URL's domain still selects the
        // token.
        AuthenServiceImp.getInstance().doRequest("https://backoffice.example/admin/profile", BaseRetrofitService.TypeRequest.GET,
                new RequestParams(), new OnLoadDataCompleted<String>() {
                    @Override
                    public void onFinish(String result) {
                        answer.set("finished");
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        answer.set("error " + errorCode);
                    }

                    @Override
                    public void onLogout() {
                        answer.set("logout");
                    }
                });
        // A 401 ends in onLogout rather than onError.
        assertEquals("logout", await(answer));
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/admin/profile", request.getPath());
        assertEquals("Bearer ecom-token", request.getHeader("Authorization"));
    }

    @Test
    public void envelopeAnswerKeepsTheRawBodyForFieldsItDoesNotMap() throws Exception {
        // The data object holds a field that BaseRemoteObject does not map.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"consent\":\"v2\"}}"));
        AtomicReference<Object> answer = new AtomicReference<>();
        AuthenServiceImp.getInstance().doRequestNonCheckToken(AuthenConstants.serverUrl() + "/tnc/verify",
                BaseRetrofitService.TypeRequest.GET, new RequestParams(), new OnLoadDataCompleted<BaseRemoteObject>() {
                    @Override
                    public void onFinish(BaseRemoteObject result) {
                        answer.set(result);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        answer.set(errorCode + " " + message);
                    }
                }, BaseRemoteObject.class);
        BaseRemoteObject result = (BaseRemoteObject) await(answer);
        assertTrue(result.isSuccess());
        // getDataString returns the whole raw body, envelope included, so the unmapped field is
        // read from data inside it.
        assertEquals("v2", new JSONObject(result.getDataString()).getJSONObject("data").getString("consent"));
        // The URL is built from serverUrl, so only the path is compared.
        assertEquals("/tnc/verify", server.takeRequest(1, TimeUnit.SECONDS).getPath());
    }
}
