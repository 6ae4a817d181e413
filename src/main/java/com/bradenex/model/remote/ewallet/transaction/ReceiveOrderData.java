/*
 * Holds one order as read from JSON by Gson or Moshi and builds the display text for it. The data
 * covers the pick side and customer address parts, fees, flags, products and timeline logs. List,
 * status and nullable-number getters replace missing values with empty lists, a fresh Status or
 * zero, and many string getters pass through the inherited getValueNonNull. Each order-text
 * builder (getOrdersInfo, getOrdersInfoDetail, the receiver, send and fee variants, and the
 * profile text) computes its string once and keeps it in a private field, so field changes made
 * later do not show in text already built. As a CompositeViewModel it hands out the logs as child
 * items and picks a view type from isSender.
 */
package com.bradenex.model.remote.ewallet.transaction;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;

import com.adapter.CompositeViewModel;
import com.adapter.ViewModelV2;
import com.bradenex.model.BaseModel;
import com.bradenex.model.utils.iGHTKTextUtils;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import vn.bradenex.gcore.factory.FormatFactory;

/**
 * Dữ liệu trạng thái giao dịch đơn hàng nhận
 */
public class ReceiveOrderData<T> extends BaseModel implements CompositeViewModel, Serializable {
    /**
     * Drawable resource id with no JSON annotation; it is only set and read through setIcDrawable
     * and getIcDrawable here.
     */
    private int icDrawable;

    // $order$: Thông tin đơn hàng
    @Json(name = "id")
    private String id;
    /**
     * Only a Moshi name is given; Gson matches the field by its Java name, which here is the same
     * key.
     */
    @Json(name = "order")
    private long order;
    /**
     * Null when the key is absent. getProducts turns null into an immutable empty list, so the
     * text builders below never iterate a null list, and callers cannot add to the list they get
     * back in that case.
     */
    @Json(name = "products")
    private List<Product> products = null;
    /**
     * Timeline entries scanned by getIndexLastLog. getLogs swaps null for an empty list, but
     * getItems returns this field directly, so child items may be null.
     */
    @SerializedName("aggregated_timelines")
    @Json(name = "aggregated_timelines")
    private List<AggregatedTimelines> logs = null;
    /**
     * getMode reads the route's mode and returns an empty string while this is null.
     */
    @SerializedName("current_station_route")
    @Json(name = "current_station_route")
    private CurrentStationRoute currentStationRoute;
    /**
     * getStatus substitutes a new Status on each call while this is null; that object is never
     * stored, so changes made to it are lost.
     */
    @Json(name = "status")
    private Status status;
    /**
     * A newly constructed object starts with "road", and a value from JSON replaces it.
     */
    @Json(name = "transport")
    private String transport = "road";
    /**
     * Public, unannotated flag; no method in this class reads it.
     */
    public boolean showFullTel = false;
    /**
     * Giá trị hàng hóa
     */
    @Json(name = "value")
    private int value;
    /**
     * Raw long value as delivered in JSON; nothing here converts or checks it.
     */
    @SerializedName("approved_at")
    @Json(name = "approved_at")
    private long approvedAt;
    /**
     * Raw long value as delivered in JSON, exposed unchanged by getDoneAt.
     */
    @SerializedName("done_at")
    @Json(name = "done_at")
    private long doneAt;
    /**
     * Khối lượng
     */
    @SerializedName("weight")
    @Json(name = "weight")
    private float weight;
    /**
     * Starts as an empty string; getMessage returns the field as is, so it is null only if null is
     * set or parsed.
     */
    @Json(name = "message")
    private String message = "";
    @Json(name = "created")
    private long created;
    /**
     * Returned as stored; no null substitution is applied.
     */
    @SerializedName("transfer_station")
    @Json(name = "transfer_station")
    private TransferStation transferStation;
    /**
     * COD
     */
    @SerializedName("pick_money")
    @Json(name = "pick_money")
    private long pickMoney;

    /**
     * getDeliveryShift passes this through getValueNonNull, and setDeliveryShift returns this
     * object so setters can be chained.
     */
    @SerializedName("delivery_shift")
    @Json(name = "delivery_shift")
    private String deliveryShift;

    /**
     * Phường xã chi tiết KH
     */
    @SerializedName("customer_ward")
    @Json(name = "customer_ward")
    private String customerWard;

    /**
     * Read through getValueNonNull; setDeliveryDate returns this object for chaining.
     */
    @SerializedName("delivery_date")
    @Json(name = "delivery_date")
    private String deliveryDate;
    /**
     * Long value with plain accessors; no conversion is applied here.
     */
    @SerializedName("date_to_delay_deliver")
    @Json(name = "date_to_delay_deliver")
    private long dateToDelayDeliver;
    /**
     * Accessed through isMarketplace and setMarketplace.
     */
    @SerializedName("is_marketplace")
    @Json(name = "is_marketplace")
    private boolean isMarketplace;
    /**
     * Đường phố chi tiết KH
     */
    @SerializedName("customer_street")
    @Json(name = "customer_street")
    private String customerStreet;
    /**
     * setCanceled returns this object for chaining, unlike most setters here.
     */
    @SerializedName("is_canceled")
    @Json(name = "is_canceled")
    private boolean isCanceled;
    /**
     * OA
     */
    @Json(name = "oa")
    private String oa;

