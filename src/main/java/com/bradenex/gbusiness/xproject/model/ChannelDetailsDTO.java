/*
 * Builds a channel's detail view from a JSONObject. The constructor turns the timelines array into
 * MessageDTO objects, posts into PostDTO objects, the info object into an InforDTO, and
 * extra.count_comment_unread into the unread count. A later setColor(JSONObject) call adds colour,
 * yellow entries and histories from another object onto the same instance and returns it for
 * chaining. All reads go through the BaseObject helpers, which tolerate bad input, so malformed
 * parts are skipped or left at defaults instead of failing the whole build.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelDetailsDTO extends BaseObject {
    /**
     * The list fields start empty, so their getters return empty lists rather than null when a key
     * is absent; the comment and info objects have no initializer and can be null.
     */
    @SerializedName("timelines")
    private List<MessageDTO> mMessageDTOS = new ArrayList<>();

    @SerializedName("comments")
    private ChannelCommentDTO mChannelCommentDTO;

    @SerializedName("posts")
    private List<PostDTO> mPosts = new ArrayList<>();

    @SerializedName("info")
    private InforDTO mInforDTO;

    @SerializedName("extra")
    private int mCountCommentUnread;

    /**
     * Holds the unread count the JSON constructor reads from extra.count_comment_unread; it stays
     * 0 when either key is missing.
     */
    private int countUnread = 0;

    private String color = "";

    private List<YellowDTO> yellowDTOS = new ArrayList<>();

    private List<Histories> histories = new ArrayList<>();

    public List<PostDTO> getmPosts() {
        return mPosts;
    }

    public void setmPosts(List<PostDTO> mPosts) {
        this.mPosts = mPosts;
    }

    public ChannelDetailsDTO(JSONObject jsonObject) {
        super(jsonObject);

        // The has calls dereference the argument directly, so a null jsonObject throws here even
        // though the BaseObject readers tolerate null.
        if (jsonObject.has("timelines")) {
            JSONArray array_list = getJsonArrayFromJsonObj("timelines");

            if (array_list != null) {
                for (int index = 0; index < array_list.length(); index++) {
                    // Elements that are not objects come back null and are skipped: for timelines
                    // [{...}, 5, {...}], two MessageDTO objects are added. The element is fetched
                    // again for the constructor call, which returns the same object.
                    JSONObject tempJsonObject = getJSONObjectInJSONArrayAtIndex(index, array_list);
                    if (tempJsonObject != null) {
                        mMessageDTOS.add(new MessageDTO(getJSONObjectInJSONArrayAtIndex(index, array_list)));
                    }
                }
            }

        }

        if (jsonObject.has("posts")) {
            // Same filtering as timelines; a posts value that is not an array gives null and
            // leaves mPosts empty.
            JSONArray array_list = getJsonArrayFromJsonObj("posts");

            if (array_list != null) {
                for (int index = 0; index < array_list.length(); index++) {
                    JSONObject tempJsonObject = getJSONObjectInJSONArrayAtIndex(index, array_list);
                    if (tempJsonObject != null) {
                        mPosts.add(new PostDTO(getJSONObjectInJSONArrayAtIndex(index, array_list)));
                    }
                }
            }
        }

        // getJsonObjectFromJsonObj returns null when info is not an object, so mInforDTO stays
        // null unless info is an object.
        if (jsonObject.has("info") && getJsonObjectFromJsonObj("info") != null) {
            mInforDTO = new InforDTO(getJsonObjectFromJsonObj("info"));
        }

        if (jsonObject.has("extra")) {
            JSONObject jsonObjectExtra = getJsonObjectFromJsonObj("extra");
            if (jsonObjectExtra != null && jsonObjectExtra.has("count_comment_unread")) {
                // Read with the JSONObject overload so the key is looked up inside extra, not in
                // the top-level object; an unreadable value gives 0.
                countUnread = getIntFromJsonObj("count_comment_unread", jsonObjectExtra);
            }
        }

    }

    /**
     * Leaves the inherited jsonObject as BaseObject's empty object and every list empty.
     */
    public ChannelDetailsDTO(){
        countUnread = 0;
    }

    /**
     * Reads from the object passed in, not the stored jsonObject. Each of color, yellow and
     * histories is applied only when present and not JSON null, so absent keys keep their previous
     * values. Yellow and histories replace the old list rather than appending to it.
     */
    public ChannelDetailsDTO setColor(JSONObject object){
        if (object.has("color") && !object.isNull("color")){
            try {
                this.color = object.getString("color");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (object.has("yellow") && !object.isNull("yellow")){
            this.yellowDTOS = new ArrayList<>();
            JSONArray array_list = null;
            try {
                array_list = object.getJSONArray("yellow");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (array_list != null) {
                for (int index = 0; index < array_list.length(); index++) {
                    // Unlike the constructor loops there is no null check, so an element that is
                    // not an object reaches the YellowDTO constructor as null.
                    this.yellowDTOS.add(new YellowDTO(getJSONObjectInJSONArrayAtIndex(index,array_list)));
                }
            }
		}
        if (object.has("histories") && !object.isNull("histories")){
            this.histories = new ArrayList<>();
            JSONArray array_list = null;
            try {
                array_list = object.getJSONArray("histories");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (array_list != null) {
                for (int index = 0; index < array_list.length(); index++) {
                    // The same holds here: an element that is not an object reaches the Histories
                    // constructor as null.
                    this.histories.add(new Histories(getJSONObjectInJSONArrayAtIndex(index, array_list)));
                }
            }
        }

        // Returning this lets callers write new ChannelDetailsDTO(json).setColor(colorJson).
        return  this;
    }

    public int getCountUnread() {
        return countUnread;
    }

    public void setCountUnread(int countUnread) {
        this.countUnread = countUnread;
    }

    public List<MessageDTO> getMessageDTOS() {
        return mMessageDTOS;
    }

    public void setMessageDTOS(List<MessageDTO> messageDTOS) {
        this.mMessageDTOS = messageDTOS;
    }

    public ChannelCommentDTO getChannelCommentDTO() {
        return mChannelCommentDTO;
    }

    public void setChannelCommentDTO(ChannelCommentDTO channelCommentDTO) {
        this.mChannelCommentDTO = channelCommentDTO;
    }

    public InforDTO getInforDTO() {
        return mInforDTO;
    }

    public void setInforDTO(InforDTO inforDTO) {
        this.mInforDTO = inforDTO;
    }

    public String getColor() {
        return color;
    }

    /**
     * Overload that sets only the colour string, leaving yellow entries and histories unchanged.
     */
    public void setColor(String color) {
        this.color = color;
    }

    public List<Histories> getHistories() {
        return histories;
    }

    public void setHistories(List<Histories> histories) {
        this.histories = histories;
    }
}
