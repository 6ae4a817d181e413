/*
 * Identifies a channel by id, mode and type. All three are plain strings with no defaults, so any
 * field not given to a constructor or setter stays null.
 */
package com.bradenex.shopservice.data.model.customer;

public class ChannelModel {
    private String channelId;
    private String channelMode;
    private String channelType;

    public ChannelModel() {
    }

    public ChannelModel(String channelId, String channelMode, String channelType) {
        this.channelId = channelId;
        this.channelMode = channelMode;
        this.channelType = channelType;
    }

    /**
     * Sets only the id. Mode and type remain null until their setters are called.
     */
    public ChannelModel(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelMode() {
        return channelMode;
    }

    public void setChannelMode(String channelMode) {
        this.channelMode = channelMode;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }
}
