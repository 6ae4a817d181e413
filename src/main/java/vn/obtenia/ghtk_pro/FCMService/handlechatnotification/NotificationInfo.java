/*
 * Holds one chat channel's id, its queued FCM messages and two display flags;
 * NotificationCenterImp keeps one instance per channel and reads the list to build inbox lines.
 */
package vn.obtenia.ghtk_pro.FCMService.handlechatnotification;

import com.example.gchat.internalchat.conversationdetails.dto.BodyNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationInfo {
    private String channelId;
    private boolean isVisiable;
    private boolean isActive;
    private int idNotice;

    private List<BodyNotification> bodyNotificationList = new ArrayList<>();

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getIdNotice() {
        // Derives a number from the channel id's text before the first underscore, e.g. "123_456"
        // gives 123. The long is narrowed to int, keeping the low 32 bits, and a non-numeric
        // prefix throws NumberFormatException.
        return (int) ((long) Long.valueOf(channelId.split("_")[0]));
    }

    public boolean isVisiable() {
        return isVisiable;
    }

    public void setVisiable(boolean visiable) {
        isVisiable = visiable;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public List<BodyNotification> getBodyNotificationList() {
        return bodyNotificationList;
    }

    public void setBodyNotificationList(List<BodyNotification> bodyNotificationList) {
        this.bodyNotificationList = bodyNotificationList;
    }
}
