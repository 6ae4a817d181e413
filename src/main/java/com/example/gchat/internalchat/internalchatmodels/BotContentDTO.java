/*
 * Parses a bot message payload into its text, recipient id and a list of ButtonsItem. The JSON is
 * handed to BaseObject first and the fields are read back from the stored this.jsonObject, so
 * nothing is parsed when that is null. The @SerializedName annotations give Gson the same key
 * names that the constructor reads by hand with org.json.
 */
package com.example.gchat.internalchat.internalchatmodels;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BotContentDTO extends BaseObject {
    @SerializedName("buttons")
    private List<ButtonsItem> buttons = new ArrayList<>();

    @SerializedName("text")
    private String text = "";

    @SerializedName("recipient_id")
    private String recipientId = "";

    public BotContentDTO(JSONObject jsonObject) {
        super(jsonObject);
        // With a null object every field keeps its initializer: an empty button list and empty
        // strings.
        if (this.jsonObject != null) {
            text = getStringFromJsonObj("text", this.jsonObject);
            recipientId = getStringFromJsonObj("recipient_id", this.jsonObject);
            // Reads from the JSON object stored by the super constructor rather than the
            // parameter.
            JSONArray mButtons = getJsonArrayFromJsonObj("buttons");
            // When the "buttons" key is absent, the empty list from the field initializer is kept.
            if (mButtons != null) {
                buttons = new ArrayList<>();
                for (int i = 0; i < mButtons.length(); i++) {
                    // Entries that are not JSON objects come back null and are skipped, so the
                    // list can be shorter than the array.
                    ButtonsItem buttonsItem = getJSONObjectInJSONArrayAtIndex(i, mButtons) != null ? new ButtonsItem(
                            getJSONObjectInJSONArrayAtIndex(i, mButtons)) : null;
                    if (buttonsItem != null) {
                        buttons.add(buttonsItem);
                    }
                }
            }

        }
    }


    public void setButtons(List<ButtonsItem> buttons) {
        this.buttons = buttons;
    }

    public List<ButtonsItem> getButtons() {
        return buttons;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    @Override
    public String toString() {
        return
                "BotContentDTO{" +
                        "buttons = '" + buttons + '\'' +
                        ",text = '" + text + '\'' +
                        ",recipient_id = '" + recipientId + '\'' +
                        "}";
    }
}
