/*
 * Holds the order settings of a campaign request as Gson-mapped fields; each one is a String
 * except message, a list of note texts, and tags, a list of integers. CampaignRequest.setData
 * fills it from a package, and getmNoteMaps turns message back into a map from NoteDefault ids to
 * their texts. This class sets no defaults, so any field not given stays null.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.NoteDefault.NOTE_1;
import static com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.NoteDefault.NOTE_2;
import static com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.NoteDefault.NOTE_3;
import static com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.NoteDefault.NOTE_4;

public class OrderRequest {

    /**
     * Total package weight as text, passed through from the package without parsing.
     */
    @SerializedName("total_weight")
    private String total_weight;

    @SerializedName("value")
    private String value;

    @SerializedName("note")
    private String note;


    @SerializedName("pick_option")
    private String pick_option;


    @SerializedName("post_office")
    private String post_office;


    /**
     * Serialized as post_office_name although the Java field is camel-case;
     * CampaignRequest.setData fills it and pick_name with the same value.
     */
    @SerializedName("post_office_name")
    private String postOfficeName;

    @SerializedName("pick_time")
    private String pick_time;

    @SerializedName("pick_name")
    private String pick_name;

    public String getPick_money() {
        return pick_money;
    }

    public void setPick_money(String pick_money) {
        this.pick_money = pick_money;
    }

    @SerializedName("pick_money")
    private String pick_money;

    /**
     * Note texts; getmNoteMaps compares them with the NoteDefault values, so a text must equal one
     * exactly to map back to an id.
     */
    @SerializedName("message")
    private List<String> message;

    @SerializedName("pick_address_id")
    private String pick_address_id;

    @SerializedName("pick_address_name")
    private String pick_address_name;

    @SerializedName("transport")
    private String transport;

    @SerializedName("is_bigsize")
    private String is_bigsize;

    public String getIs_freeship() {
        return is_freeship;
    }

    public void setIs_freeship(String is_freeship) {
        this.is_freeship = is_freeship;
    }

    @SerializedName("is_freeship")
    private String is_freeship;

    /**
     * Tag ids; CampaignRequest.setData sets them only when the package has at least one, so they
     * may stay null.
     */
    @SerializedName("tags")
    private List<Integer> tags;

    @SerializedName("is_economy")
    private String is_economy;

    // the package size (cm)
    @SerializedName("length")
    private String length;

    @SerializedName("width")
    private String width;

    @SerializedName("height")
    private String height;

    public String getPick_option() {
        return pick_option;
    }

    public void setPick_option(String pick_option) {
        this.pick_option = pick_option;
    }

    public String getPick_address_id() {
        return pick_address_id;
    }

    public void setPick_address_id(String pick_address_id) {
        this.pick_address_id = pick_address_id;
    }

    public String getPost_office() {
        return post_office;
    }

    public void setPost_office(String post_office) {
        this.post_office = post_office;
    }

    public String getPick_name() {
        return pick_name;
    }

    public void setPick_name(String pick_name) {
        this.pick_name = pick_name;
    }

    public String getPick_time() {
        return pick_time;
    }

    public void setPick_time(String pick_time) {
        this.pick_time = pick_time;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPick_address_name() {
        return pick_address_name;
    }

    public void setPick_address_name(String pick_address_name) {
        this.pick_address_name = pick_address_name;
    }

    public String getTotal_weight() {
        return total_weight;
    }

    public void setTotal_weight(String total_weight) {
        this.total_weight = total_weight;
    }

    public List<String> getMessage() {
        return message;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    public String getIs_economy() {
        return is_economy;
    }

    public void setIs_economy(String is_economy) {
        this.is_economy = is_economy;
    }

    public String getPostOfficeName() {
        return postOfficeName;
    }

    public void setPostOfficeName(String postOfficeName) {
        this.postOfficeName = postOfficeName;
    }

    /**
     * Builds a new map on each call by comparing every message text with the four NoteDefault
     * values in turn; texts matching none are dropped, and repeats collapse onto one key. For
     * example, NOTE_3's text, then a free-text note, then NOTE_3's text again gives {-3: NOTE_3's
     * text}. message must be set and hold no null elements, since the loop calls size on the list
     * and equals on each element.
     */
    public Map<Integer,String> getmNoteMaps() {
        Map<Integer,String> maps = new HashMap<>();
        // An empty message list gives an empty map.
        for(int i = 0; i < message.size();i++){
            String m = message.get(i);
            if(m.equals(NOTE_1.getValue())){
                maps.put(NOTE_1.getId(),NOTE_1.getValue());
            }else if(m.equals(NOTE_2.getValue())){
                maps.put(NOTE_2.getId(),NOTE_2.getValue());
            }else if(m.equals(NOTE_3.getValue())){
                maps.put(NOTE_3.getId(),NOTE_3.getValue());
            }else if(m.equals(NOTE_4.getValue())){
                maps.put(NOTE_4.getId(),NOTE_4.getValue());
            }
        }
        // Keys are the NoteDefault ids -1 to -4, so the map has at most four entries.
        return maps;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getIs_bigsize() {
        return is_bigsize;
    }

    public void setIs_bigsize(String is_bigsize) {
        this.is_bigsize = is_bigsize;
    }
}
