/*
 * Report entry built from a JSON object, holding a type, a point label and three integer totals;
 * entries sort by their point.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class CostReport extends BaseObject implements Comparable{
    public String type = "";
    public String point = "";
    public int totalPickMon = 0;
    public int totalRetnShp = 0;
    public int totalSvcMon = 0;

    public CostReport() {

    }

    public CostReport(JSONObject jsonObject) {
        super(jsonObject);
        type = getStringFromJsonObj("type");
        point = getStringFromJsonObj("point");
        totalPickMon = getIntFromJsonObj("totalPickMon");
        totalRetnShp = getIntFromJsonObj("totalRetnShp");
        totalSvcMon = getIntFromJsonObj("totalSvcMon");
    }

    @Override
    public int compareTo(Object o) {
        CostReport other = (CostReport) o;
        // Drops the first and last character of point and compares the rest as plain strings, so
        // point must hold at least two characters, and o must be a CostReport or the cast throws.
        String date_1 = this.point.substring(1, this.point.length() - 1);
        String date_2 = other.point.substring(1, other.point.length() - 1);
        return date_1.compareTo(date_2);
    }
}
