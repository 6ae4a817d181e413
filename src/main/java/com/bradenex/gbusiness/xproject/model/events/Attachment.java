/*
 * Wraps the list of image strings that Gson reads from the capitalised Images key.
 */
package com.bradenex.gbusiness.xproject.model.events;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attachment {
    @SerializedName("Images")
    List<String> mListImage;

    public List<String> getListImage() {
        return mListImage;
    }
}
