/*
 * Models a pickup or warehouse address (a hub), read from JSON or copied from another Hub or from
 * a Customer. Address levels are kept as id and name pairs from province down to hamlet, with
 * corner, map point and flags as strings. The address getters join the names into one line, using
 * the street name in place of the ward name when a street is set, and isValidCheckConnect tells
 * whether enough ids are present. The copy methods let an editor's Customer write its changes back
 * into a Hub.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class Hub extends BaseObject {
    public String id = "", hub_code = "", address = "", province_name = "", district_name = "", is_main = "";
    public String province_id = "", district_id = "", ward_id = "", street_id = "", street_name = "", ward_name = "", tel = "", name = "";
    public String hamlet_name = "", hamlet_id = "", lat = "", lng = "";
    /**
     * Not read from JSON, so they are set from outside; isDefault makes toString return a fixed
     * label instead of an address.
     */
    public boolean isDefault = false, isPostOffice = false;
    public String hub_type = "";
    // the corner (ngõ/góc) the hub sits on
    public String corner = "", corner_id = "";
    // "shop" for the shop's own pick addresses
    public String type = "";
    // the first line of the address as the shop typed it, whether the shop changed the address
    // itself, and whether it sits on a corner ("1" for yes)
    public String first_address = "", is_shop_updated = "", is_corner = "";
    // the address detail's word on whether the shop updated the corner itself
    public String shop_update_corner = "";

    public Hub() {

    }

    public Hub(JSONObject jo) {
        super(jo);

        id = getStringFromJsonObj("id");
        hub_code = getStringFromJsonObj("hub_code");
        // An entry with an id but no hub_code gets a fixed fallback code, so only entries without
        // an id keep an empty code.
        if (hub_code.isEmpty() && !id.isEmpty()) {
            hub_code = "kho_ghtk";
        }

        address = getStringFromJsonObj("address");
        province_name = getStringFromJsonObj("province_name");
        district_name = getStringFromJsonObj("district_name");
        is_main = getStringFromJsonObj("is_main");
        province_id = getStringFromJsonObj("province_id");
        district_id = getStringFromJsonObj("district_id");
        ward_id = getStringFromJsonObj("ward_id");
        street_id = getStringFromJsonObj("street_id");

        tel = getStringFromJsonObj("tel");
        // The name field is read from the "fullname" key, not from "name".
        name = getStringFromJsonObj("fullname");

        street_name = getStringFromJsonObj("street_name");
        ward_name = getStringFromJsonObj("ward_name");
        hamlet_name = getStringFromJsonObj("hamlet_name");
        hamlet_id = getStringFromJsonObj("hamlet_id");
        lat = getStringFromJsonObj("lat");
        lng = getStringFromJsonObj("lng");
        hub_type = getStringFromJsonObj("hub_type");
        type = getStringFromJsonObj("type");
        first_address = getStringFromJsonObj("first_address");
        is_shop_updated = getStringFromJsonObj("is_shop_updated");
        is_corner = getStringFromJsonObj("is_corner");
        shop_update_corner = getStringFromJsonObj("shop_update_corner");
    }

    /**
     * Keeps a separator for every level, so missing parts leave gaps. Address "12 A", no hamlet or
     * street, ward "W", district "D" and province "P" give "12 A, W, D, P"; an empty ward as well
     * gives "12 A, , D, P".
     */
    public String getFullAddress() {
        String str = address + ", ";

        str = str + (hamlet_name.isEmpty() ? "" : hamlet_name + ", ");
        str = str + (street_name.isEmpty() ? ward_name : street_name) + ", ";
        str = str + district_name + ", " + province_name;

        return str;
    }

    /**
     * The full address without the empty parts (no ", , " where the hamlet, street or ward is missing).
     */
    public String getFullAddressV2() {
        StringBuilder sb = new StringBuilder();
        // The street name stands in for the ward only when it is set, as in getFullAddress. Each
        // part is trimmed, and null or blank parts are skipped before any separator is added, so
        // address "12 A" with only district "D" gives "12 A, D".
        for (String part : new String[]{address, hamlet_name, street_name.isEmpty() ? ward_name : street_name, district_name, province_name}) {
            if (part == null || part.trim().isEmpty()) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(part.trim());
        }
        return sb.toString();
    }

    /**
     * Needs province, district and hamlet ids, plus a ward or a street id (as PickAdressModel).
     */
    public boolean isValidCheckConnect() {
        // For instance, province, district, street and hamlet ids with an empty ward id pass,
        // while an empty hamlet id fails whatever else is set.
        return !(province_id.isEmpty() || district_id.isEmpty() || (ward_id.isEmpty() && street_id.isEmpty()) || hamlet_id.isEmpty());
    }

    @Override
    public String toString() {
        // The default entry shows the fixed "all" label in place of any address.
        if (isDefault) {
            return "Tất cả";
        }

        String returnString;
        // Same joining as getFullAddress, except that an empty hamlet is left out entirely.
        if (hamlet_name.isEmpty())
            returnString = address + ", " + (street_name.isEmpty() ? ward_name : street_name) + ", " + district_name + ", " + province_name;
        else
            returnString = address + ", " + hamlet_name + ", " + (street_name.isEmpty() ? ward_name : street_name) + ", " + district_name + ", " + province_name;

        return returnString;
    }

    /**
     * Copies every field, including isDefault, isPostOffice and the corner fields, so this hub
     * takes all of hub's public values. Strings are shared references.
     */
    public void cloneObject(Hub hub) {
        id = hub.id;
        hub_code = hub.hub_code;
        address = hub.address;
        province_name = hub.province_name;
        district_name = hub.district_name;
        is_main = hub.is_main;
        province_id = hub.province_id;
        district_id = hub.district_id;
        ward_id = hub.ward_id;
        street_id = hub.street_id;

        street_name = hub.street_name;
        ward_name = hub.ward_name;
        tel = hub.tel;
        name = hub.name;
        hamlet_name = hub.hamlet_name;
        hamlet_id = hub.hamlet_id;
        lat = hub.lat;
        lng = hub.lng;

        isDefault = hub.isDefault;
        isPostOffice = hub.isPostOffice;

        hub_type = hub.hub_type;
        corner = hub.corner;
        corner_id = hub.corner_id;
        type = hub.type;
        first_address = hub.first_address;
        is_shop_updated = hub.is_shop_updated;
        is_corner = hub.is_corner;
        shop_update_corner = hub.shop_update_corner;
    }

    /** Takes the fields a customer editor changed (name, phone, address levels) back from it. */
    public void copy(Customer customer) {
        // Only contact details and address levels are taken; id, hub_code, map point, corner and
        // flags keep their current values.
        tel = customer.tel;
        name = customer.name;
        address = customer.add;
        province_id = customer.prv_id;
        province_name = customer.prv;
        district_id = customer.dsc_id;
        district_name = customer.dsc;
        ward_id = customer.wrd_id;
        ward_name = customer.wrd;
        street_id = customer.str_id;
        street_name = customer.str;
        hamlet_id = customer.hml_id;
        hamlet_name = customer.hml;
    }

    /** As copy(Customer), with the corner and map point the address sheet set. */
    public void copy2(Customer customer) {
        copy(customer);
        corner = customer.corner;
        corner_id = customer.corner_id;
        lat = customer.pick_lat;
        lng = customer.pick_lng;
    }

    /**
     * Compares province_id with a fixed id string, so an empty or any other id gives false; isHCM
     * works the same way.
     */
    public boolean isHN() {
        return province_id.equals("1");
    }

    public boolean isHCM() {
        return province_id.equals("126");
    }

}
