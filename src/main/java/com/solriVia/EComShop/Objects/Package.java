/*
 * Models one delivery order. It reads the order from a JSON object, carries it between Android
 * components as a Parcelable, and renders it as plain text, HTML or styled text for screens. The
 * JSON constructor copies the flat fields through the inherited BaseObject helpers. It then parses
 * each nested section (logs, feedback, chat messages, votes, review, causes, products, pick
 * option) inside its own try block, so a malformed section leaves the other sections filled in.
 * The display methods share getPackageStatusString and getReasonText, which turn package_status_id
 * and the reason codes into Vietnamese labels. writeToParcel and the Parcel constructor must walk
 * the same fields in the same order, and only a subset of the fields is carried.
 */
package com.solriVia.EComShop.Objects;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.orderprocess.object.CouponPackage;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.orderprocess.object.PackageReview;
import com.bradenex.orderprocess.object.PickOption;
import com.bradenex.orderprocess.object.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends BaseObject for the JSON lookup helpers (getStringFromJsonObj, getIntFromJsonObj and
 * others) and for the inherited jsonObject field that every to*String and to*Spannable method
 * checks for null. It implements Parcelable so an instance can be put in an Intent or Bundle;
 * CREATOR at the end of the class rebuilds it.
 */
public class Package extends BaseObject implements Parcelable {
    
    /**
     * Static and not final, so any caller may reassign this shared label at runtime, and every
     * instance then sees the change.
     */
    public static String CLICK_TO_SHOW_FULL = "Bấm xem chi tiết";
    
    /**
     * Line separator used by all the text builders. It is an instance field and writeToParcel
     * writes it first, so the Parcel constructor must read it back first, before any other field.
     */
    public String END_LINE = "\n";
    public boolean isPackageChoosing = false;
    public String feedback_type_id = "";
    public String id = "";
    public String shop_id = "";
    public String shop_code = "";
    public String client_id = "";
    public String client_package_no = "";
    public String client_is_cancel = "";
    public String courier_id = "";
    public String red_bill_code = "";
    public String alias = "";
    public String package_status_id = "";
    public String is_express = "";
    /**
     * Compared with "1" in createDetail (sender pays shipping) and with "0" in changeFromPakage
     * (customer pays). Any other value falls into the else branch of each check.
     */
    public String is_freeship = "0";
    public String is_cancel = "";
    public String is_exported = "";
    public String is_refunded = "";
    public String is_evicted = "";
    public String is_distributed = "";
    public String area_relative = "";
    public String return_status = "";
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
    public String customer_first_address = "";
    public String customer_last_address = "";
    public String customer_hamlet_id = "";
    public String customer_hamlet = "";
    public String customer_email = "";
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
    public String pick_money = "";
    public String courier_money = "";
    public String is_pick_money = "";
    public String pick_cod_id = "";
    public String pick_cart_id = "";
    public String pick_work_shift = "";
    public String deliver_cod_id = "";
    public String deliver_cart_id = "";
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
    public String other_client_id = "";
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
    /**
     * Shown as a raw double in toDetailString, so a whole amount prints with a trailing ".0".
     */
    public double pre_paid_amount = 0.0D;
    public String return_fee = "";
    public String co_check_no_products = "";
    public String co_check_fee = "";
    public String customer_tel_address = "";
    public String note = "";
    public String prediction_pick = "";
    public String prediction_deliver = "";
    public String pick_cart_alias = "";
    public String deliver_cart_alias = "";
    /**
     * The two label flags are read in the JSON constructor but are not parcelled, so a Parcel copy
     * always has them false.
     */
    public boolean label_night = false;
    public boolean label_sunday = false;
    public String status = "";
    public String weight = "";
    public String customer_address = "";
    public String pick_address = "";
    public String used_coupon_message = "";
    /**
     * Plain-text log lines, filled only by createDetail from the top-level "logs" array after tags
     * are stripped. They are parcelled as a string list.
     */
    public List<String> logs = new ArrayList<>();
    /**
     * Label and value pairs for a detail screen, rebuilt by createDetail. They are not parcelled.
     */
    public List<Info> infos = new ArrayList<>();
    /**
     * One "action_detail" string per entry of the JSON "package_logs" array. toString reports its
     * size as the contact count and shows its last entry.
     */
    public List<String> package_logs = new ArrayList<>();
    /**
     * Structured log entries parsed from the JSON "logs" array. They are sorted newest-first by
     * created and are not parcelled.
     */
    public List<PackageLogDetail> logDetails = new ArrayList<>();
    public List<Feedback> packageFeedbacks = new ArrayList<>();
    /**
     * Filled from both the JSON "product" and "Order" arrays, in that order. getProductNames reads
     * it.
     */
    public ArrayList<Product> productList = new ArrayList<>();
    public ArrayList<CouponPackage> coupon = new ArrayList<>();
    public String content = "";
    public String delivery_shift = "";
    public String delivery_date = "";
    public String pick_shift = "";
    public String pick_date = "";
    public String return_shift = "";
    public String return_date = "";
    public String order = "";
    public String oldOrder = "";
    public String oldPkgAlias = "";
    public String oldPkgId = "";
    public String store_fee = "";
    public String dest_station_name = "";
    /**
     * Storage days as a string. The storage-time methods pass it to Integer.valueOf, so a value
     * that is not a decimal integer makes them throw NumberFormatException.
     */
    public String rt_delay = "0";
    /**
     * Extra storage days, never read from JSON. getTimeExtendSaveStoreNew adds it to rt_delay, so
     * a caller sets it before asking for the new storage time.
     */
    public int rt_delay_extend = 0;
    /**
     * Both votes start as Vote(null), so they are never null even when the JSON has no vote keys.
     */
    public Vote pick_vote = new Vote(null);
    public Vote deliver_vote = new Vote(null);
    public ArrayList<Cause> causes = new ArrayList<>();
    public String transport = "";
    public String transport_check = "";
    /**
     * Read from "discount_amount" in the JSON constructor but not parcelled.
     */
    public int discount_amount = 0;
    /**
     * Set from PackagesExtend.is_xfast, then overridden by pick_option.is_xfast when both exist.
     * It is parcelled as an int.
     */
    public int is_xfast = 0;
    public int is_economy = 0;
    public boolean isSelect = false;
    public String shop_name = "";
    public boolean vip = false;
    public String msg_tet = "";
    public String insurance = "";
    public String packageValue = "";
    /**
     * Read from "final_ship_fee" but not parcelled, so a Parcel copy holds 0.0.
     */
    public double final_ship_fee = 0.0D;
    public int is_f_packge = 0;
    /**
     * True unless the JSON "include_vat" value is exactly "0".
     */
    public boolean showVat = false;
    /**
     * When this is non-empty, the constructor sets isDelayByShop and getTimeDelayRemain counts
     * down from it using the "yyyy-MM-dd HH:mm:ss" pattern.
     */
    public String delay_wait_fb_time = "";
    public String currentStationId = "";
    /**
     * The JSON constructor always assigns this: parsed from "PackagesExtend" when present,
     * otherwise an empty PackagesExtend. Default and Parcel-built instances leave it null.
     */
    public PackagesExtend pkgExtend = null;
    /**
     * Derived only from delay_wait_fb_time being non-empty. It is not parcelled.
     */
    public boolean isDelayByShop = false;
    public String action = "";
    /**
     * Stored as an int where 1 means fragile. It is kept private so the boolean isFragile() and
     * the chaining setter are the only ways to reach it, and it is not parcelled.
     */
    private int isFragile = 0;
    public String title_pre_pay_ment = "";
    public String sub_title_pre_pay_ment = "";
    /**
     * Filled from the "src_package_exchange" object, which is separate from oldPkgAlias and
     * oldPkgId, which come from "old_package".
     */
    public String old_package_alias = "";
    public String old_package_id = "";
    public String exchange_type = "";
    /**
     * When non-zero, toHtmlData appends a red line with the formatted tip amount.
     */
    public double tip_cod = 0D;
    public double prepayment = 0D; //Trả trước

    /**
     * Both visibility flags start false, so phone and address are masked until a caller flips them
     * with the setters. They are not parcelled.
     */
    private boolean isShowFullTel = false;//Thuộc hiển thị ẩn tel khách hàng
    private boolean isShowFullAddress = false;//ẩn bớt khối địa chỉ khách hàng
    
    /**
     * The three chat messages stay null unless the matching ChatLogs key holds a JSON object with
     * a "Message" object inside.
     */
    public com.solriVia.EComShop.Objects.Message chatCOD;
    public com.solriVia.EComShop.Objects.Message pickMessage;
    public com.solriVia.EComShop.Objects.Message deliverMessage;
    
    /**
     * Holds the last element when the JSON "Review" is an array, or the single object when it is
     * an object. Otherwise it stays null.
     */
    public Cause review;
    public PickOption pickOption;
    
