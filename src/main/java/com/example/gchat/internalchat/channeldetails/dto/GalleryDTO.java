/*
 * Describes one gallery item of a channel and answers questions about what kind of item it is. It
 * can be filled by Gson through the SerializedName keys, copied from an Attachment, or read by
 * hand from a JSONObject. The item's kind comes from two string fields, mMine and type, and each
 * getter falls back to the other when its own field is empty. The is* checks test those values,
 * fileMime or fileName by substring. getFirstLink pulls the first web link out of the text of the
 * attached message.
 */
package com.example.gchat.internalchat.channeldetails.dto;

import com.example.gchat.internalchat.Utils;
import com.example.gchat.internalchat.internalchatmodels.Attachment;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.utils.previewlink.MetaData;
import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;

import org.json.JSONObject;

public class GalleryDTO extends BaseObject {
    @SerializedName("id")
    private String id;
    @SerializedName("channel_id")
    private String channelId;
    /**
     * Selection flag kept on the item; both constructors leave it false.
     */
    private boolean isSelected = false;


    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("file_name")
    private String fileName;

    /**
     * Sent flag changed only through setStatusSended; both constructors leave it false.
     */
    private boolean statusSended = false;


    @SerializedName("created")
    private String created;
    @SerializedName("author")
    private UserDTO author;
    @SerializedName("channel")
    private Conversation channel;
    @SerializedName("message")
    private TextMessage message;
    @SerializedName("message_id")
    private String messageId;
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;
    @SerializedName("file_mime")
    private String fileMime;
    @SerializedName("duration")
    private int duration;
    @SerializedName("size")
    private long size;
    @SerializedName("file_id")
    private String fileId;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    /**
     * The main kind string. getMine falls back to type when this is empty.
     */
    @SerializedName("mine")
    private String mMine;
    /** Handed to the image preview as KEY_FID. */
    @SerializedName("score")
    private String score;
    /**
     * Filled only through setMetaData; neither constructor sets it.
     */
    private MetaData mMetaData;

    public void setMine(String mine) {
        mMine = mine;
    }

    public String getMine() {
        // Falls back to type when mMine is empty, e.g. mMine null and type "video" gives "video".
        // getType does the reverse, but this method returns the type field directly, so the two
        // never loop; when both are empty it returns type unchanged.
        return StringUtils.isEmpty(mMine) ? type : mMine;
    }

    public void setMetaData(MetaData metaData) {
        mMetaData = metaData;
    }

    public MetaData getMetaData() {
        return mMetaData;
    }

    /**
     * Filled only through setTypeMessage.
     */
    private TypeMessage typeMessage;
    public GalleryDTO() {
    }

    /**
     * Copies the attachment's data; mMine, id, channelId and message stay unset, so getMine
     * resolves to the attachment's type. fileMime takes the extension, so isVideo and isImage test
     * the extension text.
     */
    public GalleryDTO(Attachment attachment) {
        fileId = attachment.getId();
        fileName = attachment.getFileName();
        url = attachment.getUrl();
        thumbnail = attachment.getUrlThumbnail();
        size = attachment.getFileSize();
        width = attachment.getWidth();
        height = attachment.getHeight();
        fileMime = attachment.getExtension();
        type = attachment.getType();
    }

