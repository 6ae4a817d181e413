/*
 * Holds one shipping package record as a flat set of mostly text fields and lets it move between
 * Android components as a Parcelable. A record can be filled in three ways. The JSONObject
 * constructor copies plain String and Boolean fields through BaseObject's key lookups and wraps
 * each package_logs entry in a PackageLog. The Gson annotations name keys for the fields that
 * constructor never reads. The Parcel constructor reads back, one string at a time, what
 * writeToParcel wrote, so the two must list the same fields in the same order. Object fields are
 * written as their toString text, so after a round trip they hold a String or null, whatever type
 * they held before.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.attach.sendRequest.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.EcomModels.PackageLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every field is public or has a plain getter and setter that store and return the value
 * unchanged, with no checks. BaseObject supplies the JSON lookup helpers the first constructor
 * depends on, and it also has a no-argument constructor, because the Parcel constructor calls it
 * implicitly. Parcelable support is spread over CREATOR, describeContents, writeToParcel and the
 * protected Parcel constructor.
 */
public class PackageV2 extends BaseObject implements Parcelable {
    /**
     * The "" initializers on String fields are only starting values. Both constructors overwrite
     * id, so afterwards it holds whatever getStringFromJsonObj returned or whatever text was
     * parcelled.
     */
    public String id = "";
    public String shopId = "";
    public String shopCode = "";
    public String clientId = "";
    @Expose
    @SerializedName("client_id_display")
    public Object clientIdDisplay ;
    /**
     * These five boxed Booleans have no initializer and are filled only by the JSONObject
     * constructor. writeToParcel skips them, so an object rebuilt from a Parcel holds null here,
     * and auto-unboxing such a value into a boolean throws NullPointerException.
     */
    public Boolean pickF;
    public Boolean deliverF;
    public Boolean spt;
    public Boolean opm;
    public Boolean sdt;
    /**
     * Declared as Object so Gson can store whatever JSON type arrives under client_package_no.
     * writeToParcel turns it into text through toParcelString, and the Parcel constructor stores
     * that text back as a String.
     */
    @Expose
    @SerializedName("client_package_no")
    public Object clientPackageNo;
    /**
     * Flags such as this one and the is* fields below are kept as text, not boolean, so callers
     * must compare strings instead of testing a truth value.
     */
    public String clientIsCancel = "";
    @Expose
    @SerializedName("courier_id")
    public Object courierId;
    @Expose
    @SerializedName("red_bill_code")
    public Object redBillCode;
    public String order= "";
    public String alias= "";
    /**
     * Read from "oa" by the JSONObject constructor but never written to the Parcel, so after a
     * round trip it falls back to its "" initializer.
     */
    public String oa = "";
    public String packageStatusId= "";
    public String isExpress= "";
    public String isFreeship= "";
    public String isCancel= "";
    /**
     * Unlike its neighbours, isExported has no "" initializer. Before any assignment it is null,
     * and it stays null after a round trip if it was null when written, because writeString and
     * readString pass null through.
     */
    public String isExported;
    public String isRefunded= "";
    public String isEvicted= "";
    public String isDistributed= "";
    public String areaRelative= "";
    /**
     * The explicit null here and on courierStatus matches the implicit default of the other Object
     * fields. The JSONObject constructor leaves both alone, so only Gson, setters or the Parcel
     * restore them.
     */
    @Expose
    @SerializedName("return_status")
    public Object returnStatus = null;
    @Expose
    @SerializedName("courier_status")
    public Object courierStatus = null;
    public String transferStatus= "";
    public String isValid= "";
    public String needConfirm= "";

    /**
     * The customer block mixes two kinds of field: plain Strings that the JSONObject constructor
     * fills, and Objects under Gson keys (code, ward id, street id, street, email, second phone)
     * that it does not touch.
     */
    @Expose
    @SerializedName("customer_code")
    public Object customerCode;
    public String customerFullname= "";
    public String customerProvinceId= "";
    public String customerProvince= "";
    public String customerDistrictId= "";
    public String customerDistrict= "";
    @Expose
    @SerializedName("customer_ward_id")
    public Object customerWardId;
    public String customerWard= "";
    @Expose
    @SerializedName("customer_street_id")
    public Object customerStreetId;
    @Expose
    @SerializedName("customer_street")
    public Object customerStreet;
    public String customerFirstAddress= "";
    public String customerLastAddress= "";
    @Expose
    @SerializedName("customer_email")
    public Object customerEmail;
    public String customerTel= "";
    /**
     * customerTel2 is neither read from JSON by the constructor nor written to the Parcel, so its
     * value reaches this object only through Gson or setCustomerTel2.
     */
    @Expose
    @SerializedName("customer_tel_2")
    public Object customerTel2;
    /**
     * customerLat and customerLng are Strings yet carry Gson keys, and the JSONObject constructor
     * does not read customer_lat or customer_lng. They do travel through the Parcel as plain
     * strings.
     */
    @Expose
    @SerializedName("customer_lat")
    public String customerLat;
    @Expose
    @SerializedName("customer_lng")
    public String customerLng;

    /**
     * The pick address block follows the customer block: Strings come from the JSONObject
     * constructor, and the Object ids come only from Gson keys.
     */
    @Expose
    @SerializedName("pick_address_id")
    public Object pickAddressId;
    public String pickFullname= "";
    public String pickProvinceId= "";
    public String pickProvince= "";
    public String pickDistrictId= "";
    public String pickDistrict= "";
    public String pickWardId= "";
    public String pickWard= "";
    @Expose
    @SerializedName("pick_street_id")
    public Object pickStreetId ;
    public String pickStreet= "";
    public String pickFirstAddress= "";
    public String pickLastAddress= "";
    public String pickTel= "";
    public String pickEmail= "";
    public String pickLat= "";
    public String pickLng= "";
    /**
     * pickAddressIdHashed is set only by Gson or its setter. writeToParcel does not include it, so
     * a parcelled copy loses it.
     */
    @Expose
    @SerializedName("pick_address_id_hashed")
    public Object pickAddressIdHashed;

