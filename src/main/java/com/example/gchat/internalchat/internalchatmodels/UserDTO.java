package com.example.gchat.internalchat.internalchatmodels;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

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
}
