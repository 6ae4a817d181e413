/*
 * Robolectric test of SOtpService.getUserProfile against a MockWebServer. setUp points the auth
 * library's server URL property at the mock server, initialises AuthenServiceImp and clears stored
 * wallet preferences. The test seeds a wallet refresh token and a token for the server's domain,
 * queues one profile response and polls the main looper until the callback answers. It then checks
 * the parsed KYC status, the user id and phone kept in SOtpSharePreferences, and the path and
 * bearer header of the request sent.
 */
package vn.bradenex.sotp.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradenex.id.AuthenConstants;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences;
import vn.bradenex.repository.local.auth.remote.AppType;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.repository.local.auth.token.AuthenServiceImp;
import vn.bradenex.sotp.auth.model.EpayUserProfileDto;

@RunWith(RobolectricTestRunner.class)
public class SOtpServiceTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before init and cleared in tearDown, so each test's calls reach only its own server
        // and port.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        AuthenServiceImp.init(RuntimeEnvironment.getApplication(), AppType.GCHAT, "1.0");
        // Clearing stops tokens saved by an earlier test from standing in for the ones seeded
        // below.
        GHTKSharePreferences.clear();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
    }

    @Test
    public void userProfileIsFetchedWithTheWalletTokenAndItsUserIsKeptForTheSmartOtp() throws Exception {
        // A wallet session is in place, so no wallet login is needed first.
        GHTKSharePreferences.putEpayRefreshToken("wallet-refresh");
        GHTKSharePreferences.saveTokenByDomain("http://" + server.getHostName(), "wallet-token", 3600);
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"id\":7,\"refUserId\":\"u-77\","
                + "\"fullName\":\"Shop A\",\"mobile\":\"0900000001\",\"kycStatus\":1,\"linkedBank\":0}}"));
        // Holds either the parsed DTO or an "errorCode message" string; null means no answer yet.
        AtomicReference<Object> answer = new AtomicReference<>();
        SOtpService.getUserProfile(new OnLoadDataCompleted<EpayUserProfileDto>() {
            @Override
            public void onFinish(EpayUserProfileDto result) {
                answer.set(result);
            }

            @Override
            public void onError(int errorCode, String message) {
                answer.set(errorCode + " " + message);
            }
        });
        // The loop polls for up to 10 seconds. The response comes in on another thread, and tasks
        // posted to the main looper run only when idle() is called. Between polls, sleep(10) gives
        // the network thread time to work.
        long end = System.currentTimeMillis() + 10_000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // On timeout answer stays null and getData() throws a NullPointerException; an error
        // answer fails the cast instead.
        assertEquals(1, ((EpayUserProfileDto) answer.get()).getData().getKycStatus());
        assertEquals("u-77", SOtpSharePreferences.getString("PREF_KEY_SOTP_REAL_USER_ID"));
        assertEquals("0900000001", SOtpSharePreferences.getString("PREF_KEY_SOTP_USER_PHONE"));
        // The request has already been served, so the one-second wait only guards against it never
        // having been recorded, which would return null.
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/user/profile", request.getPath());
        assertEquals("Bearer wallet-token", request.getHeader("Authorization"));
    }
}
