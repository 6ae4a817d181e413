/*
 * Models one shipment package: pickup hub, recipient name, phone and address parts with ids, order
 * items, money, delivery and xFast options, notes, images, tags and color-rating data. Values
 * arrive through the JSON constructor or setData, through Gson via the @SerializedName fields, or
 * piecewise through setHub, setCustomerAddress and the setters. Validation methods gate ship-money
 * calculation and store show*Error flags that the UI reads back. Address builders join the stored
 * parts into comma-separated text. Several id getters rewrite null or "0" to "" in the field
 * itself, so checks that read raw fields depend on which getters already ran.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.sendrequireorder.model.ImageOrder;
import com.bradenex.shopservice.data.remote.response.product.hub.HubResponse;
import gchat.ghtk.gservice.model.Tag;

import android.text.TextUtils;

import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseObject, whose getStringFromJsonObj, getIntFromJsonObj and JSON-array helpers the
 * JSON constructor calls on the object passed to super.
 */
public class PackageItemObj extends BaseObject {

    @SerializedName("client_package_id")
    private String client_package_id = "";
    @SerializedName("client_id")
    private String client_id = "";
    @SerializedName("customer_tel")
    private String customerTel = "";
    @SerializedName("customer_fullname")
    private String customerFullname = "";
    @SerializedName("pick_address_id")
    private String pickAddressId = "";
    @SerializedName("pick_province_id")
    private String pick_province_id = "";
    @SerializedName("pick_address_name")
    private String pick_address_name = "";
    @SerializedName("pick_district_id")
    private String pick_district_id = "";
    @SerializedName("pick_hamlet_id")
    private String pick_hamlet_id = "";
    @SerializedName("hub_type")
    private String hub_type = "";
    @SerializedName("province_name")
    private String province_name = "";
    @SerializedName("district_name")
    private String district_name = "";
    @SerializedName("hamlet_name")
    private String hamlet_name = "";
    @SerializedName("pick_money")

    private String pickMoney = "";
    @SerializedName("transport")
    private String transport = "";
    @SerializedName("is_freeship")
    private String isFreeship = "";
    @SerializedName("value")

    private String value = "";
    @SerializedName("gearman_first")
    private String gearman_first = "";
    @SerializedName("customer_specific_id")
    private String customer_specific_id = "";
    @SerializedName("customer_specific")
    private String customer_specific = "";
    /**
     * The customer location ids are kept as strings. Their getters treat null and "0" as "no
     * selection" and store "" back into the field, so a later raw-field check sees "" instead.
     */
    @SerializedName("customer_district_id")
    private String customerDistrictId = "";
    @SerializedName("customer_district")
    private String customer_district = "";
    @SerializedName("customer_province_id")
    private String customerProvinceId = "";
    @SerializedName("customer_province")
    private String customer_province = "";
    @SerializedName("customer_ward")
    private String customer_ward = "";
    @SerializedName("customer_ward_id")
    private String customerWardId = "";
    @SerializedName("customer_street")
    private String customer_street = "";
    @SerializedName("customer_street_id")
    private String customerStreetId = "";
    @SerializedName("customer_hamlet")
    private String customer_hamlet = "";
    @SerializedName("customer_hamlet_id")
    private String customerHamletId = "";
    @SerializedName("customer_first_address")
    private String customerFirstAddress = "";
    /**
     * Mapped to the capitalised "Order" key. initOrder may append a blank OrderItem here, and
     * setupFee removes items and rebuilds the list in place.
     */
    @SerializedName("Order")
    private List<OrderItem> order = new ArrayList<>();
    @SerializedName("message")
    private String message = "";
    private String note = "";
    @SerializedName("post_office")
    private String post_office = "";
    @SerializedName("pick_option")
    private String pickOption = "";
    @SerializedName("pick_time")
    private String pickTime = "";
    @SerializedName("deliver_time")
    private String deliverTime = "";
    /**
     * Starts as "0". Only the setter changes it, because neither JSON path reads an "is_fragile"
     * key.
     */
    @SerializedName("is_fragile")
    private String is_fragile = "0";
    @SerializedName("ship_money")
    private String shipMoney = "";
    /**
     * Starts as "0", but both JSON paths overwrite it with whatever getStringFromJsonObj returns
     * for "pkg_draft_id".
     */
    @SerializedName("pkg_draft_id")
    private String pkg_draft_id = "0";
    @SerializedName("deliver_option")
    private String deliver_option = "";
    private boolean isPickXFast = false;
    @SerializedName("pick_session")
    private String pick_session = "";
    private String mSessionXFast = "";
    /**
     * Text copy of isEconomy, written by both JSON paths through String.valueOf. getIs_economy
     * returns this string, not the int.
     */
    private String is_economy_str = "0";
    /**
     * Text copy of desc_po_id, written alongside the int during JSON parsing.
     * setDesc_po_id(String) changes only this copy, and setDesc_po_id(int) changes only the int.
     */
    private String desc_po_id_str = "";

    @SerializedName("desc_po_name")
    private String desc_po_name = "";
    /**
     * Starts as true and changes only through setDisableXFast.
     */
    private boolean mDisableXFast = true;
    /**
     * Holds the numeric ids from the "tags" array. The JSON constructor refills it, but setData
     * does not. getTags and setTags use the separate tagV2 list.
     */
    @SerializedName("tags")
    private List<Integer> tagOrder = new ArrayList<>();

    public void setPkg_draft_id(String pkg_draft_id) {
        this.pkg_draft_id = pkg_draft_id;
    }

    private List<String> timeDTOS = new ArrayList<>();
    private ArrayList<String> listPickSessionXfast = new ArrayList<>();
    private ArrayList<String> listDeliverSessionXfast = new ArrayList<>();

    private ArrayList<SessionXFast> mListSessionXFast = new ArrayList<>();
    private ArrayList<String> listRouterTransport = new ArrayList<>();

    /**
     * timeDTOList and delivertimeDTOList are plain holders with no parsing here. They are set and
     * read only through their accessors.
     */
    private List<TimeDTO> timeDTOList = new ArrayList<>();
    private List<TimeDTO> delivertimeDTOList = new ArrayList<>();
    private String timeDisplay = "";
    private boolean isShow = true;
    private String total = "";
    private boolean isChecked = false;

    public String getPostOfficeName() {
        return postOfficeName;
    }

    public void setPostOfficeName(String postOfficeName) {
        this.postOfficeName = postOfficeName;
    }

    /**
     * Has no initializer, so it is null until set. The JSON constructor reads it, and setData
     * leaves it untouched.
     */
    @SerializedName("post_office_name")
    private String postOfficeName;

    public void setCustomerWardId(String customerWardId) {
        this.customerWardId = customerWardId;
    }

    /**
     * Normalises in place. For example, a stored "0" becomes "" and stays "" for every later
     * reader, including validAddress, which reads the field directly.
     */
    public String getCustomerWardId() {
        if (this.customerWardId == null) {
            this.customerWardId = "";
        }
        if (this.customerWardId.equals("0")) {
            this.customerWardId = "";
        }
        return this.customerWardId;
    }

    public void setPickAddressId(String pickAddressId) {
    this.pickAddressId = pickAddressId;
}

    public String getPickAddressId() {
        return pickAddressId;
    }

    public void setCustomerFullname(String customerFullname) {
        this.customerFullname = customerFullname;
    }

    /**
     * Replaces colorChannel with a ColorChannel parsed by Gson from the JSON text. On any parse
     * exception the trace is printed and the previous channel is kept. Returns this so calls can
     * be chained.
     */
    public PackageItemObj setColor(JSONObject data){
        try {
            this.colorChannel = new Gson().fromJson(data.toString(), ColorChannel.class);
        }catch (Exception ex){
            ex.printStackTrace();
        }
  return this;
}