    /**
     * Returns the raw stored flag (1 for fragile), as opposed to the boolean isFragile().
     */
    public int getFragile() {
        return isFragile;
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    public Package setFragile(int fragile) {
        isFragile = fragile;
        return this;
    }

    /**
     * Empty instance with every field at its declared default. createDetail returns it when the
     * detail JSON is missing or fails to parse.
     */
    public Package() {
    }

    /**
     * Passes obj to BaseObject first, because every getXFromJsonObj call below reads through the
     * superclass. Then it copies the flat fields and parses each nested section in its own try
     * block.
     */
    public Package(JSONObject obj) {
        super(obj);
        
        // A null obj leaves every field at its declared default, and pkgExtend stays null.
        if (obj == null) return;
        
        this.id = getStringFromJsonObj("id");
        this.shop_id = getStringFromJsonObj("shop_id");
        this.shop_code = getStringFromJsonObj("shop_code");
        this.client_id = getStringFromJsonObj("client_id");
        this.client_package_no = getStringFromJsonObj("client_package_no");
        this.client_is_cancel = getStringFromJsonObj("client_is_cancel");
        this.courier_id = getStringFromJsonObj("courier_id");
        this.red_bill_code = getStringFromJsonObj("red_bill_code");
        this.order = getStringFromJsonObj("order");
        this.alias = getStringFromJsonObj("alias");
        this.package_status_id = getStringFromJsonObj("package_status_id");
        this.is_express = getStringFromJsonObj("is_express");
        this.is_freeship = getStringFromJsonObj("is_freeship");
        this.is_cancel = getStringFromJsonObj("is_cancel");
        this.is_exported = getStringFromJsonObj("is_exported");
        this.is_refunded = getStringFromJsonObj("is_refunded");
        this.is_evicted = getStringFromJsonObj("is_evicted");
        this.is_distributed = getStringFromJsonObj("is_distributed");
        this.area_relative = getStringFromJsonObj("area_relative");
        this.return_status = getStringFromJsonObj("return_status");
        this.courier_status = getStringFromJsonObj("courier_status");
        this.transfer_status = getStringFromJsonObj("transfer_status");
        this.is_valid = getStringFromJsonObj("is_valid");
        this.need_confirm = getStringFromJsonObj("need_confirm");
        this.other_client_id = getStringFromJsonObj("other_client_id");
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
        this.customer_email = getStringFromJsonObj("customer_email");
        this.customer_tel = getStringFromJsonObj("customer_tel");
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
        this.used_coupon = "0";
        this.discount_amount = getIntFromJsonObj("discount_amount");
        this.used_coupon_message = getStringFromJsonObj("used_coupon_message");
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
        this.msg_tet = getStringFromJsonObj("msg_tet");
        this.is_f_packge = getIntFromJsonObj("is_f_package");
        this.is_economy = getIntFromJsonObj("is_economy");
        
        this.tip_cod = getDoubleFromJsonObj("tip_cod");
        this.prepayment = getDoubleFromJsonObj("prepayment");
        this.title_pre_pay_ment = getStringFromJsonObj("title_pre_pay_ment");
        this.exchange_type = getStringFromJsonObj("exchange_type");
        // Reads the exchanged-from package's alias and id from the nested "src_package_exchange"
        // object when that key is present.
        if(obj.has("src_package_exchange")){
            JSONObject src = getJsonObjectFromJsonObj("src_package_exchange");
            this.old_package_alias = getStringFromJsonObj("package_alias", src);
            this.old_package_id = getStringFromJsonObj("package_id", src);
        }
        this.sub_title_pre_pay_ment = getStringFromJsonObj("sub_title_pre_pay_ment");
        this.delay_wait_fb_time = getStringFromJsonObj("delay_wait_fb_time");
        // isDelayByShop is derived here and nowhere else, so changing delay_wait_fb_time later
        // does not update it.
        if(!this.delay_wait_fb_time.isEmpty()){
            isDelayByShop = true;
        }
        this.currentStationId = getStringFromJsonObj("cur_station_id");
        this.isFragile = getIntFromJsonObj("is_fragile");
        //Old Package
        JSONObject obj_old_package = getJsonObjectFromJsonObj("old_package");
        // Keeps the last dot-separated segment of the old alias as oldOrder; for example
        // "AB.12.345" gives oldOrder "345". An alias with no dot is copied whole.
        if(obj_old_package != null){
            this.oldPkgAlias = getStringFromJsonObj("alias", obj_old_package);
            if (!StringUtils.isEmpty(this.oldPkgAlias)) {
                String[] split = this.oldPkgAlias.split("\\.");
                this.oldOrder = split[split.length - 1];
            }
            this.oldPkgId = getStringFromJsonObj("id", obj_old_package);
        }
        //Đã bao gồm VAT
        this.showVat = !getStringFromJsonObj("include_vat").equals("0");
        // Always leaves pkgExtend non-null for JSON-built packages, so display code reached from
        // here can use it without a null check.
        if (isExistJSonObject("PackagesExtend")) {
            this.pkgExtend = new PackagesExtend(getJsonObjectFromJsonObj("PackagesExtend"));
        } else {
            this.pkgExtend = new PackagesExtend();
        }
        
        // Each "package_logs" entry must be an object with an "action_detail" string. The first
        // bad entry stops the loop and keeps the entries already added.
        try {
            if (obj.has("package_logs") && !obj.isNull("package_logs")) {
                for (int i = 0; i < obj.getJSONArray("package_logs").length(); i++) {
                    JSONObject jsonObjectChild = obj.getJSONArray("package_logs").getJSONObject(i);
                    this.package_logs.add(jsonObjectChild.getString("action_detail"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        try {
 
            // Only entries wrapping a non-null "PackageLog" object become PackageLogDetail items;
            // other entries are skipped silently.
            if (obj.has("logs") && !obj.isNull("logs")) {
                JSONArray logsArray = obj.getJSONArray("logs");
                int size = logsArray.length();
                for (int i = 0; i < size; i++) {
                    JSONObject jsonObject2 = logsArray.getJSONObject(i);
                    if (jsonObject2.has("PackageLog") && !jsonObject2.isNull("PackageLog")) {
                        JSONObject jsonObjectChild = jsonObject2.getJSONObject("PackageLog");
                        this.logDetails.add(new PackageLogDetail(jsonObjectChild));
                    }
                }
                // Sorts by comparing created strings in reverse (o2 before o1), so the list is in
                // descending text order of created. With timestamps in one fixed format this puts
                // the latest entry first.
                Collections.sort(this.logDetails, new Comparator<PackageLogDetail>() {
                    @Override
                    public int compare(PackageLogDetail o1, PackageLogDetail o2) {
                        return o2.created.compareTo(o1.created);
                    }
                });
            }
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        try {
            // Feedback entries must wrap a non-null "Feedback" object; others are skipped.
            if (obj.has("Feedbacks") && !obj.isNull("Feedbacks")) {
                JSONArray logsArray = obj.getJSONArray("Feedbacks");
                int size = logsArray.length();
                for (int i = 0; i < size; i++) {
                    JSONObject jsonObject2 = logsArray.getJSONObject(i);
                    if (jsonObject2.has("Feedback") && !jsonObject2.isNull("Feedback")) {
                        JSONObject jsonObjectChild = jsonObject2.getJSONObject("Feedback");
                        Feedback lst = new Feedback(jsonObjectChild);
                        this.packageFeedbacks.add(lst);
                    }
                }
            }
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        
        try {
            // The chat log keys are used only when they hold a JSON object; an array value is
            // ignored and leaves the message null.
            if (obj.has("ShopChatLogs") && !obj.isNull("ShopChatLogs")) {
                if (obj.get("ShopChatLogs") instanceof JSONObject) {
                    JSONObject shop = obj.getJSONObject("ShopChatLogs");
                    if (shop.has("Message") && !shop.isNull("Message")) {
                        this.chatCOD = new com.solriVia.EComShop.Objects.Message(shop.getJSONObject("Message"));
                    }
                }
            }
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        
        try {
            if (obj.has("PickChatLogs") && !obj.isNull("PickChatLogs")) {
                if (obj.get("PickChatLogs") instanceof JSONObject) {
                    JSONObject shop = obj.getJSONObject("PickChatLogs");
                    if (shop.has("Message") && !shop.isNull("Message")) {
                        this.pickMessage = new com.solriVia.EComShop.Objects.Message(shop.getJSONObject("Message"));
                    }
                }
            }
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        
        try {
            if (obj.has("DeliverChatLogs") && !obj.isNull("DeliverChatLogs")) {
                if (obj.get("DeliverChatLogs") instanceof JSONObject) {
                    JSONObject shop = obj.getJSONObject("DeliverChatLogs");
                    if (shop.has("Message") && !shop.isNull("Message")) {
                        this.deliverMessage = new com.solriVia.EComShop.Objects.Message(shop.getJSONObject("Message"));
                    }
                }
            }
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        
        try {
            // A missing or null vote key keeps the Vote(null) default set at declaration.
            if (obj.has("pick_vote") && !obj.isNull("pick_vote")) {
                this.pick_vote = new Vote(obj.getJSONObject("pick_vote"));
            }
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        
        try {
            if (obj.has("deliver_vote") && !obj.isNull("deliver_vote")) {
                this.deliver_vote = new Vote(obj.getJSONObject("deliver_vote"));
            }
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        
        this.store_fee = getStringFromJsonObj("store_fee");
        this.label_night = getBooleanFromJsonObj("label_night");
        this.label_sunday = getBooleanFromJsonObj("label_sunday");
        this.dest_station_name = getStringFromJsonObj("dest_station_name");
        this.transport = getStringFromJsonObj("transport");
        
        this.rt_delay = getStringFromJsonObj("rt_delay");
        
        try {
            // This section reads through the inherited jsonObject field instead of obj. If
            // "Review" is absent, get throws and the catch below leaves review null.
            if (jsonObject.get("Review") instanceof JSONArray) {
                JSONArray review_Array_Json = jsonObject.getJSONArray("Review");
                if (review_Array_Json != null && review_Array_Json instanceof JSONArray) {
                    for (int i = 0; i < review_Array_Json.length(); i++) {
                        JSONObject obj_child = review_Array_Json.getJSONObject(i);
                        this.review = new Cause(obj_child);
                    }
                }
            }
            // A single object form of "Review" replaces any value set by the array branch above.
            if (jsonObject.get("Review") instanceof JSONObject) {
                this.review = new Cause(jsonObject.getJSONObject("Review"));
            }
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        try {
            // Each "Causes" entry must hold a "Cause" object. An optional "ReviewsCause" object
            // supplies the comment through PackageReview.Review, and the first entry without
            // "Cause" stops the loop.
            if (obj.has("Causes") && !obj.isNull("Causes")) {
                JSONArray review_Array_Json = obj.getJSONArray("Causes");
                if (review_Array_Json != null && review_Array_Json instanceof JSONArray) {
                    for (int i = 0; i < review_Array_Json.length(); i++) {
                        JSONObject obj_child = review_Array_Json.getJSONObject(i);
                        
                        Cause lst = new Cause(obj_child.getJSONObject("Cause"));
                        if (obj_child.has("ReviewsCause")) {
                            lst.comment = new PackageReview.Review(obj_child.getJSONObject("ReviewsCause")).getComment();
                        }
                        causes.add(lst);
                    }
                }
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // "product" and "Order" arrays are both appended to productList. They share one try
            // block, so a failure inside "product" also skips "Order".
            if (obj.has("product") && !obj.isNull("product")) {
                JSONArray review_Array_Json = obj.getJSONArray("product");
                if (review_Array_Json != null && review_Array_Json instanceof JSONArray) {
                    for (int i = 0; i < review_Array_Json.length(); i++) {
                        JSONObject obj_child = review_Array_Json.getJSONObject(i);
                        Product p = new Product(obj_child);
                        productList.add(p);
                    }
                }
            }
            if (obj.has("Order") && !obj.isNull("Order")) {
                JSONArray review_Array_Json = obj.getJSONArray("Order");
                if (review_Array_Json != null && review_Array_Json instanceof JSONArray) {
                    for (int i = 0; i < review_Array_Json.length(); i++) {
                        JSONObject obj_child = review_Array_Json.getJSONObject(i);
                        Product p = new Product(obj_child);
                        productList.add(p);
                    }
                }
            }
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        // Built from whatever getJsonObjectFromJsonObj returns for "pick_option". A failure is
        // logged and leaves pickOption null.
        try {
            this.pickOption = new PickOption(getJsonObjectFromJsonObj("pick_option"));
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        //Is xFast
        if (jsonObject.has("PackagesExtend")) {
            JSONObject objPkg = getJsonObjectFromJsonObj("PackagesExtend");
            if (objPkg != null && objPkg.has("is_xfast")) {
                is_xfast = getIntFromJsonObj("is_xfast", objPkg);
            }
        }
        //CHECK PICKOPTION
        if (jsonObject.has("pick_option")) {
            JSONObject objPkg = getJsonObjectFromJsonObj("pick_option");
            if (objPkg != null && objPkg.has("is_xfast")) {
                is_xfast = getIntFromJsonObj("is_xfast", objPkg);
            }
        }
        // Both are read with a second argument of "0", and createDetail shows them as order value
        // and insurance.
        this.packageValue = getStringFromJsonObj("value", "0");
        this.insurance = getStringFromJsonObj("insurance", "0");
        this.final_ship_fee = getDoubleFromJsonObj("final_ship_fee");
    }
    
    /**
     * Builds a package from a detail response that wraps it under "package". It adds cleaned text
     * logs and a fixed list of label and value rows. It returns null only for a null argument; a
     * missing "package" or any exception gives an empty Package.
     */
    public static Package createDetail(JSONObject obj) {
        if (obj == null) return null;
        Package pkg;
        // The package constructor runs first, so its own "logs" parsing into logDetails happens on
        // the inner object, while the outer "logs" array below feeds the string list.
        if (obj.has("package") && !obj.isNull("package")) {
            try {
                
                pkg = new Package(obj.getJSONObject("package"));
                if (obj.has("logs") && !obj.isNull("logs")) {
                    // Clears first so only the outer array's lines remain, whatever the
                    // constructor left in logs.
                    pkg.logs.clear();
                    JSONArray arrSteps = obj.getJSONArray("logs");
                    for (int i = 0; i < arrSteps.length(); i++) {
                        String st = arrSteps.get(i).toString();
                        // Removes anything between angle brackets, so "<b>Done</b> at hub" becomes
                        // "Done at hub". Text between tags is kept.
                        st = st.replaceAll("\\<[^>]*>", "");
                        pkg.logs.add(st);
                    }
                }
                
                // The rows are always added in this fixed order: code, status, recipient, pickup,
                // weight, CoD, ship fee, value, insurance, storage fee and storage days. The payer
                // row follows, then the optional notes.
                pkg.infos.clear();
                pkg.infos.add(new Info("Mã GHTK", pkg.alias));
                pkg.infos.add(new Info("Trạng thái", pkg.status));
                pkg.infos.add(new Info("Tên người nhận", pkg.customer_fullname));
                pkg.infos.add(new Info("ĐT người nhận", pkg.customer_tel));
                pkg.infos.add(new Info("Địa chỉ người nhận", pkg.customer_address));
                pkg.infos.add(new Info("Liên hệ lấy hàng", pkg.pick_fullname));
                pkg.infos.add(new Info("ĐT lấy hàng", pkg.pick_tel));
                pkg.infos.add(new Info("Địa chỉ lấy hàng", pkg.pick_address));
                pkg.infos.add(new Info("Cân nặng(Kg)", pkg.weight));
                pkg.infos.add(new Info("Tiền CoD", pkg.pick_money));
                pkg.infos.add(new Info("Phí ship", pkg.ship_money));
                pkg.infos.add(new Info("Giá trị đơn hàng", pkg.packageValue));
                pkg.infos.add(new Info("Phí bảo hiểm", pkg.insurance));
                pkg.infos.add(new Info("Phí lưu kho", pkg.store_fee));
                pkg.infos.add(new Info("Thời gian lưu", pkg.rt_delay));
                // "1" shows the sender as the payer; any other value, including empty, shows the
                // receiver.
                if (pkg.is_freeship.equals("1")) {
                    pkg.infos.add(new Info("Trả ship", "Người gửi"));
                } else {
                    pkg.infos.add(new Info("Trả ship", "Người nhận"));
                }
                
                // Each note row is added only when its message is not the empty string.
                if (!pkg.message.equals("")) pkg.infos.add(new Info("Ghi chú", pkg.message));
                if (!pkg.pick_message.equals("")) {
                    pkg.infos.add(new Info("Ghi chú lấy hàng", pkg.pick_message));
                }
                if (!pkg.deliver_message.equals("")) {
                    pkg.infos.add(new Info("Ghi chú giao hàng", pkg.deliver_message));
                }
                if (!pkg.return_message.equals("")) {
                    pkg.infos.add(new Info("Ghi chú trả hàng", pkg.return_message));
                }
            } catch (Exception ex) {
                pkg = new Package();
            }
        } else {
            pkg = new Package();
        }
        return pkg;
    }
    
    /**
     * A cancelled flag takes priority over package_status_id. Otherwise each known id maps to a
     * label, and an unknown id is returned as is; for example "14" returns "14" and an empty id
     * returns "".
     */
    public String getPackageStatusString() {
        if (isCancel()) {
            return "Đã huỷ đơn/Không phát sinh phí";
        }
        String result = "";
        switch (package_status_id) {
            case "-1":
                result = "Hủy đơn hàng";
                break;
            case "7":
                result = "Không lấy được hàng";
                break;
            case "8":
                result = "Delay lấy hàng";
                break;
            case "9":
                result = "Không giao được hàng";
                break;
            case "11":
                result = "Đã đối soát công nợ trả hàng";
                break;
            case "10":
                result = "Delay giao hàng";
                break;
            case "1":
                result = "Chưa tiếp nhận";
                break;
            case "2":
                result = "Đã tiếp nhận";
                break;
            case "12":
                result = "Đã điều phối lấy hàng/Đang lấy hàng";
                break;
            case "3":
                result = "Đã lấy hàng/Đã nhập kho";
                break;
            case "13":
                result = "Đơn bồi hoàn";
                break;
            case "4":
                result = "Đã điều phối giao hàng/Đang giao hàng";
                break;
            case "5":
                // Ids "5" and "6" choose a partial-delivery wording when return_part_package is
                // "1".
                result = return_part_package.equals("1") ? "Đã giao hàng 1 phần/Chưa đối soát" : "Đã giao hàng/Chưa đối soát";
                break;
            case "6":
                result = return_part_package.equals("1") ? "Đã giao hàng 1 phần/Đã đối soát" : "Đã đối soát";
                break;
            
            default:
                result = package_status_id;
        }
        return result;
    }
    
    /**
     * Maps delay_deliver_reason_code, parsed by Utils.parseInt, to a delay reason behind a status
     * prefix. An unknown code still returns the prefix with nothing after it.
     */
    public String getReasonDelay() {
        String result = "";
        int reason = Utils.parseInt(delay_deliver_reason_code);
        switch (reason) {
            case 1200:
                result = "sai SĐT khách hàng";
                break;
            case 1201:
                result = "Khách hàng hẹn delay trong ca NOW";
                break;
            case 1210:
            case 1211:
            case 1212:
            case 1213:
            case 1214:
                result = "khách hàng báo hủy";
                break;
            case 1300:
                result = "Shop hẹn ngày giao";
                break;
            case 1400:
                result = "Khách chọn nhận hàng ở bưu cục";
                break;
            case 127:
                result = "Delay giao hàng";
                break;
            case 129:
                result = "Không tìm thấy hàng";
                break;
            case 126:
                result = "điều kiện thời tiết, khách quan";
                break;
            case 125:
                result = "Địa chỉ/ SĐT KH sai, chờ NCC check lại";
                break;
            case 124:
                result = "KH chuyển địa chỉ mới";
                break;
            case 122:
                result = "không gọi được cho KH";
                break;
            case 123:
                result = "KH hẹn ngày giao";
                break;
            case 121:
                result = "'KH hẹn giao ca tiếp theo";
                break;
            case 120:
                result = "GHTK không giao kịp";
                break;
            case 128:
                result = "NCC hẹn lại thời gian giao";
                break;
            
            default:
                result = "";
        }
        return "Trạng thái: Delay do " + result;
    }
    
    /**
     * Uses the same code-to-reason table as getReasonDelay and differs only in the prefix it puts
     * in front.
     */
    public String getReasonDelay2() {
        String result = "";
        int reason = Utils.parseInt(delay_deliver_reason_code);
        switch (reason) {
            case 1200:
                result = "sai SĐT khách hàng";
                break;
            case 1201:
                result = "Khách hàng hẹn delay trong ca NOW";
                break;
            case 1210:
            case 1211:
            case 1212:
            case 1213:
            case 1214:
                result = "khách hàng báo hủy";
                break;
            case 1300:
                result = "Shop hẹn ngày giao";
                break;
            case 1400:
                result = "Khách chọn nhận hàng ở bưu cục";
                break;
            case 127:
                result = "Delay giao hàng";
                break;
            case 129:
                result = "Không tìm thấy hàng";
                break;
            case 126:
                result = "điều kiện thời tiết, khách quan";
                break;
            case 125:
                result = "Địa chỉ/ SĐT KH sai, chờ NCC check lại";
                break;
            case 124:
                result = "KH chuyển địa chỉ mới";
                break;
            case 122:
                result = "không gọi được cho KH";
                break;
            case 123:
                result = "KH hẹn ngày giao";
                break;
            case 121:
                result = "'KH hẹn giao ca tiếp theo";
                break;
            case 120:
                result = "GHTK không giao kịp";
                break;
            case 128:
                result = "NCC hẹn lại thời gian giao";
                break;
            
            default:
                result = "";
        }
        return "ĐH delay do " + result;
    }
    
    /**
     * Multi-line summary with name, address, fees, storage, optional predicted dates, and status
     * plus reason. toSpannable finds the labels in this text with indexOf, so changing a label
     * here also means changing the bold list there.
     */
    @Override
    public String toString() {
        
        if (jsonObject == null)
            return "Không tìm thấy kết quả nào";
        
        String result = "";
        String prediction = "";
        // Each prediction line is included only when its date is non-empty, so the text can have
        // zero, one or two prediction lines.
        if (!prediction_pick.equalsIgnoreCase("")) {
            prediction = "Lấy hàng dự kiến: " + prediction_pick + END_LINE;
        }
        if (!prediction_deliver.equalsIgnoreCase("")) {
            prediction += "Giao hàng dự kiến: " + prediction_deliver + END_LINE;
        }
        
        // getPickMoneyString shows "0" without the currency sign when pick_money is empty.
        result = "Tên : " + customer_fullname + END_LINE + "Địa chỉ: " + customer_first_address + " " + customer_last_address + END_LINE + "Phí Ship: " + ship_money + " đ\t\t" + "Tiền CoD: " + getPickMoneyString() + END_LINE + "Phí lưu kho: " + store_fee + " đ\t\t" + "Thời gian lưu: " + rt_delay + " ngày" + END_LINE + prediction + "Trạng thái: " + getPackageStatusString() + "  " + getReasonText();
        // With a non-empty package_logs, the text adds the number of contact attempts and the text
        // of the last entry.
        if (this.package_logs.size() > 0) {
            result += END_LINE + "Liên hệ giao hàng: " + this.package_logs.size() + END_LINE + "Lần cuối: " + this.package_logs.get(this.package_logs.size() - 1);
        }
        return result;
    }
    
    /**
     * Same layout as toString without the name line, and with " / " instead of tabs between paired
     * values. toSpannableWithoutFullName styles this output.
     */
    public String toStringWithoutCustomerName() {
        
        if (jsonObject == null)
            return "Không tìm thấy kết quả nào";
        
        String result = "";
        String prediction = "";
        if (!prediction_pick.equalsIgnoreCase("")) {
            prediction = "Lấy hàng dự kiến: " + prediction_pick + END_LINE;
        }
        if (!prediction_deliver.equalsIgnoreCase("")) {
            prediction += "Giao hàng dự kiến: " + prediction_deliver + END_LINE;
        }
        
        result = "Địa chỉ: " + customer_first_address + " " + customer_last_address + END_LINE + "Phí Ship: " + ship_money + " đ / " + "Tiền CoD: " + getPickMoneyString() + END_LINE + "Phí lưu kho: " + store_fee + " đ / " + "Thời gian lưu: " + rt_delay + " ngày" + END_LINE + prediction + "Trạng thái: " + getPackageStatusString() + "  " + getReasonText();
        if (this.package_logs.size() > 0) {
            result += END_LINE + "Liên hệ giao hàng: " + this.package_logs.size() + END_LINE + "Lần cuối: " + this.package_logs.get(this.package_logs.size() - 1);
        }
        return result;
    }
    
    /**
     * Status label followed by the bracketed reason, or by nothing when getReasonText is empty.
     */
    public String getPackageStatus() {
        return "Trạng thái: " + getPackageStatusString() + "  " + getReasonText();
    }
    
    /**
     * Prepends the alias to toString and adds order type, phones, pickup address, prepaid amount,
     * description, notes and timestamps. toDetailSpannable colours the alias by its position at
     * the start.
     */
    public String toDetailString() {
        if (jsonObject == null)
            return "Không tìm thấy kết quả nào";
        String type = "";
        
        // An empty customer province gives "undetermined", a match with the pickup province gives
        // an intra-region type, and anything else an inter-region type.
        type = customer_province_id.equals("") ? "Chưa xác định" : customer_province_id.equals(pick_province_id) ? "Nội vùng" : "Liên vùng";
        // Evening delivery shift "3" overrides the region type.
        if (deliver_work_shift.equals("3"))
            type = "Giao tối";
        String result = alias + END_LINE + toString() + END_LINE + "Loại đơn: " + type + END_LINE + "Phí Ship: " + ship_money + END_LINE + "SĐT: " + customer_tel + "," + customer_tel_2 + END_LINE + "ĐC lấy hàng: " + pick_first_address + " " + pick_last_address + END_LINE + "Shop trả trước: " + pre_paid_amount + END_LINE + "Đơn hàng: " + desc + END_LINE + "Ghi chú của shop: " + message + END_LINE + "Ghi chú giao hàng: " + deliver_message + END_LINE + "Ngày tạo: " + created + END_LINE + "Cập nhật: " + modified + END_LINE;
        return result;
    }
    
    /**
     * Three lines: alias, name and phone, then address. toPrintSpannable relies on the alias
     * coming first.
     */
    public String toPrintString() {
        if (jsonObject == null)
            return "Không tìm thấy kết quả nào";
        
        String result = alias + END_LINE + customer_fullname + " - " + customer_tel + END_LINE + customer_first_address + ", " + customer_last_address;
        return result;
    }
    
    /**
     * Like toPrintString, except the second phone is appended after a comma only when non-empty;
     * for example "A - 0123,0456" against "A - 0123".
     */
    public String toShortString() {
        if (jsonObject == null)
            return "Không tìm thấy kết quả nào";
        
        String tel = customer_tel + (customer_tel_2.equals("") ? "" : "," + customer_tel_2);
        String result = alias + END_LINE + customer_fullname + " - " + tel + END_LINE + customer_first_address + ", " + customer_last_address;
        return result;
    }
    
    /**
     * Colours the alias green from offset 0, which relies on toShortString starting with the
     * alias. The name and first phone turn black at their first indexOf position.
     */
    public Spannable toShortSpannable() {
        
        if (jsonObject == null)
            return new SpannableString("Không tìm thấy kết quả nào");
        
        String result = toShortString();
        Spannable spannableString = new SpannableString(result);
        // indexOf finds the first occurrence, so a name that also appears inside the alias would
        // be coloured at the wrong place. It is used only when the name is non-empty.
        int start = result.indexOf(customer_fullname);
        
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00904A")), 0, alias.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (customer_fullname.length() > 0)
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), start, start + customer_fullname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // The guard keeps indexOf of an empty string (offset 0) from colouring a zero-length span.
        if (customer_tel.length() > 0) {
            start = result.indexOf(customer_tel);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), start, start + customer_tel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
    
    /**
     * Colours the whole text black first, then the leading alias green. The later span for the
     * name sits on top of the earlier ones.
     */
    public Spannable toDetailSpannable() {
        if (jsonObject == null)
            return new SpannableString("Không tìm thấy kết quả nào");
        
        String result = toDetailString();
        Spannable spannableString = new SpannableString(result);
        int start = result.indexOf(customer_fullname);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00904A")), 0, alias.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (customer_fullname.length() > 0)
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), start, start + customer_fullname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    
    /**
     * Builds an HTML snippet with bold labels and an underlined status in a group colour. It is
     * meant for an HTML-aware text view.
     */
    public String toHtmlData() {
        
        if (jsonObject == null)
            return "Không tìm thấy kết quả nào";
        String color = "#FFFFFF";
        // Status labels of length 2 or less, such as a bare unknown id, keep the white default.
        // Otherwise ids -1, 7, 11 and 9 are brown, ids 1, 2, 8 and 12 are orange, and ids 5 and 6
        // are green.
        if (getPackageStatusString().length() > 2) {
            
            if (package_status_id.equals("-1") || package_status_id.equals("7") || package_status_id.equals("11") || package_status_id.equals("9")) {
                color = "#A38671";
            } else if (package_status_id.equals("1") || package_status_id.equals("2") || package_status_id.equals("8") || package_status_id.equals("12")) {
                color = "#EF8822";
            } else if (package_status_id.equals("5") || package_status_id.equals("6")) {
                color = "#00904A";
            }
        }
        String result = "<font color='#000000'><b>Tên:</b> " + customer_fullname + " <b><br/>SĐT: </b> " + customer_tel + "<br/><b>Địa chỉ:</b> " + customer_first_address + " " + customer_last_address + "<br/><b>Trạng thái: </b></font><font color='" + color + "'><u>" + getPackageStatusString() + "</u></font>";
        // A non-zero tip adds a red italic line; Utils.formatMoney formats the amount.
        if (tip_cod != 0) {
            result += "<br><i><font color=\"#ed1f24\">Đã tip cho COD: " + Utils.formatMoney(tip_cod) + " đ" + "</font></i>";
        }
        return result;
    }
    
    /**
     * Styles toString output: black text, a background colour behind the status by the same id
     * groups as toHtmlData, a red reason, and bold labels.
     */
    public Spannable toSpannable() {
        
        if (jsonObject == null)
            return new SpannableString("Không tìm thấy kết quả nào");
        
        String result = toString();
        Spannable spannableString = new SpannableString(result);
        
        int start = result.indexOf(customer_fullname);
        // The base black span covers the whole text so the later spans only need to add status,
        // reason and bold styling.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (customer_fullname.length() > 0)
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), start, start + customer_fullname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // The status is located by indexOf, so a name or address containing the same words would
        // move the highlight to the earlier match.
        if (getPackageStatusString().length() > 2) {
            int statusStart = result.indexOf(getPackageStatusString());
            int color = Color.WHITE;
            String status = getPackageStatusString();
            
            if (package_status_id.equals("-1") || package_status_id.equals("7") || package_status_id.equals("11") || package_status_id.equals("9")) {
                color = Color.parseColor("#A38671");
            } else if (package_status_id.equals("1") || package_status_id.equals("2") || package_status_id.equals("8") || package_status_id.equals("12")) {
                color = Color.parseColor("#EF8822");
            } else if (package_status_id.equals("5") || package_status_id.equals("6")) {
                color = Color.parseColor("#00904A");
            }
            spannableString.setSpan(new BackgroundColorSpan(color), statusStart, statusStart + status.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String reason = getReasonText();
        // getReasonText wraps any non-empty reason in " (...) ", so its length is at least 5 and
        // this check means "has a reason".
        if (reason.length() > 2) {
            int reasonStart = result.indexOf(reason);
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), reasonStart, reasonStart + reason.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            
        }
        
        // Only the first occurrence of each label is bolded. The labels must match the wording
        // used in toString.
        String[] textBolds = new String[]{"Tên", "Địa chỉ", "Tiền CoD", "Lấy hàng dự kiến", "Giao hàng dự kiến", "Trạng thái", "Phí Ship", "Phí lưu kho", "Thời gian lưu"};
        for (String s : textBolds) {
            if (s.length() > 2) {
                int boldStart = result.indexOf(s);
                // A label missing from the text, such as a prediction line that was left out,
                // gives -1 and is skipped.
                if (boldStart >= 0)
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), boldStart, boldStart + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
    
    /**
     * Same styling as toSpannable over toStringWithoutCustomerName, and "Tên" is not in the bold
     * list because that line is absent.
     */
    public Spannable toSpannableWithoutFullName() {
        if (jsonObject == null)
            return new SpannableString("Không tìm thấy kết quả nào");
        
        String result = toStringWithoutCustomerName();
        Spannable spannableString = new SpannableString(result);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        if (getPackageStatusString().length() > 2) {
            int statusStart = result.indexOf(getPackageStatusString());
            int color = Color.WHITE;
            String status = getPackageStatusString();
            
            if (package_status_id.equals("-1") || package_status_id.equals("7") || package_status_id.equals("11") || package_status_id.equals("9")) {
                color = Color.parseColor("#A38671");
            } else if (package_status_id.equals("1") || package_status_id.equals("2") || package_status_id.equals("8") || package_status_id.equals("12")) {
                color = Color.parseColor("#EF8822");
            } else if (package_status_id.equals("5") || package_status_id.equals("6")) {
                color = Color.parseColor("#00904A");
            }
            spannableString.setSpan(new BackgroundColorSpan(color), statusStart, statusStart + status.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String reason = getReasonText();
        if (reason.length() > 2) {
            int reasonStart = result.indexOf(reason);
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), reasonStart, reasonStart + reason.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            
        }
        
        String[] textBolds = new String[]{"Địa chỉ", "Tiền CoD", "Lấy hàng dự kiến", "Giao hàng dự kiến", "Trạng thái", "Phí Ship", "Phí lưu kho", "Thời gian lưu"};
        for (String s : textBolds) {
            if (s.length() > 2) {
                int boldStart = result.indexOf(s);
                if (boldStart >= 0)
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), boldStart, boldStart + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
    
    /**
     * Styles toPrintString: alias green and bold at offset 0, name black and bold at its first
     * occurrence.
     */
    public Spannable toPrintSpannable() {
        
        if (jsonObject == null)
            return new SpannableString("Không tìm thấy kết quả nào");
        
        String result = toPrintString();
        Spannable spannableString = new SpannableString(result);
        int start = result.indexOf(customer_fullname);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00904A")), 0, alias.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 0 + alias.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (customer_fullname.length() > 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), start, start + customer_fullname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + customer_fullname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
    
    /**
     * Chooses a request prefix from the action code and joins it with the alias, name, phones and
     * address into a spannable. It colours the prefix black and the alias green right after it.
     */
    public void setupDisplayText(String action) {
        String actionText = "";
        if (action == "lay") {
            actionText = "YÊU CẦU LẤY ĐƠN HÀNG: ";
        } else if (action == "giao") {
            actionText = "YÊU CẦU GIAO ĐƠN HÀNG: ";
        } else if (action == "sua") {
            actionText = "YÊU CẦU SỬA ĐƠN HÀNG: ";
        } else if (action == "huy") {
            actionText = "YÊU CẦU HUỶ ĐƠN HÀNG: ";
        } else if (action == "doisoat") {
            actionText = "YÊU CẦU ĐỐI SOÁT ĐƠN HÀNG: ";
        } else if (action == "tra") {
            actionText = "YÊU CẦU TRẢ ĐƠN HÀNG: ";
        }
        String fullInfo = customer_fullname + ", " + customer_tel + ", " + (customer_tel_2.equals("") ? "" : customer_tel_2 + ", ") + customer_last_address + ", " + customer_first_address;
        
        Spannable spannableString = new SpannableString(actionText + alias + "\n" + fullInfo + "\nHãy nhập thêm thông tin để GHTK xử lý giúp bạn");
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, actionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00904A")), actionText.length(), actionText.length() + alias.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    
    /**
     * An empty amount gives "0" with no currency sign; otherwise the amount is followed by " đ".
     */
    private String getPickMoneyString() {
        return this.pick_money.equals("") ? "0" : this.pick_money + " đ";
    }
    
    /**
     * Only the exact string "1" counts as cancelled; getPackageStatusString checks this before the
     * status id.
     */
    public boolean isCancel() {
        return this.is_cancel.equals("1");
    }
    
    /**
     * Gives a courier-reported sub-status only while the package is at id "4" (using
     * tmp_delivering_status) or id "3" (using tmp_picking_status). Any other id returns an empty
     * string.
     */
    public String getCODStatusString() {
        String str = "";
        // Both temporary statuses empty short-circuits to an empty result.
        if (!tmp_delivering_status.equals("") || !tmp_picking_status.equals("")) {
            
            // Delivering codes 1 to 4 and 5 to 8 map to the same four labels, so 1 and 5 both read
            // as fully delivered.
            if (package_status_id.equals("4")) {
                if (tmp_delivering_status.equals("0")) {
                    str = "";
                } else if (tmp_delivering_status.equals("1")) {
                    str = "COD báo " + "Đã giao hàng toàn bộ";
                } else if (tmp_delivering_status.equals("2")) {
                    str = "COD báo " + "Đã giao hàng một phần";
                } else if (tmp_delivering_status.equals("3")) {
                    str = "COD báo " + "Không giao được hàng";
                } else if (tmp_delivering_status.equals("4")) {
                    str = "COD báo " + "Delay giao hàng";
                    
                } else if (tmp_delivering_status.equals("5")) {
                    str = "COD báo " + "Đã giao hàng toàn bộ";
                } else if (tmp_delivering_status.equals("6")) {
                    str = "COD báo " + "Đã giao hàng một phần";
                } else if (tmp_delivering_status.equals("7")) {
                    str = "COD báo " + "Không giao được hàng";
                } else if (tmp_delivering_status.equals("8")) {
                    str = "COD báo " + "Delay giao hàng";
                    
                } else {
                    // An unrecognised delivering code keeps the prefix alone, with nothing after
                    // it.
                    str = "COD báo ";
                }
                
            } else if (package_status_id.equals("3")) {
                
                // Picking codes 1 to 3 and 4 to 6 map to the same three labels; an unknown code
                // keeps the bare prefix.
                if (tmp_picking_status.equals("0")) {
                    str = "";
                } else if (tmp_picking_status.equals("1")) {
                    str = "COD báo " + "Đã lấy hàng";
                } else if (tmp_picking_status.equals("2")) {
                    str = "COD báo " + "Không lấy được hàng";
                } else if (tmp_picking_status.equals("3")) {
                    str = "COD báo " + "Delay lấy hàng";
                } else if (tmp_picking_status.equals("4")) {
                    str = "COD báo " + "Đã lấy hàng";
                    
                } else if (tmp_picking_status.equals("5")) {
                    str = "COD báo " + "Không lấy được hàng";
                } else if (tmp_picking_status.equals("6")) {
                    str = "COD báo " + "Delay lấy hàng";
                } else {
                    str = "COD báo ";
                }
            }
        }
        return str;
    }
    
    /**
     * Picks a transport description from transport_check. For "cf" and "fly" the text depends on
     * whether transport is exactly "road"; an unknown value returns "".
     */
    public String getTransportDesc() {
        String result = "";
        switch (this.transport_check) {
            case "cf":
                result = "Đơn liên miền, vận chuyển bằng xe tải. TG giao hàng: 4-6 ngày từ khi lấy hàng.";
                // Any transport value other than "road", including empty, selects the
                // air-transport wording.
                if (!transport.equals("road")) {
                    result = "Đơn liên miền, vận chuyển bằng đường hàng không và chuyên chở tiếp bằng xe tải. TG giao hàng: 36-48h từ khi lấy hàng.";
                }
                
                break;
            case "car":
                result = "Đơn nội miền, vận chuyển bằng xe tải. TG giao hàng: 24-36h từ khi lấy hàng.";
                break;
            case "fly":
                result = "Đơn liên miền, vận chuyển bằng xe tải. TG giao hàng: 4-6 ngày từ khi lấy hàng.";
                if (!transport.equals("road")) {
                    result = "Đơn đặc biệt, vận chuyển bằng đường hàng không. TG giao hàng: 24-36h từ khi lấy hàng.";
                }
                break;
            case "bike":
                result = "Đơn hàng nội tỉnh, vận chuyển bằng xe máy. TG giao hàng: 6-12h làm việc từ khi lấy hàng.";
                break;
            default:
                result = "";
        }
        return result;
    }
    
    /**
     * Reason text for the current status: each of ids 7, 12, 9, 4, 10 and 8 reads its own code
     * field and maps it to a label. Unknown codes and other ids give "". A non-empty result is
     * wrapped as " (reason) ".
     */
    private String getReasonText() {
        String reason = "";
        switch (package_status_id) {
            case "7":
                if (!not_picked_reason_code.equals("")) {
                    // Integer.parseInt throws NumberFormatException on any non-empty code that is
                    // not a decimal integer. Nothing in this method catches it, so the error
                    // reaches toString and the other callers.
                    switch (Integer.parseInt(not_picked_reason_code)) {
                        case 110:
                            reason += "Địa chỉ ngoài vùng phục vụ";
                            break;
                        case 111:
                            reason += "Hàng không nhận vận chuyển";
                            break;
                        case 112:
                            reason += "NCC báo hủy đơn";
                            break;
                        case 113:
                            reason += "NCC delay/không liên lạc được 3 lần";
                            break;
                        case 114:
                            reason += "Không lấy được hàng";
                            break;
                        case 115:
                            reason += "NCC hủy LH qua API";
                            break;
                    }
                }
                break;
            case "12":
                if (!tmp_picking_status.equals("")) {
                    switch (Integer.parseInt(tmp_picking_status)) {
                        case 0:
                            break;
                        case 1:
                            reason += "Đã lấy hàng";
                            break;
                        case 2:
                            reason += "Không lấy được hàng";
                            break;
                        case 3:
                            reason += "Delay lấy hàng";
                            break;
                        case 4:
                            reason += "Đã lấy hàng";
                            break;
                        case 5:
                            reason += "Không lấy được hàng";
                            break;
                        case 6:
                            reason += "Delay lấy hàng";
                            break;
                    }
                }
                break;
            case "9":
                if (!not_delivered_reason_code.equals("")) {
                    switch (Integer.parseInt(not_delivered_reason_code)) {
                        case 130:
                            reason += "KH không đồng ý nhận sản phẩm";
                            break;
                        case 131:
                            reason += "Không liên lạc được với KH 3 lần";
                            break;
                        case 132:
                            reason += "KH hẹn giao lại quá 3 lần";
                            break;
                        case 133:
                            reason += "Shop báo hủy đơn hàng";
                            break;
                        case 134:
                            reason += "Không giao được hàng";
                            break;
                        case 135:
                            reason += "NCC hủy GH qua API";
                            break;
                    }
                }
                break;
            case "4":
                if (!tmp_delivering_status.equals("")) {
                    switch (Integer.parseInt(tmp_delivering_status)) {
                        case 0:
                            break;
                        case 1:
                            reason += "Đã giao hàng toàn bộ";
                            break;
                        
                        case 2:
                            reason += "Đã giao hàng một phần";
                            break;
                        case 3:
                            reason += "Không giao được hàng";
                            break;
                        case 4:
                            reason += "Delay giao hàng";
                            break;
                        case 5:
                            reason += "Đã giao hàng toàn bộ";
                            break;
                        
                        case 6:
                            reason += "Đã giao hàng một phần";
                            break;
                        case 7:
                            reason += "Không giao được hàng";
                            break;
                        
                        case 8:
                            reason += "Delay giao hàng";
                            break;
                    }
                }
                break;
            case "10":
                if (!delay_deliver_reason_code.equals("")) {
                    switch (Integer.parseInt(delay_deliver_reason_code)) {
                        case 120:
                            reason += "GHTK không giao kịp";
                            break;
                        case 121:
                            reason += "'KH hẹn giao ca tiếp theo";
                            break;
                        case 122:
                            reason += "Không gọi được cho KH";
                            break;
                        case 123:
                            reason += "KH hẹn ngày giao";
                            break;
                        case 124:
                            reason += "KH chuyển địa chỉ mới";
                            break;
                        case 125:
                            reason += "Địa chỉ/ SĐT KH sai, chờ NCC check lại";
                            break;
                        case 126:
                            reason += "Do điều kiện thời tiết, khách quan";
                            break;
                        
                        case 127:
                            reason += "Delay giao hàng";
                            break;
                        
                        case 128:
                            reason += "NCC hẹn lại thời gian giao";
                            break;
                        
                    }
                    
                }
                break;
            case "8":
                if (!delay_pick_reason_code.equals("")) {
                    switch (Integer.parseInt(delay_pick_reason_code)) {
                        case 100:
                            reason += "NCC hẹn lấy ca sau";
                            break;
                        case 101:
                            reason += "Không liên lạc được với NCC";
                            break;
                        case 102:
                            reason += "NCC chưa có hàng";
                            break;
                        case 103:
                            reason += "NCC đổi địa chỉ";
                            break;
                        case 104:
                            reason += "NCC hẹn ngày lấy";
                            break;
                        case 105:
                            reason += "GHTK không lấy kịp";
                            break;
                        case 106:
                            reason += "Do điều kiện thời tiết, khách quan";
                            break;
                        case 107:
                            reason += "Delay lấy hàng";
                            break;
                        
                    }
                }
                break;
        }
        // Wrapping adds " (" and ") ", so for example "Delay lấy hàng" becomes " (Delay lấy hàng)
        // ". The spannable methods use that padding when they test for length > 2.
        if (reason.length() > 0) {
            reason = " (" + reason + ") ";
        }
        return reason;
    }
    
    /**
     * True when any of name, either phone, the two address parts or rt_delay differs from pkg. It
     * is field by field and case-sensitive, and any null field in pkg would throw.
     */
    public boolean isEditedFromPakage(Package pkg) {
        if (!this.customer_fullname.equals(pkg.customer_fullname)) return true;
        if (!this.customer_tel.equals(pkg.customer_tel)) return true;
        if (!this.customer_tel_2.equals(pkg.customer_tel_2)) return true;
        if (!this.customer_first_address.equals(pkg.customer_first_address) || !this.customer_last_address.equals(pkg.customer_last_address)) {
            return true;
        }
        if (!this.rt_delay.equals(pkg.rt_delay)) {
            return true;
        }
        return false;
    }
    
    /**
     * Builds one "old --> new" line for each changed field, comparing this (old) with pkg (new).
     * Its field set is not the same as isEditedFromPakage's, so the two can disagree.
     */
    public String changeFromPakage(Package pkg) {
        String result = "";
        if (!this.customer_fullname.equals(pkg.customer_fullname)) result = "Tên KH: " + customer_fullname + " --> " + pkg.customer_fullname + "\n";
        if (!this.customer_tel.equals(pkg.customer_tel))
            result += "SDT: " + customer_tel + " --> " + pkg.customer_tel + "\n";
        if (!this.customer_first_address.equals(pkg.customer_first_address) || !this.customer_last_address.equals(pkg.customer_last_address)) {
            result += "Địa chỉ: " + this.customer_first_address + "," + this.customer_last_address + " --> " + pkg.customer_first_address + "," + pkg.customer_last_address + "\n";
        }
        if (!this.pick_money.equals(pkg.pick_money)) result += "Phí ship: " + pick_money + " --> " + pkg.pick_money + "\n";
        // Each side's is_freeship is shown as customer-pays when "0" and shop-pays otherwise.
        if (!this.is_freeship.equals(pkg.is_freeship)) {
            String s = "";
            String g = "";
            if (this.is_freeship.equals("0")) {
                s = "Khách trả ship";
            } else {
                s = "Shop trả ship";
            }
            if (pkg.is_freeship.equals("0")) {
                g = "Khách trả ship";
            } else {
                g = "Shop trả ship";
            }
            result += s + " --> " + g + "\n";
        }
        if (!this.rt_delay.equals(pkg.rt_delay)) result += "Thời gian lưu kho: " + rt_delay + " --> " + pkg.rt_delay + "\n";
        return result;
    }
    
    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Writes only a subset of the fields, in a fixed order that the Parcel constructor reads back
     * exactly. Adding a field means adding it at the same position in both methods, or every later
     * field is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // END_LINE goes first, so the reading side must also start with it.
        dest.writeString(this.END_LINE);
        dest.writeString(this.id);
        dest.writeString(this.shop_id);
        dest.writeString(this.shop_code);
        dest.writeString(this.client_id);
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
        // Both string lists are written as length-prefixed lists; createStringArrayList reads them
        // back in the same order.
        dest.writeStringList(this.logs);
        dest.writeStringList(this.package_logs);
        dest.writeString(this.content);
        dest.writeString(this.delivery_shift);
        dest.writeString(this.delivery_date);
        dest.writeString(this.order);
        dest.writeString(this.store_fee);
        dest.writeString(this.dest_station_name);
        dest.writeString(this.rt_delay);
        // Booleans are encoded as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.isSelect ? 1 : 0));
        dest.writeString(this.packageValue);
        dest.writeString(this.insurance);
        dest.writeInt(this.is_f_packge);
        dest.writeInt(this.is_xfast);
        dest.writeInt(this.is_economy);
        
        dest.writeString(this.title_pre_pay_ment);
        dest.writeString(this.sub_title_pre_pay_ment);
        
        dest.writeString(this.customer_hamlet_id);
        dest.writeString(this.customer_hamlet);
        dest.writeString(this.other_client_id);
        
        dest.writeDouble(this.tip_cod);
        dest.writeDouble(this.prepayment);
    }
    
    /**
     * Field initializers run before this body, so fields that are not parcelled (for example
     * logDetails, productList, votes, causes) keep their declared defaults, and pkgExtend, review
     * and the chat messages stay null.
     */
    protected Package(Parcel in) {
        this.END_LINE = in.readString();
        this.id = in.readString();
        this.shop_id = in.readString();
        this.shop_code = in.readString();
        this.client_id = in.readString();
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
        // createStringArrayList must stay paired with writeStringList at the same position in
        // writeToParcel.
        this.logs = in.createStringArrayList();
        this.package_logs = in.createStringArrayList();
        this.content = in.readString();
        this.delivery_shift = in.readString();
        this.delivery_date = in.readString();
        this.order = in.readString();
        this.store_fee = in.readString();
        this.dest_station_name = in.readString();
        this.rt_delay = in.readString();
        this.isSelect = in.readByte() != 0;
        this.packageValue = in.readString();
        this.insurance = in.readString();
        this.is_f_packge = in.readInt();
        this.is_xfast = in.readInt();
        this.is_economy = in.readInt();
        
        this.title_pre_pay_ment = in.readString();
        this.sub_title_pre_pay_ment = in.readString();

        this.customer_hamlet_id = in.readString();
        this.customer_hamlet = in.readString();
        this.other_client_id = in.readString();
        
        this.tip_cod = in.readDouble();
        this.prepayment = in.readDouble();
    }
    
    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor, and allocate
     * typed arrays of them.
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
    
    /**
     * Joins each product as "name (SL:qty)" with commas, for example "Sản phẩm: A (SL:2), B
     * (SL:1)". A null or empty list gives "Sản phẩm: ...".
     */
    public String getProductNames() {
        StringBuilder sb = new StringBuilder();
        sb.append("Sản phẩm: ");
        if (this.productList == null || this.productList.isEmpty()) {
            sb.append("...");
        } else {
            for (int i = 0; i < this.productList.size(); ++i) {
                Product p = this.productList.get(i);
                sb.append(p.product_name + " (SL:" + p.quantity + ")");
                if (i != this.productList.size() - 1) sb.append(", ");
            }
        }
        return sb.toString();
    }
    
    /**
     * Returns the customer phone with three middle digits masked, except for one hard-coded shop
     * code, which gets the full number. It reads the active account from SharedPref on every call.
     */
    public String getCustomerTel() {
        Account account = SharedPref.getAccountActive();
        
        // The commons-lang isEmpty is true for both null and "", so either returns an empty string
        // before the account's shop code is used.
        if (org.apache.commons.lang.StringUtils.isEmpty(this.customer_tel)) {
            return "";
        }
        
        // The code comparison ignores case.
        if ("S948196".equalsIgnoreCase(account.getShopInfo().code)) {
            return this.customer_tel;
        } else {
            // Keeps all but the last seven characters, replaces the next three with "***", and
            // keeps the last four; "0123456789" gives "012***6789".
            int len_phone = this.customer_tel.length();
            int from = len_phone - 7;
            int to = len_phone - 4;
            if (from < 0) from = 0;
            if (to < 0) to = 0;
            
            // Both cut points are clamped at 0, so short numbers still work: "01234" (from 0, to
            // 1) gives "***1234".
            return this.customer_tel.substring(0, from) + "***" + this.customer_tel.substring(to, len_phone);
        }
    }
    
    /**
     * Boolean view of the stored flag; only exactly 1 counts as fragile.
     */
    public boolean isFragile() {
        return isFragile == 1;
    }
    
    /**
     * Returns the remaining time computed by Utils from delay_wait_fb_time, or "" when no wait
     * time is set.
     */
    public String getTimeDelayRemain() {
        if (!delay_wait_fb_time.isEmpty())
            return Utils.caculatorTimeRemain(delay_wait_fb_time, "yyyy-MM-dd HH:mm:ss");
        return "";
    }

    /**
     * Builds the storage-time message and colours the remaining-time part black. Before done_at is
     * set it reports rt_delay days. After that it asks Utils for the time left from done_at, and
     * an empty answer means storage has expired.
     */
    public Spannable getContentTimeSaveWarehouse(){
        String result = "";
        String tmp;
        // An empty done_at skips the integer parse, so a non-numeric rt_delay only throws in the
        // branch below.
        if (done_at.isEmpty()) {
            tmp = rt_delay + " ngày";
            result = "Đơn hàng vẫn trong thời gian lưu kho.\nSố ngày lưu kho còn lại là: " + tmp;
        } else {
            // Integer.valueOf needs rt_delay as a decimal integer; "3" passes 3 days, while ""
            // throws NumberFormatException.
            tmp = Utils.getDayOrHourSinceCurrent(done_at, Integer.valueOf(rt_delay));
            if (tmp.isEmpty()) {
                result = "Đã hết hạn lưu kho.";
            } else {
                result = "Đơn hàng vẫn trong thời gian lưu kho.\nSố ngày lưu kho còn lại là: " + tmp;
            }
        }
        return Utils.changeColorOfString(result, tmp, new SpannableString(result), Color.BLACK);
    }
    
    /**
     * Same remaining-time logic as getContentTimeSaveWarehouse, with an added line for the daily
     * extension fee while storage time remains.
     */
    public Spannable getTimeExtendSaveStore() {
        String result = "";
        String tmp;
        if (done_at.isEmpty()) {
            tmp = rt_delay + " ngày";
            result = "Thời gian lưu kho còn lại: " + tmp;
            result += "\nPhí gia hạn lưu kho: 1000 VND/ ngày";
        } else {
            tmp = Utils.getDayOrHourSinceCurrent(done_at, Integer.valueOf(rt_delay));
            if (tmp.isEmpty()) {
                result = "Đã hết hạn lưu kho.";
            } else {
                result = "Thời gian lưu kho còn lại: " + tmp;
                result += "\nPhí gia hạn lưu kho: 1000 VND/ ngày";
            }
        }
        Spannable spannableString = Utils.changeColorOfString(result, tmp, new SpannableString(result), Color.BLACK);
        // A second colour pass marks the "1000" fee figure. On the expired text, which has no such
        // figure, this pass has nothing to mark.
        return Utils.changeColorOfString(result, "1000", spannableString, Color.BLACK);
    }
    
    /**
     * Reports the storage time after extension: rt_delay plus rt_delay_extend. When done_at is
     * set, the sum goes to Utils for the time left.
     */
    public Spannable getTimeExtendSaveStoreNew() {
        String result = "";
        String tmp;
        if (done_at.isEmpty()) {
            // Parses rt_delay even here, so rt_delay "3" with rt_delay_extend 2 gives "5 ngày",
            // and a non-numeric rt_delay throws.
            tmp = (Integer.valueOf(rt_delay) + rt_delay_extend) + " ngày";
            result = "Thời gian lưu kho mới: " + tmp;
        } else {
            tmp = Utils.getDayOrHourSinceCurrent(done_at, Integer.valueOf(rt_delay) + rt_delay_extend);
            if (tmp.isEmpty()) {
                // When the extended period has also run out, the message is empty and an empty
                // spannable is returned.
                result = "";
            } else {
                result = "Thời gian lưu kho mới: " + tmp;
            }
        }
        return Utils.changeColorOfString(result, tmp, new SpannableString(result), Color.BLACK);
    }
    
    /**
     * True when any address id, the first address line, the name, the main phone, the CoD amount
     * or the free-ship flag differs from model. The second phone and the last address line are not
     * compared.
     */
    public boolean isChangedUpdateInfoReDeliver(Package model) {
        
        if (!customer_province_id.equals(model.customer_province_id) ||
                !customer_district_id.equals(model.customer_district_id) ||
                !customer_street_id.equals(model.customer_street_id) ||
                !customer_ward_id.equals(model.customer_ward_id) ||
                !customer_first_address.equals(model.customer_first_address) ||
                !customer_fullname.equals(model.customer_fullname) ||
                !customer_tel.equals(model.customer_tel) ||
                !pick_money.equals(model.pick_money) ||
                !is_freeship.equals(model.is_freeship)) {
            return true;
        } else {
            return false;
        }
        
    }



/**
 * Shipping fee without insurance: ship_money minus insurance, each empty string counted as 0. For
 * example "30000" and "5000" give "25000"; the result can be negative.
 */
public String getFeeShipRoot() {
        long o_ship = !this.ship_money.isEmpty() ? Utils.parseLong(this.ship_money) : 0;
        long insurance_n = !this.insurance.isEmpty() ? Utils.parseLong(this.insurance) : 0;
        long ship_root = o_ship - insurance_n;
        return ship_root + "";
    }

    /**
     * Normalises the phone to a leading-zero local form, then masks three middle digits when it
     * has at least 10 characters. The full number is returned when isShowFullTel is true.
     */
    public String getSecurityCustomerTelV3(){
        String phone = this.customer_tel;

        if (isShowFullTel()){
            return  phone;
        }
        if (phone!= null&& phone.length()>2){

            // Every "+" is removed, not just a leading one, before the prefix checks.
            if (phone.contains("+")){//Remove +
                 phone  = phone.replace("+","");
            }

            // A leading "84" is replaced by "0", and any other number not starting with "0" gets
            // one; "+84123456789" becomes "0123456789".
            if (phone.substring(0,2).equals("84")){
                String phoneOk = "0" + phone.substring(2,phone.length());
                 phone  = phoneOk;

            }else
            if (!phone.substring(0,1).equals("0")){
                 phone  = "0"+phone;//NẾu đầu chưa bằng 0
            }
        }

        // Numbers shorter than 10 characters after normalising are returned unmasked. Longer ones
        // keep all but the last seven characters, then "***", then the last four: "0123456789"
        // gives "012***6789".
        if (phone != null && phone.length() >= 10) {

            int len_phone = phone.length();
            int from = len_phone - 7;
            int to = len_phone - 4;

            return phone.substring(0, from) + "***" + phone.substring(to, len_phone);

        }else {
            return  phone;
        }
    }


    /**
     * The flag is false by default, so the masked phone is shown unless a caller sets it with
     * setShowFullTel.
     */
    public boolean isShowFullTel() {
        return isShowFullTel;
    }

    public void setShowFullTel(boolean showFullTel) {
        isShowFullTel = showFullTel;
    }

    public boolean isShowFullAddress() {
        return isShowFullAddress;
    }

    public void setShowFullAddress(boolean showFullAddress) {
        isShowFullAddress = showFullAddress;
    }

    /**
     * Masks the middle of customer_first_address unless isShowFullAddress is true. How many
     * characters stay visible depends on the address length.
     */
    public String getDetailAddressSecurity(){
        String detailAddress = this.customer_first_address;
        if (isShowFullAddress()){
            return  detailAddress;
        }

        // Addresses of three characters or fewer are replaced entirely by "*** ".
        if (detailAddress.length()>3){

            // Over 13 characters keeps the first five and the last five; a 20-character address
            // becomes 13 characters.
            if (detailAddress.length()>13){
                String address = detailAddress.substring(0,5) + "***"+
                        detailAddress.substring(detailAddress.length()-5,detailAddress.length());
                detailAddress = address;
            }else
            if (detailAddress.length()==4){
                String address = detailAddress.substring(0,1) + "***"+
                        detailAddress.substring(detailAddress.length()-1,detailAddress.length());
                detailAddress = address;
            }else {
                // Lengths 5 to 13 keep half of the length minus 3 at each end: length 10 gives
                // half 3 (first3***last3), and length 5 gives half 1.
                int half = (detailAddress.length() - 3) / 2;
                String address = detailAddress.substring(0,half) + "***"+
                        detailAddress.substring(detailAddress.length()-half,detailAddress.length());
                detailAddress = address;

            }

        }else {
            detailAddress = "***"+" ";
        }



        return detailAddress;
    }


    /**
     * Shows the bracketed reason in place of the status label when there is one, otherwise the
     * status label from getPackageStatusString.
     */
    public String getDetailPackageStatus(){
        String reasonText = this.getReasonText();
        String textStatus;
        textStatus = "Trạng thái: "+
                (reasonText.equals("")
                        ?getPackageStatusString()
                        :reasonText);
        return textStatus;
    }


    /**
     * Maps the delivery shift "1", "2" or "3" to morning, afternoon or evening; any other value
     * gives "".
     */
    public String getShiftDeliver() {
        String shift = "";
        switch (deliver_work_shift) {
            case "1"://buoi sáng
                shift = "Sáng";
                break;
            case "2":
                shift = "Chiều";
                break;
            case  "3":
                shift = "Tối";
                break;
        }
        return shift;
    }

    /**
     * Same shift mapping as getShiftDeliver, applied to pick_work_shift.
     */
    public String getShiftPick() {
        String shift = "";
        switch (pick_work_shift) {
            case "1"://buoi sáng
                shift = "Sáng";
                break;
            case "2":
                shift = "Chiều";
                break;
            case  "3":
                shift = "Tối";
                break;
        }
        return shift;
    }
}
