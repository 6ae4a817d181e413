package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

/**
 * A staff member's card as the user info call returns it: avatar link, name, phone, group and
 * station.
 */
public class UserInfoDetail extends BaseObj {
    public String link_avatar = "";
    public String fullname = "";
    public String tel = "";
    public String group = "";
    public String station = "";

    public UserInfoDetail(JSONObject json) {
        link_avatar = getStringFromJSON("link_avatar", json);
        fullname = getStringFromJSON("fullname", json);
        tel = getStringFromJSON("tel", json);
        group = getStringFromJSON("group", json);
        station = getStringFromJSON("station", json);
    }
}
