/*
 * Holds one image entry attached to a package order. The JSONObject constructor fills only
 * filePath, from the "file_path" key. The other fields stay null unless they are set through their
 * setters or filled by Gson, which maps JSON keys to fields through the SerializedName
 * annotations. PackageOrderDetailsDTO builds one of these for each element of its "images" array.
 */
package com.example.gchat.internalchat.packagedetails.dto;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * Extends BaseObject for its getStringFromJSON helper, which the constructor uses.
 */
public class ImagesItem extends BaseObject {

    /**
     * The annotated names match the server's JSON keys, and toString repeats them as labels.
     */
    @SerializedName("created_username")
    private String createdUsername;

    @SerializedName("file_path")
    private String filePath;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("created")
    private String created;

    @SerializedName("file_id")
    private String fileId;

    @SerializedName("created_user_id")
    private String createdUserId;

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("content")
    private String content;

    /**
     * Only file_path is read here; a caller that needs the name, type or creator must set them
     * separately, because this constructor leaves them null.
     */
    public ImagesItem(JSONObject jsonObject) {
        filePath = getStringFromJSON("file_path", jsonObject);
    }

    public void setFilePath(String filePath){
        this.filePath = filePath;
    }

    public String getFilePath(){
        return filePath;
    }

    public void setCreatedUsername(String createdUsername) {
        this.createdUsername = createdUsername;
    }

    public String getCreatedUsername() {
        return createdUsername;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreated() {
        return created;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    public String getCreatedUserId() {
        return createdUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return
                "ImagesItem{" +
                        "file_path = '" + filePath + '\'' +
                        ",created_username = '" + createdUsername + '\'' +
                        ",file_name = '" + fileName + '\'' +
                        ",created = '" + created + '\'' +
                        ",file_id = '" + fileId + '\'' +
                        ",created_user_id = '" + createdUserId + '\'' +
                        ",id = '" + id + '\'' +
                        ",type = '" + type + '\'' +
                        ",content = '" + content + '\'' +
                        "}";
    }
}
