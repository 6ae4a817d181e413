/*
 * Holder for one uploaded image's id, address, extension, type and creation time, set and read
 * through getters and setters. It implements Serializable with no declared serial version, so
 * adding, removing or renaming a field changes the computed version, and instances serialized
 * earlier no longer read back.
 */
package com.bradenex.gbusiness.xproject.model;

import java.io.Serializable;

/** An image that the upload service took: its id, address, extension, mime type and time. */
public class UploadImage implements Serializable {
    /**
     * No annotations are present, so any mapping to external keys goes by these field names.
     */
    private String id;
    private String url;
    private String ext;
    private String mine;
    private String created;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getMine() {
        return mine;
    }

    public void setMine(String mine) {
        this.mine = mine;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
