/*
 * Per-channel tag summary: Gson annotations map the JSON keys, and the JSONObject constructor
 * fills the same fields through the BaseObject helpers and wraps each entry of "tags" in a Tag.
 * textListTag and getTagsName both read the tag list to build display text and a plain list of
 * names.
 */
package com.bradenex.gbusiness.xproject.model;

import gchat.ghtk.gservice.model.Tag;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TagChannelDTO extends BaseObject {

    @SerializedName("success_percent")
    private int successPercent;

    @SerializedName("number_pkgs")
    private int numberPkgs;

    @SerializedName("channel")
    private String channel;

    @SerializedName("total_money")
    private int totalMoney;

    @SerializedName("customer_id")
    private String customerId = "";

    /**
     * Starts as an empty list, so with the no-arg constructor or a JSON object that yields no
     * array the two tag methods see zero tags.
     */
    @SerializedName("tags")
    private List<Tag> tags = new ArrayList<>();

    @SerializedName("total_fee")
    private int total_fee;

    public TagChannelDTO(JSONObject jsonObject) {
        super(jsonObject);

        successPercent = getIntFromJsonObj("success_percent");
        numberPkgs = getIntFromJsonObj("number_pkgs");
        channel = getStringFromJsonObj("channel");
        totalMoney = getIntFromJsonObj("total_money");

        customerId = getStringFromJsonObj("customer_id");

        total_fee = getIntFromJsonObj("total_fee");

        // When the helper returns null no tags are added and the list stays empty.
        JSONArray array = getJsonArrayFromJsonObj("tags");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Each array element is read as a JSONObject by index and passed to the Tag
                // constructor, keeping the array order.
                tags.add(new Tag(getJSONObjectInJSONArrayAtIndex(i, array)));
            }
        }
    }


    public TagChannelDTO() {
    }

    public void setSuccessPercent(int successPercent) {
        this.successPercent = successPercent;
    }

    public int getSuccessPercent() {
        return successPercent;
    }

    public void setNumberPkgs(int numberPkgs) {
        this.numberPkgs = numberPkgs;
    }

    public int getNumberPkgs() {
        return numberPkgs;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Declared as Object, so callers receive the stored String typed as Object.
     */
    public Object getCustomerId() {
        return customerId;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Joins tag names as " #a, #b", cutting any name longer than 20 characters to its first 19
     * plus "...". Empty names are skipped only until the first non-empty one; after that each tag
     * adds ", #" even when empty. For names "", "sale", "" the result is " #sale, #".
     */
    public String textListTag() {
        String text = "";
        boolean isCheckFirst = true;
        Tag tag;
        String textTag;
        for (int i = 0; i < tags.size(); i++) {
            tag = tags.get(i);
            textTag = tag.getName();
            if (tag.getName().length() > 20) {
                textTag = tag.getName().substring(0, 19) + "...";
            }
            // isCheckFirst stays true until a non-empty name is written, which is what decides
            // whether the next piece gets the leading space or the comma.
            if (isCheckFirst){
                if (!textTag.isEmpty()) {
                    text += " #" + textTag;
                    isCheckFirst = false;
                }
            }else {
                text += ", #" + textTag;
            }

        }
        return text;
    }

    /**
     * Builds a new list of names in tag order; it is empty when tags is null or empty, never null.
     */
    public List<String> getTagsName() {
        List<String> tAgNamList = new ArrayList<>();
        if (tags != null && !tags.isEmpty()) {
            for (Tag tag : tags) {
                tAgNamList.add(tag.getName());
            }
        }
        return tAgNamList;
    }

    public int getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(int total_fee) {
        this.total_fee = total_fee;
    }

    /**
     * Prints under the label "TagDTO" and leaves total_fee out; tags are rendered with the list's
     * own toString.
     */
    @Override
    public String toString() {
        return
                "TagDTO{" +
                        "success_percent = '" + successPercent + '\'' +
                        ",number_pkgs = '" + numberPkgs + '\'' +
                        ",channel = '" + channel + '\'' +
                        ",total_money = '" + totalMoney + '\'' +
                        ",customer_id = '" + customerId + '\'' +
                        ",tags = '" + tags + '\'' +
                        "}";
    }
}
