/*
 * Groups ChatUserDTO objects under one name with a select-all flag for the group. The member count
 * is worked out from the list, not kept as a separate value.
 */
package com.example.gchat.internalchat.searchuser.dto;

import java.util.List;

public class GroupUserDTO {
    private String mGroupName;
    private int mGroupCount;
    private List<ChatUserDTO> mChatUserDTOS;
    /**
     * Nothing in this class updates the members' own isSelected flags when this value changes.
     */
    private boolean isSelectedAll;

    public GroupUserDTO(String groupName, List<ChatUserDTO> chatUserDTOS) {
        this.mGroupName = groupName;
        // Stores the caller's list by reference, so later changes to that list show up in this
        // group and in getGroupCount.
        this.mChatUserDTOS = chatUserDTOS;
    }

    public List<ChatUserDTO> getChatUserDTOS() {
        return mChatUserDTOS;
    }

    public void setChatUserDTOS(List<ChatUserDTO> mChatUserDTOS) {
        this.mChatUserDTOS = mChatUserDTOS;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public void setGroupName(String mGroupName) {
        this.mGroupName = mGroupName;
    }

    /**
     * Recounts on every call and overwrites whatever setGroupCount stored. With three users it
     * returns 3 even after setGroupCount(10), and a null list gives 0.
     */
    public int getGroupCount() {
        mGroupCount = mChatUserDTOS == null ? 0 : mChatUserDTOS.size();
        return mGroupCount;
    }

    public void setGroupCount(int count) {
        this.mGroupCount = count;
    }

    public boolean isSelectedAll() {
        return isSelectedAll;
    }

    public void setSelectedAll(boolean selectedAll) {
        isSelectedAll = selectedAll;
    }
}
