/*
 * Holds one image record, built either from a local path with a selection flag or from a server
 * JSON object through the BaseObject lookup helpers, and exposes every field through plain getters
 * and setters. The two constructors fill different fields, so code reading an instance must know
 * which route created it.
 */
package com.bradenex.gbusiness.xproject.model;

import org.json.JSONObject;

public class ImageModel extends BaseObject {


    private int id = 0;
    private String file_name = "";
    private String cdn_id = "";
    private String url = "";
    private int size = 0;
    private String original_name = "";
    private int user_type = 0;
    private String uploaded_by = "";
    private String extension = "";
    private String created = "";
    private String modified = "";
    /**
     * No constructor fills thumbnail; it stays empty until setThumbnail is called.
     */
    private String thumbnail = "";
    /**
     * Filled from the "file_path" key by the JSON constructor; the path constructor leaves it
     * empty and puts its path in url instead.
     */
    private String filePath = "";
    /**
     * Selection flag; the JSON constructor always resets it to false, so only the path constructor
     * or setState can turn it on.
     */
    private boolean state = false;


    /**
     * Local-image route: only url and state are set, so id, size and the name, date and CDN fields
     * keep their defaults of 0 and empty strings.
     */
    public ImageModel(String path, boolean isSelect) {
        super();
        this.url = path;
        this.state = isSelect;
    }

    public ImageModel(JSONObject jsonObject) {
        // super(jsonObject) must run first because the get...FromJsonObj helpers read from the
        // object BaseObject keeps; each field below is looked up by its JSON key, which differs
        // from the field name only for filePath.
        super(jsonObject);
        this.id = getIntFromJsonObj("id");
        this.file_name = getStringFromJsonObj("file_name");
        this.cdn_id = getStringFromJsonObj("cdn_id");
        this.url = getStringFromJsonObj("url");
        this.size = getIntFromJsonObj("size");
        this.state = false;
        this.original_name = getStringFromJsonObj("original_name");
        this.user_type = getIntFromJsonObj("user_type");
        this.uploaded_by = getStringFromJsonObj("uploaded_by");
        this.extension = getStringFromJsonObj("extension");
        this.created = getStringFromJsonObj("created");
        this.modified = getStringFromJsonObj("modified");
        this.filePath = getStringFromJsonObj("file_path");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getCdn_id() {
        return cdn_id;
    }

    public void setCdn_id(String cdn_id) {
        this.cdn_id = cdn_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getOriginal_name() {
        return original_name;
    }

    public void setOriginal_name(String original_name) {
        this.original_name = original_name;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getUploaded_by() {
        return uploaded_by;
    }

    public void setUploaded_by(String uploaded_by) {
        this.uploaded_by = uploaded_by;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
