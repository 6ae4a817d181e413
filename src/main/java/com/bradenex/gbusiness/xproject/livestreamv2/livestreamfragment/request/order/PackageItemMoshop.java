/*
 * Holds one livestream order package as a Gson-mapped request body, with JSON keys set by
 * @SerializedName and mostly String fields that start empty. It also checks whether the package is
 * complete enough to submit. Two modes drive the checks. When opm is "1" the package only collects
 * money, so only the customer, each collect-money entry in details and the pick time are checked;
 * otherwise products, customer, warehouse, transport, pick time, collected amount and goods value
 * are checked. Each private validator returns a short label when its part is missing and null when
 * it passes, so results can be tested for emptiness or joined into one message.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order;

import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.utils.Utils;

import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ImageOrderMoshop;
import com.bradenex.shopservice.data.remote.response.order.base.OnlyPickMoneyDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PackageItemMoshop {
    @SerializedName("client_id")
    private String client_id;

    @SerializedName("customer_tel")
    private String customerTel = "";

    @SerializedName("customer_fullname")
    private String customerFullname = "";

    @SerializedName("customer_province_id")
    private String customerProvinceId = "";

    @SerializedName("customer_province")
    public String customer_province = "";

    @SerializedName("customer_district_id")
    private String customerDistrictId = "";

    @SerializedName("customer_district")
    public String customer_district = "";

    @SerializedName("customer_ward")
    public String customer_ward = "";

    @SerializedName("customer_street")
    public String customer_street = "";

    /**
     * Must be non-empty for validCustomer to pass, while the matching customer_specific text is
     * what getFullAddress prints.
     */
    @SerializedName("customer_specific_id")
    private String customer_specific_id = "";

    @SerializedName("customer_specific")
    public String customer_specific = "";

    @SerializedName("customer_first_address")
    public String customerFirstAddress = "";

    @SerializedName("customer_corner_id")
    private String customerCornerId = "";

    @SerializedName("customer_corner_address")
    private String customerCornerAddress = "";

    @SerializedName("customer_corner_lat")
    private String customerCornerLat = "";

    @SerializedName("customer_corner_lng")
    private String customerCornerLng = "";

    /**
     * Street and ward ids start null, unlike most fields; validCustomer needs only one of the two.
     */
    @SerializedName("customer_street_id")
    private String customerStreetId;

    @SerializedName("customer_ward_id")
    private String customerWardId;

    /**
     * Together with pickAddressId this decides validPickAddress; both must be non-empty.
     */
    @SerializedName("hub_type")
    private String hub_type = "";

    @SerializedName("pick_address_id")
    private String pickAddressId = "";

    @SerializedName("pick_address_name")
    private String pick_address_name = "";

    @SerializedName("pick_province_id")
    private String pick_province_id = "";

    @SerializedName("province_name")
    private String province_name = "";

    @SerializedName("pick_district_id")
    private String pick_district_id = "";

    @SerializedName("district_name")
    private String district_name = "";

    @SerializedName("pick_ward_id")
    private String pick_ward_id = "";

    @SerializedName("ward_name")
    private String ward_name = "";

    @SerializedName("pick_stress_id")
    private String pick_stress_id = "";

    @SerializedName("street_name")
    private String street_name = "";

    @SerializedName("pick_hamlet_id")
    private String pick_hamlet_id = "";

    @SerializedName("hamlet_name")
    private String hamlet_name = "";

    /**
     * The value "1" switches the package into the collect-money-only mode read by isOnlyPickMoney;
     * any other value, including null, means a normal order.
     */
    @SerializedName("opm")
    private String opm;

    @SerializedName("not_delivered_fee")
    private String notDeliveredFee; //Mức phí giao thất bại

    @SerializedName("note")
    private String note;

    /**
     * pickMoney and value are kept as text and parsed only at validation time, through
     * Utils.replaceSpaceMoney and Utils.parseDouble.
     */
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

    /**
     * Collect-money entries sent under the key "details"; when opm is "1", validOptionOnlyMoney
     * requires a value, note and date on each.
     */
    @SerializedName("details")
    private ArrayList<OnlyPickMoneyDTO> listOPMs = new ArrayList<>();

    @SerializedName("client_draft_id")
    private String clientDraftId;

    /**
     * Product lines for a normal order; validProduct rejects an empty list and checks each item
     * with the big-size flag from isBBS.
     */
    @SerializedName("Order")
    public List<OrderItemMoshop> order = new ArrayList<>();

    @SerializedName("message")
    private String message = "";

    @SerializedName("post_office")
    private String post_office = "";

    @SerializedName("post_office_name")
    private String postOfficeName = "";

    /**
     * Only the exact value "post" marks pickup at a post office, and then validTransport requires
     * post_office.
     */
    @SerializedName("pick_option")
    private String pickOption = "";

    /**
     * validPickTime passes when either this or pick_work_shift is non-empty.
     */
    @SerializedName("pick_time")
    private String pickTime = "";

    @SerializedName("deliver_time")
    private String deliverTime = "";

    @SerializedName("deliver_time_slot")
    private String deliver_time_slot = "";

    @SerializedName("deliver_work_shift")
    private String deliver_work_shift = "";

    @SerializedName("deliver_date")
    private String deliver_date = "";

    @SerializedName("is_fragile")
    private String is_fragile = "";

    /**
     * "1" marks a big-size package for isBBS; the field starts null.
     */
    @SerializedName("is_bigsize")
    private String is_bigsize;

    @SerializedName("is_blocked")
    private Boolean isBlocked;

    @SerializedName("deliver_option")
    private String deliver_option = "";

    @SerializedName("pick_session")
    private String pick_session = "";

    @SerializedName("pick_name")
    private String pickName;

    @SerializedName("pick_tel")
    private String pickTel;

    @SerializedName("pick_date")
    private String pick_date;

    @SerializedName("pick_time_slot")
    private String pickTimeSlot;

    @SerializedName("pick_work_shift")
    private String pick_work_shift;

    @SerializedName("width")
    private String width;

    @SerializedName("height")
    private String height;

    @SerializedName("length")
    private String length;

    @SerializedName("booking_id")
    private String booking_id;

    @SerializedName("original_weight")
    private String original_weight;

    @SerializedName("total_weight")
    private String total_weight;

    /**
     * Defaults to "0", so isECO is false until this is set to "1", which then makes
     * validPostOfficeDeliver require desc_po_id.
     */
    @SerializedName("is_economy")
    private String is_economy = "0";

    @SerializedName("desc_po_id")
    private String desc_po_id = "";

    @SerializedName("desc_po_name")
    private String desc_po_name = "";

    @SerializedName("user_lat")
    private String user_lat;

    @SerializedName("user_lng")
    private String user_lng;

    @SerializedName("images")
    private List<ImageOrderMoshop> image = new ArrayList<>();

    @SerializedName("ship_money")
    private String shipMoney = "";

    @SerializedName("pick_for_shop")
    private String pick_for_shop;

    /**
     * Starts at "0" rather than empty, and is read and written through getPkg_draft_id and
     * setPkg_draft_id.
     */
    @Expose
    @SerializedName("pkg_draft_id")
    private String pkg_draft_id = "0";

    /**
     * tags and tag are separate JSON keys; isPickForShop reads only tags.
     */
    @SerializedName("tags")
    private List<Integer> tags = new ArrayList<>();

    @SerializedName("tag")
    private List<Integer> tag = new ArrayList<>();

    @SerializedName("social_type")
    private String socialType;

    /**
     * A primitive int, so it is serialized as 0 when never set.
     */
    @SerializedName("request_id")
    private int request_id;

    @SerializedName("channel")
    private String channel;

    /**
     * Serialized under the literal key "mNoteMaps".
     */
    @SerializedName("mNoteMaps")
    private Map<Integer, String> mNoteMaps;

    /**
     * Public, and also assignable through setLiveStreamInfoRequest; sent under "livestream_info".
     */
    @SerializedName("livestream_info")
    public LiveStreamInfoRequest liveStreamInfoRequest;

    public String getClientDraftId() {
        return clientDraftId;
    }

    public void setClientDraftId(String clientDraftId) {
        this.clientDraftId = clientDraftId;
    }

    public void setLiveStreamInfoRequest(LiveStreamInfoRequest liveStreamInfoRequest) {
        this.liveStreamInfoRequest = liveStreamInfoRequest;
    }

    public String getCustomerFullname() {
        return customerFullname;
    }

    public String getCustomerFirstAddress() {
        return customerFirstAddress;
    }

    public String getHamlet_name() {
        return hamlet_name;
    }

    public String getCustomer_district() {
        return customer_district;
    }

    public String getCustomer_province() {
        return customer_province;
    }

    public String getCustomer_street() {
        return customer_street;
    }

    public String getCustomer_ward() {
        return customer_ward;
    }

    public String getCustomer_specific() {
        return customer_specific;
    }

    public String getValue() {
        return value;
    }

    public String getPickMoney() {
        return pickMoney;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public List<OrderItemMoshop> getOrder() {
        return order;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    /**
     * Joins, in order, the first address line, the specific place, the ward (or the street when
     * the ward is empty), the district and the province, putting ", " only between parts that are
     * present. Example: first "12 A", specific "", ward "", street "B", district "C", province "D"
     * gives "12 A, B, C, D"; when every part is empty the result is "".
     */
    public String getFullAddress(){
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(getCustomerFirstAddress())){
            builder.append(getCustomerFirstAddress());
        }

        String specific = getCustomer_specific();
        // The specific place is left out when it equals "Khác", ignoring case.
        if(!StringUtils.isEmpty(specific) && !specific.equalsIgnoreCase("Khác")){
            // The builder is empty here only when no first-address line was added, so the first
            // part present never gets a leading separator.
            if (StringUtils.isEmpty(builder.toString())){
                builder.append(specific);
            } else {
                builder.append(", ");
                builder.append(specific);
            }
        }

        // Street stands in for the ward only when the ward text is empty.
        String ward;
        if (StringUtils.isEmpty(getCustomer_ward())) {
            ward = getCustomer_street();
        } else {
            ward = getCustomer_ward();
        }

        if (!StringUtils.isEmpty(ward)) {
            if (StringUtils.isEmpty(builder.toString())) {
                builder.append(ward);
            } else {
                builder.append(", ");
                builder.append(ward);
            }
        }

        if(!StringUtils.isEmpty(getCustomer_district())){
            if (StringUtils.isEmpty(builder.toString())){
                builder.append(getCustomer_district());
            } else {
                builder.append(", ");
                builder.append(getCustomer_district());
            }
        }

        if(!StringUtils.isEmpty(getCustomer_province())){
            if (StringUtils.isEmpty(builder.toString())){
                builder.append(getCustomer_province());
            } else {
                builder.append(", ");
                builder.append(getCustomer_province());
            }
        }
        return builder.toString();
    }

    /**
     * Runs the same checks as validOrderInLiveStream, but && short-circuits, so validators after
     * the first failure are not run. For normal orders it also requires validPostOfficeDeliver,
     * which adds no text to the message, so an economy package without desc_po_id is invalid here
     * while validOrderInLiveStream can still return "".
     */
    public boolean isValidOrderLiveStream() {
        if (!isOnlyPickMoney()){
            return StringUtils.isEmpty(validProduct()) &&
                    StringUtils.isEmpty(validCustomer()) &&
                    StringUtils.isEmpty(validPickAddress()) &&
                    StringUtils.isEmpty(validTransport()) &&
                    validPostOfficeDeliver() &&
                    StringUtils.isEmpty(validPickTime()) &&
                    StringUtils.isEmpty(validPickMoney()) &&
                    StringUtils.isEmpty(validValueMoney());
        }

        // Collect-money-only packages skip the product, warehouse, transport and money-amount
        // checks.
        return StringUtils.isEmpty(validOptionOnlyMoney()) &&
                StringUtils.isEmpty(validCustomer()) &&
                StringUtils.isEmpty(validPickTime());
    }

    /**
     * Saving is offered only for normal orders whose tags do not contain 8.
     */
    public boolean isEnableSaveOrder(){
        return !isPickForShop() && !isOnlyPickMoney();
    }

    /**
     * Compares each element of tags with 8 by unboxing and stops at the first match.
     */
    private boolean isPickForShop() {
        for (Integer integer : tags) {
            if(integer == 8){
                return true;
            }
        }
        return false;
    }


    /**
     * Collects the label of every failing validator, customer first, and prefixes the joined list
     * with "Thiếu: "; returns "" when all pass. Example: a missing customer and goods value give
     * "Thiếu: thông tin KH, giá trị hàng".
     */
    public String validOrderInLiveStream() {
        StringBuilder builder = new StringBuilder();

        if (!isOnlyPickMoney()){
            append(validCustomer(), builder);
            append(validProduct(), builder);
            append(validPickAddress(), builder);
            append(validTransport(), builder);
            append(validPickTime(), builder);
            append(validPickMoney(), builder);
            append(validValueMoney(), builder);
        } else {
            append(validCustomer(), builder);
            append(validOptionOnlyMoney(), builder);
            append(validPickTime(), builder);
        }

        if (!StringUtils.isEmpty(builder)) {
            return String.format("Thiếu: %s", builder.toString());
        }

        return "";
    }

    /**
     * Adds text only when it is non-empty, inserting ", " when the builder already holds a label;
     * a null builder is ignored.
     */
    private void append(String text, StringBuilder builder){
        if (builder == null) return;
        if (!StringUtils.isEmpty(text)){
            if (!StringUtils.isEmpty(builder)){
                builder.append(", ");
            }
            builder.append(text);
        }
    }

    public ArrayList<OnlyPickMoneyDTO> getListOPMs() {
        return listOPMs;
    }

    /**
     * Returns the label at the first entry whose value is 0 or whose note or date is empty; an
     * empty list passes.
     */
    private String validOptionOnlyMoney() {
        for (OnlyPickMoneyDTO onlyPickMoney : getListOPMs()) {
            if (onlyPickMoney.getValue() == 0 || StringUtils.isEmpty(onlyPickMoney.getNote()) || StringUtils.isEmpty(onlyPickMoney.getDate())) {
                return "thông tin khoản thu hộ";
            }
        }

        return null;
    }

    /**
     * Zero passes as no collected money, while any nonzero amount below 10000 fails: 5000 and -1
     * fail, while 0 and 10000 pass.
     */
    private String validPickMoney() {
        double value = Utils.parseDouble(Utils.replaceSpaceMoney(getPickMoney()));
        if(value < 10000 && value != 0){
            return "tiền thu hộ";
        }

        return null;
    }

    /**
     * Written as !(value > 0), so zero, negatives and NaN all fail; only a strictly positive goods
     * value passes.
     */
    private String validValueMoney() {
        double value = Utils.parseDouble(Utils.replaceSpaceMoney(getValue()));
        if(!(value > 0)){
            return "giá trị hàng";
        }

        return null;
    }

    private String validTransport() {
        if (isPostOffice() && StringUtils.isEmpty(post_office)) {
            return "thông tin bưu cục gửi";
        }
        return null;
    }

    /**
     * Fails only when both pickTime and pick_work_shift are empty.
     */
    private String validPickTime() {
        return !(StringUtils.isEmpty(pickTime) && StringUtils.isEmpty(pick_work_shift)) ? null : "thời gian dự kiến";
    }

    /**
     * Non-economy packages always pass, while economy ones need a destination post office id.
     */
    private boolean validPostOfficeDeliver() {
        if (isECO()) {
            return !StringUtils.isEmpty(desc_po_id);
        }
        return true;
    }

    private boolean isECO() {
        return !StringUtils.isEmpty(is_economy) && is_economy.equals("1");
    }

    private boolean isPostOffice() {
        return !StringUtils.isEmpty(pickOption) && pickOption.equals("post");
    }

    /**
     * Both the hub type and the pick address id must be present.
     */
    private String validPickAddress() {
        return !StringUtils.isEmpty(hub_type) && !StringUtils.isEmpty(pickAddressId) ? null : "thông tin kho";
    }

    /**
     * The first invalid item stops the loop, and items are judged with the package's big-size
     * flag.
     */
    private String validProduct() {
        if (order.isEmpty()) {
            return "không có SP";
        }

        for (OrderItemMoshop orderItem : order) {
            if (!orderItem.isValid(isBBS())) {
                return "thông tin SP";
            }
        }
        return null;
    }

    public String getCustomerProvinceId() {
        return customerProvinceId;
    }

    public String getCustomerDistrictId() {
        return customerDistrictId;
    }

    public String getCustomerWardId() {
        return customerWardId;
    }

    public String getCustomer_specific_id() {
        return customer_specific_id;
    }

    public String getCustomerStreetId() {
        return customerStreetId;
    }

    /**
     * Requires the province, district and specific ids, plus at least one of street id or ward id;
     * for example, a ward id with no street id passes.
     */
    public String validCustomer() {
        return StringUtils.isEmpty(getCustomerProvinceId()) || StringUtils.isEmpty(getCustomerDistrictId()) ||
                (StringUtils.isEmpty(getCustomerStreetId()) && StringUtils.isEmpty(getCustomerWardId())) ||
                StringUtils.isEmpty(getCustomer_specific_id()) ? "thông tin KH" : null;
    }

    /**
     * Equality is exact, so only the string "1" selects the collect-money-only mode.
     */
    public boolean isOnlyPickMoney() {
        return !StringUtils.isEmpty(opm) && opm.equals("1");
    }

    public boolean isBBS() {
        return !StringUtils.isEmpty(is_bigsize) && is_bigsize.equals("1");
    }

    public String getPkg_draft_id() {
        return pkg_draft_id;
    }

    public void setPkg_draft_id(String pkg_draft_id) {
        this.pkg_draft_id = pkg_draft_id;
    }

    public String getSocialType() {
        return socialType;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }
}