    /**
     * Sdt người gửi
     */
    @SerializedName("sender_phone")
    @Json(name = "sender_phone")
    private String senderPhone;
    /**
     * Shown as the ship fee in both send-detail texts.
     */
    @SerializedName("ship_fee_only")
    @Json(name = "ship_fee_only")
    private int shipFeeOnly;
    /**
     * Boxed so a missing value stays null; getTotalFee reports null as 0, and setTotalFee takes an
     * int, so it always stores a non-null value.
     */
    @SerializedName("total_fee")
    @Json(name = "total_fee")
    private Integer totalFee;
    /**
     * Phụ phí FragileExtFee
     */
    @SerializedName("fragile_ext_fee")
    @Json(name = "fragile_ext_fee")
    private int fragileExtFee;

    /**
     * Plain flag, read by isXfast.
     */
    @SerializedName("is_xfast")
    @Json(name = "is_xfast")
    private boolean isXfast;

    /**
     * Plain flag, read by isEconomy.
     */
    @SerializedName("is_economy")
    @Json(name = "is_economy")
    private boolean isEconomy;

    /**
     * Plain flag; its getter isDelivered and setter setDelivered sit apart in the class.
     */
    @SerializedName("is_delivered")
    @Json(name = "is_delivered")
    private boolean isDelivered;

    /**
     * Int id with plain accessors.
     */
    @SerializedName("pick_address_id")
    @Json(name = "pick_address_id")
    private int pickAddressId;

    /**
     * getPickTel passes the raw value through getValueNonNull.
     */
    @Json(name = "pick_tel")
    @SerializedName("pick_tel")
    private String pickTel;

    /**
     * Drives getViewType: true gives view type 1, false gives 0.
     */
    @SerializedName("is_sender")
    @Json(name = "is_sender")
    private boolean isSender;

    /**
     * Double with plain accessors; no formatting is applied here.
     */
    @SerializedName("store_fee")
    @Json(name = "store_fee")
    private double storeFee;

    /**
     * Long id with plain accessors.
     */
    @SerializedName("user_id")
    @Json(name = "user_id")
    private long userId;

    // Địa chỉ khách hàng
    /**
     * Quận huyện khách hàng
     */
    @SerializedName("customer_district")
    @Json(name = "customer_district")
    private String customerDistrict;
    /**
     * Identifier Quận huyện khách hàng
     */
    @SerializedName("customer_district_id")
    @Json(name = "customer_district_id")
    private String customerDistrictId;
    /**
     * Tỉnh/Thành phần chi tiết KH
     * */
    @SerializedName("customer_province")
    @Json(name = "customer_province")
    private String customerProvince;
    /**
     * Identifier Tỉnh/Thành phần chi tiết KH
     * */
    @SerializedName("customer_province_id")
    @Json(name = "customer_province_id")
    private String customerProvinceId;
    /**
     * Tên thôn, xóm
     * */
    @SerializedName("customer_hamlet")
    @Json(name = "customer_hamlet")
    private String customerHamlet;
    /**
     * Id thôn, xóm
     * */
    @SerializedName("customer_hamlet_id")
    @Json(name = "customer_hamlet_id")
    private String customerHamletId;
    /**
     * Identifier Phường xã chi tiết KH
     */
    @SerializedName("customer_ward_id")
    @Json(name = "customer_ward_id")
    private String customerWardId;
    /**
     * Identifier Đường phố chi tiết KH
     */
    @SerializedName("customer_street_id")
    @Json(name = "customer_street_id")
    private String customerStreetId;
    /**
     * Địa chỉ chi tiết - Dòng 1 KH
     */
    @SerializedName("customer_first_address")
    @Json(name = "customer_first_address")
    private String customerFirstAddress;
    /**
     * Địa chỉ chi tiết - Dòng 2 KH
     */
    @SerializedName("customer_last_address")
    @Json(name = "customer_last_address")
    private String customerLastAddress;

    /**
     * Coordinates are stored as text; nothing here parses them into numbers.
     */
    @SerializedName("customer_lat")
    @Json(name = "customer_lat")
    private String customerLat;

    /**
     * Kept as text like customerLat.
     */
    @SerializedName("customer_lng")
    @Json(name = "customer_lng")
    private String customerLng;

    // Tên người nhận hàng
    @SerializedName("customer_fullname")
    @Json(name = "customer_fullname")
    private String customerFullname;

    /**
     * Int id with plain accessors.
     */
    @SerializedName("customer_user_id")
    @Json(name = "customer_user_id")
    private int customerUserId;

    /**
     * Second part of the text built by getCustomerInfo, the part that is underlined.
     */
    @SerializedName("pick_fullname")
    @Json(name = "pick_fullname")
    private String pickFullname;

    /**
     * Quận huyện lưu kho
     */
    @SerializedName("pick_district")
    @Json(name = "pick_district")
    private String pickDistrict;

    /**
     * Identifier Quận huyện lưu kho
     */
    @SerializedName("pick_district_id")
    @Json(name = "pick_district_id")
    private int pickDistrictId;

