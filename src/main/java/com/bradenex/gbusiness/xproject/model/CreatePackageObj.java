/*
 * Holds one package order for display and editing, plus its nested package items, tags and extra
 * report data. An instance can be filled from a ListOrderData, from two product-list DTOs, or from
 * a JSON object that is read through BaseObject's helpers. Every full constructor, and the lazy
 * getter for the package items, keeps the items' draft id in step with pkg_draft_id, and uses id
 * instead when pkg_draft_id is "0". Tags live in two places: tags holds the tags attached to the
 * order, and tagAction holds the tags that can be chosen, each with a selected flag set from that
 * match. setColor is a separate fluent step that reads colour, history and report data from a JSON
 * object after construction.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.shopservice.data.remote.response.order.TagData;
import gchat.ghtk.gservice.model.Tag;

import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreatePackageObj extends BaseObject {

    /**
     * Leaves every field at its declared default: empty strings, pkg_draft_id "0", empty lists, a
     * fresh StatusOrder and null package items.
     */
    public CreatePackageObj() {

    }

    /**
     * Maps a list row onto this model. The order of steps matters: channel, customer_fullname and
     * customer_tel_formatted are set first, because the package items copy them below. The status
     * comes from the row's draft status when there is one; otherwise it is built from the batch
     * status. The package items come from the raw package-draft JSON if it is present, or else
     * from the product lists and the customer address fields.
     */
    public CreatePackageObj(ListOrderData orderData) {
        this.shop_code = orderData.getShopCode();
        this.id = String.valueOf(orderData.getId());
        this.customer_province_id = orderData.getCustomerProvinceId();
        this.channel = orderData.getChannel();
        this.pkg_draft_id = orderData.getDraftId();
        this.order = String.valueOf(orderData.getPkgId());
        this.alias = orderData.getAlias();
        this.customer_fullname = orderData.getCustomerFullname();
        this.customer_tel = orderData.getCustomerTel();
        // The formatted phone takes the same raw value as customer_tel; no formatting happens
        // here.
        this.customer_tel_formatted = orderData.getCustomerTel();
        this.transfer_station_name = orderData.getTransferStationName();
        // isEcom is true only when the draft id is exactly "0". The product branch further down
        // uses orderData.getIsEcom() instead, so the two flags come from different sources.
        this.isEcom = orderData.getDraftId().equals("0");
        this.used_coupon_message = orderData.getUsed_coupon_message();
        // Without a draft status, the batch status string picks the code: "completed" gives 3,
        // "pending" gives 1 and "failed" gives 2. Any other non-empty value gives 0 and also sets
        // editable to 1. An empty or null batch status gives 3.
        if(orderData.getDraftStatus() != null) {
            this.status = orderData.getDraftStatus();
        }else {
            this.status = new StatusOrder();
            this.status.setStatus_text(orderData.getOrderStatus());
            if(!StringUtils.isEmpty(orderData.getBatchStatus())) {
                if(orderData.getBatchStatus().equals("completed")) { // nếu là đơn đã tạo thành công
                    this.status.setStatus_code(3);
                }else if(orderData.getBatchStatus().equals("pending")){ // nếu là đơn đang chờ tạo
                    this.status.setStatus_code(1);
                }else if(orderData.getBatchStatus().equals("failed")){ // nếu là đơn tạo thất bại
                    this.status.setStatus_code(2);
                }else {
                    this.status.setEditable(1);
                    this.status.setStatus_code(0);
                }
            }else {
                this.status.setStatus_code(3);
            }
        }

        // With no package-draft JSON, the items are built by hand. The products come from the ecom
        // list or the draft list, chosen by the row's own isEcom flag. A null list leaves the
        // order list empty.
        if(StringUtils.isEmpty(orderData.getPackageDraft())) {
            this.mPackageItems = new PackageItemObj();
            ArrayList<OrderItem> orders = new ArrayList<>();

            if(!orderData.getIsEcom()) {
                if (orderData.getDraftProducts() != null) {
                    for (DraftProduct draftProduct : orderData.getDraftProducts()) {
                        orders.add(new OrderItem(draftProduct));
                    }
                }
            }else {
                if(orderData.getEcomProducts() != null) {
                    for (DraftProduct draftProduct : orderData.getEcomProducts()) {
                        orders.add(new OrderItem(draftProduct));
                    }
                }
            }

            this.mPackageItems.setCustomerProvinceId(orderData.getCustomerProvinceId());
            this.mPackageItems.setCustomer_province(orderData.getCustomerProvince());
            this.mPackageItems.setCustomerDistrictId(orderData.getCustomerDistrictId());
            this.mPackageItems.setCustomer_district(orderData.getCustomerDistrict());
            this.mPackageItems.setCustomerWardId(orderData.getCustomerWardId());
            this.mPackageItems.setCustomer_ward(orderData.getCustomerWard());
            this.mPackageItems.setCustomer_specific(orderData.getCustomerSpecific());
            this.mPackageItems.setCustomer_specific_id(orderData.getCustomerSpecificId());
            this.mPackageItems.setCustomerStreetId(orderData.getCustomerStreetId());
            this.mPackageItems.setCustomer_street(orderData.getCustomerStreet());
            this.mPackageItems.setCustomerHamletId(orderData.getCustomerHamletId());
            this.mPackageItems.setCustomer_hamlet(orderData.getCustomerHamlet());
            this.mPackageItems.setCustomerFirstAddress(orderData.getCustomerFirstAddress());
            // The item list goes in after all the address fields. Channel, phone and name are read
            // from fields this constructor already set, so moving those assignments below this
            // block would copy empty defaults.
            this.mPackageItems.setOrder(orders);
            this.mPackageItems.setChannel(channel);
            this.mPackageItems.setCustomerTel(customer_tel_formatted);
            this.mPackageItems.setCustomerFullname(customer_fullname);
        }else {
            // A package-draft JSON takes the place of the hand-built items. Name and phone from
            // the row win; the package values only fill them when the row left them empty.
            try {
                JSONObject packageObject = new JSONObject(orderData.getPackageDraft());
                this.mPackageItems = new PackageItemObj(packageObject);
                if(StringUtils.isEmpty(this.customer_fullname)) {
                    this.customer_fullname = this.mPackageItems.getCustomerFullname();
                }

                if(StringUtils.isEmpty(this.customer_tel)) {
                    this.customer_tel = this.mPackageItems.getCustomerTel();
                }
            }catch (Exception e) {
                if(this.mPackageItems == null) {
                    this.mPackageItems = new PackageItemObj();
                }
            }

        }

        // "0" means no draft id. Example: pkg_draft_id "0" and id "57" give the items a draft id
        // of "57"; pkg_draft_id "12" gives "12".
        if(!pkg_draft_id.equals("0")) {
            this.mPackageItems.setPkg_draft_id(pkg_draft_id);
        }else {
            this.mPackageItems.setPkg_draft_id(id);
        }

        this.mPackageItems.setPkg_order(this.id);
        // The tags list is always replaced here, even when the row has no tags. Only id and name
        // are copied from each TagData, and entries with a null id are skipped.
        this.tags = new ArrayList<>();
        if(orderData.getTags() != null) {
            for (TagData tagData: orderData.getTags() ) {
                if(tagData.getId() != null) {
                    Tag tag = new Tag();
                    tag.setId(tagData.getId());
                    tag.setName(tagData.getName());
                    this.tags.add(tag);
                }
            }
        }
        this.deliver_cart_alias = orderData.getDeliverCartAlias();
        // The destination station and the transfer station both take the row's transfer station
        // name.
        this.dest_station_name = orderData.getTransferStationName();
        this.customer_last_address = orderData.getCustomerLastAddress();
        this.customer_first_address = orderData.getCustomerFirstAddress();
    }

    /**
     * Builds a draft-status order from a dashboard product list. Only the product name and the
     * quantity, turned into a string (for example 3 becomes "3"), are copied. The package order
     * number serves as both id and the items' pkg_order.
     */
    public CreatePackageObj(OrderInDetailDashboardProductDTO orderInDetailDashboardProductDTO) {
        this.id = String.valueOf(orderInDetailDashboardProductDTO.getPackageOrder());
        this.alias = orderInDetailDashboardProductDTO.getAlias();
        this.status = new StatusOrder();
        this.status.setStatus_code(0); // set mặc định là đơn nháp
        this.mPackageItems = new PackageItemObj();
        ArrayList<OrderItem> orders = new ArrayList<>();

        // getListProduct() is called on each pass and must not be null.
        for (int i = 0; i < orderInDetailDashboardProductDTO.getListProduct().size(); i++) {
            OrderItem orderItem = new OrderItem();
            orderItem.setProductName(orderInDetailDashboardProductDTO.getListProduct().get(i).getProductName());
            orderItem.setQuantity(orderInDetailDashboardProductDTO.getListProduct().get(i).getQuantity() + "");
            orders.add(orderItem);
        }

        this.mPackageItems.setOrder(orders);
        this.mPackageItems.setPkg_order(this.id);
    }

    /**
     * Same as the dashboard constructor, but the alias comes from the order code and each item
     * also gets its product id.
     */
    public CreatePackageObj(OrderInCirculationBillDTO orderInCirculationBillDTO) {
        this.id = String.valueOf(orderInCirculationBillDTO.getPackageOrder());
        this.alias = orderInCirculationBillDTO.getOrderCode();
        this.status = new StatusOrder();
        this.status.setStatus_code(0); // set mặc định là đơn nháp
        this.mPackageItems = new PackageItemObj();
        ArrayList<OrderItem> orders = new ArrayList<>();

        for (int i = 0; i < orderInCirculationBillDTO.getListProduct().size(); i++) {
            OrderItem orderItem = new OrderItem();
            orderItem.setProductName(orderInCirculationBillDTO.getListProduct().get(i).getProductName());
            orderItem.setQuantity(orderInCirculationBillDTO.getListProduct().get(i).getQuantity() + "");
            orderItem.setProduct_id(orderInCirculationBillDTO.getListProduct().get(i).getProductId());
            orders.add(orderItem);
        }

        this.mPackageItems.setOrder(orders);
        this.mPackageItems.setPkg_order(this.id);
    }


    /**
     * Reads an order from JSON and also builds the list of tags that can be chosen from
     * tagActionArray. The scalar fields use BaseObject's key-only helpers after super(object).
     * tagAction must be filled before the "tags" loop, so each attached tag can mark the matching
     * entry as selected.
     */
    public CreatePackageObj(JSONObject object, JSONArray tagActionArray) {
        super(object);
        this.shop_code = getStringFromJsonObj("shop_code");
        this.id = getStringFromJsonObj("id");
        this.isCreateTag = true;
        this.social_customer_id = getStringFromJsonObj("social_customer_id");
        this.shop_user_id = getStringFromJsonObj("shop_user_id");
        this.noi_mien = getStringFromJsonObj("noi_mien");
        this.noi_tinh = getStringFromJsonObj("noi_tinh");
        this.customer_province_id = getStringFromJsonObj("customer_province_id");
        this.pick_address_name = getStringFromJsonObj("pick_address_name");
        this.pick_address_id = getStringFromJsonObj("pick_address_id");
        this.pick_province_id = getStringFromJsonObj("pick_province_id");
        this.channel = getStringFromJsonObj("channel");
        this.pkg_draft_id = getStringFromJsonObj("pkg_draft_id");
        this.order = getStringFromJsonObj("order");
        this.alias = getStringFromJsonObj("alias");
        this.customer_fullname = getStringFromJsonObj("customer_fullname");
        this.customer_tel = getStringFromJsonObj("customer_tel");
        this.customer_tel_formatted = getStringFromJsonObj("customer_tel_formatted");
        this.deleted_at = getStringFromJsonObj("deleted_at");
        this.created = getStringFromJsonObj("created");
        this.modified = getStringFromJsonObj("modified");
        this.type = getStringFromJsonObj("type");
        // The JSON key "transfer_station_name" fills both dest_station_name and
        // transfer_station_name.
        this.dest_station_name = getStringFromJsonObj("transfer_station_name");
        this.deliver_cart_alias = getStringFromJsonObj("deliver_cart_alias");
        this.transfer_station_name = getStringFromJsonObj("transfer_station_name");
        this.desc_po_id = getStringFromJsonObj("desc_po_id");
        this.desc_po_name = getStringFromJsonObj("desc_po_name");
        this.is_economy = getStringFromJsonObj("is_economy");
        this.used_coupon_message = getStringFromJsonObj("used_coupon_message");

        // get status
        JSONObject statusObject = getJsonObjectFromJsonObj("status");
        // If "status" is absent, the default StatusOrder set at field initialisation stays.
        if(statusObject != null) {
            this.status = new StatusOrder(statusObject);
        }

        // get package data
        JSONObject package_1 = getJSONObjectFromString("package", object);
        // The package items are set only when "package" is present. The draft-id fallback matches
        // the ListOrderData constructor, and the items also take this order's channel.
        if (package_1 != null) {
            this.mPackageItems = new PackageItemObj(package_1);
            if(!pkg_draft_id.equals("0")) {
                this.mPackageItems.setPkg_draft_id(pkg_draft_id);
            }else {
                this.mPackageItems.setPkg_draft_id(id);
            }

            this.mPackageItems.setChannel(channel);
        }

        // A null array leaves tagAction as its default empty list. In that case the matching loop
        // below finds nothing.
        if(tagActionArray != null) {
            this.tagAction = new ArrayList<>();
            for (int i = 0; i < tagActionArray.length(); i++) {
                JSONObject JsonAction = getJSONObjectInJSONArrayAtIndex(i, tagActionArray);
                Tag action = new Tag(JsonAction);
                action.setSelected(false);
                this.tagAction.add(action);
            }
        }

        // convert tag array to list tag
        JSONArray tags_array = getJsonArrayFromJsonObj("tags", object);
        if (tags_array != null) {
            this.tags = new ArrayList<>();
            // Each attached tag is marked selected. The first tagAction entry with the same id is
            // marked selected too, so the list of choices shows which tags are already on the
            // order. Tags with a null id are still matched but are not stored.
            for (int i = 0; i < tags_array.length(); i++) {
                JSONObject tag_1 = getJSONObjectInJSONArrayAtIndex(i, tags_array);
                Tag tag = new Tag(tag_1);
                tag.setSelected(true);

                for (Tag tagAction : this.tagAction) {
                    if(tagAction.getId().equals(tag.getId())) {
                        tagAction.setSelected(true);
                        break;
                    }
                }

                if(tag.getId() != null) {
                    this.tags.add(tag);
                }
            }
        }
    }

    /**
     * Same JSON mapping as the constructor above, but without tag actions. tagAction stays empty
     * and isCreateTag keeps its default value.
     */
    public CreatePackageObj(JSONObject object) {
        super(object);
        this.shop_code = getStringFromJsonObj("shop_code");
        this.id = getStringFromJsonObj("id");
        this.social_customer_id = getStringFromJsonObj("social_customer_id");
        this.shop_user_id = getStringFromJsonObj("shop_user_id");
        this.noi_mien = getStringFromJsonObj("noi_mien");
        this.noi_tinh = getStringFromJsonObj("noi_tinh");
        this.customer_province_id = getStringFromJsonObj("customer_province_id");
        this.pick_address_name = getStringFromJsonObj("pick_address_name");
        this.pick_address_id = getStringFromJsonObj("pick_address_id");
        this.pick_province_id = getStringFromJsonObj("pick_province_id");
        this.channel = getStringFromJsonObj("channel");
        this.pkg_draft_id = getStringFromJsonObj("pkg_draft_id");
        this.order = getStringFromJsonObj("order");
        this.alias = getStringFromJsonObj("alias");
        this.customer_fullname = getStringFromJsonObj("customer_fullname");
        this.customer_tel = getStringFromJsonObj("customer_tel");
        this.customer_tel_formatted = getStringFromJsonObj("customer_tel_formatted");
        this.deleted_at = getStringFromJsonObj("deleted_at");
        this.created = getStringFromJsonObj("created");
        this.modified = getStringFromJsonObj("modified");
        this.type = getStringFromJsonObj("type");
        this.dest_station_name = getStringFromJsonObj("transfer_station_name");
        this.deliver_cart_alias = getStringFromJsonObj("deliver_cart_alias");
        this.transfer_station_name = getStringFromJsonObj("transfer_station_name");
        this.desc_po_id = getStringFromJsonObj("desc_po_id");
        this.desc_po_name = getStringFromJsonObj("desc_po_name");
        this.is_economy = getStringFromJsonObj("is_economy");
        this.used_coupon_message = getStringFromJsonObj("used_coupon_message");

        // get status
        JSONObject statusObject = getJsonObjectFromJsonObj("status");
        if(statusObject != null) {
            this.status = new StatusOrder(statusObject);
        }

        // get package data
        JSONObject package_1 = getJSONObjectFromString("package", object);
        if (package_1 != null) {
            this.mPackageItems = new PackageItemObj(package_1);
            if(!pkg_draft_id.equals("0")) {
                this.mPackageItems.setPkg_draft_id(pkg_draft_id);
            }else {
                this.mPackageItems.setPkg_draft_id(id);
            }

            this.mPackageItems.setChannel(channel);
        }

        // convert tag array to list tag
        JSONArray tags_array = getJsonArrayFromJsonObj("tags", object);
        // Tags are rebuilt only when "tags" is present. Each stored tag is marked selected, and
        // tags with a null id are dropped.
        if (tags_array != null) {
            this.tags = new ArrayList<>();
            for (int i = 0; i < tags_array.length(); i++) {
                JSONObject tag_1 = getJSONObjectInJSONArrayAtIndex(i, tags_array);
                Tag tag = new Tag(tag_1);
                tag.setSelected(true);
                if(tag.getId() != null) {
                    this.tags.add(tag);
                }
            }
        }
    }

    /**
     * Joins the names of tags that have a non-null id into one line. Example: tags A, B, and one
     * with a null id, give "#A, #B". The separator depends on whether the builder is still empty.
     */
    public String getTagLabel() {
        StringBuilder tags_string = new StringBuilder();
        for (Tag tag: tags) {
            if(tag.getId() != null) {
                if(StringUtils.isEmpty(tags_string.toString())) {
                    tags_string.append("#").append(tag.getName());
                }else {
                    tags_string.append(", #").append(tag.getName());
                }
            }
        }

        return tags_string.toString();
    }

    /**
     * Set only by setColor.
     */
    public String getColor() {
        return color;
    }

    /**
     * Filled by setColor from the "yellow" array.
     */
    public List<YellowDTO> getYellowDTOS() {
        return yellowDTOS;
    }

    /**
     * Filled by setColor from the "histories" array; each entry is built with the colour read
     * first.
     */
    public List<Histories> getHistories() {
        return histories;
    }

    public String getTotal_histories() {
        return total_histories;
    }

    public String getPercent_return() {
        return percent_return;
    }

    public List<ReportDTO> getReportDTOS() {
        return reportDTOS;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getShop_user_id() {
        return shop_user_id;
    }

    public void setShop_user_id(String shop_user_id) {
        this.shop_user_id = shop_user_id;
    }

    public String getPick_address_id() {
        return pick_address_id;
    }

    public void setPick_address_id(String pick_address_id) {
        this.pick_address_id = pick_address_id;
    }

    public String getPick_province_id() {
        return pick_province_id;
    }

    public void setPick_province_id(String pick_province_id) {
        this.pick_province_id = pick_province_id;
    }

    public String getNoi_tinh() {
        return noi_tinh;
    }

    public void setNoi_tinh(String noi_tinh) {
        this.noi_tinh = noi_tinh;
    }

    public String getNoi_mien() {
        return noi_mien;
    }

    public void setNoi_mien(String noi_mien) {
        this.noi_mien = noi_mien;
    }

    public String getCustomer_province_id() {
        return customer_province_id;
    }

    public void setCustomer_province_id(String customer_province_id) {
        this.customer_province_id = customer_province_id;
    }

    public String getPick_address_name() {
        return pick_address_name;
    }

    public void setPick_address_name(String pick_address_name) {
        this.pick_address_name = pick_address_name;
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

    public String getCustomer_tel_formatted() {
        return customer_tel_formatted;
    }

    public void setCustomer_tel_formatted(String customer_tel_formatted) {
        this.customer_tel_formatted = customer_tel_formatted;
    }

    public String getBatch_session_id() {
        return batch_session_id;
    }

    public void setBatch_session_id(String batch_session_id) {
        this.batch_session_id = batch_session_id;
    }

    public String getBatch_success() {
        return batch_success;
    }

    public void setBatch_success(String batch_success) {
        this.batch_success = batch_success;
    }

    public String getBatch_error_type() {
        return batch_error_type;
    }

    public void setBatch_error_type(String batch_error_type) {
        this.batch_error_type = batch_error_type;
    }

    public String getBatch_error_detail() {
        return batch_error_detail;
    }

    public void setBatch_error_detail(String batch_error_detail) {
        this.batch_error_detail = batch_error_detail;
    }

    public String getBatch_message() {
        return batch_message;
    }

    public void setBatch_message(String batch_message) {
        this.batch_message = batch_message;
    }

    /**
     * A null alias reads back as "", so callers never get null from this getter.
     */
    public String getAlias() {
        if(alias == null) {
            return "";
        }
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getSocial_customer_order_id() {
        return social_customer_order_id;
    }

    public void setSocial_customer_order_id(String social_customer_order_id) {
        this.social_customer_order_id = social_customer_order_id;
    }

    public String getPro_social_customer() {
        return pro_social_customer;
    }

    public void setPro_social_customer(String pro_social_customer) {
        this.pro_social_customer = pro_social_customer;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getTransfer_station_name() {
        return transfer_station_name;
    }

    public void setTransfer_station_name(String transfer_station_name) {
        this.transfer_station_name = transfer_station_name;
    }

    public String getDeliver_cart_alias() {
        return deliver_cart_alias;
    }

    public void setDeliver_cart_alias(String deliver_cart_alias) {
        this.deliver_cart_alias = deliver_cart_alias;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getPkg_draft_id() {
        return pkg_draft_id;
    }

    public void setPkg_draft_id(String pkg_draft_id) {
        this.pkg_draft_id = pkg_draft_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShop_code() {
        return shop_code;
    }

    public String getSocial_customer_id() {
        return social_customer_id;
    }

    public void setSocial_customer_id(String social_customer_id) {
        this.social_customer_id = social_customer_id;
    }

    /**
     * Falls back to id when order is empty or "0". Example: order "0" and id "123" return "123";
     * order "88" returns "88".
     */
    public String getOrder() {
        if(StringUtils.isEmpty(order) || order.equals("0")) {
            return id;
        }
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    /**
     * Replaces the choosable tags with new, unselected Tag objects read from the array. A null
     * array keeps the current list unchanged.
     */
    public void setJsonTagArray(JSONArray tagsArray) {
        if(tagsArray != null) {
            this.tagAction = new ArrayList<>();
            for (int i = 0; i < tagsArray.length(); i++) {
                JSONObject JsonAction = getJSONObjectInJSONArrayAtIndex(i, tagsArray);
                Tag action = new Tag(JsonAction);
                action.setSelected(false);
                this.tagAction.add(action);
            }
        }
    }

    /**
     * Rebuilds the package items from the raw "package" string when it is not empty. A parse
     * failure falls back to empty items. Unlike the constructors, the draft id is copied from
     * pkg_draft_id without the fallback to id.
     */
    public void setupPackageItems() {
        if(!StringUtils.isEmpty(jsonPackage)) {
            try {
                JSONObject object = new JSONObject(jsonPackage);
                this.mPackageItems = new PackageItemObj(object);
                this.mPackageItems.setPkg_draft_id(this.pkg_draft_id);
            } catch (Exception e) {
                this.mPackageItems = new PackageItemObj();
                this.mPackageItems.setPkg_draft_id(this.pkg_draft_id);
            }
        }
    }

    /**
     * Lazily creates the items, then repairs a draft id of "0". It takes pkg_draft_id when that is
     * not "0", or else id when id is not empty. Example: items "0", pkg_draft_id "0" and id "57"
     * give "57". Callers therefore get a non-null object, but getPkg_draft_id() on it must not
     * return null.
     */
    public PackageItemObj getmPackageItems() {
        if(this.mPackageItems == null) {
            this.mPackageItems = new PackageItemObj();
        }

        if(this.mPackageItems.getPkg_draft_id().equals("0")) {
            if(!this.pkg_draft_id.equals("0")) {
                this.mPackageItems.setPkg_draft_id(this.pkg_draft_id);
            }else if(!StringUtils.isEmpty(id)){
                this.mPackageItems.setPkg_draft_id(this.id);
            }
        }

        return this.mPackageItems;
    }

    public void setmPackageItems(PackageItemObj mPackageItems) {
        this.mPackageItems = mPackageItems;
    }

    /**
     * Stores "" in place of null, so later reads and the copy into the package items see an empty
     * string.
     */
    public String getChannel() {
        if(channel == null) {
            channel = "";
        }
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Despite the name, reads several optional report keys and returns this for chaining. A key
     * that is missing or JSON null leaves its field unchanged. The colour is read before the
     * histories, because each Histories entry is built with this.color. Changing that order would
     * give them the old colour.
     */
    public CreatePackageObj setColor(JSONObject orderObject) {
        if (orderObject.has("color") && !orderObject.isNull("color")) {
            try {
                this.color = orderObject.getString("color");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (orderObject.has("total_histories") && !orderObject.isNull("total_histories")) {
            try {
                this.total_histories = orderObject.getString("total_histories");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (orderObject.has("percent_return") && !orderObject.isNull("percent_return")) {
            try {
                this.percent_return = orderObject.getString("percent_return");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Once "yellow" is present, the list is reset to empty even if getJSONArray fails. The
        // same holds for "histories" and "report".
        if (orderObject.has("yellow") && !orderObject.isNull("yellow")) {
            this.yellowDTOS = new ArrayList<>();
            JSONArray yellowJsonArray = null;
            try {
                yellowJsonArray = orderObject.getJSONArray("yellow");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (yellowJsonArray != null) {
                for (int i = 0; i < yellowJsonArray.length(); i++) {
                    this.yellowDTOS.add(new YellowDTO(getJSONObjectInJSONArrayAtIndex(i, yellowJsonArray)));
                }
            }

        }

        if (orderObject.has("histories") && !orderObject.isNull("histories")) {
            this.histories = new ArrayList<>();
            JSONArray historiesJsonArray = null;
            try {
                historiesJsonArray = orderObject.getJSONArray("histories");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (historiesJsonArray != null) {
                for (int i = 0; i < historiesJsonArray.length(); i++) {
                    this.histories.add(new Histories(getJSONObjectInJSONArrayAtIndex(i, historiesJsonArray),this.color));
                }
            }
        }


        if (orderObject.has("report") && !orderObject.isNull("report")) {
            this.reportDTOS = new ArrayList<>();
            JSONArray reportJsonArray = null;
            try {
                reportJsonArray = orderObject.getJSONArray("report");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (reportJsonArray != null) {
                for (int i = 0; i < reportJsonArray.length(); i++) {
                    this.reportDTOS.add(new ReportDTO(getJSONObjectInJSONArrayAtIndex(i, reportJsonArray)));
                }
            }
        }

        return this;
    }

    public Map<Tag, Boolean> getTagMap() {
        return tagMap;
    }

    public void setTagMap(Map<Tag, Boolean> tagMap) {
        this.tagMap = tagMap;
    }

    /**
     * Adds one entry per choosable tag to actionTag. A match by id stores the order's own Tag
     * object as true. Each matching tag is stored if more than one matches. With no match, or no
     * attached tags, the action tag itself is stored as false. The map is never cleared, so
     * repeated calls add to it.
     */
    public void setActionTag(ArrayList<Tag> tagActions) {
        for (Tag tagAction: tagActions) {
            if(!this.getTags().isEmpty()) {
                boolean isCheck = false;
                for (Tag tagItem: this.getTags()) {
                    if(tagAction.getId().equals(tagItem.getId())) {
                        this.actionTag.put(tagItem, true);
                        isCheck = true;
                    }
                }
                if(!isCheck) {
                    this.actionTag.put(tagAction, false);
                }
            }else {
                this.actionTag.put(tagAction, false);
            }
        }
    }

    public Map<Tag, Boolean> getActionTag() {
        return actionTag;
    }

    public boolean isStateShowEditTag() {
        return stateShowEditTag;
    }

    public void setStateShowEditTag(boolean stateShowEditTag) {
        this.stateShowEditTag = stateShowEditTag;
    }

    public StatusOrder getStatus() {
        return status;
    }

    public void setStatus(StatusOrder status) {
        this.status = status;
    }

    @Expose
    @SerializedName("shop_code")
    private String shop_code = "";
    /**
     * "0" is the value that every draft-id check in this class treats as "no draft".
     */
    @Expose
    @SerializedName("pkg_draft_id")
    private String pkg_draft_id = "0";
    @Expose
    @SerializedName("id")
    private String id = "";
    @Expose
    @SerializedName("social_customer_id")
    private String social_customer_id = "";
    @Expose
    @SerializedName("order")
    private String order = "";
    @Expose
    @SerializedName("client_id")
    private String client_id = "";
    @Expose
    @SerializedName("created")
    private String created = "";
    @Expose
    @SerializedName("modified")
    private String modified = "";
    @Expose
    @SerializedName("deleted_at")
    private String deleted_at = "";
    @Expose
    @SerializedName("shop_user_id")
    private String shop_user_id = "";
    @Expose
    @SerializedName("pick_address_id")
    private String pick_address_id = "";
    @Expose
    @SerializedName("pick_province_id")
    private String pick_province_id = "";
    @Expose
    @SerializedName("noi_tinh")
    private String noi_tinh = "";
    @Expose
    @SerializedName("noi_mien")
    private String noi_mien = "";
    @Expose
    @SerializedName("customer_province_id")
    private String customer_province_id = "";
    @Expose
    @SerializedName("pick_address_name")
    private String pick_address_name = "";
    @Expose
    @SerializedName("customer_fullname")
    private String customer_fullname = "";
    @Expose
    @SerializedName("customer_tel")
    private String customer_tel = "";
    @Expose
    @SerializedName("customer_tel_formatted")
    private String customer_tel_formatted = "";
    @Expose
    @SerializedName("batch_session_id")
    private String batch_session_id = "";
    @Expose
    @SerializedName("batch_success")
    private String batch_success = "";
    @Expose
    @SerializedName("batch_error_type")
    private String batch_error_type = "";
    @Expose
    @SerializedName("batch_error_detail")
    private String batch_error_detail = "";
    @Expose
    @SerializedName("batch_message")
    private String batch_message = "";
    @Expose
    @SerializedName("alias")
    private String alias = "";
    @Expose
    @SerializedName("social_customer_order_id")
    private String social_customer_order_id = "";
    @Expose
    @SerializedName("pro_social_customer")
    private String pro_social_customer = "";
    @Expose
    @SerializedName("station_name")
    private String station_name = "";
    @Expose
    @SerializedName("transfer_station_name")
    private String transfer_station_name = "";
    @Expose
    @SerializedName("deliver_cart_alias")
    private String deliver_cart_alias = "";

    /**
     * Attached tags. Starts empty rather than null, because getTagLabel and setTagAction iterate
     * it directly.
     */
    @Expose
    @SerializedName("tags")
    private List<Tag> tags = new ArrayList<>();

    @Expose
    @SerializedName("channel")
    private String channel = "";

    @Expose
    @SerializedName("type")
    private String type = "";

    @SerializedName("is_economy")
    private String is_economy = "0";

    @SerializedName("desc_po_id")
    private String desc_po_id = "";

    @SerializedName("desc_po_name")
    private String desc_po_name = "";

    private String color = "";

    private List<YellowDTO> yellowDTOS = new ArrayList<>();
    private List<Histories> histories = new ArrayList<>();
    private String total_histories = "";
    private String percent_return = "";
    private List<ReportDTO> reportDTOS = new ArrayList<>();

    @Expose
    @SerializedName("used_coupon_message")
    private String used_coupon_message;

    /**
     * Raw package JSON as a string. It is turned into objects only by setupPackageItems.
     */
    @SerializedName("package")
    private String jsonPackage;

    /**
     * Parsed package items under the capitalised key "Package", kept apart from the raw "package"
     * string above.
     */
    @SerializedName("Package")
    private PackageItemObj mPackageItems;

    private boolean stateShowEditTag = false;

    /**
     * Filled from "transfer_station_name" by every constructor that sets it.
     */
    private String dest_station_name = "";

    /**
     * Non-null by default. The JSON constructors replace it only when "status" is present.
     */
    private StatusOrder status = new StatusOrder();

    private boolean isSelected = false;

    /**
     * Tags that can be chosen, each with its own selected flag. They are filled by the tag-array
     * constructor, by setJsonTagArray or by setTagAction.
     */
    private List<Tag> tagAction = new ArrayList<>();

    private boolean isCreateTag = true;

    private int calledTime = 0;

    private boolean mergeEnable = true;

    private List<CommentDTO> comment = new ArrayList<>();

    private String lastChatTimeComment = "";

    private ColorModel colorObject;

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public boolean isCreateTag() {
        return isCreateTag;
    }

    public void setCreateTag(boolean createTag) {
        isCreateTag = createTag;
    }

    public String getDest_station_name() {
        return dest_station_name;
    }

    public void setDest_station_name(String dest_station_name) {
        this.dest_station_name = dest_station_name;
    }

    public int getCalledTime() {
        return calledTime;
    }

    public void setCalledTime(int calledTime) {
        this.calledTime = calledTime;
    }

    public boolean isMergeEnable() {
        return mergeEnable;
    }

    public void setMergeEnable(boolean mergeEnable) {
        this.mergeEnable = mergeEnable;
    }

    public List<CommentDTO> getComment() {
        return comment;
    }

    public void setComment(List<CommentDTO> comment) {
        this.comment = comment;
    }

    public String getLastChatTimeComment() {
        return lastChatTimeComment;
    }

    public void setLastChatTimeComment(String lastChatTimeComment) {
        this.lastChatTimeComment = lastChatTimeComment;
    }



    private String pageName = "";

    private String customer_last_address = "";

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getCustomer_last_address() {
        return customer_last_address;
    }

    public void setCustomer_last_address(String customer_last_address) {
        this.customer_last_address = customer_last_address;
    }

    public String getCustomer_first_address() {
        return customer_first_address;
    }

    public void setCustomer_first_address(String customer_first_address) {
        this.customer_first_address = customer_first_address;
    }

    /**
     * Set from the row's first address by the ListOrderData constructor; otherwise it keeps its
     * default or takes the value given by the setter.
     */
    private String customer_first_address = "";
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<Tag> getTagAction() {
        return tagAction;
    }

    /**
     * Copies the given list through a Gson round trip, so setting selected flags below changes new
     * Tag objects and not the caller's. Unlike the JSON constructor, the match here uses names,
     * not ids: each copy whose name equals an attached tag's name is marked selected.
     */
    public void setTagAction(List<Tag> tagAction) {
        Gson gson = new Gson();
        String jsonTags = gson.toJson(tagAction);
        tagAction = gson.fromJson(jsonTags, new TypeToken<List<Tag>>(){}.getType());
        this.tagAction = tagAction;
        for (Tag tag: this.tagAction) {
            for (Tag tagItem: this.tags) {
                if(tag.getName().equals(tagItem.getName())) {
                    tag.setSelected(true);
                    break;
                }
            }
        }
    }

    public ColorModel getColorObject() {
        return colorObject;
    }

    public void setColorObject(ColorModel colorObject) {
        this.colorObject = colorObject;
    }

    /**
     * Set to true by the ListOrderData constructor when the row's draft id is "0".
     */
    private boolean isEcom = false;

    public boolean isEcom() {
        return isEcom;
    }

    public void setEcom(boolean ecom) {
        isEcom = ecom;
    }

    /**
     * Changed only through its setter; no method here fills it.
     */
    private Map<Tag, Boolean> tagMap = new HashMap<>();

    /**
     * Filled by setActionTag, which maps each choosable tag to whether the order already has it.
     */
    private Map<Tag, Boolean> actionTag = new HashMap<>();

    public String getUsed_coupon_message() {
        return used_coupon_message;
    }

    public void setUsed_coupon_message(String used_coupon_message) {
        this.used_coupon_message = used_coupon_message;
    }
}
