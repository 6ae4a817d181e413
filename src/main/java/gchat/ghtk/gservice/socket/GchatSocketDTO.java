/*
 * Plain holder for one socket event: its name, its JSON payload and its channel id, each set and
 * read through its own accessor, with no validation.
 */
package gchat.ghtk.gservice.socket;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class GchatSocketDTO {
    @SerializedName("event")
    private String mEventName;
    @SerializedName("data")
    private JSONObject mData;
    /**
     * The JSON key is channelID with a capital ID, and Gson matches it case-sensitively, so an
     * input key of channelId would leave the field null.
     */
    @SerializedName("channelID")
    private String mChannelId;

    public String getChannelId() {
        return mChannelId;
    }

    public void setChannelId(String mChannelId) {
        this.mChannelId = mChannelId;
    }

    public void setData(JSONObject mData) {
        this.mData = mData;
    }

    public void setEventName(String mEventName) {
        this.mEventName = mEventName;
    }

    public JSONObject getData() {
        return mData;
    }

    public String getEventName() {
        return mEventName;
    }
}
