/*
 * Report entry built from JSON with a type, a point label, created, delivered and cancelled
 * totals, and two percentages.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class PackageReport extends BaseObject{
    public String type = "";
    public String point = "";
    public int totalCreated = 0;
    public int totalDelivered = 0;
    public int totalCancel = 0;
    public int percentDeliver = 0;
    public int percentCancel = 0;

    public PackageReport() {

    }

    public PackageReport(JSONObject jsonObject) {
        super(jsonObject);
        type = getStringFromJsonObj("type");
        point = getStringFromJsonObj("point");
        totalCreated = getIntFromJsonObj("totalCreated");
        totalDelivered = getIntFromJsonObj("totalDelivered");
        totalCancel = getIntFromJsonObj("totalCancel");
        // Percentages are read as given and stored as ints; nothing here derives them from the
        // totals, so they need not match.
        percentDeliver = getIntFromJsonObj("percentDeliver");
        percentCancel = getIntFromJsonObj("percentCancel");
    }
}
