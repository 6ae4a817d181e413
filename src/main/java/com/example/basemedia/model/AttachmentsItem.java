package com.example.basemedia.model;

import com.google.gson.annotations.SerializedName;

import com.bradenex.gbusiness.xproject.model.ButtonAttached;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One attachment of a message or comment: an image, sticker, video, file or product card. For a
 * product card the title holds the products' JSON and the duration the subtitle.
 */
public class AttachmentsItem implements Serializable {

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    @SerializedName("title")
    private String title;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("duration")
    private String duration;

    /** The video's length once measured by the player, e.g. "01:05"; not sent by the server. */
    private transient String timePlayCache;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("name")
    private String filename;

    @SerializedName(value = "mine", alternate = "mime")
    private String mine;

    /** The sent time and seen state of the message that holds this attachment. */
    private String sentTime;

    private boolean seen;

    /** The msid the server gave this attachment's part of a sent message. */
    @SerializedName("msid")
    private String msId;

    /**
     * The send result of this part, from the shop event that reports it: its error code, its
     * status ("1" sent, "2" failed) and the event's raw JSON.
     */
    private String errorCode;

    private String sendStatus;

    private String errorDTO;

    /** The buttons of a template attachment (its "buttons"), read from the JSON. */
    private transient List<ButtonAttached> listButton = new ArrayList<>();

    /** The images an attachment carries (its "images"), read from the JSON. */
    private transient List<ImageAttached> listImageAttached = new ArrayList<>();

    public AttachmentsItem() {
    }

    /** Reads an attachment of a message's JSON; absent keys leave null (mine falls back to mime). */
    public AttachmentsItem(JSONObject json, String sentTime, boolean seen) {
        if (json != null) {
            type = json.optString("type", null);
            url = json.optString("url", null);
            title = json.optString("title", null);
            productId = json.optString("product_id", null);
            imageUrl = json.optString("image_url", null);
            duration = json.optString("duration", null);
            thumbnail = json.optString("thumbnail", null);
            filename = json.optString("name", null);
            mine = json.optString("mine", json.optString("mime", null));
            JSONArray buttons = json.optJSONArray("buttons");
            if (buttons != null) {
                for (int i = 0; i < buttons.length(); i++) {
                    JSONObject button = buttons.optJSONObject(i);
                    if (button != null) listButton.add(new ButtonAttached(button));
                }
            }
            JSONArray images = json.optJSONArray("images");
            if (images != null) {
                for (int i = 0; i < images.length(); i++) {
                    JSONObject image = images.optJSONObject(i);
                    if (image != null) listImageAttached.add(new ImageAttached(image));
                }
            }
        }
        this.sentTime = sentTime;
        this.seen = seen;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTimePlayCache() {
        return timePlayCache;
    }

    public void setTimePlayCache(String timePlayCache) {
        this.timePlayCache = timePlayCache;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getMine() {
        return mine;
    }

    public void setMine(String mine) {
        this.mine = mine;
    }

    public String getSentTime() {
        return sentTime;
    }

    public boolean isSeen() {
        return seen;
    }

    public List<ButtonAttached> getListButton() {
        return listButton;
    }

    public List<ImageAttached> getListImageAttached() {
        return listImageAttached;
    }

    public String getMsId() {
        return msId;
    }

    public void setMsId(String msId) {
        this.msId = msId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getErrorDTO() {
        return errorDTO;
    }

    public void setErrorDTO(String errorDTO) {
        this.errorDTO = errorDTO;
    }

    /** The file's extension, lower case, from its name or else its url ("" when there is none). */
    private String fileExt() {
        String name = filename != null && filename.contains(".") ? filename : url;
        if (name == null || !name.contains(".")) return "";
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    }

    public boolean isPdf() {
        return (mine != null && mine.contains("pdf")) || fileExt().equals("pdf");
    }

    public boolean isDoc() {
        return fileExt().equals("doc") || fileExt().equals("docx");
    }

    public boolean isExcel() {
        return fileExt().equals("xls") || fileExt().equals("xlsx");
    }

    public boolean isPowerPoint() {
        return fileExt().equals("ppt") || fileExt().equals("pptx");
    }

    public boolean isText() {
        return fileExt().equals("txt");
    }

    public boolean isCSV() {
        return fileExt().equals("csv");
    }
}
