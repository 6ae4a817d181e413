package com.example.gchat.internalchat.internalchatmodels;

import com.google.gson.annotations.SerializedName;

import com.bradenex.shopservice.data.model.campaign.Property;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

import java.util.List;

/**
 * mAccessDTO starts as an empty AccessDTO and is replaced only when "access" is present.
 * mConversation stays null unless the payload has "direct", so callers must null-check
 * getConversation().
 */
public class UserDTO extends Contact {

    private AccessDTO mAccessDTO = new AccessDTO();
    @SerializedName("direct")
    private Conversation mConversation;


    public UserDTO() {

    }

    public UserDTO(JSONObject jsonUserDTO) {
        super(jsonUserDTO);
        if (jsonObject.has("access")) {
            mAccessDTO = new AccessDTO(BaseObj.getJSONFromJSON("access", jsonUserDTO));
        }
        if (jsonUserDTO.has("direct"))
            mConversation = new Conversation(this.getJSONObjectFromJSON("direct", jsonUserDTO));
    }


    public void setAccessDTO(AccessDTO accessDTO) {
        mAccessDTO = accessDTO;
    }

    public AccessDTO getAccessDTO() {
        return mAccessDTO;
    }

    public Conversation getConversation() {
        return mConversation;
    }

    public void setConversation(Conversation conversation) {
        mConversation = conversation;
    }
    /** The user's rights in the channel being shown (null when not a member). */
    private Permission mPermission;
    private List<Property> mPropertyList;
    private int mIsMember = 0;

    public AccessDTO getAccess() {
        return mAccessDTO;
    }

    public void setAccess(AccessDTO accessDTO) {
        mAccessDTO = accessDTO;
    }

    public Permission getPermission() {
        return mPermission;
    }

    public void setPermission(Permission permission) {
        mPermission = permission;
    }

    public List<Property> getPropertyList() {
        return mPropertyList;
    }

    public void setPropertyList(List<Property> propertyList) {
        mPropertyList = propertyList;
    }

    /** 1 when the user is already a member of the channel. */
    public int getIsMember() {
        return mIsMember;
    }

    public int isMember() {
        return mIsMember;
    }

    public void setIsMember(int isMember) {
        mIsMember = isMember;
    }
}
