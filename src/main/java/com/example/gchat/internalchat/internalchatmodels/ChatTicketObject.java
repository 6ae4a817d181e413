/*
 * Holds one support ticket tied to a delivery package in the internal chat. It is filled from JSON
 * by one of two constructors and read through getters and public fields. The two-argument
 * constructor takes a ticket object and a separate package object. The one-argument constructor
 * takes a chat message that nests the ticket details under ticket_desc, and getMoreInfo can later
 * copy the same nested details onto an existing instance. A numeric status of 1, 2 or 3 becomes a
 * display label in statusTicket, getTypeTicketToString turns the type code into a label, and
 * getSecurityCustomerTelV2 masks a separate copy of the customer phone.
 */
package com.example.gchat.internalchat.internalchatmodels;

import com.example.gchat.internalchat.conversationdetails.dto.ShopInfoPackage;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ChatTicketObject extends BaseObject {

    /**
     * Package order number as text. Both JSON paths fill it with String.valueOf of an int getter,
     * so after parsing it holds a decimal string such as "3".
     */
    private String order = "";
    private String mCustomerName = "";
    private String mWareHouse = "";
    private String mPhoneNumber = "";
    private String mAddress = "";
    private String mContentTicket = "";
    private String mTypeTicket = "";
    private String mTimeCreated = "";
    /**
     * Display label derived from the numeric status; it stays "" when the status is not 1, 2 or 3.
     */
    private String statusTicket = "";
    private String mProvince = "";
    private String mTown = "";
    private String mDetailAddress = "";
    public String mAddressInFo = "";
    public String mFirtAddressInfo = "";
    public String mLastAddressInfo = "";
    public String mProvinceId = "";
    /**
     * Second copy of the customer phone, which getSecurityCustomerTelV2 rewrites in place so that
     * mPhoneNumber keeps the raw number from the package JSON.
     */
    private String mPhoneNumberMustChange = "";
    public String id = "";
    public String message_id = "";
    public String channel_id = "";
    public String ticket_id = "";
    public String ticket_type = "";
    /**
     * Stays -1 when no JSON constructor has filled the object. The two-argument constructor reads
     * it from status_id and the one-argument constructor reads it from ticket_status.
     */
    public int ticket_status = -1;
    public String package_order = "";
    public String createdAt = "";
    public String updatedAt = "";
    public String sender_id = "";
    public String sender_type = "";
    public String type_name = "";
    public String ticket_name = "";
    public String package_info = "";
    public String customer_address = "";
    public String districtId = "";
    public String district = "";
    public String stressId = "";
    public String stress = "";
    public String wardId = "";
    public String ward = "";

    private String mPackageId = "";
    private int mUrgePickTime = 0;
    private int mUrgeDeliverTime = 0;
    private int mUrgeReturnTime = 0;
    /**
     * Starts as an empty ShopInfoPackage, so getShopInfoPackage does not return null for objects
     * built without package JSON. Only the two-argument constructor replaces it.
     */
    private ShopInfoPackage mShopInfoPackage = new ShopInfoPackage();
    public boolean isHandledTicket = false;

    public ChatTicketObject() {
    }

    /**
     * obj is the ticket record and packageObj is the package it belongs to. Ticket fields use
     * getStringFromJsonObj and most package fields use getStringFromJSON. Fields read from
     * neither, such as id and channel_id, keep their "" defaults.
     */
    public ChatTicketObject(JSONObject obj,JSONObject packageObj) {
        super(obj);
        // In this path the ticket type comes from reason_id, which holds the code that
        // getTypeTicketToString matches, for example "26".
        mTypeTicket = getStringFromJsonObj("reason_id", obj);
        message_id = getStringFromJsonObj("message_id",obj);
        ticket_id = getStringFromJsonObj("id",obj);
        ticket_status = getIntFromJsonObj("status_id", obj);
        package_order = getStringFromJsonObj("package_order",obj);
        createdAt = getStringFromJsonObj("created",obj);
        updatedAt = getStringFromJsonObj("modified",obj);
        mCustomerName = getStringFromJSON("customer_fullname",packageObj);
        mPhoneNumber = getStringFromJSON("customer_tel",packageObj);
        // The phone is read into both fields so that masking this copy leaves mPhoneNumber
        // untouched.
        mPhoneNumberMustChange = getStringFromJSON("customer_tel",packageObj);
        mPackageId = getStringFromJSON("id",packageObj);
        mUrgePickTime = getIntFromJsonObj("urge_pick_time",packageObj);
        mUrgeDeliverTime = getIntFromJsonObj("urge_deliver_time",packageObj);
        mUrgeReturnTime = getIntFromJsonObj("urge_return_time",packageObj);
        order = String.valueOf(getIntFromJsonObj("order",packageObj));
        mContentTicket = getStringFromJsonObj("desc",obj);
        // Reads the same key as ticket_status above. Status 2, for example, yields the second
        // label, and any value other than 1, 2 or 3 leaves statusTicket as "".
        int intstatus = getIntFromJsonObj("status_id", obj);
        if(intstatus == 1) {
            statusTicket = "Chưa tiếp nhận";
        }else if(intstatus == 2) {
            statusTicket = "Đang xử lý";
        }else if(intstatus == 3) {
            statusTicket = "Đã xử lý";
        }
        JSONObject sender_json = getJsonObjectFromJsonObj("sender",obj);
        // Sender id and type keep their "" defaults when the ticket has no sender object.
        if (sender_json != null) {
            sender_id = getStringFromJsonObj("id",sender_json);
            sender_type = getStringFromJsonObj("type",sender_json);
        }
        type_name = getStringFromJsonObj("type_name",obj);
        ticket_name = getStringFromJsonObj("name",obj);
        package_info = getStringFromJsonObj("package_info",obj);
        mProvince = getStringFromJSON("customer_province_name",packageObj);
        mProvinceId = getStringFromJSON("customer_province_id",packageObj);
        // mAddress and mLastAddressInfo both come from customer_last_address; the first address
        // goes only to mFirtAddressInfo.
        mAddress = getStringFromJSON("customer_last_address",packageObj);
        mLastAddressInfo = getStringFromJSON("customer_last_address",packageObj);
        mFirtAddressInfo = getStringFromJSON("customer_first_address",packageObj);
        mShopInfoPackage = new ShopInfoPackage(packageObj,"package");
    }

    public boolean isHandledTicket() {
        return isHandledTicket;
    }

    public void setHandledTicket(boolean handledTicket) {
        isHandledTicket = handledTicket;
    }

    public String getPackageId() {
        return mPackageId;
    }

    public ShopInfoPackage getShopInfoPackage() {
        return mShopInfoPackage;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public String getMessage_id() {
        return message_id;
    }

    /**
     * Builds from a chat message record whose keys differ from the two-argument form: ticket_id,
     * ticket_status, createdAt and updatedAt. Here ticket_type fills both mTypeTicket and
     * ticket_type. Package-side fields such as customer name, phone and urge times are not read
     * and keep their defaults.
     */
    public ChatTicketObject(JSONObject obj) {
        super(obj);
        mTypeTicket = getStringFromJsonObj("ticket_type");
        id = getStringFromJsonObj("id");
        message_id = getStringFromJsonObj("message_id");
        channel_id = getStringFromJsonObj("channel_id");
        ticket_id = getStringFromJsonObj("ticket_id");
        ticket_type = getStringFromJsonObj("ticket_type");
        ticket_status = getIntFromJsonObj("ticket_status");
        package_order = getStringFromJsonObj("package_order");
        createdAt = getStringFromJsonObj("createdAt");
        updatedAt = getStringFromJsonObj("updatedAt");
        JSONObject ticket_desc_obj = getJsonObjectFromJsonObj("ticket_desc",obj);
        // Without ticket_desc, the order, content, status label, sender and names keep their
        // defaults until getMoreInfo supplies them.
        if(ticket_desc_obj != null) {
            // Both order and mContentTicket come from ticket_desc here, so mContentTicket holds
            // package_info rather than a desc value.
            order = String.valueOf(getIntFromJsonObj("package_order",ticket_desc_obj));
            mContentTicket = getStringFromJsonObj("package_info",ticket_desc_obj);
            int intstatus = getIntFromJsonObj("status", ticket_desc_obj);
            if(intstatus == 1) {
                statusTicket = "Chưa tiếp nhận";
            }else if(intstatus == 2) {
                statusTicket = "Đang xử lý";
            }else if(intstatus == 3) {
                statusTicket = "Đã xử lý";
            }
            JSONObject sender_json = getJsonObjectFromJsonObj("sender",ticket_desc_obj);
            if (sender_json != null) {
                sender_id = getStringFromJsonObj("id",sender_json);
                sender_type = getStringFromJsonObj("type",sender_json);
            }
            type_name = getStringFromJsonObj("type_name",ticket_desc_obj);
            ticket_name = getStringFromJsonObj("ticket_name",ticket_desc_obj);
            package_info = getStringFromJsonObj("package_info",ticket_desc_obj);
        }
    }

    /**
     * Copies onto this instance the same ticket_desc keys the one-argument constructor reads, and
     * also sets package_order as a string. It only overwrites: a status outside 1 to 3, or a
     * missing sender, leaves the earlier label and sender values in place.
     */
    public void getMoreInfo(JSONObject ticket_desc_obj) {
        package_order = getStringFromJsonObj("package_order",ticket_desc_obj);
        order = String.valueOf(getIntFromJsonObj("package_order",ticket_desc_obj));
        mContentTicket = getStringFromJsonObj("package_info",ticket_desc_obj);
        int intstatus = getIntFromJsonObj("status", ticket_desc_obj);
        if(intstatus == 1) {
            statusTicket = "Chưa tiếp nhận";
        }else if(intstatus == 2) {
            statusTicket = "Đang xử lý";
        }else if(intstatus == 3) {
            statusTicket = "Đã xử lý";
        }
        JSONObject sender_json = getJsonObjectFromJsonObj("sender",ticket_desc_obj);
        if (sender_json != null) {
            sender_id = getStringFromJsonObj("id",sender_json);
            sender_type = getStringFromJsonObj("type",sender_json);
        }
        type_name = getStringFromJsonObj("type_name",ticket_desc_obj);
        ticket_name = getStringFromJsonObj("ticket_name",ticket_desc_obj);
        package_info = getStringFromJsonObj("package_info",ticket_desc_obj);
    }

    public int getUrgePickTime() {
        return mUrgePickTime;
    }

    public void setUrgePickTime(int urgePickTime) {
        mUrgePickTime = urgePickTime;
    }

    public int getUrgeDeliverTime() {
        return mUrgeDeliverTime;
    }

    public void setUrgeDeliverTime(int urgeDeliverTime) {
        mUrgeDeliverTime = urgeDeliverTime;
    }

    public int getUrgeReturnTime() {
        return mUrgeReturnTime;
    }

    public void setUrgeReturnTime(int urgeReturnTime) {
        mUrgeReturnTime = urgeReturnTime;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getCustomerName() {
        return mCustomerName;
    }

    public void setCustomerName(String user_name) {
        mCustomerName = user_name;
    }

    public String getWareHouse() {
        return mWareHouse;
    }

    public void setWareHouse(String warehouse) {
        mWareHouse = warehouse;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phone_number) {
        mPhoneNumber = phone_number;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getContentTicket() {
        return mContentTicket;
    }

    public void setContentTicket(String content) {
        mContentTicket = content;
    }

    public String getTypeTicket() {
        return mTypeTicket;
    }

    public void setTypeTicket(String type_ticket) {
        mTypeTicket = type_ticket;
    }

    public String getTimeCreated() {
        return mTimeCreated;
    }

    public void setTimeCreated(String time_created) {
        mTimeCreated = time_created;
    }

    public String getStatusTicket() {
        return statusTicket;
    }

    public void setStatusTicket(String status_ticket) {
        statusTicket = status_ticket;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getTown() {
        return mTown;
    }

    public void setTown(String mTown) {
        this.mTown = mTown;
    }

    //region SecurityCustomerTelV2
    public String getPhoneNumberMustChange() {
        return mPhoneNumberMustChange;
    }

    // Normalizes the number to a leading "0" and masks three middle digits.
    public String getSecurityCustomerTelV2(){
        // Normalization runs only for numbers longer than two characters; shorter or null values
        // skip straight to the length check.
        if(mPhoneNumberMustChange != null && mPhoneNumberMustChange.length() > 2) {
            if(mPhoneNumberMustChange.contains("+")) {
                mPhoneNumberMustChange = mPhoneNumberMustChange.replace("+", "");
            }
            // Example: "+84912345678" loses the plus, starts with "84" and becomes "0912345678". A
            // number like "912345678" gets a "0" put in front instead.
            if(mPhoneNumberMustChange.substring(0,2).equals("84")) {
                String temp = mPhoneNumberMustChange;
                mPhoneNumberMustChange = "0".concat(temp.substring(2,temp.length()));
            }else if(!mPhoneNumberMustChange.substring(0,1).equals("0")){
                mPhoneNumberMustChange = "0".concat(mPhoneNumberMustChange);
            }
        }
        // Keeps all but the last seven characters, then "***", then the last four, so "0912345678"
        // becomes "091***5678". The result is written back to the field, so
        // getPhoneNumberMustChange and later calls see the masked form. Numbers shorter than ten
        // characters are returned unmasked.
        if(mPhoneNumberMustChange != null && mPhoneNumberMustChange.length() >= 10) {
            mPhoneNumberMustChange = mPhoneNumberMustChange.substring(0,mPhoneNumberMustChange.length() -7)+"***"
                    + mPhoneNumberMustChange.substring((mPhoneNumberMustChange.length() -4));
        }
        return mPhoneNumberMustChange;
    }
    public void setPhoneNumberMustChange(String phoneNumberMustChange) {
        mPhoneNumberMustChange = phoneNumberMustChange;
    }

    public String getLastAddressInfo() {
        return mLastAddressInfo;
    }

    //endregion

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String mcreatedAt) {
        this.createdAt = mcreatedAt;
    }

    /**
     * Matches the code held in mTypeTicket, which came from reason_id or from ticket_type
     * depending on the constructor. Codes other than 25, 26, 31, 24 and 112 give an empty string.
     */
    public String getTypeTicketToString() {
        String content = "";
        switch (mTypeTicket) {
            case "25":
                content = "Sửa địa chỉ giao hàng";
                break;

            case "26":
                content = "Sửa số điện thoại";
                break;

            case "31":
                content = "Giục giao hàng";
                break;

            case "24":
                content = "Huỷ đơn hàng";
                break;

            case "112":
                content = "Giao lại";
                break;
        }
        return content;
    }
}
