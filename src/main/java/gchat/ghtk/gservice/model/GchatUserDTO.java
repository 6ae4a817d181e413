/*
 * Carries one chat user's profile: ids, user type, names, avatar, email, position, province,
 * station and a role. It can be filled by Gson through the SerializedName keys, by the JSONObject
 * constructor that reads the same keys one by one, or through the setters. The selected flag is
 * state kept on the client, and the JSONObject constructor never reads it.
 */
package gchat.ghtk.gservice.model;

import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class GchatUserDTO extends BaseObject {
    @SerializedName("user_type")
    private String userType = "";
    @SerializedName("user_id")
    private String userId = "";
    /**
     * Unlike most fields, id and userKey have no default. They are null after the no-argument
     * constructor until JSON supplies them.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("fullname")
    private String fullname = "";
    @SerializedName("avatar")
    private String avatar = "";
    @SerializedName("username")
    private String username = "";

    @SerializedName("user_key")
    private String userKey;

    @SerializedName("email")
    private String mEmail = "";

    @SerializedName("position_name")
    private String mPositionName = "";

    @SerializedName("province_name")
    private String mProvinceName = "";

    @SerializedName("station_name")
    private String mStationName = "";

    @SerializedName("role")
    private int mRole;
    public static final String USER_TYPE_IGHTK = "ightk";

    private boolean mIsSelected;
    /**
     * Used by Gson or by callers that fill the object through setters. Every field keeps its
     * declared default until then.
     */
    public GchatUserDTO() {
    }

    /**
     * The parent constructor receives the same JSON first. Then each field is assigned from its
     * key, and the declared defaults are replaced by whatever the helpers return.
     */
    public GchatUserDTO(JSONObject json) {
        super(json);
        userType = getStringFromJSON("user_type", json);
        userId = getStringFromJSON("user_id", json);
        id = getStringFromJSON("id", json);
        userKey = getStringFromJSON("user_key", json);
        fullname = getStringFromJSON("fullname", json);
        avatar = getStringFromJSON("avatar", json);
        username = getStringFromJSON("username", json);
        mRole = getIntFromJsonObj("role", json);
        mEmail = getStringFromJsonObj("email", json);
        mPositionName = getStringFromJsonObj("position_name", json);
        mProvinceName = getStringFromJsonObj("province_name", json);
        mStationName = getStringFromJsonObj("station_name", json);
    }

    public int getRole() {
        return mRole;
    }

    public void setRole(int role) {
        mRole = role;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserId() {
        return userId;
    }

    public String getId() {
        return id;
    }

    public String getUserKey() {
        return userKey;
    }

    /**
     * Takes the last whitespace-separated word of the full name, so "John Paul Smith" gives
     * "Smith", and leading spaces only add an empty first element. A name made only of whitespace
     * that passes the emptiness check splits into an empty array. The length guard then keeps the
     * result "".
     */
    public String getLastName() {
        String ret = "";
        if (!StringUtils.isEmpty(fullname)) {
            String[] arr = fullname.split("\\s+");
            if (arr.length > 0) {
                ret = arr[arr.length - 1];
            }
        }
        return ret;
    }

    public String getFullname() {
        return fullname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getPositionName() {
        return mPositionName;
    }

    public void setPositionName(String positionName) {
        mPositionName = positionName;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    public void setProvinceName(String provinceName) {
        mProvinceName = provinceName;
    }

    public String getStationName() {
        return mStationName;
    }

    public void setStationName(String stationName) {
        mStationName = stationName;
    }
}
