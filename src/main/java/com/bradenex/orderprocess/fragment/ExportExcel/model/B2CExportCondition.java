/*
 * Holds the on-screen filter state for a B2C export, starting with a range from one week ago to
 * today. It also carries the pick hub, package status, customer provinces, printed flag, package
 * count and session id. isDefaultCondition tells whether any narrowing filter other than the dates
 * has been set.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.model;

import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class B2CExportCondition {
    private String mCreatedFrom;
    private String mCreatedTo;
    private String mCreatedFromStringFormat;
    private String mCreatedToStringFormat;
    private Hub mPickAddress;
    private String mPackageStatusId;
    private List<String> mCustomerProvinceId;
    private boolean isPrinted;
    private int mPackageCount = 0;
    private int sessionId = 0;

    public void setCreatedFromStringFormat(String mCreatedFromStringFormat) {
        this.mCreatedFromStringFormat = mCreatedFromStringFormat;
    }

    public boolean isPrinted() {
        return isPrinted;
    }

    public void setPrinted(boolean printed) {
        isPrinted = printed;
    }

    public void setPackageCount(int packageCount) {
        this.mPackageCount = packageCount;
    }

    public int getPackageCount() {
        return mPackageCount;
    }

    public void setCreatedToStringFormat(String mCreatedToStringFormat) {
        this.mCreatedToStringFormat = mCreatedToStringFormat;
    }

    /**
     * Today comes from GhtkTime.getTodayTime, and the start is one week earlier, computed with the
     * "yyyy-MM-dd" pattern.
     */
    public B2CExportCondition() {
        mCreatedTo = GhtkTime.getTodayTime();
        mCreatedFrom = DateTimeUtils.getLastWeek(mCreatedTo, "yyyy-MM-dd");
        // Splitting on "-" and taking parts 2 and 1 gives day/month and drops the year, so
        // "YYYY-MM-DD" becomes "DD/MM". This relies on both dates being in that form.
        mCreatedFromStringFormat = mCreatedFrom.split("-")[2] + "/" + mCreatedFrom.split("-")[1];
        mCreatedToStringFormat = mCreatedTo.split("-")[2] + "/" + mCreatedTo.split("-")[1];
        mCustomerProvinceId = new ArrayList<>();
    }

    public String getCreatedFromStringFormat() {
        return mCreatedFromStringFormat;
    }

    public String getCreatedToStringFormat() {
        return mCreatedToStringFormat;
    }

    public String getCreatedFrom() {
        return mCreatedFrom;
    }

    /**
     * Only the raw date changes here; the display string must be updated separately through
     * setCreatedFromStringFormat, and the same holds for setCreatedTo.
     */
    public void setCreatedFrom(String mCreatedFrom) {
        this.mCreatedFrom = mCreatedFrom;
    }

    public String getCreatedTo() {
        return mCreatedTo;
    }

    public void setCreatedTo(String createdTo) {
        this.mCreatedTo = createdTo;
    }

    public Hub getPickAddress() {
        return mPickAddress;
    }

    public void setPickAddress(Hub mPickAddress) {
        this.mPickAddress = mPickAddress;
    }

    public String getPackageStatusId() {
        return mPackageStatusId;
    }

    public void setPackageStatusId(String mPackageStatusId) {
        this.mPackageStatusId = mPackageStatusId;
    }

    public List<String> getCustomerProvinceId() {
        return mCustomerProvinceId;
    }

    public void setCustomerProvinceId(List<String> customerProvinceId) {
        this.mCustomerProvinceId = customerProvinceId;
    }

    /**
     * Dates, status, package count and session id are ignored here; a null province list counts
     * the same as an empty one.
     */
    public boolean isDefaultCondition() {
        return mPickAddress == null && (mCustomerProvinceId == null || mCustomerProvinceId.size() == 0) && !isPrinted();
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }
}