    /**
     * Builds a fresh ColorChannel from the V2 response. It takes one color name from the first
     * true flag, copies shipper reports into YellowDTO entries and histories into Histories
     * entries tagged with that color, and copies the return percentage and history count.
     */
    public void setcolorV2(ColorResponseData data) {
        String nameColor = "gray";
        colorChannel = new ColorChannel();

        ColorDataV2 colorData = data.getColors();
        List<YellowDTO> yellowDTOList = new ArrayList<>();
        List<Histories> histories = new ArrayList<>();

        // The else-if chain gives priority in the written order, so only the first true flag
        // counts. For example, isBlue and isRed both true gives "blue". The good and bad report
        // branches set their flag but leave the color at "gray".
        if (colorData.getIsBlue()) {
            nameColor = "blue";
        } else if (colorData.getIsGoodReport()) {
            colorChannel.setGood_report(true);
        } else if (colorData.getIsPurple()) {
            nameColor = "purple";
        } else if (colorData.getIsRed()) {
            nameColor = "red";
        } else if (colorData.getIsSuperred()) {
            nameColor = "superRed";
        } else if (colorData.getIsBadReport()) {
            colorChannel.setBad_report(true);
        } else if (colorData.getIsYellow()) {
            nameColor = "yellow";
        }



        // Every shipper report and history item is converted, and both lists are set even when
        // empty. The histories receive the color chosen above, so the chain must run first.
        for (ShipperReportData item  : data.getShipperReports()) {
          yellowDTOList.add(new YellowDTO(item));
        }

        for (ColorHistoryData item : data.getHistories()) {
            histories.add(new Histories(item, nameColor));
        }
        // Both numbers pass through intValue before being widened to long for the ColorChannel
        // setters.
        colorChannel.setPercentReturn((long) data.getPercentReturn().intValue());
        colorChannel.setTotalHistories((long) data.getTotalHistories().intValue());
        colorChannel.setColor(nameColor);
        colorChannel.setYellow(yellowDTOList);
        colorChannel.setHistories(histories);
    }


    public String getCustomerFullname() {
        return customerFullname;
    }

    public void setCustomerProvinceId(String customerProvinceId) {
        this.customerProvinceId = customerProvinceId;
    }

    public String getCustomerProvinceId() {
        if (this.customerProvinceId == null) {
            this.customerProvinceId = "";
        }
        if (this.customerProvinceId.equals("0")) {
            this.customerProvinceId = "";
        }
        return this.customerProvinceId;
    }

    public void setIsFreeship(String isFreeship) {
        this.isFreeship = isFreeship;
    }