    /**
     * packageType is a String read from package_type. packageTypeId is a separate Object filled
     * only through the package_type_id Gson key, so the two can disagree or one can be empty.
     */
    public String packageType= "";
    @Expose
    @SerializedName("package_type_id")
    public Object packageTypeId;
    @Expose
    @SerializedName("express_type")
    public Object expressType;
    /**
     * Amounts are stored as text, exactly as the lookup returned them. Any arithmetic or
     * comparison needs the caller to parse the String first and to handle "" or non-numeric text.
     */
    public String shipMoney= "";
    public String pickMoney= "";
    /**
     * If Gson stores a JSON number here it arrives as a Double, for example 25000.0. After a
     * Parcel round trip toParcelString has made it the String "25000.0", so a cast to a number
     * type would then fail with ClassCastException.
     */
    @Expose
    @SerializedName("courier_money")
    public Object courierMoney;
    public String isPickMoney= "";
    public String pickCodId= "";
    public String pickCartId= "";
    public String pickWorkShift= "";
    public String deliverCodId= "";
    public String deliverCartId= "";
    public String deliverWorkShift= "";
    public String returnCodId= "";
    public String source= "";
    /**
     * desc, privateMessage and the *At timestamps below are Objects filled only from Gson keys. On
     * the Parcel path they become text like every other Object field.
     */
    @Expose
    @SerializedName("desc")
    public Object desc;
    public String message= "";
    @Expose
    @SerializedName("private_message")
    public Object privateMessage;
    public String token= "";
    public String approvedAt= "";
    @Expose
    @SerializedName("picked_at")
    public Object pickedAt;
    @Expose
    @SerializedName("delivered_at")
    public Object deliveredAt;
    /**
     * From here on most fields are private and reachable only through their getters and setters.
     * The mix of String and Object types follows the same rule as above: Object fields carry Gson
     * keys.
     */
    @Expose
    @SerializedName("transferred_at")
    private Object transferredAt;
    @Expose
    @SerializedName("accept_transfer_at")
    private Object acceptTransferAt;
    private String isGeocoded= "";
    private String verifiedCustomerAddress= "";
    private String verifiedPickAddress= "";
    private String pickCodFee= "";
    private String deliverCodFee= "";
    @Expose
    @SerializedName("last_send_status_id")
    private Object lastSendStatusId;
    @Expose
    @SerializedName("took_at")
    private Object tookAt;
    @Expose
    @SerializedName("done_at")
    private Object doneAt;
    @Expose
    @SerializedName("canceled_at")
    private Object canceledAt;
    /**
     * distributedPickingAt is a String with no initializer and is read by the JSONObject
     * constructor. Its siblings distributedDeliveringAt and distributedReturningAt are Objects
     * that only Gson fills.
     */
    private String distributedPickingAt;
    @Expose
    @SerializedName("distributed_delivering_at")
    private Object distributedDeliveringAt;
    @Expose
    @SerializedName("distributed_returning_at")
    private Object distributedReturningAt;
    @Expose
    @SerializedName("audited_at")
    private Object auditedAt ;
    @Expose
    @SerializedName("phone_confirmed_at")
    private Object phoneConfirmedAt;
    private String usedCoupon= "";
    /**
     * rtDelay is public while the fields around it are private. It is read from rt_delay and
     * parcelled near the end of the write order.
     */
    public String rtDelay= "";
    @Expose
    @SerializedName("destination_type")
    private Object destinationType;
    @Expose
    @SerializedName("package_bulk")
    private Object packageBulk;
    private String createdUserId= "";
    private String createdUsername= "";
    /**
     * None of the three print*CodId Objects is written to the Parcel, so they are lost on a round
     * trip. printPickCodId is also not read by the JSONObject constructor.
     */
    @Expose
    @SerializedName("print_pick_cod_id")
    private Object printPickCodId;
    @Expose
    @SerializedName("print_deliver_cod_id")
    private Object printDeliverCodId;
    @Expose
    @SerializedName("print_return_cod_id")
    private Object printReturnCodId;
    /**
     * isPrintedLabel is read from is_printed_label by the JSONObject constructor but is not
     * parcelled, so a rebuilt copy has "".
     */
    private String isPrintedLabel= "";
    @Expose
    @SerializedName("sent_sms_pick_cod_id")
    private Object sentSmsPickCodId;
    private String returnPartPackage= "";
    @Expose
    @SerializedName("down_fee_type")
    private Object downFeeType;
    /**
     * stationId has no initializer and is a String read from station_id. Two more station fields
     * exist below: curStationId and currentStationId are separate Gson-keyed Objects, and only
     * currentStationId is parcelled.
     */
    private String stationId;
    private String transferStationId= "";
    private String distanceFromStation= "";
    private String distanceFromPickAddress= "";
    private String modifiedUserId= "";
    private String modifiedUsername= "";
    private String created= "";
    private String modified= "";
    private String tmpPickingStatus= "";
    private String delayPickReasonCode= "";
    private String periodToDelayPick= "";
    private String dateToDelayPick= "";
    private String notPickedReasonCode= "";
    private String nthPicked= "";
    private String pickMessage= "";
    @Expose
    @SerializedName("returning_at")
    private Object returningAt;
    @Expose
    @SerializedName("returned_at")
    private Object returnedAt;
    private String tmpDeliveringStatus= "";
    @Expose
    @SerializedName("deliver_message")
    private Object deliverMessage;
    private String nthDelivered= "";
    private String dateToDelayDeliver= "";
    private String periodToDelayDeliver= "";
    private String delayDeliverReasonCode= "";
    @Expose
    @SerializedName("reason_id")
    private Object reasonId;
    private String privateDelayReasonCode= "";
    private String notDeliveredReasonCode= "";
    private String tmpAuditingStatus= "";
    private String tmpReturningStatus= "";
    private String nthReturned= "";
    @Expose
    @SerializedName("return_message")
    private Object returnMessage;
    private String delayReturnReasonCode= "";
    private String periodToDelayReturn= "";
    @Expose
    @SerializedName("date_to_delay_return")
    private Object dateToDelayReturn;
    private String tmpTransferToDeliverStatus= "";
    private String tmpTransferToReturnStatus= "";
    private String transferReturnStatus= "";
    @Expose
    @SerializedName("transfer_return_at")
    private Object transferReturnAt;
    @Expose
    @SerializedName("accept_transfer_return_at")
    private Object acceptTransferReturnAt;
    private String extraType= "";
    @Expose
    @SerializedName("parent_id")
    private Object parentId;
    /**
     * prePaidShip is parcelled, but prePaidAmount on the next line is not, so after a round trip
     * prePaidAmount reads "".
     */
    private String prePaidShip= "";
    private String prePaidAmount= "";
    private String returnFee= "";
    /**
     * rci is filled only through its Gson key and is not parcelled.
     */
    @Expose
    @SerializedName("rci")
    private Object rci;
    /**
     * storeFee, coCheckNoProducts and coCheckFee are parcelled. transportType, codPaid and
     * tmpCodPaid below are read from JSON but not parcelled.
     */
    private String storeFee= "";
    private String coCheckNoProducts= "";
    private String coCheckFee= "";
    private String transportType= "";
    private String codPaid= "";
    private String tmpCodPaid= "";
    /**
     * value is public and read from the "value" key, but it is not parcelled, so a copy rebuilt
     * from a Parcel holds "".
     */
    public String value= "";
    private String insurance= "";
    /**
     * sunDeliver and sunPick behave like pickF: they are read from JSON, absent from the Parcel,
     * and null after a round trip.
     */
    private Boolean sunDeliver;
    private Boolean sunPick;
    /**
     * curStationId (cur_station_id) is distinct from currentStationId (current_station_id) further
     * down. Only the latter is written to the Parcel.
     */
    @Expose
    @SerializedName("cur_station_id")
    private Object curStationId;
    /**
     * curBagOrder, trfSorting and pickTelAddress are read from JSON but not parcelled.
     * customerTelAddress, predictionPick and predictionDeliver are parcelled.
     */
    private String curBagOrder= "";
    private String transport= "";
    public String weight= "";
    private String trfSorting= "";
    @Expose
    @SerializedName("current_station_id")
    private Object currentStationId;
    private String customerTelAddress= "";
    private String pickTelAddress= "";
    private String predictionPick= "";
    private String predictionDeliver= "";

    /**
     * The list starts empty and the JSONObject constructor only appends to it, so a JSON object
     * without usable package_logs yields an empty list rather than null. The Parcel path does not
     * carry the logs, so a rebuilt copy also starts with this empty list.
     */
    private List<PackageLog> packageLogs = new ArrayList<>();

