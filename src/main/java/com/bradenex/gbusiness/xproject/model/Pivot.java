/*
 * Gson model for a pivot entry pairing an int faq_id with a pid; getPid returns "" when the pid is
 * missing.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

public class Pivot {

    @SerializedName("faq_id")
    private int faqId;

    @SerializedName("pid")
    private String pid;

    public String getPid() {
        return pid == null ? "" : pid;
    }

    public int getFaqId() {
        return faqId;
    }
}
