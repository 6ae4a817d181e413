/*
 * Tests the line-money balance request against a mock server that answers two calls in turn: one
 * success and then one refusal. The load helper clears the result fields, starts the request with
 * a callback that stores either the money flow or the message, and then pumps the main looper
 * until a callback has run or ten seconds pass. The test checks the path and query of the first
 * request, reads the next-payment amounts from the parsed result, and then checks that the second
 * call yields only the server's message.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.linemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.fragment.Wallet.object.MoneyFlow;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The line-money balance comes from the cash-flow statistic's next payment; a refusal gives the server's message. */
@RunWith(RobolectricTestRunner.class)
public class LineMoneyInteratorTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Set by onSuccess. It stays null after a refusal because load clears it first.
     */
    private MoneyFlow moneyFlow;
    private String failure;
    /**
     * Flipped by either callback and ends the wait in load.
     */
    private boolean done;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        // The application context is set up before any interactor is built, since the request code
        // uses it.
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    /**
     * Clears the earlier result so the second call cannot pass by reusing the first call's values.
     */
    private void load() throws InterruptedException {
        moneyFlow = null;
        failure = null;
        done = false;
        new LineMoneyInterator(RuntimeEnvironment.getApplication()).getBalanceLineMoney(new GhtkCallback<MoneyFlow>() {
            @Override
            public void onSuccess(MoneyFlow data) {
                moneyFlow = data;
                done = true;
            }

            @Override
            public void onFailure(String msg) {
                failure = msg;
                done = true;
            }
        });
        long deadline = System.currentTimeMillis() + 10_000;
        // A timeout is not reported here; the assertions that follow fail instead.
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void balanceComesFromTheNextPaymentAndARefusalGivesItsMessage() throws Exception {
        // Queued responses are served in order, so the first load gets this success and the second
        // load gets the refusal below.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"next\":{\"audit_mon\":1250000,\"available_cash\":800000,\"cash_transfer\":450000}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"message\":\"Tài khoản chưa kích hoạt ví\"}"));

        load();
        // The first recorded request is the first load's call; waiting at most five seconds keeps
        // a missing request from hanging the test.
        HttpUrl url = server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("/api/v1/cashflow/statistic-money", url.encodedPath());
        assertEquals("all", url.queryParameter("type"));
        // A delta of zero makes this an exact comparison; available_cash is parsed but not
        // checked.
        assertEquals(1250000, moneyFlow.nextPayment.audit_mon, 0);
        assertEquals(450000, moneyFlow.nextPayment.cash_transfer, 0);

        // This second load takes the second queued response, the refusal, so onFailure runs with
        // the server's message.
        load();
        assertNull(moneyFlow);
        assertEquals("Tài khoản chưa kích hoạt ví", failure);
    }
}
