/*
 * Holds the channel-list filter options, whose fields carry Gson names for the request keys. The
 * defaults are descending sort, read type "all", counting total channels and no tag ids. It also
 * keeps a local flag that records whether the user changed sort, read type or tags.
 */
package com.example.gchat.internalchat.ListConversation.model;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.utils.StringUtils;

public class ListChannelFilterDTO {
    @SerializedName("group_id")
    private int mGroupId;

    @SerializedName("is_disable_notification")
    private Boolean mIsDisableNotification;

    @SerializedName("sorted")
    private String mSortMsgCreated = "desc";

    @SerializedName("read_type")
    private String mReadType = "all";

    @SerializedName("is_count_total_channel")
    private boolean mIsCountTotalChannel = true;

    @SerializedName("tag_ids")
    private String mTagIds = "";

    /**
     * This flag is set only by the sort, read-type and tag setters, or by calling its own setter
     * directly; group, notification and count changes leave it unchanged.
     */
    private boolean mIsHasFilterCondition = false;


    public void setHasFilterCondition(boolean isHasFilterCondition) {
        this.mIsHasFilterCondition = isHasFilterCondition;
    }

    public boolean isHasFilterCondition() {
        return mIsHasFilterCondition;
    }

    public void setDisableNotification(Boolean disableNotification) {
        this.mIsDisableNotification = disableNotification;
    }

    public Boolean isDisableNotification() {
        return mIsDisableNotification;
    }

    /**
     * The count rises from 3 to 4 when tag ids are present; for example, "" gives 3 and "5,7"
     * gives 4.
     */
    public int getTotalFilterCount() {
        return !StringUtils.isEmpty(mTagIds) ? 4 : 3;
    }

    public String getSortMsgCreated() {
        return mSortMsgCreated;
    }

    public void setSortMsgCreated(String sortMsgCreated) {
        this.mSortMsgCreated = sortMsgCreated;
        setHasFilterCondition(true);
    }

    public String getReadType() {
        return mReadType;
    }

    public void setReadType(String readType) {
        this.mReadType = readType;
        setHasFilterCondition(true);
    }

    public int getGroupId() {
        return mGroupId;
    }

    public void setGroupId(int mGroupId) {
        this.mGroupId = mGroupId;
    }

    public boolean isCountTotalChannel() {
        return mIsCountTotalChannel;
    }

    public void setCountTotalChannel(boolean mIsCountTotalChannel) {
        this.mIsCountTotalChannel = mIsCountTotalChannel;
    }

    public String getTagIds() {
        return mTagIds;
    }

    public void setTagIds(String mTagIds) {
        this.mTagIds = mTagIds;
        setHasFilterCondition(true);
    }
}