    public String getIsFreeship() {
        return isFreeship;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setOrder(List<OrderItem> order) {
        this.order = order;
    }

    public List<OrderItem> getOrder() {
        return order;
    }

    /**
     * Guarantees a non-null list with at least one entry by adding an empty OrderItem when needed,
     * and returns the live list. Every caller therefore changes the package's own order when it
     * was empty.
     */
    public List<OrderItem> initOrder() {
        if (this.order == null) {
            this.order = new ArrayList<>();
        }
        if (this.order.isEmpty()) {
            this.order.add(new OrderItem());
        }
        return this.order;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public String getTransport() {
        return transport;
    }

    public void setPickMoney(String pickMoney) {
        this.pickMoney = pickMoney;
    }

    public String getPickMoney() {
        return pickMoney;
    }

    public void setCustomerDistrictId(String customerDistrictId) {
        this.customerDistrictId = customerDistrictId;
    }

    public String getCustomerDistrictId() {
        if (this.customerDistrictId == null) {
            this.customerDistrictId = "";
        }
        if (this.customerDistrictId.equals("0")) {
            this.customerDistrictId = "";
        }
        return this.customerDistrictId;
    }

    public void setCustomerFirstAddress(String customerFirstAddress) {
        this.customerFirstAddress = customerFirstAddress;
    }

    public String getCustomerFirstAddress() {
        return customerFirstAddress;
    }

    public PackageItemObj() {
    }

    public String getClient_package_id() {
        return client_package_id;
    }

    public void setClient_package_id(String client_package_id) {
        this.client_package_id = client_package_id;
    }

    public String getPick_province_id() {
        return pick_province_id;
    }

    public void setPick_province_id(String pick_province_id) {
        this.pick_province_id = pick_province_id;
    }

    public String getPick_address_name() {
        return pick_address_name;
    }

    public void setPick_address_name(String pick_address_name) {
        this.pick_address_name = pick_address_name;
    }

    public String getHub_type() {
        return hub_type;
    }

    public void setHub_type(String hub_type) {
        this.hub_type = hub_type;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getHamlet_name() {
        return hamlet_name;
    }

    public void setHamlet_name(String hamlet_name) {
        this.hamlet_name = hamlet_name;
    }

    public String getGearman_first() {
        return gearman_first;
    }

    public void setGearman_first(String gearman_first) {
        this.gearman_first = gearman_first;
    }

    public String getCustomer_specific_id() {
        if (this.customer_specific_id == null) {
            this.customer_specific_id = "";
        }
        if (this.customer_specific_id.equals("0")) {
            this.customer_specific_id = "";
        }
        return customer_specific_id;
    }

    public void setCustomer_specific_id(String customer_specific_id) {
        this.customer_specific_id = customer_specific_id;
    }

    public String getCustomer_specific() {
        return customer_specific;
    }

    public String getCustomer_district() {
        return customer_district;
    }

    public String getCustomer_province() {
        return customer_province;
    }

    public void setCustomer_province(String customer_province) {
        this.customer_province = customer_province;
    }

    public void setCustomer_district(String customer_district) {
        this.customer_district = customer_district;
    }

    public void setCustomer_specific(String customer_specific) {
        this.customer_specific = customer_specific;
    }

    public String getCustomer_ward() {
        return customer_ward == null ? "" : customer_ward;
    }

    /**
     * Produces one line per item in the form "name / SL: quantity", joined with newlines, or ""
     * when there are no items. For example, two items give "A / SL: 1\nB / SL: 2".
     */
    public String getCustomerAmount() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < order.size(); i++) {
            list.add(order.get(i).getProductName() + " / SL: " + order.get(i).getQuantity());
        }
        return list.isEmpty() ? "" : TextUtils.join("\n", list);
    }

    /**
     * Goes through initOrder, so an empty order first gains a blank item. Each item's own
     * getOrderToString text is then joined by newlines, with no trailing separator.
     */
    public String getOrderToString() {
        Iterator<OrderItem> iter = this.initOrder().iterator();
        if (!iter.hasNext()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(iter.next().getOrderToString());
        while (iter.hasNext()) {
            sb.append("\n");
            sb.append(iter.next().getOrderToString());
        }
        return sb.toString();
    }

    /**
     * Builds a one-line label with both amounts passed through Utils.formatMoney. An empty
     * pickMoney or shipMoney is replaced by "0" before formatting, so an unset amount still shows
     * a number.
     */
    public String getPickMoneyAndShipMoney() {
        StringBuilder sb = new StringBuilder();
        sb.append("Tiền CoD: ")
                .append(Utils.formatMoney(this.getPickMoney().isEmpty() ? "0" : this.getPickMoney()))
                .append(" đ | ")
                .append("Phí DV: ")
                .append(Utils.formatMoney(this.getShipMoney().isEmpty() ? "0" : this.getShipMoney()))
                .append(" đ");
        return sb.toString();
    }

    public void setCustomer_ward(String customer_ward) {
        this.customer_ward = customer_ward;
    }

    public String getCustomer_street() {
        return customer_street;
    }

    public void setCustomer_street(String customer_street) {
        this.customer_street = customer_street;
    }

    public String getCustomerStreetId() {
        if (this.customerStreetId == null) {
            this.customerStreetId = "";
        }
        if (this.customerStreetId.equals("0")) {
            this.customerStreetId = "";
        }
        return customerStreetId;
    }

    /**
     * Checks the recipient address. When showError is true it also stores per-field error flags.
     * The method needs province and district id plus name, a hamlet or specific name, a street or
     * ward id, and a specific or hamlet id. The id parse at the end decides the result only when
     * isValidAddress is 0.
     */
    public boolean validAddress(boolean showError) {
        if (showError) {
            // City and district are flagged when either the id or the name is empty. Ward and
            // hamlet are flagged only when both alternatives are empty.
            showCityError                   =   this.customerProvinceId.isEmpty() || this.customer_province.isEmpty();
            showDistrictError               =   this.customerDistrictId.isEmpty() || this.customer_district.isEmpty();
            showWardError                   =   this.customerStreetId.isEmpty() && this.customerWardId.isEmpty();
            showHamletError                 =   StringUtils.isEmpty(this.customer_specific) && StringUtils.isEmpty(this.customer_hamlet);
        }
        // Recomputed here because the flag above is set only when showError is true, and the
        // decision must not depend on it.
        boolean hamletError                 =   StringUtils.isEmpty(this.customer_specific) && StringUtils.isEmpty(this.customer_hamlet);
        if (this.customerProvinceId.isEmpty() || this.customerDistrictId.isEmpty() || this.customer_province.isEmpty()
                || this.customer_district.isEmpty() || hamletError) {
            return false;
        }else{
            // A street id or a ward id is enough. Reading the raw fields means an id of "0" counts
            // as present unless its getter has already rewritten it to "".
            if(this.customerStreetId.isEmpty() && this.customerWardId.isEmpty()){
                return false;
            }
            // Likewise, either the specific id or the hamlet id must be non-empty.
            if (this.customer_specific_id.isEmpty() && this.customerHamletId.isEmpty()) {
                return false;
            }
        }



        // Both ids are parsed as ints. Empty text counts as 0. For example, customer_specific_id
        // "12" with customerHamletId "" gives streetId 12 and hamletId 0.
        int streetId = 0, hamletId = 0;
        try {
            streetId = StringUtils.isEmpty(customer_specific_id) ? 0 : Integer.parseInt(customer_specific_id);
            hamletId = StringUtils.isEmpty(customerHamletId) ? 0 : Integer.parseInt(customerHamletId);
        }catch (Exception e){
            // an id that cannot be parsed counts as 0
        }
        // isValidAddress 1 (the default) accepts without looking at the ids. With 0, at least one
        // parsed id must be positive: streetId 12 passes, while ids "0" and "" fail. Any other
        // value returns false.
        return (isValidAddress == 1) || (isValidAddress == 0 && (streetId > 0 || hamletId >0));
    }

    /**
     * A lighter check used before ship-money calculation: only province and district, each with id
     * and name, are required.
     */
    public boolean validCustomerAddressForShipMoney() {
        if (this.customerProvinceId.isEmpty() || this.customerDistrictId.isEmpty() || this.customer_province.isEmpty()
                || this.customer_district.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Like validCustomerAddressForShipMoney, but it also needs a street id or a ward id.
     * validBeforeXfast uses this stricter form.
     */
    public boolean validAddressForCalculatorShipMoney() {
        if (this.customerProvinceId.isEmpty() || this.customerDistrictId.isEmpty() || this.customer_province.isEmpty()
                || this.customer_district.isEmpty()) {
            return false;
        } else if (this.customerStreetId.isEmpty() && this.customerWardId.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Sets the phone, name and first-address flags when showError is true. validAddress runs first
     * in the return chain, so its flags are always refreshed as well. All three contact fields
     * must also be non-empty.
     */
    public boolean validCustomers(boolean showError) {
        if (showError) {
            showPhoneError = StringUtils.isEmpty(this.customerTel);
            showNameError = StringUtils.isEmpty(this.customerFullname);
            showAddressError = StringUtils.isEmpty(this.customerFirstAddress);
        }
        return validAddress(showError) && !this.customerTel.isEmpty() && !this.customerFullname.isEmpty()
                && !this.customerFirstAddress.isEmpty();
    }

    public boolean validShipMoney() {
        return !this.shipMoney.isEmpty();
    }

    /**
     * Goes through initOrder, so an empty order gains a blank item, which then fails. Unlike
     * validItemForShipMoney it does not stop at the first bad item: every failing item gets
     * setShowError(true), and the result is false if any failed.
     */
    public boolean validItemInfo() {
        Iterator<OrderItem> iter = this.initOrder().iterator();
        if (!iter.hasNext()) {
            return false;
        }
        boolean isClear = true;
        while (iter.hasNext()) {
            OrderItem item = iter.next();
            // A combo item needs a combo weight, name and quantity. A plain item needs a quantity,
            // product name and weight. Which rule applies depends only on whether comboId is
            // empty.
            boolean isCallCombo     =   !StringUtils.isEmpty(item.getComboWeight()) && !StringUtils.isEmpty(item.getComboName()) && !StringUtils.isEmpty(item.getComboQuantity());
            boolean isOrder         =   !StringUtils.isEmpty(item.getQuantity()) && !StringUtils.isEmpty(item.getProductName()) && !StringUtils.isEmpty(item.getWeight());
            // For example, an item with comboId "5" but no comboName fails even when its plain
            // fields are all filled.
            if(!StringUtils.isEmpty(item.getComboId())){
                if(!isCallCombo){
                    item.setShowError(true);
                    isClear = false;
                }
            }else{
                if(!isOrder){
                    item.setShowError(true);
                    isClear = false;
                }
            }

        }
        return isClear;
    }

    public boolean validItem() {
        for (OrderItem item : this.order) {
            if (item.getWeight().isEmpty() || item.getQuantity().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same combo and plain split as validItemInfo, but names are not required and no error flags
     * are set. It returns false as soon as one item lacks its weight or quantity.
     */
    public boolean validItemForShipMoney() {
        Iterator<OrderItem> iter = this.initOrder().iterator();
        if (!iter.hasNext()) {
            return false;
        }
        while (iter.hasNext()) {
            OrderItem item = iter.next();
            boolean isCallCombo     =   !StringUtils.isEmpty(item.getComboWeight()) && !StringUtils.isEmpty(item.getComboQuantity());
            boolean isOrder         =   !StringUtils.isEmpty(item.getQuantity()) && !StringUtils.isEmpty(item.getWeight());
            if(!StringUtils.isEmpty(item.getComboId())){
                if(!isCallCombo){
                    return false;
                }
            }else{
                if(!isOrder){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A post office is required only when the raw pickOption field equals "post". Any other
     * option, including "", passes.
     */
    public boolean validPostOffice() {
        if (this.pickOption.equals("post")) {
            return !StringUtils.isEmpty(this.post_office);
        }
        return true;
    }

    public boolean validPickAddress() {
        return !TextUtils.isEmpty(this.pickAddressId);
    }

    /**
     * Runs the address, item and pickup checks in that order and stops at the first failure. The
     * item check can append a blank item through initOrder.
     */
    public boolean validBeforeCalculateShipMoney() {
        return validCustomerAddressForShipMoney() && validItemForShipMoney() && validPickAddress();
    }

    public void setCustomerStreetId(String customerStreetId) {
        this.customerStreetId = customerStreetId;
    }

    public String getShipMoney() {
        return shipMoney;
    }

    public void setShipMoney(String shipMoney) {
        this.shipMoney = shipMoney;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Copies the pickup hub's location names and ids into the pick fields, and uses the hub code
     * as pickAddressId.
     */
    public void setHub(HubResponse hub) {
        this.province_name = hub.getProvinceName();
        this.district_name = hub.getDistrictName();
        this.hamlet_name = hub.getHamletName();
        this.hub_type = hub.getHubType();
        // When the hub code is empty, the pickup address name is cleared instead of copying the
        // hub address, matching the empty pickAddressId that validPickAddress then rejects.
        this.pick_address_name = StringUtils.isEmpty(hub.getHubCode()) ? "" : hub.getAddress();
        this.pick_hamlet_id = hub.getHamletId();
        this.pick_district_id = hub.getDistrictId();
        this.pickAddressId = hub.getHubCode();
        this.pick_province_id = hub.getProvinceId();

    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Joins "name - SL: quantity" entries with ", " on one line. An empty order yields "".
     */
    public String getListOrderItem() {
        List<String> list = new ArrayList<>();
        if (!this.order.isEmpty()) {
            for (OrderItem item : order) {
                String str = item.getProductName() + " - SL: " + item.getQuantity();
                list.add(str);
            }
        }
        return TextUtils.join(", ", list);
    }

    /**
     * For display, any product name longer than 30 characters is cut to its first 30 followed by
     * "...". For example, a 35-character name shows 30 characters plus "...". Entries are joined
     * by newlines.
     */
    public String showListOrder() {
        List<String> list = new ArrayList<>();
        if (!this.order.isEmpty()) {
            for (OrderItem item : order) {
                String str = item.getProductName().length() > 30 ? item.getProductName().substring(0, 30) + "..."
                        : item.getProductName();
                list.add(str + " / SL: " + item.getQuantity());
            }
        }
        return TextUtils.join("\n", list);
    }

    private boolean isFocused = false;

    /**
     * Joins the non-empty parts in a fixed order: first address, hamlet, ward, district, province.
     * Each part after the first is prefixed with ", ". For example, "12 A St", hamlet "H", ward
     * "W", district "D", province "P" gives "12 A St, H, W, D, P".
     */
    public String getFullAddress() {
        StringBuilder address = new StringBuilder();
        if (!StringUtils.isEmpty(this.getCustomerFirstAddress())) {
            address.append(this.getCustomerFirstAddress());
        }

        // The specific name wins over the hamlet name whenever it is non-empty.
        String hamlet = StringUtils.isEmpty(this.getCustomer_specific()) ? this.getCustomer_hamlet()
                : this.getCustomer_specific();

        // A hamlet equal to "Khác", ignoring case, is left out of the text entirely.
        if (!StringUtils.isEmpty(hamlet) && !hamlet.equalsIgnoreCase("Khác")) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(hamlet);
            } else {
                address.append(", ");
                address.append(hamlet);

            }
        }

        // The ward name wins over the street name. getCustomer_ward returns "" for null, so a null
        // ward falls back to the street.
        String ward = StringUtils.isEmpty(this.getCustomer_ward()) ? this.getCustomer_street()
                : this.getCustomer_ward();
        if (!StringUtils.isEmpty(ward)) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(ward);
            } else {
                address.append(", ");
                address.append(ward);
            }
        }

        if (!StringUtils.isEmpty(this.getCustomer_district())) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(this.getCustomer_district());
            } else {
                address.append(", ");
                address.append(this.getCustomer_district());
            }
        }

        if (!StringUtils.isEmpty(this.getCustomer_province())) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(this.getCustomer_province());
            } else {
                address.append(", ");
                address.append(this.getCustomer_province());
            }
        }

        return address.toString();
    }

    /**
     * Same assembly as getFullAddress without the first-address part, so the text starts at the
     * hamlet or the first later non-empty part.
     */
    public String getLastAddress() {
        StringBuilder address = new StringBuilder();
        String hamlet = StringUtils.isEmpty(this.getCustomer_specific()) ? this.getCustomer_hamlet()
                : this.getCustomer_specific();

        if (!StringUtils.isEmpty(hamlet) && !hamlet.equalsIgnoreCase("Khác")) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(hamlet);
            } else {
                address.append(", ");
                address.append(hamlet);

            }
        }

        String ward = StringUtils.isEmpty(this.getCustomer_ward()) ? this.getCustomer_street()
                : this.getCustomer_ward();
        if (!StringUtils.isEmpty(ward)) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(ward);
            } else {
                address.append(", ");
                address.append(ward);
            }
        }

        if (!StringUtils.isEmpty(this.getCustomer_district())) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(this.getCustomer_district());
            } else {
                address.append(", ");
                address.append(this.getCustomer_district());
            }
        }

        if (!StringUtils.isEmpty(this.getCustomer_province())) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(this.getCustomer_province());
            } else {
                address.append(", ");
                address.append(this.getCustomer_province());
            }
        }

