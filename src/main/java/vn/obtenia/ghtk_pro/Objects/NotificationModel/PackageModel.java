/*
 * Holds one package record read from JSON, with each public field tied to a snake_case key through
 * Gson's SerializedName annotation, and lets that record be passed between Android components as a
 * Parcelable. Gson builds instances through the public no-argument constructor, so the declared
 * defaults apply to any key the JSON leaves out: an empty string for text fields, false for most
 * flags, and null for opm. writeToParcel and the protected Parcel constructor form one matched
 * pair. They must visit the fields in the same order and with the same kind of call, because a
 * Parcel stores values without names. toString dumps every field as one line of text, in that same
 * parcel order.
 */
package vn.obtenia.ghtk_pro.Objects.NotificationModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PackageModel implements Parcelable{
    /**
     * Every text field starts as an empty string rather than null, so a record Gson builds from
     * JSON that lacks a key returns "" for it. An explicit JSON null still sets the field to null,
     * and so does a null read back from a Parcel, so readers cannot count on non-null values.
     */
    @SerializedName("id") public String id = "";
    @SerializedName("shop_id") public String shopId = "";
    @SerializedName("shop_code") public String shopCode = "";
    @SerializedName("client_id") public String clientId = "";
    @SerializedName("client_id_display") public String clientIdDisplay = "";
    /**
     * pickF, deliverF, spt and sdt are boxed Booleans that default to false. Because they are
     * objects, they can also hold null. The parcel code therefore moves them with writeValue and
     * readValue, which carry null through, rather than with a raw byte or int.
     */
    @SerializedName("pick_f") public Boolean pickF = false;
    @SerializedName("deliver_f") public Boolean deliverF = false;
    @SerializedName("spt") public Boolean spt = false;
    @SerializedName("sdt") public Boolean sdt = false;
    @SerializedName("client_package_no") public String clientPackageNo = "";
    /**
     * Unlike the boxed Booleans above, flag-like names from here on, such as clientIsCancel,
     * isCancel or isExpress, are Strings. Gson's String handling accepts JSON booleans and numbers
     * as their text, so "is_cancel": 1 is stored as "1" and true as "true". Any comparison has to
     * match that text form.
     */
    @SerializedName("client_is_cancel") public String clientIsCancel = "";
    @SerializedName("courier_id") public String courierId = "";
    @SerializedName("red_bill_code") public String redBillCode = "";
    @SerializedName("order") public String order = "";
    @SerializedName("alias") public String alias = "";
    @SerializedName("oa") public String oa = "";
    /**
     * Status and id values such as packageStatusId, returnStatus and courierStatus stay as raw
     * strings. Nothing in this class converts them or checks them against a known set of values.
     */
    @SerializedName("package_status_id") public String packageStatusId = "";
    @SerializedName("is_express") public String isExpress = "";
    @SerializedName("is_freeship") public String isFreeship = "";
    @SerializedName("is_cancel") public String isCancel = "";
    @SerializedName("is_exported") public String isExported = "";
    @SerializedName("is_refunded") public String isRefunded = "";
    @SerializedName("is_evicted") public String isEvicted = "";
    @SerializedName("is_distributed") public String isDistributed = "";
    @SerializedName("area_relative") public String areaRelative = "";
    @SerializedName("return_status") public String returnStatus = "";
    @SerializedName("courier_status") public String courierStatus = "";
    @SerializedName("transfer_status") public String transferStatus = "";
    @SerializedName("is_valid") public String isValid = "";
    @SerializedName("need_confirm") public String needConfirm = "";
    @SerializedName("customer_code") public String customerCode = "";
    /**
     * The customer address is stored as id and name pairs for each level (province, district,
     * ward, street), plus two free-text address lines. Each field is filled from its own key, and
     * nothing here checks that an id agrees with the name beside it.
     */
    @SerializedName("customer_fullname") public String customerFullname = "";
    @SerializedName("customer_province_id") public String customerProvinceId = "";
    @SerializedName("customer_province") public String customerProvince = "";
    @SerializedName("customer_district_id") public String customerDistrictId = "";
    @SerializedName("customer_district") public String customerDistrict = "";
    @SerializedName("customer_ward_id") public String customerWardId = "";
    @SerializedName("customer_ward") public String customerWard = "";
    @SerializedName("customer_street_id") public String customerStreetId = "";
    @SerializedName("customer_street") public String customerStreet = "";
    @SerializedName("customer_first_address") public String customerFirstAddress = "";
    @SerializedName("customer_last_address") public String customerLastAddress = "";
    @SerializedName("customer_email") public String customerEmail = "";
    @SerializedName("customer_tel") public String customerTel = "";
    @SerializedName("customer_tel_2") public String customerTel2 = "";
    /**
     * Coordinates are kept as text. A caller that needs a number must parse them, for example
     * Double.parseDouble("21.0"), and must handle the empty default, on which Double.parseDouble
     * throws NumberFormatException.
     */
    @SerializedName("customer_lat") public String customerLat = "";
    @SerializedName("customer_lng") public String customerLng = "";
    /**
     * The pick-side address fields mirror the customer block: id and name pairs per level, two
     * address lines, contact fields and coordinates. pickAddressIdHashed comes from a separate key
     * and is not derived from pickAddressId here.
     */
    @SerializedName("pick_address_id") public String pickAddressId = "";
    @SerializedName("pick_fullname") public String pickFullname = "";
    @SerializedName("pick_province_id") public String pickProvinceId = "";
    @SerializedName("pick_province") public String pickProvince = "";
    @SerializedName("pick_district_id") public String pickDistrictId = "";
    @SerializedName("pick_district") public String pickDistrict = "";
    @SerializedName("pick_ward_id") public String pickWardId = "";
    @SerializedName("pick_ward") public String pickWard = "";
    @SerializedName("pick_street_id") public String pickStreetId = "";
    @SerializedName("pick_street") public String pickStreet = "";
    @SerializedName("pick_first_address") public String pickFirstAddress = "";
    @SerializedName("pick_last_address") public String pickLastAddress = "";
    @SerializedName("pick_tel") public String pickTel = "";
    @SerializedName("pick_email") public String pickEmail = "";
    @SerializedName("pick_lat") public String pickLat = "";
    @SerializedName("pick_lng") public String pickLng = "";
    @SerializedName("pick_address_id_hashed") public String pickAddressIdHashed = "";
    @SerializedName("package_type") public String packageType = "";
    @SerializedName("package_type_id") public String packageTypeId = "";
    @SerializedName("express_type") public String expressType = "";
    /**
     * Amounts such as shipMoney, pickMoney and courierMoney are strings, so any sum or comparison
     * has to parse them first. A caller parsing them must handle the "" default, on which
     * Integer.parseInt throws NumberFormatException.
     */
    @SerializedName("ship_money") public String shipMoney = "";
    @SerializedName("pick_money") public String pickMoney = "";
    @SerializedName("courier_money") public String courierMoney = "";
    @SerializedName("is_pick_money") public String isPickMoney = "";
    @SerializedName("pick_cod_id") public String pickCodId = "";
    @SerializedName("pick_cart_id") public String pickCartId = "";
    @SerializedName("pick_work_shift") public String pickWorkShift = "";
    @SerializedName("deliver_cod_id") public String deliverCodId = "";
    @SerializedName("deliver_cart_id") public String deliverCartId = "";
    @SerializedName("deliver_work_shift") public String deliverWorkShift = "";
    @SerializedName("return_cod_id") public String returnCodId = "";
    @SerializedName("source") public String source = "";
    @SerializedName("desc") public String desc = "";
    @SerializedName("message") public String message = "";
    @SerializedName("public_message") public String publicMessage = "";
    @SerializedName("token") public String token = "";
    /**
     * Time-named fields such as approvedAt, pickedAt and deliveredAt keep whatever text the JSON
     * carried. No date parsing happens in this class, and an absent key leaves "".
     */
    @SerializedName("approved_at") public String approvedAt = "";
    @SerializedName("picked_at") public String pickedAt = "";
    @SerializedName("delivered_at") public String deliveredAt = "";
    @SerializedName("transferred_at") public String transferredAt = "";
    @SerializedName("accept_transfer_at") public String acceptTransferAt = "";
    @SerializedName("is_geocoded") public String isGeocoded = "";
    @SerializedName("verified_customer_address") public String verifiedCustomerAddress = "";
    @SerializedName("verified_pick_address") public String verifiedPickAddress = "";
    @SerializedName("pick_cod_fee") public String pickCodFee = "";
    @SerializedName("deliver_cod_fee") public String deliverCodFee = "";
    @SerializedName("last_send_status_id") public String lastSendStatusId = "";
    @SerializedName("took_at") public String tookAt = "";
    @SerializedName("done_at") public String doneAt = "";
    @SerializedName("canceled_at") public String canceledAt = "";
    @SerializedName("distributed_picking_at") public String distributedPickingAt = "";
    @SerializedName("distributed_delivering_at") public String distributedDeliveringAt = "";
    @SerializedName("distributed_returning_at") public String distributedReturningAt = "";
    @SerializedName("audited_at") public String auditedAt = "";
    @SerializedName("phone_confirmed_at") public String phoneConfirmedAt = "";
    @SerializedName("used_coupon") public String usedCoupon = "";
    @SerializedName("rt_delay") public String rtDelay = "";
    @SerializedName("destination_type") public String destinationType = "";
    @SerializedName("package_bulk") public String packageBulk = "";
    @SerializedName("created_user_id") public String createdUserId = "";
    @SerializedName("created_username") public String createdUsername = "";
    @SerializedName("print_pick_cod_id") public String printPickCodId = "";
    @SerializedName("print_deliver_cod_id") public String printDeliverCodId = "";
    @SerializedName("print_return_cod_id") public String printReturnCodId = "";
    @SerializedName("is_printed_label") public String isPrintedLabel = "";
    @SerializedName("sent_sms_pick_cod_id") public String sentSmsPickCodId = "";
    @SerializedName("return_part_package") public String returnPartPackage = "";
    @SerializedName("down_fee_type") public String downFeeType = "";
    /**
     * stationId, currentStationId and transferStationId map to three distinct keys. curStationId
     * further down maps to yet another key, cur_station_id, so setting one of these fields never
     * changes the others.
     */
    @SerializedName("station_id") public String stationId = "";
    @SerializedName("current_station_id") public String currentStationId = "";
    @SerializedName("transfer_station_id") public String transferStationId = "";
    @SerializedName("distance_from_station") public String distanceFromStation = "";
    @SerializedName("distance_from_pick_address") public String distanceFromPickAddress = "";
    @SerializedName("modified_user_id") public String modifiedUserId = "";
    @SerializedName("modified_username") public String modifiedUsername = "";
    @SerializedName("created") public String created = "";
    @SerializedName("modified") public String modified = "";
    @SerializedName("tmp_picking_status") public String tmpPickingStatus = "";
    @SerializedName("delay_pick_reason_code") public String delayPickReasonCode = "";
    @SerializedName("period_to_delay_pick") public String periodToDelayPick = "";
    @SerializedName("date_to_delay_pick") public String dateToDelayPick = "";
    @SerializedName("not_picked_reason_code") public String notPickedReasonCode = "";
    /**
     * Counters such as nthPicked, nthDelivered and nthReturned are strings too. Arithmetic on them
     * needs Integer.parseInt, with the empty default handled first.
     */
    @SerializedName("nth_picked") public String nthPicked = "";
    @SerializedName("pick_message") public String pickMessage = "";
    @SerializedName("returning_at") public String returningAt = "";
    @SerializedName("returned_at") public String returnedAt = "";
    @SerializedName("tmp_delivering_status") public String tmpDeliveringStatus = "";
    @SerializedName("deliver_message") public String deliverMessage = "";
    @SerializedName("nth_delivered") public String nthDelivered = "";
    @SerializedName("date_to_delay_deliver") public String dateToDelayDeliver = "";
    @SerializedName("period_to_delay_deliver") public String periodToDelayDeliver = "";
    @SerializedName("delay_deliver_reason_code") public String delayDeliverReasonCode = "";
    @SerializedName("reason_id") public String reasonId = "";
    @SerializedName("public_delay_reason_code") public String publicDelayReasonCode = "";
    @SerializedName("not_delivered_reason_code") public String notDeliveredReasonCode = "";
    @SerializedName("tmp_auditing_status") public String tmpAuditingStatus = "";
    @SerializedName("tmp_returning_status") public String tmpReturningStatus = "";
    @SerializedName("nth_returned") public String nthReturned = "";
    @SerializedName("return_message") public String returnMessage = "";
    @SerializedName("delay_return_reason_code") public String delayReturnReasonCode = "";
    @SerializedName("period_to_delay_return") public String periodToDelayReturn = "";
    @SerializedName("date_to_delay_return") public String dateToDelayReturn = "";
    @SerializedName("tmp_transfer_to_deliver_status") public String tmpTransferToDeliverStatus = "";
    @SerializedName("tmp_transfer_to_return_status") public String tmpTransferToReturnStatus = "";
    @SerializedName("transfer_return_status") public String transferReturnStatus = "";
    @SerializedName("transfer_return_at") public String transferReturnAt = "";
    @SerializedName("accept_transfer_return_at") public String acceptTransferReturnAt = "";
    /**
     * extraType and parentId are plain strings. This class does not look up or link any parent
     * record from parentId.
     */
    @SerializedName("extra_type") public String extraType = "";
    @SerializedName("parent_id") public String parentId = "";
    @SerializedName("pre_paid_ship") public String prePaidShip = "";
    @SerializedName("pre_paid_amount") public String prePaidAmount = "";
    @SerializedName("return_fee") public String returnFee = "";
    @SerializedName("rci") public String rci = "";
    @SerializedName("store_fee") public String storeFee = "";
    @SerializedName("co_check_no_products") public String coCheckNoProducts = "";
    @SerializedName("co_check_fee") public String coCheckFee = "";
    /**
     * transportType here and transport further down come from the separate keys transport_type and
     * transport, and each is stored independently.
     */
    @SerializedName("transport_type") public String transportType = "";
    @SerializedName("cod_paid") public String codPaid = "";
    @SerializedName("tmp_cod_paid") public String tmpCodPaid = "";
    /**
     * value and insurance are kept as text, like the other amounts, and are copied through
     * toString and the parcel pair unchanged.
     */
    @SerializedName("value") public String value = "";
    @SerializedName("insurance") public String insurance = "";
    /**
     * sunDeliver and sunPick are boxed Booleans defaulting to false. In the parcel stream they sit
     * between insurance and curStationId. Moving these declarations would not change that
     * position; only editing both parcel methods together would.
     */
    @SerializedName("sun_deliver") public Boolean sunDeliver = false;
    @SerializedName("sun_pick") public Boolean sunPick = false;
    @SerializedName("cur_station_id") public String curStationId = "";
    @SerializedName("cur_bag_order") public String curBagOrder = "";
    @SerializedName("transport") public String transport = "";
    @SerializedName("weight") public String weight = "";
    @SerializedName("trf_sorting") public String trfSorting = "";
    /**
     * opm is the only field with no initializer, so it stays null unless the JSON supplies it, and
     * toString then prints "opm=null". Although it is declared last, both parcel methods and
     * toString handle it as the fourth of the leading Booleans, between spt and sdt.
     */
    @SerializedName("opm") public Boolean opm;

    /**
     * Gson uses this public no-argument constructor, which runs the field initializers, so the
     * defaults above are in place before JSON values overwrite them. Without a no-argument
     * constructor, Gson allocates the object without running initializers, and every field would
     * start as null.
     */
    public PackageModel() {
    }

    /**
     * Builds a single line listing every field as name=value. Text fields are wrapped in single
     * quotes and Booleans are not, so a null text field prints as 'null', the same as the literal
     * string "null". For example, id "12" and pickF false give PackageModel{id='12', ...,
     * pickF=false, ...}. The order follows the parcel order, with opm between spt and sdt.
     */
    @Override
    public String toString() {
        // A field added to the class is not printed until it is also added to this chain. Keeping
        // the chain in parcel order makes a dump easy to compare with the Parcel layout.
        return "PackageModel{" +
                "id='" + id + '\'' +
                ", shopId='" + shopId + '\'' +
                ", shopCode='" + shopCode + '\'' +
                ", clientId='" + clientId + '\'' +
                ", clientIdDisplay='" + clientIdDisplay + '\'' +
                ", pickF=" + pickF +
                ", deliverF=" + deliverF +
                ", spt=" + spt +
                ", opm=" + opm +
                ", sdt=" + sdt +
                ", clientPackageNo='" + clientPackageNo + '\'' +
                ", clientIsCancel='" + clientIsCancel + '\'' +
                ", courierId='" + courierId + '\'' +
                ", redBillCode='" + redBillCode + '\'' +
                ", order='" + order + '\'' +
                ", alias='" + alias + '\'' +
                ", oa='" + oa + '\'' +
                ", packageStatusId='" + packageStatusId + '\'' +
                ", isExpress='" + isExpress + '\'' +
                ", isFreeship='" + isFreeship + '\'' +
                ", isCancel='" + isCancel + '\'' +
                ", isExported='" + isExported + '\'' +
                ", isRefunded='" + isRefunded + '\'' +
                ", isEvicted='" + isEvicted + '\'' +
                ", isDistributed='" + isDistributed + '\'' +
                ", areaRelative='" + areaRelative + '\'' +
                ", returnStatus='" + returnStatus + '\'' +
                ", courierStatus='" + courierStatus + '\'' +
                ", transferStatus='" + transferStatus + '\'' +
                ", isValid='" + isValid + '\'' +
                ", needConfirm='" + needConfirm + '\'' +
                ", customerCode='" + customerCode + '\'' +
                ", customerFullname='" + customerFullname + '\'' +
                ", customerProvinceId='" + customerProvinceId + '\'' +
                ", customerProvince='" + customerProvince + '\'' +
                ", customerDistrictId='" + customerDistrictId + '\'' +
                ", customerDistrict='" + customerDistrict + '\'' +
                ", customerWardId='" + customerWardId + '\'' +
                ", customerWard='" + customerWard + '\'' +
                ", customerStreetId='" + customerStreetId + '\'' +
                ", customerStreet='" + customerStreet + '\'' +
                ", customerFirstAddress='" + customerFirstAddress + '\'' +
                ", customerLastAddress='" + customerLastAddress + '\'' +
                ", customerEmail='" + customerEmail + '\'' +
                ", customerTel='" + customerTel + '\'' +
                ", customerTel2='" + customerTel2 + '\'' +
                ", customerLat='" + customerLat + '\'' +
                ", customerLng='" + customerLng + '\'' +
                ", pickAddressId='" + pickAddressId + '\'' +
                ", pickFullname='" + pickFullname + '\'' +
                ", pickProvinceId='" + pickProvinceId + '\'' +
                ", pickProvince='" + pickProvince + '\'' +
                ", pickDistrictId='" + pickDistrictId + '\'' +
                ", pickDistrict='" + pickDistrict + '\'' +
                ", pickWardId='" + pickWardId + '\'' +
                ", pickWard='" + pickWard + '\'' +
                ", pickStreetId='" + pickStreetId + '\'' +
                ", pickStreet='" + pickStreet + '\'' +
                ", pickFirstAddress='" + pickFirstAddress + '\'' +
                ", pickLastAddress='" + pickLastAddress + '\'' +
                ", pickTel='" + pickTel + '\'' +
                ", pickEmail='" + pickEmail + '\'' +
                ", pickLat='" + pickLat + '\'' +
                ", pickLng='" + pickLng + '\'' +
                ", pickAddressIdHashed='" + pickAddressIdHashed + '\'' +
                ", packageType='" + packageType + '\'' +
                ", packageTypeId='" + packageTypeId + '\'' +
                ", expressType='" + expressType + '\'' +
                ", shipMoney='" + shipMoney + '\'' +
                ", pickMoney='" + pickMoney + '\'' +
                ", courierMoney='" + courierMoney + '\'' +
                ", isPickMoney='" + isPickMoney + '\'' +
                ", pickCodId='" + pickCodId + '\'' +
                ", pickCartId='" + pickCartId + '\'' +
                ", pickWorkShift='" + pickWorkShift + '\'' +
                ", deliverCodId='" + deliverCodId + '\'' +
                ", deliverCartId='" + deliverCartId + '\'' +
                ", deliverWorkShift='" + deliverWorkShift + '\'' +
                ", returnCodId='" + returnCodId + '\'' +
                ", source='" + source + '\'' +
                ", desc='" + desc + '\'' +
                ", message='" + message + '\'' +
                ", publicMessage='" + publicMessage + '\'' +
                ", token='" + token + '\'' +
                ", approvedAt='" + approvedAt + '\'' +
                ", pickedAt='" + pickedAt + '\'' +
                ", deliveredAt='" + deliveredAt + '\'' +
                ", transferredAt='" + transferredAt + '\'' +
                ", acceptTransferAt='" + acceptTransferAt + '\'' +
                ", isGeocoded='" + isGeocoded + '\'' +
                ", verifiedCustomerAddress='" + verifiedCustomerAddress + '\'' +
                ", verifiedPickAddress='" + verifiedPickAddress + '\'' +
                ", pickCodFee='" + pickCodFee + '\'' +
                ", deliverCodFee='" + deliverCodFee + '\'' +
                ", lastSendStatusId='" + lastSendStatusId + '\'' +
                ", tookAt='" + tookAt + '\'' +
                ", doneAt='" + doneAt + '\'' +
                ", canceledAt='" + canceledAt + '\'' +
                ", distributedPickingAt='" + distributedPickingAt + '\'' +
                ", distributedDeliveringAt='" + distributedDeliveringAt + '\'' +
                ", distributedReturningAt='" + distributedReturningAt + '\'' +
                ", auditedAt='" + auditedAt + '\'' +
                ", phoneConfirmedAt='" + phoneConfirmedAt + '\'' +
                ", usedCoupon='" + usedCoupon + '\'' +
                ", rtDelay='" + rtDelay + '\'' +
                ", destinationType='" + destinationType + '\'' +
                ", packageBulk='" + packageBulk + '\'' +
                ", createdUserId='" + createdUserId + '\'' +
                ", createdUsername='" + createdUsername + '\'' +
                ", printPickCodId='" + printPickCodId + '\'' +
                ", printDeliverCodId='" + printDeliverCodId + '\'' +
                ", printReturnCodId='" + printReturnCodId + '\'' +
                ", isPrintedLabel='" + isPrintedLabel + '\'' +
                ", sentSmsPickCodId='" + sentSmsPickCodId + '\'' +
                ", returnPartPackage='" + returnPartPackage + '\'' +
                ", downFeeType='" + downFeeType + '\'' +
                ", stationId='" + stationId + '\'' +
                ", currentStationId='" + currentStationId + '\'' +
                ", transferStationId='" + transferStationId + '\'' +
                ", distanceFromStation='" + distanceFromStation + '\'' +
                ", distanceFromPickAddress='" + distanceFromPickAddress + '\'' +
                ", modifiedUserId='" + modifiedUserId + '\'' +
                ", modifiedUsername='" + modifiedUsername + '\'' +
                ", created='" + created + '\'' +
                ", modified='" + modified + '\'' +
                ", tmpPickingStatus='" + tmpPickingStatus + '\'' +
                ", delayPickReasonCode='" + delayPickReasonCode + '\'' +
                ", periodToDelayPick='" + periodToDelayPick + '\'' +
                ", dateToDelayPick='" + dateToDelayPick + '\'' +
                ", notPickedReasonCode='" + notPickedReasonCode + '\'' +
                ", nthPicked='" + nthPicked + '\'' +
                ", pickMessage='" + pickMessage + '\'' +
                ", returningAt='" + returningAt + '\'' +
                ", returnedAt='" + returnedAt + '\'' +
                ", tmpDeliveringStatus='" + tmpDeliveringStatus + '\'' +
                ", deliverMessage='" + deliverMessage + '\'' +
                ", nthDelivered='" + nthDelivered + '\'' +
                ", dateToDelayDeliver='" + dateToDelayDeliver + '\'' +
                ", periodToDelayDeliver='" + periodToDelayDeliver + '\'' +
                ", delayDeliverReasonCode='" + delayDeliverReasonCode + '\'' +
                ", reasonId='" + reasonId + '\'' +
                ", publicDelayReasonCode='" + publicDelayReasonCode + '\'' +
                ", notDeliveredReasonCode='" + notDeliveredReasonCode + '\'' +
                ", tmpAuditingStatus='" + tmpAuditingStatus + '\'' +
                ", tmpReturningStatus='" + tmpReturningStatus + '\'' +
                ", nthReturned='" + nthReturned + '\'' +
                ", returnMessage='" + returnMessage + '\'' +
                ", delayReturnReasonCode='" + delayReturnReasonCode + '\'' +
                ", periodToDelayReturn='" + periodToDelayReturn + '\'' +
                ", dateToDelayReturn='" + dateToDelayReturn + '\'' +
                ", tmpTransferToDeliverStatus='" + tmpTransferToDeliverStatus + '\'' +
                ", tmpTransferToReturnStatus='" + tmpTransferToReturnStatus + '\'' +
                ", transferReturnStatus='" + transferReturnStatus + '\'' +
                ", transferReturnAt='" + transferReturnAt + '\'' +
                ", acceptTransferReturnAt='" + acceptTransferReturnAt + '\'' +
                ", extraType='" + extraType + '\'' +
                ", parentId='" + parentId + '\'' +
                ", prePaidShip='" + prePaidShip + '\'' +
                ", prePaidAmount='" + prePaidAmount + '\'' +
                ", returnFee='" + returnFee + '\'' +
                ", rci='" + rci + '\'' +
                ", storeFee='" + storeFee + '\'' +
                ", coCheckNoProducts='" + coCheckNoProducts + '\'' +
                ", coCheckFee='" + coCheckFee + '\'' +
                ", transportType='" + transportType + '\'' +
                ", codPaid='" + codPaid + '\'' +
                ", tmpCodPaid='" + tmpCodPaid + '\'' +
                ", value='" + value + '\'' +
                ", insurance='" + insurance + '\'' +
                ", sunDeliver=" + sunDeliver +
                ", sunPick=" + sunPick +
                ", curStationId='" + curStationId + '\'' +
                ", curBagOrder='" + curBagOrder + '\'' +
                ", transport='" + transport + '\'' +
                ", weight='" + weight + '\'' +
                ", trfSorting='" + trfSorting + '\'' +
                '}';
    }

    /**
     * Rebuilds a record from a Parcel by reading the values in exactly the order writeToParcel
     * wrote them. Each readString or readValue consumes the next value, so one missing, extra or
     * swapped call shifts every later field onto the wrong bytes. The field initializers run first
     * and each read then overwrites its field, so a null that was written comes back as null
     * rather than as the default.
     */
    protected PackageModel(Parcel in) {
        id = in.readString();
        shopId = in.readString();
        shopCode = in.readString();
        clientId = in.readString();
        clientIdDisplay = in.readString();
        // Passing Boolean's class loader satisfies readValue's signature; for the Boolean type tag
        // that writeValue emits, Parcel decodes the value directly. A written null comes back as
        // null, and casting null to Boolean does not throw. A non-Boolean value at this position
        // would throw ClassCastException.
        pickF = (Boolean) in.readValue(Boolean.class.getClassLoader());
        deliverF = (Boolean) in.readValue(Boolean.class.getClassLoader());
        spt = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // opm is read here, fourth of the five leading Boolean reads, to match its write position
        // in writeToParcel rather than its declaration position.
        opm = (Boolean) in.readValue(Boolean.class.getClassLoader());
        sdt = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // From clientPackageNo through insurance, every field is a String read with readString, in
        // the same sequence writeToParcel uses from its own clientPackageNo line onward.
        clientPackageNo = in.readString();
        clientIsCancel = in.readString();
        courierId = in.readString();
        redBillCode = in.readString();
        order = in.readString();
        alias = in.readString();
        oa = in.readString();
        packageStatusId = in.readString();
        isExpress = in.readString();
        isFreeship = in.readString();
        isCancel = in.readString();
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
        customerTel2 = in.readString();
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
        pickAddressIdHashed = in.readString();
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
        publicMessage = in.readString();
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
        rtDelay = in.readString();
        destinationType = in.readString();
        packageBulk = in.readString();
        createdUserId = in.readString();
        createdUsername = in.readString();
        printPickCodId = in.readString();
        printDeliverCodId = in.readString();
        printReturnCodId = in.readString();
        isPrintedLabel = in.readString();
        sentSmsPickCodId = in.readString();
        returnPartPackage = in.readString();
        downFeeType = in.readString();
        stationId = in.readString();
        currentStationId = in.readString();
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
        publicDelayReasonCode = in.readString();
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
        prePaidAmount = in.readString();
        returnFee = in.readString();
        rci = in.readString();
        storeFee = in.readString();
        coCheckNoProducts = in.readString();
        coCheckFee = in.readString();
        transportType = in.readString();
        codPaid = in.readString();
        tmpCodPaid = in.readString();
        value = in.readString();
        insurance = in.readString();
        // sunDeliver and sunPick are the only Boolean reads after the long String run. Their
        // position right after insurance must match writeToParcel.
        sunDeliver = (Boolean) in.readValue(Boolean.class.getClassLoader());
        sunPick = (Boolean) in.readValue(Boolean.class.getClassLoader());
        curStationId = in.readString();
        curBagOrder = in.readString();
        transport = in.readString();
        weight = in.readString();
        // trfSorting is the last value read. A new field needs a readString or readValue here and
        // the matching write at the same position in writeToParcel.
        trfSorting = in.readString();
    }

    /**
     * Android finds this field by its exact name, CREATOR, when it unparcels a PackageModel, so
     * the name must stay CREATOR and the field must stay public and static.
     */
    public static final Creator<PackageModel> CREATOR = new Creator<PackageModel>() {
        @Override
        public PackageModel createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads from the Parcel's current
            // position and consumes exactly the values writeToParcel produced for one record.
            return new PackageModel(in);
        }

        @Override
        public PackageModel[] newArray(int size) {
            // Returns an array of the requested size whose slots start as null. Parcel calls this
            // when it reads an array of this type and then fills the slots itself.
            return new PackageModel[size];
        }
    };

    /**
     * Returns 0 because no value written here is a file descriptor. Every field goes into the
     * Parcel as a String or a boxed Boolean.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens all fields into dest in the fixed order that the Parcel constructor replays. No
     * field names or counts are written, so the reader depends entirely on that order. The flags
     * argument is not consulted, so the output is the same whatever flags are passed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a text field left null by JSON is written as null and read
        // back as null by readString.
        dest.writeString(id);
        dest.writeString(shopId);
        dest.writeString(shopCode);
        dest.writeString(clientId);
        dest.writeString(clientIdDisplay);
        // writeValue writes a type tag followed by the Boolean. This takes more room than a raw
        // byte but keeps null distinct from false, which a 0/1 int could not.
        dest.writeValue(pickF);
        dest.writeValue(deliverF);
        dest.writeValue(spt);
        // opm is written fourth among the leading Booleans, between spt and sdt. This matches the
        // read order in the Parcel constructor and the order in toString, not its declaration
        // position.
        dest.writeValue(opm);
        dest.writeValue(sdt);
        dest.writeString(clientPackageNo);
        dest.writeString(clientIsCancel);
        dest.writeString(courierId);
        dest.writeString(redBillCode);
        dest.writeString(order);
        dest.writeString(alias);
        dest.writeString(oa);
        dest.writeString(packageStatusId);
        dest.writeString(isExpress);
        dest.writeString(isFreeship);
        dest.writeString(isCancel);
        dest.writeString(isExported);
        dest.writeString(isRefunded);
        dest.writeString(isEvicted);
        dest.writeString(isDistributed);
        dest.writeString(areaRelative);
        dest.writeString(returnStatus);
        dest.writeString(courierStatus);
        dest.writeString(transferStatus);
        dest.writeString(isValid);
        dest.writeString(needConfirm);
        dest.writeString(customerCode);
        dest.writeString(customerFullname);
        dest.writeString(customerProvinceId);
        dest.writeString(customerProvince);
        dest.writeString(customerDistrictId);
        dest.writeString(customerDistrict);
        dest.writeString(customerWardId);
        dest.writeString(customerWard);
        dest.writeString(customerStreetId);
        dest.writeString(customerStreet);
        dest.writeString(customerFirstAddress);
        dest.writeString(customerLastAddress);
        dest.writeString(customerEmail);
        dest.writeString(customerTel);
        dest.writeString(customerTel2);
        dest.writeString(customerLat);
        dest.writeString(customerLng);
        dest.writeString(pickAddressId);
        dest.writeString(pickFullname);
        dest.writeString(pickProvinceId);
        dest.writeString(pickProvince);
        dest.writeString(pickDistrictId);
        dest.writeString(pickDistrict);
        dest.writeString(pickWardId);
        dest.writeString(pickWard);
        dest.writeString(pickStreetId);
        dest.writeString(pickStreet);
        dest.writeString(pickFirstAddress);
        dest.writeString(pickLastAddress);
        dest.writeString(pickTel);
        dest.writeString(pickEmail);
        dest.writeString(pickLat);
        dest.writeString(pickLng);
        dest.writeString(pickAddressIdHashed);
        dest.writeString(packageType);
        dest.writeString(packageTypeId);
        dest.writeString(expressType);
        dest.writeString(shipMoney);
        dest.writeString(pickMoney);
        dest.writeString(courierMoney);
        dest.writeString(isPickMoney);
        dest.writeString(pickCodId);
        dest.writeString(pickCartId);
        dest.writeString(pickWorkShift);
        dest.writeString(deliverCodId);
        dest.writeString(deliverCartId);
        dest.writeString(deliverWorkShift);
        dest.writeString(returnCodId);
        dest.writeString(source);
        dest.writeString(desc);
        dest.writeString(message);
        dest.writeString(publicMessage);
        dest.writeString(token);
        dest.writeString(approvedAt);
        dest.writeString(pickedAt);
        dest.writeString(deliveredAt);
        dest.writeString(transferredAt);
        dest.writeString(acceptTransferAt);
        dest.writeString(isGeocoded);
        dest.writeString(verifiedCustomerAddress);
        dest.writeString(verifiedPickAddress);
        dest.writeString(pickCodFee);
        dest.writeString(deliverCodFee);
        dest.writeString(lastSendStatusId);
        dest.writeString(tookAt);
        dest.writeString(doneAt);
        dest.writeString(canceledAt);
        dest.writeString(distributedPickingAt);
        dest.writeString(distributedDeliveringAt);
        dest.writeString(distributedReturningAt);
        dest.writeString(auditedAt);
        dest.writeString(phoneConfirmedAt);
        dest.writeString(usedCoupon);
        dest.writeString(rtDelay);
        dest.writeString(destinationType);
        dest.writeString(packageBulk);
        dest.writeString(createdUserId);
        dest.writeString(createdUsername);
        dest.writeString(printPickCodId);
        dest.writeString(printDeliverCodId);
        dest.writeString(printReturnCodId);
        dest.writeString(isPrintedLabel);
        dest.writeString(sentSmsPickCodId);
        dest.writeString(returnPartPackage);
        dest.writeString(downFeeType);
        dest.writeString(stationId);
        dest.writeString(currentStationId);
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
        dest.writeString(returningAt);
        dest.writeString(returnedAt);
        dest.writeString(tmpDeliveringStatus);
        dest.writeString(deliverMessage);
        dest.writeString(nthDelivered);
        dest.writeString(dateToDelayDeliver);
        dest.writeString(periodToDelayDeliver);
        dest.writeString(delayDeliverReasonCode);
        dest.writeString(reasonId);
        dest.writeString(publicDelayReasonCode);
        dest.writeString(notDeliveredReasonCode);
        dest.writeString(tmpAuditingStatus);
        dest.writeString(tmpReturningStatus);
        dest.writeString(nthReturned);
        dest.writeString(returnMessage);
        dest.writeString(delayReturnReasonCode);
        dest.writeString(periodToDelayReturn);
        dest.writeString(dateToDelayReturn);
        dest.writeString(tmpTransferToDeliverStatus);
        dest.writeString(tmpTransferToReturnStatus);
        dest.writeString(transferReturnStatus);
        dest.writeString(transferReturnAt);
        dest.writeString(acceptTransferReturnAt);
        dest.writeString(extraType);
        dest.writeString(parentId);
        dest.writeString(prePaidShip);
        dest.writeString(prePaidAmount);
        dest.writeString(returnFee);
        dest.writeString(rci);
        dest.writeString(storeFee);
        dest.writeString(coCheckNoProducts);
        dest.writeString(coCheckFee);
        dest.writeString(transportType);
        dest.writeString(codPaid);
        dest.writeString(tmpCodPaid);
        dest.writeString(value);
        dest.writeString(insurance);
        // sunDeliver and sunPick are written with writeValue between insurance and curStationId.
        // Any change here must be mirrored by the two readValue calls in the Parcel constructor.
        dest.writeValue(sunDeliver);
        dest.writeValue(sunPick);
        dest.writeString(curStationId);
        dest.writeString(curBagOrder);
        dest.writeString(transport);
        dest.writeString(weight);
        // trfSorting is the final write and pairs with the final read in the Parcel constructor.
        // New fields must be added at the same position in both methods.
        dest.writeString(trfSorting);
    }
}
