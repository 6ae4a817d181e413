/*
 * Describes one file by id, name, ext, mine, size, duration, URLs, path, creation time and
 * dimensions, built either from a JSON object or from a GalleryDTO. The JSON constructor reads
 * each key through BaseObject helpers, and the gallery constructor copies matching values from the
 * entry. There are no setters, so the fields hold what the chosen constructor wrote.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class FileDTO extends BaseObject {
    /*
   "ext":"jpg",
   "mine":"image/jpg",
   "size":39192,
   "duration":0,
   "id":2322,
   "path":"/2017/06/16/283cc87344f8f1675f408e0dba64df94a7acb27f/1497581433455_2300361291540480_2705211342126400.jpg",
   "created":"2017-06-16T04:57:13.000Z",
   "height":0,
   "width":0
     */
    @SerializedName("ext")
    private String ext;
    /**
     * The key is spelled "mine", and the field, getter and SerializedName all keep that spelling.
     * They must match the incoming key exactly.
     */
    @SerializedName("mine")
    private String mine;
    @SerializedName("size")
    private long size;
    @SerializedName("duration")
    private double duration;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("recureUrl")
    private String recureUrl;
    @SerializedName("path")
    private String path;
    @SerializedName("created")
    private String created;
    /**
     * Dimensions are ints, so a file with no dimension data leaves both at 0.
     */
    @SerializedName("height")
    private int height;
    @SerializedName("width")
    private int width;

    public FileDTO(JSONObject jsonObject) {
        super(jsonObject);
        // An empty object is treated like null: the constructor returns before reading, leaving
        // strings null and numbers zero.
        if (jsonObject == null || jsonObject.length() == 0) return;
        id = getStringFromJSON("id", jsonObject);
        name = getStringFromJSON("name", jsonObject);
        ext = getStringFromJSON("ext", jsonObject);
        mine = getStringFromJSON("mine", jsonObject);
        size = getIntFromJsonObj("size", jsonObject);
        duration = getDoubleFromJsonObj("duration", jsonObject);
        url = getStringFromJSON("url", jsonObject);
        recureUrl = getStringFromJSON("recureUrl", jsonObject);
        path = getStringFromJSON("path", jsonObject);
        created = getStringFromJSON("created", jsonObject);
        height = getIntFromJsonObj("height", jsonObject);
        width = getIntFromJsonObj("width", jsonObject);
    }

    /**
     * Does not pass any JSON to super, so BaseObject's no-argument constructor runs and this
     * object holds no JSON. ext and path are not set and stay null. The gallery URL fills both url
     * and recureUrl, and the gallery type becomes mine.
     */
    public FileDTO(GalleryDTO galleryDTO) {
        this.id = galleryDTO.getFileId();
        this.name = galleryDTO.getFileName();
        this.duration = galleryDTO.getDuration();
        this.url = galleryDTO.getUrl();
        this.recureUrl = galleryDTO.getUrl();
        this.created = galleryDTO.getCreated();
        this.height = galleryDTO.getHeight();
        this.width = galleryDTO.getWidth();
        this.size = galleryDTO.getSize();
        this.mine = galleryDTO.getType();
    }

    public String getExt() {
        return ext;
    }

    public String getMine() {
        return mine;
    }

    public double getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    public String getRecureUrl() {
        return recureUrl;
    }

    public long getSize() {
        return size;
    }

    public String getCreated() {
        return created;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public int getHeight() {
        return height;
    }
}
