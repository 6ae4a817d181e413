package com.bradenex.orderprocess.fragment.registeracc.model;

import java.util.ArrayList;

/**
 * The shop's current services of one return list (return1, return2 or return3 of ShopsService);
 * typeReturn tells which list an entry came from.
 */
public class ShopServiceArray {
    public ArrayList<ShopService> shopServices = new ArrayList<>();

    public static class ShopService {
        public int typeReturn = 1;
        public String service_id = "";
        public String desc = "";
    }
}
