/*
 * Builds a combined search result from a JSON object: lists of users, channels, messages and
 * packages, plus three maps keyed by the member names of channel_info, message_info and user_info.
 * The three maps are filled first. Each package then takes its conversation and last message from
 * those maps by its channel id and last message id. This means the map loops must run before the
 * packages loop, and a package whose ids match nothing keeps a null conversation or message.
 */
package com.example.gchat.internalchat.seach.model;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.SenderObj;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchAllDTO extends BaseObject {

    @SerializedName("users")
    private List<UserDTO> mSearchUserDTOS = new ArrayList<>();
    @SerializedName("channels")
    private List<Conversation> mSearchChannelInforDTOS = new ArrayList<>();
    @SerializedName("packages")
    private List<SearchChannelInforDTO> mSearchPackageDTOs = new ArrayList<>();
    @SerializedName("messages")
    private List<TextMessage> mSearchMessageDTOs = new ArrayList<>();

    /**
     * Conversations from channel_info, looked up by each package's channel id.
     */
    private HashMap<String, Conversation> mChannelsInforHashMap = new HashMap<>();
    /**
     * Messages from message_info, looked up by each package's last message id.
     */
    private HashMap<String, TextMessage> mMessagesInforHashMap = new HashMap<>();
    /**
     * Senders from user_info, built as SenderObj and keyed the same way.
     */
    private HashMap<String, SenderObj> mUsersInforHashMap = new HashMap<>();

    public SearchAllDTO(JSONObject jsonObject) {
        super(jsonObject);

        if (jsonObject.has("channel_info")) {

            JSONObject jsonObject1 = getJsonObjectFromJsonObj("channel_info");
            Iterator<String> iterator = jsonObject1.keys();
            while (iterator.hasNext()) {

                String key = iterator.next();
                try {
                    Object value = jsonObject1.get(key);
                    // A member whose value is not a JSON object is skipped. A JSONException on one
                    // key is printed and the loop moves on, so one bad entry does not stop the
                    // parse.
                    if (value instanceof JSONObject) {

                        mChannelsInforHashMap.put(key, new Conversation((JSONObject) value));
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        }

        if (jsonObject.has("message_info")) {
            JSONObject jsonObject1 = getJsonObjectFromJsonObj("message_info");
            Iterator<String> iterator = jsonObject1.keys();
            while (iterator.hasNext()) {

                String key = iterator.next();
                try {
                    Object value = jsonObject1.get(key);
                    if (value instanceof JSONObject) {

                        mMessagesInforHashMap.put(key, new TextMessage((JSONObject) value));
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        }

        if (jsonObject.has("user_info")) {

            JSONObject jsonObject1 = getJsonObjectFromJsonObj("user_info");
            Iterator<String> iterator = jsonObject1.keys();
            while (iterator.hasNext()) {

                String key = iterator.next();
                try {
                    Object value = jsonObject1.get(key);
                    if (value instanceof JSONObject) {

                        mUsersInforHashMap.put(key, new SenderObj((JSONObject) value));
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        }

        // Each list starts as an empty ArrayList, so a null array leaves that list empty rather
        // than null.
        JSONArray userArr = getJsonArrayFromJsonObj("users", jsonObject);
        if (userArr != null) {

            for (int i = 0; i < userArr.length(); i++) {

                JSONObject obj = getJSONObjectInJSONArrayAtIndex(i, userArr);

                // Each array element becomes one UserDTO, added in array order.
                UserDTO user = new UserDTO(obj);

                mSearchUserDTOS.add(user);
            }
        }

        JSONArray groupArr = getJsonArrayFromJsonObj("channels", jsonObject);

        if (groupArr != null) {

            for (int i = 0; i < groupArr.length(); i++) {

                JSONObject obj = getJSONObjectInJSONArrayAtIndex(i, groupArr);

                Conversation conVersation =
                        new Conversation(obj);

                mSearchChannelInforDTOS.add(conVersation);
            }
        }

        JSONArray messageArr = getJsonArrayFromJsonObj("messages", jsonObject);
        if (messageArr != null) {

            for (int i = 0; i < messageArr.length(); i++) {

                JSONObject obj = getJSONObjectInJSONArrayAtIndex(i, messageArr);

                TextMessage mTextMessage = new TextMessage(obj);

                mSearchMessageDTOs.add(mTextMessage);
            }
        }


        // Read last because each package looks up the maps filled above.
        JSONArray packArr = getJsonArrayFromJsonObj("packages", jsonObject);
        if (packArr != null) {

            for (int i = 0; i < packArr.length(); i++) {

                JSONObject obj = getJSONObjectInJSONArrayAtIndex(i, packArr);

                SearchChannelInforDTO packageDTO = new SearchChannelInforDTO(obj);

                // The containsKey guard means an unmatched package keeps a null conversation. For
                // example, a package with channel_id "c1" gets a conversation only if channel_info
                // had a "c1" member whose value was an object.
                if (mChannelsInforHashMap.containsKey(packageDTO.getChannelId())) {

                    packageDTO.setConversation(mChannelsInforHashMap.get(packageDTO.getChannelId()));

                }

                // Same lookup for the message, keyed by the package's last message id.
                if (mMessagesInforHashMap.containsKey(packageDTO.getLastMessageId())) {

                    packageDTO.setTextMessage(mMessagesInforHashMap.get(packageDTO.getLastMessageId()));

                }

                mSearchPackageDTOs.add(packageDTO);
            }

        }

    }

    /**
     * Returns the live list, not a copy, so a caller's changes show here.
     */
    public List<TextMessage> getSearchMessageDTOs() {
        return mSearchMessageDTOs;
    }

    public List<UserDTO> getSearchUserDTOS() {
        return mSearchUserDTOS;
    }

    @SuppressWarnings("unused")
    public void setSearchUserDTOS(List<UserDTO> mSearchUserDTOS) {
        this.mSearchUserDTOS = mSearchUserDTOS;
    }

    public List<Conversation> getSearchChannelInforDTOS() {
        return mSearchChannelInforDTOS;
    }

    /**
     * Replaces the list reference; the maps and packages are not touched.
     */
    public void setSearchChannelInforDTOS(List<Conversation> mSearchChannelInforDTOS) {
        this.mSearchChannelInforDTOS = mSearchChannelInforDTOS;
    }

    public List<SearchChannelInforDTO> getSearchPackageDTOs() {
        return mSearchPackageDTOs;
    }
}
