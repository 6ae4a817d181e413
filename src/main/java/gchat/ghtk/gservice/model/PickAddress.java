/*
 * Holds one pick-up warehouse address and turns it into display text; it is filled field by field
 * or from a server JSON object. The JSON constructor copies each present key into the matching
 * String field and leaves the empty-string default when a key is absent. The formatting methods
 * then read those fields. getFullAddressText prefers the server's full_address and otherwise
 * builds the line from first_address plus getFullAddress. getPickAddressInfo and
 * getPickAddressSpannable build a labelled multi-line card for a numbered warehouse.
 */
package gchat.ghtk.gservice.model;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import gchat.ghtk.gservice.utils.Utils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PickAddress implements Serializable {

    private static final String TAG = "PickAddress";
    public String id = "";
    public String fullname = "";
    public String tel = "";
    public String last_address = "";
    public String full_address = "";
    public String street_id = "";
    public String province_id = "";
    /**
     * Coordinates are kept as the strings read from JSON, not parsed to numbers.
     */
    public String lat = "";
    public String lng = "";
    /** The device's own position when the address was picked on the map; 0 when unknown. */
    public double user_lat = 0.0d;
    public double user_lng = 0.0d;
    public String order = "";
    public String station_id = "";
    public String street = "";
    public String district_id = "";
    public String district = "";
    public String ward_id = "";
    public String ward = "";
    public String province = "";
    public String first_address = "";
    public String hamlet_id = "";
    public String hamlet_name = "";
    /** The warehouse code of a pick address that is a hub (its id when the list gives none). */
    public String hub_code = "";
    public boolean isSelection = false;
    // the corner (ngõ/góc) the address sits on, with its map point
    public String corner = "", corner_id = "";
    public double corner_lat, corner_lng;

    public PickAddress() {

    }

    /**
     * Each known key is read with getString, so numeric JSON values end up as their text form. The
     * first eleven keys are guarded by has(), and the rest also skip JSON null through isNull, so
     * those fields keep "" for a null value. One JSONException stops the whole read: fields parsed
     * before it keep their values and later ones keep their defaults.
     */
    public PickAddress(final JSONObject object) {
        try {
            if (object.has("id") && object.get("id") != null)
                id = object.getString("id");
            if (object.has("fullname") && object.get("fullname") != null)
                fullname = object.getString("fullname");
            if (object.has("tel") && object.get("tel") != null)
                tel = object.getString("tel");
            if (object.has("last_address") && object.get("last_address") != null)
                last_address = object.getString("last_address");
            if (object.has("full_address") && object.get("full_address") != null)
                full_address = object.getString("full_address");
            if (object.has("street_id") && object.get("street_id") != null)
                street_id = object.getString("street_id");
            if (object.has("province_id") && object.get("province_id") != null)
                province_id = object.getString("province_id");
            if (object.has("lat") && object.get("lat") != null)
                lat = object.getString("lat");
            if (object.has("lng") && object.get("lng") != null)
                lng = object.getString("lng");
            if (object.has("order") && object.get("order") != null)
                order = object.getString("order");
            if (object.has("station_id") && object.get("station_id") != null)
                station_id = object.getString("station_id");
            if (object.has("street") && !object.isNull("street")) {
                street = object.getString("street");
            }
            if (object.has("district_id") && !object.isNull("district_id")) {
                district_id = object.getString("district_id");
            }
            if (object.has("ward_id") && !object.isNull("ward_id")) {
                ward_id = object.getString("ward_id");
            }
            if (object.has("first_address") && !object.isNull("first_address")) {
                first_address = object.getString("first_address");
            }
            if (object.has("district") && !object.isNull("district")) {
                district = object.getString("district");
            }
            if (object.has("ward") && !object.isNull("ward")) {
                ward = object.getString("ward");
            }
            if (object.has("province") && !object.isNull("province")) {
                province = object.getString("province");
            }
            if (object.has("hamlet_name") && !object.isNull("hamlet_name")) {
                hamlet_name = object.getString("hamlet_name");
            }
            // This is read after hamlet_name, so when both keys are present the value of "hamlet"
            // wins.
            if (object.has("hamlet") && !object.isNull("hamlet")) {
                hamlet_name = object.getString("hamlet");
            }
            if (object.has("hamlet_id") && !object.isNull("hamlet_id")) {
                hamlet_id = object.getString("hamlet_id");
            }
            if (object.has("hub_code") && !object.isNull("hub_code")) {
                hub_code = object.getString("hub_code");
            }
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Joins hamlet, street-or-ward, district and province with ", ". Example: hamlet_id "5",
     * hamlet_name "H", street "", ward "W", district "D" and province "P" give "H, W, D, P". With
     * hamlet_id "-1" the hamlet is dropped and the result is "W, D, P".
     */
    public String getFullAddress() {
        String fullAddress = "";
        if (!hamlet_id.equals("-1") && !hamlet_name.isEmpty()) {
            fullAddress += hamlet_name + ", ";
        }
        // Street and ward are alternatives: a non-empty street replaces the ward, and the two
        // never both appear. An empty district still leaves its separators, e.g. "W, , P".
        fullAddress += street.isEmpty() ? ward + ", " : street + ", ";
        fullAddress += district + ", " + province;
        return fullAddress;
    }

    /**
     * The whole address in one line: the server's full_address, or else the first line with the
     * rest of the address (getFullAddress).
     */
    public String getFullAddressText() {
        if (full_address != null && !full_address.isEmpty()) {
            return full_address;
        }
        // With an empty first_address the result starts with ", ".
        return first_address + ", " + getFullAddress();
    }

    /**
     * position is zero-based and shown one-based, so 0 gives "Kho số: 1". The address line uses
     * full_address directly, so unlike getFullAddressText it is empty when the server sent none.
     */
    public String getPickAddressInfo(int position) {
        String info = "Kho số: " + (position + 1) +
                "\nTên kho: " + fullname +
                "\nSĐT: " + tel +
                "\nĐịa chỉ: " + full_address;
        return info;
    }

    /**
     * Each of the four labels is passed to Utils.changeColorOfString with colour #333333, and the
     * Spannable it returns is kept each time, so the calls build on one another. The labels here
     * are the same strings getPickAddressInfo writes, so changing one means changing both.
     */
    public Spannable getPickAddressSpannable(int position) {
        String pick_address = getPickAddressInfo(position);
        Spannable spannableColor = new SpannableString(pick_address);
        spannableColor = Utils.changeColorOfString(pick_address, "Kho số:", spannableColor, Color.parseColor("#333333"));
        spannableColor = Utils.changeColorOfString(pick_address, "Tên kho:", spannableColor, Color.parseColor("#333333"));
        spannableColor = Utils.changeColorOfString(pick_address, "SĐT:", spannableColor, Color.parseColor("#333333"));
        spannableColor = Utils.changeColorOfString(pick_address, "Địa chỉ:", spannableColor, Color.parseColor("#333333"));
        return spannableColor;
    }
}
