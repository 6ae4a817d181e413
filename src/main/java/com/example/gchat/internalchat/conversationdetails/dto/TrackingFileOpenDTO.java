/*
 * Packs the context of one file in a chat message as a Gson body, holding the channel's id, mode
 * and type, the message id and message type, the upload id, the file name and the full file
 * description. All eight values are set through one constructor, and the setters allow changes
 * before serialization.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import com.google.gson.annotations.SerializedName;

public class TrackingFileOpenDTO {
    @SerializedName("channel_id")
    private String mChannelId;
    @SerializedName("channel_mode")
    private String mChannelMode;
    @SerializedName("channel_type")
    private String mChannelType;
    @SerializedName("message_id")
    private String mMessageId;
    @SerializedName("msg_type")
    private String mMsgType;
    @SerializedName("upload_id")
    private String mUploadId;
    @SerializedName("filename")
    private String mFileName;
    /**
     * The FileDTO is nested as an object under file_info rather than flattened, so the FileDTO's
     * own serialized names decide the inner keys.
     */
    @SerializedName("file_info")
    private FileDTO mFileDTO;

    /**
     * Takes every field in declaration order; with Gson's default settings, any argument passed as
     * null is omitted, and a null fileDTO drops file_info entirely.
     */
    public TrackingFileOpenDTO(String channelId, String channelMode, String channelType, String messageId,
                               String msgType, String uploadId, String fileName, FileDTO fileDTO) {
        mChannelId = channelId;
        mChannelMode = channelMode;
        mChannelType = channelType;
        mMessageId = messageId;
        mMsgType = msgType;
        mUploadId = uploadId;
        mFileName = fileName;
        mFileDTO = fileDTO;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public void setChannelId(String channelId) {
        mChannelId = channelId;
    }

    public String getChannelMode() {
        return mChannelMode;
    }

    public void setChannelMode(String channelMode) {
        mChannelMode = channelMode;
    }

    public String getChannelType() {
        return mChannelType;
    }

    public void setChannelType(String channelType) {
        mChannelType = channelType;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public void setMessageId(String messageId) {
        mMessageId = messageId;
    }

    public String getMsgType() {
        return mMsgType;
    }

    public void setMsgType(String msgType) {
        mMsgType = msgType;
    }

    public String getUploadId() {
        return mUploadId;
    }

    public void setUploadId(String uploadId) {
        mUploadId = uploadId;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public FileDTO getFileDTO() {
        return mFileDTO;
    }

    public void setFileDTO(FileDTO fileDTO) {
        mFileDTO = fileDTO;
    }
}
