/*
 * Gson-filled holder for one draft's block status and content, with getters only; is_blocked is
 * kept as a string, not a boolean.
 */
package com.bradenex.orderprocess.object;

import com.google.gson.annotations.SerializedName;

public class BlockedAddress {
    @SerializedName("draft_id")
    private String mDraftId;

    @SerializedName("is_blocked")
    private String mIsBlocked;

    @SerializedName("content")
    private String mContent;

    public String getDraftId() {
        return mDraftId;
    }

    public String getIsBlocked() {
        return mIsBlocked;
    }

    public String getContent() {
        return mContent;
    }
}
