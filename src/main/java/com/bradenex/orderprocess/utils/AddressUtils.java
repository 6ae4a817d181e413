package com.bradenex.orderprocess.utils;

import android.content.Context;

import com.bradenex.orderprocess.object.Address;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Regions of provinces: 10 north, 20 middle, 30 south, -1 unknown (or all).
 */
public class AddressUtils {

    private static final int[] PROVINCE_IDS = {869, 868, 867, 866, 865, 864, 863, 862, 861, 860, 859, 858, 857, 856, 855, 854, 853, 852, 851, 850, 849, 848, 847, 846, 845, 844, 843, 842, 841, 840, 839, 838, 837, 836, 835, 834, 833, 831, 830, 827, 826, 824, 823, 821, 819, 818, 816, 812, 811, 808, 807,
            806, 805, 144, 143, 137, 135, 134, 132, 130, 129, 126, 1};
    private static final int[] REGIONS = {20, 30, 30, 20, 20, 10, 10, 30, 30, 20, 20, 10, 30, 10, 30, 30, 10, 20, 30, 10, 30, 20, 20, 30, 10, 20, 20, 10, 30, 30, 30, 30, 10, 30, 10, 30, 30, 20, 10, 10, 20, 30, 30, 20, 10, 20, 10, 30, 10, 10, 10, 30, 10, 10, 20, 10, 10, 10, 10, 10, 20, 30, 10};
    private static final Map<Integer, Integer> AREAS = new HashMap<>();
    /** Regions by province id as the server's address list gave them (MainController.setAddressDataList). */
    public static final Map<Integer, Integer> sAreaLocal = new HashMap<>();

    static {
        for (int i = 0; i < PROVINCE_IDS.length; i++) {
            AREAS.put(PROVINCE_IDS[i], REGIONS[i]);
        }
    }

    public static boolean isNorthAddress(Address address) {
        return address.region == 10;
    }

    public static boolean isSouthAddress(Address address) {
        return address.region == 30;
    }

    /**
     * The region of a province id: the one the sign-in cached under "adr" + id wins, else the
     * server's address list, else the built-in table; -1 for an empty, unknown or non-numeric id.
     */
    public static int getAreaID(String provinceId) {
        if (provinceId == null || provinceId.isEmpty()) {
            return -1;
        }
        try {
            Context context = GchatApplicationContext.getInstance().getApplicationContext();
            if (context != null) {
                int cached = Integer.parseInt(context.getSharedPreferences("com.solriVia.EComShop", Context.MODE_PRIVATE)
                        .getString("adr" + provinceId, "-1"));
                if (cached != -1) {
                    return cached;
                }
            }
            Integer area = sAreaLocal.get(Integer.parseInt(provinceId));
            if (area == null) area = AREAS.get(Integer.parseInt(provinceId));
            return area == null ? -1 : area;
        } catch (Exception e) {
            return -1;
        }
    }
}
