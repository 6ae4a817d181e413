package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

import com.google.gson.annotations.SerializedName;

/**
 * The chat channel an order is created from (the "pageChannel" JSON of a page channel): its id and
 * the customer's name, phone and address, where the chat copied a phone, name or address out of a
 * message (tmp_*) that one wins.
 */
public class ChannelDTO {
    @SerializedName("channel")
    private String channel = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("tmp_name")
    private String nameCopy = "";
    @SerializedName("phone")
    private String phone = "";
    @SerializedName("tmp_phone")
    private String phoneCopy = "";
    @SerializedName("tmp_address")
    private String address = "";
    // the chat page the order starts from: its page id, its name, the draft, post and comment it
    // came from, the screen that opened it and whether the chat's data may fill the new order
    @SerializedName("pid")
    private String pid = "";
    @SerializedName("channel_name")
    private String channelName = "";
    @SerializedName("client_draft_id")
    private String clientDraftId = "";
    @SerializedName("post_pkg_id")
    private String postPkgId = "";
    @SerializedName("comment_id")
    private String commentId = "";
    @SerializedName("last_from")
    private String lastFrom = "";
    @SerializedName("is_action_copy_data_to_create_order")
    private int isActionCopyDataToCreateOrder = 0;

    public String getChannel() {
        return channel;
    }

    public String getName() {
        return nameCopy != null && !nameCopy.isEmpty() ? nameCopy : name;
    }

    public String getPhone() {
        return phoneCopy != null && !phoneCopy.isEmpty() ? phoneCopy : phone;
    }

    public String getAddress() {
        return address;
    }

    public String getPid() {
        return pid;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getClientDraftId() {
        return clientDraftId;
    }

    public String getPostPkgId() {
        return postPkgId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getLastFrom() {
        return lastFrom;
    }

    public int getIsActionCopyDataToCreateOrder() {
        return isActionCopyDataToCreateOrder;
    }
}
