/*
 * Models one working period as start and end time strings, mapped by Gson or read from JSON, plus
 * an isFirstItem list flag that the JSON constructor never sets. getTime joins both times with a
 * slash, while getStart and getEnd pass them through DateTimeUtils with the pattern "HH".
 */
package gchat.ghtk.gservice.model;

import com.bradenex.utils.DateTimeUtils;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class WorkTime extends BaseObject{


    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;


    private boolean isFirstItem;

    public WorkTime() {
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    public WorkTime(boolean isFirstItem) {
        this.isFirstItem = isFirstItem;
    }

    public WorkTime(JSONObject jsonObject) {
        super(jsonObject);

        this.start = getStringFromJsonObj("start");
        this.end = getStringFromJsonObj("end");
    }

    @Override
    public String toString() {
        return "Work Time{" +
                "start = '" + start + '\'' +
                "," +
                "end = '" + end + '\'' +
                "}";
    }

    public String getStartTime() {
        return start;
    }

    public String getStart() {
        // String.format with "%s" turns a null conversion result into the text "null".
        return String.format("%s", DateTimeUtils.convertStringToDatToString(start, "HH"));
    }

    public void setStart(String start) {
        this.start = start;
    }

    /**
     * Both times must be non-null. When both equal "-01:00:00", they are overwritten with
     * "00:00:00" in the object itself, so later calls and getStart/getEnd see the new values, and
     * the result is "00:00:00/00:00:00". Otherwise start "08:00:00" and end "17:30:00" give
     * "08:00:00/17:30:00".
     */
    public String getTime() {
        StringBuilder stringBuilder = new StringBuilder();
        if (start.equals("-01:00:00")  && end.equals("-01:00:00")){

            start = "00:00:00";
            end = "00:00:00";
            return stringBuilder.append(start)
                    .append("/")
                    .append(end).toString();
        }
        return stringBuilder
                .append(start)
                .append("/")
                .append(end).toString();

    }

    public String getEnd() {
        return String.format("%s", DateTimeUtils.convertStringToDatToString(end, "HH"));
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
