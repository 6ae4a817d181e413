package com.bradenex.orderprocess.object;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The storage time left that the order rows show for a package waiting in the warehouse. */
@RunWith(RobolectricTestRunner.class)
public class PackageStorageTimeTest {
    @Test
    public void hoursLeftOnTheLastDayAreShown() {
        Package p = new Package();
        p.rt_delay = "1";
        // one day of storage, done 18 h 30 min ago: 5 h 30 min are left
        p.done_at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - (18 * 60 + 30) * 60_000L));

        assertEquals("Thời gian lưu kho còn lại: 0 ngày 5 giờ", p.getTimeSaveWarehouse());
    }
}
