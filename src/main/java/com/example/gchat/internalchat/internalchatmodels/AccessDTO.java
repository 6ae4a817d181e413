/*
 * Holds a user's presence state (a code and a last-active timestamp string) and turns it into a
 * Vietnamese status label for display. getActiveStatus first checks isActive, then falls back to
 * the time elapsed since mLastActive, so both fields should be set by the JSON constructor or the
 * setters before it is called.
 */
package com.example.gchat.internalchat.internalchatmodels;

import com.bradenex.utils.StringUtils;
import com.bradenex.utils.TimeUtils;

import gchat.ghtk.gservice.model.BaseObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class AccessDTO extends BaseObject {
    /**
     * Defaults to "inactive", so an instance from the no-arg constructor is not active until
     * setCode is called.
     */
    private String mCode = "inactive";
    private String mLastActive = "";

    public AccessDTO() {

    }

    public AccessDTO(JSONObject jsonObject) {
        super(jsonObject);
        mCode = getStringFromJSON("code", jsonObject);
        mLastActive = getStringFromJSON("last_active", jsonObject);
    }

    public boolean isActive() {
        return "active".equals(mCode);
    }

    public String getActiveStatus() {
        if (isActive()) {
            return "Đang hoạt động";
        } else {
            if (!StringUtils.isEmpty(mLastActive)) {
                Date date = TimeUtils.convertStringToDate(mLastActive);
                Date now = new Date();
                // Elapsed milliseconds between the parsed last-active time and now; each unit
                // below is truncated from this same value.
                long diff = now.getTime() - date.getTime();
                long minute = TimeUnit.MILLISECONDS.toMinutes(diff);
                long hour = TimeUnit.MILLISECONDS.toHours(diff);
                long day = TimeUnit.MILLISECONDS.toDays(diff);
                String timeAgo = "";
                // Picks the coarsest unit that is still under its limit, e.g. 90 minutes gives
                // minute=90 and hour=1, so the label uses "1 giờ trước".
                if (minute < 60) {
                    timeAgo = minute + " phút trước";
                } else if (hour < 24) {
                    timeAgo = hour + " giờ trước";
                } else if (day < 30) {
                    timeAgo = day + " ngày trước";
                } else {
                    // After 30 or more days, shows the calendar date in the device's default time
                    // zone instead of a count.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                    sdf.setTimeZone(TimeZone.getDefault());
                    timeAgo = "từ ngày " + sdf.format(date);
                }

                return "Hoạt động " + timeAgo;
            } else {
                return "Không hoạt động";
            }
        }
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setLastActive(String lastActive) {
        mLastActive = lastActive;
    }

    public String getCode() {
        return mCode;
    }

    public String getLastActive() {
        return mLastActive;
    }
}
