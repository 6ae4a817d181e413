package com.example.gchat.notification;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages NotificationCenterImp collected for one chat channel, with the channel id they
 * belong to.
 */
public class NotificationInfo {
    private String channelId;

    private List<BodyNotification> bodyNotificationList = new ArrayList<>();

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public List<BodyNotification> getBodyNotificationList() {
        return bodyNotificationList;
    }

    public void setBodyNotificationList(List<BodyNotification> bodyNotificationList) {
        this.bodyNotificationList = bodyNotificationList;
    }
}