    /**
     * Tỉnh/Thành phần lưu kho
     * */
    @SerializedName("pick_province")
    @Json(name = "pick_province")
    private String pickProvince;

    /**
     * Identifier Tỉnh/Thành phần lưu kho
     * */
    @SerializedName("pick_province_id")
    @Json(name = "pick_province_id")
    private int pickProvinceId;

    /**
     * Đường phố lưu kho
     */
    @SerializedName("pick_street")
    @Json(name = "pick_street")
    private String pickStreet;

    /**
     * Identifier Đường phố lưu kho
     */
    @SerializedName("pick_street_id")
    @Json(name = "pick_street_id")
    private int pickStreetId;

    /**
     * Phường xã lưu kho
     */
    @SerializedName("pick_ward")
    @Json(name = "pick_ward")
    private String pickWard;

    /**
     * Identifier Phường xã lưu kho
     */
    @SerializedName("pick_ward_id")
    @Json(name = "pick_ward_id")
    private int pickWardId;

    /**
     * Địa chỉ chi tiết - Dòng 1 nơi lưu kho
     */
    @SerializedName("pick_first_address")
    @Json(name = "pick_first_address")
    private String pickFirstAddress;

    /**
     * Địa chỉ chi tiết - Dòng 2 nơi lưu kho
     */
    @SerializedName("pick_last_address")
    @Json(name = "pick_last_address")
    private String pickLastAddress;

    /**
     * Tên thôn, xóm
     * */
    @SerializedName("pick_hamlet")
    @Json(name = "pick_hamlet")
    private String pickHamlet;

    /**
     * Id thôn, xóm
     * */
    @SerializedName("pick_hamlet_id")
    @Json(name = "pick_hamlet_id")
    private int pickHamletId;

    /**
     * Only a Moshi name is given, so Gson would look for the Java name "isPersonal". Two accessor
     * pairs, isPersonal/setPersonal and getIsPersonal/setIsPersonal, read and write this same
     * field.
     */
    @Json(name = "is_personal")
    private boolean isPersonal;

    /**
     * Selects the payer label in getShipPaySend and getShipPaySendV2.
     */
    @SerializedName("is_freeship")
    @Json(name = "is_freeship")
    private boolean isFreeship;

    /**
     * Plain flag, read by isDone.
     */
    @SerializedName("is_done")
    @Json(name = "is_done")
    private boolean isDone;

    /**
     * Int with plain accessors.
     */
    @SerializedName("rt_delay")
    @Json(name = "rt_delay")
    private int rtDelay;

    /**
     * Plain flag, read by isPhoneChanged.
     */
    @SerializedName("is_phone_changed")
    @Json(name = "is_phone_changed")
    private boolean isPhoneChanged;

    /**
     * Only a Moshi name is given. getAlias passes it through getValueNonNull, and
     * isShopeeOrIGHTKPackage runs substring checks on that result.
     */
    @Json(name = "alias")
    private String alias;

    /**
     * Exposed by getFoodFee only; there is no setter.
     */
    @SerializedName("food_ext_fee")
    @Json(name = "food_ext_fee")
    private int foodFee;

    /**
     * Starts at 0, but a JSON null can still leave it null; getTotalFeeBeforeDiscount maps null to
     * 0.
     */
    @SerializedName("total_fee_before_discount")
    @Json(name = "total_fee_before_discount")
    private Integer totalFeeBeforeDiscount = 0;

    /**
     * Starts as false, yet getUsedCoupon returns the box unchanged, so a parsed null reaches
     * callers as null.
     */
    @Json(name = "used_coupon")
    private Boolean usedCoupon = false;

    /**
     * Carries only a Gson name and has no accessor in this class.
     */
    @SerializedName("used_buyer_coupon")
    private Boolean used_buyer_coupon;

    /* -- Thuộc tính phụ trợ -- */
    private String infoFee;
    /**
     * Cache for getOrdersSendInfoDetail; null means the text has not been built yet.
     */
    private String ordersSendInfoDetail;
    /**
     * Cache for getOrdersSendInfoDetailV2, filled only when the order has products.
     */
    private String ordersSendInfoDetailV2;
    /**
     * Cache for getOrdersReceiverInfoDetail.
     */
    private String ordersReceiverInfoDetail;
    /**
     * Cache for getOrdersInfo; setOrdersInfo can preset it, and the builder then returns that
     * value instead of computing one.
     */
    private String ordersInfo;
    /**
     * Cache for getOrdersInfoProfileDetail.
     */
    private String ordersInfoProfileDetail;
    /**
     * Cache for getOrdersInfoDetail; setOrdersInfoDetail can preset it.
     */
    private String ordersInfoDetail;
    /**
     * -1 marks the index as not yet found; getIndexLastLog replaces it with a real index.
     */
    private int indexLastLog = -1;
    /**
     * The class type parameter T is used only by this list and its accessors.
     */
    private List<T> geoPoints;

    public List<T> getGeoPoints() {
        return geoPoints;
    }

    public void setGeoPoints(List<T> geoPoints) {
        this.geoPoints = geoPoints;
    }

