/*
 * A plain mutable holder of public fields with defaults: two ReportData instances created up
 * front, two empty strings, a counter at zero and five booleans, two of them true. toString prints
 * no field values.
 */
package com.solriVia.EComShop.Fragments.Notification;

import com.solriVia.EComShop.Objects.ReportData;

public class PushNotificationModel {
    public ReportData reportData = new ReportData();
    public ReportData oldReport = new ReportData();
    public boolean isShowSpecialPrice = false;
    public boolean isShowReviewCskh = true;
    public boolean isTopProvince = true;
    public boolean isShowNews = false;

    public String timeGetNotification = "";
    public String dateGetNotification = "";
    public boolean isReportLoading = false;
    public int countImportantNotification = 0;

    public PushNotificationModel() {
    }


    @Override
    public String toString() {
        return "PushNotificationModel{" +
                '}';
    }
}
