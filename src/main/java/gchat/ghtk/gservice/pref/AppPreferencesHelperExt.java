/*
 * Stores and reads a few string values in a private preference file named
 * "operator_daily_report_admin": a COD action session, a station id, a station list, the time that
 * list was fetched, and an area/warehouse title. Every save writes synchronously with commit.
 * Every getter returns "" when the key was never written, so a caller cannot tell an unset value
 * from a saved empty one. clearAllData removes only the station list and its fetch time.
 */
package gchat.ghtk.gservice.pref;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferencesHelperExt {
    private static final String PREF_SAVE_STATION_LIST = "PREF_SAVE_STATION_LIST";
    private static final String PREF_SAVE_TIME_GET_STATION_LIST = "PREF_SAVE_TIME_GET_STATION_LIST";
    private static final String PREF_SAVE_TITLE_AREA_WAREHOUSE_SELECTOR = "PREF_SAVE_TITLE_AREA_WAREHOUSE_SELECTOR";
    /**
     * Unlike the static keys above, these two are instance fields, but each holds the same fixed
     * string, so the stored key names do not depend on the instance.
     */
    private final String PREF_STATION_ID_TAKE_BILL = "PREF_STATION_ID_TAKE_BILL";
    private final String COD_ACTION_SESSION = "COD_ACTION_SESSION";

    private final SharedPreferences mPrefs;

    public AppPreferencesHelperExt(Context context) {
        // The file is chosen by name, so separate instances built from contexts of the same app
        // read and write the same entries.
        mPrefs = context.getSharedPreferences("operator_daily_report_admin", Context.MODE_PRIVATE);
    }

    public void saveCODActionSession(String value) {
        // commit blocks the calling thread until the write finishes; its boolean result is not
        // passed back to the caller.
        mPrefs.edit().putString(COD_ACTION_SESSION, value).commit();
    }

    public String getCodActionSession() {
        return mPrefs.getString(COD_ACTION_SESSION, "");
    }

    public void saveStationIDTakeBill(String stationId) {
        mPrefs.edit().putString(PREF_STATION_ID_TAKE_BILL, stationId).commit();
    }

    public String getStationIDTakeBill() {
        return mPrefs.getString(PREF_STATION_ID_TAKE_BILL, "");
    }

    public void clearStationIDTakeBill() {
        // The key is removed rather than set to "", so afterwards getStationIDTakeBill falls back
        // to its "" default.
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.remove(PREF_STATION_ID_TAKE_BILL);
        editor.commit();
    }

    public void saveStationList2Filter(String listStationFilter) {
        String prefName = PREF_SAVE_STATION_LIST;
        // The whole list is kept as one string, so any splitting or parsing happens in the caller.
        mPrefs.edit().putString(prefName, listStationFilter).commit();
    }

    public void saveTimeGetStationList(String timeGet) {
        String prefName = PREF_SAVE_TIME_GET_STATION_LIST;
        mPrefs.edit().putString(prefName, timeGet).commit();
    }

    public void saveTitleAreaWareHouse(String value) {
        String prefName = PREF_SAVE_TITLE_AREA_WAREHOUSE_SELECTOR;
        mPrefs.edit().putString(prefName, value).commit();
    }

    public String getTitleAreaWareHouse() {
        return mPrefs.getString(PREF_SAVE_TITLE_AREA_WAREHOUSE_SELECTOR, "");
    }

    public String getTimeGetStationList() {
        return mPrefs.getString(PREF_SAVE_TIME_GET_STATION_LIST, "");
    }

    public String getStationList2Filter() {
        return mPrefs.getString(PREF_SAVE_STATION_LIST, "");
    }

    public void clearAllData() {
        // Both keys go in one commit and disappear together; the title, station id and COD session
        // entries are left in place.
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.remove(PREF_SAVE_STATION_LIST);
        editor.remove(PREF_SAVE_TIME_GET_STATION_LIST);
        editor.commit();
    }
}
