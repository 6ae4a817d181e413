/*
 * Holds a channel-details response as Gson reads it through the SerializedName keys. It carries
 * the channel info, uploaded gallery items, totals, the user, share-link settings and a load-more
 * flag. It has only fields with getters and setters and no logic.
 */
package com.example.gchat.internalchat.channeldetails.dto;

import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChannelInforDTO {
    /**
     * This starts as an empty InforDTO, and the gallery list as an empty list. So when these keys
     * are absent from the JSON the getters return objects rather than null; passing null to a
     * setter still stores null.
     */
    @SerializedName("channel_info")
    private InforDTO mInforDTO = new InforDTO();
    @SerializedName("channel_upload")
    private List<GalleryDTO> mGalleryDTOS = new ArrayList<>();
    @SerializedName("total_gallery")
    private int mTotalGallery;
    @SerializedName("total_user")
    private int mTotalUser;
    @SerializedName("count_member_active")
    private int mCountMemberActive;
    /**
     * Filled from the JSON key user.
     */
    @SerializedName("user")
    private UserDTO mSenderObj;
    @SerializedName("is_show_share_link")
    private int mIsShowShareLink;
    @SerializedName("status")
    private int mStatus;
    /**
     * The share link is read from the key url.
     */
    @SerializedName("url")
    private String mShareLink;

    public void setCountMemberActive(int countMemberActive){
        mCountMemberActive = countMemberActive;
    }

    public int getCountMemberActive(){
        return mCountMemberActive;
    }

    public int getTotalGallery(){
        return mTotalGallery;
    }

    public int getTotalUser(){
        return mTotalUser;
    }

    public void setTotalGallery(int totalGallery){
        mTotalGallery = totalGallery;
    }

    public void setTotalUser(int totalUser){
        mTotalUser = totalUser;
    }

    public void setSenderObj(UserDTO senderObj){
        mSenderObj = senderObj;
    }

    public UserDTO getSenderObj(){
        return mSenderObj;
    }

    public void setIsShowShareLink(int isShowShareLink){
        mIsShowShareLink = isShowShareLink;
    }

    public int getIsShowShareLink(){
        return mIsShowShareLink;
    }

    public int getStatus(){
        return mStatus;
    }

    public void setStatus(int status){
        mStatus = status;
    }

    public String getShareLink(){
        return mShareLink;
    }

    public void setShareLink(String shareLink){
        mShareLink = shareLink;
    }

    public InforDTO getInforDTO() {
        return mInforDTO;
    }

    public void setInforDTO(InforDTO inforDTO) {
        mInforDTO = inforDTO;
    }

    public List<GalleryDTO> getGalleryDTOS() {
        return mGalleryDTOS;
    }

    public void setGalleryDTOS(List<GalleryDTO> galleryDTOS) {
        mGalleryDTOS = galleryDTOS;
    }
    /**
     * Read from the camelCase key isLoadMore, unlike the snake_case keys above; it is false when
     * the key is absent.
     */
    @SerializedName("isLoadMore") private boolean mIsLoadMore;

    public boolean isLoadMore() {
        return mIsLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        mIsLoadMore = loadMore;
    }
}
