/*
 * Holds one media or file attachment. It can be filled by Gson through the serialized names,
 * copied from an Attachment or AttachmentDTO, or read key by key from a JSONObject through
 * BaseObject helpers. The type checks below are substring matches against fileMime, fileName, the
 * raw mMine field, or the getMine()/getType() fallbacks. Which source a check reads decides
 * whether one field can stand in for another that is missing. Local UI state sits beside the
 * server fields and changes only through setters or the public field.
 */
package com.bradenex.shopservice.data.remote.response.campaign;

import com.bradenex.shopservice.data.model.campaign.Attachment;
import com.bradenex.shopservice.data.model.campaign.TypeMessage;
import com.bradenex.shopservice.data.model.campaign.UserDTO;
import com.bradenex.shopservice.data.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.net.URLDecoder;

import org.json.JSONObject;

public class GalleryDTO extends BaseObject {

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("file_name")
    private String fileName = "";

    @SerializedName("created")
    private String created;

    /**
     * isExcel, isSvg, isPdf and isDoc read this field raw; the other checks go through getMine(),
     * which falls back to type.
     */
    @SerializedName("mine")
    private String mMine;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    @SerializedName("file_mime")
    private String fileMime;

    @SerializedName("duration")
    private double duration;

    @SerializedName("size")
    private long size;

    @SerializedName("file_id")
    private String fileId;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    @SerializedName("channel_id")
    private String channelId;

    @SerializedName("id")
    private String id;

    /**
     * No constructor here sets author or messageId, so they come only from Gson or from the
     * setters.
     */
    @SerializedName("author")
    private UserDTO author;

    @SerializedName("message_id")
    private String messageId;

    /**
     * No constructor sets these four fields; they start at false, null, false and 0.
     */
    private boolean isSelected = false;
    private TypeMessage typeMessage;
    private boolean statusSended = false;
    public int positionPlaying = 0;

    public GalleryDTO() {
    }

    /**
     * Copies fields one to one and never assigns mMine, duration, created, channelId or id, so
     * getMine() here relies on type.
     */
    public GalleryDTO(Attachment attachment) {
        this.fileId = attachment.getId();
        this.fileName = attachment.getFileName();
        this.url = attachment.getUrl();
        this.thumbnail = attachment.getUrlThumbnail();
        this.size = attachment.getFileSize();
        this.width = attachment.getWidth();
        this.height = attachment.getHeight();
        this.fileMime = attachment.getExtension();
        this.type = attachment.getType();
    }

