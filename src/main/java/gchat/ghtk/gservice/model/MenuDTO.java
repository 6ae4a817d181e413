/*
 * Describes one menu group: name, avatar, description, sort order, owner key and a list of
 * MenuDetailsDTO entries parsed from a "details" array. The JSON constructor fills the fields that
 * come from the server, while the name-and-group constructors build local entries. Selection,
 * unread count and menuRes are state kept on the client that only the setters change.
 */
package gchat.ghtk.gservice.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuDTO extends BaseObject {
    private List<MenuDetailsDTO> mMenuDetailsDTOS = new ArrayList<>();
    @SerializedName("group_id")
    private int groupId;
    @SerializedName("name")
    private String name;
    @SerializedName("user_key")
    private String userKey;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("desc")
    private String desc;
    @SerializedName("order")
    private int order = 0;
    private boolean mIsSelected;
    private int mUnreadCount;
    private int menuRes;

    /**
     * Only name and groupId are set here. userKey, avatar and desc stay null, order stays 0 and
     * the details list stays empty.
     */
    public MenuDTO(String name, int groupId) {
        this.name = name;
        this.groupId = groupId;
    }

    public MenuDTO(String name, int groupId, int menuRes) {
        this.name = name;
        this.groupId = groupId;
        this.menuRes = menuRes;
    }

    public void setMenuRes(int menuRes) {
        this.menuRes = menuRes;
    }

    public int getMenuRes() {
        return menuRes;
    }

    public void setUnreadCount(int unreadCount) {
        mUnreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return mUnreadCount;
    }

    public MenuDTO(JSONObject json) {
        super(json);
        groupId = getIntFromJsonObj("group_id", json);
        name = getStringFromJSON("name", json);
        userKey = getStringFromJSON("user_key", json);
        avatar = getStringFromJSON("avatar", json);
        desc = getStringFromJSON("desc", json);
        order = getIntFromJsonObj("order", json);
        // Whenever "details" is present, the list is replaced with a fresh one before parsing.
        // When the helper returns null, the constructor stops with that list empty, and all other
        // fields are already set by then.
        if (json.has("details")) {
            mMenuDetailsDTOS = new ArrayList<>();
            JSONArray array = getJsonArrayFromJsonObj("details", json);
            if (array == null) {
                return;
            }
            for (int i = 0; i < array.length(); i++) {
                MenuDetailsDTO dto = new MenuDetailsDTO(getJSONObjectInJSONArrayAtIndex(i, array));
                mMenuDetailsDTOS.add(dto);
            }
        }
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setMenuDetailsDTOS(List<MenuDetailsDTO> menuDetailsDTOS) {
        mMenuDetailsDTOS = menuDetailsDTOS;
    }

    /**
     * Never returns null. After setMenuDetailsDTOS(null), callers get a new empty list, and
     * additions to that list are not kept, whereas additions to a stored list are.
     */
    public List<MenuDetailsDTO> getMenuDetailsDTOS() {
        return mMenuDetailsDTOS == null ? new ArrayList<>() : mMenuDetailsDTOS;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getAvatar() {
        return avatar;
    }

    /** The pages of a chat config, as JSON. */
    public String getDesc() {
        return desc;
    }

    public int getOrder() {
        return order;
    }

}
