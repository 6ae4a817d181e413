/*
 * Holds one social page's profile as Gson decodes it, including its id, names, images, access
 * token, notification mode, customer totals and several selection flags. Reference fields start
 * non-null and primitives start at fixed values, so an absent key leaves "", 0, false, an empty
 * list, or true for enable_select. Accessors are plain reads and writes with no validation, and
 * several field names differ from their JSON keys.
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PageDTO {
    /**
     * Has no initializer, but as an int it still starts at 0, so a page without an id key reads 0.
     */
    @SerializedName("id")
    private int id;

    /**
     * Starts at 0; setIncreased overwrites the value rather than adding to it.
     */
    @SerializedName("increased")
    private int increased = 0;
    @SerializedName("page_access_token")
    private String pageAccessToken = "";
    @SerializedName("page_registered_before")
    private boolean pageRegisteredBefore = false;
    @SerializedName("name")
    private String name = "";
    @SerializedName("pid")
    private String pid = "";
    @SerializedName("avatar")
    private String avatar = "";
    @SerializedName("cover_photo")
    private String cover_photo = "";
    @SerializedName("category")
    private String category = "";
    @SerializedName("description")
    private String description = "";
    /**
     * The field mListAvatar maps to the key list_avatar and is declared as ArrayList, so
     * setmListAvatar accepts only that concrete type.
     */
    @SerializedName("list_avatar")
    private ArrayList<String> mListAvatar = new ArrayList<>();
    @SerializedName("notification_mode")
    private String notification_mode = "";
    /**
     * The field type reads the social_type key; a plain "type" key is not mapped.
     */
    @SerializedName("social_type")
    private String type = "";
    /**
     * The JSON key is the literal "mCountUnread", matching the field name rather than the
     * snake_case style of the other keys.
     */
    @SerializedName("mCountUnread")
    private int mCountUnread = 0;
    /**
     * The field mAccountName maps to the key account_name.
     */
    @SerializedName("account_name")
    private String mAccountName = "";
    @SerializedName("partitionKey")
    private String partitionKey = "";
    /**
     * Customer totals are kept as strings, not numbers, so any arithmetic needs parsing first.
     */
    @SerializedName("total_customer")
    private String total_customer = "";
    @SerializedName("total_customer_old")
    private String total_customer_old = "";
    /**
     * The key is the camelCase "isPageEnd"; the accessors are isPageEnd() and setPageEnd().
     */
    @SerializedName("isPageEnd")
    private boolean isPageEnd = false;
    /**
     * The key is_checkbox maps to isCheckBox, which is read by isCheckBox() and written by
     * setCheckBox().
     */
    @SerializedName("is_checkbox")
    private boolean isCheckBox = false;
    /**
     * This is the only flag that defaults to true, so a page whose JSON lacks enable_select is
     * selectable.
     */
    @SerializedName("enable_select")
    private boolean isEnableSelect = true;

    public boolean isCheckBox() {
        return isCheckBox;
    }

    public int getIncreased() {
        return increased;
    }

    public void setIncreased(int increased) {
        this.increased = increased;
    }

    public String getPageAccessToken() {
        return pageAccessToken;
    }

    public void setPageAccessToken(String pageAccessToken) {
        this.pageAccessToken = pageAccessToken;
    }

    public boolean isPageRegisteredBefore() {
        return pageRegisteredBefore;
    }

    public void setPageRegisteredBefore(boolean pageRegisteredBefore) {
        this.pageRegisteredBefore = pageRegisteredBefore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCover_photo() {
        return cover_photo;
    }

    public void setCover_photo(String cover_photo) {
        this.cover_photo = cover_photo;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<String> getmListAvatar() {
        return mListAvatar;
    }

    public void setmListAvatar(ArrayList<String> mListAvatar) {
        this.mListAvatar = mListAvatar;
    }

    public String getNotification_mode() {
        return notification_mode;
    }

    public void setNotification_mode(String notification_mode) {
        this.notification_mode = notification_mode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getmCountUnread() {
        return mCountUnread;
    }

    public void setmCountUnread(int mCountUnread) {
        this.mCountUnread = mCountUnread;
    }

    public String getmAccountName() {
        return mAccountName;
    }

    public void setmAccountName(String mAccountName) {
        this.mAccountName = mAccountName;
    }

    public String getPartitionKey() {
        return partitionKey;
    }

    public void setPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
    }

    public String getTotal_customer() {
        return total_customer;
    }

    public void setTotal_customer(String total_customer) {
        this.total_customer = total_customer;
    }

    public String getTotal_customer_old() {
        return total_customer_old;
    }

    public void setTotal_customer_old(String total_customer_old) {
        this.total_customer_old = total_customer_old;
    }

    public boolean isPageEnd() {
        return isPageEnd;
    }

    /**
     * The setter drops the "is" prefix, following the JavaBeans pattern for boolean properties.
     */
    public void setPageEnd(boolean pageEnd) {
        isPageEnd = pageEnd;
    }

    public void setCheckBox(boolean checkBox) {
        isCheckBox = checkBox;
    }

    public boolean isEnableSelect() {
        return isEnableSelect;
    }

    public void setEnableSelect(boolean enableSelect) {
        isEnableSelect = enableSelect;
    }
}
