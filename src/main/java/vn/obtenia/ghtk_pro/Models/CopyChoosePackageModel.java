/*
 * Decides whether a guide may be shown now, rate-limited per calendar day and across days through
 * three counters kept in its own preferences file. Each call records itself: it stores the last
 * day seen, the number of distinct days seen and the calls made that day. For example, on the
 * first day four calls return true, true, true, false; once COUNT_DAY passes 3, only the first
 * call of each new day returns true.
 */
package vn.obtenia.ghtk_pro.Models;

import android.content.Context;

import com.bradenex.orderprocess.common.GhtkTime;

public class CopyChoosePackageModel extends BaseModel {
    private final String CURRENT_DAY = "CURRENT_DAY_SHOW_GUIDE";
    private final String COUNT_IN_DAY = "COUNT_IN_DAY_SHOW_GUIDE";
    private final String COUNT_DAY = "COUNT_DAY_SHOW_GUIDE";

    public CopyChoosePackageModel(Context mContext) {
        super(mContext);
    }

    /**
     * Kiểm tra điều kiện có còn được phép hiển thị trong ngày hay không
     */
    public boolean isTodayShowing() {
        boolean isShow = false;
        String today = GhtkTime.getCurrentDay();
        // No COUNT_DAY key means the method has never run, so the counters are seeded and the
        // guide is shown.
        if(isKeyExist(COUNT_DAY)){
            int countDay = getIntValue(COUNT_DAY, 0);
            // Past seven counted days every call returns false without updating storage; the call
            // on the eighth distinct day still sees 7, records 8 and shows.
            if (countDay > 7) return false;
            String currentDay = getStringValue(CURRENT_DAY, "");
            // The stored day and the GhtkTime.getCurrentDay value are compared as strings; any
            // difference counts as a new day.
            if (currentDay.equals(today)) {
                int countInDay;
                // From the fourth day on only the first call of a day passes (stored 1 becomes 2,
                // so hidden); earlier days allow calls 1 to 3. COUNT_IN_DAY keeps rising on hidden
                // calls too.
                if(getIntValue(COUNT_DAY, 0) > 3){
                    countInDay = getIntValue(COUNT_IN_DAY, 1) + 1;
                    saveSharedPreferences(COUNT_IN_DAY, countInDay);
                    if (countInDay > 1)  isShow = false;
                    else isShow = true;
                }else {
                    countInDay = getIntValue(COUNT_IN_DAY, 1) + 1;
                    saveSharedPreferences(COUNT_IN_DAY, countInDay);
                    if (countInDay > 3) isShow = false;
                    else isShow = true;
                }
            } else {
                // A new day increments the day counter and resets the daily count to 1, so the
                // first call of each day shows.
                saveSharedPrefences(CURRENT_DAY, today);
                saveSharedPreferences(COUNT_DAY, countDay + 1);
                saveSharedPreferences(COUNT_IN_DAY, 1);
                isShow = true;
            }
        }else {
            saveSharedPrefences(CURRENT_DAY, today);
            saveSharedPreferences(COUNT_DAY, 1);
            saveSharedPreferences(COUNT_IN_DAY, 1);
            isShow = true;
        }
        return isShow;
    }
    @Override
    public String getSharedPreferencesFileKey() {
        return "vn.obtenia.ghtk_pro.conditionshow";
    }
}
