/*
 * Builds a short preview of an order from a JSON object. It holds ids, the customer name, the cash
 * amount, a text status label looked up from the numeric status code, and a partly masked phone
 * number. getAddress joins the first and last address parts each time it is called rather than
 * storing the joined text. isLoaded is 1 only for objects built from JSON, which marks parsed
 * previews apart from empty ones.
 */
package com.example.gchat.internalchat.internalchatmodels;

import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class OrderPreview extends BaseObject {
    private String mOrderId = "";
    private String mAliasOrder = "";
    private String mCustomerName = "";
    private String mAddress = "";
    private String mFirstAddress = "";
    private String mCastOnDelivery = "";
    private String mStatus = "";
    private String mPhoneCustommer = "";
    private String mPackageId = "";
    /**
     * This is 0 from the no-argument constructor and 1 once the JSON constructor finishes; it is
     * stored as an int rather than a boolean.
     */
    private int isLoaded = 0;

    public OrderPreview() {
    }

    public OrderPreview(JSONObject json) {
        mOrderId = getStringFromJsonObj("order", json);
        mAliasOrder = getStringFromJsonObj("alias", json);
        mCustomerName = getStringFromJsonObj("customer_fullname", json);
        mAddress = getStringFromJsonObj("customer_last_address", json);
        mFirstAddress = getStringFromJSON("customer_first_address", json);
        mCastOnDelivery = getStringFromJsonObj("pick_money", json);
        // Read as a string because getMStatusName switches on string codes such as "1" or "-1".
        String packageStatusId = getStringFromJsonObj("package_status_id", json);
        mStatus = getMStatusName(packageStatusId);
        String phone = getStringFromJsonObj("customer_tel", json);
        // Mask the middle digits of the customer's phone number
        if (phone.length() > 7) {
            mPhoneCustommer = phone.substring(0, 3) + "***" + phone.substring(6);
        }
        isLoaded = 1;
    }

    /**
     * Maps a status code to its fixed display label with a switch on the string. Any code not
     * listed yields an empty label, so mStatus is "" for unknown codes.
     */
    private String getMStatusName(String packageStatusId) {
        final String TEXT_PENDING_DISPATCH = "Đã điều phối lấy hàng/Đang lấy hàng";
        switch (packageStatusId) {
            case "1":
                return "Chưa tiếp nhận";
            case "2":
                return "Đã tiếp nhận";
            case "3":
                return "Đã lấy hàng/Đã nhập kho";
            case "4":
                return "Đã điều phối giao hàng/Đang giao hàng";
            case "5":
                return "Đã giao hàng/Chưa đối soát";
            case "6":
                return "Đã đối soát";
            case "7":
                return "Không lấy được hàng";
            case "8":
                return "Delay lấy hàng";
            case "9":
                return "Không giao được hàng";
            case "10":
                return "Delay giao hàng";
            case "11":
                return "Đã đối soát công nợ trả hàng";
            case "12":
                return TEXT_PENDING_DISPATCH;
            case "-1":
                return "Hủy đơn hàng";
            case "20":
                return "Đang trả hàng (COD cầm hàng đi trả)";
            case "21":
                return "Đã trả hàng (COD đã trả xong hàng)";
            case "13":
                return "\u0110\u01a1n ha\u0300ng b\u00f4\u0300i hoa\u0300n";
            default:
                return "";
        }
    }

    public String getAliasOrder() {
        return mAliasOrder;
    }

    public void setAliasOrder(String mAliasOrder) {
        this.mAliasOrder = mAliasOrder;
    }

    public String getCustomerName() {
        return mCustomerName;
    }

    public void setCustomerName(String mCustomerName) {
        this.mCustomerName = mCustomerName;
    }

    /**
     * Combines both address parts instead of returning mAddress alone. With first "A" and last "B"
     * the result is "A, B"; with only one part set it is that part; with neither it is empty.
     */
    public String getAddress() {
        StringBuilder address = new StringBuilder();
        if (!StringUtils.isEmpty(mFirstAddress)) {
            address.append(mFirstAddress);
        }
        if (!StringUtils.isEmpty(mAddress)) {
            address.append(address.length() > 0 ? ", " + mAddress : mAddress);
        }
        return address.toString();
    }

    /**
     * Sets only the last-address part; getAddress still puts any first address already held in
     * front of it.
     */
    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public String getCastOnDelivery() {
        return mCastOnDelivery;
    }

    public void setCastOnDelivery(String mCastOnDelivery) {
        this.mCastOnDelivery = mCastOnDelivery;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public String getPhoneCustommer() {
        return mPhoneCustommer;
    }

    public void setPhoneCustommer(String mPhoneCustommer) {
        this.mPhoneCustommer = mPhoneCustommer;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public int isLoaded() {
        return isLoaded;
    }

    public void setLoaded(int loaded) {
        isLoaded = loaded;
    }


}
