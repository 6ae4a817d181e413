/*
 * Checks that BluetoothPrinter.scanBluetooth reports to its callback when run with the argument 1
 * on the Robolectric application with no devices. The test waits on a latch for the report and
 * then checks how many connections it carried.
 */
package com.bradenex.gbusiness.xproject.settings.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The timed scan for Bluetooth printers that the print settings run. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothPrinterTest {

    @Test
    public void aScanThatEndsBeforeDiscoveryStartsStillReports() throws InterruptedException {
        CountDownLatch reported = new CountDownLatch(1);
        // Starts at -1 so a report with zero connections can be told apart from no report at all.
        AtomicInteger found = new AtomicInteger(-1);
        new BluetoothPrinter(RuntimeEnvironment.getApplication()).scanBluetooth(1, connections -> {
            found.set(connections.length);
            reported.countDown();
        });

        // Waits up to five seconds, so a scan that never reports fails here instead of hanging the
        // run.
        assertTrue(reported.await(5, TimeUnit.SECONDS));
        // With nothing found, the callback receives an empty array; reading length also shows it
        // is not null.
        assertEquals(0, found.get());
    }
}
