/*
 * Plain Gson target for one uploaded file record: id, stored and original file names, extension,
 * size, CDN id, thumbnail and URL, timestamps, uploader and user type. It declares no constructor
 * and no defaults, so every field is null until Gson or a setter fills it, and each getter returns
 * its field unchanged. id, size and user type are Long, so a missing key stays null instead of
 * becoming 0, and the created and modified times stay strings as received.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

public class ImageData {

    @SerializedName("id")
    private Long mId;
    @SerializedName("file_name")
    private String mFileName;
    @SerializedName("original_name")
    private String mOriginalName;
    @SerializedName("extension")
    private String mExtension;
    @SerializedName("size")
    private Long mSize;
    @SerializedName("cdn_id")
    private String mCdnId;
    @SerializedName("thumbnail")
    private String mThumbnail;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("created")
    private String mCreated;
    @SerializedName("modified")
    private String mModified;
    @SerializedName("uploaded_by")
    private String mUploadedBy;
    @SerializedName("user_type")
    private Long mUserType;

    public String getCdnId() {
        return mCdnId;
    }

    public void setCdnId(String cdnId) {
        mCdnId = cdnId;
    }

    public String getCreated() {
        return mCreated;
    }

    public void setCreated(String created) {
        mCreated = created;
    }

    public String getExtension() {
        return mExtension;
    }

    public void setExtension(String extension) {
        mExtension = extension;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getModified() {
        return mModified;
    }

    public void setModified(String modified) {
        mModified = modified;
    }

    public String getOriginalName() {
        return mOriginalName;
    }

    public void setOriginalName(String originalName) {
        mOriginalName = originalName;
    }

    public Long getSize() {
        return mSize;
    }

    public void setSize(Long size) {
        mSize = size;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public void setThumbnail(String thumbnail) {
        mThumbnail = thumbnail;
    }

    public String getUploadedBy() {
        return mUploadedBy;
    }

    public void setUploadedBy(String uploadedBy) {
        mUploadedBy = uploadedBy;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public Long getUserType() {
        return mUserType;
    }

    public void setUserType(Long userType) {
        mUserType = userType;
    }
}
