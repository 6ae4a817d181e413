package com.example.basemedia.model;

import org.json.JSONObject;

/**
 * An image of a message's attachment (the images of a popular question's answer): its address and
 * the title shown under it. Read from the attachment's JSON.
 */
public class ImageAttached {
    private String url;
    private String title;

    public ImageAttached(JSONObject json) {
        url = json.optString("url", "");
        title = json.optString("title", "");
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
