/*
 * Holds a customer or address contact: phone, name, a free-text address line add, and an address
 * split into province, district, ward, street and hamlet levels (prv, dsc, wrd, str, hml), each
 * kept as a display name plus an id. The JSON constructor and getObjectFromJson read one of two
 * key layouts, chosen at call time from the login state in SharedPrefGChat, so the same JSON can
 * parse differently depending on the current account. Several validators then check the filled
 * object; they differ in which levels they require and whether they test names or ids. The object
 * is copied to and from other customers, hubs and pick addresses, and rendered as masked phone and
 * address text or as a joined address line.
 */
package com.bradenex.orderprocess.object;

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.ui.Utils.StringUtils;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Customer extends BaseObject {
    public String id = "";
    public String tel = "";
    public String name = "";
    public String add = "";
    public String prv_id = "";
    public String prv = "";
    public String dsc_id = "";
    public String dsc = "";
    public String wrd_id = "";
    public String wrd = "";
    public String str_id = "";
    public String str = "";
    public String hml_id = "";
    public String hml = "";
    /**
     * Only the MoShop layout fills these two fields; add is then taken from add_first, or from
     * add_last when the first is empty.
     */
    public String add_last = "";
    public String add_first= "";
    public String color = "";
    public String channel = "";
    // the address point on the map: pick_lat/pick_lng as the form sends them, lat/lng (and the
    // corner's own coordinates) as numbers, and the corner (ngõ/góc) the address sits on
    public String pick_lat = "";
    public String pick_lng = "";
    public double lat;
    public double lng;
    // where the device was when the point was taken from "my location" on the map
    public double user_lat;
    public double user_lng;
    public double corner_lat;
    public double corner_lng;
    public String corner_id = "";
    public String corner = "";
    public String shopId = "";
    /**
     * Not read from JSON; only cloneObject, outside MoShop, sets it, by sharing the other
     * customer's instance.
     */
    public PointOrderObj pointOrderObj = new PointOrderObj();
    // What the customer search adds to a customer for the order form's suggestions: the products,
    // status, JSON and COD of the last package, and whether the row is a suggestion (whether the
    // customer is known across shops is is_global, below).
    public List<Product> products = new ArrayList<>();
    public int packageStatusId = 0;
    public String packageJson = "";
    public String pickMoney = "";
    public boolean isSuggest = false;

    public Customer() {
    }


    public Customer(JSONObject obj) {
        super(obj);

        // Outside MoShop logins the short keys (tel, prv, dsc and so on) are used; MoShop
        // responses use customer_-prefixed keys and split the address line in two.
        if (!SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            id = getStringFromJsonObj("id");
            tel = getStringFromJsonObj("tel");
            name = getStringFromJsonObj("name");
            add = getStringFromJsonObj("add");
            prv_id = getStringFromJsonObj("prv_id");
            prv = getStringFromJsonObj("prv");
            dsc_id = getStringFromJsonObj("dsc_id");
            dsc = getStringFromJsonObj("dsc");
            wrd_id = getStringFromJsonObj("wrd_id");
            wrd = getStringFromJsonObj("wrd");
            str_id = getStringFromJsonObj("str_id");
            str = getStringFromJsonObj("str");
            hml_id = getStringFromJsonObj("hml_id");
            hml = getStringFromJsonObj("hml");
        } else {
            id = getStringFromJsonObj("id");
            tel = getStringFromJsonObj("customer_tel");
            name = getStringFromJsonObj("customer_fullname");
            add_first = getStringFromJsonObj("customer_first_address");
            add_last = getStringFromJsonObj("customer_last_address");
            // add prefers the first address line, then the last; if both are empty, add keeps its
            // "" default.
            if (!StringUtils.isEmpty(add_first)) {
                add = add_first;
            } else if (!StringUtils.isEmpty(add_last)) {
                add = add_last;
            }

            prv_id = getStringFromJsonObj("customer_province_id");
            prv = getStringFromJsonObj("customer_province");

            dsc_id = getStringFromJsonObj("customer_district_id");
            dsc = getStringFromJsonObj("customer_district");


            wrd_id = getStringFromJsonObj("customer_ward_id");
            wrd = getStringFromJsonObj("customer_ward");

            str_id = getStringFromJsonObj("customer_street_id");
            str = getStringFromJsonObj("customer_street");

            hml_id = getStringFromJsonObj("customer_specific_id");
            hml = getStringFromJsonObj("customer_specific");

            // When no specific id came back, both hamlet fields are replaced from the
            // customer_hamlet keys, so a specific name that arrives without an id is dropped.
            if (StringUtils.isEmpty(hml_id)) {
                hml_id = getStringFromJsonObj("customer_hamlet_id");
                hml = getStringFromJsonObj("customer_hamlet");
            }
        }
        // These keys are read the same way for both layouts.
        is_global = getBooleanFromJsonObj("is_global");
        packageStatusId = getIntFromJsonObj("package_status_id");
        pickMoney = getStringFromJsonObj("pick_money");
        isSuggest = getBooleanFromJsonObj("is_suggest");
        JSONObject lastPackage = getJsonObjectFromJsonObj("package");
        // The last package is kept as raw JSON text, or "" when the key gives no object.
        packageJson = lastPackage == null ? "" : lastPackage.toString();
        JSONArray productArr = getJsonArrayFromJsonObj("products");
        // The null check sits in the loop condition, so a missing array gives an empty list;
        // entries that are not objects are skipped.
        for (int i = 0; productArr != null && i < productArr.length(); i++) {
            JSONObject product = productArr.optJSONObject(i);
            if (product != null) products.add(new Product(product));
        }
    }


    /**
     * Resets only the five address levels; add, add_first, add_last, the coordinates and the
     * corner are left as they are.
     */
    public void clearAddress() {
        prv_id = "";
        prv = "";

        dsc_id = "";
        dsc = "";

        wrd_id = "";
        wrd = "";

        str_id = "";
        str = "";

        hml_id = "";
        hml = "";
    }

    /**
     * The loosest full check: phone, name, district id and the add line; the province and lower
     * levels are not checked. It uses equals, so a null in any field the check reaches throws
     * instead of returning false.
     */
    public boolean isValidCustomer() {
        if (tel.equals("") || name.equals("") || dsc_id.equals("") || add.equals("")) {
            return false;
        }

        return true;
    }

    /**
     * Checks display names, not ids: phone, name, add, province, district, hamlet, and a ward or
     * street name.
     */
    public boolean isValidCustomerFull() {
        if (StringUtils.isEmpty(tel) ||
                StringUtils.isEmpty(name) ||
                StringUtils.isEmpty(add) ||
                StringUtils.isEmpty(prv) ||
                StringUtils.isEmpty(dsc) ||
                (StringUtils.isEmpty(str) && StringUtils.isEmpty(wrd)) ||
                StringUtils.isEmpty(hml)) {
            return false;
        }
        return true;
    }

    /**
     * Same rule as isValidCustomerFull but on ids, so a level whose name is filled without its id
     * fails here.
     */
    public boolean isValidC() {
        if (StringUtils.isEmpty(tel) ||
                StringUtils.isEmpty(name) ||
                StringUtils.isEmpty(add) ||
                StringUtils.isEmpty(prv_id) ||
                StringUtils.isEmpty(dsc_id) ||
                (StringUtils.isEmpty(str_id) && StringUtils.isEmpty(wrd_id)) ||
                StringUtils.isEmpty(hml_id)) {
            return false;
        }
        return true;

    }

    /**
     * Passes when either the phone or the name is set; it fails only when both are empty.
     */
    public boolean isValidCustomerBC() {

        if (tel.equals("") && name.equals("")) {
            return false;
        }

        return true;
    }

    /**
     * Checks ids only: province, district, and a ward or street; it does not check the hamlet,
     * phone or name.
     */
    public boolean isValidAddress() {
        if (dsc_id.equals("") || prv_id.equals("") || (wrd_id.equals("") && str_id.equals(""))) {
            return false;
        }

        return true;
    }

    /**
     * Same rule as isValidAddress, tested with StringUtils.isEmpty rather than equals on "";
     * isValidAddressDetails builds on this check.
     */
    public boolean isValidAddressBC() {
        if (StringUtils.isEmpty(prv_id) || StringUtils.isEmpty(dsc_id) || (StringUtils.isEmpty(str_id) && StringUtils.isEmpty(wrd_id))) {
            return false;
        }

        return true;
    }

    /**
     * Whether an address was picked: a province, a district and a ward or street, by name.
     */
    public boolean isValidHasAddress() {
        return !StringUtils.isEmpty(prv) && !StringUtils.isEmpty(dsc) && (!StringUtils.isEmpty(str) || !StringUtils.isEmpty(wrd));
    }

    /**
     * Whether the address is complete down to the detail line: the province, district, ward or
     * street and hamlet ids, and a non-blank add.
     */
    public boolean isValidAddressDetails() {
        return isValidAddressBC() && !StringUtils.isEmpty(hml_id) && add != null && !add.trim().isEmpty();
    }

    /**
     * Returns a new object carrying only the identity and the five address levels; add_first,
     * add_last, the coordinates, corner, products and flags take their defaults.
     */
    public Customer copy() {
        Customer newCo = new Customer();
        newCo.id = id;
        newCo.tel = tel;
        newCo.name = name;
        newCo.add = add;
        newCo.prv_id = prv_id;
        newCo.prv = prv;
        newCo.dsc_id = dsc_id;
        newCo.dsc = dsc;
        newCo.wrd_id = wrd_id;
        newCo.wrd = wrd;
        newCo.str_id = str_id;
        newCo.str = str;
        newCo.hml_id = hml_id;
        newCo.hml = hml;
        return newCo;
    }

    /**
     * Writes the same fields as copy() from the given customer into this object and returns this;
     * every other field here is kept.
     */
    public Customer copy(Customer customer) {
        id = customer.id;
        tel = customer.tel;
        name = customer.name;
        add = customer.add;
        prv_id = customer.prv_id;
        prv = customer.prv;
        dsc_id = customer.dsc_id;
        dsc = customer.dsc;
        wrd_id = customer.wrd_id;
        wrd = customer.wrd;
        str_id = customer.str_id;
        str = customer.str;
        hml_id = customer.hml_id;
        hml = customer.hml;
        return this;
    }

    /**
     * Overwrites this object with a pick hub (its hub_code as id, name, phone and address levels)
     * and returns this, so the customer editors can edit a hub.
     */
    public Customer copy(Hub hub) {
        id = hub.hub_code;
        tel = hub.tel;
        name = hub.name;
        add = hub.address;
        prv_id = hub.province_id;
        prv = hub.province_name;
        dsc_id = hub.district_id;
        dsc = hub.district_name;
        wrd_id = hub.ward_id;
        wrd = hub.ward_name;
        str_id = hub.street_id;
        str = hub.street_name;
        hml_id = hub.hamlet_id;
        hml = hub.hamlet_name;
        return this;
    }

    /** As copy(Hub), with the hub's corner and map point (pick_lat/pick_lng) for the address sheet. */
    public Customer copy2(Hub hub) {
        copy(hub);
        corner = hub.corner;
        corner_id = hub.corner_id;
        // The hub's lat and lng strings go into pick_lat and pick_lng; the numeric lat and lng
        // fields are not touched.
        pick_lat = hub.lat;
        pick_lng = hub.lng;
        return this;
    }

    /**
     * Normalises the phone and then masks it. When it is longer than two characters, "+" is
     * removed, a leading "84" becomes "0", and any other number without a leading "0" gets one. At
     * ten or more characters, the three characters before the last four become "***":
     * "+84912345678" becomes "0912345678" and then "091***5678". Shorter numbers come back
     * unmasked, and null comes back null.
     */
    public String getSecurityCustomerTelV3() {
        String out = tel;
        if (out != null && out.length() > 2) {
            if (out.contains("+")) {
                //check xem có dấu + ko, xóa đi
                out = out.replace("+", "");
            }
            if (out.substring(0, 2).equals("84")) {
                out = "0" + out.substring(2, out.length());
            } else if (!out.substring(0, 1).equals("0")) {
                out = "0" + out;
            }
        }
        if (out != null && out.length() >= 10) {
            out = out.substring(0, ((out.length() - 7))) + "***" + out.substring(out.length() - 4, out.length());
        }
        return out;
    }

    /**
     * Masks add into a head, "***" and a tail of equal length. Up to three characters give "*** "
     * with nothing of the address. Exactly four keep one character on each side, since (4 - 3) / 2
     * would be 0. Five to thirteen keep (length - 3) / 2 on each side, so "12 Le Loi" (9
     * characters) becomes "12 ***Loi". Longer addresses keep five on each side. A null add throws.
     */
    public String getDetailAddressSecurity() {
        String deeps = "";
        String out = add;
        if (out.length() > 3) {

            if (out.length() > 13) {
                deeps = "***";
                out = out.substring(0, 5) + deeps + out.substring(out.length() - 5, out.length());
            } else if (out.length() == 4) {
                deeps = "***";
                out = out.substring(0, 1) + deeps + out.substring(out.length() - 1, out.length());
            } else {
                deeps = "***";
                int lengh = (out.length() - 3) / 2;
                out = out.substring(0, lengh) + deeps + out.substring(out.length() - lengh, out.length());
            }
        } else {
            out = "***" + " ";
        }
        return out;
    }

    /**
     * Joins add, hamlet, street or ward, district and province with ", ", taking the street over
     * the ward. Nothing is added when the province name is empty, so add comes back alone. For
     * example, add "12 Le Loi", ward "W1", district "D1", province "P" and no hamlet or street
     * give "12 Le Loi, W1, D1, P"; with add empty, the result starts at "W1".
     */
    public String getFullAddress() {
        String out = add;
        if (!prv.isEmpty()) {

            if (!StringUtils.isEmpty(add)) {
                out = out + ", ";
            }

            if (!hml.isEmpty()) {
                out = out + hml + ", ";
            }

            if (!str.isEmpty()) {
                out = out + str + ", ";
            } else if (!wrd.isEmpty()) {
                out = out + wrd + ", ";
            }


            if (!dsc.isEmpty()) {
                out = out + dsc + ", ";
            }

            out = out + prv;

        }
        return out;
    }

    /**
     * The same join as getFullAddress without add, so it returns "" when the province name is
     * empty.
     */
    public String getLastAddress() {

        String out = "";
        if (!prv.isEmpty()) {

            if (!StringUtils.isEmpty(out)) {
                out = out + ", ";
            }

            if (!hml.isEmpty()) {
                out = out + hml + ", ";
            }

            if (!str.isEmpty()) {
                out = out + str + ", ";
            } else if (!wrd.isEmpty()) {
                out = out + wrd + ", ";
            }


            if (!dsc.isEmpty()) {
                out = out + dsc + ", ";
            }

            out = out + prv;

        }
        return out;
    }

    /**
     * Refreshes only the address levels from an order object, in one of two layouts chosen by
     * SharedPrefGChat.isMoShop().
     */
    public void getObjectFromJson(JSONObject orderObj) {
        if (!SharedPrefGChat.isMoShop()) {
            String jsonStr;
            // Outside MoShop, each level is a nested object read through Address for its name and
            // id; a missing key keeps that level's current values.
            if (orderObj.has("province")) {
                jsonStr = "province";
                Address province = new Address(getJSONObjectFromJSON(jsonStr, orderObj));
                prv = province.name;
                prv_id = "" + province.id;
            }

            if (orderObj.has("district")) {
                jsonStr = "district";
                Address district = new Address(getJSONObjectFromJSON(jsonStr, orderObj));
                dsc = district.name;
                dsc_id = "" + district.id;
            }

            // The ward is tried first, so when both keys exist the street is not read, and str and
            // str_id keep their old values.
            if (orderObj.has("ward")) {
                jsonStr = "ward";
                Address ward = new Address(getJSONObjectFromJSON(jsonStr, orderObj));
                wrd = ward.name;
                wrd_id = "" + ward.id;
            } else if (orderObj.has("street")) {
                jsonStr = "street";
                Address ward = new Address(getJSONObjectFromJSON(jsonStr, orderObj));
                str = ward.name;
                str_id = "" + ward.id;
            }

            if (orderObj.has("special")) {
                jsonStr = "special";
                Address hamlet = new Address(getJSONObjectFromJSON(jsonStr, orderObj));
                hml = hamlet.name;
                hml_id = "" + hamlet.id;
            }
        } else {

            // MoShop uses flat customer_ keys; a missing or JSON-null key clears the field to "",
            // whereas the other branch keeps old values.
            if (orderObj.has("customer_province") && !orderObj.isNull("customer_province")) {
                prv = getStringFromJSON("customer_province", orderObj);
            } else {
                prv = "";
            }

            if (orderObj.has("customer_province_id") && !orderObj.isNull("customer_province_id")) {
                prv_id = getStringFromJSON("customer_province_id", orderObj);
            } else {
                prv_id = "";
            }

            if (orderObj.has("customer_district") && !orderObj.isNull("customer_district")) {
                dsc = getStringFromJSON("customer_district", orderObj);
            } else {
                dsc = "";
            }

            if (orderObj.has("customer_district_id") && !orderObj.isNull("customer_district_id")) {
                dsc_id = getStringFromJSON("customer_district_id", orderObj);
            } else {
                dsc_id = "";
            }

            if (orderObj.has("customer_street") && !orderObj.isNull("customer_street")) {
                str = getStringFromJSON("customer_street", orderObj);
            } else {
                str = "";
            }

            if (orderObj.has("customer_street_id") && !orderObj.isNull("customer_street_id")) {
                str_id = getStringFromJSON("customer_street_id", orderObj);
            } else {
                str_id = "";
            }

            if (orderObj.has("customer_ward") && !orderObj.isNull("customer_ward")) {
                wrd = getStringFromJSON("customer_ward", orderObj);
            } else {
                wrd = "";
            }

            if (orderObj.has("customer_ward_id") && !orderObj.isNull("customer_ward_id")) {
                wrd_id = getStringFromJSON("customer_ward_id", orderObj);
            } else {
                wrd_id = "";
            }

            if (orderObj.has("customer_hamlet") && !orderObj.isNull("customer_hamlet")) {
                hml = getStringFromJSON("customer_hamlet", orderObj);
            } else {
                hml = "";
            }

            if (orderObj.has("customer_hamlet_id") && !orderObj.isNull("customer_hamlet_id")) {
                hml_id = getStringFromJSON("customer_hamlet_id", orderObj);
            } else {
                hml_id = "";
            }

            // With no hamlet name, the specific keys fill the hamlet; each is taken only when
            // present, so hml_id can keep the customer_hamlet_id value read above.
            if (StringUtils.isEmpty(hml)) {
                if (orderObj.has("customer_specific_id") && !orderObj.isNull("customer_specific_id")) {
                    hml_id = getStringFromJSON("customer_specific_id", orderObj);
                }
                if (orderObj.has("customer_specific") && !orderObj.isNull("customer_specific")) {
                    hml = getStringFromJSON("customer_specific", orderObj);
                }
            }

            // When req_level is 4, a hamlet id of "-1" is cleared along with its name; other ids
            // stay.
            if (orderObj.has("req_level") && getIntFromJsonObj("req_level", orderObj) == 4) {
                if (hml_id.equals("-1")) {
                    hml_id = "";
                    hml = "";
                }
            }

        }
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Compares the five level ids only; names and add are ignored. A null id on the other customer
     * counts as a change, while a null id on this one throws.
     */
    public boolean isChangeAddress(Customer customer) {
        if (!prv_id.equals(customer.prv_id) || !dsc_id.equals(customer.dsc_id) || !wrd_id.equals(customer.wrd_id) || !str_id.equals(customer.str_id) || !hml_id.equals(customer.hml_id)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the raw last address line; in this class only the MoShop branches of the constructor
     * and cloneObject set it.
     */
    public String getLastAddressMoshop() {
        return add_last;
    }

    public boolean isSuggest() {
        return isSuggest;
    }

    public String getPackageJson() {
        return packageJson;
    }

    public List<Product> getProducts() {
        return products;
    }

    public String getPickMoney() {
        return pickMoney;
    }

    /**
     * Copies another customer into this one, branching on login type like the constructor. The
     * non-MoShop branch also takes the other object's pointOrderObj reference, so both customers
     * share one instance.
     */
    public void cloneObject(Customer customer) {
        if (!SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            id = customer.id;
            tel = customer.tel;
            name = customer.name;
            add = customer.add;
            prv_id = customer.prv_id;
            prv = customer.prv;
            dsc_id = customer.dsc_id;
            dsc = customer.dsc;
            wrd_id = customer.wrd_id;
            wrd = customer.wrd;
            str_id = customer.str_id;
            str = customer.str;
            hml_id = customer.hml_id;
            hml = customer.hml;
            pointOrderObj = customer.pointOrderObj;
        } else {
            // MoShop copies the channel and both address lines, then rebuilds add from them; when
            // both lines are empty, add keeps this object's old value instead of taking the other
            // customer's add.
            id = customer.id;
            tel = customer.tel;
            name = customer.name;
            channel = customer.channel;
            add_first = customer.add_first;
            add_last = customer.add_last;

            if (!StringUtils.isEmpty(add_first)) {
                add = add_first;
            } else if (!StringUtils.isEmpty(add_last)) {
                add = add_last;
            }
            prv_id = customer.prv_id;
            prv = customer.prv;
            dsc_id = customer.dsc_id;
            dsc = customer.dsc;
            wrd_id = customer.wrd_id;
            wrd = customer.wrd;
            str_id = customer.str_id;
            str = customer.str;
            hml_id = customer.hml_id;
            hml = customer.hml;
            if (StringUtils.isEmpty(hml_id)) {
                hml_id = customer.hml_id;
                hml = customer.hml;
            }
        }

    }

    // the corner's kind, the map point the address was matched to (id and key), the customer's
    // delivery success rate, whether the customer comes from the shared book, and whether the shop
    // changed the parsed address by hand
    public int corner_type;
    public String coordinate_id = "";
    public String customer_coordinate_key = "";
    private String successRate = "";
    private boolean is_global = false;
    private boolean customerAddressForceEdited = false;

    public String getSuccessRate() {
        return successRate;
    }

    public void setSuccessRate(String successRate) {
        this.successRate = successRate;
    }

    public boolean isIs_global() {
        return is_global;
    }

    public void setIs_global(boolean is_global) {
        this.is_global = is_global;
    }

    public boolean isCustomerAddressForceEdited() {
        return customerAddressForceEdited;
    }

    public void setCustomerAddressForceEdited(boolean customerAddressForceEdited) {
        this.customerAddressForceEdited = customerAddressForceEdited;
    }

    /**
     * Needs the hamlet, district and province ids and a ward or street id; an id of "0" counts as
     * unset.
     */
    public boolean isValidAddressFullLv() {
        return isValidAddressId(hml_id) && isValidAddressId(dsc_id) && isValidAddressId(prv_id)
                && (isValidAddressId(wrd_id) || isValidAddressId(str_id));
    }

    /**
     * A blank id or the text "0" counts as unset.
     */
    private static boolean isValidAddressId(String id) {
        return !StringUtils.isEmpty(id) && !id.equals("0");
    }

    /** Overwrites this object with a pick address (name, phone and address levels) and returns this. */
    public Customer copy(PickAddress pickAddress) {
        id = pickAddress.id;
        tel = pickAddress.tel;
        name = pickAddress.fullname;
        add = pickAddress.first_address;
        prv_id = pickAddress.province_id;
        prv = pickAddress.province;
        dsc_id = pickAddress.district_id;
        dsc = pickAddress.district;
        wrd_id = pickAddress.ward_id;
        wrd = pickAddress.ward;
        str_id = pickAddress.street_id;
        str = pickAddress.street;
        hml_id = pickAddress.hamlet_id;
        hml = pickAddress.hamlet_name;
        // The pick address's corner coordinates go into corner_lat and corner_lng; lat, lng,
        // pick_lat and pick_lng stay as they were.
        corner = pickAddress.corner;
        corner_id = pickAddress.corner_id;
        corner_lat = pickAddress.corner_lat;
        corner_lng = pickAddress.corner_lng;
        return this;
    }
}
