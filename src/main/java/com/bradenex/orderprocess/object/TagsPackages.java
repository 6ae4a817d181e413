/*
 * Holds four String fields describing a package tag, each marked @Expose and bound to a snake_case
 * key. There are no setters, so values arrive only through Gson. @Expose takes effect only when
 * the Gson instance is built to exclude fields without it.
 */
package com.bradenex.orderprocess.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagsPackages {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("tag_name")
    private String tag_name;

    @Expose
    @SerializedName("pkg_order")
    private String pkg_order;

    @Expose
    @SerializedName("tag_id")
    private String tag_id;

    public String getId() {
        return id;
    }

    public String getTagName() {
        return tag_name;
    }

    public String getPkgOrder() {
        return pkg_order;
    }

    public String getTagId() {
        return tag_id;
    }

}