    /**
     * Finds the first log whose metadata reports isLatest and keeps that index. With three logs
     * where only the second is latest, it returns 1 and later calls skip the scan. Null logs give
     * 0. An empty list, or one with no latest entry, leaves -1, so the method returns -1 and scans
     * again on the next call.
     */
    public int getIndexLastLog() {
        if(indexLastLog == -1){
            if(logs == null){
                indexLastLog = 0;
            } else {
                for (int i=0; i<logs.size(); i++){
                    if(logs.get(i).getMetadata().isLatest()){
                        indexLastLog = i;
                        break;
                    }
                }
            }
        }
        return indexLastLog;
    }

    /**
     * Returns "" rather than null when there is no current station route.
     */
    public String getMode() {
        if (currentStationRoute == null) return "";
        return currentStationRoute.getMode();
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPickDistrict() {

        return getValueNonNull(pickDistrict);
    }

    public void setPickDistrict(String pickDistrict) {
        this.pickDistrict = pickDistrict;
    }

    public String getPickProvince() {

        return getValueNonNull(pickProvince);
    }

    public void setPickProvince(String pickProvince) {
        this.pickProvince = pickProvince;
    }

    public String getPickStreet() {
        return getValueNonNull(pickStreet);
    }

    public void setPickStreet(String pickStreet) {
        this.pickStreet = pickStreet;
    }

    public String getPickWard() {
        return getValueNonNull(pickWard);
    }

    public void setPickWard(String pickWard) {
        this.pickWard = pickWard;
    }

    public String getPickHamlet() {
        return getValueNonNull(pickHamlet);
    }

    public void setPickHamlet(String pickHamlet) {
        this.pickHamlet = pickHamlet;
    }

    public int getPickHamletId() {
        return pickHamletId;
    }

    public void setPickHamletId(int pickHamletId) {
        this.pickHamletId = pickHamletId;
    }

    public CurrentStationRoute getCurrentStationRoute() {
        return currentStationRoute;
    }

    public void setCurrentStationRoute(CurrentStationRoute currentStationRoute) {
        this.currentStationRoute = currentStationRoute;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public boolean isPersonal() {
        return isPersonal;
    }

    public void setPersonal(boolean personal) {
        isPersonal = personal;
    }

    public boolean isFreeship() {
        return isFreeship;
    }

    public void setFreeship(boolean freeship) {
        isFreeship = freeship;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public void setOrdersInfo(String ordersInfo) {
        this.ordersInfo = ordersInfo;
    }

    public void setOrdersInfoDetail(String ordersInfoDetail) {
        this.ordersInfoDetail = ordersInfoDetail;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getOrder() {
        return order;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    public String getPickFullname() {
        return pickFullname;
    }

    public void setPickFullname(String pickFullname) {
        this.pickFullname = pickFullname;
    }

    public long getPickMoney() {
        return pickMoney;
    }

    public void setPickMoney(long pickMoney) {
        this.pickMoney = pickMoney;
    }

    /**
     * Returns the shipMoney field, which is declared near the end of the class.
     */
    public long getShipMoney() {
        return shipMoney;
    }

    public void setShipMoney(long shipMoney) {
        this.shipMoney = shipMoney;
    }

    public String getCustomerFullname() {
        return customerFullname;
    }

    public void setCustomerFullname(String customerFullname) {
        this.customerFullname = customerFullname;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public long getDateToDelayDeliver() {
        return dateToDelayDeliver;
    }

    public void setDateToDelayDeliver(long dateToDelayDeliver) {
        this.dateToDelayDeliver = dateToDelayDeliver;
    }

    public String getCustomerDistrict() {
        return customerDistrict;
    }

    public void setCustomerDistrict(String customerDistrict) {
        this.customerDistrict = customerDistrict;
    }

    public String getCustomerFirstAddress() {
        return getValueNonNull(customerFirstAddress);
    }

    public void setCustomerFirstAddress(String customerFirstAddress) {
        this.customerFirstAddress = customerFirstAddress;
    }

    public String getCustomerLastAddress() {
        return getValueNonNull(customerLastAddress);
    }

    public void setCustomerLastAddress(String customerLastAddress) {
        this.customerLastAddress = customerLastAddress;
    }

    public String getCustomerLat() {
        return customerLat;
    }

    public void setCustomerLat(String customerLat) {
        this.customerLat = customerLat;
    }

    public String getCustomerLng() {
        return customerLng;
    }

    public void setCustomerLng(String customerLng) {
        this.customerLng = customerLng;
    }

    public String getCustomerProvince() {
        return customerProvince;
    }

    public void setCustomerProvince(String customerProvince) {
        this.customerProvince = customerProvince;
    }

    public String getCustomerWard() {
        return customerWard;
    }

    public void setCustomerWard(String customerWard) {
        this.customerWard = customerWard;
    }

    public String getOa() {
        return oa;
    }

    public void setOa(String oa) {
        this.oa = oa;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public long getApprovedAt() {
        return approvedAt;
    }

    public void setApprovedAt(long approvedAt) {
        this.approvedAt = approvedAt;
    }

    /**
     * Returns the stored list itself when present, so callers that change it change this order.
     */
    public List<Product> getProducts() {
        return products == null ? Collections.<Product>emptyList() : products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * A default Status is created on each call while status is null.
     */
    public Status getStatus() {
        return status == null ? new Status() : status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean getIsPersonal() {
        return isPersonal;
    }

    public void setIsPersonal(boolean isPersonal) {
        this.isPersonal = isPersonal;
    }

    /**
     * Same null rule as getProducts; the text builders read products, not logs.
     */
    public List<AggregatedTimelines> getLogs() {
        return logs == null ? Collections.<AggregatedTimelines>emptyList() : logs;
    }

    public void setLogs(List<AggregatedTimelines> logs) {
        this.logs = logs;
    }

    public TransferStation getTransferStation() {
        return transferStation;
    }

    public void setTransferStation(TransferStation transferStation) {
        this.transferStation = transferStation;
    }

    public String getCustomerDistrictId() {
        return getValueNonNull(customerDistrictId);
    }

    public void setCustomerDistrictId(String customerDistrictId) {
        this.customerDistrictId = customerDistrictId;
    }

    public String getCustomerProvinceId() {
        return getValueNonNull(customerProvinceId);
    }

    public void setCustomerProvinceId(String customerProvinceId) {
        this.customerProvinceId = customerProvinceId;
    }

    public String getCustomerWardId() {
        return getValueNonNull(customerWardId);
    }

    public void setCustomerWardId(String customerWardId) {
        this.customerWardId = customerWardId;
    }

    public String getCustomerStreetId() {
        return getValueNonNull(customerStreetId);
    }

    public void setCustomerStreetId(String customerStreetId) {
        this.customerStreetId = customerStreetId;
    }

    public String getCustomerStreet() {
        return getValueNonNull(customerStreet);
    }

    public void setCustomerStreet(String customerStreet) {
        this.customerStreet = customerStreet;
    }

    public String getCustomerHamletId() {
        return getValueNonNull(customerHamletId);
    }

    public void setCustomerHamletId(String customerHamletId) {
        this.customerHamletId = customerHamletId;
    }

    public String getCustomerHamlet() {
        return getValueNonNull(customerHamlet);
    }

    public void setCustomerHamlet(String customerHamlet) {
        this.customerHamlet = customerHamlet;
    }

    public String getDeliveryDate() {
        return getValueNonNull(deliveryDate);
    }

    /**
     * Returns the raw type ReceiveOrderData so calls can be chained.
     */
    public ReceiveOrderData setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
        return this;
    }

    public String getDeliveryShift() {
        return getValueNonNull(deliveryShift);
    }

    public ReceiveOrderData setDeliveryShift(String deliveryShift) {
        this.deliveryShift = deliveryShift;
        return this;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public ReceiveOrderData setCanceled(boolean canceled) {
        isCanceled = canceled;
        return this;
    }

    public boolean isPhoneChanged() {
        return isPhoneChanged;
    }

    public void setPhoneChanged(boolean phoneChanged) {
        isPhoneChanged = phoneChanged;
    }

    public String getPickTel() {
    	return getValueNonNull(pickTel); 
    }
    public void setPickTel(String pickTel) {
    	this.pickTel = pickTel;
    }

    public boolean isMarketplace() {
        return isMarketplace;
    }

    public void setMarketplace(boolean marketplace) {
        isMarketplace = marketplace;
    }

    /**
     * Unboxes totalFee, reporting a missing value as 0.
     */
    public int getTotalFee() {
        return totalFee == null ? 0 : totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public int getInsurance() {
        return insurance;
    }

    public void setInsurance(int insurance) {
        this.insurance = insurance;
    }

    public int getFragileExtFee() {
        return fragileExtFee;
    }

    public void setFragileExtFee(int fragileExtFee) {
        this.fragileExtFee = fragileExtFee;
    }

    public boolean isSender() {
        return isSender;
    }

    public void setSender(boolean sender) {
        isSender = sender;
    }

    public int getRtDelay() {
        return rtDelay;
    }

    public void setRtDelay(int rtDelay) {
        this.rtDelay = rtDelay;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getPickFirstAddress() {
        return getValueNonNull(pickFirstAddress);
    }

    public void setPickFirstAddress(String pickFirstAddress) {
        this.pickFirstAddress = pickFirstAddress;
    }

    public String getPickLastAddress() {
        return getValueNonNull(pickLastAddress);
    }

    public void setPickLastAddress(String pickLastAddress) {
        this.pickLastAddress = pickLastAddress;
    }

    public int getCustomerUserId() {
        return customerUserId;
    }

    public void setCustomerUserId(int customerUserId) {
        this.customerUserId = customerUserId;
    }

    public long getDoneAt() {
        return doneAt;
    }

    public void setDoneAt(long doneAt) {
        this.doneAt = doneAt;
    }

    public double getStoreFee() {
        return storeFee;
    }

    public void setStoreFee(double storeFee) {
        this.storeFee = storeFee;
    }

    public int getPickAddressId() {
        return pickAddressId;
    }

    public void setPickAddressId(int pickAddressId) {
        this.pickAddressId = pickAddressId;
    }

    public boolean isXfast() {
        return isXfast;
    }

    public void setXfast(boolean xfast) {
        isXfast = xfast;
    }

    public boolean isEconomy() {
        return isEconomy;
    }

    public void setEconomy(boolean economy) {
        isEconomy = economy;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public boolean isDelivered() {
        return isDelivered;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public int getPickDistrictId() {
        return pickDistrictId;
    }

    public void setPickDistrictId(int pickDistrictId) {
        this.pickDistrictId = pickDistrictId;
    }

    public int getPickProvinceId() {
        return pickProvinceId;
    }

    public void setPickProvinceId(int pickProvinceId) {
        this.pickProvinceId = pickProvinceId;
    }

    public int getPickStreetId() {
        return pickStreetId;
    }

    public void setPickStreetId(int pickStreetId) {
        this.pickStreetId = pickStreetId;
    }

    public int getPickWardId() {
        return pickWardId;
    }

    public void setPickWardId(int pickWardId) {
        this.pickWardId = pickWardId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getShipFeeOnly() {
        return shipFeeOnly;
    }

    public void setShipFeeOnly(int shipFeeOnly) {
        this.shipFeeOnly = shipFeeOnly;
    }

    public int getTotalFeeBeforeDiscount() {
        return totalFeeBeforeDiscount == null ? 0 : totalFeeBeforeDiscount;
    }

    public void setTotalFeeBeforeDiscount(int totalFeeBeforeDiscount) {
        this.totalFeeBeforeDiscount = totalFeeBeforeDiscount;
    }

    public Boolean getUsedCoupon() {
        return usedCoupon;
    }

    public void setUsedCoupon(Boolean usedCoupon) {
        this.usedCoupon = usedCoupon;
    }

    /**
     * Null becomes 0: the ternary promotes both branches to long, so callers get a boxed 0L rather
     * than null.
     */
    public Long getPickMoneyBeforeDiscount() {
        return pickMoneyBeforeDiscount == null ? 0 : pickMoneyBeforeDiscount;
    }

    public void setPickMoneyBeforeDiscount(Long pickMoneyBeforeDiscount) {
        this.pickMoneyBeforeDiscount = pickMoneyBeforeDiscount;
    }

    public void setDelivered(boolean delivered) {
        isDelivered = delivered;
    }

    public int getIcDrawable() {
        return icDrawable;
    }

    public void setIcDrawable(int icDrawable) {
        this.icDrawable = icDrawable;
    }

    public String getAlias() {
        return getValueNonNull(alias);
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Built from pickMoney and only the first product's name. With pickMoney 50000 and products
     * "A" and "B", the result is "Thu tiền: " plus FormatFactory's text for 50000, then " đ / SP:
     * A". With no products the " / SP: " part is left out.
     */
    public String getOrdersInfo() {
        if (ordersInfo != null) return ordersInfo;
        List<Product> products = getProducts();
        return (ordersInfo = "Thu tiền: "
                + FormatFactory.getDecimalFormat(getPickMoney())
                + " đ" + (products.isEmpty() ? "" : " / SP: " + (products.get(0)).getProductName()));
    }

    /**
     * Reads the raw fields, not the getters, and joins the non-empty parts with ", ". Street "X",
     * empty ward, district "Y" and province "Z" give "X, Y, Z". When the province is empty, the
     * text ends with the trailing ", " added after the last non-empty part. Not cached, so it
     * reflects current values.
     */
    public String getPickAddress() {
        String _pickAddress = "";
        if (!TextUtils.isEmpty(pickStreet)) {
            _pickAddress += pickStreet + ", ";
        }
        if (!TextUtils.isEmpty(pickWard)) {
            _pickAddress += pickWard + ", ";
        }
        if (!TextUtils.isEmpty(pickDistrict)) {
            _pickAddress += pickDistrict + ", ";
        }
        if (!TextUtils.isEmpty(pickProvince)) {
            _pickAddress += pickProvince;
        }
        return _pickAddress;
    }

    /**
     * Each product adds a line with its name and quantity ending in "\n", and the status name
     * always closes the text. Two products give three lines; no products give only the status
     * line.
     */
    public String getOrdersInfoDetail() {
        if (ordersInfoDetail != null) return ordersInfoDetail;
        StringBuilder builder = new StringBuilder();
        List<Product> products = getProducts();
        if (!products.isEmpty()) {
            for (int i = 0; i < products.size(); i++) {
                Product product = products.get(i);
                builder.append("Sản phẩm: ").append(product.getProductName()).append(" - SL: ")
                        .append(product.getQuantity()).append("\n");

            }
        }
        return (ordersInfoDetail = builder.append("Trạng thái: ")
                .append(getStatus().getName()).toString());
    }

    /**
     * Starts with the formatted goods value. Products are joined by "\n" with no newline after the
     * last one, because of the i < size - 1 check. The status is then added on a new line. With
     * one product the text has three lines.
     */
    public String getOrdersReceiverInfoDetail() {
        if (ordersReceiverInfoDetail != null) return ordersReceiverInfoDetail;
        StringBuilder builder = new StringBuilder();
        builder.append("Tổng tiền: ")
                .append(FormatFactory.getDecimalFormat(getValue()))
                .append(" đ");

        List<Product> products = getProducts();
        if (!products.isEmpty()) {
            builder.append("\n");
            for (int i = 0; i < products.size(); i++) {
                Product product = products.get(i);
                builder.append("SP: ").append(product.getProductName()).append(" / SL: ")
                        .append(product.getQuantity());
                if (i < getProducts().size() - 1) {
                    builder.append("\n");
                }
            }
        }
        return (ordersReceiverInfoDetail = builder
                .append("\nTrạng thái: ")
                .append((getStatus()).getName())
                .toString());
    }

    /**
     * True when the alias contains either of two fixed codes. getAlias is called twice and goes
     * through getValueNonNull each time.
     */
    public boolean isShopeeOrIGHTKPackage() {
        return getAlias().contains("S14268") || getAlias().contains("S4727496");
    }

    public String getOrdersSendInfoDetailV2() {
        // An order with no products returns "" before the cache is checked, so it never fills
        // ordersSendInfoDetailV2 here. Otherwise the text is built once and reused.
        if (getProducts().isEmpty()) return "";
        if (ordersSendInfoDetailV2 != null) return ordersSendInfoDetailV2;
        // The weight is added by string concatenation, so 1.5f prints as "1.5". The fee and value
        // amounts go through FormatFactory, and the payer label comes from getShipPaySendV2.
        ordersSendInfoDetailV2 = "Thu tiền: "
                + FormatFactory.getDecimalFormat(getPickMoney())
                + " đ | Khối lượng: "
                + getWeight()
                + " kg\nPhí dịch vụ cuối cùng: "
                + FormatFactory.getDecimalFormat(getTotalFee())
                + " đ\nPhí ship: "
                + FormatFactory.getDecimalFormat(getShipFeeOnly())
                + " đ | " + getShipPaySendV2()
                + "\nGiá trị hàng hóa: "
                + FormatFactory.getDecimalFormat(getValue())
                + " đ | Phí bảo hiểm: "
                + FormatFactory.getDecimalFormat(getInsurance())
                + " đ\nTrạng thái đơn hàng: "
                + getStatus().getName();
        return ordersSendInfoDetailV2;
    }

    /**
     * An order without products yields "" and leaves the cache empty. Otherwise, the first address
     * line goes through iGHTKTextUtils.hideMiddleText with arguments 4 and 4, the second line is
     * added as is, and the payer label comes from getShipPaySend.
     */
    public String getOrdersSendInfoDetail() {
        if (getProducts() == null || getProducts().isEmpty()) return "";
        if (ordersSendInfoDetail != null) return ordersSendInfoDetail;
        ordersSendInfoDetail = "Đ/c: "
                + iGHTKTextUtils.hideMiddleText(getCustomerFirstAddress(),4,4)
                + ", "
                + getCustomerLastAddress()
                + "\nTiền ship: "
                + FormatFactory.getDecimalFormat(getShipFeeOnly())
                + " đ\nTrả ship: "
                + getShipPaySend()
                + "\nTiền CoD: "
                + FormatFactory.getDecimalFormat(getPickMoney())
                + " đ";
        return ordersSendInfoDetail;
    }

    /**
     * Builds the fee text once into the infoFee field: insurance, fragile fee, total fee, then the
     * product list from getDetailProduct and the status. Orders without products return ""
     * uncached.
     */
    public String getOrdersSendInfoFee() {
        if(getProducts() == null || getProducts().isEmpty()) return "";
        if(infoFee != null) return infoFee;
        infoFee = "Phí bảo hiểm: "
                + FormatFactory.getDecimalFormat(getInsurance())
                + " đ\nPhụ phí đơn hàng dễ vỡ: "
                + FormatFactory.getDecimalFormat(getFragileExtFee())
                + " đ\nPhí DV cuối cùng: "
                + FormatFactory.getDecimalFormat(getTotalFee())
                + " đ\n" + getDetailProduct()
                + "\nTrạng thái: "
                + getStatus().getName();
        return infoFee;
    }

    /**
     * Joins "Sản phẩm: " plus each name with "\n" between entries. An empty list gives just the
     * label, but the only caller shown, getOrdersSendInfoFee, has already returned "" by then.
     */
    private String getDetailProduct() {
        if (getProducts() == null || getProducts().isEmpty()) return "Sản phẩm: ";
        String detailProduct = "";
        for (int i = 0; i < getProducts().size(); i++) {
            detailProduct += "Sản phẩm: " + getProducts().get(i).getProductName();
            if (i < getProducts().size() - 1) {
                detailProduct += "\n";
            }
        }
        return detailProduct;
    }

    /**
     * The first product uses the unnumbered label, and later ones are numbered from 2. With "A",
     * "B" and "C" the lines read "Sản phẩm: A", "Sản phẩm 2: B" and "Sản phẩm 3: C". The amount
     * collected follows, with "đ" attached directly to the amount.
     */
    public String getOrdersInfoProfileDetail() {
        if ((getProducts() == null) || (getProducts().isEmpty())) return "";
        if (ordersInfoProfileDetail != null) return ordersInfoProfileDetail;
        String info = "";
        for (int i = 0; i < getProducts().size(); i++) {
            Product product = getProducts().get(i);
            if (i > 0) {
                info += "Sản phẩm " + (i + 1) + ": " + product.getProductName() + "\n";
            } else {
                info += "Sản phẩm: " + product.getProductName() + "\n";
            }
        }
        return (ordersInfoProfileDetail = info + "Thu tiền: "
                + FormatFactory.getDecimalFormat(getPickMoney())
                + "đ"
        );
    }

    /**
     * Not cached: each call rebuilds "name / SL: quantity" lines joined by "\n", and returns ""
     * when there are no products.
     */
    public String getInfoProductSend() {
        String info = "";
        if ((getProducts() != null) && (!getProducts().isEmpty())) {
            for (int i = 0; i < getProducts().size(); i++) {
                Product product = getProducts().get(i);
                info += product.getProductName() + " / SL: " + product.getQuantity();
                if (i < getProducts().size() - 1) {
                    info += "\n";
                }
            }
        }
        return info;
    }

    /**
     * Always starts with the label, even with no products. Products are joined by ", " on one
     * line, so "A" x2 and "B" x1 give "Sản phẩm: A / SL: 2, B / SL: 1".
     */
    public String getInfoProductSendV2() {
        String info = "Sản phẩm: ";
        if ((getProducts() != null) && (!getProducts().isEmpty())) {
            for (int i = 0; i < getProducts().size(); i++) {
                Product product = getProducts().get(i);
                info += product.getProductName() + " / SL: " + product.getQuantity();
                if (i < getProducts().size() - 1) {
                    info += ", ";
                }
            }
        }
        return info;
    }

    public SpannableString getCustomerInfo() {
        // A null oa is written as "null" by the concatenation, and String.valueOf also gives
        // "null" for the offset below, so the span start still lines up with the start of the
        // name.
        String name = getOa() + " / " + getPickFullname();
        SpannableString content = new SpannableString(name);
        // The underline starts after the oa text and the "
        // / " separator, so only the pick name is underlined. For example, oa "AB" and name "Lan"
        // give "AB / Lan" with the span covering 5 to 8.
        content.setSpan(new UnderlineSpan(), String.valueOf(getOa()).length() + " / ".length(), name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }

    /**
     * Free shipping picks the first label and any other order the second. The V2 method below
     * follows the same rule with longer labels.
     */
    public String getShipPaySend() {
        if (isFreeship()) {
            return "Người gửi";
        }
        return "Người nhận";
    }

    public String getShipPaySendV2() {
        if (isFreeship()) {
            return "Người gửi trả";
        }
        return "Người nhận trả";
    }

    /**
     * Hands the raw logs field to the adapter, without the null-to-empty swap done by getLogs.
     */
    @Override
    public List<? extends ViewModelV2> getItems() {
        return logs;
    }

    /**
     * View type 1 for orders where isSender is true, 0 otherwise.
     */
    @Override
    public int getViewType() {
        return isSender ? 1 : 0;
    }

    public int getFoodFee() {
        return foodFee;
    }

    /**
     * Đơn giao
     * @return boolean
     */
    public boolean isDelivery(){
        // Classifies by status id alone. The id sets checked here, in isPicking and in isReturn do
        // not overlap, so at most one of the three is true for an order.
        return getStatus().getId() == 4
                || getStatus().getId() == 5
                || getStatus().getId() == 6
                || getStatus().getId() == 9
                || getStatus().getId() == 10;
    }

    /**
     * Đơn lấy
     * @return boolean
     */
    public boolean isPicking() {
        // Same status-id check as isDelivery, over a separate set of ids.
        return getStatus().getId() == 3
                || getStatus().getId() == 7
                || getStatus().getId() == 8
                || getStatus().getId() == 12;
    }

    /**
     * Third disjoint set of status ids.
     */
    public boolean isReturn() {
        return getStatus().getId() == 11
                || getStatus().getId() == 20
                || getStatus().getId() == 21;
    }

    public boolean isShipping() {
        return true;
    }

    public boolean isCheckPaymentDebit() {
        return true;
    }

    public boolean isDelay() {
        return true;
    }

    public boolean isDeliveredOrForControl() {
        return true;
    }

    public boolean isNotDelivered() {
        return true;
    }

    /**
     * Boxed and carrying only a Moshi name; getPickMoneyBeforeDiscount turns null into 0.
     */
    @Json(name = "pick_money_before_discount")
    private Long pickMoneyBeforeDiscount;

    /**
     * Declared here but used through getShipMoney and setShipMoney above; field order does not
     * affect Java access.
     */
    @SerializedName("ship_money")
    @Json(name = "ship_money")
    private long shipMoney;

    /**
     * Shown in the V2 send text and in the fee text built by getOrdersSendInfoFee.
     */
    @Json(name = "insurance")
    private int insurance;

    /**
     * Returned and stored as is by getCustomerTel and setCustomerTel, without getValueNonNull.
     */
    @SerializedName("customer_tel")
    @Json(name = "customer_tel")
    private String customerTel;
}
