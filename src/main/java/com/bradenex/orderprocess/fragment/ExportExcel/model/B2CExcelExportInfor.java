/*
 * Gson-mapped criteria for a B2C Excel export. They cover two date ranges, bill id, chosen orders,
 * pick address, district and province, status, values, customer provinces, email recipients and a
 * session id. Each field is a plain holder with no checks, so any value set is sent as given.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class B2CExcelExportInfor {
    @SerializedName(value = "session_id")
    private int sessionId = 0;
    @SerializedName(value = "type")
    public String mType;

    @SerializedName(value = "from")
    private String mCreatedFrom;

    @SerializedName(value = "to")
    private String mCreatedTo;

    @SerializedName(value = "from_date")
    public String mFromDate;

    @SerializedName(value = "to_date")
    public String mToDate;

    @SerializedName(value = "bill_id")
    public String mBillId;

    @SerializedName(value = "order")
    private List<String> mOrders;

    @SerializedName(value = "pick_address_id")
    private String mPickAddressId;

    @SerializedName(value = "pick_district_id")
    private String mPickDistrictId;

    @SerializedName(value = "pick_province_id")
    private String mPickProvinceId;

    @SerializedName(value = "status")
    private String mStatus;

    public String mTypeSent = "all";

    public void setmType(String mType) {
        this.mType = mType;
    }

    public void setmTypeSent(String mTypeSent) {
        this.mTypeSent = mTypeSent;
    }

    public String getmTypeSent() {
        return mTypeSent;
    }

    public String getmType() {
        return mType;
    }

    @SerializedName(value = "value")
    private List<String> mValue;

    @SerializedName("customer_province_id")
    private List<String> mCustomerProvinceId;

    @SerializedName("email")
    private List<String> mEmails;

    /**
     * Has no accessors and is read and written directly. Like mTypeSent, it is serialized under
     * its field name by a default Gson instance.
     */
    public boolean isBillAll = false;

    public void setmBillId(String billId) {
        this.mBillId = billId;
    }

    public String getmBillId() {
        return mBillId;
    }

    public void setOrders(List<String> mOrders) {
        this.mOrders = mOrders;
    }

    public List<String> getOrders() {
        return mOrders;
    }

    public void setPickDistrictId(String mPickDistrictId) {
        this.mPickDistrictId = mPickDistrictId;
    }

    public String getPickDistrictId() {
        return mPickDistrictId;
    }

    public void setPickProvinceId(String mPickProvinceId) {
        this.mPickProvinceId = mPickProvinceId;
    }

    public String getPickProvinceId() {
        return mPickProvinceId;
    }

    public String getCreatedFrom() {
        return mCreatedFrom;
    }

    public void setCreatedFrom(String mCreatedFrom) {
        this.mCreatedFrom = mCreatedFrom;
    }

    public String getCreatedTo() {
        return mCreatedTo;
    }

    public void setCreatedTo(String mCreatedTo) {
        this.mCreatedTo = mCreatedTo;
    }

    public List<String> getValue() {
        return mValue;
    }

    public void setValue(List<String> value) {
        this.mValue = value;
    }

    public List<String> getCustomerProvinceId() {
        return mCustomerProvinceId;
    }

    public void setCustomerProvinceId(List<String> customerProvinceId) {
        this.mCustomerProvinceId = customerProvinceId;
    }

    public String getPickAddressId() {
        return mPickAddressId;
    }

    public void setPickAddressId(String mPickAddressId) {
        this.mPickAddressId = mPickAddressId;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public List<String> getEmails() {
        return mEmails;
    }

    public void setEmails(List<String> mEmails) {
        this.mEmails = mEmails;
    }

    public String getmFromDate() {
        return mFromDate;
    }

    public void setmFromDate(String mFromDate) {
        this.mFromDate = mFromDate;
    }

    public String getmToDate() {
        return mToDate;
    }

    public void setmToDate(String mToDate) {
        this.mToDate = mToDate;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }
}
