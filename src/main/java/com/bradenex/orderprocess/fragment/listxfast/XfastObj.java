/*
 * Holds one order-list entry read from a JSON object: the constructor copies the string and
 * coordinate fields, decodes the route polyline into map points and builds the log list in
 * reversed order. The rest are plain accessors, apart from two phone formatters that hide the
 * middle digits of the customer's number. getCustomerTel masks unless the signed-in user's shop
 * code equals one fixed code. getSecurityCustomerTelV3 first rewrites the number to start with 0
 * and masks unless isShowFullTel was set.
 */
package com.bradenex.orderprocess.fragment.listxfast;

import com.bradenex.orderprocess.common.MapUtils;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.google.android.gms.maps.model.LatLng;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class XfastObj extends BaseObj {
    /**
     * Strings start empty and coordinates at 0.0, so an object from the no-arg constructor or from
     * null JSON still returns non-null strings until a setter stores null.
     */
    String id = "";
    String alias = "";
    String order = "";
    String package_status_id = "";
    String tmp_picking_status = "";
    String is_cancel = "";
    String return_status = "";
    String weight = "";
    String customer_fullname = "";
    String customer_tel = "";
    String customer_first_address = "";
    String customer_last_address = "";
    String pick_work_shift = "";
    String date_to_delay_pick = "";
    String deliver_work_shift = "";
    String overview_polyline = "";
    /**
     * The constructor replaces this list rather than filling it when a polyline string is present,
     * and setPolylines stores the caller's list reference itself.
     */
    List<LatLng> polylines = new ArrayList<>();
    double pick_lat = 0.0;
    double pick_lng = 0.0;
    double customer_lat = 0.0;
    double customer_lng = 0.0;
    /**
     * Filled by the constructor and then reversed, so index 0 holds the last entry of the JSON
     * Logs array.
     */
    List<PackageLogDetail> mLogs = new ArrayList<>();
    /**
     * Never read from JSON here; both objects start empty so their getters return non-null until a
     * setter replaces them.
     */
    PointOrderObj pointOrderObj = new PointOrderObj();
    LocationCod locationCod = new LocationCod();
    /**
     * Read only by getSecurityCustomerTelV3, which returns the stored number unchanged when this
     * is true.
     */
    private boolean isShowFullTel = false;
    private boolean isShowFullAddress = false;

    public XfastObj() {
    }

    public boolean isShowFullTel() {
        return isShowFullTel;
    }

    public void setShowFullTel(boolean showFullTel) {
        isShowFullTel = showFullTel;
    }

    /**
     * A null argument leaves every field at its default instead of throwing.
     */
    public XfastObj(JSONObject info) {
        if (info == null)
            return;

        id = getStringFromJSON("id", info);
        alias = getStringFromJSON("alias", info);
        order = getStringFromJSON("order", info);
        package_status_id = getStringFromJSON("package_status_id", info);
        tmp_picking_status = getStringFromJSON("tmp_picking_status", info);
        is_cancel = getStringFromJSON("is_cancel", info);
        return_status = getStringFromJSON("return_status", info);
        weight = getStringFromJSON("weight", info);
        customer_fullname = getStringFromJSON("customer_fullname", info);
        customer_tel = getStringFromJSON("customer_tel", info);
        customer_first_address = getStringFromJSON("customer_first_address", info);
        customer_last_address = getStringFromJSON("customer_last_address", info);
        pick_work_shift = getStringFromJSON("pick_work_shift", info);
        date_to_delay_pick = getStringFromJSON("date_to_delay_pick", info);
        deliver_work_shift = getStringFromJSON("deliver_work_shift", info);
        pick_lat = getDoubleFromJSON("pick_lat", info);
        pick_lng = getDoubleFromJSON("pick_lng", info);
        customer_lat = getDoubleFromJSON("customer_lat", info);
        customer_lng = getDoubleFromJSON("customer_lng", info);

        overview_polyline = getStringFromJSON("overview_polyline", info);
        // An empty string keeps the initial empty list; otherwise the list returned by MapUtils
        // becomes the field.
        if (!overview_polyline.isEmpty()) {
            polylines.clear();
            polylines = MapUtils.decodeOverviewPolyLinePonts(overview_polyline);
        }

        // Entries are added in array order and then reversed, so an array [a, b, c] ends as [c, b,
        // a]; a missing array leaves mLogs empty.
        JSONArray arrayLog = getJSONArrayFromJSON("Logs", info);
        if (arrayLog != null) {
            for (int i = 0; i < arrayLog.length(); i++) {
                mLogs.add(new PackageLogDetail(getJSONObjectInJSONArrayAtIndex(i, arrayLog)));
            }
            Collections.reverse(mLogs);
        }
    }

    public List<LatLng> getPolylines() {
        return polylines;
    }

    public void setPolylines(List<LatLng> polylines) {
        this.polylines = polylines;
    }

    public LocationCod getLocationCod() {
        return locationCod;
    }

    public void setLocationCod(LocationCod locationCod) {
        this.locationCod = locationCod;
    }

    public PointOrderObj getPointOrderObj() {
        return pointOrderObj;
    }

    public void setPointOrderObj(PointOrderObj pointOrderObj) {
        this.pointOrderObj = pointOrderObj;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getPackage_status_id() {
        return package_status_id;
    }

    public void setPackage_status_id(String package_status_id) {
        this.package_status_id = package_status_id;
    }

    public String getTmp_picking_status() {
        return tmp_picking_status;
    }

    public void setTmp_picking_status(String tmp_picking_status) {
        this.tmp_picking_status = tmp_picking_status;
    }

    public String getIs_cancel() {
        return is_cancel;
    }

    public void setIs_cancel(String is_cancel) {
        this.is_cancel = is_cancel;
    }

    public String getReturn_status() {
        return return_status;
    }

    public void setReturn_status(String return_status) {
        this.return_status = return_status;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCustomer_fullname() {
        return customer_fullname;
    }

    public void setCustomer_fullname(String customer_fullname) {
        this.customer_fullname = customer_fullname;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getCustomer_first_address() {
        return customer_first_address;
    }

    public void setCustomer_first_address(String customer_first_address) {
        this.customer_first_address = customer_first_address;
    }

    public String getCustomer_last_address() {
        return customer_last_address;
    }

    public void setCustomer_last_address(String customer_last_address) {
        this.customer_last_address = customer_last_address;
    }

    public String getPick_work_shift() {
        return pick_work_shift;
    }

    public void setPick_work_shift(String pick_work_shift) {
        this.pick_work_shift = pick_work_shift;
    }

    public String getDate_to_delay_pick() {
        return date_to_delay_pick;
    }

    public void setDate_to_delay_pick(String date_to_delay_pick) {
        this.date_to_delay_pick = date_to_delay_pick;
    }

    public String getDeliver_work_shift() {
        return deliver_work_shift;
    }

    public void setDeliver_work_shift(String deliver_work_shift) {
        this.deliver_work_shift = deliver_work_shift;
    }

    public double getPick_lat() {
        return pick_lat;
    }

    public void setPick_lat(double pick_lat) {
        this.pick_lat = pick_lat;
    }

    public double getPick_lng() {
        return pick_lng;
    }

    public void setPick_lng(double pick_lng) {
        this.pick_lng = pick_lng;
    }

    public double getCustomer_lat() {
        return customer_lat;
    }

    public void setCustomer_lat(double customer_lat) {
        this.customer_lat = customer_lat;
    }

    public double getCustomer_lng() {
        return customer_lng;
    }

    public void setCustomer_lng(double customer_lng) {
        this.customer_lng = customer_lng;
    }

    public String getOverview_polyline() {
        return overview_polyline;
    }

    public void setOverview_polyline(String overview_polyline) {
        this.overview_polyline = overview_polyline;
    }

    /**
     * Replaces the three characters just before the last four with stars. For 0912345678, the
     * length is 10, so start is 3 and end is 6, giving 091***5678. An empty or null number returns
     * an empty string.
     */
    public String getCustomerTel() {
        UserGChatObj obj = SharedPrefGChat.getUserGChatObj();
        if (StringUtils.isEmpty(customer_tel)) return "";
        // For this one shop code the number comes back unmasked.
        if ("S948196".equalsIgnoreCase(obj.getmShopCode())) {
            return customer_tel;
        }

        int len = customer_tel.length();
        int startLength = len - 7;
        int endLength = len - 4;

        // Clamping keeps substring off negative indexes for short numbers: 12345 gives start 0 and
        // end 1, so ***2345; with fewer than four characters both become 0, as in ***123.
        startLength = startLength < 0 ? 0 : startLength;
        endLength = endLength < 0 ? 0 : endLength;
        return customer_tel.substring(0, startLength) + "***" + customer_tel.substring(endLength, len);
    }

    /**
     * Ignores the shop code and depends only on isShowFullTel.
     */
    public String getSecurityCustomerTelV3() {
        String tel = customer_tel;
        if (isShowFullTel()) {
            return tel;
        } else {
            // Numbers longer than two characters are rewritten: plus signs are dropped, a leading
            // 84 becomes 0, and any other number not starting with 0 gets one prepended. So
            // +84912345678 and 912345678 both become 0912345678.
            if (tel != null && tel.length() > 2) {
                if (tel.contains("+")) {
                    tel = tel.replace("+", "");
                }
                String t = tel.substring(0, 2);
                if (t.equals("84"))
                    tel = "0" + tel.substring(2, tel.length());
                else if (!tel.substring(0, 1).equals("0")) tel = "0" + tel;
            }
            // Only rewritten numbers of ten or more characters are masked, using the same window
            // as getCustomerTel, so 0912345678 gives 091***5678. Shorter numbers come back
            // rewritten but unmasked, and null comes back as null.
            if (tel != null && tel.length() >= 10) {
                int start = tel.length() - 7;
                int end = tel.length() - 4;
                return tel.substring(0, start) + "***" + tel.substring(end, tel.length());
            }
        }

        return tel;
    }
    public List<PackageLogDetail> getmLogs() {
        return mLogs;
    }

    public void setmLogs(List<PackageLogDetail> mLogs) {
        this.mLogs = mLogs;
    }
}