    /**
     * Builds the record from a server JSON object. The fields are assigned one key at a time in
     * declaration-like order, and the package_logs array is expanded last. The Gson-keyed fields
     * are not assigned here.
     */
    public PackageV2(JSONObject object) {
        // The lookups below pass only a key, so they rely on what super(object) keeps from this
        // JSONObject. Field initializers run after super returns and before the first lookup, so
        // each "" default is in place and then replaced.
        super(object);
        // What a missing key or JSON null turns into is decided by getStringFromJsonObj in
        // BaseObject. Whatever it returns replaces the "" initializer, so a field can end up null
        // if that helper returns null.
        this.id = getStringFromJsonObj("id");
        this.shopId = getStringFromJsonObj("shop_id");
        this.shopCode = getStringFromJsonObj("shop_code");
        this.clientId = getStringFromJsonObj("client_id");
        // Booleans go through a separate lookup. Whatever it yields for an absent key is stored
        // directly in the boxed field.
        this.pickF = getBooleanFromJsonObj("pick_f");
        this.deliverF = getBooleanFromJsonObj("deliver_f");
        this.spt = getBooleanFromJsonObj("spt");
        this.opm = getBooleanFromJsonObj("opm");
        this.sdt = getBooleanFromJsonObj("sdt");
        this.clientIsCancel = getStringFromJsonObj("client_is_cancel");
        this.order = getStringFromJsonObj("order");
        this.alias = getStringFromJsonObj("alias");
        this.oa = getStringFromJsonObj("oa");
        this.packageStatusId = getStringFromJsonObj("package_status_id");
        this.isExpress = getStringFromJsonObj("is_express");
        this.isFreeship = getStringFromJsonObj("is_freeship");
        this.isCancel = getStringFromJsonObj("is_cancel");
        // isExported has no initializer, so after this line it holds exactly what the lookup
        // returned.
        this.isExported = getStringFromJsonObj("is_exported");
        this.isRefunded = getStringFromJsonObj("is_refunded");
        this.isEvicted = getStringFromJsonObj("is_evicted");
        this.isDistributed = getStringFromJsonObj("is_distributed");
        this.areaRelative = getStringFromJsonObj("area_relative");
        this.transferStatus = getStringFromJsonObj("transfer_status");
        this.isValid = getStringFromJsonObj("is_valid");
        this.needConfirm = getStringFromJsonObj("need_confirm");
        this.customerFullname = getStringFromJsonObj("customer_fullname");
        this.customerProvinceId = getStringFromJsonObj("customer_province_id");
        this.customerProvince = getStringFromJsonObj("customer_province");
        this.customerDistrictId = getStringFromJsonObj("customer_district_id");
        this.customerDistrict = getStringFromJsonObj("customer_district");
        this.customerWard = getStringFromJsonObj("customer_ward");
        this.customerFirstAddress = getStringFromJsonObj("customer_first_address");
        this.customerLastAddress = getStringFromJsonObj("customer_last_address");
        this.customerTel = getStringFromJsonObj("customer_tel");
        this.pickFullname = getStringFromJsonObj("pick_fullname");
        this.pickProvinceId = getStringFromJsonObj("pick_province_id");
        this.pickProvince = getStringFromJsonObj("pick_province");
        this.pickDistrictId = getStringFromJsonObj("pick_district_id");
        this.pickDistrict = getStringFromJsonObj("pick_district");
        this.pickWardId = getStringFromJsonObj("pick_ward_id");
        this.pickWard = getStringFromJsonObj("pick_ward");
        this.pickStreet = getStringFromJsonObj("pick_street");
        this.pickFirstAddress = getStringFromJsonObj("pick_first_address");
        this.pickLastAddress = getStringFromJsonObj("pick_last_address");
        this.pickTel = getStringFromJsonObj("pick_tel");
        this.pickEmail = getStringFromJsonObj("pick_email");
        this.pickLat = getStringFromJsonObj("pick_lat");
        this.pickLng = getStringFromJsonObj("pick_lng");
        this.packageType = getStringFromJsonObj("package_type");
        this.shipMoney = getStringFromJsonObj("ship_money");
        this.pickMoney = getStringFromJsonObj("pick_money");
        this.isPickMoney = getStringFromJsonObj("is_pick_money");
        this.pickCodId = getStringFromJsonObj("pick_cod_id");
        this.pickCartId = getStringFromJsonObj("pick_cart_id");
        this.pickWorkShift = getStringFromJsonObj("pick_work_shift");
        this.deliverCodId = getStringFromJsonObj("deliver_cod_id");
        this.deliverCartId = getStringFromJsonObj("deliver_cart_id");
        this.deliverWorkShift = getStringFromJsonObj("deliver_work_shift");
        this.returnCodId = getStringFromJsonObj("return_cod_id");
        this.source = getStringFromJsonObj("source");
        this.message = getStringFromJsonObj("message");
        this.token = getStringFromJsonObj("token");
        this.approvedAt = getStringFromJsonObj("approved_at");
        this.isGeocoded = getStringFromJsonObj("is_geocoded");
        this.verifiedCustomerAddress = getStringFromJsonObj("verified_customer_address");
        this.verifiedPickAddress = getStringFromJsonObj("verified_pick_address");
        this.pickCodFee = getStringFromJsonObj("pick_cod_fee");
        this.deliverCodFee = getStringFromJsonObj("deliver_cod_fee");
        // distributed_picking_at is the only one of the three distributed_* timestamps read here;
        // the other two exist only as Gson-keyed Objects.
        this.distributedPickingAt = getStringFromJsonObj("distributed_picking_at");
        this.usedCoupon = getStringFromJsonObj("used_coupon");
        this.rtDelay = getStringFromJsonObj("rt_delay");
        this.createdUserId = getStringFromJsonObj("created_user_id");
        this.createdUsername = getStringFromJsonObj("created_username");
        this.isPrintedLabel = getStringFromJsonObj("is_printed_label");
        this.returnPartPackage = getStringFromJsonObj("return_part_package");
        // stationId, like isExported, starts as null, so this lookup is the only thing that gives
        // it a value on the JSON path.
        this.stationId = getStringFromJsonObj("station_id");
        this.transferStationId = getStringFromJsonObj("transfer_station_id");
        this.distanceFromStation = getStringFromJsonObj("distance_from_station");
        this.distanceFromPickAddress = getStringFromJsonObj("distance_from_pick_address");
        this.modifiedUserId = getStringFromJsonObj("modified_user_id");
        this.modifiedUsername = getStringFromJsonObj("modified_username");
        this.created = getStringFromJsonObj("created");
        this.modified = getStringFromJsonObj("modified");
        this.tmpPickingStatus = getStringFromJsonObj("tmp_picking_status");
        this.delayPickReasonCode = getStringFromJsonObj("delay_pick_reason_code");
        this.periodToDelayPick = getStringFromJsonObj("period_to_delay_pick");
        this.dateToDelayPick = getStringFromJsonObj("date_to_delay_pick");
        this.notPickedReasonCode = getStringFromJsonObj("not_picked_reason_code");
        this.nthPicked = getStringFromJsonObj("nth_picked");
        this.pickMessage = getStringFromJsonObj("pick_message");
        this.tmpDeliveringStatus = getStringFromJsonObj("tmp_delivering_status");
        this.nthDelivered = getStringFromJsonObj("nth_delivered");
        this.dateToDelayDeliver = getStringFromJsonObj("date_to_delay_deliver");
        this.periodToDelayDeliver = getStringFromJsonObj("period_to_delay_deliver");
        this.delayDeliverReasonCode = getStringFromJsonObj("delay_deliver_reason_code");
        this.privateDelayReasonCode = getStringFromJsonObj("private_delay_reason_code");
        this.notDeliveredReasonCode = getStringFromJsonObj("not_delivered_reason_code");
        this.tmpAuditingStatus = getStringFromJsonObj("tmp_auditing_status");
        this.tmpReturningStatus = getStringFromJsonObj("tmp_returning_status");
        this.nthReturned = getStringFromJsonObj("nth_returned");
        this.delayReturnReasonCode = getStringFromJsonObj("delay_return_reason_code");
        this.periodToDelayReturn = getStringFromJsonObj("period_to_delay_return");
        this.tmpTransferToDeliverStatus = getStringFromJsonObj("tmp_transfer_to_deliver_status");
        this.tmpTransferToReturnStatus = getStringFromJsonObj("tmp_transfer_to_return_status");
        this.transferReturnStatus = getStringFromJsonObj("transfer_return_status");
        this.extraType = getStringFromJsonObj("extra_type");
        this.prePaidShip = getStringFromJsonObj("pre_paid_ship");
        this.prePaidAmount = getStringFromJsonObj("pre_paid_amount");
        this.returnFee = getStringFromJsonObj("return_fee");
        this.storeFee = getStringFromJsonObj("store_fee");
        this.coCheckNoProducts = getStringFromJsonObj("co_check_no_products");
        this.coCheckFee = getStringFromJsonObj("co_check_fee");
        this.transportType = getStringFromJsonObj("transport_type");
        this.codPaid = getStringFromJsonObj("cod_paid");
        this.tmpCodPaid = getStringFromJsonObj("tmp_cod_paid");
        this.value = getStringFromJsonObj("value");
        this.insurance = getStringFromJsonObj("insurance");
        // sunDeliver and sunPick are the last Boolean lookups. Both are left out of the Parcel.
        this.sunDeliver = getBooleanFromJsonObj("sun_deliver");
        this.sunPick = getBooleanFromJsonObj("sun_pick");
        this.curBagOrder = getStringFromJsonObj("cur_bag_order");
        this.transport = getStringFromJsonObj("transport");
        this.weight = getStringFromJsonObj("weight");
        this.trfSorting = getStringFromJsonObj("trf_sorting");
        this.customerTelAddress = getStringFromJsonObj("customer_tel_address");
        this.pickTelAddress = getStringFromJsonObj("pick_tel_address");
        this.predictionPick = getStringFromJsonObj("prediction_pick");
        this.predictionDeliver = getStringFromJsonObj("prediction_deliver");

        // package_logs is read after every scalar field, so a failure while building a PackageLog
        // happens with all other fields already assigned.
        JSONArray jsonArray = getJsonArrayFromJsonObj("package_logs");
        // A null array leaves packageLogs as the empty list from its initializer. An empty array
        // also adds nothing.
        if (jsonArray != null) {
            for (int j = 0; j < jsonArray.length(); j++) {
                // Entries are appended in array order, so index 0 of the JSON array becomes the
                // first log. Each element is fetched by position through
                // getJSONObjectInJSONArrayAtIndex and handed to the PackageLog constructor.
                packageLogs.add(new PackageLog(getJSONObjectInJSONArrayAtIndex(j, jsonArray)));
            }
        }
    }

    /**
     * Returns whatever id holds: the JSON lookup result, parcelled text, or a value set later. The
     * getters that follow return the field itself with no conversion.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Non-null only when Gson or setClientIdDisplay assigned it, since neither constructor does
     * and the Parcel does not carry it.
     */
    public Object getClientIdDisplay() {
        return clientIdDisplay;
    }

    public void setClientIdDisplay(Object clientIdDisplay) {
        this.clientIdDisplay = clientIdDisplay;
    }

    /**
     * Returns a boxed Boolean that is null after a Parcel round trip. Writing if (getPickF()) then
     * throws NullPointerException, while Boolean.TRUE.equals(getPickF()) does not.
     */
    public Boolean getPickF() {
        return pickF;
    }

    public void setPickF(Boolean pickF) {
        this.pickF = pickF;
    }

    public Boolean getDeliverF() {
        return deliverF;
    }

    public void setDeliverF(Boolean deliverF) {
        this.deliverF = deliverF;
    }

    public Boolean getSpt() {
        return spt;
    }

    public void setSpt(Boolean spt) {
        this.spt = spt;
    }

    public Boolean getOpm() {
        return opm;
    }

    public void setOpm(Boolean opm) {
        this.opm = opm;
    }

