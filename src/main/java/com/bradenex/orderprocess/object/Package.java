/*
 * Package is the order record the app passes around. Its JSON constructor fills it from a server
 * order: it rewrites the customer phone to a leading 0 and pulls nested blocks (exchange source,
 * old package, Xfast shift, products, logs, feedbacks, review, causes, sessions, fee list) into
 * fields and lists. Each nested block is parsed under its own guard, so one bad block leaves the
 * rest intact. The text methods then build display strings and spans from those fields, choosing
 * labels by package_status_id and the reason-code fields, masking phone and address, and counting
 * storage time from done_at and rt_delay. The parcel constructor and writeToParcel carry a fixed
 * subset of fields and must stay in the same order.
 */
package com.bradenex.orderprocess.object;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;

import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.google.gson.Gson;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Most fields are strings kept as the server sends them: ids, "0"/"1" flags, money amounts and
 * timestamps. They start as "" so the text builders can concatenate them and call equals on them
 * directly. Fields set by the JSON helpers hold whatever those helpers return for missing keys.
 */
public class Package extends BaseObject implements Parcelable {

    /**
     * Shared static label text ("tap to see details"). Any caller can reassign it, and the change
     * affects every instance.
     */
    public static String CLICK_TO_SHOW_FULL = "Bấm xem chi tiết";

    /**
     * Line separator that every multi-line text builder here joins with. It is instance state, and
     * it is the first value both written to and read from a Parcel, so it must stay first in both
     * parcel methods.
     */
    public String END_LINE = "\n";
    /**
     * Private text reached only through getExtFees and setExtFees. The JSON ext_fees array goes
     * into the fees list instead, through parseExtFees.
     */
    private String extFees = "";
    /**
     * Unmask switches. getSecurityCustomerTelV3 returns the raw phone and getDetailAddressSecurity
     * the raw address when the matching flag is set. Both start false, so the text starts masked.
     */
    private boolean isShowFullTel = false;
    private boolean isShowFullAddress = false;
    /**
     * Read from is_fragile and bigsize by the JSON constructor. Both are parcelled as single bytes
     * at the very end of the parcel.
     */
    private boolean isFragile;
    private boolean bigsize;

    /**
     * Size in centimetres that getSizePackage formats. Neither the JSON constructor nor the parcel
     * methods set them, so they stay 0 unless a caller assigns them.
     */
    public int mLong, mWidth, mHeight;

    /**
     * Delivery-delay reason codes, matched against delay_deliver_reason_code by getReasonText
     * (status "10"), getReasonDelay and getReasonDelay2. The five WAIT_SHOP codes all produce the
     * same text.
     */
    private static final int DELAY_DELIVERING_REASON_ID_WRONG_PHONE = 1200;
    private static final int DELAY_DELIVERING_REASON_ID_BY_HOURS_MINUTE = 1201;
    private static final int DELAY_DELIVERING_REASON_ID_BY_SHOP_CHANGE_DATE = 1300;
    private static final int DELAY_DELIVERING_REASON_ID_LATE = 120;
    private static final int DELAY_DELIVERING_REASON_ID_NEXT_WORKSHIFT = 121;
    private static final int DELAY_DELIVERING_REASON_ID_COULD_NOT_CONTACT = 122;
    private static final int DELAY_DELIVERING_REASON_ID_DATE_TO_DELIVER = 123;
    private static final int DELAY_DELIVERING_REASON_ID_CHANGE_ADDRESS = 124;
    private static final int DELAY_DELIVERING_REASON_ID_WRONG_ADDRESS = 125;
    private static final int DELAY_DELIVERING_REASON_ID_WEATHER = 126;
    private static final int DELAY_DELIVERING_REASON_ID_OTHER_REASON = 127;
    private static final int DELAY_DELIVERING_REASON_ID_BY_SHOP = 128;
    private static final int DELAY_DELIVERING_REASON_ID_NOT_FOUND = 129;
    private static final int DELAY_DELIVERING_REASON_ID_WAIT_SHOP = 1210;
    private static final int DELAY_DELIVERING_REASON_ID_WAIT_SHOP_WRONG = 1211;
    private static final int DELAY_DELIVERING_REASON_ID_WAIT_SHOP_ERROR = 1212;
    private static final int DELAY_DELIVERING_REASON_ID_WAIT_SHOP_NOT_SEE = 1213;
    private static final int DELAY_DELIVERING_REASON_ID_WAIT_SHOP_OTHER = 1214;
    private static final int DELAY_DELIVERING_REASON_ID_BY_OFFICE_DELIVER = 1400;

    /**
     * Pickup-delay reason codes, matched against delay_pick_reason_code only when
     * package_status_id is "8".
     */
    private static final int DELAY_PICKING_REASON_ID_NEXT_WORKSHIFT = 100;
    private static final int DELAY_PICKING_REASON_ID_COULD_NOT_CONTACT = 101;
    private static final int DELAY_PICKING_REASON_ID_NO_GOODS = 102;
    private static final int DELAY_PICKING_REASON_ID_CHANGE_ADDRESS = 103;
    private static final int DELAY_PICKING_REASON_ID_DATE_TO_PICK = 104;
    private static final int DELAY_PICKING_REASON_ID_LATE = 105;
    private static final int DELAY_PICKING_REASON_ID_WEATHER = 106;
    private static final int DELAY_PICKING_REASON_ID_OTHER_REASON = 107;

    /**
     * Failed-pickup reason codes, matched against not_picked_reason_code only when
     * package_status_id is "7".
     */
    private static final int NOT_PICKED_REASON_ID_OUT_OF_SUPPORT = 110;
    private static final int NOT_PICKED_REASON_ID_BANNED_GOOD = 111;
    private static final int NOT_PICKED_REASON_ID_CANCEL_BY_SHOP = 112;
    private static final int NOT_PICKED_REASON_ID_OVER_NUM_DELAY = 113;
    private static final int NOT_PICKED_REASON_ID_OTHER_REASON = 114;
    private static final int NOT_PICKED_REASON_ID_CANCEL_BYSHOP_API = 115;

    /**
     * Failed-delivery reason codes, matched against not_delivered_reason_code only when
     * package_status_id is "9".
     */
    private static final int NOT_DELIVERED_REASON_ID_CUSTOMER_REFUSED = 130;
    private static final int NOT_DELIVERED_REASON_ID_COULD_NOT_CONTACT = 131;
    private static final int NOT_DELIVERED_REASON_ID_OVER_NUM_REDELIVER = 132;
    private static final int NOT_DELIVERED_REASON_ID_CANCEL_BY_SHOP = 133;
    private static final int NOT_DELIVERED_REASON_ID_OTHER_REASON = 134;
    private static final int NOT_DELIVERED_REASON_ID_CANCEL_BY_SHOP_API = 135;

    /**
     * Values of tmp_picking_status, read when package_status_id is "12". DOING produces no reason
     * text. Each value ending in 2 produces the same text as the plain value with the same name.
     */
    private static final int PICK_DOING = 0;
    private static final int PICK_DONE = 1;
    private static final int PICK_UNABLE = 2;
    private static final int PICK_DELAY = 3;
    private static final int PICK_DONE2 = 4;
    private static final int PICK_UNABLE2 = 5;
    private static final int PICK_DELAY2 = 6;

    /**
     * Values of tmp_delivering_status, read when package_status_id is "4". They pair up the same
     * way as the pick values: ALL2, APART2, UNABLE2 and DELAY2 repeat the texts of ALL, APART,
     * UNABLE and DELAY.
     */
    private static final int DELIVERING_DOING = 0;
    private static final int DELIVERING_ALL = 1;
    private static final int DELIVERING_APART = 2;
    private static final int DELIVERING_UNABLE = 3;
    private static final int DELIVERING_DELAY = 4;
    private static final int DELIVERING_ALL2 = 5;
    private static final int DELIVERING_APART2 = 6;
    private static final int DELIVERING_UNABLE2 = 7;
    private static final int DELIVERING_DELAY2 = 8;

    public String feedback_type_id = "13";

    public String id = "";
    public String shop_id = "";
    public String shop_code = "";
    public String client_id = "";
    public String other_client_id = "";
    public String client_package_no = "";
    public String client_is_cancel = "";
    public String courier_id = "";
    public String red_bill_code = "";
    public String alias = "";
    /**
     * Status code as text. getPackageStatusString maps it to a label, getReasonText picks the
     * reason table by it, and toHtmlData and toSpannable group it into three colours.
     */
    public String package_status_id = "";
    /** The status as text for display, as the server words it. */
    public String package_status_id_text = "";
    /** Fee charged when the package cannot be delivered (the "not delivered, fee collected" tag). */
    public String not_delivered_fee = "";
    public String is_express = "";
    /**
     * Starts as "0". changeFromPakage reads "0" as the customer paying shipping and every other
     * value as the shop paying.
     */
    public String is_freeship = "0";
    public String is_cancel = "";
    public String is_exported = "";
    public String is_refunded = "";
    public String is_evicted = "";
    public String is_distributed = "";
    public String area_relative = "";
    public String return_status = "";
    public String return_province_id = "";
    public String return_district_id = "";
    public String return_ward_id = "";
    public String return_street_id = "";
    public String courier_status = "";
    public String transfer_status = "";
    public String is_valid = "";
    public String need_confirm = "";
    public String customer_code = "";
    public String customer_fullname = "";
    public String customer_province_id = "";
    public String customer_province = "";
    public String customer_district_id = "";
    public String customer_district = "";
    public String customer_ward_id = "";
    public String customer_ward = "";
    public String customer_street_id = "";
    public String customer_street = "";
    /**
     * Detailed street part of the customer address. getDetailAddressSecurity masks it, and most
     * text builders print it before customer_last_address; setupDisplayText prints it after.
     */
    public String customer_first_address = "";

    public String customer_last_address = "";
    public String customer_hamlet_id = "";
    public String customer_hamlet = "";
    // Filled by the order detail's convertPackage from its PackageDTO.
    public String customer_specific_id;
    public String customer_specific;
    public String customer_corner_address;
    public String cus_avatar;
    public String property;
    /**
     * "0" for a created order; a draft carries its draft id, which the tag popup sends instead of
     * the id.
     */
    public String pkg_draft_id = "0";
    public String customer_email = "";
    /**
     * The JSON constructor rewrites it to start with 0. getCustomerTel and
     * getSecurityCustomerTelV3 build masked forms from it without changing it.
     */
    public String customer_tel = "";
    public String customer_tel_2 = "";
    public String customer_lat = "";
    public String customer_lng = "";
    public String pick_address_id = "";
    public String pick_fullname = "";
    public String pick_province_id = "";
    public String pick_province = "";

    public String pick_district_id = "";
    public String pick_district = "";
    public String pick_ward_id = "";
    public String pick_ward = "";
    public String pick_street_id = "";

    public String pick_street = "";
    public String pick_first_address = "";
    public String pick_last_address = "";
    public String pick_tel = "";
    public String pick_email = "";
    public String pick_lat = "";
    public String pick_lng = "";
    public String pick_address_id_hashed = "";
    public String package_type = "";
    public String package_type_id = "";
    public String express_type = "";
    public String ship_money = "";
    public String ship_fee_only = "";
    /**
     * Cash-on-delivery amount as text. getPickMoneyString shows "" as "0", and isPrintBlack and
     * the comparison methods read it as well.
     */
    public String pick_money = "";
    public String courier_money = "";
    public String is_pick_money = "";
    public String pick_cod_id = "";
    public String pick_cart_id = "";
    /**
     * Shift code for pickup. getShiftPick turns "1", "2" and "3" into morning, afternoon and
     * evening labels; any other value gives "".
     */
    public String pick_work_shift = "";
    public String deliver_cod_id = "";
    public String deliver_cart_id = "";
    /**
     * Delivery shift code, read the same way by getShiftDeliver. In toDetailString a value of "3"
     * also overrides the order type with the night-delivery label.
     */
    public String deliver_work_shift = "";
    public String return_cod_id = "";
    public String source = "";
    public String desc = "";
    public String message = "";
    public String private_message = "";
    public String token = "";
    public String approved_at = "";
    public String picked_at = "";
    public String delivered_at = "";
    public String transferred_at = "";
    public String accept_transfer_at = "";
    public String is_geocoded = "";
    public String verified_customer_address = "";
    public String verified_pick_address = "";
    public String pick_cod_fee = "";
    public String deliver_cod_fee = "";
    public String last_send_status_id = "";
    public String took_at = "";
    /**
     * Start point of the storage countdown. The storage-time methods count rt_delay days from it;
     * when it is empty they show the full rt_delay days instead.
     */
    public String done_at = "";
    public String canceled_at = "";
    public String distributed_picking_at = "";
    public String distributed_delivering_at = "";
    public String distributed_returning_at = "";
    public String audited_at = "";
    public String phone_confirmed_at = "";
    public String used_coupon = "";
    public String category_id = "";
    public String destination_type = "";
    public String package_bulk = "";
    public String created_user_id = "";
    public String created_username = "";
    public String DLog_pick_cod_id = "";
    public String DLog_deliver_cod_id = "";
    public String DLog_return_cod_id = "";
    public String is_DLoged_label = "";
    public String sent_sms_pick_cod_id = "";
    /**
     * "1" makes statuses "5" and "6" read as partly delivered in getPackageStatusString.
     */
    public String return_part_package = "";
    public String down_fee_type = "";
    public String station_id = "";
    public String transfer_station_id = "";
    public String distance_from_station = "";
    public String distance_from_pick_address = "";
    public String modified_user_id = "";
    public String modified_username = "";
    public String created = "";
    public String modified = "";

    public String tmp_picking_status = "";
    public String delay_pick_reason_code = "";
    public String period_to_delay_pick = "";
    public String date_to_delay_pick = "";
    public String not_picked_reason_code = "";
    public String nth_picked = "";
    public String pick_message = "";
    public String returning_at = "";
    public String returned_at = "";
    public String tmp_delivering_status = "";
    public String deliver_message = "";
    public String nth_delivered = "";
    public String date_to_delay_deliver = "";
    public String period_to_delay_deliver = "";
    public String delay_deliver_reason_code = "";
    public String reason_id = "";
    public String private_delay_reason_code = "";
    public String not_delivered_reason_code = "";
    public String tmp_auditing_status = "";
    public String tmp_returning_status = "";
    public String nth_returned = "";
    public String return_message = "";
    public String delay_return_reason_code = "";
    public String period_to_delay_return = "";
    public String date_to_delay_return = "";
    public String tmp_transfer_to_deliver_status = "";
    public String tmp_transfer_to_return_status = "";
    public String transfer_return_status = "";
    public String transfer_return_at = "";
    public String accept_transfer_return_at = "";
    public String extra_type = "";
    public String parent_id = "";
    public String pre_paid_ship = "";
    public double pre_paid_amount = 0;
    public String return_fee = "";
    public String co_check_no_products = "";
    public String co_check_fee = "";
    public String customer_tel_address = "";
    public String note = "";
    public String prediction_pick = "";
    public String prediction_deliver = "";
    // The expected pick and delivery times of an Xfast order, as the detail answer words them.
    public String predict_pick_xfast = "";
    public String predict_deliver_xfast = "";
    public String pick_cart_alias = "";
    public String deliver_cart_alias = "";
    public String restore_fee = "";
    public String status = "";
    public String weight = "";
    public String customer_address = "";
    public String pick_address = "";
    /**
     * The lists start empty, so callers can iterate them without null checks. The JSON constructor
     * only appends to them, and only logs and package_logs go through a Parcel.
     */
    public List<String> logs = new ArrayList<>();
    public List<String> package_logs = new ArrayList<>();
    /**
     * Filled from the "logs" array through parseLogsObject, then sorted newest first by the
     * constructor.
     */
    public List<PackageLogDetail> logDetails = new ArrayList<>();
    public List<Feedback> packageFeedbacks = new ArrayList<>();
    public ArrayList<Product> productList = new ArrayList<>();
    public ArrayList<CouponPackage> coupon = new ArrayList<>();
    public List<SessionObj> sessionObjs = new ArrayList<>();

