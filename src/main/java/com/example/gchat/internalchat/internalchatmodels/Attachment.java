/*
 * Describes one file attached to a message, built from server JSON, from a gallery item, or from a
 * local file through getInfo. The type string drives everything else: the is*File checks classify
 * the attachment by case-sensitive substring matches on it, and the JSON constructor only reads
 * thumbnail and duration when it names video or audio. Selection and upload status are mutable UI
 * state kept beside the parsed data.
 */
package com.example.gchat.internalchat.internalchatmodels;

import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;

import gchat.ghtk.gservice.model.BaseObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONObject;

public class Attachment extends BaseObject {
    private String id = "";
    private String type = "";
    private String url = "";
    private String fileName = "";
    private String mUrlThumbnail = "";
    private double mDuration = 0;
    private String mCreatedts = "";
    private String mMessageId;
    private boolean isSelected = false;
    /**
     * Starts at -1 until setStatus assigns a value.
     */
    private int status = -1;
    private String mExtension;
    private int mWidth;
    private int mHeight;
    private long mFileSize;

    public Attachment() {
    }

    /**
     * Reads each field by key and never passes the object to the BaseObject constructor.
     */
    public Attachment(JSONObject jsonObject) {
        id = getStringFromJSON("id", jsonObject);
        // The type is read from the "mine" key; the video/audio test below and the is*File checks
        // all look inside this string.
        type = getStringFromJsonObj("mine", jsonObject);
        url = getStringFromJsonObj("url", jsonObject);
        fileName = getStringFromJsonObj("name", jsonObject);
        mWidth = getIntFromJsonObj("width", jsonObject);
        mHeight = getIntFromJsonObj("height", jsonObject);
        mExtension = getStringFromJSON("ext", jsonObject);
        mFileSize = getLongFromJsonObj("size", jsonObject);
        // Only video or audio attachments get a thumbnail URL and duration; every other type keeps
        // "" and 0.
        if (type.contains("video") || type.contains("audio")) {
            mUrlThumbnail = getStringFromJsonObj("url_thumbnail", jsonObject);
            mDuration = getDoubleFromJsonObj("duration", jsonObject);
        }
    }

    /**
     * Sets only fileName and url; fileName holds the gallery author's full name, or "" when there
     * is no author.
     */
    public Attachment(GalleryDTO galleryDTO) {
        fileName = galleryDTO.getAuthor() != null ? galleryDTO.getAuthor().getFullname() : "";
        url = galleryDTO.getUrl();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExtension() {
        return mExtension;
    }

    public void setExtension(String extension) {
        mExtension = extension;
    }

    public long getFileSize() {
        return mFileSize;
    }

    public void setFileSize(long fileSize) {
        mFileSize = fileSize;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public void setMessageId(String messageId) {
        mMessageId = messageId;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public String getType() {
        return type;
    }

    public Attachment setType(String type) {
        this.type = type;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Attachment setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrlThumbnail() {
        return mUrlThumbnail;
    }

    public void setUrlThumbnail(String urlThumbnail) {
        mUrlThumbnail = urlThumbnail;
    }

    public double getDuration() {
        return mDuration;
    }

    public void setDuration(double duration) {
        mDuration = duration;
    }

    public String getCreatedts() {
        return mCreatedts;
    }

    public void setCreatedts(String createdts) {
        mCreatedts = createdts;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Case-sensitive substring test, so a type of "AUDIO/mp3" would not match.
     */
    public boolean isAudioFile() {
        return getType().contains("audio");
    }

    /**
     * The "JPG" and "PNG" tests upper-case the type first, so a bare extension like "jpg" set by
     * getInfo still counts as an image.
     */
    public boolean isImageFile() {
        return getType().contains("image") || getType().contains(
                "sticker") || getType().contains(
                "image/jpeg") || getType().toUpperCase().contains("JPG") || getType().toUpperCase().contains("PNG");
    }

    /**
     * The "mp4" test catches bare extensions from getInfo, which carry no "video" prefix.
     */
    public boolean isVideoFile() {
        return getType().contains("video") || getType().contains("mp4");
    }

    public boolean isPdf() {
        return getType().contains("pdf");
    }
    public boolean isExcel() {
        return getType().contains("xlsx");
    }
    /**
     * Any type containing "docx" also contains "doc", so the first test alone decides the result.
     */
    public boolean isDoc() {
        return getType().contains("doc")||getType().contains("docx");
    }

    /**
     * Combines the image and video checks; audio, PDF and office types are not media here.
     */
    public boolean isMediaFile() {
        return getType().contains("video") || getType().contains(
                "image") || getType().contains("sticker") || getType().contains(
                "image/jpeg") || getType().toUpperCase().contains("JPG") || getType().toUpperCase().contains("PNG") || getType().contains("mp4");
    }

    /**
     * Overwrites url, type and fileName from a local file. The type becomes the text after the
     * last dot, e.g. "/sdcard/a/clip.mp4" gives "mp4", which isVideoFile accepts; with no dot,
     * lastIndexOf returns -1 and the whole path becomes the type.
     */
    public void getInfo(File file) {
        url = file.getAbsolutePath();
        type = url.substring(url.lastIndexOf(".") + 1);
        fileName = file.getName();
    }

    /**
     * URL-decodes the name, e.g. "my%20file.pdf" becomes "my file.pdf"; a malformed escape makes
     * decode throw, and the raw fileName is returned instead.
     */
    public String getDecodeFileName() {
        try {
            return URLDecoder.decode(fileName, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        return fileName;
    }
}
