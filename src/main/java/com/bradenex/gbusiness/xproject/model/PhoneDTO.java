/*
 * Carries one phone number record with its channel, id and timestamps. It is filled either by Gson
 * through @SerializedName or by the JSONObject constructor, which passes the object to BaseObject
 * and reads each key through its helpers. Two flags with no key mapping sit beside this data, and
 * the JSON constructor leaves them at their defaults.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class PhoneDTO extends BaseObject {
    @SerializedName(value = "updated_at")
    private String updatedAt;
    /**
     * phone starts as "", so the no-arg and Gson paths give an empty string when the key is
     * missing; the other strings start as null.
     */
    @SerializedName(value = "phone")
    private String phone = "";
    @SerializedName(value = "channel")
    private String channel;
    @SerializedName(value = "created_at")
    private String createdAt;
    @SerializedName(value = "id")
    private int id;
    /**
     * Flag đánh dau sdt gốc hay ko
     */
    private boolean isPhoneParent = true;
    /**
     * ẩn hiện thông tin điện thoại thật
     */
    private boolean showRealPhone = false;

    public PhoneDTO() {
    }

    public PhoneDTO(JSONObject jsonObject) {
        super(jsonObject);
        updatedAt = getStringFromJsonObj("updated_at");
        phone = getStringFromJsonObj("phone");
        channel = getStringFromJsonObj("channel");
        createdAt = getStringFromJsonObj("created_at");
        id = getIntFromJsonObj("id");
    }

    /**
     * Builds a bare record that holds only the number; id is 0 and the flags keep their defaults,
     * parent true and real phone hidden.
     */
    public PhoneDTO(String phone) {
        this.phone = phone;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        // Example: phone "123", id 5 and nothing else set gives PhoneDTO{updated_at = 'null',phone
        // = '123',channel = 'null',created_at = 'null',id = '5'}, with the int id also wrapped in
        // quotes.
        return "PhoneDTO{" +
                "updated_at = '" + updatedAt + '\'' +
                ",phone = '" + phone + '\'' +
                ",channel = '" + channel + '\'' +
                ",created_at = '" + createdAt + '\'' +
                ",id = '" + id + '\'' +
                "}";
    }

    public boolean isPhoneParent() {
        return isPhoneParent;
    }

    public void setPhoneParent(boolean phoneParent) {
        isPhoneParent = phoneParent;
    }

    public boolean isShowRealPhone() {
        return showRealPhone;
    }

    public void setShowRealPhone(boolean showRealPhone) {
        this.showRealPhone = showRealPhone;
    }
}
