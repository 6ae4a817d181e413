/*
 * Plain data holder for one mail folder entry: a display label, a message count, a key string and
 * a selection flag, all set through the constructor or setters with no checks. The nested Key
 * class supplies the lowercase key strings.
 */
package com.example.gchat.internalchat.channellist.model;

/**
 * Model MailType
 */
public class MailType {
    /**
     * thu muc
     */
    private String mMailType;

    /**
     * so luong thu trong thu muc
     */
    private int mMailCount;

    /**
     * key : SENT,DRAFTS,TRASH,JUNK
     */
    private String mMailKey;

    /**
     * Selected thu muc
     */
    private boolean mIsSelected;

    public MailType(String mailType, int mailCount, String mailKey) {
        mMailType = mailType;
        mMailCount = mailCount;
        mMailKey = mailKey;
    }

    public void setMailKey(String key) {
        mMailKey = key;
    }

    public String getMailKey() {
        return mMailKey;
    }

    public String getMailType() {
        return mMailType;
    }

    public void setMailType(String mailType) {
        this.mMailType = mailType;
    }

    public int getMailCount() {
        return mMailCount;
    }

    public void setMailCount(int mailCount) {
        this.mMailCount = mailCount;
    }

    /**
     * Selection starts false because the constructor never sets it; only setSelected changes it.
     */
    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        this.mIsSelected = selected;
    }

    /**
     * Key is an inner, non-static class, but its constants are static final, so they are read as
     * MailType.Key.SENT without any instance.
     */
    public class Key {
        public static final String SENT = "sent";
        public static final String DRAFTS = "drafts";
        public static final String TRASH = "trash";
        public static final String JUNK = "junk";
    }
}