    public String content = "";
    public String delivery_shift = "";
    public String delivery_date = "";
    public String pick_shift = "";
    public String pick_date = "";
    public String return_shift = "";
    public String return_date = "";
    public String order = "";
    public boolean label_night = false;
    public boolean label_sunday = false;
    public double store_fee = 0;
    /**
     * Storage days as text, "0" by default. Several storage methods pass it through
     * Integer.valueOf, which throws NumberFormatException on "" or non-digit text, so those
     * methods need it numeric.
     */
    public String rt_delay = "0";
    /**
     * Extra storage days picked for an extension. The getTimeExtendSaveStoreNew methods add it to
     * rt_delay; the JSON constructor never sets it, but it is parcelled.
     */
    public int rt_delay_extend = 0;
    /**
     * Each entry comes from one element of the JSON "Causes" array, with the comment from that
     * element's ReviewsCause when present.
     */
    public ArrayList<Cause> causes = new ArrayList<>();
    public String transport = "";
    public String transport_check = "";
    public int discount_amount = 0;
    public String used_coupon_message = "";
    /**
     * Set by the JSON constructor from include_vat: true for every value except exactly "0".
     */
    public boolean showVat = false;
    /**
     * The JSON constructor defaults both to "0" when the key is missing. getFeeShipRoot subtracts
     * insurance from ship_money.
     */
    public String insurance = "", msg_tet = "";
    /**
     * Declared goods value, read from the JSON key "value" with "0" as default. ishightValue and
     * isPrintBlack compare it against money thresholds.
     */
    public String packageValue = "";
    /**
     * A non-empty value marks a delay waiting on the shop. The constructor then sets
     * isDelayByShop, and getTimeDelayRemain counts down to it.
     */
    public String delay_wait_fb_time = "";
    public String dest_station_name = "";
    // The print label's fields, which PackagePrintModel.mapToPackage fills in.
    public String regionDeliveryType = "";
    public boolean isSorting = false;
    public boolean isShopBrand = false;
    public String shelfName = "";
    /**
     * -1 when the JSON has no type_id. isOPM tests for 6 and isConnectPoint for 11.
     */
    public int type_id = -1;
    // The operator order list's row: the customer's report that he did not receive the order (and
    // when), and the redelivery request he sent.
    public String ightk_reason = "";
    public String ightk_reason_created = "";
    public IssueReDeliver issueReDeliver = new IssueReDeliver();
    /**
     * Tag ids as strings. isPickForShop and isPrintBlack test membership; the JSON constructor
     * does not fill this list and it is not parcelled.
     */
    public ArrayList<String> tags = new ArrayList<>();
    public ArrayList<SizeItemModel> listSizeProduct = new ArrayList<>();
    public double tip_cod = 0;
    public double final_ship_fee = 0;
    public boolean isSelect = false;
    public String shop_name = "";
    public boolean vip = false;
    /**
     * Not parcelled, so an unparcelled copy has no logo.
     */
    public Bitmap shopLogo = null;
    public String action = "";
    public boolean isPackageChoosing = false;
    public String labelComponentsAppear = "";
    public String currentStationId = "";
    /**
     * Alias, order part and id from the JSON old_package block. oldOrder is the last dot-separated
     * part of oldPkgAlias.
     */
    public String oldPkgAlias = "";
    public String oldOrder = "";
    public String oldPkgId = "";
    public String shop_type = "";
    public boolean isDelayByShop = false;
    public int is_f_packge = 0;
    public boolean isPrinted = false;
    /**
     * is_xfast equal to 1 marks an Xfast order (isXFAST). The JSON constructor lets later sources
     * override earlier ones; see the PackagesExtend, pick_option and top-level reads.
     */
    public int is_xfast = 0, is_economy = 0;
    public String title_pre_pay_ment = "", sub_title_pre_pay_ment = "";
    /**
     * Alias and id of the exchange source, taken from the src_package_exchange block. They stay ""
     * without that block.
     */
    public String old_package_alias = "", old_package_id = "";
    public String exchange_type = "";
    public String insurancePrice = "";
    public double prepayment = 0;
    /**
     * One FeeObj per element of the JSON ext_fees array, appended by parseExtFees.
     */
    public List<FeeObj> fees = new ArrayList<>();
    /**
     * Items of the JSON "details" array, appended by parseDetailsJson at the end of the JSON
     * constructor.
     */
    public ArrayList<Product> productOnlyMoney = new ArrayList<>();
    public ArrayList<Product> productDraftList = new ArrayList<>();
    public String updateWeightPackage = "";
    /**
     * These nested objects start non-null, so callers can read them before any JSON is parsed. The
     * JSON constructor replaces pickOption and shiftXFastObj only when their keys exist.
     */
    public PickOption pickOption = new PickOption();
    public ShiftXFastObj shiftXFastObj = new ShiftXFastObj();
    public PointOrderObj pointOrderObj = new PointOrderObj();
    public IssuePackageRefund issuePackageRefund = new IssuePackageRefund();
    /**
     * Stays null unless the JSON has a non-null "Review". If Review is an array, its last element
     * wins.
     */
    public Cause review;
    // The order manager's feed row (api/v1/feed/list): the customer's name as the feed gives it,
    // the chat channel the row opens (origin_id), when the feed item was made, and a draft's or an
    // ecom order's own fields.
    public String customer_name = "";
    public String origin_id = "";
    public String feed_created = "";
    public boolean is_draft = false;
    public int draft_id = 0;
    public boolean is_ecom = false;
    public String order_status = "";
    /** The pickup session (BBS) a session row shows; null on every other row. */
    public ExtraDataBBSModel extraBBS;
    /** Set once the row has appended the chat's last message to logDetails. */
    public boolean isAddedMsg = false;

    /**
     * Builds an order whose every field keeps its initializer, without any JSON.
     */
    public Package() {
    }

    public boolean isBigsize() {
        return bigsize;
    }

    public void setBigsize(boolean bigsize) {
        this.bigsize = bigsize;
    }

    /** Set on the pillar's screens once the package has been weighed and measured there. */
    private boolean scanPillar = false;

    public boolean isScanPillar() {
        return scanPillar;
    }

    public void setScanPillar(boolean scanPillar) {
        this.scanPillar = scanPillar;
    }

    /** The overview image that the pillar's scale sends for the package. */
    public Bitmap bitmapScanPillar = null;

    /** The shipping fee of the package once the pillar has measured it (ship money of its prepaid entry). */
    private String moneyPillar;

    public String getMoneyPillar() {
        return moneyPillar;
    }

    public void setMoneyPillar(String moneyPillar) {
        this.moneyPillar = moneyPillar;
    }

    /** The print cipher of the order, fetched before its label is printed. */
    public String cipher;

    /** The label's print fields, filled from the order detail for the pillar's label. */
    public PrintPackageInfo printInfo;

