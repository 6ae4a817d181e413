/*
 * Caches report payloads and related settings as strings and ints in a private preferences file
 * named by the constructor argument. Each setter writes one key and commits synchronously, and
 * each getter reads it back with a null, empty or fixed default. The saveTimeGet methods record a
 * minute-precision timestamp, which the matching isOutOfDate method parses to decide whether the
 * cached data is more than one hour old. getReportGetDate reformats a stored date, and
 * clearAllReportData removes the keys in a single commit.
 */
package gchat.ghtk.gservice.pref;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AppPreferencesHelper {

    /**
     * Each key string equals its constant name. Changing a value orphans any data already stored
     * under the old key.
     */
    private static final String PREF_KEY_SAVE_STATION_LIST = "PREF_KEY_SAVE_STATION_LIST";
    private static final String PREF_KEY_TIME_SAVE_REPORT_TODAY = "PREF_KEY_TIME_SAVE_REPORT_TODAY";
    private static final String PREF_KEY_SAVE_REPORT_CURRENT_DAY = "PREF_KEY_SAVE_REPORT_CURRENT_DAY";
    private static final String PREF_KEY_SAVE_REPORT_7_DAY = "PREF_KEY_SAVE_REPORT_7_DAY";
    private static final String PREF_KEY_SAVE_REPORT_1_DAY = "PREF_KEY_SAVE_REPORT_1_DAY";
    private static final String PREF_KEY_DATE_GET_YESTERDAY_REPORT = "PREF_KEY_DATE_GET_YESTERDAY_REPORT";
    private static final String PREF_KEY_DATE_GET_BEFORE_7_DAY_REPORT = "PREF_KEY_DATE_GET_BEFORE_7_DAY_REPORT";
    private static final String PREF_KEY_SAVE_REPORT_QUALITY_ORDER_INDEX = "PREF_KEY_SAVE_REPORT_QUALITY_ORDER_INDEX";
    private static final String PREF_KEY_SAVE_REPORT_DATE = "PREF_KEY_SAVE_REPORT_DATE";
    private static final String PREF_KEY_SAVE_STATION_NAME = "PREF_KEY_SAVE_STATION_NAME";
    private static final String PREF_KEY_SAVE_AVERAGE_REPORT = "PREF_KEY_SAVE_AVERAGE_REPORT";
    private static final String PREF_KEY_SAVE_EMPLOYER_REPORT = "PREF_KEY_SAVE_EMPLOYER_REPORT";
    private static final String PREF_KEY_SAVE_MODULE_ACCOUNT_TYPE = "PREF_KEY_SAVE_MODULE_ACCOUNT_TYPE";
    private static final String PREF_KEY_SAVE_WIDTH_DEVICE = "PREF_KEY_SAVE_WIDTH_DEVICE";
    private static final String PREF_KEY_SAVE_OFFICE_SIZE = "PREF_KEY_SAVE_OFFICE_SIZE";
    private static final String PREF_KEY_SAVE_COD_SIZE = "PREF_KEY_SAVE_COD_SIZE";
    private static final String PREF_KEY_SAVE_COD_PARTTIME_SIZE = "PREF_KEY_SAVE_COD_PARTTIME_SIZE";
    private static final String PREF_KEY_SAVE_PHS_SIZE = "PREF_KEY_SAVE_PHS_SIZE";
    private static final String PREF_KEY_SAVE_USER_PROVINCE_NAME = "PREF_KEY_SAVE_USER_PROVINCE_NAME";
    private static final String PREF_KEY_SAVE_USER_PROVINCE_REGION = "PREF_KEY_SAVE_USER_PROVINCE_REGION";
    private static final String PREF_KEY_SAVE_TICKET_YESTERDAY = "PREF_KEY_SAVE_TICKET_YESTERDAY";
    private static final String PREF_KEY_SAVE_TIME_GET_TICKET_REPORT = "PREF_KEY_SAVE_TIME_GET_TICKET_REPORT";


    /**
     * Opened once in the constructor, and every method reads or writes this same file. Two helpers
     * built with the same prefText therefore see the same data.
     */
    private final SharedPreferences mPrefs;

    public AppPreferencesHelper(Context context, String prefText) {
        mPrefs = context.getSharedPreferences(prefText, Context.MODE_PRIVATE);
    }

    public void setReportBefore7Day(String value) {
        // commit() blocks the calling thread until the write finishes, unlike apply(); its boolean
        // result is not checked.
        mPrefs.edit().putString(PREF_KEY_SAVE_REPORT_7_DAY, value).commit();
    }

    public void setReportYesterday(String value) {
        mPrefs.edit().putString(PREF_KEY_SAVE_REPORT_1_DAY, value).commit();
    }

    public void setReportCurrentDay(String value) {
        mPrefs.edit().putString(PREF_KEY_SAVE_REPORT_CURRENT_DAY, value).commit();
    }

    public void setOrderQualityIndex(String value) {
        mPrefs.edit().putString(PREF_KEY_SAVE_REPORT_QUALITY_ORDER_INDEX, value).commit();
    }

    public void setReportAverageOf4Week(String value) {
        mPrefs.edit().putString(PREF_KEY_SAVE_AVERAGE_REPORT, value).commit();
    }

    public void setEmployerReport(String value) {
        mPrefs.edit().putString(PREF_KEY_SAVE_EMPLOYER_REPORT, value).commit();
    }

    /**
     * getReportGetDate parses this value as dd-MM-yyyy. Other formats fall back to splitting on
     * dashes there.
     */
    public void setReportGetDate(String value) {
        mPrefs.edit().putString(PREF_KEY_SAVE_REPORT_DATE, value).commit();
    }

    public void setStationName(String value) {
        mPrefs.edit().putString(PREF_KEY_SAVE_STATION_NAME, value).commit();
    }

    /**
     * Stores the current local time as dd-MM-yyyy HH:mm with single digits zero-padded. Day 5 of
     * month 3 at 9:07 becomes "05-03-", then the four-digit year, then " 09:07". Calendar.MONTH is
     * zero-based, hence the +1.
     */
    public void saveTimeGetTodayReport() {
        // Exceptions are swallowed; on failure the earlier timestamp, if any, stays in place.
        try {
            Calendar cal = Calendar.getInstance();
            int day, month, year, hour, minutes;
            day = cal.get(Calendar.DAY_OF_MONTH);
            month = cal.get(Calendar.MONTH) + 1;
            year = cal.get(Calendar.YEAR);

            hour = cal.get(Calendar.HOUR_OF_DAY);
            minutes = cal.get(Calendar.MINUTE);
            String dayStr = day < 10 ? "0" + day : day + "";
            String monthStr = month < 10 ? "0" + month : month + "";
            String hourStr = hour < 10 ? "0" + hour : hour + "";
            String minuteStr = minutes < 10 ? "0" + minutes : minutes + "";
            String today = dayStr + "-" + monthStr + "-" + year + " " + hourStr + ":" + minuteStr;
            mPrefs.edit().putString(PREF_KEY_TIME_SAVE_REPORT_TODAY, today).commit();
        } catch (Exception ex) {

        }

    }

    /**
     * Uses the same format as saveTimeGetTodayReport but writes the ticket key, which
     * isOutOfDateTicketData reads.
     */
    public void saveTimeGetTicketReport() {
        try {
            Calendar cal = Calendar.getInstance();
            int day, month, year, hour, minutes;
            day = cal.get(Calendar.DAY_OF_MONTH);
            month = cal.get(Calendar.MONTH) + 1;
            year = cal.get(Calendar.YEAR);

            hour = cal.get(Calendar.HOUR_OF_DAY);
            minutes = cal.get(Calendar.MINUTE);
            String dayStr = day < 10 ? "0" + day : day + "";
            String monthStr = month < 10 ? "0" + month : month + "";
            String hourStr = hour < 10 ? "0" + hour : hour + "";
            String minuteStr = minutes < 10 ? "0" + minutes : minutes + "";
            String today = dayStr + "-" + monthStr + "-" + year + " " + hourStr + ":" + minuteStr;
            mPrefs.edit().putString(PREF_KEY_SAVE_TIME_GET_TICKET_REPORT, today).commit();
        } catch (Exception ex) {

        }

    }

    /**
     * Staff counts are stored exactly as given, as strings, with no parsing or checking.
     */
    public void saveOfficeStaffSize(String officeStaff) {
        mPrefs.edit().putString(PREF_KEY_SAVE_OFFICE_SIZE, officeStaff).commit();
    }

    public void saveCodStaffSize(String officeStaff) {
        mPrefs.edit().putString(PREF_KEY_SAVE_COD_SIZE, officeStaff).commit();
    }

    public void saveCodParttimeSize(String officeStaff) {
        mPrefs.edit().putString(PREF_KEY_SAVE_COD_PARTTIME_SIZE, officeStaff).commit();
    }

    public void savePhsSize(String officeStaff) {
        mPrefs.edit().putString(PREF_KEY_SAVE_PHS_SIZE, officeStaff).commit();
    }

    public void saveProvinceName(String provinceName) {
        mPrefs.edit().putString(PREF_KEY_SAVE_USER_PROVINCE_NAME, provinceName).commit();
    }

    /**
     * The parameter is named provinceId but is stored under the region key and read back by
     * getProvinceRegion.
     */
    public void saveProvinceRegion(String provinceId) {
        mPrefs.edit().putString(PREF_KEY_SAVE_USER_PROVINCE_REGION, provinceId).commit();
    }

    public void saveTicketReportData(String value) {
        mPrefs.edit().putString(PREF_KEY_SAVE_TICKET_YESTERDAY, value).commit();
    }

    /*~~~~~~~~~~~GETTER~~~~~~~~~~~~~~~*/

    public String getTicketReportData() {
        // These report-style getters return null when nothing is saved, while the size getters
        // below return an empty string, so callers must test for the matching one.
        return mPrefs.getString(PREF_KEY_SAVE_TICKET_YESTERDAY, null);
    }

    public String getProvinceRegion() {
        return mPrefs.getString(PREF_KEY_SAVE_USER_PROVINCE_REGION, null);
    }

    public String getProvinceName() {
        return mPrefs.getString(PREF_KEY_SAVE_USER_PROVINCE_NAME, null);
    }

    public String getPhsSize() {
        return mPrefs.getString(PREF_KEY_SAVE_PHS_SIZE, "");
    }

    public String getCodParttimeSize() {
        return mPrefs.getString(PREF_KEY_SAVE_COD_PARTTIME_SIZE, "");
    }

    public String getCodStaffSize() {
        return mPrefs.getString(PREF_KEY_SAVE_COD_SIZE, "");
    }

    public String getOfficeStaffSize() {
        return mPrefs.getString(PREF_KEY_SAVE_OFFICE_SIZE, "");
    }

    /**
     * True when no timestamp is stored, when it can't be parsed, or when now is strictly later
     * than the saved minute plus one hour. A save at 09:07 gives a cutoff of 10:07:00.000: the
     * report is fresh at exactly that instant and out of date at any later one.
     */
    public boolean isOutOfDateTodayReport() {
        String todayTime = mPrefs.getString(PREF_KEY_TIME_SAVE_REPORT_TODAY, null);
        if (null != todayTime) {
            try {
                // This pattern must match the one written by saveTimeGetTodayReport. Both sides
                // use the device's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
                Date date = sdf.parse(todayTime);

                Calendar mCal = Calendar.getInstance();
                mCal.setTime(date);
                // Adding to HOUR_OF_DAY rolls over into the next day, so 23:30 becomes 00:30 of
                // the following date.
                mCal.add(Calendar.HOUR_OF_DAY, 1);
                Date plusDate = mCal.getTime();
                Date today = Calendar.getInstance().getTime();
                if (today.after(plusDate)) {
                    return true;
                } else {
                    return false;
                }

            } catch (Exception e) {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Applies the same one-hour rule as isOutOfDateTodayReport to the ticket timestamp.
     */
    public boolean isOutOfDateTicketData() {
        String todayTime = mPrefs.getString(PREF_KEY_SAVE_TIME_GET_TICKET_REPORT, null);
        if (null != todayTime) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
                Date date = sdf.parse(todayTime);

                Calendar mCal = Calendar.getInstance();
                mCal.setTime(date);
                mCal.add(Calendar.HOUR_OF_DAY, 1);
                Date plusDate = mCal.getTime();
                Date today = Calendar.getInstance().getTime();
                if (today.after(plusDate)) {
                    return true;
                } else {
                    return false;
                }

            } catch (Exception e) {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Stored as an int, unlike the string-valued report keys, so it must be read with getInt.
     */
    public void saveDeviceWidth(int width) {
        mPrefs.edit().putInt(PREF_KEY_SAVE_WIDTH_DEVICE, width).commit();
    }

    public int getDeviceWidth() {
        // Returns 0 when no width is saved or after clearAllReportData.
        return mPrefs.getInt(PREF_KEY_SAVE_WIDTH_DEVICE, 0);
    }

    public String getStationName() {
        return mPrefs.getString(PREF_KEY_SAVE_STATION_NAME, "");
    }

    /**
     * Returns the day before the stored dd-MM-yyyy date as dd.MM, or null when no date is stored.
     * For example, "10-06-" plus a year gives "09.06", and the first of a month rolls back to the
     * previous month's last day.
     */
    public String getReportGetDate() {

        String dateStr = mPrefs.getString(PREF_KEY_SAVE_REPORT_DATE, null);
        if (dateStr == null) {
            return null;
        }
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields such as day 32 roll
            // into the next month instead of failing to parse.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date = sdf.parse(dateStr);
            Calendar mCal = Calendar.getInstance();
            mCal.setTime(date);
            mCal.add(Calendar.DAY_OF_MONTH, -1);

            int day = mCal.get(Calendar.DAY_OF_MONTH);
            int month = mCal.get(Calendar.MONTH) + 1;

            String dayStr2 = day < 10 ? "0" + day : day + "";
            String monthStr = month < 10 ? "0" + month : month + "";
            return dayStr2 + "." + monthStr;
        } catch (Exception e) {
            // When parsing fails, the first two dash-separated parts are joined with a dot and
            // returned without the one-day shift.
            String[] array = dateStr.split("-");
            dateStr = array[0] + "." + array[1];
        }

        return dateStr;
    }

    /**
     * Overwrites the int that getAccountStationType reads; storing 0 makes isModuleAccountType
     * true.
     */
    public void saveModuleAccountType(int accountType) {
        mPrefs.edit().putInt(PREF_KEY_SAVE_MODULE_ACCOUNT_TYPE, accountType).commit();
    }

    public int getAccountStationType() {
        // Defaults to 2 when nothing is saved, so isModuleAccountType stays false until a 0 is
        // stored.
        return mPrefs.getInt(PREF_KEY_SAVE_MODULE_ACCOUNT_TYPE, 2);
    }

    public boolean isModuleAccountType() {
        int type = getAccountStationType();
        return type == 0;
    }

    public String getEmployerReport() {
        return mPrefs.getString(PREF_KEY_SAVE_EMPLOYER_REPORT, null);
    }

    public String getAverageReportBefore4Week() {
        return mPrefs.getString(PREF_KEY_SAVE_AVERAGE_REPORT, null);
    }

    public String getReportBefore7Day() {
        return mPrefs.getString(PREF_KEY_SAVE_REPORT_7_DAY, null);
    }

    public String getReportYesterday() {
        return mPrefs.getString(PREF_KEY_SAVE_REPORT_1_DAY, null);
    }

    public String getReportCurrentDay() {
        return mPrefs.getString(PREF_KEY_SAVE_REPORT_CURRENT_DAY, null);
    }

    public String getOrderQualityIndex() {
        return mPrefs.getString(PREF_KEY_SAVE_REPORT_QUALITY_ORDER_INDEX, null);
    }

    /**
     * Stores the caller's string verbatim, and it is returned unchanged, unlike the date handled
     * by getReportGetDate.
     */
    public void setDateGetYesterdayReport(String dateStr) {
        mPrefs.edit().putString(PREF_KEY_DATE_GET_YESTERDAY_REPORT, dateStr).commit();
    }

    public String getDateGetYesterdayReport() {
        return mPrefs.getString(PREF_KEY_DATE_GET_YESTERDAY_REPORT, null);
    }

    public void setDateGetBefore7DayReport(String dateStr) {
        mPrefs.edit().putString(PREF_KEY_DATE_GET_BEFORE_7_DAY_REPORT, dateStr).commit();
    }

    public String getDateGetBefore7DayReport() {
        return mPrefs.getString(PREF_KEY_DATE_GET_BEFORE_7_DAY_REPORT, null);
    }

    public void clearAllReportData() {
        // All removals share one editor and one commit, so they take effect together. The list
        // also clears device width, account type, station name and staff sizes, so afterwards
        // getDeviceWidth returns 0 and getAccountStationType returns 2.
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.remove(PREF_KEY_SAVE_REPORT_7_DAY);
        editor.remove(PREF_KEY_SAVE_REPORT_1_DAY);
        editor.remove(PREF_KEY_SAVE_REPORT_CURRENT_DAY);
        editor.remove(PREF_KEY_SAVE_REPORT_QUALITY_ORDER_INDEX);
        editor.remove(PREF_KEY_DATE_GET_YESTERDAY_REPORT);
        editor.remove(PREF_KEY_DATE_GET_BEFORE_7_DAY_REPORT);
        editor.remove(PREF_KEY_SAVE_AVERAGE_REPORT);
        editor.remove(PREF_KEY_SAVE_EMPLOYER_REPORT);
        editor.remove(PREF_KEY_SAVE_REPORT_DATE);
        editor.remove(PREF_KEY_SAVE_STATION_NAME);
        editor.remove(PREF_KEY_TIME_SAVE_REPORT_TODAY);
        editor.remove(PREF_KEY_SAVE_MODULE_ACCOUNT_TYPE);
        editor.remove(PREF_KEY_SAVE_WIDTH_DEVICE);
        editor.remove(PREF_KEY_SAVE_OFFICE_SIZE);
        editor.remove(PREF_KEY_SAVE_COD_SIZE);
        editor.remove(PREF_KEY_SAVE_COD_PARTTIME_SIZE);
        editor.remove(PREF_KEY_SAVE_PHS_SIZE);
        editor.remove(PREF_KEY_SAVE_USER_PROVINCE_NAME);
        editor.remove(PREF_KEY_SAVE_USER_PROVINCE_REGION);
        editor.remove(PREF_KEY_SAVE_TICKET_YESTERDAY);
        editor.remove(PREF_KEY_SAVE_TIME_GET_TICKET_REPORT);
        editor.remove(PREF_KEY_SAVE_STATION_LIST);
        editor.commit();
    }

}
