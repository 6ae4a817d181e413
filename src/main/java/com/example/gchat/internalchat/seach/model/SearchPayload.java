/*
 * Holds a search request's payload type and search value as two plain strings, with no parsing or
 * checks; both stay null until set.
 */
package com.example.gchat.internalchat.seach.model;

public class SearchPayload {

    private String mPayloadType;

    private String mSearchValue;

    public String getPayloadType() {
        return mPayloadType;
    }

    public void setPayloadType(String payloadType) {
        this.mPayloadType = payloadType;
    }

    public String getSearchValue() {
        return mSearchValue;
    }

    public void setSearchValue(String searchValue) {
        this.mSearchValue = searchValue;
    }
}
