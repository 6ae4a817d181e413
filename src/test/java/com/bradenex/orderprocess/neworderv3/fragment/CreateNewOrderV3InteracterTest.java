/*
 * Calls the create-order interacter's pick-time and capacity requests directly against a mock
 * server and checks how the replies become shift slots. Each test fills an order model with
 * location ids and passes a callback that stores the result in answer and sets done. It then idles
 * the main looper until done is set or 10 s pass. The pick-time reply has one shift with two nodes
 * and a lunar-delay note, and the capacity reply marks capacity unavailable and lists two free
 * shifts.
 */
package com.bradenex.orderprocess.neworderv3.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.response.ShiftTimesDTO;
import com.bradenex.orderprocess.object.ShiftTime;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.service.CallbackObj;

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

import java.util.ArrayList;
import java.util.List;

/** The create-order screen's pick times: a booking-point order gets one slot per node of each shift, named by shift, day and the node's hours. */
@RunWith(RobolectricTestRunner.class)
public class CreateNewOrderV3InteracterTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Holds the success data, or the failure message so that the assertions can print it.
     */
    private Object answer;
    private boolean done;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Capacity is matched by path suffix and pick time by exact path; any other path
                // gets a 404.
                if (request.getRequestUrl().encodedPath().endsWith("/services/package/capacity")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":{\"is_available\":false,\"available_work_shift\":["
                            + "{\"work_shift\":\"2\",\"date\":\"2026-01-02\"},{\"work_shift\":\"3\",\"date\":\"2026-01-02\"}]}}");
                }
                if (!request.getRequestUrl().encodedPath().equals("/api/v2/package/pick-time")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody("{\"success\":true,\"is_delay\":true,\"delay_message\":\"Chậm\",\"data\":{\"pick_up\":[{"
                        + "\"work_shift\":\"1\",\"date\":\"2026-01-02\",\"is_delay_lunar\":true,\"delay_lunar_message\":\"Nghỉ Tết\","
                        + "\"cart_info\":{},\"nodes\":[{\"tmp_id\":\"T1\",\"arrival_time\":\"08:30:00\",\"departure_time\":\"09:15:00\"},"
                        + "{\"tmp_id\":\"T2\",\"arrival_time\":\"10:00:00\",\"departure_time\":\"11:00:00\"}]}]}}");
            }
        });
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void bookingPointShiftsSplitPerNode() throws Exception {
        PackageItemModel order = new PackageItemModel();
        order.setPickProvinceId("1");
        order.setPickDistId("2");
        order.setPickWardId("3");
        order.setPickStressId("4");
        order.setCustomerProvinceId("5");
        order.setCustomerDistrictId("6");
        order.setCustomerWardId("7");
        order.setCustomerStreetId("8");
        // The interacter is built with the Robolectric application, which setUp also used to
        // initialise the application context.
        new CreateNewOrderV3Interacter(RuntimeEnvironment.getApplication()).getPickTime(order, new GhtkCallback<ShiftTimesDTO>() {
            @Override
            public void onSuccess(ShiftTimesDTO data) {
                answer = data;
                done = true;
            }

            @Override
            public void onFailure(String msg) {
                answer = msg;
                done = true;
            }
        });
        long deadline = System.currentTimeMillis() + 10_000;
        // Each pass runs pending main-looper work and sleeps 20 ms, so a reply delivered to the
        // main thread can reach the callback.
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue("answer: " + answer, answer instanceof ShiftTimesDTO);
        ShiftTimesDTO times = (ShiftTimesDTO) answer;
        // The single shift carries two nodes, so two slots are expected, one per node.
        assertEquals(2, times.getShiftTime().size());
        ShiftTime first = times.getShiftTime().get(0);
        // The name is the expected label of work shift 1, then the day and month of the shift
        // date, then the node's arrival and departure without seconds, so 08:30:00 and 09:15:00
        // become (08:30 - 09:15).
        assertEquals("Sáng 02/01 (08:30 - 09:15)", first.name);
        // Each slot keeps its own node in reply order: T1 first, then T2.
        assertEquals("T1", first.getNodes().getTmpId());
        assertEquals("T2", times.getShiftTime().get(1).getNodes().getTmpId());
        // a shift in the lunar-new-year delay carries its own note, so the general delay note is not passed on
        assertEquals("Nghỉ Tết", first.getDelayLunarMessage());
        assertFalse(times.isDelay());
    }

    @Test
    public void capacityOffersAllFreeShiftsAtOnce() throws Exception {
        PackageItemModel order = new PackageItemModel();
        order.setPickProvinceId("1");
        order.setPickDistId("2");
        order.setPickWardId("3");
        order.setPickStressId("4");
        order.setCustomerProvinceId("5");
        order.setCustomerDistrictId("6");
        order.setCustomerWardId("7");
        order.setCustomerStreetId("8");
        order.setPickAddressId("9");
        order.setPickHamletId("10");
        order.setPick_address_name("Kho 1");
        order.setCustomer_corner_id("11");
        order.setmPickTimeSelected(new ShiftTime());
        List<List<ShiftTime>> offers = new ArrayList<>();
        new CreateNewOrderV3Interacter(RuntimeEnvironment.getApplication()).checkCapacity(order, 0, new CallbackObj<List<ShiftTime>>() {
            @Override
            public void onSuccess(List<ShiftTime> shifts) {
                // Copies the list, so the recorded offer does not change if the caller reuses or
                // clears the list it passed.
                offers.add(new ArrayList<>(shifts));
                done = true;
            }

            @Override
            public void onError(String message) {
                answer = message;
                done = true;
            }
        });
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // One success call carrying both free shifts is expected, even though the reply marks
        // capacity unavailable; an error message would appear in the failure text.
        assertEquals("error: " + answer, 1, offers.size());
        assertEquals(2, offers.get(0).size());
    }
}
