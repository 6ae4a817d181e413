/*
 * Holds one uploaded file as Gson reads it from the storage server's answer, with the device path
 * it was sent from; being Serializable with only String fields, the whole object can go through
 * Java serialization.
 */
package gchat.ghtk.gservice.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One file as the storage server returns it after an upload, with the local path it came from.
 */
public class FileUploadDTO implements Serializable {
    /**
     * Gson fills each annotated field from the JSON key named in its annotation, e.g. "id" into
     * imageId, whatever the Java name.
     */
    @SerializedName("id")
    private String imageId;
    @SerializedName("origin_name")
    private String originName;
    @SerializedName("ext")
    private String ext;
    @SerializedName("mine")
    private String mine;
    @SerializedName("cdn_id")
    private String cdnId;
    @SerializedName("url")
    private String url;
    @SerializedName("created")
    private String created;
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * Has no annotation, so Gson matches it by its own field name; it is the one field not named
     * after a server key.
     */
    private String localPath;

    public String getImageId() { return imageId; }
    public void setImageId(String imageId) { this.imageId = imageId; }
    public String getOriginName() { return originName; }
    public void setOriginName(String originName) { this.originName = originName; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public String getMine() { return mine; }
    public void setMine(String mine) { this.mine = mine; }
    public String getCdnId() { return cdnId; }
    public void setCdnId(String cdnId) { this.cdnId = cdnId; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getCreated() { return created; }
    public void setCreated(String created) { this.created = created; }
    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
}
