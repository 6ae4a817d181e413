/*
 * Carries the identity of the person typing, taken from the sender object of a typing event, with
 * every field defaulting to an empty string or zero so that a blank instance is usable.
 */
package gchat.ghtk.gservice.utils.typing;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class TypingUser extends BaseObj {

    private String id = "";
    private String userName = "";
    private String fullName = "";
    private String statusId = "";
    private String moduleId = "";
    private int groupId = 0;
    private String stationId = "";
    private int virtualUser = 0;
    private String stationName = "";
    private String department = "";
    private String positionName = "";
    private String avatar = "";
    private String groupName = "";
    private String senderType = "";

    /**
     * Neither constructor nor any shown setter assigns this, so it stays empty and getKeyValue
     * ends with an underscore.
     */
    private String channelId = "";

    public TypingUser() {
    }

    /**
     * Reads only id, username, fullname and station_name; every other field keeps its default.
     */
    public TypingUser(JSONObject obj) {
        id = getStringFromJSON("id", obj);
        userName = getStringFromJSON("username", obj);
        fullName = getStringFromJSON("fullname", obj);
        stationName = getStringFromJSON("station_name", obj);
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Joins id, user name and channel id with underscores, e.g. 7, an and an empty channel give
     * 7_an_.
     */
    public String getKeyValue() {
        return getId() + "_" + getUserName() + "_" + getChannelId();
    }

    public String getId() {
        return id;
    }

    public TypingUser setId(String id) {
        this.id = id;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public TypingUser setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getFullName() {
        return fullName;
    }

    public TypingUser setFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public String getStationName() {
        return stationName;
    }

    public TypingUser setStationName(String stationName) {
        this.stationName = stationName;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }
}
