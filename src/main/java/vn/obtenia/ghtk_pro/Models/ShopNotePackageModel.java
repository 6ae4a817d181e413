/*
 * Decides whether the note guide may appear today, storing the last day it appeared and a running
 * count in a dedicated preference file.
 */
package vn.obtenia.ghtk_pro.Models;

import android.content.Context;

import com.bradenex.orderprocess.common.GhtkTime;

/**
 * Lưu ngày và số lần đã hiển thị hướng dẫn ghi chú.
 */
public class ShopNotePackageModel extends BaseModel {
    public ShopNotePackageModel(Context mContext) {
        super(mContext);
    }

    private final String CURRENT_DAY = "CURRENT_DAY_SHOW_GUIDE";
    private final String COUNT_IN_DAY = "SHOW_IN_TODAY";

    /**
     * Every true result records a showing, so call this only when the guide is about to appear. A
     * second call on the same day returns false. The first call sets the count to 1 and each new
     * day adds one, so day 8 stores 8; from then on 8 > 7 returns false. The guide therefore
     * appears on at most 8 days, and the count never resets.
     */
    public boolean isTodayShowing() {
        String cuDay = GhtkTime.getCurrentDay();
        if (isKeyExist(CURRENT_DAY)) {
            int showInDay = getIntValue(COUNT_IN_DAY, 0);
            if (showInDay > 7) return false;
            String saveDay = getStringValue(CURRENT_DAY, "");
            if (saveDay.equals(cuDay)) return false;
            else {
                saveSharedPrefences(CURRENT_DAY, cuDay);
                showInDay = showInDay + 1;
                saveSharedPreferences(COUNT_IN_DAY, showInDay);
            }
        } else {
            saveSharedPrefences(CURRENT_DAY, cuDay);
            int showInDay = 1;
            saveSharedPreferences(COUNT_IN_DAY, showInDay);
        }
        return true;
    }


    @Override
    public String getSharedPreferencesFileKey() {
        return "vn.obtenia.ghtk_pro.shownoteconfig";
    }
}
