/*
 * Holds one mutable static string used as a preference key name.
 */
package com.solriVia.EComShop.Models;

public class SharedPreferencesKey {
    public static String FILTER_PACKAGE_STATUS = "packageStateDataFilter";
}
