/*
 * Holds one entry of a menu's details: a group id, a channel mode and a channel type. The
 * constructor reads them from JSON after the parent receives the same object, and MenuDTO builds
 * one per "details" element.
 */
package gchat.ghtk.gservice.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class MenuDetailsDTO extends BaseObject {


    @SerializedName("group_id")
    private int groupId;
    @SerializedName("channel_mode")
    private String channelMode;
    @SerializedName("channel_type")
    private String channelType;

    public int getGroupId() {
        return groupId;
    }

    public String getChannelMode() {
        return channelMode;
    }

    public String getChannelType() {
        return channelType;
    }

    public MenuDetailsDTO(JSONObject json) {
        super(json);
        groupId = getIntFromJsonObj("group_id", json);
        channelMode = getStringFromJSON("channel_mode", json);
        channelType = getStringFromJSON("channel_type", json);

    }
}