    /**
     * Package object can create from JsonObject
     *
     * @param jsonObject : Object json data
     */
    public Package(JSONObject jsonObject) {
        // The base class keeps the JSON, and every getXFromJsonObj call below reads from it. The
        // text builders test the inherited jsonObject for null and return the "no results found"
        // text when it is null.
        super(jsonObject);
        this.id = getStringFromJsonObj("id");
        this.shop_id = getStringFromJsonObj("shop_id");
        this.shop_code = getStringFromJsonObj("shop_code");
        this.client_id = getStringFromJsonObj("client_id");
        this.other_client_id = getStringFromJsonObj("other_client_id");
        this.client_package_no = getStringFromJsonObj("client_package_no");
        this.client_is_cancel = getStringFromJsonObj("client_is_cancel");
        this.courier_id = getStringFromJsonObj("courier_id");
        this.red_bill_code = getStringFromJsonObj("red_bill_code");
        // "order" is read here and again further down. The later read assigns the same key, so the
        // value is unchanged.
        this.order = getStringFromJsonObj("order");
        this.alias = getStringFromJsonObj("alias");
        this.package_status_id = getStringFromJsonObj("package_status_id");
        this.package_status_id_text = getStringFromJsonObj("package_status_id_text");
        this.not_delivered_fee = getStringFromJsonObj("not_delivered_fee");
        this.is_express = getStringFromJsonObj("is_express");
        this.is_freeship = getStringFromJsonObj("is_freeship");
        this.is_cancel = getStringFromJsonObj("is_cancel");
        this.is_exported = getStringFromJsonObj("is_exported");
        this.is_refunded = getStringFromJsonObj("is_refunded");
        this.is_evicted = getStringFromJsonObj("is_evicted");
        this.is_distributed = getStringFromJsonObj("is_distributed");
        this.area_relative = getStringFromJsonObj("area_relative");
        this.return_status = getStringFromJsonObj("return_status");
        this.return_province_id = getStringFromJsonObj("return_province_id");
        this.return_district_id = getStringFromJsonObj("return_district_id");
        this.return_ward_id = getStringFromJsonObj("return_ward_id");
        this.return_street_id = getStringFromJsonObj("return_street_id");
        this.courier_status = getStringFromJsonObj("courier_status");
        this.transfer_status = getStringFromJsonObj("transfer_status");
        this.is_valid = getStringFromJsonObj("is_valid");
        this.need_confirm = getStringFromJsonObj("need_confirm");
        this.customer_code = getStringFromJsonObj("customer_code");
        this.customer_fullname = getStringFromJsonObj("customer_fullname");
        this.customer_province_id = getStringFromJsonObj("customer_province_id");
        this.customer_province = getStringFromJsonObj("customer_province");
        this.customer_district_id = getStringFromJsonObj("customer_district_id");
        this.customer_district = getStringFromJsonObj("customer_district");
        this.customer_ward_id = getStringFromJsonObj("customer_ward_id");
        this.customer_ward = getStringFromJsonObj("customer_ward");
        this.customer_street_id = getStringFromJsonObj("customer_street_id");
        this.customer_street = getStringFromJsonObj("customer_street");
        this.customer_first_address = getStringFromJsonObj("customer_first_address");
        this.customer_last_address = getStringFromJsonObj("customer_last_address");
        this.customer_hamlet_id = getStringFromJsonObj("customer_hamlet_id");
        this.customer_hamlet = getStringFromJsonObj("customer_hamlet");
        // Read as a double, unlike most money fields here, which stay strings.
        this.prepayment = getDoubleFromJsonObj("prepayment");
        // The fee array is parsed only when the key holds data. parseExtFees appends one FeeObj
        // per array element.
        if (isExistDataByKey("ext_fees")) {
            parseExtFees("ext_fees");
        }

        this.exchange_type = getStringFromJsonObj("exchange_type");
        // Without this block, old_package_alias and old_package_id keep "". The old_package block
        // further down fills a different pair of fields.
        if (jsonObject.has("src_package_exchange")) {
            JSONObject src_package_exchange = getJsonObjectFromJsonObj("src_package_exchange");
            this.old_package_alias = getStringFromJsonObj("package_alias", src_package_exchange);
            this.old_package_id = getStringFromJsonObj("package_id", src_package_exchange);
        }

        this.customer_email = getStringFromJsonObj("customer_email");
        this.customer_tel = getStringFromJsonObj("customer_tel");
        // A number longer than two characters is rewritten to start with 0. A "+" is dropped, a
        // leading 84 becomes 0, and any other first digit gets a 0 in front. For example,
        // +84901234567 becomes 84901234567 and then 0901234567, and 901234567 becomes 0901234567.
        // Shorter values stay as read.
        if (this.customer_tel.length() > 2) {
            // Replace +
            if (this.customer_tel.contains("+")) {
                this.customer_tel = this.customer_tel.replace("+", "");
            }
            if (this.customer_tel.substring(0, 2).equals("84")) {
                this.customer_tel = "0" + this.customer_tel.substring(2, this.customer_tel.length());
            } else {
                if (!this.customer_tel.substring(0, 1).equals("0")) {
                    this.customer_tel = "0" + this.customer_tel;
                }
            }
        }

        this.customer_tel_2 = getStringFromJsonObj("customer_tel_2");
        this.customer_lat = getStringFromJsonObj("customer_lat");
        this.customer_lng = getStringFromJsonObj("customer_lng");
        this.pick_address_id = getStringFromJsonObj("pick_address_id");
        this.pick_fullname = getStringFromJsonObj("pick_fullname");
        this.pick_province_id = getStringFromJsonObj("pick_province_id");
        this.pick_province = getStringFromJsonObj("pick_province");
        this.pick_district_id = getStringFromJsonObj("pick_district_id");
        this.pick_district = getStringFromJsonObj("pick_district");
        this.pick_ward_id = getStringFromJsonObj("pick_ward_id");
        this.pick_ward = getStringFromJsonObj("pick_ward");
        this.pick_street_id = getStringFromJsonObj("pick_street_id");
        this.pick_street = getStringFromJsonObj("pick_street");
        this.pick_first_address = getStringFromJsonObj("pick_first_address");
        this.pick_last_address = getStringFromJsonObj("pick_last_address");
        this.pick_tel = getStringFromJsonObj("pick_tel");
        this.pick_email = getStringFromJsonObj("pick_email");
        this.pick_lat = getStringFromJsonObj("pick_lat");
        this.pick_lng = getStringFromJsonObj("pick_lng");
        this.pick_address_id_hashed = getStringFromJsonObj("pick_address_id_hashed");
        this.package_type = getStringFromJsonObj("package_type");
        this.package_type_id = getStringFromJsonObj("package_type_id");
        this.express_type = getStringFromJsonObj("express_type");
        this.ship_money = getStringFromJsonObj("ship_money");
        this.ship_fee_only = getStringFromJsonObj("ship_fee_only");
        this.pick_money = getStringFromJsonObj("pick_money");
        this.courier_money = getStringFromJsonObj("courier_money");
        this.is_pick_money = getStringFromJsonObj("is_pick_money");
        this.pick_cod_id = getStringFromJsonObj("pick_cod_id");
        this.pick_cart_id = getStringFromJsonObj("pick_cart_id");
        this.pick_work_shift = getStringFromJsonObj("pick_work_shift");
        this.deliver_cod_id = getStringFromJsonObj("deliver_cod_id");
        this.deliver_cart_id = getStringFromJsonObj("deliver_cart_id");
        this.deliver_work_shift = getStringFromJsonObj("deliver_work_shift");
        this.return_cod_id = getStringFromJsonObj("return_cod_id");
        this.source = getStringFromJsonObj("source");
        this.desc = getStringFromJsonObj("desc");
        this.message = getStringFromJsonObj("message");
        this.private_message = getStringFromJsonObj("private_message");
        this.token = getStringFromJsonObj("token");
        this.approved_at = getStringFromJsonObj("approved_at");
        this.picked_at = getStringFromJsonObj("picked_at");
        this.delivered_at = getStringFromJsonObj("delivered_at");
        this.transferred_at = getStringFromJsonObj("transferred_at");
        this.accept_transfer_at = getStringFromJsonObj("accept_transfer_at");
        this.is_geocoded = getStringFromJsonObj("is_geocoded");
        this.verified_customer_address = getStringFromJsonObj("verified_customer_address");
        this.verified_pick_address = getStringFromJsonObj("verified_pick_address");
        this.pick_cod_fee = getStringFromJsonObj("pick_cod_fee");
        this.deliver_cod_fee = getStringFromJsonObj("deliver_cod_fee");
        this.last_send_status_id = getStringFromJsonObj("last_send_status_id");
        this.took_at = getStringFromJsonObj("took_at");
        this.done_at = getStringFromJsonObj("done_at");
        this.canceled_at = getStringFromJsonObj("canceled_at");
        this.distributed_picking_at = getStringFromJsonObj("distributed_picking_at");
        this.distributed_delivering_at = getStringFromJsonObj("distributed_delivering_at");
        this.distributed_returning_at = getStringFromJsonObj("distributed_returning_at");
        this.audited_at = getStringFromJsonObj("audited_at");
        this.phone_confirmed_at = getStringFromJsonObj("phone_confirmed_at");
        this.used_coupon = getStringFromJsonObj("used_coupon");
        this.discount_amount = getIntFromJsonObj("discount_amount");
        this.used_coupon_message = getStringFromJsonObj("used_coupon_message");
        this.used_coupon = "0";
        this.category_id = getStringFromJsonObj("category_id");
        this.destination_type = getStringFromJsonObj("destination_type");
        this.package_bulk = getStringFromJsonObj("package_bulk");
        this.created_user_id = getStringFromJsonObj("created_user_id");
        this.created_username = getStringFromJsonObj("created_username");
        this.DLog_pick_cod_id = getStringFromJsonObj("DLog_pick_cod_id");
        this.DLog_deliver_cod_id = getStringFromJsonObj("DLog_deliver_cod_id");
        this.DLog_return_cod_id = getStringFromJsonObj("DLog_return_cod_id");
        this.is_DLoged_label = getStringFromJsonObj("is_DLoged_label");
        this.sent_sms_pick_cod_id = getStringFromJsonObj("sent_sms_pick_cod_id");
        this.return_part_package = getStringFromJsonObj("return_part_package");
        this.down_fee_type = getStringFromJsonObj("down_fee_type");
        this.station_id = getStringFromJsonObj("station_id");
        this.transfer_station_id = getStringFromJsonObj("transfer_station_id");
        this.distance_from_station = getStringFromJsonObj("distance_from_station");
        this.distance_from_pick_address = getStringFromJsonObj("distance_from_pick_address");
        this.modified_user_id = getStringFromJsonObj("modified_user_id");
        this.modified_username = getStringFromJsonObj("modified_username");
        this.created = getStringFromJsonObj("created");
        this.modified = getStringFromJsonObj("modified");

        this.tmp_picking_status = getStringFromJsonObj("tmp_picking_status");
        this.delay_pick_reason_code = getStringFromJsonObj("delay_pick_reason_code");
        this.period_to_delay_pick = getStringFromJsonObj("period_to_delay_pick");
        this.date_to_delay_pick = getStringFromJsonObj("date_to_delay_pick");
        this.not_picked_reason_code = getStringFromJsonObj("not_picked_reason_code");
        this.nth_picked = getStringFromJsonObj("nth_picked");
        this.pick_message = getStringFromJsonObj("pick_message");
        this.returning_at = getStringFromJsonObj("returning_at");
        this.returned_at = getStringFromJsonObj("returned_at");
        this.tmp_delivering_status = getStringFromJsonObj("tmp_delivering_status");
        this.deliver_message = getStringFromJsonObj("deliver_message");
        this.nth_delivered = getStringFromJsonObj("nth_delivered");
        this.date_to_delay_deliver = getStringFromJsonObj("date_to_delay_deliver");
        this.period_to_delay_deliver = getStringFromJsonObj("period_to_delay_deliver");
        this.delay_deliver_reason_code = getStringFromJsonObj("delay_deliver_reason_code");
        this.reason_id = getStringFromJsonObj("reason_id");
        this.private_delay_reason_code = getStringFromJsonObj("private_delay_reason_code");
        this.not_delivered_reason_code = getStringFromJsonObj("not_delivered_reason_code");
        this.tmp_auditing_status = getStringFromJsonObj("tmp_auditing_status");
        this.tmp_returning_status = getStringFromJsonObj("tmp_returning_status");
        this.nth_returned = getStringFromJsonObj("nth_returned");
        this.return_message = getStringFromJsonObj("return_message");
        this.delay_return_reason_code = getStringFromJsonObj("delay_return_reason_code");
        this.period_to_delay_return = getStringFromJsonObj("period_to_delay_return");
        this.date_to_delay_return = getStringFromJsonObj("date_to_delay_return");
        this.tmp_transfer_to_deliver_status = getStringFromJsonObj("tmp_transfer_to_deliver_status");
        this.tmp_transfer_to_return_status = getStringFromJsonObj("tmp_transfer_to_return_status");
        this.transfer_return_status = getStringFromJsonObj("transfer_return_status");
        this.transfer_return_at = getStringFromJsonObj("transfer_return_at");
        this.accept_transfer_return_at = getStringFromJsonObj("accept_transfer_return_at");
        this.extra_type = getStringFromJsonObj("extra_type");
        this.parent_id = getStringFromJsonObj("parent_id");
        this.pre_paid_ship = getStringFromJsonObj("pre_paid_ship");
        this.pre_paid_amount = getDoubleFromJsonObj("pre_paid_amount");
        this.return_fee = getStringFromJsonObj("return_fee");
        this.co_check_no_products = getStringFromJsonObj("co_check_no_products");
        this.co_check_fee = getStringFromJsonObj("co_check_fee");
        this.customer_tel_address = getStringFromJsonObj("customer_tel_address");
        this.note = getStringFromJsonObj("note");
        this.order = getStringFromJsonObj("order");
        this.customer_address = getStringFromJsonObj("customer_address");
        this.pick_address = getStringFromJsonObj("pick_address");
        this.weight = getStringFromJsonObj("weight");
        this.deliver_cart_alias = getStringFromJsonObj("deliver_cart_alias");
        this.status = getStringFromJsonObj("status");
        this.prediction_pick = getStringFromJsonObj("prediction_pick");
        this.prediction_deliver = getStringFromJsonObj("prediction_deliver");
        this.predict_pick_xfast = getStringFromJsonObj("predict_pick_xfast");
        this.predict_deliver_xfast = getStringFromJsonObj("predict_deliver_xfast");
        this.tip_cod = getDoubleFromJsonObj("tip_cod");

        this.delay_wait_fb_time = getStringFromJsonObj("delay_wait_fb_time");
        this.ightk_reason = getStringFromJsonObj("ightk_reason");
        this.ightk_reason_created = getStringFromJsonObj("ightk_reason_created");
        this.customer_name = getStringFromJsonObj("customer_name");
        this.cus_avatar = getStringFromJsonObj("cus_avatar");
        this.origin_id = getStringFromJsonObj("origin_id");
        this.feed_created = getStringFromJsonObj("feed_created");
        // Feed-row flags for drafts and ecom orders. draft_id is the number getDraftOrderAddress
        // passes on.
        this.is_draft = getBooleanFromJsonObj("is_draft");
        this.draft_id = getIntFromJsonObj("draft_id");
        this.is_ecom = getBooleanFromJsonObj("is_ecom");
        this.order_status = getStringFromJsonObj("order_status");
        // extraBBS is built with Gson from the block's JSON text only when the block exists. So
        // isSession stays false on ordinary order rows.
        JSONObject extraBBSObject = getJsonObjectFromJsonObj("extraBBS");
        if (extraBBSObject != null) {
            this.extraBBS = new Gson().fromJson(extraBBSObject.toString(), ExtraDataBBSModel.class);
        }
        // IssueReDeliver is rebuilt from the lookup on every parse, replacing the default
        // instance, whether or not the key is present.
        this.issueReDeliver = new IssueReDeliver(getJsonObjectFromJsonObj("IssueReDeliver"));
        this.property = getStringFromJsonObj("property");
        this.type_id = getIntFromJsonObj("type_id", -1);
        // Any non-empty wait time marks the order as delayed by the shop. An empty one leaves the
        // flag false.
        if (!this.delay_wait_fb_time.isEmpty()) {
            this.isDelayByShop = true;
        }
        this.restore_fee = getStringFromJsonObj("restore_fee");
        this.label_night = getBooleanFromJsonObj("label_night");
        this.label_sunday = getBooleanFromJsonObj("label_sunday");

        this.dest_station_name = getStringFromJsonObj("dest_station_name");
        // Only the exact text "0" turns VAT display off. Every other value, including an empty
        // one, turns it on.
        this.showVat = !getStringFromJsonObj("include_vat").equals("0");
        this.is_f_packge = getIntFromJsonObj("is_f_package");
        this.packageValue = getStringFromJsonObj("value", "0");

        this.final_ship_fee = getDoubleFromJsonObj("final_ship_fee");
        this.insurance = getStringFromJsonObj("insurance", "0");
        this.msg_tet = getStringFromJsonObj("msg_tet");
        this.currentStationId = getStringFromJsonObj("cur_station_id");
        this.isFragile = getBooleanFromJsonObj("is_fragile");
        this.bigsize = getBooleanFromJsonObj("bigsize");
        // The old alias is split on dots and its last part kept: "A.B.123" gives oldOrder "123".
        // An alias without a dot is kept whole, and an empty alias leaves oldOrder "".
        JSONObject oldPackageObject = getJsonObjectFromJsonObj("old_package");
        if (oldPackageObject != null) {
            this.oldPkgAlias = getStringFromJsonObj("alias", oldPackageObject);
            if (!StringUtils.isEmpty(oldPkgAlias)) {
                String[] parts = oldPkgAlias.split("\\.");
                this.oldOrder = parts[parts.length - 1];
            }
            this.oldPkgId = getStringFromJsonObj("id", oldPackageObject);
        }

        // XPackage replaces the default ShiftXFastObj only when the key exists.
        if (jsonObject.has("XPackage")) {
            shiftXFastObj = new ShiftXFastObj(getJSONObjectFromJSON("XPackage", jsonObject));
        }
        // Each list block below has its own try, so a malformed block stops only its own loop and
        // the rest of the parse goes on. Entries added before the failure stay in the list. Here
        // each element's action_detail text goes into package_logs.
        try {
            if (jsonObject.has("package_logs") && !jsonObject.isNull("package_logs")) {
                for (int i = 0; i < jsonObject.getJSONArray("package_logs").length(); i++) {
                    JSONObject temp = jsonObject.getJSONArray("package_logs").getJSONObject(i);
                    this.package_logs.add(temp.getString("action_detail"));
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        // Each element of "logs" goes through parseLogsObject, which skips elements without a
        // PackageLog entry.
        try {
            if (jsonObject.has("logs") && !jsonObject.isNull("logs")) {
                JSONArray logsJSON = jsonObject.getJSONArray("logs");

                int sizeLog = logsJSON.length();
                for (int i = 0; i < sizeLog; i++) {
                    JSONObject temp = logsJSON.getJSONObject(i);

                    parseLogsObject(temp);
                }

                // Comparing o2 to o1 sorts by the created text in descending order, so index 0
                // holds the largest value. That matches newest first for zero-padded year-first
                // timestamps. It compares text, not parsed dates.
                Collections.sort(logDetails, new Comparator<PackageLogDetail>() {
                    @Override
                    public int compare(PackageLogDetail o1, PackageLogDetail o2) {
                        return o2.created.compareTo(o1.created);
                    }
                });
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        // Only elements with a non-null "Feedback" object become Feedback entries. Other elements
        // are skipped without failing the loop.
        try {
            if (jsonObject.has("Feedbacks") && !jsonObject.isNull("Feedbacks")) {
                JSONArray logsJSON = jsonObject.getJSONArray("Feedbacks");

                int sizeLog = logsJSON.length();
                for (int i = 0; i < sizeLog; i++) {
                    JSONObject temp = logsJSON.getJSONObject(i);

                    if (temp.has("Feedback") && !temp.isNull("Feedback")) {
                        JSONObject jsonObjectPk = temp.getJSONObject("Feedback");

                        Feedback feedback = new Feedback(jsonObjectPk);
                        packageFeedbacks.add(feedback);
                    }
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        this.store_fee = getDoubleFromJsonObj("store_fee");
        this.transport = getStringFromJsonObj("transport");
        this.rt_delay = getStringFromJsonObj("rt_delay");

        // Review may come as an array or as one object. For an array, each element replaces review
        // in turn, so the last one wins. For an object, that object is used. An empty array leaves
        // review null.
        try {
            if (jsonObject.has("Review") && !jsonObject.isNull("Review")) {
                if (jsonObject.get("Review") instanceof JSONArray) {
                    JSONArray jaReview = jsonObject.getJSONArray("Review");
                    if (jaReview != null && jaReview instanceof JSONArray) {
                        for (int i = 0; i < jaReview.length(); i++) {
                            JSONObject joReview = jaReview.getJSONObject(i);
                            this.review = new Cause(joReview);
                        }
                    }
                }
                if (jsonObject.get("Review") instanceof JSONObject) {
                    this.review = new Cause(jsonObject.getJSONObject("Review"));
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        // Each element must wrap its data in "Cause". A missing Cause throws and ends the loop,
        // keeping the causes already added. When ReviewsCause is present, its comment is copied
        // onto the cause.
        try {
            if (jsonObject.has("Causes") && !jsonObject.isNull("Causes")) {
                JSONArray jaCauses = jsonObject.getJSONArray("Causes");
                if (jaCauses != null && jaCauses instanceof JSONArray) {
                    for (int i = 0; i < jaCauses.length(); i++) {
                        JSONObject joCause = jaCauses.getJSONObject(i);
                        Cause cause = new Cause(joCause.getJSONObject("Cause"));
                        if (joCause.has("ReviewsCause")) {
                            PackageReview.Review reviewsCause = new PackageReview.Review(joCause.getJSONObject("ReviewsCause"));
                            cause.comment = reviewsCause.getComment();
                        }
                        causes.add(cause);
                    }
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        // Each PkgSession element becomes a SessionObj. Nothing is added when the lookup gives
        // null.
        JSONArray jsonArray = getJsonArrayFromJsonObj("PkgSession");

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                sessionObjs.add(new SessionObj(getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
            }
        }
        // The top-level is_economy is read first. A PackagesExpand block that has its own
        // is_economy then overrides it.
        this.is_economy = getIntFromJsonObj("is_economy");
        if (jsonObject.has("PackagesExpand") && !jsonObject.isNull("PackagesExpand")) {
            JSONObject jsonObjectPe = getJSONObjectFromJSON("PackagesExpand", jsonObject);
            if (jsonObjectPe != null) {
                if (jsonObjectPe.has("is_economy")) {
                    this.is_economy = getIntFromJsonObj("is_economy", jsonObjectPe);
                }
            }
        }
        this.title_pre_pay_ment = getStringFromJsonObj("title_pre_pay_ment");
        this.sub_title_pre_pay_ment = getStringFromJsonObj("sub_title_pre_pay_ment");
        // is_xfast can come from three places, read in this order: PackagesExtend, then
        // pick_option, then a non-null top-level key. The last one present wins. For example,
        // PackagesExtend 0 with top-level 1 gives 1.
        if (jsonObject.has("PackagesExtend")) {
            JSONObject jsonObjectPe = getJsonObjectFromJsonObj("PackagesExtend");
            if (jsonObjectPe != null) {
                if (jsonObjectPe.has("is_xfast")) {
                    this.is_xfast = getIntFromJsonObj("is_xfast", jsonObjectPe);
                }
            }
        }
        // pickOption is built from the same block that is then checked for is_xfast. Without the
        // key, the default PickOption stays.
        if (jsonObject.has("pick_option")) {
            this.pickOption = new PickOption(getJsonObjectFromJsonObj("pick_option"));
            JSONObject jsonObjectPickOption = getJsonObjectFromJsonObj("pick_option");
            if (jsonObjectPickOption != null) {
                if (jsonObjectPickOption.has("is_xfast")) {
                    this.is_xfast = getIntFromJsonObj("is_xfast", jsonObjectPickOption);
                }
            }
        }
        if (jsonObject.has("is_xfast") && !jsonObject.isNull("is_xfast")) {
            this.is_xfast = getIntFromJsonObj("is_xfast");
        }

        //Add products
        try {
            if (jsonObject.has("product") && !jsonObject.isNull("product")) {
                JSONArray jaProduct = jsonObject.getJSONArray("product");
                if (jaProduct != null && jaProduct instanceof JSONArray) {
                    for (int i = 0; i < jaProduct.length(); i++) {
                        JSONObject joProduct = jaProduct.getJSONObject(i);
                        Product product = new Product(joProduct);
                        this.productList.add(product);
                    }
                }
            }
            if (jsonObject.has("Order") && !jsonObject.isNull("Order")) {
                JSONArray jaProduct = jsonObject.getJSONArray("Order");
                if (jaProduct != null && jaProduct instanceof JSONArray) {
                    for (int i = 0; i < jaProduct.length(); i++) {
                        JSONObject joProduct = jaProduct.getJSONObject(i);
                        Product product = new Product(joProduct);
                        this.productList.add(product);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs last, appending the "details" items to productOnlyMoney.
        parseDetailsJson();
    }

    /**
     * Extra fees under the key: an array of fee objects, each added to fees.
     */
    public void parseExtFees(String json) {
        JSONArray jsonArray = getJsonArrayFromJsonObj(json);
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                fees.add(new FeeObj(getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
            }
        }
    }

    /**
     * One element of "logs": the entry wrapped under "PackageLog" becomes a log detail.
     */
    public void parseLogsObject(JSONObject temp) throws Exception {
        // Elements whose PackageLog is missing or null are skipped. If PackageLog is not an
        // object, getJSONObject throws to the caller, whose try ends the log loop.
        if (temp.has("PackageLog") && !temp.isNull("PackageLog")) {
            JSONObject jsonObjectPk = temp.getJSONObject("PackageLog");
            logDetails.add(new PackageLogDetail(jsonObjectPk));
        }
    }

    /**
     * The "details" array (the items of an only-money order) goes to productOnlyMoney.
     */
    public void parseDetailsJson() {
        // Appends on each call, so a second call duplicates the items. Nothing is added when the
        // lookup gives null.
        JSONArray jaDetails = getJsonArrayFromJsonObj("details");
        if (jaDetails != null) {
            for (int i = 0; i < jaDetails.length(); i++) {
                productOnlyMoney.add(new Product(getJSONObjectInJSONArrayAtIndex(i, jaDetails)));
            }
        }
    }

    /**
     * True when the text is a JSON object (not an array, a plain value or empty).
     */
    public boolean isJsonObjectValid(String json) {
        // Null and "" return false before any parsing. Otherwise the org.json object parser
        // decides: "{}" is true, while "[1]" and "abc" are false.
        if (TextUtils.isEmpty(json)) return false;
        try {
            new JSONObject(json);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean getFragile() {
        return isFragile;
    }

    /**
     * Returns this so calls can be chained.
     */
    public Package setFragile(boolean isFragile) {
        this.isFragile = isFragile;
        return this;
    }

    /**
     * Builds three lines: alias, then "name - phone", then "first address, last address". With no
     * base JSON it returns the "no results found" text.
     */
    public String toPrintString() {
        if (jsonObject == null) {
            return "Không tìm thấy kết quả nào";
        }
        return this.alias + END_LINE +
                this.customer_fullname + " - " +
                this.customer_tel + END_LINE +
                this.customer_first_address + ", " +
                this.customer_last_address;
    }

    /**
     * Like toPrintString, but a non-empty customer_tel_2 follows the first phone after a comma, as
     * in "0901234567,0907654321".
     */
    public String toShortString() {
        if (jsonObject == null) {
            return "Không tìm thấy kết quả nào";
        }
        String s = this.customer_tel;
        if (!this.customer_tel_2.equals("")) s = s + "," + this.customer_tel_2;
        return this.alias + END_LINE +
                this.customer_fullname + " - " + s + END_LINE +
                this.customer_first_address + ", " +
                this.customer_last_address;
    }

    /**
     * The alias span runs from 0 because toShortString starts with the alias. The name and phone
     * spans sit at the first place each text occurs. The length checks keep an empty name or
     * phone, whose indexOf gives 0, from getting a span.
     */
    public Spannable toShortSpannable() {
        if (jsonObject == null) {
            return new SpannableString("Không tìm thấy kết quả nào");
        }
        String s = toShortString();
        Spannable spannable = new SpannableString(s);
        int pos0 = s.indexOf(this.customer_fullname);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#00904A")), 0, this.alias.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (this.customer_fullname.length() > 0)
            spannable.setSpan(new ForegroundColorSpan(Color.BLACK), pos0, pos0 + this.customer_fullname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (this.customer_tel.length() > 0) {
            int pos = s.indexOf(customer_tel);
            spannable.setSpan(new ForegroundColorSpan(Color.BLACK), pos, pos + this.customer_tel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Builds HTML lines for name, phone and address, plus a status row when the status label is
     * longer than two characters. Labels for known codes and for a cancelled order always are,
     * while an unmapped short code such as "14" drops the row. A non-zero tip_cod adds a red
     * italic line with the formatted amount.
     */
    public String toHtmlData() {
        if (jsonObject == null) {
            return "Không tìm thấy kết quả nào";
        }
        String trangthai = getPackageStatusString();
        String s;
        if (trangthai.length() > 2) {
            String color = "#000000";

            // Status colours: "-1", "7", "11" and "9" are brown; "1", "2", "8" and "12" are
            // orange; "5" and "6" are green; anything else stays black.
            if (this.package_status_id.equals("-1") || this.package_status_id.equals("7") || this.package_status_id.equals("11") || this.package_status_id.equals("9"))
                color = "#A38671";
            else if (this.package_status_id.equals("1") || this.package_status_id.equals("2") || this.package_status_id.equals("8") || this.package_status_id.equals("12"))
                color = "#EF8822";
            else if (this.package_status_id.equals("5") || this.package_status_id.equals("6"))
                color = "#00904A";

            s = "<font color='#000000'><b>Tên:</b> " + this.customer_fullname +
                    "<br/><b> SĐT: </b> " +
                    this.customer_tel + "<br/>" +
                    "<b>Địa chỉ:</b> " + customer_first_address + " " + customer_last_address + "<br/>" +
                    "<b>Trạng thái: </b></font><font color='" + color + "'>" + trangthai + "</font>";
        } else {
            s = "<font color='#000000'><b>Tên:</b> " + this.customer_fullname +
                    "<br/><b> SĐT: </b> " +
                    this.customer_tel + "<br/>" +
                    "<b>Địa chỉ:</b> " + customer_first_address + " " + customer_last_address + "</font>";
        }
        if (this.tip_cod != 0) {
            s += "<br><i><font color=\"#ed1f24\">Đã tip cho COD: " + Utils.formatMoney(tip_cod) + " đ</font></i>";
        }
        return s;
    }

    /**
     * Spans the toString text: black across the whole text, a coloured background behind the
     * status label, red on the reason text, and bold headings. Each span goes at the first place
     * its text occurs.
     */
    public Spannable toSpannable() {
        if (jsonObject == null) {
            return new SpannableString("Không tìm thấy kết quả nào");
        }
        String s = toString();
        Spannable spannable = new SpannableString(s);
        int pos0 = s.indexOf(this.customer_fullname);
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (this.customer_fullname.length() > 0)
            spannable.setSpan(new ForegroundColorSpan(Color.BLACK), pos0, pos0 + this.customer_fullname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Tô nền
        String state = getPackageStatusString();
        if (state.length() > 2) {
            int pos = s.indexOf(state);
            // White is the background for codes outside the three colour groups, which uses the
            // same grouping as toHtmlData.
            int color = Color.WHITE;

            if (this.package_status_id.equals("-1") || this.package_status_id.equals("7") || this.package_status_id.equals("11") || this.package_status_id.equals("9"))
                color = Color.parseColor("#A38671");
            else if (this.package_status_id.equals("1") || this.package_status_id.equals("2") || this.package_status_id.equals("8") || this.package_status_id.equals("12"))
                color = Color.parseColor("#EF8822");
            else if (this.package_status_id.equals("5") || this.package_status_id.equals("6"))
                color = Color.parseColor("#00904A");

            spannable.setSpan(new BackgroundColorSpan(color), pos, pos + state.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //Lí do
        String reason = getReasonText();
        // Reasons of two characters or fewer, including the empty one, get no red span.
        if (reason.length() > 2) {
            int pos = s.indexOf(reason);
            spannable.setSpan(new ForegroundColorSpan(Color.RED), pos, pos + reason.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //Set bold các tiêu đề
        String[] dauMuc = new String[]{"Tên", "Địa chỉ", "Tiền CoD", "Lấy hàng dự kiến", "Giao hàng dự kiến", "Trạng thái", "Phí Ship", "Phí lưu kho", "Thời gian lưu"};
        for (String s1 : dauMuc) {
            if (s1.length() > 2) {
                int pos = s.indexOf(s1);
                if (pos >= 0) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), pos, pos + s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spannable;
    }

    public boolean isCancel() {
        return this.is_cancel.equals("1");
    }

    public boolean isXFAST() {
        return is_xfast == 1;
    }

    /** An Xfast order to be delivered now rather than within the Xfast hours. */
    public boolean isXfastNow() {
        return "xfast_now".equals(property);
    }

    /** An Xfast order linking points (the detail's xfast_point rule). */
    public boolean isConnectPoint() {
        return type_id == 11 || "xfast_point".equals(property);
    }

    /**
     * Cancellation wins over any status code. Statuses "5" and "6" depend on return_part_package.
     * An unmapped code is returned as it is, so an empty status gives "".
     */
    public String getPackageStatusString() {
        String s = this.package_status_id;
        if (isCancel()) {
            return "Đã huỷ đơn/Không phát sinh phí";
        }
        switch (s) {
            case "-1":
                return "Hủy đơn hàng";
            case "1":
                return "Chưa tiếp nhận";
            case "2":
                return "Đã tiếp nhận";
            case "3":
                return "Đã lấy hàng/Đã nhập kho";
            case "4":
                return "Đã điều phối giao hàng/Đang giao hàng";
            case "5":
                if (return_part_package.equals("1")) {
                    return "Đã giao hàng 1 phần/Chưa đối soát";
                }
                return "Đã giao hàng/Chưa đối soát";
            case "6":
                if (return_part_package.equals("1")) {
                    return "Đã giao hàng 1 phần/Đã đối soát";
                }
                return "Đã đối soát";
            case "7":
                return "Không lấy được hàng";
            case "8":
                return "Delay lấy hàng";
            case "9":
                return "Không giao được hàng";
            case "10":
                return "Delay giao hàng";
            case "11":
                return "Đã đối soát công nợ trả hàng";
            case "12":
                return "Đã điều phối lấy hàng/Đang lấy hàng";
            case "13":
                return "Đơn bồi hoàn";
        }
        return package_status_id;
    }

    /**
     * Order of lines: name, address, ship fee with COD, storage fee with days, then the prediction
     * lines if set, then status and reason. When package_logs is not empty, its size and last
     * entry are added as a contact count and last contact.
     */
    @Override
    public String toString() {
        if (jsonObject == null) {
            return "Không tìm thấy kết quả nào";
        }
        String result = "";
        if (!prediction_pick.equalsIgnoreCase("")) {
            result += "Lấy hàng dự kiến: " + prediction_pick + END_LINE;
        }
        if (!prediction_deliver.equalsIgnoreCase("")) {
            result += "Giao hàng dự kiến: " + prediction_deliver + END_LINE;
        }
        result = "Tên : " + this.customer_fullname + END_LINE +
                "Địa chỉ: " +
                this.customer_first_address + " " +
                this.customer_last_address + END_LINE +
                "Phí Ship: " + this.ship_money + " đ" + "\t\tTiền CoD: " + getPickMoneyString() + END_LINE +
                "Phí lưu kho: " + store_fee + " đ" + "\t\tThời gian lưu: " + rt_delay + " ngày" + END_LINE +
                result + "Trạng thái: " + getPackageStatusString() + "  " + getReasonText();

        if (this.package_logs.size() > 0) {
            result += END_LINE + "Liên hệ giao hàng: " + this.package_logs.size() + END_LINE +
                    "Lần cuối: " + this.package_logs.get(this.package_logs.size() - 1);
        }
        return result;
    }

    /**
     * "" shows as a bare "0" without the currency sign; any other amount gets " đ" after it.
     */
    private String getPickMoneyString() {
        return pick_money.equals("") ? "0" : pick_money + " đ";
    }

    /**
     * Same content as toString without the name line, with " / " instead of tabs between the
     * paired money items.
     */
    public String toStringWithoutCustomerName() {
        if (jsonObject == null) {
            return "Không tìm thấy kết quả nào";
        }
        String result = "";
        if (!prediction_pick.equalsIgnoreCase("")) {
            result += "Lấy hàng dự kiến: " + prediction_pick + END_LINE;
        }
        if (!prediction_deliver.equalsIgnoreCase("")) {
            result += "Giao hàng dự kiến: " + prediction_deliver + END_LINE;
        }
        result = "Địa chỉ: " +
                this.customer_first_address + " " +
                this.customer_last_address + END_LINE +
                "Phí Ship: " + this.ship_money + " đ" + " / Tiền CoD: " + getPickMoneyString() + END_LINE +
                "Phí lưu kho: " + store_fee + " đ" + " / Thời gian lưu: " + rt_delay + " ngày" + END_LINE +
                result + "Trạng thái: " + getPackageStatusString() + "  " + getReasonText();

        if (this.package_logs.size() > 0) {
            result = result + END_LINE + "Liên hệ giao hàng: " + this.package_logs.size() + END_LINE +
                    "Lần cuối: " + this.package_logs.get(this.package_logs.size() - 1);
        }
        return result;
    }

    /**
     * Shows the reason text instead of the status label when getReasonText gives one, and the
     * label otherwise.
     */
    public String getDetailPackageStatus() {
        String reason = getReasonText();
        return "Trạng thái: " + (reason.equals("") ? this.getPackageStatusString() : reason);
    }

    /**
     * Shows the status label, followed by the reason in parentheses when there is one.
     * getReasonText runs twice here, once for the test and once for the text.
     */
    public String getPackageStatus() {
        if ("".equals(getReasonText())) {
            return "Trạng thái: " + this.getPackageStatusString();
        } else {
            return "Trạng thái: " + this.getPackageStatusString() + "  (" + getReasonText() + ")";
        }
    }

    public String toDetailString() {
        if (jsonObject == null) {
            return "Không tìm thấy kết quả nào";
        }
        // Order type: "undetermined" when the customer province is empty, "intra-region" when it
        // equals the pick province, and "inter-region" otherwise. Delivery shift "3" then
        // overrides all three with the night-delivery label.
        String loai = customer_province_id.equals("") ? "Chưa xác định" : customer_province_id
                .equals(pick_province_id) ? "Nội vùng" : "Liên vùng";
        loai = deliver_work_shift.equals("3") ? "Giao tối" : loai;
        // The alias comes first, so toDetailSpannable can colour it from index 0. Then comes the
        // whole toString text, followed by more detail lines.
        return this.alias + END_LINE + this.toString() + END_LINE +
                "Loại đơn: " + loai + END_LINE +
                "Phí Ship: " + this.ship_money + END_LINE +
                "SĐT: " + this.customer_tel + "," + this.customer_tel_2 + END_LINE +
                "ĐC lấy hàng: " + this.pick_first_address +
                " " + this.pick_last_address + END_LINE +
                "Shop trả trước: " + this.pre_paid_amount + END_LINE +
                "Đơn hàng: " + this.desc + END_LINE +
                "Ghi chú của shop: " + this.message + END_LINE +
                "Ghi chú giao hàng: " + this.deliver_message + END_LINE +
                "Ngày tạo: " + this.created + END_LINE +
                "Cập nhật: " + this.modified + END_LINE;
    }

    /**
     * Black over the whole text, the alias in green, and the name in black at its first
     * occurrence. The name span is skipped when the name is empty.
     */
    public Spannable toDetailSpannable() {
        if (jsonObject == null) {
            return new SpannableString("Không tìm thấy kết quả nào");
        }
        String s = toDetailString();
        Spannable spannable = new SpannableString(s);
        int pos0 = s.indexOf(this.customer_fullname);
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#00904A")), 0, this.alias.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (this.customer_fullname.length() > 0) {
            spannable.setSpan(new ForegroundColorSpan(Color.BLACK), pos0, pos0 + this.customer_fullname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Maps a request type key (lay, giao, sua, huy, doisoat, tra) to an uppercase request heading,
     * "" for any other key. It then spans the heading black and the alias green in a message that
     * also holds name, phones and address.
     */
    public void setupDisplayText(String type) {
        String type_text = "";
        if (type == "lay") {
            type_text = "YÊU CẦU LẤY ĐƠN HÀNG: ";
        } else if (type == "giao") {
            type_text = "YÊU CẦU GIAO ĐƠN HÀNG: ";
        } else if (type == "sua") {
            type_text = "YÊU CẦU SỬA ĐƠN HÀNG: ";
        } else if (type == "huy") {
            type_text = "YÊU CẦU HUỶ ĐƠN HÀNG: ";
        } else if (type == "doisoat") {
            type_text = "YÊU CẦU ĐỐI SOÁT ĐƠN HÀNG: ";
        } else if (type == "tra") {
            type_text = "YÊU CẦU TRẢ ĐƠN HÀNG: ";
        }
        // The second phone and its comma appear only when customer_tel_2 is non-empty. The address
        // is written last part first.
        String s = customer_fullname + ", " + customer_tel + ", " + (customer_tel_2.equals("") ? "" : (customer_tel_2 + ", ")) + customer_last_address + ", " + customer_first_address;
        Spannable spannable = new SpannableString(type_text + alias + "\n" + s + "\nHãy nhập thêm thông tin để GHTK xử lý giúp bạn");
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, type_text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#00904A")), type_text.length(), type_text.length() + alias.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Picks a transport description by transport_check. For "cf" and "fly", a transport other than
     * "road" gives the air text; "road" gives the truck text with 4-6 days. "bike" and "car"
     * ignore transport. Any other value, including "", gives "".
     */
    public String getTransportDesc() {

        String s = transport_check;
        String res = "";
        switch (s) {
            case "cf":
                if (!transport.equals("road"))
                    res = "Đơn liên miền, vận chuyển bằng đường hàng không và chuyên chở tiếp bằng xe tải. TG giao hàng: 36-48h từ khi lấy hàng.";
                else
                    res = "Đơn liên miền, vận chuyển bằng xe tải. TG giao hàng: 4-6 ngày từ khi lấy hàng.";
                break;
            case "bike":
                res = "Đơn hàng nội tỉnh, vận chuyển bằng xe máy. TG giao hàng: 6-12h làm việc từ khi lấy hàng.";
                break;
            case "car":
                res = "Đơn nội miền, vận chuyển bằng xe tải. TG giao hàng: 24-36h từ khi lấy hàng.";
                break;
            case "fly":
                if (!transport.equals("road"))
                    res = "Đơn đặc biệt, vận chuyển bằng đường hàng không. TG giao hàng: 24-36h từ khi lấy hàng.";
                else
                    res = "Đơn liên miền, vận chuyển bằng xe tải. TG giao hàng: 4-6 ngày từ khi lấy hàng.";
                break;
        }
        return res;
    }

    /**
     * The argument is the new version of the order. For each watched field that differs, one line
     * "field: old --> new" is added, with this object's value on the left. It returns "" when none
     * differ.
     */
    public String changeFromPakage(Package jsonObject) {
        String change = "";
        if (!this.customer_fullname.equals(jsonObject.customer_fullname))
            change += "Tên KH: " + this.customer_fullname + " --> " + jsonObject.customer_fullname + "\n";
        if (!this.customer_tel.equals(jsonObject.customer_tel))
            change += "SDT: " + this.customer_tel + " --> " + jsonObject.customer_tel + "\n";
        if (!this.customer_first_address.equals(jsonObject.customer_first_address) || !this.customer_last_address.equals(jsonObject.customer_last_address))
            change += "Địa chỉ: " + this.customer_first_address + "," + this.customer_last_address + " --> " + jsonObject.customer_first_address + "," + jsonObject.customer_last_address + "\n";
        if (!this.pick_money.equals(jsonObject.pick_money))
            change += "Phí ship: " + this.pick_money + " --> " + jsonObject.pick_money + "\n";
        if (!this.is_freeship.equals(jsonObject.is_freeship))
            change += (this.is_freeship.equals("0") ? "Khách trả ship" : "Shop trả ship") + " --> " + (jsonObject.is_freeship.equals("0") ? "Khách trả ship" : "Shop trả ship") + "\n";
        if (!this.rt_delay.equals(jsonObject.rt_delay))
            change += "Thời gian lưu kho: " + this.rt_delay + " --> " + jsonObject.rt_delay + "\n";
        return change;
    }

    /**
     * True when any watched field differs from the argument's: weight, name, phone, first address,
     * hamlet, district, street and ward ids, pick_money, is_freeship, packageValue or rt_delay.
     */
    public boolean isEditedFromPakage(Package jsonObject) {
        return !(this.weight.equals(jsonObject.weight)
                && this.customer_fullname.equals(jsonObject.customer_fullname)
                && this.customer_tel.equals(jsonObject.customer_tel)
                && this.customer_first_address.equals(jsonObject.customer_first_address)
                && this.customer_hamlet_id.equals(jsonObject.customer_hamlet_id)
                && this.customer_district_id.equals(jsonObject.customer_district_id)
                && this.customer_street_id.equals(jsonObject.customer_street_id)
                && this.customer_ward_id.equals(jsonObject.customer_ward_id)
                && this.pick_money.equals(jsonObject.pick_money)
                && this.is_freeship.equals(jsonObject.is_freeship)
                && this.packageValue.equals(jsonObject.packageValue)
                && this.rt_delay.equals(jsonObject.rt_delay)
        );
    }

    /**
     * Picks the reason table by status code: "4" and "12" use the staff-update texts, "9" and "7"
     * the failure codes, and "10" and "8" the delay codes. Integer.parseInt throws
     * NumberFormatException on non-digit codes. Unmatched codes and other statuses give "".
     */
    public String getReasonText() {
        String reason = "";
        switch (this.package_status_id) {
            case "4": {
                if (!this.tmp_delivering_status.equals("")) {
                    String s = null;

                    final int status = Integer.parseInt(this.tmp_delivering_status);
                    switch (status) {
                        case DELIVERING_DOING:
                            break;
                        case DELIVERING_ALL:
                            s = "Đã giao hàng toàn bộ";
                            break;
                        case DELIVERING_APART:
                            s = "Đã giao hàng một phần";
                            break;
                        case DELIVERING_UNABLE:
                            s = "Không giao được hàng";
                            break;
                        case DELIVERING_DELAY:
                            s = "Delay giao hàng";
                            break;
                        case DELIVERING_ALL2:
                            s = "Đã giao hàng toàn bộ";
                            break;
                        case DELIVERING_APART2:
                            s = "Đã giao hàng một phần";
                            break;
                        case DELIVERING_UNABLE2:
                            s = "Không giao được hàng";
                            break;
                        case DELIVERING_DELAY2:
                            s = "Delay giao hàng";
                            break;
                    }

                    // For example, status "4" with tmp_delivering_status "2" returns the
                    // staff-update sentence around "delivered in part". DOING leaves s null, so
                    // the method falls through and returns "".
                    if (!(s == null || s.equals("")))
                        return reason = "NV cập nhật " + s + " bằng ứng dụng Mobile";
                }
                break;
            }

            case "9": {
                if (!this.not_delivered_reason_code.equals("")) {

                    final int code = Integer.parseInt(this.not_delivered_reason_code);
                    switch (code) {
                        case NOT_DELIVERED_REASON_ID_CUSTOMER_REFUSED:
                            reason += "KH không đồng ý nhận sản phẩm";
                            break;
                        case NOT_DELIVERED_REASON_ID_COULD_NOT_CONTACT:
                            reason += "Không liên lạc được với KH 3 lần";
                            break;
                        case NOT_DELIVERED_REASON_ID_OVER_NUM_REDELIVER:
                            reason += "KH hẹn giao lại quá 3 lần";
                            break;
                        case NOT_DELIVERED_REASON_ID_CANCEL_BY_SHOP:
                            reason += "Shop báo hủy đơn hàng";
                            break;
                        case NOT_DELIVERED_REASON_ID_OTHER_REASON:
                            reason += "Không giao được hàng";
                            break;
                        case NOT_DELIVERED_REASON_ID_CANCEL_BY_SHOP_API:
                            reason += "NCC hủy GH qua API";
                            break;
                    }
                }
                break;
            }

            case "7": {
                if (!this.not_picked_reason_code.equals("")) {

                    final int code = Integer.parseInt(this.not_picked_reason_code);
                    switch (code) {
                        case NOT_PICKED_REASON_ID_OUT_OF_SUPPORT:
                            reason += "Địa chỉ ngoài vùng phục vụ";
                            break;
                        case NOT_PICKED_REASON_ID_BANNED_GOOD:
                            reason += "Hàng không nhận vận chuyển";
                            break;
                        case NOT_PICKED_REASON_ID_CANCEL_BY_SHOP:
                            reason += "NCC báo hủy đơn";
                            break;
                        case NOT_PICKED_REASON_ID_OVER_NUM_DELAY:
                            reason += "NCC delay/không liên lạc được 3 lần";
                            break;
                        case NOT_PICKED_REASON_ID_OTHER_REASON:
                            reason += "Không lấy được hàng";
                            break;
                        case NOT_PICKED_REASON_ID_CANCEL_BYSHOP_API:
                            reason += "NCC hủy LH qua API";
                            break;
                    }
                }
                break;
            }

            case "10": {
                if (!this.delay_deliver_reason_code.equals("")) {
                    final int code = Integer.parseInt(this.delay_deliver_reason_code);
                    switch (code) {
                        case DELAY_DELIVERING_REASON_ID_WRONG_PHONE:
                            reason += "Sai số điện thoại";
                            break;
                        case DELAY_DELIVERING_REASON_ID_BY_HOURS_MINUTE:
                            reason += "Khách hàng hẹn delay trong ca NOW";
                            break;
                        case DELAY_DELIVERING_REASON_ID_BY_SHOP_CHANGE_DATE:
                            reason += "Shop hẹn ngày giao";
                            break;
                        case DELAY_DELIVERING_REASON_ID_LATE:
                            reason += "GHTK không giao kịp";
                            break;
                        case DELAY_DELIVERING_REASON_ID_NEXT_WORKSHIFT:
                            reason += "'KH hẹn giao ca tiếp theo";
                            break;
                        case DELAY_DELIVERING_REASON_ID_COULD_NOT_CONTACT:
                            reason += "Không gọi được cho KH";
                            break;
                        case DELAY_DELIVERING_REASON_ID_DATE_TO_DELIVER:
                            reason += "KH hẹn ngày giao";
                            break;
                        case DELAY_DELIVERING_REASON_ID_CHANGE_ADDRESS:
                            reason += "KH chuyển địa chỉ mới";
                            break;
                        case DELAY_DELIVERING_REASON_ID_WRONG_ADDRESS:
                            reason += "Địa chỉ/ SĐT KH sai, chờ NCC check lại";
                            break;
                        case DELAY_DELIVERING_REASON_ID_WEATHER:
                            reason += "Do điều kiện thời tiết, khách quan";
                            break;
                        case DELAY_DELIVERING_REASON_ID_OTHER_REASON:
                            reason += "Delay giao hàng";
                            break;
                        case DELAY_DELIVERING_REASON_ID_BY_SHOP:
                            reason += "NCC hẹn lại thời gian giao";
                            break;
                        case DELAY_DELIVERING_REASON_ID_NOT_FOUND:
                            reason += "Không tìm thấy hàng";
                            break;
                        case DELAY_DELIVERING_REASON_ID_WAIT_SHOP:
                        case DELAY_DELIVERING_REASON_ID_WAIT_SHOP_ERROR:
                        case DELAY_DELIVERING_REASON_ID_WAIT_SHOP_NOT_SEE:
                        case DELAY_DELIVERING_REASON_ID_WAIT_SHOP_OTHER:
                        case DELAY_DELIVERING_REASON_ID_WAIT_SHOP_WRONG:
                            reason += "Khách hàng báo hủy";
                            break;
                        case DELAY_DELIVERING_REASON_ID_BY_OFFICE_DELIVER:
                            reason += "Khách chọn nhận hàng ở bưu cục";
                            break;
                    }
                }
                break;
            }

            case "8": {
                if (!this.delay_pick_reason_code.equals("")) {
                    final int code = Integer.parseInt(this.delay_pick_reason_code);
                    switch (code) {
                        case DELAY_PICKING_REASON_ID_NEXT_WORKSHIFT:
                            reason += "NCC hẹn lấy ca sau";
                            break;
                        case DELAY_PICKING_REASON_ID_COULD_NOT_CONTACT:
                            reason += "Không liên lạc được với NCC";
                            break;
                        case DELAY_PICKING_REASON_ID_NO_GOODS:
                            reason += "NCC chưa có hàng";
                            break;
                        case DELAY_PICKING_REASON_ID_CHANGE_ADDRESS:
                            reason += "NCC đổi địa chỉ";
                            break;
                        case DELAY_PICKING_REASON_ID_DATE_TO_PICK:
                            reason += "NCC hẹn ngày lấy";
                            break;
                        case DELAY_PICKING_REASON_ID_LATE:
                            reason += "GHTK không lấy kịp";
                            break;
                        case DELAY_PICKING_REASON_ID_WEATHER:
                            reason += "Do điều kiện thời tiết, khách quan";
                            break;
                        case DELAY_PICKING_REASON_ID_OTHER_REASON:
                            reason += "Delay lấy hàng";
                            break;
                    }
                }
                break;
            }

            case "12": {
                if (!this.tmp_picking_status.equals("")) {
                    String s = null;

                    final int status = Integer.parseInt(this.tmp_picking_status);
                    switch (status) {
                        case PICK_DOING:
                            break;
                        case PICK_DONE:
                            s = "Đã lấy hàng";
                            break;
                        case PICK_UNABLE:
                            s = "Không lấy được hàng";
                            break;
                        case PICK_DELAY:
                            s = "Delay lấy hàng";
                            break;
                        case PICK_DONE2:
                            s = "Đã lấy hàng";
                            break;
                        case PICK_UNABLE2:
                            s = "Không lấy được hàng";
                            break;
                        case PICK_DELAY2:
                            s = "Delay lấy hàng";
                            break;
                    }

                    if (!(s == null || s.equals("")))
                        return reason = "NV cập nhật " + s + " bằng ứng dụng Mobile";
                }
                break;
            }
        }
        return reason;
    }

    /**
     * Uses the same code table as the status "10" branch of getReasonText, but parses with
     * Utils.parseInt and ignores package_status_id. The prefix is always returned, so an unmatched
     * code gives the prefix followed by nothing.
     */
    public String getReasonDelay() {
        String reason = "";

        final int code = Utils.parseInt(this.delay_deliver_reason_code);

        switch (code) {
            case DELAY_DELIVERING_REASON_ID_WRONG_PHONE:
                reason += "sai SĐT khách hàng";
                break;
            case DELAY_DELIVERING_REASON_ID_BY_HOURS_MINUTE:
                reason += "Khách hàng hẹn delay trong ca NOW";
                break;
            case DELAY_DELIVERING_REASON_ID_BY_SHOP_CHANGE_DATE:
                reason += "Shop hẹn ngày giao";
                break;
            case DELAY_DELIVERING_REASON_ID_LATE:
                reason += "GHTK không giao kịp";
                break;
            case DELAY_DELIVERING_REASON_ID_NEXT_WORKSHIFT:
                reason += "'KH hẹn giao ca tiếp theo";
                break;
            case DELAY_DELIVERING_REASON_ID_COULD_NOT_CONTACT:
                reason += "không gọi được cho KH";
                break;
            case DELAY_DELIVERING_REASON_ID_DATE_TO_DELIVER:
                reason += "KH hẹn ngày giao";
                break;
            case DELAY_DELIVERING_REASON_ID_CHANGE_ADDRESS:
                reason += "KH chuyển địa chỉ mới";
                break;
            case DELAY_DELIVERING_REASON_ID_WRONG_ADDRESS:
                reason += "Địa chỉ/ SĐT KH sai, chờ NCC check lại";
                break;
            case DELAY_DELIVERING_REASON_ID_WEATHER:
                reason += "điều kiện thời tiết, khách quan";
                break;
            case DELAY_DELIVERING_REASON_ID_OTHER_REASON:
                reason += "Delay giao hàng";
                break;
            case DELAY_DELIVERING_REASON_ID_BY_SHOP:
                reason += "NCC hẹn lại thời gian giao";
                break;
            case DELAY_DELIVERING_REASON_ID_NOT_FOUND:
                reason += "Không tìm thấy hàng";
                break;
            case DELAY_DELIVERING_REASON_ID_WAIT_SHOP:
            case DELAY_DELIVERING_REASON_ID_WAIT_SHOP_ERROR:
            case DELAY_DELIVERING_REASON_ID_WAIT_SHOP_NOT_SEE:
            case DELAY_DELIVERING_REASON_ID_WAIT_SHOP_OTHER:
            case DELAY_DELIVERING_REASON_ID_WAIT_SHOP_WRONG:
                reason += "khách hàng báo hủy";
                break;
            case DELAY_DELIVERING_REASON_ID_BY_OFFICE_DELIVER:
                reason += "Khách chọn nhận hàng ở bưu cục";
                break;
        }

        return "Trạng thái: Delay do " + reason;
    }

    /**
     * Same code table and parsing as getReasonDelay; only the prefix differs.
     */
    public String getReasonDelay2() {
        String reason = "";

        final int code = Utils.parseInt(this.delay_deliver_reason_code);

        switch (code) {
            case DELAY_DELIVERING_REASON_ID_WRONG_PHONE:
                reason += "sai SĐT khách hàng";
                break;
            case DELAY_DELIVERING_REASON_ID_BY_HOURS_MINUTE:
                reason += "Khách hàng hẹn delay trong ca NOW";
                break;
            case DELAY_DELIVERING_REASON_ID_BY_SHOP_CHANGE_DATE:
                reason += "Shop hẹn ngày giao";
                break;
            case DELAY_DELIVERING_REASON_ID_LATE:
                reason += "GHTK không giao kịp";
                break;
            case DELAY_DELIVERING_REASON_ID_NEXT_WORKSHIFT:
                reason += "'KH hẹn giao ca tiếp theo";
                break;
            case DELAY_DELIVERING_REASON_ID_COULD_NOT_CONTACT:
                reason += "không gọi được cho KH";
                break;
            case DELAY_DELIVERING_REASON_ID_DATE_TO_DELIVER:
                reason += "KH hẹn ngày giao";
                break;
            case DELAY_DELIVERING_REASON_ID_CHANGE_ADDRESS:
                reason += "KH chuyển địa chỉ mới";
                break;
            case DELAY_DELIVERING_REASON_ID_WRONG_ADDRESS:
                reason += "Địa chỉ/ SĐT KH sai, chờ NCC check lại";
                break;
            case DELAY_DELIVERING_REASON_ID_WEATHER:
                reason += "điều kiện thời tiết, khách quan";
                break;
            case DELAY_DELIVERING_REASON_ID_OTHER_REASON:
                reason += "Delay giao hàng";
                break;
            case DELAY_DELIVERING_REASON_ID_BY_SHOP:
                reason += "NCC hẹn lại thời gian giao";
                break;
            case DELAY_DELIVERING_REASON_ID_NOT_FOUND:
                reason += "Không tìm thấy hàng";
                break;
            case DELAY_DELIVERING_REASON_ID_WAIT_SHOP:
            case DELAY_DELIVERING_REASON_ID_WAIT_SHOP_ERROR:
            case DELAY_DELIVERING_REASON_ID_WAIT_SHOP_NOT_SEE:
            case DELAY_DELIVERING_REASON_ID_WAIT_SHOP_OTHER:
            case DELAY_DELIVERING_REASON_ID_WAIT_SHOP_WRONG:
                reason += "khách hàng báo hủy";
                break;
            case DELAY_DELIVERING_REASON_ID_BY_OFFICE_DELIVER:
                reason += "Khách chọn nhận hàng ở bưu cục";
                break;
        }

        return "ĐH delay do " + reason;
    }

    /** The status as the server words it (package_status_id_text), e.g. "đang chat" on a chat row. */
    public String getPackageStatusText() {
        return package_status_id_text;
    }

    /** The products as getProductNames lists them, without its "Sản phẩm: " prefix. */
    public String getProductNamesV2() {
        StringBuilder sb = new StringBuilder();
        if (this.productList == null || this.productList.isEmpty()) {
            sb.append("...");
        } else {
            for (int i = 0; i < this.productList.size(); i++) {
                Product item = this.productList.get(i);
                sb.append(item.product_name + " (SL:" + item.quantity + ")");
                // The separator goes after every item except the last, so two items give "A
                // (SL:2), B (SL:1)".
                if (i != this.productList.size() - 1)
                    sb.append(", ");
            }
        }
        return sb.toString();
    }

    public String getPick_last_address() {
        return pick_last_address;
    }

    /** Picked up for the shop: tag 8, as PackageItemMoshop.isPickForShop reads it. */
    public boolean isPickForShop() {
        return tags != null && tags.contains("8");
    }

    /** A feed row of a pickup session rather than of an order: it carries the session (extraBBS). */
    public boolean isSession() {
        return extraBBS != null;
    }

    /** A session still being created (a draft), which the list reopens in the create screen. */
    public boolean isSessionDraft() {
        return isSession() && is_draft;
    }

    /** The session row's status: the server's status text. */
    public String getStatusSession() {
        return getPackageStatusText();
    }

    /** The session's pick time: from - to time, then the pick date. */
    public String getTimeBBS() {
        // A separator is added only when something is already in the builder. From "08:00" and to
        // "10:00" with no date give "08:00 - 10:00"; only a to-time gives "10:00" with no dash.
        if (extraBBS == null) return "";
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(extraBBS.getFromTime())) sb.append(extraBBS.getFromTime());
        if (!TextUtils.isEmpty(extraBBS.getToTime())) sb.append(sb.length() > 0 ? " - " : "").append(extraBBS.getToTime());
        if (!TextUtils.isEmpty(extraBBS.getPickDate())) sb.append(sb.length() > 0 ? " " : "").append(extraBBS.getPickDate());
        return sb.toString();
    }

    /** The session's pick address: hamlet, ward, district, province, the parts present joined by ", ". */
    public String getFullAddressBBS() {
        if (extraBBS == null) return "";
        StringBuilder sb = new StringBuilder();
        // Empty parts are skipped with their separator, so only a ward and a province give "ward,
        // province".
        for (String part : new String[]{extraBBS.getPickHamlet(), extraBBS.getPickWard(), extraBBS.getPickDistrict(), extraBBS.getPickProvince()}) {
            if (!TextUtils.isEmpty(part)) sb.append(sb.length() > 0 ? ", " : "").append(part);
        }
        return sb.toString();
    }

    /** A draft's address, for the blocked-address check (its package type is package_type). */
    public DraftOrderAddress getDraftOrderAddress() {
        // Carries the draft id and the customer's province, district, ward and street ids, with
        // package_type.
        return new DraftOrderAddress(draft_id, customer_province_id, customer_district_id, customer_ward_id, customer_street_id, package_type);
    }

    /**
     * Lists each product as "name (SL:quantity)" joined by ", ", after the products prefix. An
     * empty or null list gives the prefix followed by "...".
     */
    public String getProductNames() {
        StringBuilder sb = new StringBuilder("Sản phẩm: ");
        if (this.productList == null || this.productList.isEmpty()) {
            sb.append("...");
        } else {
            for (int i = 0; i < this.productList.size(); i++) {
                Product item = this.productList.get(i);
                sb.append(item.product_name + " (SL:" + item.quantity + ")");
                if (i != this.productList.size() - 1)
                    sb.append(", ");
            }
        }
        return sb.toString();
    }

    /**
     * The products of a Pharmacity order, one a line with its quantity: the name is full_name,
     * the field the order's "Order" items fill. No products gives the prefix followed by "...".
     */
    public String getProductPharmacity() {
        StringBuilder sb = new StringBuilder("Sản phẩm: ");
        if (this.productList == null || this.productList.isEmpty()) {
            sb.append("...");
        } else {
            for (Product item : this.productList) {
                // Each item starts with an HTML line break, so the text is meant for HTML
                // rendering rather than plain text.
                sb.append("<br/>- ").append(item.full_name).append(" (SL:").append(item.quantity).append(")");
            }
        }
        return sb.toString();
    }

    public String getrtDelay() {
        return rt_delay;
    }

    /**
     * When the logged-in chat user's shop code equals a fixed code, the phone is returned in full.
     * Otherwise three digits are hidden before the last four: "0901234567" gives "090***4567".
     * Short numbers are clamped at 0, so "12345" gives "***2345".
     */
    public String getCustomerTel() {
        UserGChatObj userGChatObj = SharedPrefGChat.getUserGChatObj();
        boolean isGV = userGChatObj != null && "S948196".equalsIgnoreCase(userGChatObj.getmShopCode());
        if (StringUtils.isEmpty(this.customer_tel)) {
            return "";
        } else if (isGV) {
            return this.customer_tel;
        } else {
            int length = this.customer_tel.length();
            int start = length - 7;
            if (start < 0) start = 0;
            int end = length - 4;
            if (end < 0) end = 0;
            return this.customer_tel.substring(0, start) + "***" + this.customer_tel.substring(end, length);
        }
    }

    public boolean isFragile() {
        return isFragile;
    }

    /**
     * The test is strictly greater, so a value of exactly 3,000,000 is not high.
     */
    public boolean ishightValue() {
        return Utils.parseInt(packageValue) > 3000000;
    }

    /**
     * Passes the wait time with its "yyyy-MM-dd HH:mm:ss" pattern to the countdown helper; an
     * empty wait time gives "".
     */
    public String getTimeDelayRemain() {
        if (!this.delay_wait_fb_time.isEmpty()) {
            return Utils.caculatorTimeRemain(this.delay_wait_fb_time, "yyyy-MM-dd HH:mm:ss");
        } else {
            return "";
        }
    }

    /**
     * True while the helper returns text for rt_delay days counted from done_at. Integer.valueOf
     * needs rt_delay numeric.
     */
    public boolean getTimeSaveWarehoureRemain() {
        return !Utils.getDayOrHourSinceCurrent(this.done_at, Integer.valueOf(this.rt_delay)).isEmpty();
    }

    /**
     * The storage time left, as the order rows show it in one line: empty once storage has expired
     * (the rows then hide it), the full rt_delay days while done_at is empty. rt_delay must be
     * numeric, as for getContentTimeSaveWarehouse.
     */
    public String getTimeSaveWarehouse() {
        // For example, with done_at empty and rt_delay "5" the line reads "remaining storage time:
        // 5 ngày".
        String remainDay = this.done_at.isEmpty() ? this.rt_delay + " ngày"
                : Utils.getDayOrHourSinceCurrent(this.done_at, Integer.valueOf(this.rt_delay));
        return remainDay.isEmpty() ? "" : "Thời gian lưu kho còn lại: " + remainDay;
    }

    /**
     * Three texts are possible: with done_at empty, still in storage with the full rt_delay days;
     * with the helper returning nothing, storage expired; otherwise still in storage with the
     * helper's remaining time. The remaining time and the 1000 fee figure are then coloured black.
     */
    public Spannable getContentTimeSaveWarehouse() {
        String text = "";
        String remainDay;
        if (this.done_at.isEmpty()) {
            remainDay = this.rt_delay + " ngày";
            text = "Đơn hàng vẫn trong thời gian lưu kho.\nSố ngày lưu kho còn lại là: " + remainDay + "\n";
            text += "Phí gia hạn lưu kho: 1000 VND/ ngày";
        } else {
            remainDay = Utils.getDayOrHourSinceCurrent(this.done_at, Integer.valueOf(this.rt_delay));
            if (remainDay.isEmpty()) {
                text = "Đã hết hạn lưu kho.";
            } else {
                text = "Đơn hàng vẫn trong thời gian lưu kho.\nSố ngày lưu kho còn lại là: " + remainDay + "\n";
                text += "Phí gia hạn lưu kho: 1000 VND/ ngày";
            }
        }
        Spannable spannable = new SpannableString(text);
        spannable = Utils.changeColorOfString(text, remainDay, spannable, Color.BLACK);
        spannable = Utils.changeColorOfString(text, "1000", spannable, Color.BLACK);
        return spannable;
    }

    /**
     * Same three cases as getContentTimeSaveWarehouse, but the still-in-storage text starts
     * directly with the remaining time.
     */
    public Spannable getTimeExtendSaveStore() {
        String text = "";
        String remainDay;
        if (this.done_at.isEmpty()) {
            remainDay = this.rt_delay + " ngày";
            text = "Thời gian lưu kho còn lại: " + remainDay + "\n";
            text += "Phí gia hạn lưu kho: 1000 VND/ ngày";
        } else {
            remainDay = Utils.getDayOrHourSinceCurrent(this.done_at, Integer.valueOf(this.rt_delay));
            if (remainDay.isEmpty()) {
                text = "Đã hết hạn lưu kho.";
            } else {
                text = "Thời gian lưu kho còn lại: " + remainDay + "\n";
                text += "Phí gia hạn lưu kho: 1000 VND/ ngày";
            }
        }
        Spannable spannable = new SpannableString(text);
        spannable = Utils.changeColorOfString(text, remainDay, spannable, Color.BLACK);
        spannable = Utils.changeColorOfString(text, "1000", spannable, Color.BLACK);

        return spannable;
    }

    /**
     * The new storage length is rt_delay plus rt_delay_extend. With done_at empty, "3" and 2 give
     * "new storage time: 5 ngày". Otherwise the helper counts 5 days from done_at, and an empty
     * answer gives empty text.
     */
    public Spannable getTimeExtendSaveStoreNew() {
        String text = "";
        String remainDay;
        if (this.done_at.isEmpty()) {
            int rtDay = Integer.valueOf(this.rt_delay) + rt_delay_extend;
            remainDay = rtDay + " ngày";
            text = "Thời gian lưu kho mới: " + remainDay;
        } else {
            int rtDay = Integer.valueOf(this.rt_delay) + rt_delay_extend;
            remainDay = Utils.getDayOrHourSinceCurrent(this.done_at, rtDay);
            if (remainDay.isEmpty()) {
                text = "";
            } else {
                text = "Thời gian lưu kho mới: " + remainDay;
            }
        }
        Spannable spannable = new SpannableString(text);
        spannable = Utils.changeColorOfString(text, remainDay, spannable, Color.BLACK);
        return spannable;
    }

    /**
     * Builds three parts: remaining time, new time and the new storage fee. countPackage "0" or ""
     * uses the tiered fee table; any other value bills 1000 per extended day. Expired storage
     * drops the fee part.
     */
    public CharSequence getTimeExtendSaveStoreNew(String countPackage) {
        String text = "";
        String remainDay;
        int rtDay = Utils.parseInt(rt_delay) + rt_delay_extend;
        int storeFee = 3000;
        if (countPackage.equals("0") || countPackage.isEmpty()) {
            // Tiered fee for rtDay = rt_delay + extend: 1 day gives 1000, 2 days keep 3000, and 3
            // or more give 3000 plus 3000 per day above 2, so 4 days give 9000. Zero or negative
            // gives 0.
            switch (rtDay) {
                case 1:
                    storeFee = rtDay * 1000;
                    break;
                case 2:
                    break;
                default:
                    if (rtDay >= 3) {
                        storeFee += (rtDay - 2) * 3000;
                    } else {
                        storeFee = 0;
                    }
                    break;
            }

        } else {
            // Subtracts rt_delay minus store_fee modulo 1000 from rtDay when that is positive. For
            // example, rt_delay 3, extend 2 and store_fee 0 give rtDelay 3, rtDay 5 - 3 = 2 and a
            // fee of 2000.
            int rtDelay = (int) (Utils.parseInt(rt_delay) - this.store_fee % 1000);
            if (rtDelay > 0) {
                rtDay = rtDay - rtDelay; // số ngày thực sự được gia hạn lưu trong mỗi đơn hàng
            }
            storeFee = rtDay * 1000;
        }
        String text1 = "\nPhí lưu kho mới: " + Utils.formatMoney(storeFee) + " VND";

        String text2 = "";
        String remainDay2;
        if (this.done_at.isEmpty()) {
            remainDay = this.rt_delay + " ngày";
            text = "Thời gian lưu kho còn lại: " + remainDay;
            remainDay2 = (Integer.valueOf(this.rt_delay) + rt_delay_extend) + " ngày";
            text2 = "\nThời gian lưu kho mới: " + remainDay2;
        } else {
            remainDay = Utils.getDayOrHourSinceCurrent(this.done_at, Integer.valueOf(this.rt_delay));
            remainDay2 = Utils.getDayOrHourSinceCurrent(this.done_at, Integer.valueOf(this.rt_delay) + rt_delay_extend);
            // An empty helper answer for the current period means storage has expired. The fee
            // line is then blanked, while the new-time line still shows if the extended period has
            // time left.
            if (remainDay.isEmpty()) {
                text = "Đã hết hạn lưu kho.";
                text1 = "";
            } else {
                text = "Thời gian lưu kho còn lại: " + remainDay + " ngày";
            }

            if (!remainDay2.isEmpty()) {
                text2 = "\nThời gian lưu kho mới: " + remainDay2 + " ngày";
            }
        }
        Spannable spannable = Utils.changeColorOfString(text, remainDay, new SpannableString(text), Color.BLACK);
        Spannable spannable2 = Utils.changeColorOfString(text2, remainDay2, new SpannableString(text2), Color.BLACK);
        Spannable spannable1 = new SpannableString(text1);
        // The fee amount is coloured black by finding its formatted text inside the fee line.
        return TextUtils.concat(spannable, spannable2, Utils.changeColorOfString(text1, Utils.formatMoney(storeFee), spannable1, Color.BLACK));
    }

    /**
     * The deadline depends on the hour done_at falls in. At 12:00 or later it is tomorrow at
     * 12:00:00; before noon it is today at 23:59:59, counted from the current day. The time left
     * is measured from now.
     */
    public String getTimeHandlingWhenDeliverFail() {
        if (this.done_at == null || this.done_at.isEmpty()) {
            return "";
        } else {
            Calendar ndRef = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            Calendar deadline = Calendar.getInstance();
            ndRef.setTime(Utils.convertStringToDate(this.done_at, "yyyy-MM-dd HH:mm:ss"));
            // The deadline is counted from the current day, depending on the hour the package was done
            if (ndRef.get(Calendar.HOUR_OF_DAY) >= 12) {
                deadline.add(Calendar.DATE, 1);
                deadline.set(Calendar.HOUR_OF_DAY, 12);
                deadline.set(Calendar.MINUTE, 0);
                deadline.set(Calendar.SECOND, 0);
            } else {
                deadline.set(Calendar.HOUR_OF_DAY, 23);
                deadline.set(Calendar.MINUTE, 59);
                deadline.set(Calendar.SECOND, 59);
            }

            long milliseconds = deadline.getTime().getTime() - calendar.getTime().getTime();
            if (this.rt_delay.isEmpty() || this.rt_delay.equals("0")) {
                if (milliseconds > 0) {
                    // Whole hours first, then the leftover minutes. For example, 5,400,000 ms
                    // gives 1 hour and 30 minutes; under an hour only minutes are shown, and a
                    // passed deadline gives "".
                    int hours = (int) ((milliseconds / (1000 * 60 * 60)));
                    int minutes = (int) ((milliseconds - hours * (1000 * 60 * 60)) / (1000 * 60));
                    if (hours > 0) {
                        return "Còn " + hours + " giờ " + minutes + " phút xử lý đơn trước khi trả";
                    } else {
                        return "Còn " + minutes + " phút xử lý đơn trước khi trả";
                    }
                } else {
                    return "";
                }
            } else {
                // With a non-zero storage extension, the extended-storage text shows unless the
                // status is "9" and the deadline has passed; in that one case the result is "".
                return (!package_status_id.equals("9")) || milliseconds > 0 ? "Đã gia hạn lưu kho " + rt_delay + " ngày" : "";
            }
        }
    }

    /**
     * True when any of these differ from the old order: province, district, street and ward ids,
     * first address, name, phone, pick_money or is_freeship.
     */
    public boolean isChangedUpdateInfoReDeliver(Package oldPackage) {
        return !(
                this.customer_province_id.equals(oldPackage.customer_province_id)
                        && this.customer_district_id.equals(oldPackage.customer_district_id)
                        && this.customer_street_id.equals(oldPackage.customer_street_id)
                        && this.customer_ward_id.equals(oldPackage.customer_ward_id)
                        && this.customer_first_address.equals(oldPackage.customer_first_address)
                        && this.customer_fullname.equals(oldPackage.customer_fullname)
                        && this.customer_tel.equals(oldPackage.customer_tel)
                        && this.pick_money.equals(oldPackage.pick_money)
                        && this.is_freeship.equals(oldPackage.is_freeship)
        );
    }

    /**
     * Unless full display is on, the phone is first normalized to a leading 0 the same way the
     * JSON constructor does. Numbers of ten or more characters then get three digits hidden before
     * the last four. For example, "84901234567" becomes "0901234567" and then "090***4567";
     * shorter numbers are shown unmasked.
     */
    public String getSecurityCustomerTelV3() {
        String secure = customer_tel;
        if (isShowFullTel()) {
            return secure;
        } else if (secure != null && secure.length() > 2) {
            // Replace +
            if (secure.contains("+")) {
                secure = secure.replace("+", "");
            }
            if (secure.substring(0, 2).equals("84")) {
                secure = "0" + secure.substring(2, secure.length());
            } else {
                if (!secure.substring(0, 1).equals("0")) {
                    secure = "0" + secure;
                }
            }
        }
        if (secure.length() >= 10) {
            int startHide = secure.length() - 7;
            int endHide = secure.length() - 4;
            secure = secure.substring(0, startHide) + "***" + secure.substring(endHide, secure.length());
        }
        return secure;
    }

    public boolean isShowFullTel() {
        return isShowFullTel;
    }

    public void setShowFullTel(boolean showFull) {
        isShowFullTel = showFull;
    }

    /**
     * Whether the label prints the alias box black, by the rule of PackageDTO.isPrintBlack: tags 1,
     * 7, 20 or 22; tag 2 with a value or COD of at least 3,000,000 (B2C) or 1,000,000; any other
     * tags when under 2 kg with a value or COD over 5,000,000. Empty amounts count as 0.
     */
    public boolean isPrintBlack(boolean isB2C) {
        // A null tags list means not black. Empty or missing amounts count as 0 before the
        // thresholds are applied.
        if (tags == null) return false;
        long value = packageValue == null || packageValue.isEmpty() ? 0 : Utils.parseLong(packageValue);
        long cod = pick_money == null || pick_money.isEmpty() ? 0 : Utils.parseLong(pick_money);
        if (tags.contains("1") || tags.contains("7") || tags.contains("20") || tags.contains("22")) {
            return true;
        }
        if (tags.contains("2")) {
            // 30e5 is 3,000,000 and 10e5 is 1,000,000. Either the value or the COD reaching the
            // threshold is enough, and this branch returns whatever the weight.
            double minValue = isB2C ? 30e5 : 10e5;
            return value >= minValue || cod >= minValue;
        }
        // Weight is read as kilograms. For example, no matching tags, weight "1.5" and value
        // 6,000,000 give true, while weight "2" gives false.
        double kg = weight == null || weight.isEmpty() ? 0 : Utils.parseDouble(weight);
        return kg < 2 && (value > 5_000_000L || cod > 5_000_000L);
    }

    /**
     * A road ("Bộ") delivery, which the labels mark with the truck icon: the same alias test as the
     * shop's type B label.
     */
    public boolean isTransportByTruck() {
        return alias != null && (alias.contains("Bộ") || alias.contains("bộ") || alias.contains("BO") || alias.contains("bo"));
    }

    /** An only-pick-money order (type 6), whose money caps differ from a normal order's. */
    public boolean isOPM() {
        return type_id == 6;
    }

    public boolean isShowFullAddress() {
        return isShowFullAddress;
    }

    public void setShowFullAddress(boolean showFull) {
        isShowFullAddress = showFull;
    }

    public void setCustomerFirstAddress(String customer_first_address) {
        this.customer_first_address = customer_first_address;
    }

    public void setCustomerTel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    /**
     * Full display returns the address unchanged. Over 13 characters, the first and last 5 are
     * kept around "***". Exactly 4 characters keep the first and last. For 5 to 13 characters,
     * (length - 3) / 2 characters are kept at each end, so 10 characters keep 3 and 3. Three or
     * fewer give "*** ".
     */
    public String getDetailAddressSecurity() {
        String secure = customer_first_address;
        if (isShowFullAddress()) {
            return customer_first_address;
        } else if (customer_first_address.length() > 3) {
            if (customer_first_address.length() > 13) {
                secure = customer_first_address.substring(0, 5) + "***" + customer_first_address.substring(customer_first_address.length() - 5, customer_first_address.length());
            } else if (customer_first_address.length() == 4) {
                secure = customer_first_address.substring(0, 1) + "***" + customer_first_address.substring(customer_first_address.length() - 1, customer_first_address.length());
            } else {
                int half = (customer_first_address.length() - 3) / 2;
                secure = customer_first_address.substring(0, half) + "***" + customer_first_address.substring(customer_first_address.length() - half, customer_first_address.length());
            }
        } else {
            return "***" + " ";
        }
        return secure;
    }

    /**
     * "1", "2" and "3" map to morning, afternoon and evening; any other code gives "".
     */
    public String getShiftDeliver() {
        switch (deliver_work_shift) {
            case "1":
                return "Sáng";
            case "2":
                return "Chiều";
            case "3":
                return "Tối";
            default:
                return "";
        }
    }

    /**
     * For example, 30, 20 and 10 give "30cm x 20cm x 10cm".
     */
    public String getSizePackage() {
        return mLong + "cm x " + mWidth + "cm x " + mHeight + "cm";
    }

    public String getShiftPick() {
        switch (pick_work_shift) {
            case "1":
                return "Sáng";
            case "2":
                return "Chiều";
            case "3":
                return "Tối";
            default:
                return "";
        }
    }

    /**
     * Empty amounts count as 0. ship_money "35000" with insurance "5000" gives "30000".
     */
    public String getFeeShipRoot() {
        Long insuranceNum = !insurance.isEmpty() ? Utils.parseLong(insurance) : 0;
        Long shipMoneyNum = !ship_money.isEmpty() ? Utils.parseLong(ship_money) : 0;
        return (shipMoneyNum - insuranceNum) + "";
    }

    // Parcelling part
    protected Package(Parcel in) {
        this.END_LINE = in.readString();
        this.id = in.readString();
        this.shop_id = in.readString();
        this.shop_code = in.readString();
        this.client_id = in.readString();
        this.other_client_id = in.readString();
        this.client_package_no = in.readString();
        this.client_is_cancel = in.readString();
        this.courier_id = in.readString();
        this.red_bill_code = in.readString();
        this.alias = in.readString();
        this.package_status_id = in.readString();
        this.is_express = in.readString();
        this.is_freeship = in.readString();
        this.is_cancel = in.readString();
        this.is_exported = in.readString();
        this.is_refunded = in.readString();
        this.is_evicted = in.readString();
        this.is_distributed = in.readString();
        this.area_relative = in.readString();
        this.return_status = in.readString();
        this.courier_status = in.readString();
        this.transfer_status = in.readString();
        this.is_valid = in.readString();
        this.need_confirm = in.readString();
        this.customer_code = in.readString();
        this.customer_fullname = in.readString();
        this.customer_province_id = in.readString();
        this.customer_province = in.readString();
        this.customer_district_id = in.readString();
        this.customer_district = in.readString();
        this.customer_ward_id = in.readString();
        this.customer_ward = in.readString();
        this.customer_street_id = in.readString();
        this.customer_street = in.readString();
        this.customer_first_address = in.readString();
        this.customer_last_address = in.readString();
        this.customer_email = in.readString();
        this.customer_tel = in.readString();
        this.customer_tel_2 = in.readString();
        this.customer_lat = in.readString();
        this.customer_lng = in.readString();
        this.pick_address_id = in.readString();
        this.pick_fullname = in.readString();
        this.pick_province_id = in.readString();
        this.pick_province = in.readString();
        this.pick_district_id = in.readString();
        this.pick_district = in.readString();
        this.pick_ward_id = in.readString();
        this.pick_ward = in.readString();
        this.pick_street_id = in.readString();
        this.pick_street = in.readString();
        this.pick_first_address = in.readString();
        this.pick_last_address = in.readString();
        this.pick_tel = in.readString();
        this.pick_email = in.readString();
        this.pick_lat = in.readString();
        this.pick_lng = in.readString();
        this.pick_address_id_hashed = in.readString();
        this.package_type = in.readString();
        this.package_type_id = in.readString();
        this.express_type = in.readString();
        this.ship_money = in.readString();
        this.pick_money = in.readString();
        this.courier_money = in.readString();
        this.is_pick_money = in.readString();
        this.pick_cod_id = in.readString();
        this.pick_cart_id = in.readString();
        this.pick_work_shift = in.readString();
        this.deliver_cod_id = in.readString();
        this.deliver_cart_id = in.readString();
        this.deliver_work_shift = in.readString();
        this.return_cod_id = in.readString();
        this.source = in.readString();
        this.desc = in.readString();
        this.message = in.readString();
        this.private_message = in.readString();
        this.token = in.readString();
        this.approved_at = in.readString();
        this.picked_at = in.readString();
        this.delivered_at = in.readString();
        this.transferred_at = in.readString();
        this.accept_transfer_at = in.readString();
        this.is_geocoded = in.readString();
        this.verified_customer_address = in.readString();
        this.verified_pick_address = in.readString();
        this.pick_cod_fee = in.readString();
        this.deliver_cod_fee = in.readString();
        this.last_send_status_id = in.readString();
        this.took_at = in.readString();
        this.done_at = in.readString();
        this.canceled_at = in.readString();
        this.distributed_picking_at = in.readString();
        this.distributed_delivering_at = in.readString();
        this.distributed_returning_at = in.readString();
        this.audited_at = in.readString();
        this.phone_confirmed_at = in.readString();
        this.used_coupon = in.readString();
        this.category_id = in.readString();
        this.destination_type = in.readString();
        this.package_bulk = in.readString();
        this.created_user_id = in.readString();
        this.created_username = in.readString();
        this.DLog_pick_cod_id = in.readString();
        this.DLog_deliver_cod_id = in.readString();
        this.DLog_return_cod_id = in.readString();
        this.is_DLoged_label = in.readString();
        this.sent_sms_pick_cod_id = in.readString();
        this.return_part_package = in.readString();
        this.down_fee_type = in.readString();
        this.station_id = in.readString();
        this.transfer_station_id = in.readString();
        this.distance_from_station = in.readString();
        this.distance_from_pick_address = in.readString();
        this.modified_user_id = in.readString();
        this.modified_username = in.readString();
        this.created = in.readString();
        this.modified = in.readString();
        this.tmp_picking_status = in.readString();
        this.delay_pick_reason_code = in.readString();
        this.period_to_delay_pick = in.readString();
        this.date_to_delay_pick = in.readString();
        this.not_picked_reason_code = in.readString();
        this.nth_picked = in.readString();
        this.pick_message = in.readString();
        this.returning_at = in.readString();
        this.returned_at = in.readString();
        this.tmp_delivering_status = in.readString();
        this.deliver_message = in.readString();
        this.nth_delivered = in.readString();
        this.date_to_delay_deliver = in.readString();
        this.period_to_delay_deliver = in.readString();
        this.delay_deliver_reason_code = in.readString();
        this.reason_id = in.readString();
        this.private_delay_reason_code = in.readString();
        this.not_delivered_reason_code = in.readString();
        this.tmp_auditing_status = in.readString();
        this.tmp_returning_status = in.readString();
        this.nth_returned = in.readString();
        this.return_message = in.readString();
        this.delay_return_reason_code = in.readString();
        this.period_to_delay_return = in.readString();
        this.date_to_delay_return = in.readString();
        this.tmp_transfer_to_deliver_status = in.readString();
        this.tmp_transfer_to_return_status = in.readString();
        this.transfer_return_status = in.readString();
        this.transfer_return_at = in.readString();
        this.accept_transfer_return_at = in.readString();
        this.extra_type = in.readString();
        this.parent_id = in.readString();
        this.pre_paid_ship = in.readString();
        // Doubles, ints and lists are read with the matching typed call, because each read must
        // consume exactly what its write produced.
        this.pre_paid_amount = in.readDouble();
        this.return_fee = in.readString();
        this.co_check_no_products = in.readString();
        this.co_check_fee = in.readString();
        this.customer_tel_address = in.readString();
        this.note = in.readString();
        this.prediction_pick = in.readString();
        this.prediction_deliver = in.readString();
        this.pick_cart_alias = in.readString();
        this.deliver_cart_alias = in.readString();
        this.status = in.readString();
        this.weight = in.readString();
        this.customer_address = in.readString();
        this.pick_address = in.readString();
        this.logs = in.createStringArrayList();
        this.package_logs = in.createStringArrayList();
        this.content = in.readString();
        this.delivery_shift = in.readString();
        this.delivery_date = in.readString();
        this.pick_shift = in.readString();
        this.pick_date = in.readString();
        this.return_shift = in.readString();
        this.return_date = in.readString();
        this.order = in.readString();
        this.store_fee = in.readDouble();
        this.rt_delay = in.readString();
        this.rt_delay_extend = in.readInt();
        this.transport = in.readString();
        this.transport_check = in.readString();
        this.discount_amount = in.readInt();
        this.used_coupon_message = in.readString();
        // Booleans travel as one byte each: any non-zero byte reads back as true.
        this.showVat = in.readByte() != 0;
        this.insurance = in.readString();
        this.msg_tet = in.readString();
        this.packageValue = in.readString();
        this.delay_wait_fb_time = in.readString();
        this.final_ship_fee = in.readDouble();
        this.isSelect = in.readByte() != 0;
        this.shop_name = in.readString();
        this.vip = in.readByte() != 0;
        this.action = in.readString();
        this.isPackageChoosing = in.readByte() != 0;
        this.labelComponentsAppear = in.readString();
        this.currentStationId = in.readString();
        this.oldPkgAlias = in.readString();
        this.oldOrder = in.readString();
        this.oldPkgId = in.readString();
        this.isDelayByShop = in.readByte() != 0;
        this.is_f_packge = in.readInt();
        this.restore_fee = in.readString();
        this.dest_station_name = in.readString();
        this.is_xfast = in.readInt();
        this.shop_type = in.readString();
        this.is_economy = in.readInt();
        this.title_pre_pay_ment = in.readString();
        this.sub_title_pre_pay_ment = in.readString();
        this.customer_hamlet_id = in.readString();
        this.customer_hamlet = in.readString();
        this.tip_cod = in.readDouble();
        this.prepayment = in.readDouble();
        this.isFragile = in.readByte() != 0;
        this.bigsize = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(END_LINE);
        dest.writeString(this.id);
        dest.writeString(this.shop_id);
        dest.writeString(this.shop_code);
        dest.writeString(this.client_id);
        dest.writeString(this.other_client_id);
        dest.writeString(this.client_package_no);
        dest.writeString(this.client_is_cancel);
        dest.writeString(this.courier_id);
        dest.writeString(this.red_bill_code);
        dest.writeString(this.alias);
        dest.writeString(this.package_status_id);
        dest.writeString(this.is_express);
        dest.writeString(this.is_freeship);
        dest.writeString(this.is_cancel);
        dest.writeString(this.is_exported);
        dest.writeString(this.is_refunded);
        dest.writeString(this.is_evicted);
        dest.writeString(this.is_distributed);
        dest.writeString(this.area_relative);
        dest.writeString(this.return_status);
        dest.writeString(this.courier_status);
        dest.writeString(this.transfer_status);
        dest.writeString(this.is_valid);
        dest.writeString(this.need_confirm);
        dest.writeString(this.customer_code);
        dest.writeString(this.customer_fullname);
        dest.writeString(this.customer_province_id);
        dest.writeString(this.customer_province);
        dest.writeString(this.customer_district_id);
        dest.writeString(this.customer_district);
        dest.writeString(this.customer_ward_id);
        dest.writeString(this.customer_ward);
        dest.writeString(this.customer_street_id);
        dest.writeString(this.customer_street);
        dest.writeString(this.customer_first_address);
        dest.writeString(this.customer_last_address);
        dest.writeString(this.customer_email);
        dest.writeString(this.customer_tel);
        dest.writeString(this.customer_tel_2);
        dest.writeString(this.customer_lat);
        dest.writeString(this.customer_lng);
        dest.writeString(this.pick_address_id);
        dest.writeString(this.pick_fullname);
        dest.writeString(this.pick_province_id);
        dest.writeString(this.pick_province);
        dest.writeString(this.pick_district_id);
        dest.writeString(this.pick_district);
        dest.writeString(this.pick_ward_id);
        dest.writeString(this.pick_ward);
        dest.writeString(this.pick_street_id);
        dest.writeString(this.pick_street);
        dest.writeString(this.pick_first_address);
        dest.writeString(this.pick_last_address);
        dest.writeString(this.pick_tel);
        dest.writeString(this.pick_email);
        dest.writeString(this.pick_lat);
        dest.writeString(this.pick_lng);
        dest.writeString(this.pick_address_id_hashed);
        dest.writeString(this.package_type);
        dest.writeString(this.package_type_id);
        dest.writeString(this.express_type);
        dest.writeString(this.ship_money);
        dest.writeString(this.pick_money);
        dest.writeString(this.courier_money);
        dest.writeString(this.is_pick_money);
        dest.writeString(this.pick_cod_id);
        dest.writeString(this.pick_cart_id);
        dest.writeString(this.pick_work_shift);
        dest.writeString(this.deliver_cod_id);
        dest.writeString(this.deliver_cart_id);
        dest.writeString(this.deliver_work_shift);
        dest.writeString(this.return_cod_id);
        dest.writeString(this.source);
        dest.writeString(this.desc);
        dest.writeString(this.message);
        dest.writeString(this.private_message);
        dest.writeString(this.token);
        dest.writeString(this.approved_at);
        dest.writeString(this.picked_at);
        dest.writeString(this.delivered_at);
        dest.writeString(this.transferred_at);
        dest.writeString(this.accept_transfer_at);
        dest.writeString(this.is_geocoded);
        dest.writeString(this.verified_customer_address);
        dest.writeString(this.verified_pick_address);
        dest.writeString(this.pick_cod_fee);
        dest.writeString(this.deliver_cod_fee);
        dest.writeString(this.last_send_status_id);
        dest.writeString(this.took_at);
        dest.writeString(this.done_at);
        dest.writeString(this.canceled_at);
        dest.writeString(this.distributed_picking_at);
        dest.writeString(this.distributed_delivering_at);
        dest.writeString(this.distributed_returning_at);
        dest.writeString(this.audited_at);
        dest.writeString(this.phone_confirmed_at);
        dest.writeString(this.used_coupon);
        dest.writeString(this.category_id);
        dest.writeString(this.destination_type);
        dest.writeString(this.package_bulk);
        dest.writeString(this.created_user_id);
        dest.writeString(this.created_username);
        dest.writeString(this.DLog_pick_cod_id);
        dest.writeString(this.DLog_deliver_cod_id);
        dest.writeString(this.DLog_return_cod_id);
        dest.writeString(this.is_DLoged_label);
        dest.writeString(this.sent_sms_pick_cod_id);
        dest.writeString(this.return_part_package);
        dest.writeString(this.down_fee_type);
        dest.writeString(this.station_id);
        dest.writeString(this.transfer_station_id);
        dest.writeString(this.distance_from_station);
        dest.writeString(this.distance_from_pick_address);
        dest.writeString(this.modified_user_id);
        dest.writeString(this.modified_username);
        dest.writeString(this.created);
        dest.writeString(this.modified);
        dest.writeString(this.tmp_picking_status);
        dest.writeString(this.delay_pick_reason_code);
        dest.writeString(this.period_to_delay_pick);
        dest.writeString(this.date_to_delay_pick);
        dest.writeString(this.not_picked_reason_code);
        dest.writeString(this.nth_picked);
        dest.writeString(this.pick_message);
        dest.writeString(this.returning_at);
        dest.writeString(this.returned_at);
        dest.writeString(this.tmp_delivering_status);
        dest.writeString(this.deliver_message);
        dest.writeString(this.nth_delivered);
        dest.writeString(this.date_to_delay_deliver);
        dest.writeString(this.period_to_delay_deliver);
        dest.writeString(this.delay_deliver_reason_code);
        dest.writeString(this.reason_id);
        dest.writeString(this.private_delay_reason_code);
        dest.writeString(this.not_delivered_reason_code);
        dest.writeString(this.tmp_auditing_status);
        dest.writeString(this.tmp_returning_status);
        dest.writeString(this.nth_returned);
        dest.writeString(this.return_message);
        dest.writeString(this.delay_return_reason_code);
        dest.writeString(this.period_to_delay_return);
        dest.writeString(this.date_to_delay_return);
        dest.writeString(this.tmp_transfer_to_deliver_status);
        dest.writeString(this.tmp_transfer_to_return_status);
        dest.writeString(this.transfer_return_status);
        dest.writeString(this.transfer_return_at);
        dest.writeString(this.accept_transfer_return_at);
        dest.writeString(this.extra_type);
        dest.writeString(this.parent_id);
        dest.writeString(this.pre_paid_ship);
        dest.writeDouble(this.pre_paid_amount);
        dest.writeString(this.return_fee);
        dest.writeString(this.co_check_no_products);
        dest.writeString(this.co_check_fee);
        dest.writeString(this.customer_tel_address);
        dest.writeString(this.note);
        dest.writeString(this.prediction_pick);
        dest.writeString(this.prediction_deliver);
        dest.writeString(this.pick_cart_alias);
        dest.writeString(this.deliver_cart_alias);
        dest.writeString(this.status);
        dest.writeString(this.weight);
        dest.writeString(this.customer_address);
        dest.writeString(this.pick_address);
        // Only these two string lists are parcelled; the object lists are not.
        dest.writeStringList(this.logs);
        dest.writeStringList(this.package_logs);

        dest.writeString(this.content);
        dest.writeString(this.delivery_shift);
        dest.writeString(this.delivery_date);
        dest.writeString(this.pick_shift);
        dest.writeString(this.pick_date);
        dest.writeString(this.return_shift);
        dest.writeString(this.return_date);
        dest.writeString(this.order);
        dest.writeDouble(this.store_fee);
        dest.writeString(this.rt_delay);
        dest.writeInt(this.rt_delay_extend);
        dest.writeString(this.transport);
        dest.writeString(this.transport_check);
        dest.writeInt(this.discount_amount);
        dest.writeString(this.used_coupon_message);
        dest.writeByte((byte) (this.showVat ? 1 : 0));
        dest.writeString(this.insurance);
        dest.writeString(this.msg_tet);
        dest.writeString(this.packageValue);
        dest.writeString(this.delay_wait_fb_time);
        dest.writeDouble(this.final_ship_fee);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(this.shop_name);
        dest.writeByte((byte) (this.vip ? 1 : 0));
        dest.writeString(this.action);
        dest.writeByte((byte) (this.isPackageChoosing ? 1 : 0));
        dest.writeString(this.labelComponentsAppear);
        dest.writeString(this.currentStationId);
        dest.writeString(this.oldPkgAlias);
        dest.writeString(this.oldOrder);
        dest.writeString(this.oldPkgId);
        dest.writeByte((byte) (this.isDelayByShop ? 1 : 0));
        dest.writeInt(this.is_f_packge);
        dest.writeString(this.restore_fee);
        dest.writeString(this.dest_station_name);
        dest.writeInt(this.is_xfast);
        dest.writeString(this.shop_type);
        dest.writeInt(this.is_economy);
        dest.writeString(this.title_pre_pay_ment);
        dest.writeString(this.sub_title_pre_pay_ment);
        dest.writeString(this.customer_hamlet_id);
        dest.writeString(this.customer_hamlet);
        dest.writeDouble(this.tip_cod);
        dest.writeDouble(this.prepayment);
        dest.writeByte((byte) (this.isFragile ? 1 : 0));
        dest.writeByte((byte) (this.bigsize ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild Package objects, and arrays of them, from a Parcel
     * through the parcel constructor.
     */
    public static final Creator<Package> CREATOR = new Creator<Package>() {
        @Override
        public Package createFromParcel(Parcel source) {
            return new Package(source);
        }

        @Override
        public Package[] newArray(int size) {
            return new Package[size];
        }
    };

    public String getExtFees() {
        return extFees;
    }

    public void setExtFees(String extFees) {
        this.extFees = extFees;
    }
}
