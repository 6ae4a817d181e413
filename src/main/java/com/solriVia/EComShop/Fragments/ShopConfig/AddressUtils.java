/*
 * Classifies an Address by its region code: 10 tests as north, 20 as middle, 30 as south and -1 as
 * all. Any other value matches none of the four checks.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

import com.bradenex.orderprocess.object.Address;

public class AddressUtils {
    public static boolean isNorthAddress(Address address) {
        return address.region == 10;
    }

    public static boolean isSouthAddress(Address address) {
        return address.region == 30;
    }

    public static boolean isMiddleAddress(Address address) {
        return address.region == 20;
    }

    public static boolean isAllAddress(Address address) {
        return address.region == -1;
    }
}
