/*
 * Holds a document's id, name and list of URL strings, filled from a JSON object whose url key is
 * an array.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CandidateDocument extends BaseObject {

    @SerializedName("id")
    private String mDocumentId;

    @SerializedName("name")
    private String mDocumentName;

    /**
     * Starts as an empty list, so the constructor can append to it and getUrl does not return null
     * when the array is missing or empty.
     */
    @SerializedName("url")
    private List<String> mUrl = new ArrayList<>();

    public String getDocumentId() {
        return mDocumentId;
    }

    public String getDocumentName() {
        return mDocumentName;
    }

    public List<String> getUrl() {
        return mUrl;
    }

    public void setDocumentId(String documentId) {
        mDocumentId = documentId;
    }

    public void setDocumentName(String documentName) {
        mDocumentName = documentName;
    }

    /**
     * Replaces the list object outright, so any URLs parsed into the previous list are no longer
     * referenced here.
     */
    public void setUrl(List<String> url) {
        mUrl = url;
    }

    public CandidateDocument(JSONObject jsonObject) {
        super(jsonObject);

        if (this.jsonObject == null) {
            return;
        }

        mDocumentName = getStringFromJSON("name", this.jsonObject);
        mDocumentId = getStringFromJSON("id", this.jsonObject);

        // The array is read through the single-argument helper, unlike the name and id reads,
        // which pass this.jsonObject.
        JSONArray jsonArray = getJsonArrayFromJsonObj("url");
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                String urlItem = getStringInJSONArrayAtIndex(i, jsonArray);
                mUrl.add(urlItem);
            }
        }
    }
}
