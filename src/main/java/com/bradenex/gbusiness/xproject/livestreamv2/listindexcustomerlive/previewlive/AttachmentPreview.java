package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import com.bradenex.gbusiness.xproject.model.BaseObject;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * An image or video of a reply template (imageAndVideoPath): its type ("image" or "video"), its
 * link and, for a video, its thumbnail.
 */
public class AttachmentPreview extends BaseObject {
    @SerializedName("type")
    private String type = "";
    @SerializedName("url")
    private String url = "";
    @SerializedName("thumbnail")
    private String thumbnail = "";

    public AttachmentPreview(JSONObject object) {
        super(object);
        type = getStringFromJsonObj("type");
        url = getStringFromJsonObj("url");
        thumbnail = getStringFromJsonObj("thumbnail");
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
