package com.example.gchat.internalchat.notification;

import com.example.gchat.R;
import com.bradenex.utils.StringUtils;

public enum NotificationType {
    MENTIONED, QUOTED, DEFAULT, REACTION, PACKAGE_LOG, TICKET, PACKAGE_LOG_IGHTK, COMMENT, POST, DONATE;

    /**
     * lấy ra resource image theo loại notification
     * @return resource image
     */
    public int getResourceImg() {
        // Only MENTIONED and QUOTED have their own icon. Every other type, DEFAULT included, gets
        // the gray circle.
        switch (this) {
            case MENTIONED:
                return R.drawable.ic_sign_at;
            case QUOTED:
                return R.drawable.ic_quote_white;
        }
        return R.drawable.background_circle_gray_dark;
    }

    /**
     * lấy ra loại notification theo key
     * gồm có: mentioned, quoted, reaction, package_logs, ticket
     * @param key loại notification
     * @return type notification
     */
    public static NotificationType typeOfValue(String key) {
        // Empty keys map to DEFAULT before the switch.
        if (StringUtils.isEmpty(key))
            return DEFAULT;

        // Matching is exact and case-sensitive. Note "package_logs" is plural, so "package_log" or
        // "Mentioned" fall to DEFAULT.
        switch (key) {
            case "mentioned": return MENTIONED;
            case "quoted": return QUOTED;
            case "reaction": return REACTION;
            case "package_logs": return PACKAGE_LOG;
            case "ticket": return TICKET;
            default: return DEFAULT;
        }
    }
}