    /**
     * The file name comes from file_name, else from name, else it stays null.
     */
    public GalleryDTO(JSONObject jsonObj) {
        super(jsonObj);
        thumbnail = getStringFromJSON("thumbnail", jsonObj);
        if(jsonObject.has("file_name")) {
            this.fileName = getStringFromJSON("file_name", jsonObj);
        }else if(jsonObject.has("name")) {
            this.fileName = getStringFromJSON("name", jsonObj);
        }

        created = getStringFromJSON("created", jsonObj);
        // An empty author, channel or message object is skipped, leaving that field null instead
        // of building an empty model.
        if (jsonObj.has("author")) {
            JSONObject objAuthor = getJSONObjectFromJSON("author", jsonObj);
            if (objAuthor.length() > 0) {
                author = new UserDTO(objAuthor);
            }
        }
        if (jsonObj.has("channel")) {
            JSONObject objChannel = getJSONObjectFromJSON("channel", jsonObj);
            if (objChannel.length() > 0) {
                channel = new Conversation(objChannel);
            }
        }
        if (jsonObj.has("message")) {
            JSONObject objMessage = getJSONObjectFromJSON("message", jsonObj);
            if (objMessage.length() > 0) {
                message = new TextMessage(objMessage);
            }
        }
        mMine = getStringFromJSON("mine", jsonObj);
        type = getStringFromJSON("type", jsonObj);
        url = getStringFromJSON("url", jsonObj);
        fileMime = getStringFromJSON("file_mime", jsonObj);

        duration = getIntFromJsonObj("duration");
        // optLong gives 0 when size is missing or not a number.
        size = jsonObj.optLong("size");
        fileId = getStringFromJSON("file_id", jsonObj);

        width = getIntFromJsonObj("width");
        height = getIntFromJsonObj("height");


        channelId = getStringFromJSON("channel_id", jsonObj);

        // A non-zero integer id is turned into text, e.g. 42 becomes "42"; otherwise the id is
        // read as a string.
        int idJson = getIntFromJsonObj("id", jsonObj);
        if (idJson != 0) {
            id = idJson + "";
        } else {
            id = getStringFromJSON("id", jsonObj);
        }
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

    public Conversation getChannel() {
        return channel;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getScore() {
        return score;
    }

    public String getType() {
        // Falls back to the mime, e.g. type null and mMine "image/png" gives "image/png".
        return StringUtils.isEmpty(type) ? getMine() : type;
    }

    public TextMessage getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public String getFileMime() {
        return fileMime;
    }

    public int getDuration() {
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

    public void setChannel(Conversation channel) {
        this.channel = channel;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMessage(TextMessage message) {
        this.message = message;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileMime(String fileMime) {
        this.fileMime = fileMime;
    }

    public void setDuration(int duration) {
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
     * Needs the resolved type to be non-null. A null fileMime gives false.
     */
    public boolean isVideo() {
        // For example, fileMime "video/mp4" with type "video" gives true; fileMime "mov" gives
        // false whatever the type is.
        return getFileMime() != null && (getFileMime().contains("mp4") || getFileMime().contains("x-m4v")) && getType().contains("video");
    }

    public boolean isImage() {
        return getFileMime() != null && (getFileMime().contains("jpg") || getFileMime().contains("png") || getFileMime().contains("jpeg")) && getType().contains("image");
    }

    /**
     * Returns the text after the last dot, e.g. "a.b.pdf" gives "pdf". A name with no dot is
     * returned whole, because lastIndexOf gives -1. fileName must be non-null.
     */
    public String getTypeFileFromPath() {
        return this.fileName.substring(this.fileName.lastIndexOf(".") + 1);
    }

    /**
     * Splits the message text on whitespace, tests each piece with the web-link pattern and keeps
     * the first match found in each piece. With no message, only an empty string is scanned.
     * Returns null when nothing matches.
     */
    public String getFirstLink() {
        String slt = "";
        if (message != null) {
            slt = message.getContentDesc().toString();
        }

        Set<String> listLink = new LinkedHashSet<>();
        String[] listTextDisplayString = slt.split("\\s+");


        for (String item : listTextDisplayString) {
            Matcher call = Utils.patternLinkWebV2.matcher(item);
            if (call.find()) {
                // Duplicates collapse, and insertion order is kept, so with several links the one
                // returned is the first one in the text.
                listLink.add(call.group());
            }
        }

        Iterator iter = listLink.iterator();
        if (!listLink.isEmpty()) {
        } else {
            return null;
        }
        return (String) iter.next();
    }

    /**
     * These four checks go through getMine, so the fallback to type applies and the resolved value
     * must be non-null.
     */
    public boolean isAudioFile() {
        return getMine().contains("audio");
    }

    public boolean isImageFile() {
        return getMine().contains("image") || getMine().contains("sticker")
                || getMine().contains("image/jpeg") || getMine().contains("jpg") || getMine().contains("png");
    }

    public boolean isVideoFile() {
        return getMine().contains("video") || getMine().contains("mp4");
    }

    /**
     * True exactly when isImageFile or isVideoFile would be true, since it tests the union of
     * their substrings.
     */
    public boolean isMediaFile() {
        return getMine().contains("video") || getMine().contains("image") || getMine().contains("sticker")
                || getMine().contains("image/jpeg") || getMine().contains("jpg") || getMine().contains("png") || getMine().contains("mp4");
    }

    /**
     * Unlike the checks above, these read fileName and mMine directly, without the fallback to
     * type. A null or empty value simply fails its side of the test. Matching is by substring
     * anywhere, so "report.xlsx" or a mime containing "xls" both count.
     */
    public boolean isExcel() {
        return (!StringUtils.isEmpty(fileName) && (fileName.contains("xlsx") || fileName.contains("xls")))
                || (!StringUtils.isEmpty(mMine) && (mMine.contains("xlsx") || mMine.contains("xls")));
    }

    public boolean isSvg() {
        return (!StringUtils.isEmpty(fileName) && fileName.contains("svg"))
                || (!StringUtils.isEmpty(mMine) && mMine.contains("svg"));
    }

    public boolean isPdf() {
        return (!StringUtils.isEmpty(fileName) && fileName.contains("pdf"))
                || (!StringUtils.isEmpty(mMine) && mMine.contains("pdf"));
    }

    public boolean isDoc() {
        return (!StringUtils.isEmpty(fileName) && (fileName.contains("doc") || fileName.contains("docx")))
                || (!StringUtils.isEmpty(mMine) && (mMine.contains("doc") || mMine.contains("docx")));
    }

    /**
     * Decodes URL escapes, e.g. "my%20file.pdf" becomes "my file.pdf" and "+" becomes a space. A
     * malformed escape gives the undecoded name.
     */
    public String getDecodeFileName() {
        try {
            return URLDecoder.decode(fileName, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
            return fileName;
        }
    }
}
