/*
 * Gson body carrying a single bookmark id under the bookmark_id key, set after construction
 * through its setter.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import com.google.gson.annotations.SerializedName;

public class UnBookmark {
    @SerializedName("bookmark_id")
    String mBookmarkId;

    public void setBookmarkId(String bookmarkId) {
        this.mBookmarkId = bookmarkId;
    }

    public String getBookmarkId() {
        return mBookmarkId;
    }
}
