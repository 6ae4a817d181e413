/*
 * Runs PackageController.validatePickAddress against a MockWebServer and turns each outcome into
 * one string. The dispatcher answers only the validate path: a ward when pickAddressId is H9, and
 * a refusal otherwise. check() calls the controller, then polls until one of its callbacks fills
 * answer.
 */
package com.bradenex.orderprocess.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.WardPostOffice;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.util.ArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pick-address check hands the return-order screen the ward it answers, or the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class PackageControllerValidatePickAddressTest {
    private final MockWebServer server = new MockWebServer();
    private String answer;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any other path gets a 404, so only a request to this exact path can receive the
                // ward or the refusal.
                if (!request.getRequestUrl().encodedPath().equals("/khach-hang/services/validate-pick-address-API")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody("H9".equals(request.getRequestUrl().queryParameter("pickAddressId"))
                        ? "{\"success\":true,\"data\":{\"ward_id\":\"77\"}}"
                        : "{\"success\":false,\"message\":\"Địa chỉ lấy hàng không hợp lệ\"}");
            }
        });
        server.start();
        // The mock server's base URL goes into the SERVER_URL_PROPERTY system property before
        // GchatApplicationContext.init, and tearDown clears it again.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    private String check(String hubCode) throws InterruptedException {
        // Reset so that a result left over from the previous call cannot end the wait early.
        answer = null;
        PackageController.instance(RuntimeEnvironment.getApplication()).validatePickAddress(hubCode, new IFCallBackController<WardPostOffice>() {
            @Override
            public void onDataReturn(WardPostOffice data) {
                answer = "ward " + data.ward_id;
            }

            @Override
            public void onDataReturnList(ArrayList<WardPostOffice> dataList) {
            }

            @Override
            public void onFailure(String message) {
                answer = message;
            }
        });
        // Polls for up to 10 seconds. Each pass idles the main looper so callbacks posted to it
        // run, then sleeps 20 ms so the request can progress on other threads. On timeout answer
        // stays null and the assertion fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return answer;
    }

    @Test
    public void validAddressGivesItsWardAndARefusalItsMessage() throws Exception {
        assertEquals("ward 77", check("H9"));
        assertEquals("Địa chỉ lấy hàng không hợp lệ", check("H0"));
    }
}
