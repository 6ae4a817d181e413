/*
 * Models one order-reaction event pushed over a socket and turns it into an EventModel. The
 * JSONObject constructor reads id, mode, timestamps and a content string from the data object.
 * parseData then parses content as JSON, picks a parser by mode, fills the customer name, phone,
 * colors, report flags, avatar and reviews on this object, and builds the event through
 * parserEvent. Because parsing writes into shared fields, parseData should follow construction,
 * and calling it again appends the colors a second time. Equality and hashing use only id and
 * created_at.
 */
package com.bradenex.product.model.product.socket;

import androidx.annotation.IntDef;

import com.bradenex.product.utils.JSONParseUtils;
import com.bradenex.shopservice.data.model.product.event.CustomerModel;
import com.bradenex.shopservice.data.model.product.event.EventModel;
import com.bradenex.utils.DateTimeUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderReaction {
    public String id = "";
    public String mode = "";
    public long created_at = 0;
    public long time = 0;
    public long created_ts = 0;
    public String content = "";

    public String shop_id = "";
    public String shop_name = "";
    public String customer_full_name = "";
    public String customer_tel = "";


    /**
     * The parsers fill this with color names, and parserEvent maps each known name to a flag on
     * the customer and ignores any others.
     */
    public List<String> customerColors = new ArrayList<>(); //blue, yellow, red, purple, superred

    public boolean customerGoodReport = false;
    public boolean customerBadReport = false;
    public String avatar = "";

    /**
     * Only parseBuyerReviewProduct fills this, and parserEvent does not copy it into the event, so
     * callers read it from this object.
     */
    public List<CustomerReviewProduct> customerReviews = new ArrayList<>();

    /**
     * Source-only int constants returned by getReactionType; VOTE_SATISFY is declared here but no
     * mode string maps to it.
     */
    @IntDef({
            ORDER_REATION_TYPE.EMPTY,
            ORDER_REATION_TYPE.WATCHING_PRODUCT,
            ORDER_REATION_TYPE.VOTE_SATISFY,
            ORDER_REATION_TYPE.RECEIVE_ORDER_SUCCESS,
            ORDER_REATION_TYPE.REJECT_ORDER,
            ORDER_REATION_TYPE.JUST_DONE,
            ORDER_REATION_TYPE.BUYER_REVIEW_PRODUCT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ORDER_REATION_TYPE {
        int EMPTY = -1;
        int WATCHING_PRODUCT = 1;
        int VOTE_SATISFY = 2;
        int RECEIVE_ORDER_SUCCESS = 3;
        int REJECT_ORDER = 4;
        int JUST_DONE = 5;
        int BUYER_REVIEW_PRODUCT = 6;
    }

    /**
     * Two reactions are equal when their id and created_at match, whatever the other fields hold;
     * hashCode uses the same two fields, so sets and maps treat such reactions as one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderReaction that = (OrderReaction) o;
        if (!Objects.equals(id, that.id)) return false;
        return created_at == that.created_at;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, created_at);
    }

    public OrderReaction() {

    }

    /**
     * Reads fields only from the nested data object; if that is absent, every field keeps its
     * default and parseData then returns null because content is empty.
     */
    public OrderReaction(JSONObject jsonObject){
        JSONObject data = new JSONParseUtils(jsonObject).getJSONObject("data");
        if ( data != null){
            JSONParseUtils jsonParseUtils = new JSONParseUtils(data);
            id = jsonParseUtils.getString("id");
            mode = jsonParseUtils.getString("mode"); // "reject_product"
            created_at = jsonParseUtils.getLong("created_at"); // seconds
            time = jsonParseUtils.getLong("time"); // milliseconds
            created_ts = jsonParseUtils.getLong("created_ts"); // milliseconds
            content = jsonParseUtils.getString("content"); // json
        }
    }

    /**
     * Uses the first positive timestamp in the order created_at, time, created_ts, and returns an
     * empty string when all of them are zero or negative.
     */
    public String getTime() {
        if (created_at > 0) {
            // created_at is in seconds, so it is scaled to milliseconds; for example, 90 becomes
            // 90000 before it reaches DateTimeUtils.
            return DateTimeUtils.getTimeLeft(created_at * 1000L);
        }
        if (time > 0) {
            return DateTimeUtils.getTimeLeft(time);
        }
        if (created_ts > 0) {
            return DateTimeUtils.getTimeLeft(created_ts);
        }
        return "";
    }

    /**
     * Maps the mode string to a constant, returning EMPTY for anything unknown; mode must not be
     * null, because a switch on a null String throws NullPointerException.
     */
    @ORDER_REATION_TYPE
    public int getReactionType() {
        switch (mode) {
            case "buyer_view_product":
                return ORDER_REATION_TYPE.WATCHING_PRODUCT;
            case "receive_product":
                return ORDER_REATION_TYPE.RECEIVE_ORDER_SUCCESS;
            case "reject_product":
                return ORDER_REATION_TYPE.REJECT_ORDER;
            case "buy_product":
                return ORDER_REATION_TYPE.JUST_DONE;
            case "buyer_review_product":
                return ORDER_REATION_TYPE.BUYER_REVIEW_PRODUCT;
            default:
                return ORDER_REATION_TYPE.EMPTY;
        }
    }

    /**
     * Returns null when content is null or empty, when it is not valid JSON, when a parser throws,
     * or when the mode maps to EMPTY and falls out of the switch.
     */
    public EventModel parseData() {
        if (content != null && !content.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                switch (getReactionType()) {
                    case ORDER_REATION_TYPE.WATCHING_PRODUCT:
                        return parseBuyerWatchProduct(jsonObject);
                    case ORDER_REATION_TYPE.RECEIVE_ORDER_SUCCESS:
                        return parseReceiveProduct(jsonObject);
                    case ORDER_REATION_TYPE.REJECT_ORDER:
                        return parseRejectProduct(jsonObject);
                    case ORDER_REATION_TYPE.JUST_DONE:
                        return parseJustBought(jsonObject);
                    case ORDER_REATION_TYPE.BUYER_REVIEW_PRODUCT:
                        return parseBuyerReviewProduct(jsonObject);
                }
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Appends each flagged color in a fixed order (blue, red, purple, yellow, superred) and
     * overwrites both report flags; a null object leaves everything unchanged.
     */
    private void parseCustomerInfo(JSONObject jsonObject) {
        if (jsonObject != null) {
            JSONParseUtils customerInfo = new JSONParseUtils(jsonObject);
            if (customerInfo.getBool("blue")) {
                customerColors.add("blue");
            }
            if (customerInfo.getBool("red")) {
                customerColors.add("red");
            }
            if (customerInfo.getBool("purple")) {
                customerColors.add("purple");
            }
            if (customerInfo.getBool("yellow")) {
                customerColors.add("yellow");
            }
            if (customerInfo.getBool("superred")) {
                customerColors.add("superred");
            }
            customerGoodReport = customerInfo.getBool("goodReport");
            customerBadReport = customerInfo.getBool("badReport");
        }
    }

    /**
     * khách hàng đang xem sản phẩm
     * customer_colors | JSONArray
     * Ex: "customer_colors": [
     * "red",
     * "superred",
     * "purple",
     * "yellow",
     * "blue"
     * ]
     */
    private EventModel parseBuyerWatchProduct(JSONObject jsonObject) {
        // The watch payload lists colors as an array of names instead of a flag object, and uses
        // fullname rather than customer_full_name; array entries that fail to read are skipped.
        JSONParseUtils buyerViewProduct = new JSONParseUtils(jsonObject);
        JSONArray colors = buyerViewProduct.getJSONArray("customer_colors");
        if (colors != null) {
            for (int i = 0; i < colors.length(); i++) {
                try {
                    String color = colors.getString(i);
                    customerColors.add(color);
                } catch (Exception e) {
                }
            }
        }
        customerGoodReport = buyerViewProduct.getBool("customer_good_report");
        customerBadReport = buyerViewProduct.getBool("customer_bad_report");
        customer_full_name = buyerViewProduct.getString("fullname");
        return parserEvent();
    }

    /**
     * Builds the event from the fields the chosen parser has just set, so it must run after that
     * parser; the avatar stays empty for every mode other than buyer_review_product.
     */
    private EventModel parserEvent() {
        EventModel event = new EventModel();
        // Passes created_at as stored, in seconds, not the millisecond values held in time or
        // created_ts.
        event.setCreatedTs(created_at);
        event.setMode(mode);
        CustomerModel customer = new CustomerModel();
        customer.setFullName(customer_full_name);
        customer.setAvatar(avatar);
        for (String color : customerColors) {
            if (color.equals("blue")) {
                customer.setBlue(true);
            } else if (color.equals("red")) {
                customer.setRed(true);
            } else if (color.equals("purple")) {
                customer.setPurple(true);
            } else if (color.equals("yellow")) {
                customer.setYellow(true);
            } else if (color.equals("superred")) {
                customer.setSuperred(true);
            }
        }
        // Only reviews carry a verdict, so every other mode gets null rather than false.
        if (mode.equals("buyer_review_product")) {
            event.setGoodReview(customerGoodReport);
        } else {
            event.setGoodReview(null);
        }
        // An unmatched mode leaves the action unset.
        switch (mode) {
            case "buyer_view_product":
                event.setAction("đang xem sản phẩm");
                break;
            case "receive_product":
                event.setAction("nhận sản phẩm thành công");
                break;
            case "reject_product":
                event.setAction("từ chối nhận sản phẩm");
                break;
            case "buy_product":
                event.setAction("vừa mua sản phẩm thành công");
                break;
            case "buyer_review_product":
                event.setAction("đã đánh giá sản phẩm");
            break;
        }
        event.setCustomer(customer);
        return event;
    }

    /**
     * Also keeps the shop id and name, which the other parsers leave empty; customer colors and
     * report flags come from the nested customer_info object.
     */
    private EventModel parseReceiveProduct(JSONObject jsonObject) {
        JSONParseUtils jsonParseUtils = new JSONParseUtils(jsonObject);
        shop_id = jsonParseUtils.getString("shop_id");
        shop_name = jsonParseUtils.getString("shop_name");
        customer_full_name = jsonParseUtils.getString("customer_full_name");
        customer_tel = jsonParseUtils.getString("customer_tel");
        JSONObject customerInfor = jsonParseUtils.getJSONObject("customer_info");
        parseCustomerInfo(customerInfor);
        return parserEvent();
    }

    /**
     * Reads the same fields as parseJustBought: the name, the phone and the customer_info flags.
     */
    private EventModel parseRejectProduct(JSONObject jsonObject) {
        JSONParseUtils jsonParseUtils = new JSONParseUtils(jsonObject);
        customer_full_name = jsonParseUtils.getString("customer_full_name");
        customer_tel = jsonParseUtils.getString("customer_tel");
        JSONObject customerInfor = jsonParseUtils.getJSONObject("customer_info");
        parseCustomerInfo(customerInfor);
        return parserEvent();
    }

    private EventModel parseJustBought(JSONObject jsonObject) {
        JSONParseUtils jsonParseUtils = new JSONParseUtils(jsonObject);
        customer_full_name = jsonParseUtils.getString("customer_full_name");
        customer_tel = jsonParseUtils.getString("customer_tel");
        JSONObject customerInfor = jsonParseUtils.getJSONObject("customer_info");
        parseCustomerInfo(customerInfor);
        return parserEvent();
    }

    /**
     * Unlike the watch parser, this skips empty color names and also reads a reviews array; each
     * review that fails to build is dropped and the rest are kept in order.
     */
    private EventModel parseBuyerReviewProduct(JSONObject jsonObject) {
        JSONParseUtils buyerReviewProduct = new JSONParseUtils(jsonObject);
        avatar = buyerReviewProduct.getString("avatar");
        customer_full_name = buyerReviewProduct.getString("fullname");
        JSONArray colors = buyerReviewProduct.getJSONArray("customer_colors");
        if (colors != null && colors.length() > 0) {
            for (int i = 0; i < colors.length(); i++) {
                try {
                    String color = colors.getString(i);
                    if (color != null && !color.equals("")) {
                        customerColors.add(color);
                    }
                } catch (Exception e) {
                }
            }
        }
        customerBadReport = buyerReviewProduct.getBool("customer_bad_report");
        customerGoodReport = buyerReviewProduct.getBool("customer_good_report");
        JSONArray reviews = buyerReviewProduct.getJSONArray("reviews");
        if (reviews != null && reviews.length() > 0) {
            for (int i = 0; i < reviews.length(); i++) {
                try {
                    CustomerReviewProduct review = new CustomerReviewProduct(reviews.getJSONObject(i));
                    customerReviews.add(review);
                } catch (Exception e) {
                }
            }
        }
        return parserEvent();
    }
}
