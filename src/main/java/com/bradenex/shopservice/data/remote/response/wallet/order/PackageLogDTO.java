/*
 * Holds one package log entry as Gson reads it: an Integer id and strings for package and shop
 * ids, creating user, action, timestamps, old and new values, a viewed flag, a description and a
 * package value. It exposes only getters.
 */
package com.bradenex.shopservice.data.remote.response.wallet.order;

import com.google.gson.annotations.SerializedName;

public class PackageLogDTO {
    @SerializedName("id")
    private Integer id;
    @SerializedName("package_id")
    private String packageId;
    @SerializedName("shop_id")
    private String shopId;
    @SerializedName("created_user_id")
    private String createdUserId;
    @SerializedName("created_username")
    private String createdUsername;
    @SerializedName("action")
    private String action;
    @SerializedName("created")
    private String created;
    @SerializedName("modified")
    private String modified;
    @SerializedName("old_value")
    private String oldValue;
    @SerializedName("new_value")
    private String newValue;
    /**
     * Kept as a string, so a JSON 1 or true arrives as "1" or "true", and callers must compare
     * text.
     */
    @SerializedName("is_shop_viewed")
    private String isShopViewed;
    @SerializedName("desc")
    private String desc;
    /**
     * The JSON key package is a Java keyword, so the field is packageInfo and its getter
     * getJsonMemberPackage. Because the field is a String, a JSON object here makes parsing fail.
     */
    @SerializedName("package")
    private String packageInfo;

    public String getJsonMemberPackage() {
        return packageInfo;
    }

    public String getCreated() {
        return created;
    }

    public String getCreatedUserId() {
        return createdUserId;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getCreatedUsername() {
        return createdUsername;
    }

    public String getAction() {
        return action;
    }

    public String getModified() {
        return modified;
    }

    public String getOldValue() {
        return oldValue;
    }

    public Integer getId() {
        return id;
    }

    public String getIsShopViewed() {
        return isShopViewed;
    }

    public String getNewValue() {
        return newValue;
    }

    public String getDesc() {
        return desc;
    }
}
