/*
 * Describes a support ticket tied to a package: its name, type, status, shop and package ids, and
 * a description. It is built either from ticket JSON, whose values are copied into fields once, or
 * empty and then filled by getInfoTicketFromPackageLog from a package log entry. The key-only
 * getters such as getDescV2 read the JSON on every call instead of caching it. getNameStatusTicket
 * turns the stored status code into a display label.
 */
package com.example.gchat.internalchat.internalchatmodels;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketDesDTO extends BaseObject{
    private String mTicketName;
    private int mType;
    private String mTypeName;
    private String mPackageOrder;
    private String mPackageId;
    private String mPackageCode;
    private String mShopId;
    private String mStatus;
    private String mDes;
    /** The confirm state the shop chose for this ticket (the type of confirm sent). */
    private int mConfirm;



    public TicketDesDTO() {
    }

    /**
     * Copies ticket values once, at construction. The confirm state is not read here and stays 0
     * until setmConfirm. Type is kept as an int, while status and the package ids stay strings.
     */
    public TicketDesDTO(JSONObject jsonTicketDes) {
        super(jsonTicketDes);

        this.mTicketName = this.getStringFromJSON("name",jsonTicketDes);
        this.mType = this.getIntFromJsonObj("type",jsonTicketDes);
        this.mTypeName = this.getStringFromJSON("type_name",jsonTicketDes);
        this.mPackageOrder = this.getStringFromJSON("package_order",jsonTicketDes);
        this.mPackageId = this.getStringFromJSON("package_id",jsonTicketDes);
        this.mPackageCode = this.getStringFromJSON("package_code",jsonTicketDes);
        this.mShopId = this.getStringFromJSON("shop_id",jsonTicketDes);
        this.mStatus = this.getStringFromJSON("status",jsonTicketDes);
        this.mDes = this.getStringFromJSON("desc",jsonTicketDes);
    }

    /** The fields below are read from the ticket's own JSON (its des, parsed). */
    public String getDescV2() {
        return getStringFromJsonObj("desc_v2");
    }

    public String getStatusName() {
        return getStringFromJsonObj("status_name");
    }

    public int getFeedbackId() {
        return getIntFromJsonObj("feedback_id");
    }

    public long getPickMoney() {
        return getLongFromJsonObj("pick_money");
    }

    public String getValue() {
        return getStringFromJsonObj("value");
    }

    /**
     * Only the int 1 counts as freeship; any other value gives false.
     */
    public boolean isFreeship() {
        return getIntFromJsonObj("is_freeship") == 1;
    }

    public String getCustomerFullAdd() {
        return getStringFromJsonObj("customer_full_address");
    }

    public String getCustomerFirstAddress() {
        return getStringFromJsonObj("customer_first_address");
    }

    public String getCustomerFullName() {
        return getStringFromJsonObj("customer_fullname");
    }

    public String getCustomerTel() {
        return getStringFromJsonObj("customer_tel");
    }

    public String getRtDelay() {
        return getStringFromJsonObj("rt_delay");
    }

    public String getContent() {
        return getStringFromJsonObj("content");
    }

    /** The pick-up name and the package's product names, as the ticket notification shows them (keys guessed). */
    public String getNamePickup() {
        return getStringFromJsonObj("name_pickup");
    }

    /**
     * Collects the product_name array into a new list of strings. Because the null check sits in
     * the loop condition, a missing array gives an empty list rather than null.
     */
    public java.util.List<String> getProductNameList() {
        java.util.List<String> names = new java.util.ArrayList<>();
        org.json.JSONArray array = getJsonArrayFromJsonObj("product_name");
        for (int i = 0; array != null && i < array.length(); i++) {
            names.add(getStringInJSONArrayAtIndex(i, array));
        }
        return names;
    }

    /**
     * Fills the ticket from a package log entry instead of ticket JSON. The title becomes both the
     * ticket name and the type name, and the shop id, package id and order come from the nested
     * package object. mType, mPackageCode and mConfirm are left as they were.
     */
    public void getInfoTicketFromPackageLog(JSONObject jsonInfo,String packageId){
        mDes = this.getStringFromJSON("desc",jsonInfo);
        mTicketName = this.getStringFromJSON("title",jsonInfo);
        mTypeName = mTicketName;
        // package log tickets are always shown as done
        mStatus = "3";

        try {
            // getJSONObject throws JSONException when "package" is missing or is not an object.
            // The catch then leaves shop id, package id and order as they were, but the
            // description, names and status set above are kept.
            JSONObject jInfoPack = jsonInfo.getJSONObject("package");

            mShopId = this.getStringFromJSON("shop_id",jInfoPack);
            mPackageId = this.getStringFromJSON("id",jInfoPack);
            mPackageOrder = this.getStringFromJSON("order",jInfoPack);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps status "1", "2" and "3" to labels for not yet received, in progress and done; any other
     * code returns "". A null mStatus, as after the empty constructor, throws
     * NullPointerException, because a switch on a String dereferences it.
     */
    public String getNameStatusTicket(){
        String result = "";
        switch (mStatus){
            case "1":
                result = "Chưa tiếp nhận";
                break;
            case "2":
                result = "Đang xử lý";
                break;
            case "3":
                result = "Đã hoàn thành";
                break;
        }
        return result;

    }

    public String getTicketName() {
        return mTicketName;
    }

    public void setTicketName(String ticketName) {
        mTicketName = ticketName;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public void setTypeName(String typeName) {
        mTypeName = typeName;
    }

    public String getPackageOrder() {
        return mPackageOrder;
    }

    public void setPackageOrder(String packageOrder) {
        mPackageOrder = packageOrder;
    }

    public String getPackageId() {
        return mPackageId;
    }

    public void setPackageId(String packageId) {
        mPackageId = packageId;
    }

    public String getPackageCode() {
        return mPackageCode;
    }

    public void setPackageCode(String packageCode) {
        mPackageCode = packageCode;
    }

    public String getShopId() {
        return mShopId;
    }

    public void setShopId(String shopId) {
        mShopId = shopId;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getDes() {
        return mDes;
    }

    public void setDes(String des) {
        mDes = des;
    }

    public int getmConfirm() {
        return mConfirm;
    }

    public void setmConfirm(int confirm) {
        mConfirm = confirm;
    }
}
