/*
 * Tracks a display counter and the day of month on which it was last reset, both kept in this
 * model's own preference file. isDisplayToday resets the counter whenever the day changes.
 */
package com.solriVia.EComShop.Models;

import android.content.Context;

import java.util.Calendar;

public class NotificationModel extends BaseModel {
    public static String PRICING_PLANS_COUNT = "pricingplans";
    public static String PRICING_PLANS_TODAY = "pricingplanstoday";
    public NotificationModel(Context context) {
        super(context);
    }

    public static NotificationModel instance(Context context) {
        NotificationModel instance = new NotificationModel(context);
        return instance;
    }

    public void saveDisplayCount(int count) {
        // The count is stored as a string, so getDisplayCount has to parse it back.
        saveSharedPrefences(PRICING_PLANS_COUNT, count + "");
    }

    public int getDisplayCount() {
        try {
            // A missing key parses the default "0"; stored text that is not a number returns 0.
            return Integer.valueOf(getStringValue(PRICING_PLANS_COUNT, "0"));
        } catch (Exception e) {
            return 0;
        }
    }


    public int getDaySaved() {
        int result = 0;
        try {
            result = getIntValue(PRICING_PLANS_TODAY,0);
        } catch (Exception e) {

        }
        return result;
    }

    public void  saveToday(int day) {
        saveSharedPreferences(PRICING_PLANS_TODAY, day);
    }
    public boolean isDisplayToday() {
        // Only the day of month is compared. The stored default 0 never matches a real date of 1
        // to 31, so the first call saves today, zeroes the count and returns false.
        int day = Calendar.getInstance().get(Calendar.DATE);
        int savedDay = getDaySaved();
        boolean isDisplayed = false;
        if(day == savedDay) {
            isDisplayed = true;
        } else {
            saveToday(day);
            saveDisplayCount(0);
        }
        return isDisplayed;
    }
    @Override
    public String getSharedPreferencesFileKey() {
        return "com.solriVia.EComShop.EComNotification";
    }
}