    public GalleryDTO(AttachmentDTO obj) {
        // A null argument leaves every field at its declared default; for example, fileName stays
        // "".
        if (obj == null) {
            return;
        }
        // If a getter throws, the exception is printed, fields assigned before it keep their
        // values, and later ones stay at their defaults.
        try {
            this.fileId = obj.getId();
            this.fileName = obj.getUrl();
            this.url = obj.getUrl();
            this.thumbnail = obj.getThumbnail();
            // Size, width and height are null-checked before unboxing, so a null leaves the
            // primitive at 0 instead of failing.
            if (obj.getSize() != null) {
                this.size = obj.getSize().intValue();
            }
            if (obj.getWidth() != null) {
                this.width = obj.getWidth();
            }
            if (obj.getHeight() != null) {
                this.height = obj.getHeight();
            }
            // The extension fills both fileMime and mMine, so getMine() and isVideo/isImage see
            // the same value.
            this.fileMime = obj.getExt();
            this.mMine = obj.getExt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public GalleryDTO(JSONObject jsonObject) {
        super(jsonObject);

        this.thumbnail = getStringFromJSON("thumbnail", jsonObject);
        // "file_name" wins over "name"; with neither key, fileName keeps its "" default.
        if (this.jsonObject.has("file_name")) this.fileName = getStringFromJSON("file_name", jsonObject);
        else if (this.jsonObject.has("name")) this.fileName = getStringFromJSON("name", jsonObject);
        this.created = getStringFromJSON("created", jsonObject);
        this.mMine = getStringFromJSON("mine", jsonObject);
        this.type = getStringFromJSON("type", jsonObject);
        this.url = getStringFromJSON("url", jsonObject);
        this.fileMime = getStringFromJSON("file_mime", jsonObject);
        this.duration = getDoubleFromJsonObj("duration");
        this.size = getIntFromJsonObj("size");
        this.fileId = getStringFromJSON("file_id", jsonObject);
        this.width = getIntFromJsonObj("width");
        this.height = getIntFromJsonObj("height");
        this.channelId = getStringFromJSON("channel_id", jsonObject);
        this.id = getStringFromJSON("id", jsonObject);
    }

    public void setMine(String mine) {
        this.mMine = mine;
    }

    /**
     * Returns mMine; if mMine is empty per StringUtils.isEmpty, returns type; if that is empty
     * too, returns "". Example: mMine "" and type "audio/mpeg" gives "audio/mpeg", so isAudioFile
     * is true.
     */
    public String getMine() {
        String mime = StringUtils.isEmpty(mMine) ? type : mMine;
        return StringUtils.isEmpty(mime) ? "" : mime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFileName() {
        return fileName;
    }

    public String getCreated() {
        return created;
    }

    public UserDTO getAuthor() {
        return author;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Prefers type. When type is empty, it uses getMine(), which reads the type field rather than
     * getType(), so there is no recursion. Example: type "" and mMine "video/mp4" gives
     * "video/mp4".
     */
    public String getType() {
        return StringUtils.isEmpty(type) ? getMine() : type;
    }

    public String getUrl() {
        return url;
    }

    public String getFileMime() {
        return fileMime;
    }

    public double getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public String getFileId() {
        return fileId;
    }

    public int getWidth() {
        return width;
    }

    public String getId() {
        return id;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getHeight() {
        return height;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setAuthor(UserDTO author) {
        this.author = author;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileMime(String fileMime) {
        this.fileMime = fileMime;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public TypeMessage getTypeMessage() {
        return typeMessage;
    }

    public void setTypeMessage(TypeMessage typeMessage) {
        this.typeMessage = typeMessage;
    }

    public boolean isStatusSended() {
        return statusSended;
    }

    public void setStatusSended(boolean statusSended) {
        this.statusSended = statusSended;
    }

    /**
     * Both parts must hold: fileMime names mp4 or x-m4v, and getType() contains "video". A null
     * fileMime gives false.
     */
    public boolean isVideo() {
        return getFileMime() != null && (getFileMime().contains("mp4") || getFileMime().contains("x-m4v")) && getType().contains("video");
    }

    /**
     * Same shape as isVideo: fileMime must contain jpg, png or jpeg, and getType() must contain
     * "image". Example: fileMime "image/png" with mMine "image/png" and empty type gives true;
     * fileMime "png" with type "file" gives false.
     */
    public boolean isImage() {
        return getFileMime() != null && (getFileMime().contains("jpg") || getFileMime().contains("png") || getFileMime().contains("jpeg")) && getType().contains("image");
    }

    /**
     * Returns the text after the last dot, so "a.tar.gz" gives "gz". With no dot, lastIndexOf
     * gives -1 and the whole name is returned. fileName must not be null.
     */
    public String getTypeFileFromPath() {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    public boolean isAudioFile() {
        if (getMine() == null) return false;
        return getMine().contains("audio");
    }

    /**
     * Matching is a case-sensitive substring search, so "IMAGE/PNG" matches nothing here, while
     * "image/webp" matches through "image".
     */
    public boolean isImageFile() {
        if (getMine() == null) return false;
        return getMine().contains("image") || getMine().contains("sticker")
                || getMine().contains("image/jpeg") || getMine().contains("jpg")
                || getMine().contains("dng") || getMine().contains("png");
    }

    public boolean isVideoFile() {
        if (getMine() == null) return false;
        return getMine().contains("video") || getMine().contains("mp4");
    }

    /**
     * Unlike isImageFile and isVideoFile, this check has no null guard and no "dng" term; audio
     * types give false.
     */
    public boolean isMediaFile() {
        return getMine().contains("video") || getMine().contains("image") || getMine().contains("sticker")
                || getMine().contains("image/jpeg") || getMine().contains("jpg")
                || getMine().contains("png") || getMine().contains("mp4");
    }

    /**
     * && binds tighter than ||, so a match on either fileName or mMine is enough; "xls" alone also
     * catches "xlsx".
     */
    public boolean isExcel() {
        return !StringUtils.isEmpty(fileName) && (fileName.contains("xlsx") || fileName.contains("xls"))
                || !StringUtils.isEmpty(mMine) && (mMine.contains("xlsx") || mMine.contains("xls"));
    }

    public boolean isSvg() {
        return !StringUtils.isEmpty(fileName) && fileName.contains("svg")
                || !StringUtils.isEmpty(mMine) && mMine.contains("svg");
    }

    public boolean isPdf() {
        return !StringUtils.isEmpty(fileName) && fileName.contains("pdf")
                || !StringUtils.isEmpty(mMine) && mMine.contains("pdf");
    }

    /**
     * Because this is a substring test, a name such as "doc_scan.pdf" makes both isDoc and isPdf
     * true.
     */
    public boolean isDoc() {
        return !StringUtils.isEmpty(fileName) && (fileName.contains("doc") || fileName.contains("docx"))
                || !StringUtils.isEmpty(mMine) && (mMine.contains("doc") || mMine.contains("docx"));
    }

    public String getDecodeFileName() {
        return !StringUtils.isEmpty(fileName) ? replacer(fileName) : "";
    }

    public String replacer(String url) {
        try {
            // A '%' not followed by two hex digits becomes "%25", so URLDecoder does not reject it
            // as a broken escape.
            url = url.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            // Turning '+' into "%2B" keeps a literal plus that URLDecoder would otherwise turn
            // into a space. Example: "50%+off%20x.pdf" becomes "50%25%2Boff%20x.pdf" and then
            // decodes to "50%+off x.pdf".
            url = url.replaceAll("\\+", "%2B");
            url = URLDecoder.decode(url, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

}
