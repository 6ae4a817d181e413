/*
 * Describes one file attached to a message, filled from a gallery item, from a JSON object or from
 * a local file, with getters and some chainable setters. The type string drives the is...File
 * predicates, each a case-sensitive substring test except where noted, so one type can satisfy
 * several of them. getDecodeFileName turns a URL-encoded name into readable text without changing
 * the stored name.
 */
package com.bradenex.shopservice.data.model.campaign;

import com.bradenex.shopservice.data.remote.response.campaign.GalleryDTO;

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
    private boolean isSelected = false;
    private int mWidth;
    private int mHeight;
    private String mExtension;
    private long mFileSize;
    private int status = -1;
    private String mMessageId;

    public Attachment() {
    }

    public Attachment(GalleryDTO galleryModel) {
        // The author's full name is used as the file name, or empty text when the item has no
        // author; only name and url are filled, and the rest keep their defaults.
        fileName = galleryModel.getAuthor() != null ? galleryModel.getAuthor().getFullname() : "";
        url = galleryModel.getUrl();
    }

    public Attachment(JSONObject json) {
        this.id = getStringFromJSON("id", json);
        this.type = getStringFromJsonObj("mine", json);
        this.url = getStringFromJsonObj("url", json);
        this.fileName = getStringFromJsonObj("name", json);
        this.mWidth = getIntFromJsonObj("width", json);
        this.mHeight = getIntFromJsonObj("height", json);
        this.mExtension = getStringFromJSON("ext", json);
        this.mFileSize = getLongFromJsonObj("size", json);
        // Thumbnail and duration are read only for video or audio types; any other type leaves
        // them empty and 0 even if the JSON carries them.
        if (type.contains("video") || type.contains("audio")) {
            this.mUrlThumbnail = getStringFromJsonObj("url_thumbnail", json);
            this.mDuration = getDoubleFromJsonObj("duration", json);
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int mStatus) {
        this.status = mStatus;
    }

    public String getExtension() {
        return mExtension;
    }

    public void setExtension(String extension) {
        this.mExtension = extension;
    }

    public long getFileSize() {
        return mFileSize;
    }

    public void setFileSize(long fileSize) {
        this.mFileSize = fileSize;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public void setMessageId(String messageId) {
        this.mMessageId = messageId;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        this.mHeight = height;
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

    public void setUrlThumbnail(String mUrlThumbnail) {
        this.mUrlThumbnail = mUrlThumbnail;
    }

    public double getDuration() {
        return mDuration;
    }

    public void setDuration(double mDuration) {
        this.mDuration = mDuration;
    }

    public String getCreatedts() {
        return mCreatedts;
    }

    public void setCreatedts(String mCreatedts) {
        this.mCreatedts = mCreatedts;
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

    public boolean isAudioFile() {
        return getType().contains("audio");
    }
    public boolean isImageFile() {
        // Upper-casing lets both "jpg" and "JPG" match here, while isMediaFile below tests
        // lowercase "jpg" and "png" exactly as written.
        return getType().contains("image") || getType().contains("sticker") || getType().contains("image/jpeg") || getType().toUpperCase().contains("JPG") || getType().toUpperCase().contains("PNG");
    }
    public boolean isVideoFile() {
        return getType().contains("video") || getType().contains("mp4");
    }

    public boolean isPdf() {
        return getType().contains("pdf");
    }
    public boolean isExcel() {
        // Only the "xls" test lower-cases the type, so "XLS" and "xlsx" both match; the other two
        // tests are case-sensitive.
        return getType().toLowerCase().contains("xls") || getType().contains("spreadsheet") || getType().contains("ms-excel");
    }
    public boolean isDoc() {
        return getType().contains("doc") || getType().contains("docx");
    }

    public boolean isMediaFile() {
        return (getType().contains("video") ||
                getType().contains("image") ||
                getType().contains("sticker") ||
                getType().contains("image/jpeg") ||
                getType().contains("jpg") ||
                getType().contains("png") ||
                getType().contains("mp4"));
    }

    // The type is taken from the file extension
    public void getInfo(File file) {
        // Example: for /storage/a/photo.jpg the type becomes "jpg" and fileName "photo.jpg". With
        // no dot anywhere, lastIndexOf gives -1, so the whole path becomes the type; a dot only in
        // a folder name yields the text after it, such as "v2/file".
        url = file.getAbsolutePath();
        type = url.substring((url.lastIndexOf(".") + 1));
        fileName = file.getName();
    }

    public String getDecodeFileName() {
        String textFileName = fileName;
        try {
            // For "my%20file+1.pdf" this returns "my file 1.pdf", since URLDecoder also turns "+"
            // into a space.
            return URLDecoder.decode(textFileName, "UTF-8");

        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A malformed escape such as a lone "%" throws IllegalArgumentException; the stack
            // trace is printed and the raw name below is returned instead.
            e.printStackTrace();
        }
        return textFileName;
    }
}
