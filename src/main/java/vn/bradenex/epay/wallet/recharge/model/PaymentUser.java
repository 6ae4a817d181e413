/*
 * Builds a user from one JSONObject that holds three nested objects, "User", "MasterProfile" and
 * "Station". Identity and contact fields come from User, the avatar from MasterProfile and the
 * station name from Station. After construction, the chaining setters can change any field.
 */
package vn.bradenex.epay.wallet.recharge.model;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class PaymentUser  extends BaseObj {
    private String id;
    private String userName;
    private String fullName;
    private String tel;
    private String avatar;
    private String  stationName;

    public PaymentUser(JSONObject json) {
        // Id, username, full name and phone are all read from this nested object, not from the top
        // level.
        JSONObject jsonUser = getJSONFromJSON("User", json);

        id = getStringFromJSON("id", jsonUser);
        userName = getStringFromJSON("username", jsonUser);
        fullName = getStringFromJSON("fullname", jsonUser);
        tel = getStringFromJSON("tel", jsonUser);

        JSONObject jsonMasterProfile = getJSONFromJSON("MasterProfile", json);

        // The avatar is stored from the "image_profile" key.
        avatar = getStringFromJSON("image_profile", jsonMasterProfile);

        JSONObject jsonStation = getJSONFromJSON("Station", json);

        // Only the station's "name" key is kept.
        stationName = getStringFromJSON("name", jsonStation);
    }

    public String getId() {
        return id;
    }

    public PaymentUser setId(String id) {
        this.id = id;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public PaymentUser setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getFullName() {
        return fullName;
    }

    public PaymentUser setFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public String getTel() {
        return tel;
    }

    public PaymentUser setTel(String tel) {
        this.tel = tel;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public PaymentUser setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getStationName() {
        return stationName;
    }

    public PaymentUser setStationName(String stationName) {
        this.stationName = stationName;
        return this;
    }
}
