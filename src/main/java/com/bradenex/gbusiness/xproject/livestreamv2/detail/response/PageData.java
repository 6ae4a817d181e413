/*
 * Gson model for the page object of a post. ParserToModel reads its name and avatar into the post
 * model, and the parser does not use pid.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.response;

import com.google.gson.annotations.SerializedName;

public class PageData {
    @SerializedName("pid")
    private String pid;

    @SerializedName("name")
    private String name;

    @SerializedName("avatar")
    private String avatar;

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
