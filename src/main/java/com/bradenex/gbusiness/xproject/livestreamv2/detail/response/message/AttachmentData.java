/*
 * Gson-mapped message attachment holding a url and a kind string, whose getter reports "photo" as
 * "image".
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.response.message;

import com.bradenex.ui.Utils.StringUtils;
import com.google.gson.annotations.SerializedName;

public class AttachmentData {

    @SerializedName(value = "url")
    private String url;

    @SerializedName(value = "mine")
    private String mine;

    public String getUrl() {
        return url;
    }

    public String getMine() {
        if (!StringUtils.isEmpty(mine)) {
            // The field itself is rewritten, so from the first read on it holds "image" for either
            // value; null or empty values pass through unchanged.
            mine = mine.equals("image") || mine.equals("photo") ? "image" : mine;
        }
        return mine;
    }
}
