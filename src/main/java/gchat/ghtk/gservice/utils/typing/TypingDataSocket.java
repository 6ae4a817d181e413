/*
 * Holds one typing event read from a socket JSON message: channel, sender, a numeric type, channel
 * mode, and the local time it arrived. TypingUserController keys these events by getKeyValue and
 * expires them through isOver5Seconds. For each channel, it uses the mTypingUsers map of the first
 * event seen there to collect every sender.
 */
package gchat.ghtk.gservice.utils.typing;

import gchat.ghtk.gservice.model.BaseObj;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TypingDataSocket extends BaseObj {

    private String channelId;
    private TypingUser mSender;
    private int type;
    private long timeAdded;
    /**
     * Filled only while this object serves as a channel record in TypingUserController, mapping
     * sender keys to their events.
     */
    private Map<String, TypingDataSocket> mTypingUsers = new HashMap<>();

    private String channelMode;

    public TypingDataSocket(JSONObject obj) {
        // Starts with an empty sender so that getSender is non-null even when the JSON has no
        // sender object.
        mSender = new TypingUser();
        channelId = getStringFromJSON("channel_id", obj);

        JSONObject senderObj = getJSONObjectFromJSON("sender", obj);
        if (senderObj != null) {
            mSender = new TypingUser(senderObj);
        }

        type = getIntFromJSON("type", obj);
        // Arrival time on this device, not a value from the message; expiry counts from here.
        timeAdded = System.currentTimeMillis();

        channelMode = getStringFromJSON("channel_mode", obj);
    }

    public Map<String, TypingDataSocket> getTypingUsers() {
        return mTypingUsers;
    }

    public void setTypingUsers(Map<String, TypingDataSocket> mTypingUsers) {
        this.mTypingUsers = mTypingUsers;
    }

    public TypingUser getSender() {
        return mSender;
    }

    public TypingDataSocket setSender(TypingUser sender) {
        mSender = sender;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public TypingDataSocket setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public int getType() {
        return type;
    }

    public TypingDataSocket setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Joins sender id, user name and channel with underscores, e.g. id 7, name an, channel c1
     * gives 7_an_c1.
     */
    public String getKeyValue() {
        return mSender != null ?
                mSender.getId() + "_" + mSender.getUserName() + "_" + getChannelId()
                : getChannelId();
    }

    public String getChannelMode() {
        return channelMode;
    }

    public void setChannelMode(String channelMode) {
        this.channelMode = channelMode;
    }

    /**
     * True only once more than 5000 ms have passed; at exactly 5000 ms it is still false.
     */
    boolean isOver5Seconds() {
        long time = 5 * 1000; // 5s
        return System.currentTimeMillis() - timeAdded > time;
    }

    public TypingDataSocket setTimeAdded(long timeAdded) {
        this.timeAdded = timeAdded;
        return this;
    }

}
