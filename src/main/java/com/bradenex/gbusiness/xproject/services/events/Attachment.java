/*
 * Gson model whose list of image strings is read from the JSON key "images"; the list stays null
 * when that key is absent.
 */
package com.bradenex.gbusiness.xproject.services.events;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attachment {
    @SerializedName("images")
    List<String> mListImage;

    public List<String> getListImage() {
        return mListImage;
    }
}