    public Boolean getSdt() {
        return sdt;
    }

    public void setSdt(Boolean sdt) {
        this.sdt = sdt;
    }

    /**
     * The runtime type depends on where the object came from: whatever JSON type Gson stored,
     * String or null after a Parcel round trip, or null after the JSONObject constructor unless a
     * setter ran.
     */
    public Object getClientPackageNo() {
        return clientPackageNo;
    }

    public void setClientPackageNo(Object clientPackageNo) {
        this.clientPackageNo = clientPackageNo;
    }

    public String getClientIsCancel() {
        return clientIsCancel;
    }

    public void setClientIsCancel(String clientIsCancel) {
        this.clientIsCancel = clientIsCancel;
    }

    /**
     * Same rule as getClientPackageNo: the result may be a number type from Gson or a String from
     * the Parcel, so callers should not cast without checking.
     */
    public Object getCourierId() {
        return courierId;
    }

    public void setCourierId(Object courierId) {
        this.courierId = courierId;
    }

    public Object getRedBillCode() {
        return redBillCode;
    }

    public void setRedBillCode(Object redBillCode) {
        this.redBillCode = redBillCode;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getOa() {
        return oa;
    }

    /**
     * Values set here are lost when the object is parcelled, because writeToParcel never writes
     * oa.
     */
    public void setOa(String oa) {
        this.oa = oa;
    }

    public String getPackageStatusId() {
        return packageStatusId;
    }

    public void setPackageStatusId(String packageStatusId) {
        this.packageStatusId = packageStatusId;
    }

    /**
     * Returns the raw text from is_express. Callers must compare it as a String, because the
     * getter does not interpret it.
     */
    public String getIsExpress() {
        return isExpress;
    }

    public void setIsExpress(String isExpress) {
        this.isExpress = isExpress;
    }

    public String getIsFreeship() {
        return isFreeship;
    }

    public void setIsFreeship(String isFreeship) {
        this.isFreeship = isFreeship;
    }

    public String getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(String isCancel) {
        this.isCancel = isCancel;
    }

    /**
     * Can return null, since isExported has no initializer and writeString and readString keep
     * null as null.
     */
    public String getIsExported() {
        return isExported;
    }

    public void setIsExported(String isExported) {
        this.isExported = isExported;
    }

    public String getIsRefunded() {
        return isRefunded;
    }

    public void setIsRefunded(String isRefunded) {
        this.isRefunded = isRefunded;
    }

    public String getIsEvicted() {
        return isEvicted;
    }

    public void setIsEvicted(String isEvicted) {
        this.isEvicted = isEvicted;
    }

    public String getIsDistributed() {
        return isDistributed;
    }

    public void setIsDistributed(String isDistributed) {
        this.isDistributed = isDistributed;
    }

    public String getAreaRelative() {
        return areaRelative;
    }

    public void setAreaRelative(String areaRelative) {
        this.areaRelative = areaRelative;
    }

    /**
     * Null unless Gson, the setter or the Parcel set it. The JSONObject constructor does not read
     * return_status.
     */
    public Object getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(Object returnStatus) {
        this.returnStatus = returnStatus;
    }

    public Object getCourierStatus() {
        return courierStatus;
    }

    public void setCourierStatus(Object courierStatus) {
        this.courierStatus = courierStatus;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getNeedConfirm() {
        return needConfirm;
    }

    public void setNeedConfirm(String needConfirm) {
        this.needConfirm = needConfirm;
    }

    /**
     * customerCode may be any JSON type when filled by Gson, and a String after parcelling.
     */
    public Object getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(Object customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerFullname() {
        return customerFullname;
    }

    public void setCustomerFullname(String customerFullname) {
        this.customerFullname = customerFullname;
    }

    public String getCustomerProvinceId() {
        return customerProvinceId;
    }

    public void setCustomerProvinceId(String customerProvinceId) {
        this.customerProvinceId = customerProvinceId;
    }

    public String getCustomerProvince() {
        return customerProvince;
    }

    public void setCustomerProvince(String customerProvince) {
        this.customerProvince = customerProvince;
    }

    public String getCustomerDistrictId() {
        return customerDistrictId;
    }

    public void setCustomerDistrictId(String customerDistrictId) {
        this.customerDistrictId = customerDistrictId;
    }

    public String getCustomerDistrict() {
        return customerDistrict;
    }

    public void setCustomerDistrict(String customerDistrict) {
        this.customerDistrict = customerDistrict;
    }

    public Object getCustomerWardId() {
        return customerWardId;
    }

    public void setCustomerWardId(Object customerWardId) {
        this.customerWardId = customerWardId;
    }

    public String getCustomerWard() {
        return customerWard;
    }

    public void setCustomerWard(String customerWard) {
        this.customerWard = customerWard;
    }

    public Object getCustomerStreetId() {
        return customerStreetId;
    }

    public void setCustomerStreetId(Object customerStreetId) {
        this.customerStreetId = customerStreetId;
    }

    public Object getCustomerStreet() {
        return customerStreet;
    }

    public void setCustomerStreet(Object customerStreet) {
        this.customerStreet = customerStreet;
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

    public Object getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(Object customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    /**
     * Returns null unless Gson or setCustomerTel2 supplied a value, because no constructor assigns
     * this field and the Parcel does not carry it.
     */
    public Object getCustomerTel2() {
        return customerTel2;
    }

    public void setCustomerTel2(Object customerTel2) {
        this.customerTel2 = customerTel2;
    }

    /**
     * The JSONObject constructor does not read customer_lat, so on that path this stays
     * unassigned. Parsing it as a coordinate must allow for null.
     */
    public String getCustomerLat() {
        return customerLat;
    }

    public void setCustomerLat(String customerLat) {
        this.customerLat = customerLat;
    }

    /**
     * Same as getCustomerLat: filled only by Gson, the setter or the Parcel.
     */
    public String getCustomerLng() {
        return customerLng;
    }

    public void setCustomerLng(String customerLng) {
        this.customerLng = customerLng;
    }

    public Object getPickAddressId() {
        return pickAddressId;
    }

    public void setPickAddressId(Object pickAddressId) {
        this.pickAddressId = pickAddressId;
    }

    public String getPickFullname() {
        return pickFullname;
    }

    public void setPickFullname(String pickFullname) {
        this.pickFullname = pickFullname;
    }

    public String getPickProvinceId() {
        return pickProvinceId;
    }

    public void setPickProvinceId(String pickProvinceId) {
        this.pickProvinceId = pickProvinceId;
    }

    public String getPickProvince() {
        return pickProvince;
    }

    public void setPickProvince(String pickProvince) {
        this.pickProvince = pickProvince;
    }

    public String getPickDistrictId() {
        return pickDistrictId;
    }

    public void setPickDistrictId(String pickDistrictId) {
        this.pickDistrictId = pickDistrictId;
    }

    public String getPickDistrict() {
        return pickDistrict;
    }

    public void setPickDistrict(String pickDistrict) {
        this.pickDistrict = pickDistrict;
    }

    public String getPickWardId() {
        return pickWardId;
    }

    public void setPickWardId(String pickWardId) {
        this.pickWardId = pickWardId;
    }

    public String getPickWard() {
        return pickWard;
    }

    public void setPickWard(String pickWard) {
        this.pickWard = pickWard;
    }

    public Object getPickStreetId() {
        return pickStreetId;
    }

    public void setPickStreetId(Object pickStreetId) {
        this.pickStreetId = pickStreetId;
    }

    public String getPickStreet() {
        return pickStreet;
    }

    public void setPickStreet(String pickStreet) {
        this.pickStreet = pickStreet;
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

    public String getPickTel() {
        return pickTel;
    }

    public void setPickTel(String pickTel) {
        this.pickTel = pickTel;
    }

    public String getPickEmail() {
        return pickEmail;
    }

    public void setPickEmail(String pickEmail) {
        this.pickEmail = pickEmail;
    }

    public String getPickLat() {
        return pickLat;
    }

    public void setPickLat(String pickLat) {
        this.pickLat = pickLat;
    }

    public String getPickLng() {
        return pickLng;
    }

    public void setPickLng(String pickLng) {
        this.pickLng = pickLng;
    }

    /**
     * Only Gson or the setter can supply this value, and it does not survive parcelling.
     */
    public Object getPickAddressIdHashed() {
        return pickAddressIdHashed;
    }

    public void setPickAddressIdHashed(Object pickAddressIdHashed) {
        this.pickAddressIdHashed = pickAddressIdHashed;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    /**
     * Independent of getPackageType: this comes from package_type_id via Gson, while packageType
     * comes from the JSONObject constructor.
     */
    public Object getPackageTypeId() {
        return packageTypeId;
    }

    public void setPackageTypeId(Object packageTypeId) {
        this.packageTypeId = packageTypeId;
    }

    public Object getExpressType() {
        return expressType;
    }

    public void setExpressType(Object expressType) {
        this.expressType = expressType;
    }

    /**
     * Returns the amount as text. For example, "30000" must go through Integer.parseInt or similar
     * before any sum, and "" would make that parse throw NumberFormatException.
     */
    public String getShipMoney() {
        return shipMoney;
    }

    public void setShipMoney(String shipMoney) {
        this.shipMoney = shipMoney;
    }

    public String getPickMoney() {
        return pickMoney;
    }

    public void setPickMoney(String pickMoney) {
        this.pickMoney = pickMoney;
    }

    /**
     * A Gson-filled Double such as 25000.0 is returned as Double before parcelling and as the
     * String "25000.0" after it.
     */
    public Object getCourierMoney() {
        return courierMoney;
    }

    public void setCourierMoney(Object courierMoney) {
        this.courierMoney = courierMoney;
    }

    public String getIsPickMoney() {
        return isPickMoney;
    }

    public void setIsPickMoney(String isPickMoney) {
        this.isPickMoney = isPickMoney;
    }

    public String getPickCodId() {
        return pickCodId;
    }

    public void setPickCodId(String pickCodId) {
        this.pickCodId = pickCodId;
    }

    public String getPickCartId() {
        return pickCartId;
    }

    public void setPickCartId(String pickCartId) {
        this.pickCartId = pickCartId;
    }

    public String getPickWorkShift() {
        return pickWorkShift;
    }

    public void setPickWorkShift(String pickWorkShift) {
        this.pickWorkShift = pickWorkShift;
    }

    public String getDeliverCodId() {
        return deliverCodId;
    }

    public void setDeliverCodId(String deliverCodId) {
        this.deliverCodId = deliverCodId;
    }

    public String getDeliverCartId() {
        return deliverCartId;
    }

    public void setDeliverCartId(String deliverCartId) {
        this.deliverCartId = deliverCartId;
    }

    public String getDeliverWorkShift() {
        return deliverWorkShift;
    }

    public void setDeliverWorkShift(String deliverWorkShift) {
        this.deliverWorkShift = deliverWorkShift;
    }

    public String getReturnCodId() {
        return returnCodId;
    }

    public void setReturnCodId(String returnCodId) {
        this.returnCodId = returnCodId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * desc is an Object, so code that needs text should call toString on a non-null result instead
     * of casting.
     */
    public Object getDesc() {
        return desc;
    }

    public void setDesc(Object desc) {
        this.desc = desc;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getPrivateMessage() {
        return privateMessage;
    }

    public void setPrivateMessage(Object privateMessage) {
        this.privateMessage = privateMessage;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getApprovedAt() {
        return approvedAt;
    }

    public void setApprovedAt(String approvedAt) {
        this.approvedAt = approvedAt;
    }

    /**
     * Timestamps in Object fields keep whatever JSON type Gson gave them. Once parcelled they
     * become their toString text.
     */
    public Object getPickedAt() {
        return pickedAt;
    }

    public void setPickedAt(Object pickedAt) {
        this.pickedAt = pickedAt;
    }

    public Object getDeliveredAt() {
        return deliveredAt;
    }

    public void setDeliveredAt(Object deliveredAt) {
        this.deliveredAt = deliveredAt;
    }

    /**
     * transferredAt is private. This getter and setTransferredAt are the only access from outside.
     */
    public Object getTransferredAt() {
        return transferredAt;
    }

    public void setTransferredAt(Object transferredAt) {
        this.transferredAt = transferredAt;
    }

    public Object getAcceptTransferAt() {
        return acceptTransferAt;
    }

    public void setAcceptTransferAt(Object acceptTransferAt) {
        this.acceptTransferAt = acceptTransferAt;
    }

    public String getIsGeocoded() {
        return isGeocoded;
    }

    public void setIsGeocoded(String isGeocoded) {
        this.isGeocoded = isGeocoded;
    }

    public String getVerifiedCustomerAddress() {
        return verifiedCustomerAddress;
    }

    public void setVerifiedCustomerAddress(String verifiedCustomerAddress) {
        this.verifiedCustomerAddress = verifiedCustomerAddress;
    }

    public String getVerifiedPickAddress() {
        return verifiedPickAddress;
    }

    public void setVerifiedPickAddress(String verifiedPickAddress) {
        this.verifiedPickAddress = verifiedPickAddress;
    }

    public String getPickCodFee() {
        return pickCodFee;
    }

    public void setPickCodFee(String pickCodFee) {
        this.pickCodFee = pickCodFee;
    }

    public String getDeliverCodFee() {
        return deliverCodFee;
    }

    public void setDeliverCodFee(String deliverCodFee) {
        this.deliverCodFee = deliverCodFee;
    }

    public Object getLastSendStatusId() {
        return lastSendStatusId;
    }

    public void setLastSendStatusId(Object lastSendStatusId) {
        this.lastSendStatusId = lastSendStatusId;
    }

    public Object getTookAt() {
        return tookAt;
    }

    public void setTookAt(Object tookAt) {
        this.tookAt = tookAt;
    }

    public Object getDoneAt() {
        return doneAt;
    }

    public void setDoneAt(Object doneAt) {
        this.doneAt = doneAt;
    }

    public Object getCanceledAt() {
        return canceledAt;
    }

    public void setCanceledAt(Object canceledAt) {
        this.canceledAt = canceledAt;
    }

    /**
     * A String, unlike the other distributed_* timestamps, which are Objects. It may be null
     * because it has no initializer.
     */
    public String getDistributedPickingAt() {
        return distributedPickingAt;
    }

    public void setDistributedPickingAt(String distributedPickingAt) {
        this.distributedPickingAt = distributedPickingAt;
    }

    public Object getDistributedDeliveringAt() {
        return distributedDeliveringAt;
    }

    public void setDistributedDeliveringAt(Object distributedDeliveringAt) {
        this.distributedDeliveringAt = distributedDeliveringAt;
    }

    public Object getDistributedReturningAt() {
        return distributedReturningAt;
    }

    public void setDistributedReturningAt(Object distributedReturningAt) {
        this.distributedReturningAt = distributedReturningAt;
    }

    public Object getAuditedAt() {
        return auditedAt;
    }

    public void setAuditedAt(Object auditedAt) {
        this.auditedAt = auditedAt;
    }

    public Object getPhoneConfirmedAt() {
        return phoneConfirmedAt;
    }

    public void setPhoneConfirmedAt(Object phoneConfirmedAt) {
        this.phoneConfirmedAt = phoneConfirmedAt;
    }

    public String getUsedCoupon() {
        return usedCoupon;
    }

    public void setUsedCoupon(String usedCoupon) {
        this.usedCoupon = usedCoupon;
    }

    public String getRtDelay() {
        return rtDelay;
    }

    public void setRtDelay(String rtDelay) {
        this.rtDelay = rtDelay;
    }

    public Object getDestinationType() {
        return destinationType;
    }

    public void setDestinationType(Object destinationType) {
        this.destinationType = destinationType;
    }

    public Object getPackageBulk() {
        return packageBulk;
    }

    public void setPackageBulk(Object packageBulk) {
        this.packageBulk = packageBulk;
    }

    public String getCreatedUserId() {
        return createdUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    public String getCreatedUsername() {
        return createdUsername;
    }

    public void setCreatedUsername(String createdUsername) {
        this.createdUsername = createdUsername;
    }

    public Object getPrintPickCodId() {
        return printPickCodId;
    }

    public void setPrintPickCodId(Object printPickCodId) {
        this.printPickCodId = printPickCodId;
    }

    public Object getPrintDeliverCodId() {
        return printDeliverCodId;
    }

    public void setPrintDeliverCodId(Object printDeliverCodId) {
        this.printDeliverCodId = printDeliverCodId;
    }

    public Object getPrintReturnCodId() {
        return printReturnCodId;
    }

    public void setPrintReturnCodId(Object printReturnCodId) {
        this.printReturnCodId = printReturnCodId;
    }

    /**
     * Read from JSON but not parcelled, so a copy rebuilt from a Parcel returns "".
     */
    public String getIsPrintedLabel() {
        return isPrintedLabel;
    }

    public void setIsPrintedLabel(String isPrintedLabel) {
        this.isPrintedLabel = isPrintedLabel;
    }

    public Object getSentSmsPickCodId() {
        return sentSmsPickCodId;
    }

    public void setSentSmsPickCodId(Object sentSmsPickCodId) {
        this.sentSmsPickCodId = sentSmsPickCodId;
    }

    public String getReturnPartPackage() {
        return returnPartPackage;
    }

    public void setReturnPartPackage(String returnPartPackage) {
        this.returnPartPackage = returnPartPackage;
    }

    public Object getDownFeeType() {
        return downFeeType;
    }

    public void setDownFeeType(Object downFeeType) {
        this.downFeeType = downFeeType;
    }

    /**
     * May be null: stationId has no initializer, and any null it held is carried as null through
     * the Parcel.
     */
    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    /**
     * currentStationId is the station Object that writeToParcel carries, always as the last field,
     * so after a round trip it is text or null.
     */
    public Object getCurrentStationId() {
        return currentStationId;
    }

    /**
     * Values set here survive parcelling as their toString text, unlike values given to
     * setCurStationId.
     */
    public void setCurrentStationId(Object currentStationId) {
        this.currentStationId = currentStationId;
    }

    public String getTransferStationId() {
        return transferStationId;
    }

    public void setTransferStationId(String transferStationId) {
        this.transferStationId = transferStationId;
    }

    public String getDistanceFromStation() {
        return distanceFromStation;
    }

    public void setDistanceFromStation(String distanceFromStation) {
        this.distanceFromStation = distanceFromStation;
    }

    public String getDistanceFromPickAddress() {
        return distanceFromPickAddress;
    }

    public void setDistanceFromPickAddress(String distanceFromPickAddress) {
        this.distanceFromPickAddress = distanceFromPickAddress;
    }

    public String getModifiedUserId() {
        return modifiedUserId;
    }

    public void setModifiedUserId(String modifiedUserId) {
        this.modifiedUserId = modifiedUserId;
    }

    public String getModifiedUsername() {
        return modifiedUsername;
    }

    public void setModifiedUsername(String modifiedUsername) {
        this.modifiedUsername = modifiedUsername;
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

    public String getTmpPickingStatus() {
        return tmpPickingStatus;
    }

    public void setTmpPickingStatus(String tmpPickingStatus) {
        this.tmpPickingStatus = tmpPickingStatus;
    }

    public String getDelayPickReasonCode() {
        return delayPickReasonCode;
    }

    public void setDelayPickReasonCode(String delayPickReasonCode) {
        this.delayPickReasonCode = delayPickReasonCode;
    }

    public String getPeriodToDelayPick() {
        return periodToDelayPick;
    }

    public void setPeriodToDelayPick(String periodToDelayPick) {
        this.periodToDelayPick = periodToDelayPick;
    }

    public String getDateToDelayPick() {
        return dateToDelayPick;
    }

    public void setDateToDelayPick(String dateToDelayPick) {
        this.dateToDelayPick = dateToDelayPick;
    }

    public String getNotPickedReasonCode() {
        return notPickedReasonCode;
    }

    public void setNotPickedReasonCode(String notPickedReasonCode) {
        this.notPickedReasonCode = notPickedReasonCode;
    }

    public String getNthPicked() {
        return nthPicked;
    }

    public void setNthPicked(String nthPicked) {
        this.nthPicked = nthPicked;
    }

    public String getPickMessage() {
        return pickMessage;
    }

    public void setPickMessage(String pickMessage) {
        this.pickMessage = pickMessage;
    }

    public Object getReturningAt() {
        return returningAt;
    }

    public void setReturningAt(Object returningAt) {
        this.returningAt = returningAt;
    }

    public Object getReturnedAt() {
        return returnedAt;
    }

    public void setReturnedAt(Object returnedAt) {
        this.returnedAt = returnedAt;
    }

    public String getTmpDeliveringStatus() {
        return tmpDeliveringStatus;
    }

    public void setTmpDeliveringStatus(String tmpDeliveringStatus) {
        this.tmpDeliveringStatus = tmpDeliveringStatus;
    }

    public Object getDeliverMessage() {
        return deliverMessage;
    }

    public void setDeliverMessage(Object deliverMessage) {
        this.deliverMessage = deliverMessage;
    }

    public String getNthDelivered() {
        return nthDelivered;
    }

    public void setNthDelivered(String nthDelivered) {
        this.nthDelivered = nthDelivered;
    }

    public String getDateToDelayDeliver() {
        return dateToDelayDeliver;
    }

    public void setDateToDelayDeliver(String dateToDelayDeliver) {
        this.dateToDelayDeliver = dateToDelayDeliver;
    }

    public String getPeriodToDelayDeliver() {
        return periodToDelayDeliver;
    }

    public void setPeriodToDelayDeliver(String periodToDelayDeliver) {
        this.periodToDelayDeliver = periodToDelayDeliver;
    }

    public String getDelayDeliverReasonCode() {
        return delayDeliverReasonCode;
    }

    public void setDelayDeliverReasonCode(String delayDeliverReasonCode) {
        this.delayDeliverReasonCode = delayDeliverReasonCode;
    }

    public Object getReasonId() {
        return reasonId;
    }

    public void setReasonId(Object reasonId) {
        this.reasonId = reasonId;
    }

    public String getPrivateDelayReasonCode() {
        return privateDelayReasonCode;
    }

    public void setPrivateDelayReasonCode(String privateDelayReasonCode) {
        this.privateDelayReasonCode = privateDelayReasonCode;
    }

    public String getNotDeliveredReasonCode() {
        return notDeliveredReasonCode;
    }

    public void setNotDeliveredReasonCode(String notDeliveredReasonCode) {
        this.notDeliveredReasonCode = notDeliveredReasonCode;
    }

    public String getTmpAuditingStatus() {
        return tmpAuditingStatus;
    }

    public void setTmpAuditingStatus(String tmpAuditingStatus) {
        this.tmpAuditingStatus = tmpAuditingStatus;
    }

    public String getTmpReturningStatus() {
        return tmpReturningStatus;
    }

    public void setTmpReturningStatus(String tmpReturningStatus) {
        this.tmpReturningStatus = tmpReturningStatus;
    }

    public String getNthReturned() {
        return nthReturned;
    }

    public void setNthReturned(String nthReturned) {
        this.nthReturned = nthReturned;
    }

    public Object getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(Object returnMessage) {
        this.returnMessage = returnMessage;
    }

    public String getDelayReturnReasonCode() {
        return delayReturnReasonCode;
    }

    public void setDelayReturnReasonCode(String delayReturnReasonCode) {
        this.delayReturnReasonCode = delayReturnReasonCode;
    }

    public String getPeriodToDelayReturn() {
        return periodToDelayReturn;
    }

    public void setPeriodToDelayReturn(String periodToDelayReturn) {
        this.periodToDelayReturn = periodToDelayReturn;
    }

    public Object getDateToDelayReturn() {
        return dateToDelayReturn;
    }

    public void setDateToDelayReturn(Object dateToDelayReturn) {
        this.dateToDelayReturn = dateToDelayReturn;
    }

    public String getTmpTransferToDeliverStatus() {
        return tmpTransferToDeliverStatus;
    }

    public void setTmpTransferToDeliverStatus(String tmpTransferToDeliverStatus) {
        this.tmpTransferToDeliverStatus = tmpTransferToDeliverStatus;
    }

    public String getTmpTransferToReturnStatus() {
        return tmpTransferToReturnStatus;
    }

    public void setTmpTransferToReturnStatus(String tmpTransferToReturnStatus) {
        this.tmpTransferToReturnStatus = tmpTransferToReturnStatus;
    }

    public String getTransferReturnStatus() {
        return transferReturnStatus;
    }

    public void setTransferReturnStatus(String transferReturnStatus) {
        this.transferReturnStatus = transferReturnStatus;
    }

    public Object getTransferReturnAt() {
        return transferReturnAt;
    }

    public void setTransferReturnAt(Object transferReturnAt) {
        this.transferReturnAt = transferReturnAt;
    }

    public Object getAcceptTransferReturnAt() {
        return acceptTransferReturnAt;
    }

    public void setAcceptTransferReturnAt(Object acceptTransferReturnAt) {
        this.acceptTransferReturnAt = acceptTransferReturnAt;
    }

    public String getExtraType() {
        return extraType;
    }

    public void setExtraType(String extraType) {
        this.extraType = extraType;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public String getPrePaidShip() {
        return prePaidShip;
    }

    public void setPrePaidShip(String prePaidShip) {
        this.prePaidShip = prePaidShip;
    }

    /**
     * Parcelling drops this field, so a rebuilt copy returns "" even if it was set.
     */
    public String getPrePaidAmount() {
        return prePaidAmount;
    }

    public void setPrePaidAmount(String prePaidAmount) {
        this.prePaidAmount = prePaidAmount;
    }

    public String getReturnFee() {
        return returnFee;
    }

    public void setReturnFee(String returnFee) {
        this.returnFee = returnFee;
    }

    /**
     * Filled only through Gson or the setter, and not parcelled.
     */
    public Object getRci() {
        return rci;
    }

    public void setRci(Object rci) {
        this.rci = rci;
    }

    public String getStoreFee() {
        return storeFee;
    }

    public void setStoreFee(String storeFee) {
        this.storeFee = storeFee;
    }

    public String getCoCheckNoProducts() {
        return coCheckNoProducts;
    }

    public void setCoCheckNoProducts(String coCheckNoProducts) {
        this.coCheckNoProducts = coCheckNoProducts;
    }

    public String getCoCheckFee() {
        return coCheckFee;
    }

    public void setCoCheckFee(String coCheckFee) {
        this.coCheckFee = coCheckFee;
    }

    /**
     * transportType is read from JSON but not parcelled, unlike the separate transport field.
     */
    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getCodPaid() {
        return codPaid;
    }

    public void setCodPaid(String codPaid) {
        this.codPaid = codPaid;
    }

    public String getTmpCodPaid() {
        return tmpCodPaid;
    }

    public void setTmpCodPaid(String tmpCodPaid) {
        this.tmpCodPaid = tmpCodPaid;
    }

    /**
     * value is public as well as exposed here. Either way, it is not written to the Parcel.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    /**
     * Null after a Parcel round trip, so guard before unboxing.
     */
    public Boolean getSunDeliver() {
        return sunDeliver;
    }

    public void setSunDeliver(Boolean sunDeliver) {
        this.sunDeliver = sunDeliver;
    }

    public Boolean getSunPick() {
        return sunPick;
    }

    public void setSunPick(Boolean sunPick) {
        this.sunPick = sunPick;
    }

    /**
     * curStationId is never parcelled; getCurrentStationId is the station Object that is.
     */
    public Object getCurStationId() {
        return curStationId;
    }

    public void setCurStationId(Object curStationId) {
        this.curStationId = curStationId;
    }

    /**
     * curBagOrder is read from JSON but not written to the Parcel.
     */
    public String getCurBagOrder() {
        return curBagOrder;
    }

    public void setCurBagOrder(String curBagOrder) {
        this.curBagOrder = curBagOrder;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * trfSorting is read from JSON but not written to the Parcel.
     */
    public String getTrfSorting() {
        return trfSorting;
    }

    public void setTrfSorting(String trfSorting) {
        this.trfSorting = trfSorting;
    }

    public String getCustomerTelAddress() {
        return customerTelAddress;
    }

    public void setCustomerTelAddress(String customerTelAddress) {
        this.customerTelAddress = customerTelAddress;
    }

    /**
     * pickTelAddress is read from JSON but not parcelled, unlike customerTelAddress.
     */
    public String getPickTelAddress() {
        return pickTelAddress;
    }

    public void setPickTelAddress(String pickTelAddress) {
        this.pickTelAddress = pickTelAddress;
    }

    public String getPredictionPick() {
        return predictionPick;
    }

    public void setPredictionPick(String predictionPick) {
        this.predictionPick = predictionPick;
    }

    public String getPredictionDeliver() {
        return predictionDeliver;
    }

    public void setPredictionDeliver(String predictionDeliver) {
        this.predictionDeliver = predictionDeliver;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries through the result changes
     * this object's logs.
     */
    public List<PackageLog> getPackageLogs() {
        return packageLogs;
    }

    /**
     * Replaces the list reference outright. Passing null makes getPackageLogs return null, and the
     * list is not parcelled in any case.
     */
    public void setPackageLogs(List<PackageLog> packageLogs) {
        this.packageLogs = packageLogs;
    }

    /**
     * Rebuilds a package from the strings writeToParcel wrote, reading one per field in the same
     * order, so adding a field means adding a read here at the same position as its write. It
     * calls BaseObject's no-argument constructor, not the JSON one. Fields that are not written
     * keep their initializers: "" for Strings, null for Booleans and the remaining Objects, and an
     * empty packageLogs list.
     */
    protected PackageV2(Parcel in) {
        // readString returns the next string in the Parcel, so this first read must match the
        // first writeString in writeToParcel.
        id = in.readString();
        shopId = in.readString();
        shopCode = in.readString();
        clientId = in.readString();
        // readString yields a String or null, so every Object field restored here becomes a String
        // regardless of its type before parcelling.
        clientPackageNo = in.readString();
        clientIsCancel = in.readString();
        courierId = in.readString();
        redBillCode = in.readString();
        alias = in.readString();
        packageStatusId = in.readString();
        isExpress = in.readString();
        isFreeship = in.readString();
        isCancel = in.readString();
        // A null written for isExported comes back as null here, not as "".
        isExported = in.readString();
        isRefunded = in.readString();
        isEvicted = in.readString();
        isDistributed = in.readString();
        areaRelative = in.readString();
        returnStatus = in.readString();
        courierStatus = in.readString();
        transferStatus = in.readString();
        isValid = in.readString();
        needConfirm = in.readString();
        customerCode = in.readString();
        customerFullname = in.readString();
        customerProvinceId = in.readString();
        customerProvince = in.readString();
        customerDistrictId = in.readString();
        customerDistrict = in.readString();
        customerWardId = in.readString();
        customerWard = in.readString();
        customerStreetId = in.readString();
        customerStreet = in.readString();
        customerFirstAddress = in.readString();
        customerLastAddress = in.readString();
        customerEmail = in.readString();
        customerTel = in.readString();
        // customerLat and customerLng are restored as plain strings and keep a null as null.
        customerLat = in.readString();
        customerLng = in.readString();
        pickAddressId = in.readString();
        pickFullname = in.readString();
        pickProvinceId = in.readString();
        pickProvince = in.readString();
        pickDistrictId = in.readString();
        pickDistrict = in.readString();
        pickWardId = in.readString();
        pickWard = in.readString();
        pickStreetId = in.readString();
        pickStreet = in.readString();
        pickFirstAddress = in.readString();
        pickLastAddress = in.readString();
        pickTel = in.readString();
        pickEmail = in.readString();
        pickLat = in.readString();
        pickLng = in.readString();
        packageType = in.readString();
        packageTypeId = in.readString();
        expressType = in.readString();
        shipMoney = in.readString();
        pickMoney = in.readString();
        courierMoney = in.readString();
        isPickMoney = in.readString();
        pickCodId = in.readString();
        pickCartId = in.readString();
        pickWorkShift = in.readString();
        deliverCodId = in.readString();
        deliverCartId = in.readString();
        deliverWorkShift = in.readString();
        returnCodId = in.readString();
        source = in.readString();
        desc = in.readString();
        message = in.readString();
        privateMessage = in.readString();
        token = in.readString();
        approvedAt = in.readString();
        pickedAt = in.readString();
        deliveredAt = in.readString();
        transferredAt = in.readString();
        acceptTransferAt = in.readString();
        isGeocoded = in.readString();
        verifiedCustomerAddress = in.readString();
        verifiedPickAddress = in.readString();
        pickCodFee = in.readString();
        deliverCodFee = in.readString();
        lastSendStatusId = in.readString();
        tookAt = in.readString();
        doneAt = in.readString();
        canceledAt = in.readString();
        distributedPickingAt = in.readString();
        distributedDeliveringAt = in.readString();
        distributedReturningAt = in.readString();
        auditedAt = in.readString();
        phoneConfirmedAt = in.readString();
        usedCoupon = in.readString();
        destinationType = in.readString();
        packageBulk = in.readString();
        createdUserId = in.readString();
        createdUsername = in.readString();
        sentSmsPickCodId = in.readString();
        returnPartPackage = in.readString();
        downFeeType = in.readString();
        stationId = in.readString();
        transferStationId = in.readString();
        distanceFromStation = in.readString();
        distanceFromPickAddress = in.readString();
        modifiedUserId = in.readString();
        modifiedUsername = in.readString();
        created = in.readString();
        modified = in.readString();
        tmpPickingStatus = in.readString();
        delayPickReasonCode = in.readString();
        periodToDelayPick = in.readString();
        dateToDelayPick = in.readString();
        notPickedReasonCode = in.readString();
        nthPicked = in.readString();
        pickMessage = in.readString();
        returningAt = in.readString();
        returnedAt = in.readString();
        tmpDeliveringStatus = in.readString();
        deliverMessage = in.readString();
        nthDelivered = in.readString();
        dateToDelayDeliver = in.readString();
        periodToDelayDeliver = in.readString();
        delayDeliverReasonCode = in.readString();
        reasonId = in.readString();
        privateDelayReasonCode = in.readString();
        notDeliveredReasonCode = in.readString();
        tmpAuditingStatus = in.readString();
        tmpReturningStatus = in.readString();
        nthReturned = in.readString();
        returnMessage = in.readString();
        delayReturnReasonCode = in.readString();
        periodToDelayReturn = in.readString();
        dateToDelayReturn = in.readString();
        tmpTransferToDeliverStatus = in.readString();
        tmpTransferToReturnStatus = in.readString();
        transferReturnStatus = in.readString();
        transferReturnAt = in.readString();
        acceptTransferReturnAt = in.readString();
        extraType = in.readString();
        parentId = in.readString();
        prePaidShip = in.readString();
        returnFee = in.readString();
        coCheckNoProducts = in.readString();
        coCheckFee = in.readString();
        customerTelAddress = in.readString();
        predictionPick = in.readString();
        predictionDeliver = in.readString();
        // The last reads (weight, order, storeFee, rtDelay, transport, insurance,
        // currentStationId) do not follow declaration order. They mirror the tail of
        // writeToParcel, and the match matters more than the order itself.
        weight = in.readString();
        order = in.readString();
        storeFee = in.readString();
        rtDelay = in.readString();
        transport = in.readString();
        insurance = in.readString();
        // The final read. Any extra write appended to writeToParcel needs a read after this one,
        // or the Parcel position drifts for whatever is read next from the same Parcel.
        currentStationId = in.readString();
    }


    /**
     * Android requires a non-null static field named CREATOR on every Parcelable to rebuild
     * instances. Both methods here only forward to the Parcel constructor or allocate an array.
     */
    public static final Creator<PackageV2> CREATOR = new Creator<PackageV2>() {
        @Override
        public PackageV2 createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes exactly the strings one
            // writeToParcel call produced.
            return new PackageV2(in);
        }

        @Override
        public PackageV2[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. Android fills them
            // when reading typed arrays.
            return new PackageV2[size];
        }
    };

    /**
     * Zero means the written contents include no special objects such as file descriptors. That
     * holds because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes one string per parcelled field, in a fixed order that the Parcel constructor reads
     * back positionally. For example, inserting a write between clientId and clientPackageNo
     * without the matching read would put clientPackageNo's text into clientIsCancel and shift
     * every later field by one. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the fields written here survive a round trip through a Parcel. Boolean fields and
        // packageLogs are not written by this method. Object-typed fields are written as text.
        dest.writeString(id);
        // Plain String fields go in as they are. writeString accepts null, and readString returns
        // null for it.
        dest.writeString(shopId);
        dest.writeString(shopCode);
        dest.writeString(clientId);
        // Object fields go through toParcelString because writeString takes only a String. A null
        // stays null, and anything else becomes its toString text.
        dest.writeString(toParcelString(clientPackageNo));
        dest.writeString(clientIsCancel);
        dest.writeString(toParcelString(courierId));
        dest.writeString(toParcelString(redBillCode));
        dest.writeString(alias);
        dest.writeString(packageStatusId);
        dest.writeString(isExpress);
        dest.writeString(isFreeship);
        dest.writeString(isCancel);
        // isExported can be null here, since it has no initializer. writeString handles that, and
        // the reader gets null back.
        dest.writeString(isExported);
        dest.writeString(isRefunded);
        dest.writeString(isEvicted);
        dest.writeString(isDistributed);
        dest.writeString(areaRelative);
        dest.writeString(toParcelString(returnStatus));
        dest.writeString(toParcelString(courierStatus));
        dest.writeString(transferStatus);
        dest.writeString(isValid);
        dest.writeString(needConfirm);
        dest.writeString(toParcelString(customerCode));
        dest.writeString(customerFullname);
        dest.writeString(customerProvinceId);
        dest.writeString(customerProvince);
        dest.writeString(customerDistrictId);
        dest.writeString(customerDistrict);
        dest.writeString(toParcelString(customerWardId));
        dest.writeString(customerWard);
        dest.writeString(toParcelString(customerStreetId));
        dest.writeString(toParcelString(customerStreet));
        dest.writeString(customerFirstAddress);
        dest.writeString(customerLastAddress);
        dest.writeString(toParcelString(customerEmail));
        dest.writeString(customerTel);
        dest.writeString(customerLat);
        dest.writeString(customerLng);
        dest.writeString(toParcelString(pickAddressId));
        dest.writeString(pickFullname);
        dest.writeString(pickProvinceId);
        dest.writeString(pickProvince);
        dest.writeString(pickDistrictId);
        dest.writeString(pickDistrict);
        dest.writeString(pickWardId);
        dest.writeString(pickWard);
        dest.writeString(toParcelString(pickStreetId));
        dest.writeString(pickStreet);
        dest.writeString(pickFirstAddress);
        dest.writeString(pickLastAddress);
        dest.writeString(pickTel);
        dest.writeString(pickEmail);
        dest.writeString(pickLat);
        dest.writeString(pickLng);
        dest.writeString(packageType);
        dest.writeString(toParcelString(packageTypeId));
        dest.writeString(toParcelString(expressType));
        dest.writeString(shipMoney);
        dest.writeString(pickMoney);
        dest.writeString(toParcelString(courierMoney));
        dest.writeString(isPickMoney);
        dest.writeString(pickCodId);
        dest.writeString(pickCartId);
        dest.writeString(pickWorkShift);
        dest.writeString(deliverCodId);
        dest.writeString(deliverCartId);
        dest.writeString(deliverWorkShift);
        dest.writeString(returnCodId);
        dest.writeString(source);
        dest.writeString(toParcelString(desc));
        dest.writeString(message);
        dest.writeString(toParcelString(privateMessage));
        dest.writeString(token);
        dest.writeString(approvedAt);
        dest.writeString(toParcelString(pickedAt));
        dest.writeString(toParcelString(deliveredAt));
        dest.writeString(toParcelString(transferredAt));
        dest.writeString(toParcelString(acceptTransferAt));
        dest.writeString(isGeocoded);
        dest.writeString(verifiedCustomerAddress);
        dest.writeString(verifiedPickAddress);
        dest.writeString(pickCodFee);
        dest.writeString(deliverCodFee);
        dest.writeString(toParcelString(lastSendStatusId));
        dest.writeString(toParcelString(tookAt));
        dest.writeString(toParcelString(doneAt));
        dest.writeString(toParcelString(canceledAt));
        dest.writeString(distributedPickingAt);
        dest.writeString(toParcelString(distributedDeliveringAt));
        dest.writeString(toParcelString(distributedReturningAt));
        dest.writeString(toParcelString(auditedAt));
        dest.writeString(toParcelString(phoneConfirmedAt));
        dest.writeString(usedCoupon);
        dest.writeString(toParcelString(destinationType));
        dest.writeString(toParcelString(packageBulk));
        dest.writeString(createdUserId);
        dest.writeString(createdUsername);
        dest.writeString(toParcelString(sentSmsPickCodId));
        dest.writeString(returnPartPackage);
        dest.writeString(toParcelString(downFeeType));
        dest.writeString(stationId);
        dest.writeString(transferStationId);
        dest.writeString(distanceFromStation);
        dest.writeString(distanceFromPickAddress);
        dest.writeString(modifiedUserId);
        dest.writeString(modifiedUsername);
        dest.writeString(created);
        dest.writeString(modified);
        dest.writeString(tmpPickingStatus);
        dest.writeString(delayPickReasonCode);
        dest.writeString(periodToDelayPick);
        dest.writeString(dateToDelayPick);
        dest.writeString(notPickedReasonCode);
        dest.writeString(nthPicked);
        dest.writeString(pickMessage);
        dest.writeString(toParcelString(returningAt));
        dest.writeString(toParcelString(returnedAt));
        dest.writeString(tmpDeliveringStatus);
        dest.writeString(toParcelString(deliverMessage));
        dest.writeString(nthDelivered);
        dest.writeString(dateToDelayDeliver);
        dest.writeString(periodToDelayDeliver);
        dest.writeString(delayDeliverReasonCode);
        dest.writeString(toParcelString(reasonId));
        dest.writeString(privateDelayReasonCode);
        dest.writeString(notDeliveredReasonCode);
        dest.writeString(tmpAuditingStatus);
        dest.writeString(tmpReturningStatus);
        dest.writeString(nthReturned);
        dest.writeString(toParcelString(returnMessage));
        dest.writeString(delayReturnReasonCode);
        dest.writeString(periodToDelayReturn);
        dest.writeString(toParcelString(dateToDelayReturn));
        dest.writeString(tmpTransferToDeliverStatus);
        dest.writeString(tmpTransferToReturnStatus);
        dest.writeString(transferReturnStatus);
        dest.writeString(toParcelString(transferReturnAt));
        dest.writeString(toParcelString(acceptTransferReturnAt));
        dest.writeString(extraType);
        dest.writeString(toParcelString(parentId));
        dest.writeString(prePaidShip);
        dest.writeString(returnFee);
        dest.writeString(coCheckNoProducts);
        dest.writeString(coCheckFee);
        dest.writeString(customerTelAddress);
        dest.writeString(predictionPick);
        dest.writeString(predictionDeliver);
        dest.writeString(weight);
        dest.writeString(order);
        dest.writeString(storeFee);
        dest.writeString(rtDelay);
        dest.writeString(transport);
        dest.writeString(insurance);
        // The last write must stay paired with the last read in the Parcel constructor.
        dest.writeString(toParcelString(currentStationId));
    }

    /**
     * Converts any field value to the text written to a Parcel. For example, Double 25000.0
     * becomes "25000.0" and Boolean true becomes "true", and the original type is not recorded.
     */
    private static String toParcelString(Object field) {
        // A null check comes before toString so that an unset field is written as a null string
        // instead of throwing NullPointerException.
        return field == null ? null : field.toString();
    }
}
