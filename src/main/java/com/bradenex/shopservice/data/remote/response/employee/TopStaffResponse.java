/*
 * Describes one ranked staff member: an id, a name, an avatar, a role and several customer
 * counters. The object can be filled in two ways. Gson fills the fields from their @SerializedName
 * keys. The JSONObject constructor fills them through the string and int readers inherited from
 * BaseObject. The two ways agree on every key except the id. Once built, the object is a plain
 * holder that the getters and setters read and overwrite.
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class TopStaffResponse extends BaseObject {
    /**
     * Public as well as exposed through getId/setId. Gson reads this field from "id", but the
     * JSONObject constructor reads it from "employee_id". The key that supplies the value
     * therefore depends on how the object was built.
     */
    @SerializedName("id")
    public String id = "";

    /**
     * Public like id. Both ways of building the object take this value from the "name" key, even
     * though the accessors call it fullname.
     */
    @SerializedName("name")
    public String fullname = "";

    @SerializedName("avatar")
    private String avatar = "";


    @SerializedName("customer_interaction_count")
    private int customer_interaction_count = 0;

    @SerializedName("customer_deal_count")
    private int customer_deal_count = 0;

    @SerializedName("customer_delivered_count")
    private int customer_delivered_count = 0;
    @SerializedName("customer_processing_count")
    private int customer_processing_count = 0;
    /**
     * Kept apart from customer_processing_count. Nothing in this class combines the two values or
     * checks one against the other.
     */
    @SerializedName("customer_processing_count_delta")
    private int customer_processing_count_delta = 0;
    @SerializedName("role")
    private String role = "";

    /**
     * Hands the JSONObject to BaseObject first. Then it reassigns every field from the same
     * object, one key at a time, so any value the superclass set on these fields is replaced here.
     * The field initializers run before this body. Each field therefore starts at "" or 0 until
     * the matching reader returns its value.
     */
    public TopStaffResponse(JSONObject object) {
        super(object);
        id = getStringFromJSON("employee_id", object);
        fullname = getStringFromJSON("name", object);
        avatar = getStringFromJSON("avatar", object);
        customer_interaction_count = getIntFromJsonObj("customer_interaction_count", object);
        customer_deal_count = getIntFromJsonObj("customer_deal_count", object);
        customer_delivered_count = getIntFromJsonObj("customer_delivered_count", object);
        customer_processing_count = getIntFromJsonObj("customer_processing_count", object);
        customer_processing_count_delta = getIntFromJsonObj("customer_processing_count_delta", object);
        role = getStringFromJSON("role", object);
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCustomer_interaction_count() {
        return customer_interaction_count;
    }

    public void setCustomer_interaction_count(int customer_interaction_count) {
        this.customer_interaction_count = customer_interaction_count;
    }

    public int getCustomer_deal_count() {
        return customer_deal_count;
    }

    public void setCustomer_deal_count(int customer_deal_count) {
        this.customer_deal_count = customer_deal_count;
    }

    public int getCustomer_delivered_count() {
        return customer_delivered_count;
    }

    public void setCustomer_delivered_count(int customer_delivered_count) {
        this.customer_delivered_count = customer_delivered_count;
    }

    public int getCustomer_processing_count() {
        return customer_processing_count;
    }

    public void setCustomer_processing_count(int customer_processing_count) {
        this.customer_processing_count = customer_processing_count;
    }

    public int getCustomer_processing_count_delta() {
        return customer_processing_count_delta;
    }

    public void setCustomer_processing_count_delta(int customer_processing_count_delta) {
        this.customer_processing_count_delta = customer_processing_count_delta;
    }
}
