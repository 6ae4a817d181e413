/*
 * Models the description attached to a chat message about a package: shop and package orders,
 * request text, ids, timestamps, an alias and a nested package description. Gson can fill it
 * through the @SerializedName keys. The JSONObject constructor reads the same keys by hand and
 * stops early when the base object holds no JSON. toString prints the flat string fields but
 * leaves out the nested package description.
 */
package com.example.gchat.internalchat.internalchatmodels;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class MsgDescDTO extends BaseObject {

    @SerializedName("shop_order")
    private String shopOrder = "";
    @SerializedName("createdAt")
    private String createdAt = "";
    @SerializedName("request_text")
    private String requestText = "";
    @SerializedName("package_order")
    private String packageOrder = "";
    @SerializedName("id")
    private String id = "";
    @SerializedName("package_id")
    private String packageId = "";
    @SerializedName("channel_id")
    private String channelId = "";
    @SerializedName("last_ticket_id")
    private String lastTicketId = "";
    @SerializedName("updatedAt")
    private String updatedAt = "";
    @SerializedName("package_alias")
    private String packageAlias = "";

    /**
     * Unlike the string fields this has no default, so it is null after the no-argument
     * constructor or when the JSON constructor returns early.
     */
    @SerializedName("package_desc")
    private PackageDescObj mPackageDescObj;

    /**
     * Leaves every string field empty and mPackageDescObj null until the setters assign them.
     */
    public MsgDescDTO() {
    }

    public MsgDescDTO(JSONObject jsonObject) {
        super(jsonObject);
        // The check is on the jsonObject field inherited from the base class, not on the argument,
        // so what super(jsonObject) stored decides whether parsing goes on. When it is null, every
        // field keeps its default.
        if(this.jsonObject == null) {
            return;
        }
        // Each key is read from the same stored object checked above, and it matches the name in
        // the field's @SerializedName.
        this.shopOrder = getStringFromJsonObj("shop_order", this.jsonObject);
        this.createdAt = getStringFromJsonObj("createdAt", this.jsonObject);
        this.requestText = getStringFromJsonObj("request_text", this.jsonObject);
        this.packageOrder = getStringFromJsonObj("package_order", this.jsonObject);
        this.id = getStringFromJsonObj("id", this.jsonObject);
        this.packageId = getStringFromJsonObj("package_id", this.jsonObject);
        this.channelId = getStringFromJsonObj("channel_id", this.jsonObject);
        this.lastTicketId = getStringFromJsonObj("last_ticket_id", this.jsonObject);
        this.updatedAt = getStringFromJsonObj("updatedAt", this.jsonObject);
        this.packageAlias = getStringFromJsonObj("package_alias", this.jsonObject);
        // A PackageDescObj is built even when package_desc is absent, from whatever
        // getJSONObjectFromJSON returns for that key, so after a full parse this field is never
        // null.
        this.mPackageDescObj = new PackageDescObj(getJSONObjectFromJSON("package_desc", this.jsonObject));
    }

    public PackageDescObj getPackageDescObj() {
        return mPackageDescObj;
    }

    public void setPackageDescObj(PackageDescObj mPackageDescObj) {
        this.mPackageDescObj = mPackageDescObj;
    }

    public void setShopOrder(String shopOrder){
        this.shopOrder = shopOrder;
    }

    public String getShopOrder(){
        return shopOrder;
    }

    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public void setRequestText(String requestText){
        this.requestText = requestText;
    }

    public String getRequestText(){
        return requestText;
    }

    public void setPackageOrder(String packageOrder){
        this.packageOrder = packageOrder;
    }

    public String getPackageOrder(){
        return packageOrder;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }

    public void setPackageId(String packageId){
        this.packageId = packageId;
    }

    public String getPackageId(){
        return packageId;
    }

    public void setChannelId(String channelId){
        this.channelId = channelId;
    }

    public String getChannelId(){
        return channelId;
    }

    public void setLastTicketId(String lastTicketId){
        this.lastTicketId = lastTicketId;
    }

    public String getLastTicketId(){
        return lastTicketId;
    }

    public void setUpdatedAt(String updatedAt){
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt(){
        return updatedAt;
    }

    public void setPackageAlias(String packageAlias){
        this.packageAlias = packageAlias;
    }

    public String getPackageAlias(){
        return packageAlias;
    }

    @Override
    public String toString() {
        // Keys are printed in their JSON spelling, e.g. shop_order = 'x', and the nested
        // mPackageDescObj is not included.
        return
                "MsgDescDTO{" +
                        "shop_order = '" + shopOrder + '\'' +
                        ",createdAt = '" + createdAt + '\'' +
                        ",request_text = '" + requestText + '\'' +
                        ",package_order = '" + packageOrder + '\'' +
                        ",id = '" + id + '\'' +
                        ",package_id = '" + packageId + '\'' +
                        ",channel_id = '" + channelId + '\'' +
                        ",last_ticket_id = '" + lastTicketId + '\'' +
                        ",updatedAt = '" + updatedAt + '\'' +
                        ",package_alias = '" + packageAlias + '\'' +
                        "}";
    }
}
