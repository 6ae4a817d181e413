/*
 * Image record built either from a URL plus a flag or from a server JSON object, using the
 * getIntFromJsonObj and getStringFromJsonObj helpers inherited from BaseObject. The state flag is
 * what ProductDTOV2.getImageUpload checks: only images whose state is true add their URL to the
 * upload list. Images parsed from JSON start with state false, so they stay out of that list
 * unless setState(true) is called. Images built with the two-argument constructor carry whatever
 * flag the caller passes.
 */
package com.bradenex.product.model.product;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ImageModel extends BaseObject {
    private int id = 0;
    private String file_name = "";
    private String cdn_id = "";
    private String url =  "";
    private int size = 0;
    private String original_name = "";
    private int user_type = 0;
    private String uploaded_by = "";
    private String extension = "";
    private  String created = "";
    private String modified = "";
    /**
     * Neither constructor reads thumbnail, so it stays "" unless setThumbnail is used.
     */
    private String thumbnail = "";
    private String filePath = "";
    private boolean state = false;

    /**
     * Only url and state are set here; every other field keeps its initializer, such as id 0 and
     * empty strings.
     */
    public ImageModel(String url, boolean state) {
        this.url = url;
        this.state = state;
    }

    public ImageModel(JSONObject jsonObject) {
        super(jsonObject);
        id = getIntFromJsonObj("id");
        file_name = getStringFromJsonObj("file_name");
        cdn_id = getStringFromJsonObj("cdn_id");
        url = getStringFromJsonObj("url");
        size = getIntFromJsonObj("size");
        // Forced to false so that a freshly parsed image does not count as one to upload in
        // ProductDTOV2.getImageUpload.
        state = false;
        original_name = getStringFromJsonObj("original_name");
        user_type = getIntFromJsonObj("user_type");
        uploaded_by = getStringFromJsonObj("uploaded_by");
        extension = getStringFromJsonObj("extension");
        created = getStringFromJsonObj("created");
        modified = getStringFromJsonObj("modified");
        // The JSON key is "file_path" while the field is filePath, so renaming either side breaks
        // this mapping.
        filePath = getStringFromJsonObj("file_path");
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
