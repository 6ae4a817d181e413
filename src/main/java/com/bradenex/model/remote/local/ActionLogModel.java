/*
 * Holds one action log row, both for Room and for sending. Room builds rows through the
 * no-argument constructor and the setters, because every other constructor is marked @Ignore. Code
 * that logs an action uses those constructors to fill the screen and button fields, then sets the
 * rest through setters. Three fields are also @Ignore, so they never reach the table and are lost
 * when a stored row is read back. The three-, four- and five-argument constructors chain, each
 * adding one field to the one before it.
 */
package com.bradenex.model.remote.local;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One user action, stored in ghtk_action_log until it is pushed to the tracing server. The
 * constructors fill the screen and button the action happened on; device and app fields are
 * filled when the action is logged.
 */
@Entity(tableName = "ghtk_action_log")
public class ActionLogModel {
    /**
     * Left at 0 on a new log, it is treated as unset and Room assigns the next id on insert; a row
     * read back carries its stored id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String version;
    /**
     * Stored as text exactly as given; this class neither formats nor parses it, so its format is
     * whatever the caller writes.
     */
    private String timestamp;
    private String userId;
    private String appName;
    private String appVersion;
    private String deviceModel;
    private String deviceOs;
    private String action;
    /**
     * Boxed Long, so a tap position that was never set stays null and is stored as a null column
     * rather than 0; the Kotlin forms in ActionLogModels pass null by default.
     */
    private Long coordinateX;
    private Long coordinateY;
    private String previousScreenId;
    private String previousButtonId;
    private String screenId;
    private String buttonId;
    private String channelId;
    /**
     * Primitive int, so a log without a menu group stores 0, the same default the Kotlin forms in
     * ActionLogModels pass.
     */
    private int menuId;
    private String packageOrder;
    private String draftOrder;
    private String issueId;
    private String messageId;
    private String quickReplyId;
    private String tagId;
    private String links;
    private String reactionType;
    private String fileId;
    private String fileType;
    private String attachmentSource;
    private String shopCode;
    private String customerId;
    private String customerPhone;
    private String fbPostId;
    private String commentId;
    private String addressId;
    private String packageTagId;
    private String packageStatus;
    private String topicId;
    private String screenName;
    private String buttonName;
    /**
     * Free text column; the log-event constructor stores its action result here.
     */
    private String status;

    /**
     * JSON text with details of the action; not a column, so it travels only with a log that is
     * sent before it is stored.
     */
    @Ignore
    private String extraInfo;
    /**
     * Not stored: like extraInfo, this flag and takePhoto exist only on the object in memory, and
     * a row read back from ghtk_action_log has both false.
     */
    @Ignore
    private boolean updateSDK;
    @Ignore
    private boolean takePhoto;

    /**
     * Room builds rows read from the table with this constructor and then fills the private fields
     * through their setters, so every column needs a getter and setter pair.
     */
    public ActionLogModel() {
    }

    /**
     * Argument order is screen id, button id, screen name. The Kotlin forms reorder their own
     * arguments into it, so fromLabel(label, block, action_name) stores action_name as the button
     * id and block as the screen name.
     */
    @Ignore
    public ActionLogModel(String screenId, String buttonId, String screenName) {
        this.screenId = screenId;
        this.buttonId = buttonId;
        this.screenName = screenName;
    }

    /**
     * Delegates the first three fields to the three-argument constructor, then adds the button
     * name; no other field is touched, so the version, timestamp and device fields stay null.
     */
    @Ignore
    public ActionLogModel(String screenId, String buttonId, String screenName, String buttonName) {
        this(screenId, buttonId, screenName);
        this.buttonName = buttonName;
    }

    /**
     * Adds extraInfo on top of the four-argument form; the screen and button fields come through
     * the same chain.
     */
    @Ignore
    public ActionLogModel(String screenId, String buttonId, String screenName, String buttonName, String extraInfo) {
        this(screenId, buttonId, screenName, buttonName);
        this.extraInfo = extraInfo;
    }

    /**
     * A step of a flow: the flow name, the step number, what the step does and its result.
     */
    @Ignore
    public ActionLogModel(String logEventName, String logEventVersion, String logEventContext, String logActionResult,
                          boolean isUpdateSDK, boolean isTakePhoto) {
        // The flow fields reuse columns: the flow name is stored as screenId, the step number as
        // buttonId, what the step does as buttonName and its result as status, so the table shows
        // them under those names, while screenName stays null.
        this.screenId = logEventName;
        this.buttonId = logEventVersion;
        this.buttonName = logEventContext;
        this.status = logActionResult;
        // These two flags are @Ignore fields, so unlike the four values above they never reach
        // ghtk_action_log.
        this.updateSDK = isUpdateSDK;
        this.takePhoto = isTakePhoto;
    }

    public int getId() {
        return id;
    }

    /**
     * Room calls this with the stored id when reading; setting a non-zero id by hand on a new log
     * makes the insert use that id instead of a generated one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Returns the boxed value, so a caller unboxing it into a long must handle null.
     */
    public Long getCoordinateX() {
        return coordinateX;
    }

    public void setCoordinateX(Long coordinateX) {
        this.coordinateX = coordinateX;
    }

    public Long getCoordinateY() {
        return coordinateY;
    }

    public void setCoordinateY(Long coordinateY) {
        this.coordinateY = coordinateY;
    }

    public String getPreviousScreenId() {
        return previousScreenId;
    }

    public void setPreviousScreenId(String previousScreenId) {
        this.previousScreenId = previousScreenId;
    }

    public String getPreviousButtonId() {
        return previousButtonId;
    }

    public void setPreviousButtonId(String previousButtonId) {
        this.previousButtonId = previousButtonId;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getButtonId() {
        return buttonId;
    }

    public void setButtonId(String buttonId) {
        this.buttonId = buttonId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getPackageOrder() {
        return packageOrder;
    }

    public void setPackageOrder(String packageOrder) {
        this.packageOrder = packageOrder;
    }

    public String getDraftOrder() {
        return draftOrder;
    }

    public void setDraftOrder(String draftOrder) {
        this.draftOrder = draftOrder;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getQuickReplyId() {
        return quickReplyId;
    }

    public void setQuickReplyId(String quickReplyId) {
        this.quickReplyId = quickReplyId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public String getReactionType() {
        return reactionType;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getAttachmentSource() {
        return attachmentSource;
    }

    public void setAttachmentSource(String attachmentSource) {
        this.attachmentSource = attachmentSource;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getFbPostId() {
        return fbPostId;
    }

    public void setFbPostId(String fbPostId) {
        this.fbPostId = fbPostId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getPackageTagId() {
        return packageTagId;
    }

    public void setPackageTagId(String packageTagId) {
        this.packageTagId = packageTagId;
    }

    public String getPackageStatus() {
        return packageStatus;
    }

    public void setPackageStatus(String packageStatus) {
        this.packageStatus = packageStatus;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public boolean isUpdateSDK() {
        return updateSDK;
    }

    public void setUpdateSDK(boolean updateSDK) {
        this.updateSDK = updateSDK;
    }

    public boolean isTakePhoto() {
        return takePhoto;
    }

    public void setTakePhoto(boolean takePhoto) {
        this.takePhoto = takePhoto;
    }
}
