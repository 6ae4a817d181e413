/*
 * Builds a sticker from a JSONObject through BaseObject, with Gson annotations naming the same
 * keys.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import com.bradenex.gbusiness.xproject.model.BaseObject;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * A sticker of a reply template (imageStickerPath): the sticker image and its preview image.
 */
public class Sticker extends BaseObject {
    @SerializedName("resource")
    private String resource = "";
    @SerializedName("pathPreview")
    private String pathPreview = "";

    /**
     * Calls super(object) first. It then replaces both fields' empty-string defaults with the
     * getStringFromJsonObj results for the keys the annotations name.
     */
    public Sticker(JSONObject object) {
        super(object);
        resource = getStringFromJsonObj("resource");
        pathPreview = getStringFromJsonObj("pathPreview");
    }

    public String getResource() {
        return resource;
    }

    public String getPathPreview() {
        return pathPreview;
    }
}