        return address.toString();
    }

    /**
     * Same assembly as getFullAddress, except the first address is passed through
     * Utils.getAddressMask. The other parts are appended unchanged.
     */
    public String getFullAddressMask() {
        StringBuilder address = new StringBuilder();
        if (!StringUtils.isEmpty(this.getCustomerFirstAddress())) {
            address.append(Utils.getAddressMask(this.getCustomerFirstAddress()));
        }

        String hamlet = StringUtils.isEmpty(this.getCustomer_specific()) ? this.getCustomer_hamlet() : this.getCustomer_specific();

        if (!StringUtils.isEmpty(hamlet) && !hamlet.equalsIgnoreCase("Khác")) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(hamlet);
            } else {
                address.append(", ");
                address.append(hamlet);
            }
        }

        String ward = StringUtils.isEmpty(this.getCustomer_ward()) ? this.getCustomer_street() : this.getCustomer_ward();
        if (!StringUtils.isEmpty(ward)) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(ward);
            } else {
                address.append(", ");
                address.append(ward);
            }
        }

        if (!StringUtils.isEmpty(this.getCustomer_district())) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(this.getCustomer_district());
            } else {
                address.append(", ");
                address.append(this.getCustomer_district());
            }
        }

        if (!StringUtils.isEmpty(this.getCustomer_province())) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(this.getCustomer_province());
            } else {
                address.append(", ");
                address.append(this.getCustomer_province());
            }
        }

        return address.toString();
    }

    /**
     * Holds the default notes picked from "message", keyed by each NoteDefault id with its value
     * text. Both JSON paths clear and rebuild it.
     */
    private Map<Integer, String> mNoteMaps = new HashMap<>();

    public Map<Integer, String> getmNoteMaps() {
        return mNoteMaps;
    }

    public void setmNoteMaps(Map<Integer, String> mNoteMaps) {
        this.mNoteMaps = mNoteMaps;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isFocused() {
        return isFocused;
    }

    public void setFocused(boolean focused) {
        isFocused = focused;
    }

    private List<PostOffice> postOffices = new ArrayList<>();
    private PostOffice postOffice;
    private List<PostOffice> mReceiverPostOffice = new ArrayList<>();

    public List<PostOffice> getPostOffices() {
        return postOffices;
    }

    public void setPostOffices(List<PostOffice> postOffices) {
        this.postOffices = postOffices;
    }

    public List<PostOffice> getReceiverPostOffice() {
        return mReceiverPostOffice;
    }

    /**
     * Returns this so the call can be chained, like the other fluent setters in this class.
     */
    public PackageItemObj setReceiverPostOffice(List<PostOffice> mReceiverPostOffice) {
        this.mReceiverPostOffice = mReceiverPostOffice;
        return this;
    }


    public PostOffice getPostOffice() {
        return postOffice;
    }

    public void setPostOffice(PostOffice postOffice) {
        this.postOffice = postOffice;
    }

    private boolean isSelectedPostOffice = false;

    public boolean isSelectedPostOffice() {
        return isSelectedPostOffice;
    }

    public void setSelectedPostOffice(boolean selectedPostOffice) {
        isSelectedPostOffice = selectedPostOffice;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPost_office() {
        return post_office;
    }

    public void setPost_office(String post_office) {
        this.post_office = post_office;
    }

    public String getPickOption() {
        return pickOption == null ? "" : pickOption;
    }

    public void setPickOption(String pickOption) {
        this.pickOption = pickOption;
    }

    public String getPick_district_id() {
        return pick_district_id;
    }

    public void setPick_district_id(String pick_district_id) {
        this.pick_district_id = pick_district_id;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public List<String> getTimeDTOS() {
        return timeDTOS;
    }

    public void setTimeDTOS(List<String> timeDTOS) {
        this.timeDTOS = timeDTOS;
    }

    public List<TimeDTO> getTimeDTOList() {
        return timeDTOList;
    }

    public void setTimeDTOList(List<TimeDTO> timeDTOList) {
        this.timeDTOList = timeDTOList;
    }

    public List<TimeDTO> getDelivertimeDTOList() {
        return delivertimeDTOList;
    }

    public void setDelivertimeDTOList(List<TimeDTO> delivertimeDTOList) {
        this.delivertimeDTOList = delivertimeDTOList;
    }

    private boolean isChangeDataPost = false;

    public boolean isChangeDataPost() {
        return isChangeDataPost;
    }

    public void setChangeDataPost(boolean changeDataPost) {
        isChangeDataPost = changeDataPost;
    }

    public String getIs_fragile() {
        return is_fragile;
    }

    public void setIs_fragile(String is_fragile) {
        this.is_fragile = is_fragile;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getTimeDisplay() {
        return timeDisplay;
    }

    public void setTimeDisplay(String timeDisplay) {
        this.timeDisplay = timeDisplay;
    }

    public String getPkg_draft_id() {
        return pkg_draft_id;
    }

    private String mess = "";

    public String getMess() {
        return mess;
    }

    public void setMess(String mess) {
        this.mess = mess;
    }

    @SerializedName("channel")
    private String channel = "";

    /**
     * Stores "" back into the field when it is null, so later direct reads also see "".
     */
    public String getChannel() {
        if (channel == null) channel = "";
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Reads the fields directly rather than through the getters. Unlike getFullAddress it keeps a
     * hamlet named "Khác", and a null ward is not turned into "" first.
     */
    public String getCustomerAddresses() {
        StringBuilder address = new StringBuilder();
        if (!StringUtils.isEmpty(this.customerFirstAddress)) {
            address.append(this.customerFirstAddress);
        }
        // Uses the same specific-over-hamlet and ward-over-street choices as the other builders.
        String hamlet = StringUtils.isEmpty(customer_specific) ? customer_hamlet : customer_specific;
        if (!StringUtils.isEmpty(hamlet)) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(hamlet);
            } else {
                address.append(", ");
                address.append(hamlet);

            }
        }

        String ward = StringUtils.isEmpty(customer_ward) ? customer_street : customer_ward;
        if (!StringUtils.isEmpty(ward)) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(ward);
            } else {
                address.append(", ");
                address.append(ward);
            }
        }

        if (!StringUtils.isEmpty(this.customer_district)) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(this.customer_district);
            } else {
                address.append(", ");
                address.append(this.customer_district);
            }
        }

        if (!StringUtils.isEmpty(customer_province)) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(this.customer_province);
            } else {
                address.append(", ");
                address.append(this.customer_province);
            }
        }

        return address.toString();
    }


    /**
     * Same as getCustomerAddresses, except the first address is passed through
     * Utils.getAddressMask before the other parts are appended.
     */
    public String getCustomerAddressesMask() {
        StringBuilder address = new StringBuilder();
        if (!StringUtils.isEmpty(this.customerFirstAddress)) {
            address.append(Utils.getAddressMask(this.customerFirstAddress));
        }
        String hamlet = StringUtils.isEmpty(customer_specific) ? customer_hamlet : customer_specific;
        if (!StringUtils.isEmpty(hamlet)) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(hamlet);
            } else {
                address.append(", ");
                address.append(hamlet);

            }
        }

        String ward = StringUtils.isEmpty(customer_ward) ? customer_street : customer_ward;
        if (!StringUtils.isEmpty(ward)) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(ward);
            } else {
                address.append(", ");
                address.append(ward);
            }
        }

        if (!StringUtils.isEmpty(this.customer_district)) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(this.customer_district);
            } else {
                address.append(", ");
                address.append(this.customer_district);
            }
        }

        if (!StringUtils.isEmpty(customer_province)) {
            if (StringUtils.isEmpty(address.toString())) {
                address.append(this.customer_province);
            } else {
                address.append(", ");
                address.append(this.customer_province);
            }
        }

        return address.toString();
    }

    //ERROR OBJECT VALID ADDRESS
    private boolean showPhoneError = false;
    private boolean showNameError = false;
    private boolean showAddressError = false;
    private boolean showCityError = false;
    private boolean showDistrictError = false;
    private boolean showWardError = false;
    private boolean showHamletError = false;
    public boolean isShowPhoneError() {
        return showPhoneError;
    }

    public void setShowPhoneError(boolean showPhoneError) {
        this.showPhoneError = showPhoneError;
    }

    public boolean isShowNameError() {
        return showNameError;
    }

    public void setShowNameError(boolean showNameError) {
        this.showNameError = showNameError;
    }

    public boolean isShowAddressError() {
        return showAddressError;
    }

    public void setShowAddressError(boolean showAddressError) {
        this.showAddressError = showAddressError;
    }

    public boolean isShowCityError() {
        return showCityError;
    }

    public void setShowCityError(boolean showCityError) {
        this.showCityError = showCityError;
    }

    public boolean isShowDistrictError() {
        return showDistrictError;
    }

    public void setShowDistrictError(boolean showDistrictError) {
        this.showDistrictError = showDistrictError;
    }

    public boolean isShowWardError() {
        return showWardError;
    }

    public void setShowWardError(boolean showWardError) {
        this.showWardError = showWardError;
    }

    /**
     * Default xFast type until setTypeXfast changes it. No parsing here reads it.
     */
    private String mTypeXfast = "nomal6h";

    public String getTypeXfast() {
        return mTypeXfast;
    }

    public PackageItemObj setTypeXfast(String mTypeXfast) {
        this.mTypeXfast = mTypeXfast;
        return this;
    }

    public boolean isPickXFast() {
        return isPickXFast;
    }

    public PackageItemObj setPickXFast(boolean pickXFast) {
        isPickXFast = pickXFast;
        return this;
    }

    public String getSessionXFast() {
        return mSessionXFast;
    }

    public PackageItemObj setSessionXFast(String mSessionXFast) {
        this.mSessionXFast = mSessionXFast;
        return this;
    }

    public ArrayList<String> getListPickSessionXfast() {
        return listPickSessionXfast;
    }

    public PackageItemObj setListPickSessionXfast(ArrayList<String> listPickSessionXfast) {
        this.listPickSessionXfast = listPickSessionXfast;
        return this;
    }

    public ArrayList<String> getListDeliverSessionXfast() {
        return listDeliverSessionXfast;
    }

    public PackageItemObj setListDeliverSessionXfast(ArrayList<String> listDeliverSessionXfast) {
        this.listDeliverSessionXfast = listDeliverSessionXfast;
        return this;
    }

    public ArrayList<SessionXFast> getListSessionXFast() {
        return mListSessionXFast;
    }

    public PackageItemObj setListSessionXFast(ArrayList<SessionXFast> mListSessionXFast) {
        this.mListSessionXFast = mListSessionXFast;
        return this;
    }

    public boolean isDisableXFast() {
        return mDisableXFast;
    }

    public PackageItemObj setDisableXFast(boolean mDisableXFast) {
        this.mDisableXFast = mDisableXFast;
        return this;
    }

    public String getDeliver_option() {
        return deliver_option;
    }

    public PackageItemObj setDeliver_option(String deliver_option) {
        this.deliver_option = deliver_option;
        return this;
    }

    public String getPick_session() {
        return pick_session;
    }

    public PackageItemObj setPick_session(String pick_session) {
        this.pick_session = pick_session;
        return this;
    }

    public String getCustomer_hamlet() {
        return customer_hamlet;
    }

    public void setCustomer_hamlet(String customer_hamlet) {
        this.customer_hamlet = customer_hamlet;
    }

    public String getCustomerHamletId() {
        if (this.customerHamletId == null) {
            this.customerHamletId = "";
        }
        if (this.customerHamletId.equals("0")) {
            this.customerHamletId = "";
        }
        return this.customerHamletId;
    }

    public void setCustomerHamletId(String customerHamletId) {
        this.customerHamletId = customerHamletId;
    }

    /**
     * Copies every part of the address object into the customer fields, overwriting them,
     * including with nulls the object may hold.
     */
    public void setCustomerAddress(AddressDTO data) {
        this.customer_province = data.getAddressObj().getProvince();
        this.customerProvinceId = data.getAddressObj().getProvince_id();

        this.customer_district = data.getAddressObj().getDistrict();
        this.customerDistrictId = data.getAddressObj().getDistrict_id();

        this.customer_ward = data.getAddressObj().getWard();
        this.customerWardId = data.getAddressObj().getWard_id();

        this.customer_street = data.getAddressObj().getStreet();
        this.customerStreetId = data.getAddressObj().getStreet_id();

        this.customer_specific = data.getAddressObj().getSpecific();
        this.customer_specific_id = data.getAddressObj().getSpecificId();

        this.customer_hamlet = data.getAddressObj().getHamlet();
        this.customerHamletId = data.getAddressObj().getHamlet_id();

        // The first address is filled only when it is still empty. The address text is preferred,
        // and the object's first_address is the fallback. An existing first address is never
        // replaced.
        if (this.customerFirstAddress == null) this.customerFirstAddress = "";
        if (this.customerFirstAddress.isEmpty()) {
            this.customerFirstAddress = StringUtils.isEmpty(data.getAddressText()) ? data.getAddressObj().getFirst_address() : data.getAddressText();
        }

    }
    /**
     * Builds a new AddressDTO from the customer fields. It reads the fields directly, so ids are
     * copied without the "0" normalisation the getters apply. customerFirstAddress is used for
     * both first_address and the address text.
     */
    public AddressDTO getAddress() {
        AddressDTO addressDTO = new AddressDTO();
        addressDTO.getAddressObj().setProvince(this.customer_province);
        addressDTO.getAddressObj().setProvince_id(this.customerProvinceId);

        addressDTO.getAddressObj().setDistrict(this.customer_district);
        addressDTO.getAddressObj().setDistrict_id(this.customerDistrictId);

        addressDTO.getAddressObj().setWard(this.customer_ward);
        addressDTO.getAddressObj().setWard_id(this.customerWardId);

        addressDTO.getAddressObj().setStreet(this.customer_street);
        addressDTO.getAddressObj().setStreet_id(this.customerStreetId);

        addressDTO.getAddressObj().setHamlet(this.customer_hamlet);
        addressDTO.getAddressObj().setHamlet_id(this.customerHamletId);

        addressDTO.getAddressObj().setSpecificId(this.customer_specific_id);
        addressDTO.getAddressObj().setSpecific(this.customer_specific);

        addressDTO.getAddressObj().setFirst_address(this.customerFirstAddress);

        addressDTO.setAddressText(this.customerFirstAddress);
        return addressDTO;
    }

    public boolean isShowHamletError() {
        return showHamletError;
    }

    public void setShowHamletError(boolean showHamletError) {
        this.showHamletError = showHamletError;
    }

    /**
     * Fills the package from a JSON object through the BaseObject helpers. It normalises
     * is_freeship, splits message into default notes and free text, builds order items, images and
     * tag ids, and mirrors the int fields into their string copies.
     */
    public PackageItemObj(JSONObject json) {
        super(json);
        client_package_id = getStringFromJsonObj("client_package_id");
        customerTel = getStringFromJsonObj("customer_tel");
        customerFullname = getStringFromJsonObj("customer_fullname");
        pickAddressId = getStringFromJsonObj("pick_address_id");
        pick_province_id = getStringFromJsonObj("pick_province_id");

        pick_hamlet_id = getStringFromJsonObj("pick_hamlet_id");

        pick_address_name = getStringFromJsonObj("pick_address_name");
        hub_type = getStringFromJsonObj("hub_type");
        province_name = getStringFromJsonObj("province_name");
        district_name = getStringFromJsonObj("district_name");
        hamlet_name = getStringFromJsonObj("hamlet_name");
        pickMoney = getStringFromJsonObj("pick_money");
        transport = getStringFromJsonObj("transport");
        deliver_option = getStringFromJsonObj("deliver_option");
        pick_session = getStringFromJsonObj("pick_session");
        // Read as ints, then copied into desc_po_id_str and is_economy_str further down. For
        // example, desc_po_id 15 becomes "15".
        desc_po_id = getIntFromJsonObj("desc_po_id");
        isEconomy = getIntFromJsonObj("is_economy");

        // "true" and "1" become "1", and "false" and "0" become "0". Any other value, including
        // "", is kept as read. Here, unlike setData, an empty value gets no default.
        isFreeship = getStringFromJsonObj("is_freeship");
        if (isFreeship.equals("1") || isFreeship.equals("true")) {
            isFreeship = "1";
        }
        if (isFreeship.equals("0") || isFreeship.equals("false")) {
            isFreeship = "0";
        }

        client_id = getStringFromJsonObj("client_id");
        pkg_draft_id = getStringFromJsonObj("pkg_draft_id");

        pick_district_id = getStringFromJsonObj("pick_district_id");
        value = getStringFromJsonObj("value");
        gearman_first = getStringFromJsonObj("gearman_first");
        customer_specific_id = getStringFromJsonObj("customer_specific_id");
        customer_specific = getStringFromJsonObj("customer_specific");
        customerDistrictId = getStringFromJsonObj("customer_district_id");
        customer_district = getStringFromJsonObj("customer_district");
        customerProvinceId = getStringFromJsonObj("customer_province_id");
        customer_province = getStringFromJsonObj("customer_province");
        customer_ward = getStringFromJsonObj("customer_ward");
        customerWardId = getStringFromJsonObj("customer_ward_id");
        customer_street = getStringFromJsonObj("customer_street");
        customerStreetId = getStringFromJsonObj("customer_street_id");
        customer_hamlet = getStringFromJsonObj("customer_hamlet");
        customerHamletId = getStringFromJsonObj("customer_hamlet_id");
        customerFirstAddress = getStringFromJsonObj("customer_first_address");
        shipMoney = getStringFromJsonObj("ship_money");
        desc_po_id_str = String.valueOf(desc_po_id);

        desc_po_name = getStringFromJsonObj("desc_po_name");
        is_economy_str = String.valueOf(isEconomy);
        if(is_economy_str.equals("")){
            is_economy_str = "0";
        }
        postOfficeName = getStringFromJsonObj("post_office_name");
        total_weight = getStringFromJsonObj("total_weight");

        // Both the map and note are rebuilt from the message. Clearing first keeps earlier parses
        // from leaving stale default notes.
        mNoteMaps.clear();
        mess = getStringFromJsonObj("message");
        // Splitting on "\n" gives one entry per line. An empty message yields a single empty
        // entry, which lands in note as "" unless it equals a default note value.
        List<String> stringList = new ArrayList<>(Arrays.asList(mess.split("\n")));
        for (String item : stringList) {

            if (item.equals(NoteDefault.NOTE_1.getValue())) {
                mNoteMaps.put(NoteDefault.NOTE_1.getId(), NoteDefault.NOTE_1.getValue());

            } else if (item.equals(NoteDefault.NOTE_2.getValue())) {
                mNoteMaps.put(NoteDefault.NOTE_2.getId(), NoteDefault.NOTE_2.getValue());

            } else if (item.equals(NoteDefault.NOTE_3.getValue())) {
                mNoteMaps.put(NoteDefault.NOTE_3.getId(), NoteDefault.NOTE_3.getValue());

            } else if (item.equals(NoteDefault.NOTE_4.getValue())) {
                mNoteMaps.put(NoteDefault.NOTE_4.getId(), NoteDefault.NOTE_4.getValue());

            } else {
                // Each unmatched line overwrites note, so with several free lines only the last
                // one survives. The branch below handles the case where nothing matched.
                note = item;
            }
        }
        // When there are several lines and none is a default note, all lines are kept, joined by
        // ", ". For example, "a\nb" gives note "a, b". Once any default note matched, only the
        // last unmatched line is kept.
        if (stringList.size() > 1 && mNoteMaps.size() == 0) {
            note = TextUtils.join(", ", stringList);
        }

        deliverTime = getStringFromJsonObj("deliver_time");
        pickTime = getStringFromJsonObj("pick_time");
        pickOption = getStringFromJsonObj("pick_option");
        is_bigsize = getStringFromJsonObj("is_bigsize");
        post_office = getStringFromJsonObj("post_office");

        // When getJsonArrayFromJsonObj returns null the current order list is kept. Otherwise it
        // is replaced by one OrderItem per array element.
        JSONArray arr = getJsonArrayFromJsonObj("Order", json);
        if (arr != null) {
            order = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++) {
                OrderItem item = new OrderItem(getJSONObjectInJSONArrayAtIndex(i, arr));
                order.add(item);
            }
        }
        // Gson parses the images array into a list of ImageOrder. A parse failure prints the trace
        // and leaves listImage unchanged. The null check that follows ensures a list afterwards.
        JSONArray jsonImage = getJsonArrayFromJsonObj("images", json);
        if (jsonImage != null) {
            try {
                listImage = new Gson().fromJson(jsonImage.toString(), new TypeToken<ArrayList<ImageOrder>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (listImage == null) listImage = new ArrayList<>();
        // Each tag is read with getInt. An element that fails is logged and skipped, so the other
        // tags are still kept.
        JSONArray jsonTag = getJsonArrayFromJsonObj("tags", json);
        if (jsonTag != null) {
            tagOrder = new ArrayList<>();
            for (int i = 0; i < jsonTag.length(); i++) {
                try {
                    Integer tagId = jsonTag.getInt(i);
                    tagOrder.add(tagId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Re-fills this object from JSON through a separate BaseObject built over it. Unlike the
     * constructor it fills defaults: transport "road", is_freeship "1" when empty, pick_option
     * "cod". It does not read pick_hamlet_id, hamlet_name, pick_session, post_office_name,
     * deliver_time or tags, so those keep their current values.
     */
    public void setData(JSONObject json) {
        // The helpers are called on this new instance, so every value comes from the JSON passed
        // here, not from whatever state this object's own base holds.
        BaseObject baseObject = new BaseObject(json);
        client_package_id = baseObject.getStringFromJsonObj("client_package_id");
        customerTel = baseObject.getStringFromJsonObj("customer_tel");
        customerFullname = baseObject.getStringFromJsonObj("customer_fullname");
        pickAddressId = baseObject.getStringFromJsonObj("pick_address_id");
        pick_province_id = baseObject.getStringFromJsonObj("pick_province_id");
        pick_address_name = baseObject.getStringFromJsonObj("pick_address_name");
        hub_type = baseObject.getStringFromJsonObj("hub_type");
        province_name = baseObject.getStringFromJsonObj("province_name");
        district_name = baseObject.getStringFromJsonObj("district_name");
        pickMoney = baseObject.getStringFromJsonObj("pick_money");
        transport = baseObject.getStringFromJsonObj("transport");
        deliver_option = baseObject.getStringFromJsonObj("deliver_option");
        isEconomy = baseObject.getIntFromJsonObj("is_economy");
        desc_po_id = baseObject.getIntFromJsonObj("desc_po_id");
        desc_po_name = baseObject.getStringFromJsonObj("desc_po_name");
        is_economy_str = String.valueOf(isEconomy);
        desc_po_id_str = String.valueOf(desc_po_id);
        total_weight = baseObject.getStringFromJsonObj("total_weight");
        // An empty transport defaults to "road".
        if (transport.isEmpty()) {
            transport = "road";
        }

        isFreeship = baseObject.getStringFromJsonObj("is_freeship");
        if (isFreeship.equals("1") || isFreeship.equals("true")) {
            isFreeship = "1";
        }
        if (isFreeship.equals("0") || isFreeship.equals("false")) {
            isFreeship = "0";
        }
        // The normalisation above keeps "" as is, so this step turns a missing or empty
        // is_freeship into "1".
        if (isFreeship.isEmpty()) {
            isFreeship = "1";
        }

        client_id = baseObject.getStringFromJsonObj("client_id");
        is_bigsize = baseObject.getStringFromJsonObj("is_bigsize");
        pkg_draft_id = baseObject.getStringFromJsonObj("pkg_draft_id");
        pick_district_id = baseObject.getStringFromJsonObj("pick_district_id");
        value = baseObject.getStringFromJsonObj("value");
        gearman_first = baseObject.getStringFromJsonObj("gearman_first");
        customer_specific_id = baseObject.getStringFromJsonObj("customer_specific_id");
        customer_specific = baseObject.getStringFromJsonObj("customer_specific");
        customerDistrictId = baseObject.getStringFromJsonObj("customer_district_id");
        customer_district = baseObject.getStringFromJsonObj("customer_district");
        customerProvinceId = baseObject.getStringFromJsonObj("customer_province_id");
        customer_province = baseObject.getStringFromJsonObj("customer_province");
        customer_ward = baseObject.getStringFromJsonObj("customer_ward");
        customerWardId = baseObject.getStringFromJsonObj("customer_ward_id");
        customer_street = baseObject.getStringFromJsonObj("customer_street");
        customerStreetId = baseObject.getStringFromJsonObj("customer_street_id");
        customer_hamlet = baseObject.getStringFromJsonObj("customer_hamlet");
        customerHamletId = baseObject.getStringFromJsonObj("customer_hamlet_id");
        customerFirstAddress = baseObject.getStringFromJsonObj("customer_first_address");
        shipMoney = baseObject.getStringFromJsonObj("ship_money");

        mNoteMaps.clear();
        mess = baseObject.getStringFromJsonObj("message");
        List<String> stringList = new ArrayList<>(Arrays.asList(mess.split("\n")));
        for (String item : stringList) {

            if (item.equals(NoteDefault.NOTE_1.getValue())) {
                mNoteMaps.put(NoteDefault.NOTE_1.getId(), NoteDefault.NOTE_1.getValue());

            } else if (item.equals(NoteDefault.NOTE_2.getValue())) {
                mNoteMaps.put(NoteDefault.NOTE_2.getId(), NoteDefault.NOTE_2.getValue());

            } else if (item.equals(NoteDefault.NOTE_3.getValue())) {
                mNoteMaps.put(NoteDefault.NOTE_3.getId(), NoteDefault.NOTE_3.getValue());

            } else if (item.equals(NoteDefault.NOTE_4.getValue())) {
                mNoteMaps.put(NoteDefault.NOTE_4.getId(), NoteDefault.NOTE_4.getValue());

            } else {
                note = item;
            }
        }
        if (stringList.size() > 1 && mNoteMaps.size() == 0) {
            note = TextUtils.join(", ", stringList);
        }

        pickTime = baseObject.getStringFromJsonObj("pick_time");
        pickOption = baseObject.getStringFromJsonObj("pick_option");
        // An empty pick option defaults to "cod". validPostOffice therefore requires a post office
        // only when the JSON says "post".
        if (pickOption.isEmpty()) {
            pickOption = "cod";
        }
        post_office = baseObject.getStringFromJsonObj("post_office");

        JSONArray arr = baseObject.getJsonArrayFromJsonObj("Order", json);
        if (arr != null) {
            order = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++) {
                OrderItem item = new OrderItem(baseObject.getJSONObjectInJSONArrayAtIndex(i, arr));
                order.add(item);
            }
        }
        JSONArray jsonImage = baseObject.getJsonArrayFromJsonObj("images", json);
        if (jsonImage != null) {
            try {
                listImage = new Gson().fromJson(jsonImage.toString(), new TypeToken<ArrayList<ImageOrder>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (listImage == null) listImage = new ArrayList<>();
    }

    /**
     * Requires the full customer address (province, district, and a street or ward id) plus a
     * pickup address id. Items are not checked.
     */
    public boolean validBeforeXfast() {
        return validAddressForCalculatorShipMoney() && validPickAddress();
    }

    private List<PostOffice> pickPostOffice = new ArrayList<>();

    public List<PostOffice> getListPickPostOffice() {
        return pickPostOffice;
    }

    /**
     * No initializer, so it stays null until set or parsed.
     */
    @SerializedName("is_bigsize")
    private String is_bigsize;


    public int getDesc_po_id() {
        return desc_po_id;
    }
    public void setDesc_po_id(int x){
        desc_po_id = x;
    }

    @SerializedName("desc_po_id")
    private int desc_po_id;

    /**
     * Returns the int form. getIs_economy returns the string copy, and the two can drift apart
     * when only one of their setters is used.
     */
    public int isEconomy() {
        return isEconomy;
    }

    public void setIsEconomy(int isEco){
        isEconomy = isEco;
    }

    @SerializedName("is_economy")
    private int isEconomy = 0;

    /**
     * 1 by default, which makes validAddress accept any address that passes its emptiness checks.
     * Setting 0 also requires a positive specific or hamlet id, and any other value makes
     * validAddress return false.
     */
    private int isValidAddress = 1;

    public int getIsValidAddress() {
        return isValidAddress;
    }

    public void setIsValidAddress(int isValidAddress) {
        this.isValidAddress = isValidAddress;
    }


    @SerializedName("images")
    private List<ImageOrder> listImage;

    public String getIs_economy() {
        return is_economy_str;
    }

    public PackageItemObj setIs_economy(String is_economy_str) {
        this.is_economy_str = is_economy_str;
        return this;
    }

    public String getDesc_po_id_str() {
        return desc_po_id_str;
    }

    public PackageItemObj setDesc_po_id(String desc_po_id_str) {
        this.desc_po_id_str = desc_po_id_str;
        return this;
    }

    public String getDesc_po_name() {
        return desc_po_name;
    }

    public PackageItemObj setDesc_po_name(String desc_po_name) {
        this.desc_po_name = desc_po_name;
        return this;
    }

    private boolean isFirstShowToast = true;

    public boolean isFirstShowToast() {
        return isFirstShowToast;
    }

    public void setFirstShowToast(boolean firstShowToast) {
        isFirstShowToast = firstShowToast;
    }

    /**
     * Returns the float field, which only setTotalWeight changes. The JSON parsers fill the
     * separate total_weight string instead.
     */
    public float getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(float totalWeight) {
        this.totalWeight = totalWeight;
    }

    /**
     * Filled from "total_weight" by both JSON paths. It is not linked to totalWeight or to
     * geTotalWeightOrder.
     */
    @SerializedName("total_weight")
    private String total_weight;

    public String getPkg_order() {
        return pkg_order;
    }

    public void setPkg_order(String pkg_order) {
        this.pkg_order = pkg_order;
    }

    private String pkg_order = "";


    private float totalWeight = 0;

    /**
     * Always overwrites the address, district, city and ward flags, then fails if any is set. The
     * ward flag needs both ward and street names empty. Phone, name and hamlet flags are left as
     * they were.
     */
    public boolean isValidAddress() {
        showAddressError = StringUtils.isEmpty(this.customerFirstAddress);
        showDistrictError = StringUtils.isEmpty(this.customer_district);
        showCityError = StringUtils.isEmpty(this.customer_province);
        showWardError = StringUtils.isEmpty(this.customer_ward) && StringUtils.isEmpty(this.customer_street);
        if (showAddressError || showDistrictError || showCityError || showWardError) {
            return false;
        }
        return true;
    }

    /**
     * Only runs when the order has items. It drops items with no product name and sums money times
     * quantity over the rest, then writes that total as text to both pickMoney and value. An empty
     * or null order leaves pickMoney and value as they were.
     */
    public void setupFee() {
        if (order != null && order.size() > 0) {
            List<OrderItem> shippingFees = new ArrayList<>();
            long total = 0;
            for (int i = 0; i < order.size(); i++) {
                OrderItem item = order.get(i);
                // Removing shifts the next item into index i, and the decrement makes the loop
                // check that same index again.
                if(StringUtils.isEmpty(item.getProductName())){
                    order.remove(i);
                    // stay on the same index, the next item has shifted into it
                    i--;
                }else{
                    shippingFees.add(item);
                    if (item.getMoney() != null && !item.getMoney().isEmpty()) {
                        // Spaces, commas, dots and "đ" are stripped from both money and quantity.
                        // For example, money "15.000 đ" becomes "15000", and quantity "3" stays
                        // "3".
                        String enterprise = item.getMoney().replace(" ", "").replace(",", "").replace(".", "").replace("đ", "");
                        String durex = item.getQuantity().replace(" ", "").replace(",", "").replace(".", "").replace("đ", "");
                        if (durex.isEmpty()) {
                            durex = "0";
                        }
                        if (!enterprise.isEmpty()) {
                            try {
                                int numberDurex = Integer.parseInt(durex);
                                // With the example above, this adds 15000 × 3 = 45000, taking the
                                // number Utils.parseLong gives for "15000". An empty quantity
                                // counts as 0. A quantity that is not an int is logged, and that
                                // item adds nothing.
                                total = total + (Utils.parseLong(enterprise) * numberDurex);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    item.setProductName(item.getProductName());
                }
            }
            // The kept items are the same objects that remained after removal. Clearing and
            // re-adding keeps the same list instance and the same order.
            order.clear();
            order.addAll(shippingFees);
            this.pickMoney = String.valueOf(total);
            this.value = String.valueOf(total);
        }

    }


    /**
     * Needs at least one item with a product name or a combo name, a non-empty phone, and a
     * passing isValidAddress. isValidAddress runs only when the first two pass, so its flags are
     * refreshed only then.
     */
    public boolean validPackage() {
        List<OrderItem> listValidOrder = new ArrayList<>();
        if (order != null && order.size() > 0) {
            for (OrderItem item:order) {
                if(StringUtils.isEmpty(item.getProductName()) && StringUtils.isEmpty(item.getComboName())){
                    // items without a product or combo name are skipped
                }else{
                    listValidOrder.add(item);
                }
            }
        }
        if(listValidOrder.size() == 0){
            return false;
        }
        if(StringUtils.isEmpty(getCustomerTel())){
            return false;
        }
        if (!isValidAddress()) {
            return false;
        }

        return true;
    }

    /**
     * Succeeds as soon as any item has a product or combo name. Only when none does is
     * isValidAddress consulted, so the address flags are refreshed only in that case.
     */
    public boolean validPackageV1() {
        List<OrderItem> listValidOrder = new ArrayList<>();
        if (order != null && order.size() > 0) {
            for (OrderItem item:order) {
                if(StringUtils.isEmpty(item.getProductName()) && StringUtils.isEmpty(item.getComboName())){
                    // items without a product or combo name are skipped
                }else{
                    listValidOrder.add(item);
                }
            }
        }
        if (listValidOrder.size() > 0) {
            return true;
        }
        if (isValidAddress()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces a null list with an empty one, so callers always get a list they can add to.
     */
    public List<ImageOrder> getListImage() {
        if (listImage == null) {
            listImage = new ArrayList<>();
        }
        return listImage;
    }

    public void setListImage(List<ImageOrder> imageOrders) {
        this.listImage = imageOrders;
    }

    public ArrayList<String> getListRouterTransport() {
        return listRouterTransport;
    }

    public void setListRouterTransport(ArrayList<String> listRouterTransport) {
        this.listRouterTransport = listRouterTransport;
    }

    /**
     * Package-private and separate from tagOrder. Only its accessors touch it, and no JSON path
     * fills it.
     */
    List<Tag> tagV2 = new ArrayList<>();

    public List<Tag> getTags(){
        return tagV2;
    }

    public void setTags(List<Tag> l){
        this.tagV2 = l;
    }

    /**
     * Sums item weights through initOrder, so an empty order gains a blank item that contributes
     * 0. For example, items weighing "1.5" and "2" give 3.5.
     */
    public float geTotalWeightOrder() {
        Iterator<OrderItem> iter = this.initOrder().iterator();
        if (!iter.hasNext()) {
            return 0;
        }
        float sum = 0;
        while (iter.hasNext()) {
            OrderItem item = iter.next();
            String valWeightCombo = "";

            // A combo item contributes its combo weight. A plain item contributes its own weight.
            // An empty value adds nothing.
            if (!StringUtils.isEmpty(item.getComboId())) {
                if (!StringUtils.isEmpty(item.getComboWeight())) {
                    valWeightCombo = item.getComboWeight();
                }
            } else {
                if (!StringUtils.isEmpty(item.getWeight())) {
                    valWeightCombo = item.getWeight();
                }

            }

            // Text rejected by Utils.isCreatable is skipped. NumberUtils.toFloat returns the
            // default 0 for text it cannot parse as a float.
            if (Utils.isCreatable(valWeightCombo))
                sum = sum + NumberUtils.toFloat(valWeightCombo, 0);
        }
        return sum;
    }

    /**
     * Creates an empty ColorChannel on first access, so callers never get null. isCallColorTel
     * reads the field directly and still sees null before this runs.
     */
    public ColorChannel getColorChannel() {
        if (colorChannel == null) {
            colorChannel = new ColorChannel();
        }
        return colorChannel;
    }

    public void setColorChannel(ColorChannel colorChannel) {
        this.colorChannel = colorChannel;
    }

    private ColorChannel colorChannel = null;

    /**
     * Returns false only when a color channel exists with a non-empty channel and either a
     * non-empty color or a non-empty yellow list. Otherwise, including when colorChannel is null,
     * it returns true.
     */
    public boolean isCallColorTel() {
        if (this.colorChannel != null && !StringUtils.isEmpty(this.colorChannel.getChannel()) && (!StringUtils.isEmpty(this.colorChannel.getColor()) || (this.colorChannel.getYellow() != null && !this.colorChannel.getYellow().isEmpty())))
            return false;
        return true;
    }

    public List<Integer> getTagOrder() {
        return tagOrder;
    }

    public void setTagOrder(List<Integer> tagOrder) {
        this.tagOrder = tagOrder;
    }

    public String getTotal_weight() {
        return total_weight;
    }

    public void setTotal_weight(String total_weight) {
        this.total_weight = total_weight;
    }

    /**
     * Mapped through Gson only. Neither JSON path reads it, so it stays null until set.
     */
    @SerializedName("scenarioName")
    private String scenarioName;

    public String getScenarioName() {
        return scenarioName;
    }

    public void setScenarioName(String scenarioName) {
        this.scenarioName = scenarioName;
    }

    @SerializedName("scenario_id")
    private String scenario_id;

    public String getScenario_id() {
        return scenario_id;
    }

    public void setScenario_id(String scenario_id) {
        this.scenario_id = scenario_id;
    }

    /**
     * May be null, because the field has no initializer and is only filled by the JSON paths or
     * setIs_bigsize.
     */
    public String getIs_bigsize() {
        return is_bigsize;
    }

    public void setIs_bigsize(String is_bigsize) {
        this.is_bigsize = is_bigsize;
    }
}
