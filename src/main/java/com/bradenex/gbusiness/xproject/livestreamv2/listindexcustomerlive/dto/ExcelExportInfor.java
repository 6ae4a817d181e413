/*
 * Holds the export request body, which Gson writes with the snake_case names given in the
 * @SerializedName annotations. Callers fill it through setters, except sendType, which is read and
 * then added to.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of a livestream's Excel export (api/v1/scenario/post/export): the post, where the
 * customers came from (sendType), the customers' channels (null: all of them) and the shop.
 */
public class ExcelExportInfor {

    @SerializedName("post_id")
    private String postId;

    /**
     * Starts as an empty ArrayList and has no setter, so the only way to fill it is to add to the
     * list that getSendType returns. An untouched request sends an empty array.
     */
    @SerializedName("send_type")
    private List<String> sendType = new ArrayList<>();

    @SerializedName("channel_ids")
    private List<String> channelIds;

    @SerializedName("shop_id")
    private String shopId;

    @SerializedName("shop_code")
    private String shopCode;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public List<String> getSendType() {
        return sendType;
    }

    public List<String> getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(List<String> channelIds) {
        this.channelIds = channelIds;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
