/*
 * Gson model of a page entry with a name, pid, avatar and nested Pivot; the string getters turn an
 * absent key into an empty string, while getPivot returns null when the key is absent.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

public class PagesItem {

    @SerializedName("name")
    private String name;

    @SerializedName("pivot")
    private Pivot pivot;

    @SerializedName("pid")
    private String pid;

    @SerializedName("avatar")
    private String avatar;

    public String getName() {
        return name == null ? "" : name;
    }

    public Pivot getPivot() {
        return pivot;
    }

    public String getPid() {
        return pid == null ? "" : pid;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }
}
