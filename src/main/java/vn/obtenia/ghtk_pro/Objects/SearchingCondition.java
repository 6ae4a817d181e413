/*
 * Holds the filter state of a package search: keyword, pick and deliver address choices, a date
 * range, a print flag and paging. The constructor and resetDefaultCondition both set the range to
 * end today and start a week earlier, and the date getters turn those yyyy-MM-dd strings into
 * short day/month labels.
 */
package vn.obtenia.ghtk_pro.Objects;

import com.bradenex.orderprocess.common.GhtkTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import com.bradenex.utils.DateTimeUtils;

public class SearchingCondition {
    public String keyWord = "";
    public String pickProvinceName = "";
    public String deliverAddressName = "toàn quốc";
    public String pickProvinceId = "";
    public String pickDistrictId = "";
    public String pickStreeetId = "";
    public String pickAddressId = "";
    public String pickWard_Id = "";
    public String strPickAddress = "";
    public String strDeliverAddress = "";
    public String packageStatusId = "";
    public ArrayList<String> deliverAddress = new ArrayList<>();
    public ArrayList<String> pickAddress = new ArrayList<>();
    public boolean isPackageNeedToPrint = true;
    public String timeStart = "";
    public String timeEnd =  "";
    public int page = 1;
    public int limit = 50;
    public boolean hasMore = false;
    public int countStore = 0;

    public SearchingCondition() {
        timeEnd = GhtkTime.getTodayTime();
        timeStart = DateTimeUtils.getLastWeek(timeEnd, "yyyy-MM-dd");
    }

    /**
     * Compares case-insensitively by lowercasing both sides; a null str throws.
     */
    public boolean isExistPickAddress(String str) {
        for (String item : pickAddress) {
            if (item.toLowerCase().equals(str.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when all four checks pass: empty keyword, empty pick and deliver strings, and the
     * print flag on; dates, paging and the address lists are not checked.
     */
    public boolean isDefaultCondition() {
        if (keyWord.equals(""))
            if (strPickAddress.equals(""))
                if (strDeliverAddress.equals(""))
                    if (isPackageNeedToPrint)
                        return true;
        return false;
    }

    /**
     * Restores what isDefaultCondition checks, plus dates and paging; address lists, ids and limit
     * are left as they are.
     */
    public void resetDefaultCondition() {
        keyWord = "";
        strPickAddress = "";
        strDeliverAddress = "";
        isPackageNeedToPrint = true;
        timeEnd = GhtkTime.getTodayTime();
        timeStart = DateTimeUtils.getLastWeek(timeEnd, "yyyy-MM-dd");

        page = 1;
        hasMore = false;
    }

    public String getStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = sdf.parse(timeStart);

            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Calendar months are zero-based, hence the +1; single digits are zero-padded, so day
            // 5 of month index 2 gives "05/03". An unparseable timeStart yields "".
            int day = c.get(Calendar.DAY_OF_MONTH);
            int m = c.get(Calendar.MONTH) + 1;


            return (day < 10 ? "0" + day : day) + "/" + (m < 10 ? "0" + m : m);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same conversion as getStartTime, applied to timeEnd.
     */
    public String getEndTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = sdf.parse(timeEnd);

            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int day = c.get(Calendar.DAY_OF_MONTH);
            int m = c.get(Calendar.MONTH) + 1;


            return (day < 10 ? "0" + day : day) + "/" + (m < 10 ? "0" + m : m);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
