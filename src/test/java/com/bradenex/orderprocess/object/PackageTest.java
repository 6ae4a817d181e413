/*
 * Checks that a Package written into an Android Parcel and read back through Package.CREATOR keeps
 * its id, both client ids, pick date, destination station name and is_xfast value.
 */
package com.bradenex.orderprocess.object;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackageTest {

    @Test
    public void aPackageComesBackWholeFromAParcel() {
        Package pkg = new Package();
        pkg.id = "12";
        pkg.client_id = "C1";
        pkg.other_client_id = "C2";
        pkg.pick_date = "2024-05-01";
        pkg.dest_station_name = "BC Cau Giay";
        pkg.is_xfast = 1;

        Parcel parcel = Parcel.obtain();
        pkg.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position after the written data, so it is rewound to zero;
        // otherwise createFromParcel would start reading at the end.
        parcel.setDataPosition(0);
        Package copy = Package.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("12", copy.id);
        assertEquals("C1", copy.client_id);
        assertEquals("C2", copy.other_client_id);
        assertEquals("2024-05-01", copy.pick_date);
        assertEquals("BC Cau Giay", copy.dest_station_name);
        assertEquals(1, copy.is_xfast);
    }
}
