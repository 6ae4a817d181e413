/*
 * Holds one order record that Gson fills from JSON through the @SerializedName keys, and adds
 * values derived for display. Two lazy caches sit on top of the raw fields. The index of the
 * latest timeline entry is cached with -1 meaning "not computed". The decoded route polyline is
 * cached with null meaning "not computed". Map markers and the mode come from the current station
 * route, and the current-position marker also reads the status. The text helpers build labels from
 * the pick money, the product names and the first timeline entry.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.bradenex.model.remote.ewallet.transaction.MarkerPoint;
import com.bradenex.orderprocess.fragment.newdetailorder.dto.StatusDTO;
import com.example.gchat.data.model.Shop;
import com.example.gchat.data.remote.dto.ProductDTO;
import com.example.gchat.internalchat.Utils;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.PolyUtil;

import java.util.List;

/**
 * Gson creates this object through the implicit no-arg constructor, so the field initializers run
 * first. A key missing from the JSON therefore leaves strings at "", transport at "road" and the
 * caches at their sentinels. A key sent as explicit null overwrites the initializer with null.
 */
public class ReceiveOrderDataDTO {
    /**
     * Computes the index once and caches it in indexLastLog. Null logs cache and return 0.
     * Otherwise the loop stores the first index whose metadata reports latest. For example, with
     * three logs where only index 1 is latest, it caches and returns 1. An empty list, or one with
     * no latest entry, leaves the field at -1, so every call rescans and returns -1.
     */
    public int getIndexLastLog() {
        if (indexLastLog == -1) {
            if (logs == null) {
                indexLastLog = 0;
                return 0;
            }
            for (int i = 0; i < logs.size(); i++) {
                if (logs.get(i).getMetadata().isLatest()) {
                    indexLastLog = i;
                    break;
                }
            }
        }
        return indexLastLog;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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

    public String getPickDistrict() {
        return pickDistrict;
    }

    public void setPickDistrict(String pickDistrict) {
        this.pickDistrict = pickDistrict;
    }

    public int getPickDistrictId() {
        return pickDistrictId;
    }

    public void setPickDistrictId(int pickDistrictId) {
        this.pickDistrictId = pickDistrictId;
    }

    public String getPickProvince() {
        return pickProvince;
    }

    public void setPickProvince(String pickProvince) {
        this.pickProvince = pickProvince;
    }

    public int getPickProvinceId() {
        return pickProvinceId;
    }

    public void setPickProvinceId(int pickProvinceId) {
        this.pickProvinceId = pickProvinceId;
    }

    public String getPickStreet() {
        return pickStreet;
    }

    public void setPickStreet(String pickStreet) {
        this.pickStreet = pickStreet;
    }

    public int getPickStreetId() {
        return pickStreetId;
    }

    public void setPickStreetId(int pickStreetId) {
        this.pickStreetId = pickStreetId;
    }

    public String getPickWard() {
        return pickWard;
    }

    public void setPickWard(String pickWard) {
        this.pickWard = pickWard;
    }

    public int getPickWardId() {
        return pickWardId;
    }

    public void setPickWardId(int pickWardId) {
        this.pickWardId = pickWardId;
    }

    public String getPickHamlet() {
        return pickHamlet;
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

    /**
     * pickMoney is the amount that getFeeOrder formats into its label.
     */
    public long getPickMoney() {
        return pickMoney;
    }

    public void setPickMoney(long pickMoney) {
        this.pickMoney = pickMoney;
    }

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
        return customerFirstAddress;
    }

    public void setCustomerFirstAddress(String customerFirstAddress) {
        this.customerFirstAddress = customerFirstAddress;
    }

    public String getCustomerLastAddress() {
        return customerLastAddress;
    }

    public void setCustomerLastAddress(String customerLastAddress) {
        this.customerLastAddress = customerLastAddress;
    }

    /**
     * Customer coordinates are kept as strings exactly as received; none of the marker methods
     * below read them, since markers use the numeric points of the current station route.
     */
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
     * Returns the live list rather than a copy; getInfoOrder and getInfoPackage read it on every
     * call, so changes to it show in their next result.
     */
    public List<ProductDTO> getProducts() {
        return products;
    }

    public void setProducts(List<ProductDTO> products) {
        this.products = products;
    }

    public StatusDTO getStatus() {
        return status;
    }

    public void setStatus(StatusDTO status) {
        this.status = status;
    }

    public boolean isPersonal() {
        return isPersonal;
    }

    public void setPersonal(boolean personal) {
        isPersonal = personal;
    }

    /**
     * Returns the list under the aggregated_timelines key. Replacing it with setLogs does not
     * reset indexLastLog, so an index already cached stays until setIndexLastLog changes it.
     */
    public List<AggregatedTimelinesDTO> getLogs() {
        return logs;
    }

    public void setLogs(List<AggregatedTimelinesDTO> logs) {
        this.logs = logs;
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

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * Replacing the route does not clear polylineList, so a polyline decoded from the previous
     * route is still returned until setPolylineList(null) is called.
     */
    public CurrentStationRouteDTO getCurrentStationRoute() {
        return currentStationRoute;
    }

    public void setCurrentStationRoute(CurrentStationRouteDTO currentStationRoute) {
        this.currentStationRoute = currentStationRoute;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    /**
     * Customer location ids are strings, while the pick-side ids above are ints, matching how each
     * key is typed in the JSON.
     */
    public String getCustomerDistrictId() {
        return customerDistrictId;
    }

    public void setCustomerDistrictId(String customerDistrictId) {
        this.customerDistrictId = customerDistrictId;
    }

    public String getCustomerProvinceId() {
        return customerProvinceId;
    }

    public void setCustomerProvinceId(String customerProvinceId) {
        this.customerProvinceId = customerProvinceId;
    }

    public String getCustomerWardId() {
        return customerWardId;
    }

    public void setCustomerWardId(String customerWardId) {
        this.customerWardId = customerWardId;
    }

    public String getCustomerStreetId() {
        return customerStreetId;
    }

    public void setCustomerStreetId(String customerStreetId) {
        this.customerStreetId = customerStreetId;
    }

    public String getCustomerStreet() {
        return customerStreet;
    }

    public void setCustomerStreet(String customerStreet) {
        this.customerStreet = customerStreet;
    }

    public String getCustomerHamletId() {
        return customerHamletId;
    }

    public void setCustomerHamletId(String customerHamletId) {
        this.customerHamletId = customerHamletId;
    }

    public String getCustomerHamlet() {
        return customerHamlet;
    }

    public void setCustomerHamlet(String customerHamlet) {
        this.customerHamlet = customerHamlet;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryShift() {
        return deliveryShift;
    }

    public void setDeliveryShift(String deliveryShift) {
        this.deliveryShift = deliveryShift;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean canceled) {
        isCanceled = canceled;
    }

    public boolean isPhoneChanged() {
        return isPhoneChanged;
    }

    public void setPhoneChanged(boolean phoneChanged) {
        isPhoneChanged = phoneChanged;
    }

    public String getPickTel() {
        return pickTel;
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

    public int getTotalFee() {
        return totalFee;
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
        return pickFirstAddress;
    }

    public void setPickFirstAddress(String pickFirstAddress) {
        this.pickFirstAddress = pickFirstAddress;
    }

    public String getPickLastAddress() {
        return pickLastAddress;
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

    public int getIcDrawable() {
        return icDrawable;
    }

    public void setIcDrawable(int icDrawable) {
        this.icDrawable = icDrawable;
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

    public void setDelivered(boolean delivered) {
        isDelivered = delivered;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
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

    @SerializedName("id")
    private String id = "";
    @SerializedName("alias")
    private String alias = "";
    @SerializedName("user_id")
    private long userId;
    @SerializedName("order")
    private long order;
    @SerializedName("pick_fullname")
    private String pickFullname = "";
    @SerializedName("pick_district")
    private String pickDistrict = "";
    @SerializedName("pick_district_id")
    private int pickDistrictId;
    @SerializedName("pick_province_id")
    private int pickProvinceId;
    @SerializedName("pick_province")
    private String pickProvince = "";
    @SerializedName("pick_street")
    private String pickStreet = "";
    @SerializedName("pick_street_id")
    private int pickStreetId;
    @SerializedName("pick_ward")
    private String pickWard = "";
    @SerializedName("pick_ward_id")
    private int pickWardId;
    @SerializedName("pick_hamlet")
    private String pickHamlet = "";
    @SerializedName("pick_hamlet_id")
    private int pickHamletId;
    @SerializedName("pick_money")
    private long pickMoney;
    @SerializedName("ship_money")
    private long shipMoney;
    @SerializedName("customer_fullname")
    private String customerFullname = "";
    @SerializedName("customer_tel")
    private String customerTel = "";
    @SerializedName("date_to_delay_deliver")
    private long dateToDelayDeliver;
    @SerializedName("customer_district")
    private String customerDistrict = "";
    @SerializedName("customer_first_address")
    private String customerFirstAddress = "";
    @SerializedName("customer_last_address")
    private String customerLastAddress = "";

    /**
     * Overwrites the cached index that getIndexLastLog returns. Passing -1 makes the next getter
     * call scan the logs again, which is how a caller refreshes it after setLogs.
     */
    public void setIndexLastLog(int indexLastLog) {
        this.indexLastLog = indexLastLog;
    }

    @SerializedName("customer_lat")
    private String customerLat = "";
    @SerializedName("customer_lng")
    private String customerLng = "";
    @SerializedName("customer_province")
    private String customerProvince = "";
    @SerializedName("customer_ward")
    private String customerWard = "";
    @SerializedName("oa")
    private String oa = "";
    @SerializedName("created")
    private long created;
    @SerializedName("approved_at")
    private long approvedAt;
    /**
     * Null by default, so getInfoOrder returns "" when the JSON has no products key.
     */
    @SerializedName("products")
    private List<ProductDTO> products = null;
    @SerializedName("status")
    private StatusDTO status;
    @SerializedName("is_personal")
    private boolean isPersonal;
    /**
     * The JSON key aggregated_timelines feeds this list, which both getIndexLastLog and
     * getInfoItemTimeline read.
     */
    @SerializedName("aggregated_timelines")
    private List<AggregatedTimelinesDTO> logs = null;
    @SerializedName("is_freeship")
    private boolean isFreeship;
    @SerializedName("sender_phone")
    private String senderPhone = "";
    @SerializedName("weight")
    private float weight;
    /**
     * The route is the only source for the polyline, the three markers and getMode; with it
     * absent, all of them yield null or "".
     */
    @SerializedName("current_station_route")
    private CurrentStationRouteDTO currentStationRoute;

    @SerializedName("shop")
    private Shop shop;

    @SerializedName("customer_district_id")
    private String customerDistrictId = "";
    @SerializedName("customer_province_id")
    private String customerProvinceId = "";
    @SerializedName("customer_ward_id")
    private String customerWardId = "";
    @SerializedName("customer_street_id")
    private String customerStreetId = "";
    @SerializedName("customer_street")
    private String customerStreet = "";
    @SerializedName("customer_hamlet_id")
    private String customerHamletId = "";
    @SerializedName("customer_hamlet")
    private String customerHamlet = "";

    @SerializedName("delivery_date")
    private String deliveryDate = "";
    @SerializedName("delivery_shift")
    private String deliveryShift = "";

    @SerializedName("is_marketplace")
    private boolean isMarketplace;

    @SerializedName("is_canceled")
    private boolean isCanceled;

    @SerializedName("is_phone_changed")
    private boolean isPhoneChanged;

    @SerializedName("pick_tel")
    private String pickTel = "";

    @SerializedName("total_fee")
    private int totalFee;

    @SerializedName("insurance")
    private int insurance;
    @SerializedName("fragile_ext_fee")
    private int fragileExtFee;

    @SerializedName("is_sender")
    private boolean isSender;

    @SerializedName("rt_delay")
    private int rtDelay;

    @SerializedName("value")
    private int value;

    @SerializedName("pick_first_address")
    private String pickFirstAddress = "";

    @SerializedName("pick_last_address")
    private String pickLastAddress = "";
    @SerializedName("customer_user_id")
    private int customerUserId;
    @SerializedName("done_at")
    private long doneAt;
    @SerializedName("store_fee")
    private double storeFee;
    @SerializedName("pick_address_id")
    private int pickAddressId;
    @SerializedName("is_xfast")
    private boolean isXfast;
    @SerializedName("is_economy")
    private boolean isEconomy;
    @SerializedName("is_done")
    private boolean isDone;
    @SerializedName("is_delivered")
    private boolean isDelivered;
    /**
     * Defaults to "road" when the JSON omits the key.
     */
    @SerializedName("transport")
    private String transport = "road";
    @SerializedName("ship_fee_only")
    private int shipFeeOnly;
    @SerializedName("message")
    private String message = "";
    private int icDrawable;

    /**
     * The decoded polyline cache: null until getPolylineList succeeds in decoding, or until a
     * caller sets it.
     */
    private List<LatLng> polylineList;
    /**
     * -1 marks the index as not yet computed; getIndexLastLog leaves it at -1 when no latest entry
     * is found.
     */
    private int indexLastLog = -1;

    public void setPolylineList(List<LatLng> polylineList) {
        this.polylineList = polylineList;
    }

    /**
     * Decodes the route's encoded polyline string with PolyUtil.decode only while the cache is
     * null. A missing route, or an empty or null polyline string, leaves the cache null. In that
     * case the check runs again on the next call, and the method returns null. Once a list is
     * stored, later calls return it without decoding again.
     */
    public List<LatLng> getPolylineList() {
        if (polylineList == null && getCurrentStationRoute() != null && !TextUtils.isEmpty(getCurrentStationRoute().getPolyline())) {
            polylineList = PolyUtil.decode(getCurrentStationRoute().getPolyline());
        }
        return polylineList;
    }

    /**
     * Renders a drawable resource into a bitmap the map API can use as a marker icon. The bitmap
     * takes the drawable's intrinsic pixel size in ARGB_8888. setBounds must cover the whole
     * canvas before draw, or the drawable is painted into empty bounds and the icon comes out
     * blank.
     */
    private BitmapDescriptor vectorToBitmap(Context context, int resId) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(context.getResources(), resId, null);
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Returns a marker at the route's marker point with the given icon resource, or null when
     * there is no route or point. It also returns null when either coordinate is exactly 0, since
     * 0 is treated as "missing". A real point on the equator or prime meridian therefore also
     * yields null.
     */
    public MarkerOptions getMarkerCurrent(Context context, int res) {
        MarkerPoint dto = getCurrentStationRoute() != null ? getCurrentStationRoute().getMarkerPointDTO() : null;

        StatusDTO status = getStatus();
        if (dto == null || dto.getLat() == 0 || dto.getLng() == 0) {
            return null;
        }
        // Status id 5 or 6 skips to the final return. Any other id repeats the same non-null and
        // non-zero test, which the guard above has already passed. Either path ends with the same
        // marker at the same position.
        if (!(status.getId() == 5 || status.getId() == 6)) {
            if (dto != null && dto.getLat() != 0 && dto.getLng() != 0) {
                return new MarkerOptions().position(new LatLng(dto.getLat(), dto.getLng())).icon(vectorToBitmap(context, res));
            }
            return null;
        }
        return new MarkerOptions().position(new LatLng(dto.getLat(), dto.getLng())).icon(vectorToBitmap(context, res));
    }

    /**
     * Builds the marker at the route's origin. It returns null when the route is absent or either
     * origin coordinate is 0, using the same zero-as-missing rule as the other markers.
     */
    public MarkerOptions getMarkerStart(Context context, int res) {
        CurrentStationRouteDTO currentStationRoute = getCurrentStationRoute();
        if (currentStationRoute == null || currentStationRoute.getOriginLat() == 0 || currentStationRoute.getOriginLng() == 0) {
            return null;
        }
        return new MarkerOptions().position(new LatLng(currentStationRoute.getOriginLat(), currentStationRoute.getOriginLng()))
                .icon(vectorToBitmap(context, res));
    }

    /**
     * Builds the marker at the route's destination. Null is returned under the same conditions as
     * getMarkerStart, applied to the destination coordinates.
     */
    public MarkerOptions getMarkerEnd(Context context, int res) {
        CurrentStationRouteDTO currentStationRoute = getCurrentStationRoute();
        if (currentStationRoute == null || currentStationRoute.getDestinationLat() == 0 || currentStationRoute.getDestinationLng() == 0) {
            return null;
        }
        return new MarkerOptions().position(new LatLng(currentStationRoute.getDestinationLat(), currentStationRoute.getDestinationLng()))
                .icon(vectorToBitmap(context, res));
    }

    /**
     * Reads the field directly instead of calling getCurrentStationRoute; "" covers a missing
     * route, while a route whose mode is null still returns null.
     */
    public String getMode() {
        if (currentStationRoute == null) return "";
        return currentStationRoute.getMode();
    }

    /**
     * Prefixes the pick money, formatted by Utils.formatMoney, with a fixed label and appends the
     * đ currency sign. It reads pickMoney only, not shipMoney or totalFee.
     */
    public String getFeeOrder() {
        return "Thu tiền: " + Utils.formatMoney(getPickMoney()) + " đ";
    }

    /**
     * Returns "" for null products; otherwise the result is exactly getInfoPackage, which is also
     * "" for an empty list.
     */
    public String getInfoOrder() {
        if (products == null) return "";
        String info = "";
        info += getInfoPackage();
        return info;
    }

    /**
     * Joins product names after an "SP: " prefix with ", " between them and no trailing separator.
     * For example, products named A, B and C give "SP: A, B, C", and a single product A gives "SP:
     * A". A null or empty list gives "".
     */
    public String getInfoPackage() {
        String result = "";
        if (getProducts() != null && !getProducts().isEmpty()) {
            result = "SP: ";
            for (int i = 0; i < getProducts().size(); i++) {
                result += getProducts().get(i).getProductName();
                // The separator goes after every name except the one at size - 1; for three
                // products it is added after indexes 0 and 1 only.
                if (i < getProducts().size() - 1) {
                    result += ", ";
                }
            }
        }
        return result;
    }

    /**
     * Uses the first timeline entry, index 0, not the one getIndexLastLog picks as latest. Null or
     * empty logs give "". Otherwise the content gets a status label prefix. Content "X" gives
     * "Trạng thái: X", and null content becomes the text "null" through string concatenation.
     */
    public String getInfoItemTimeline() {
        String result;
        if (logs == null || logs.isEmpty()) {
            result = "";
        } else {
            result = logs.get(0).getContent();
            result = "Trạng thái: " + result;
        }
        return result;
    }
}
