/*
 * Holds one package of a create-order request, carried in CreatePackageDTO's package list and
 * written by Gson under the @SerializedName keys; most values are text, with flags as "1" or "0".
 * It is filled in one of a few ways: setData copies a v3 screen row (PackageItemModel) and turns
 * its enum choices into request codes, setDataForXfastMergePoint runs setData and then puts a
 * merge point's receiver in the customer fields, and setCustomer, setPickAddress, setProduct and
 * setProductV2 copy from customer, hub and product objects. covertToModel goes the other way and
 * writes the package back into a screen row. The two transient log objects travel with the package
 * but stay out of the Gson output.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

import com.bradenex.orderprocess.fragment.CreateOrderNew.object.OnlyPickMoneyDTO;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.model.PickOptionType;
import com.bradenex.orderprocess.neworderv3.connectpoint.AddresPointModel;
import com.bradenex.orderprocess.neworderv3.connectpoint.PointXfastModel;
import com.bradenex.orderprocess.neworderv3.model.LogAddress;
import com.bradenex.orderprocess.neworderv3.model.LogXFastRequest;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.object.TransportOptionType;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageItemMoshop {
    /**
     * Fields with a "" default go out as empty text when nobody sets them; those without a default
     * (customerWardId, customerStreetId, channel and most fields after images) stay null until a
     * setter or setData fills them.
     */
    @SerializedName("client_id")
    private String client_id = "";
    @SerializedName("customer_tel")
    private String customerTel = "";
    @SerializedName("customer_fullname")
    private String customerFullname = "";
    /**
     * The pick-side address group is written together, either by setPickAddress from a Hub or by
     * setData from a screen row. covertToModel copies it back only when its setPickAddress
     * argument is true.
     */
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
    /**
     * COD money as text. For an only-pick-money order, setData puts the row's pick-money-only
     * total here instead, and setDataForXfastMergePoint overwrites it with the point's COD.
     */
    @SerializedName("pick_money")
    private String pickMoney = "";
    /**
     * After setData this is "fly" for the fly transport type and "road" for any other.
     */
    @SerializedName("transport")
    private String transport = "";
    /**
     * Free-ship flag as text: setData copies the row's value unchanged, while
     * setDataForXfastMergePoint writes "1" or "0" from the point.
     */
    @SerializedName("is_freeship")
    private String isFreeship = "";
    @SerializedName("value")
    private String value = "";
    @SerializedName("gearman_first")
    private String gearman_first = "";
    /**
     * The customer address is kept as id and name pairs per level. setCustomer, setData and
     * setDataForXfastMergePoint each overwrite the whole group in one pass, so mixing sources
     * leaves the last writer's values.
     */
    @SerializedName("customer_specific_id")
    private String customer_specific_id = "";
    @SerializedName("customer_specific")
    private String customer_specific = "";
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
    private String customerWardId;
    @SerializedName("customer_street")
    private String customer_street = "";
    @SerializedName("customer_street_id")
    private String customerStreetId;
    @SerializedName("customer_first_address")
    private String customerFirstAddress = "";
    /**
     * Order lines, rebuilt as a new list by setProduct and setProductV2. A combo line carries the
     * combo fields and its items; any other line carries the single-product fields.
     */
    @SerializedName("Order")
    private List<OrderItemMoshop> order = new ArrayList<>();
    @SerializedName("message")
    private String message = "";
    @SerializedName("post_office")
    private String post_office = "";
    @SerializedName("post_office_name")
    private String postOfficeName = "";
    /**
     * setData writes "post" here for a post-office pick and "cod" for every other pick option.
     */
    @SerializedName("pick_option")
    private String pickOption = "";
    @SerializedName("pick_time")
    private String pickTime = "";
    @SerializedName("deliver_time")
    private String deliverTime = "";
    @SerializedName("is_fragile")
    private String is_fragile = "";
    @SerializedName("deliver_option")
    private String deliver_option = "";
    @SerializedName("pick_session")
    private String pick_session = "";
    /**
     * Unlike the other flags this starts at "0", so a package that never went through setData
     * still sends a non-empty economy flag; setData sets it to "1" only for the economy transport
     * option.
     */
    @SerializedName("is_economy")
    private String is_economy = "0";
    @SerializedName("desc_po_id")
    private String desc_po_id = "";
    @SerializedName("desc_po_name")
    private String desc_po_name = "";
    /**
     * Passed through unchanged in both directions: setData reads it from the row and covertToModel
     * writes it back.
     */
    @SerializedName("channel")
    private String channel;

    @SerializedName("images")
    private List<ImageOrderMoshop> image = new ArrayList<>();

    @SerializedName("ship_money")
    private String shipMoney = "";
    /**
     * A value of 0 means no draft. The text setter maps an unparsable id to 0, and covertToModel
     * writes no draft id into the model while it is 0.
     */
    @Expose
    @SerializedName("pkg_draft_id")
    private int pkg_draft_id = 0;

    @SerializedName("tags")
    private List<Integer> tags = new ArrayList<>();
    /**
     * Total weight as text: setData copies the row's total, and setDataForXfastMergePoint replaces
     * it with the point's weight.
     */
    @SerializedName("total_weight")
    private String total_weight;

    @SerializedName("is_bigsize")
    private String is_bigsize;

    @SerializedName("id")
    private String id;

    @SerializedName("pkg_order")
    private String pkgOrder;

    @SerializedName("pick_for_shop")
    private String pick_for_shop;

    @SerializedName("customer_corner_id")
    private String customerCornerId = "";

    /**
     * setData sets this to "1" only for an only-pick-money order, together with a fresh copy of
     * the row's OPM rows in listOPMs, sent under "details".
     */
    @SerializedName("opm")
    private String opm;

    @SerializedName("details")
    private ArrayList<OnlyPickMoneyDTO> listOPMs = new ArrayList<>();
    @SerializedName("live_stream_info")
    private LiveStreamInfoRequest liveStreamInfoRequest;
    @SerializedName("note")
    private String note;
    // the note chosen for each note slot of the order form
    @SerializedName("note_maps")
    private Map<Integer, String> mNoteMaps;
    @SerializedName("not_delivered_fee")
    private String notDeliveredFee;
    @SerializedName("original_weight")
    private String original_weight;
    /**
     * A primitive, so it is false until setData copies the row's coupon flag.
     */
    @SerializedName("is_coupon")
    private boolean is_coupon;
    // the send request the order was made for, and the chat drafts (package, post) it came from
    @SerializedName("request_id")
    private Integer request_id;
    @SerializedName("tmp_id")
    private String tmpId;
    @SerializedName("post_tmp_id")
    private String postTmpId;
    @SerializedName("package_id")
    private String package_id;
    // the Xfast batch and the merged pick point's package batch
    @SerializedName("batch_id")
    private String batchId;
    @SerializedName("pkg_batch_id")
    private String pkgBatchId;
    // the package size (cm)
    @SerializedName("length")
    private String length;
    @SerializedName("width")
    private String width;
    @SerializedName("height")
    private String height;
    // the row's address and Xfast logs, sent after the order is made (not part of the order)
    private transient LogAddress logAddress;
    private transient LogXFastRequest logXFastRequest;


    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getCustomerFullname() {
        return customerFullname;
    }

    public void setCustomerFullname(String customerFullname) {
        this.customerFullname = customerFullname;
    }

    public String getPickAddressId() {
        return pickAddressId;
    }

    public void setPickAddressId(String pickAddressId) {
        this.pickAddressId = pickAddressId;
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

    public String getPick_district_id() {
        return pick_district_id;
    }

    public void setPick_district_id(String pick_district_id) {
        this.pick_district_id = pick_district_id;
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

    public String getPickMoney() {
        return pickMoney;
    }

    public void setPickMoney(String pickMoney) {
        this.pickMoney = pickMoney;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public String getIsFreeship() {
        return isFreeship;
    }

    public void setIsFreeship(String isFreeship) {
        this.isFreeship = isFreeship;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getGearman_first() {
        return gearman_first;
    }

    public void setGearman_first(String gearman_first) {
        this.gearman_first = gearman_first;
    }

    public String getCustomer_specific_id() {
        return customer_specific_id;
    }

    public void setCustomer_specific_id(String customer_specific_id) {
        this.customer_specific_id = customer_specific_id;
    }

    public String getCustomer_specific() {
        return customer_specific;
    }

    public void setCustomer_specific(String customer_specific) {
        this.customer_specific = customer_specific;
    }

    public String getCustomerDistrictId() {
        return customerDistrictId;
    }

    public void setCustomerDistrictId(String customerDistrictId) {
        this.customerDistrictId = customerDistrictId;
    }

    public String getCustomer_district() {
        return customer_district;
    }

    public void setCustomer_district(String customer_district) {
        this.customer_district = customer_district;
    }

    public String getCustomerProvinceId() {
        return customerProvinceId;
    }

    public void setCustomerProvinceId(String customerProvinceId) {
        this.customerProvinceId = customerProvinceId;
    }

    public String getCustomer_province() {
        return customer_province;
    }

    public void setCustomer_province(String customer_province) {
        this.customer_province = customer_province;
    }

    public String getCustomer_ward() {
        return customer_ward;
    }

    public void setCustomer_ward(String customer_ward) {
        this.customer_ward = customer_ward;
    }

    public String getCustomerWardId() {
        return customerWardId;
    }

    public void setCustomerWardId(String customerWardId) {
        this.customerWardId = customerWardId;
    }

    public String getCustomer_street() {
        return customer_street;
    }

    public void setCustomer_street(String customer_street) {
        this.customer_street = customer_street;
    }

    public String getCustomerStreetId() {
        return customerStreetId;
    }

    public void setCustomerStreetId(String customerStreetId) {
        this.customerStreetId = customerStreetId;
    }

    public String getCustomerFirstAddress() {
        return customerFirstAddress;
    }

    public void setCustomerFirstAddress(String customerFirstAddress) {
        this.customerFirstAddress = customerFirstAddress;
    }

    public List<OrderItemMoshop> getOrder() {
        return order;
    }

    /**
     * Stores the given list itself, without a copy. setProduct and setProductV2 later replace it
     * with a new list instead of editing it.
     */
    public void setOrder(List<OrderItemMoshop> order) {
        this.order = order;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPost_office() {
        return post_office;
    }

    public void setPost_office(String post_office) {
        this.post_office = post_office;
    }

    public String getPickOption() {
        return pickOption;
    }

    public void setPickOption(String pickOption) {
        this.pickOption = pickOption;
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

    public String getIs_fragile() {
        return is_fragile;
    }

    public void setIs_fragile(String is_fragile) {
        this.is_fragile = is_fragile;
    }

    public String getShipMoney() {
        return shipMoney;
    }

    public void setShipMoney(String shipMoney) {
        this.shipMoney = shipMoney;
    }

    public int getPkg_draft_id() {
        return pkg_draft_id;
    }

    public void setPkg_draft_id(int pkg_draft_id) {
        this.pkg_draft_id = pkg_draft_id;
    }

    /** The v3 screen keeps draft ids as text; one that is not a number counts as no draft (0). */
    public void setPkg_draft_id(String pkg_draft_id) {
        this.pkg_draft_id = org.apache.commons.lang3.math.NumberUtils.toInt(pkg_draft_id, 0);
    }

    public String getDeliver_option() {
        return deliver_option;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Returns this so option setters can be chained, for example
     * setDeliver_option(a).setPick_session(b).setIs_economy("1"); the other setters in this class
     * return void.
     */
    public PackageItemMoshop setDeliver_option(String deliver_option) {
        this.deliver_option = deliver_option;
        return this;
    }

    public String getPick_session() {
        return pick_session;
    }

    public PackageItemMoshop setPick_session(String pick_session) {
        this.pick_session = pick_session;
        return this;
    }

    public String getIs_economy() {
        return is_economy;
    }

    public PackageItemMoshop setIs_economy(String is_economy) {
        this.is_economy = is_economy;
        return this;
    }

    public String getDesc_po_id() {
        return desc_po_id;
    }

    public PackageItemMoshop setDesc_po_id(String desc_po_id) {
        this.desc_po_id = desc_po_id;
        return this;
    }

    public String getDesc_po_name() {
        return desc_po_name;
    }

    public PackageItemMoshop setDesc_po_name(String desc_po_name) {
        this.desc_po_name = desc_po_name;
        return this;
    }

    /**
     * Copies the customer's contact and address into the customer fields. A null customer leaves
     * them unchanged, but null members of a non-null customer overwrite the current values with
     * null. The hml_id and hml members fill the customer_specific pair.
     */
    public void setCustomer(Customer customer) {
        if (customer == null) return;
        customerTel = customer.tel;
        customerFullname = customer.name;
        customerFirstAddress = customer.add;
        customerProvinceId = customer.prv_id;
        customer_province = customer.prv;
        customerDistrictId = customer.dsc_id;
        customer_district = customer.dsc;
        customer_ward = customer.wrd;
        customerWardId = customer.wrd_id;
        customerStreetId = customer.str_id;
        customer_street = customer.str;
        customer_specific_id = customer.hml_id;
        customer_specific = customer.hml;
    }

    public List<ImageOrderMoshop> getImage() {
        return image;
    }

    /**
     * Keeps the given list itself. A null here makes getImageDataList throw, so covertToModel
     * checks for null before calling it.
     */
    public void setImage(List<ImageOrderMoshop> image) {
        this.image = image;
    }

    /**
     * Replaces the order lines with one line per map entry, in the HashMap's iteration order,
     * which is not tied to insertion order; the map keys are not used. A null map keeps the
     * current lines, and an empty map leaves an empty list.
     */
    public void setProduct(HashMap<String, Product> productHashMap) {
        if (productHashMap == null) return;
        order = new ArrayList<>();

        for (Map.Entry<String, Product> stringProductEntry : productHashMap.entrySet()) {
            Product value = stringProductEntry.getValue();
            OrderItemMoshop orderItem = new OrderItemMoshop();
            // Type 2 marks a combo: its name, id, weight and count go into the combo fields and
            // the line's product list is refilled with the combo's items. Any other type fills the
            // single-product fields. Money (retail price) and code are set the same way for both
            // kinds.
            if (value.getType() == 2) {
                orderItem.setComboName(value.full_name);
                orderItem.setComboId(value.product_id);
                orderItem.setComboWeight("" + value.weight);
                orderItem.setComboQuantity(String.valueOf(value.getCount()));
                orderItem.setMoney(String.valueOf(value.retail_prices));
                orderItem.setCode(value.code);
                // Clearing before addAll makes the line hold only this combo's items, whatever the
                // new line started with.
                orderItem.getProduct().clear();
                orderItem.getProduct().addAll(value.getItemInComboMoshop());
            } else {
                orderItem.setProductName(value.full_name);
                orderItem.setProduct_id(value.product_id);
                orderItem.setWeight("" + value.weight);
                orderItem.setQuantity(String.valueOf(value.getCount()));
                orderItem.setMoney(String.valueOf(value.retail_prices));
                orderItem.setCode(value.code);
            }
            order.add(orderItem);
        }
    }

    /**
     * Uses the same mapping as setProduct but takes a list, so line order follows the list. Each
     * line also gets the product's height, length and width as text, with mLong feeding the
     * length. A null list keeps the current lines.
     */
    public void setProductV2(List<Product> list) {
        if (list == null) return;
        order = new ArrayList<>();

        for (Product value : list) {
            OrderItemMoshop orderItem = new OrderItemMoshop();
            if (value.getType() == 2) {
                orderItem.setComboName(value.full_name);
                orderItem.setComboId(value.product_id);
                orderItem.setComboWeight("" + value.weight);
                orderItem.setComboQuantity(String.valueOf(value.getCount()));
                orderItem.setMoney(String.valueOf(value.retail_prices));
                orderItem.setCode(value.code);
                orderItem.getProduct().clear();
                orderItem.getProduct().addAll(value.getItemInComboMoshop());
            } else {
                orderItem.setProductName(value.full_name);
                orderItem.setProduct_id(value.product_id);
                orderItem.setWeight("" + value.weight);
                orderItem.setQuantity(String.valueOf(value.getCount()));
                orderItem.setMoney(String.valueOf(value.retail_prices));
                orderItem.setCode(value.code);
            }
            orderItem.setHeight(String.valueOf(value.mHeight));
            orderItem.setLength(String.valueOf(value.mLong));
            orderItem.setWidth(String.valueOf(value.mWidth));

            order.add(orderItem);
        }
    }


    public String getPostOfficeName() {
        return postOfficeName;
    }

    public void setPostOfficeName(String postOfficeName) {
        this.postOfficeName = postOfficeName;
    }

    /**
     * Copies a hub into the pick-side fields; a null hub changes nothing. pickAddressId takes the
     * hub code, and pick_hamlet_id the hub's hamlet id.
     */
    public void setPickAddress(Hub hub) {
        if (hub == null) return;
        pick_province_id = hub.province_id;
        province_name = hub.province_name;
        pick_district_id = hub.district_id;
        district_name = hub.district_name;
        hub_type = hub.hub_type;
        pickAddressId = hub.hub_code;
        // The name is built only when the hub has a code: address "12 Main St", district "D1" and
        // province "P" give "12 Main St, D1, P". If StringUtils.isEmpty reports the code empty,
        // the name is "" even when the address parts are set.
        pick_address_name = StringUtils.isEmpty(hub.hub_code) ? "" : String.format("%1$s, %2$s, %3$s", hub.address, hub.district_name, hub.province_name);
        pick_hamlet_id = hub.hamlet_id;
    }

    /**
     * Lists the fields from client_id through pkg_draft_id only, so tags, weights, size, ids,
     * notes and the OPM details never appear in a log built from it.
     */
    @Override
    public String toString() {
        return "PackageItemMoshop{" +
                "client_id='" + client_id + '\'' +
                ", customerTel='" + customerTel + '\'' +
                ", customerFullname='" + customerFullname + '\'' +
                ", pickAddressId='" + pickAddressId + '\'' +
                ", pick_province_id='" + pick_province_id + '\'' +
                ", pick_address_name='" + pick_address_name + '\'' +
                ", pick_district_id='" + pick_district_id + '\'' +
                ", pick_hamlet_id='" + pick_hamlet_id + '\'' +
                ", hub_type='" + hub_type + '\'' +
                ", province_name='" + province_name + '\'' +
                ", district_name='" + district_name + '\'' +
                ", hamlet_name='" + hamlet_name + '\'' +
                ", pickMoney='" + pickMoney + '\'' +
                ", transport='" + transport + '\'' +
                ", isFreeship='" + isFreeship + '\'' +
                ", value='" + value + '\'' +
                ", gearman_first='" + gearman_first + '\'' +
                ", customer_specific_id='" + customer_specific_id + '\'' +
                ", customer_specific='" + customer_specific + '\'' +
                ", customerDistrictId='" + customerDistrictId + '\'' +
                ", customer_district='" + customer_district + '\'' +
                ", customerProvinceId='" + customerProvinceId + '\'' +
                ", customer_province='" + customer_province + '\'' +
                ", customer_ward='" + customer_ward + '\'' +
                ", customerWardId='" + customerWardId + '\'' +
                ", customer_street='" + customer_street + '\'' +
                ", customerStreetId='" + customerStreetId + '\'' +
                ", customerFirstAddress='" + customerFirstAddress + '\'' +
                ", order=" + order +
                ", message='" + message + '\'' +
                ", post_office='" + post_office + '\'' +
                ", postOfficeName='" + postOfficeName + '\'' +
                ", pickOption='" + pickOption + '\'' +
                ", pickTime='" + pickTime + '\'' +
                ", deliverTime='" + deliverTime + '\'' +
                ", is_fragile='" + is_fragile + '\'' +
                ", deliver_option='" + deliver_option + '\'' +
                ", pick_session='" + pick_session + '\'' +
                ", is_economy='" + is_economy + '\'' +
                ", desc_po_id='" + desc_po_id + '\'' +
                ", desc_po_name='" + desc_po_name + '\'' +
                ", channel='" + channel + '\'' +
                ", image=" + image +
                ", shipMoney='" + shipMoney + '\'' +
                ", pkg_draft_id=" + pkg_draft_id +
                '}';
    }

    public List<Integer> getTags() {
        return tags;
    }

    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    public String getTotal_weight() {
        return total_weight;
    }

    public void setTotal_weight(String total_weight) {
        this.total_weight = total_weight;
    }

    public String getIs_bigsize() {
        return is_bigsize;
    }

    public void setIs_bigsize(String is_bigsize) {
        this.is_bigsize = is_bigsize;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPkgOrder() {
        return pkgOrder;
    }

    public void setPkgOrder(String pkgOrder) {
        this.pkgOrder = pkgOrder;
    }

    public String getPick_for_shop() {
        return pick_for_shop;
    }

    public void setPick_for_shop(String pick_for_shop) {
        this.pick_for_shop = pick_for_shop;
    }

    public String getCustomerCornerId() {
        return customerCornerId;
    }

    public void setCustomerCornerId(String customerCornerId) {
        this.customerCornerId = customerCornerId;
    }

    public String getOpm() {
        return opm;
    }

    public void setOpm(String opm) {
        this.opm = opm;
    }

    /**
     * Returns the live list, so anything a caller adds goes into the request. setData swaps in a
     * copy for only-pick-money orders.
     */
    public ArrayList<OnlyPickMoneyDTO> getListOPMs() {
        return listOPMs;
    }

    /**
     * The package's images as photo slots, each holding the image's URL, in the order of images.
     */
    public List<ImagePackageCrash> getImageDataList() {
        List<ImagePackageCrash> imageDataList = new ArrayList<>();
        // Each call builds new slots from the image URLs, so editing the returned list does not
        // change image.
        for (ImageOrderMoshop imageOrderMoshop : image) {
            imageDataList.add(new ImagePackageCrash(imageOrderMoshop.getUrl()));
        }
        return imageDataList;
    }

    public void setListOPMs(ArrayList<OnlyPickMoneyDTO> listOPMs) {
        this.listOPMs = listOPMs;
    }

    public void setLiveStreamInfoRequest(LiveStreamInfoRequest liveStreamInfoRequest) {
        this.liveStreamInfoRequest = liveStreamInfoRequest;
    }

    /**
     * Fills the create-order screen's row model from this package and returns it: customer,
     * money, options, times and images always; the pick address only with setPickAddress; the
     * products (from the order lines) only with setProduct.
     */
    public PackageItemModel covertToModel(PackageItemModel model, boolean setPickAddress, boolean setProduct) {
        model.setClientId(client_id);
        model.setCustomerTel(customerTel);
        model.setCustomerFullname(customerFullname);
        model.setCustomer_specific_id(customer_specific_id);
        model.setCustomer_specific(customer_specific);
        model.setCustomerProvinceId(customerProvinceId);
        model.setCustomer_province(customer_province);
        model.setCustomerDistrictId(customerDistrictId);
        model.setCustomer_district(customer_district);
        model.setCustomerWardId(customerWardId);
        model.setCustomer_ward(customer_ward);
        model.setCustomerStreetId(customerStreetId);
        model.setCustomer_street(customer_street);
        model.setCustomerFirstAddress(customerFirstAddress);
        model.setCustomer_corner_id(customerCornerId);
        // With false, the model keeps whatever pick address, post office and pick option it
        // already had.
        if (setPickAddress) {
            model.setPickAddressId(pickAddressId);
            model.setPick_address_name(pick_address_name);
            model.setPickProvinceId(pick_province_id);
            model.setPickDistId(pick_district_id);
            model.setPickHamletId(pick_hamlet_id);
            model.setHub_type(hub_type);
            model.setPick_for_shop(pick_for_shop);
            model.setPost_office(post_office);
            model.setPostOfficeName(postOfficeName);
            model.setPickOption(pickOption);
        }
        // Needs setProduct set and at least one order line; otherwise the model's product list is
        // left as it was rather than emptied. The model's coverProduct converts the lines back
        // into its own product form.
        if (setProduct && order != null && !order.isEmpty()) {
            model.getListProduct().clear();
            model.getListProduct().addAll(model.coverProduct(order));
        }
        model.setPickMoney(pickMoney);
        model.setValue(value);
        model.setIsFreeship(isFreeship);
        model.setGearman_first(gearman_first);
        model.setIs_fragile(is_fragile);
        model.setPickTime(pickTime);
        model.setDeliverTime(deliverTime);
        model.setShipMoney(shipMoney);
        model.setChannel(channel);
        model.setTotal_weight(total_weight);
        model.setPkgOrder(pkgOrder);
        // A draft id of 0 means no draft, so the model keeps its own draft id. A value such as 57
        // is written as "57".
        if (pkg_draft_id > 0) {
            model.setPkg_draft_id(String.valueOf(pkg_draft_id));
        }
        // The model gets a fresh list of image slots; with no images, its current slots stay as
        // they are.
        if (image != null && !image.isEmpty()) {
            model.setImageDataList(new ArrayList<>(getImageDataList()));
        }
        return model;
    }

    /**
     * Fills this package from a row of the v3 create screen, the reverse of covertToModel: customer,
     * pick address, money, options, times, products, tags, size and the uploaded images (null for
     * none). The policy images have no place in the package: the app-shop request (type 11) sends
     * them. The fields are the same for every CreateOrderType (type).
     */
    public void setData(PackageItemModel model, List<ImageOrderMoshop> images, ArrayList<ImageOrderMoshop> imagesPolicy, int type) {
        client_id = model.getClientId();
        customerTel = model.getCustomerTel();
        customerFullname = model.getCustomerFullname();
        customer_specific_id = model.getCustomer_specific_id();
        customer_specific = model.getCustomer_specific();
        customerProvinceId = model.getCustomerProvinceId();
        customer_province = model.getCustomer_province();
        customerDistrictId = model.getCustomerDistrictId();
        customer_district = model.getCustomer_district();
        customerWardId = model.getCustomerWardId();
        customer_ward = model.getCustomer_ward();
        customerStreetId = model.getCustomerStreetId();
        customer_street = model.getCustomer_street();
        customerFirstAddress = model.getCustomerFirstAddress();
        customerCornerId = model.getCustomer_corner_id();
        // Pick side and post office are copied as they are. covertToModel writes them back only
        // when its setPickAddress argument is true, so a round trip without it does not carry
        // them.
        pickAddressId = model.getPickAddressId();
        pick_address_name = model.getPick_address_name();
        pick_province_id = model.getPickProvinceId();
        pick_district_id = model.getPickDistId();
        pick_hamlet_id = model.getPickHamletId();
        hub_type = model.getHub_type();
        // Screen choices become request codes here. Pick for shop becomes "1" or "0". Pick option
        // becomes "post" only for POST_OFFICE and "cod" otherwise. Transport becomes "fly" only
        // for TYPE_FLY and "road" otherwise.
        pick_for_shop = model.isPickForShop() ? "1" : "0";
        post_office = model.getPost_office();
        postOfficeName = model.getPostOfficeName();
        desc_po_id = model.getDesc_po_id();
        desc_po_name = model.getDesc_po_name();
        pickOption = model.getPickOptionType() == PickOptionType.POST_OFFICE ? "post" : "cod";
        transport = model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road";
        // Economy and big-size are both read from the one transport option, so at most one of them
        // is "1"; TYPE_ONLY_PICK_MONEY and any other option leave both "0".
        is_economy = model.getTransportOptionType() == TransportOptionType.TYPE_ECO ? "1" : "0";
        is_bigsize = model.getTransportOptionType() == TransportOptionType.TYPE_BBS ? "1" : "0";
        // An only-pick-money order sends its total and its rows instead of the COD money.
        if (model.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            opm = "1";
            pickMoney = model.getPick_money_only();
            // Copied into a new list so later changes to the model's list do not reach this
            // package; the row objects themselves are shared.
            listOPMs = new ArrayList<>(model.getListOPMs());
        } else {
            pickMoney = model.getPickMoney();
        }
        value = model.getValue();
        isFreeship = model.getIsFreeship();
        gearman_first = model.getGearman_first();
        is_fragile = model.getIs_fragile();
        pickTime = model.getPickTime();
        deliverTime = model.getDeliverTime();
        deliver_option = model.getDeliver_option();
        pick_session = model.getPick_session();
        shipMoney = model.getShipMoney();
        channel = model.getChannel();
        total_weight = model.getTotal_weight();
        original_weight = model.getOriginal_weight();
        pkgOrder = model.getPkgOrder();
        note = model.getNote();
        mNoteMaps = model.getmNoteMaps();
        is_coupon = model.isIs_coupon();
        batchId = model.getBatchId();
        pkgBatchId = model.getPkgBatchId();
        // Size goes out as text through String.valueOf, with the model's mLong becoming length.
        length = String.valueOf(model.getmLong());
        width = String.valueOf(model.getmWidth());
        height = String.valueOf(model.getmHeight());
        // When the model gives the id as text, the text overload parses it: "57" becomes 57 and
        // anything that is not a number becomes 0.
        setPkg_draft_id(model.getPkg_draft_id());
        // Tags as the fee request sends them: the policy tag ids, or those of the chosen tags.
        tags = new ArrayList<>();
        if (SharedPrefOrder.isEnablePackagePolicyV3()) {
            tags.addAll(model.getTagIds());
        } else {
            for (TagModel tagModel : model.getListTagModels()) {
                if (tagModel.getTagOrder() != null) {
                    tags.add(tagModel.getTagOrder().getId());
                }
            }
        }
        // Replaces the order lines from the screen's products, including their size. A null
        // product list keeps the old lines.
        setProductV2(model.getListProduct());
        // Copied so the caller's list is not shared. Null, as setDataForXfastMergePoint passes,
        // leaves an empty list.
        image = images != null ? new ArrayList<>(images) : new ArrayList<>();
        // The logs are only held for the caller to read later; because the fields are transient,
        // they stay out of the Gson output.
        logAddress = model.getLogAddress();
        logXFastRequest = model.getLogXFastRequest();
    }

    /**
     * One package of an Xfast merge-point order: the row's pick side and options, with the
     * point's receiver, address, COD, freeship and weight as the customer side.
     */
    public void setDataForXfastMergePoint(PackageItemModel model, PointXfastModel point) {
        // setData runs first, so the pick side, options, products, tags and size come from the
        // row, with no images. Everything below then replaces the customer side. The point itself
        // must not be null.
        setData(model, null, null, 0);
        AddresPointModel address = point.getAddresPointModel();
        // Without an address, the package keeps the row's own customer, money, freeship, weight
        // and deliver time from setData.
        if (address == null) return;
        customerFullname = address.getFullName();
        customerTel = address.getTel();
        customerProvinceId = address.getDeliveryProvinceId();
        customer_province = address.getDeliveryProvince();
        customerDistrictId = address.getDeliveryDistrictId();
        customer_district = address.getDeliveryDistrict();
        customerWardId = address.getDeliveryWardId();
        customer_ward = address.getDeliveryWard();
        customerStreetId = address.getDeliveryStreetId();
        customer_street = address.getDeliveryStreet();
        customer_specific_id = address.getDeliveryHamletId();
        customer_specific = address.getDeliveryHamlet();
        customerCornerId = address.getDeliveryCornerId();
        customerFirstAddress = address.getDeliveryFirstAddress();
        // The point's COD replaces whatever setData put in pickMoney, including an only-pick-money
        // total. Freeship becomes "1" or "0" from the point's flag.
        pickMoney = address.getPickMoney();
        isFreeship = address.isFreeShip() ? "1" : "0";
        // The point's weight replaces the row total, as text through String.valueOf.
        total_weight = String.valueOf(address.getWeight());
        // Deliver time changes only when the point has a delivery shift; otherwise the row's
        // deliver time from setData stays.
        if (address.getDeliveryShift() != null) {
            deliverTime = address.getDeliveryShift().type;
        }
    }

    public LogAddress getLogAddress() {
        return logAddress;
    }

    public LogXFastRequest getLogXFastRequest() {
        return logXFastRequest;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the map setData took from model.getmNoteMaps(); this class stores that reference
     * without copying it.
     */
    public Map<Integer, String> getmNoteMaps() {
        return mNoteMaps;
    }

    public void setmNoteMaps(Map<Integer, String> mNoteMaps) {
        this.mNoteMaps = mNoteMaps;
    }

    public void setNotDeliveredFee(String notDeliveredFee) {
        this.notDeliveredFee = notDeliveredFee;
    }

    public void setOriginal_weight(String original_weight) {
        this.original_weight = original_weight;
    }

    public boolean getIs_coupon() {
        return is_coupon;
    }

    public Integer getRequest_id() {
        return request_id;
    }

    public void setRequest_id(Integer request_id) {
        this.request_id = request_id;
    }

    public void setTmpId(String tmpId) {
        this.tmpId = tmpId;
    }

    public void setPostTmpId(String postTmpId) {
        this.postTmpId = postTmpId;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getPkgBatchId() {
        return pkgBatchId;
    }
}
