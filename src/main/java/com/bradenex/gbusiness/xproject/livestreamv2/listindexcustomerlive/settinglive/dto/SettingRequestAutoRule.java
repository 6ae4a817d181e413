/*
 * Holds one auto-reply rule that Gson maps by the JSON names on its fields. A rule has reply text,
 * a set of conditions, a list of character conditions, the way conditions combine, and an inbox
 * message with its flag. Every field starts non-null, so a rule built with no arguments serializes
 * to empty strings, empty collections, "or" and false. setReplyMessage returns this for chaining,
 * while the other setters return nothing.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto;

import com.bradenex.gbusiness.utils.JsonGetDataResult;
import com.bradenex.gbusiness.xproject.model.BaseObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettingRequestAutoRule extends BaseObject {

    @SerializedName("reply_message")
    private String replyMessage = "";
    @SerializedName("conditions")
    private HashSet<String> conditions = new HashSet<>();

    @SerializedName("chars_condition")
    private List<String> charsCondition = new ArrayList<>();

    /**
     * Defaults to "or" and is stored as a free-form string.
     */
    @SerializedName("condition_filter")
    private String conditionFilter = "or";

    @SerializedName("inbox_message")
    private String inboxMessage = "";

    @SerializedName(value = "is_inbox")
    private Boolean isInbox = false;


    public SettingRequestAutoRule() {
    }

    /**
     * The list's elements go into conditions, not replyMessage. Duplicates collapse, so
     * ["a","a","b"] gives two conditions.
     */
    public SettingRequestAutoRule(ArrayList<String> reply_message) {
        this.conditions.addAll(reply_message);
    }

    public SettingRequestAutoRule(JSONObject json) {
        // Hands the JSON to the BaseObject constructor, then fetches the "conditions" array
        // through JsonGetDataResult.
        super(json);
        JSONArray jsonArray = JsonGetDataResult.getJSONArrayFromJSON("conditions", json);
        for (int i = 0; i < jsonArray.length(); i++) {

        }
    }

    public String getReplyMessage() {
        return replyMessage;
    }

    public SettingRequestAutoRule setReplyMessage(String replyMessage) {
        this.replyMessage = replyMessage;
        return this;
    }

    /**
     * Returns the live set, not a copy, so adding to it changes this rule.
     */
    public HashSet<String> getConditions() {
        return conditions;
    }

    /**
     * Replaces the set reference. Passing null makes getConditions return null.
     */
    public void setConditions(HashSet<String> conditions) {
        this.conditions = conditions;
    }

    public List<String> getCharsCondition() {
        return charsCondition;
    }

    public void setCharsCondition(List<String> charsCondition) {
        this.charsCondition = charsCondition;
    }

    public String getConditionFilter() {
        return conditionFilter;
    }

    public void setConditionFilter(String conditionFilter) {
        this.conditionFilter = conditionFilter;
    }

    public String getInboxMessage() {
        return inboxMessage;
    }

    public void setInboxMessage(String inboxMessage) {
        this.inboxMessage = inboxMessage;
    }

    /**
     * The field is a Boolean object, so a null set through setisInbox is returned as null.
     */
    public Boolean getInbox() {
        return isInbox;
    }

    public void setisInbox(Boolean inbox) {
        isInbox = inbox;
    }


}
