/*
 * Describes one team entry that Gson fills from the xteam array of XFastObj, with contact details,
 * a profile image, and pick and delivery windows. The id, alias, contact and delay fields have
 * only getters. The image and the four window fields can also be changed through setters.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XTeamObj {
    @SerializedName("cod_id")
    private String codId;
    @SerializedName("alias")
    private String alias;
    @SerializedName("date_to_delay_pick")
    private String dateToDelayPick;
    /**
     * Unlike XFastObj, where this key maps to a single string, here it maps to a list of strings.
     */
    @SerializedName("date_to_delay_deliver")
    private List<String> dateToDelayDeliver;
    @SerializedName("tel")
    private String tel;
    @SerializedName("fullname")
    private String fullname;
    /**
     * Because it is an int, it stays 0 when the key is missing from the JSON.
     */
    @SerializedName("ghtk_id")
    private int ghtkId;
    @SerializedName("username")
    private String username;
    @SerializedName("image_profile")
    private String imageProfile;
    /**
     * The four window fields are plain strings whose format is whatever the JSON carries, because
     * nothing here parses them.
     */
    @SerializedName("picking_from")
    private String pickingFrom;
    @SerializedName("picking_to")
    private String pickingTo;
    @SerializedName("delivering_from")
    private String deliveringFrom;
    @SerializedName("delivering_to")
    private String deliveringTo;

    public String getCodId() {
        return codId;
    }

    public String getAlias() {
        return alias;
    }

    public String getDateToDelayPick() {
        return dateToDelayPick;
    }

    public List<String> getDateToDelayDeliver() {
        return dateToDelayDeliver;
    }

    public String getTel() {
        return tel;
    }

    public String getFullname() {
        return fullname;
    }

    public int getGhtkId() {
        return ghtkId;
    }

    public String getUsername() {
        return username;
    }

    public String getImageProfile() {
        return imageProfile;
    }

    public void setImageProfile(String imageProfile) {
        this.imageProfile = imageProfile;
    }

    public String getPickingFrom() {
        return pickingFrom;
    }

    public void setPickingFrom(String pickingFrom) {
        this.pickingFrom = pickingFrom;
    }

    public String getPickingTo() {
        return pickingTo;
    }

    public void setPickingTo(String pickingTo) {
        this.pickingTo = pickingTo;
    }

    public String getDeliveringFrom() {
        return deliveringFrom;
    }

    public void setDeliveringFrom(String deliveringFrom) {
        this.deliveringFrom = deliveringFrom;
    }

    public String getDeliveringTo() {
        return deliveringTo;
    }

    public void setDeliveringTo(String deliveringTo) {
        this.deliveringTo = deliveringTo;
    }
}
