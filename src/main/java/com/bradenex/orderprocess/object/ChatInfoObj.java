/*
 * Holds a chat profile's uid, share link, QR code, full name and avatar as strings, filled from a
 * JSON object or through setters; it is Serializable so instances can be written out as a whole.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObj;

import java.io.Serializable;

import org.json.JSONObject;

public class ChatInfoObj extends BaseObj implements Serializable {

    String uid = "";
    String share_link = "";
    String qr_code = "";
    String fullname = "";
    String avatar = "";

    public ChatInfoObj() {
        super();
        uid = "";
        share_link  = "";
        qr_code = "";
        fullname = "";
        avatar = "";
    }

    public ChatInfoObj(JSONObject jsonObject) {
        // A null object returns early and leaves each field at its empty-string initializer, so
        // the getters return empty strings rather than null.
        if (jsonObject == null) {
            return;
        }
        // Values come through the base class helper getStringFromJSON, which is given the JSON
        // object directly rather than reading stored state.
        uid = getStringFromJSON("uid", jsonObject);
        share_link = getStringFromJSON("share_link", jsonObject);
        qr_code = getStringFromJSON("qr_code", jsonObject);
        fullname = getStringFromJSON("fullname", jsonObject);
        avatar = getStringFromJSON("avatar", jsonObject);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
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
}
