/*
 * Holds the relative server paths the shop app's requests are built from, as public string
 * constants, plus one helper that adapts a path to the logged-in account. Most paths sit under
 * "/khach-hang", a few under "/api" and three use an unslashed "api/v1" form. getUrlGHTK reads the
 * login type and user object from SharedPrefGChat on every call, so its answer follows whatever
 * account is stored at that moment; nothing is cached here. Several constants share one value, so
 * editing one of them does not move its twins.
 */
package com.bradenex.orderprocess.controller;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

/**
 * No instance state: every member is static and each constant is a compile-time string literal, so
 * classes compiled against it embed the values and must be recompiled when a path changes.
 */
public class ConstantData {

    public static final String GET_NOTE_CORONA = "/khach-hang/apiCoronavirus19";
    public static final String VOTE_GET_CAUSE_PATH = "/khach-hang/causes/getCause";
    public static final String LIST_REVIEW_SESSION = "/khach-hang/session/review-options";
    public static final String LIST_REVIEW_SELECTED = "/khach-hang/session/review";
    public static final String SUBMIT_REVIEW_SESSION = "/khach-hang/session/push-review";

    public static final String VOTE_POST_SEND_VOTE = "/khach-hang/reviews/addReviewPackage";
    /**
     * VOTE_POST_SEND_VOTE_V2, TEMP_C2C_FEEDBACK_POST_UPDATE_PACKAGE_PATH and
     * FEEDBACK_POST_UPDATE_PACKAGE_PATH all hold the same string, so the three names reach one
     * endpoint.
     */
    public static final String VOTE_POST_SEND_VOTE_V2 = "/khach-hang/m-shop-dang-phan-hoi";
    public static final String TEMP_C2C_FEEDBACK_POST_UPDATE_PACKAGE_PATH = "/khach-hang/m-shop-dang-phan-hoi";
    /**
     * The path stops at "parent_id:" with no value, so the id has to be joined on after it;
     * FEEDBACK_POST_ADD_FEEDBACK_PATH ends in "parent-id:" with a hyphen, so the two endings are
     * not interchangeable.
     */
    public static final String VOTE_POST_ISSUE_FEEDBACK = "/khach-hang/vote-issue/parent_id:";
    public static final String REEXPORT_PACKAGE_PATH = "/khach-hang/don-hang/xuat-hang-giao-tiep";
    public static final String REEXPORT_CALCULATE_SHIP_MONEY = "/khach-hang/services/tinh-phi-ship-dhgt";
    public static final String REEXPORT_GET_TRANSPORT = "/khach-hang/services/get-transport";
    /**
     * Same string as PACKAGE_GET_PICK_TIME_PATH, so the re-export flow and the package flow ask
     * one endpoint for pick times.
     */
    public static final String REEXPORT_GET_PICK_TIME = "/khach-hang/services/ca-lay-mobile";
    public static final String GET_SEARCH_PRODUCT_PATH = "/khach-hang/kho-hang/thong-tin-san-pham-v2";
    public static final String SEND_REQUEST_PROVE_VALUE_ORDER = "/khach-hang/services/image-refund";
    /**
     * Ends in a slash, as do the email-code and both create-shop paths below, so a value joined to
     * it becomes the next path segment without another separator.
     */
    public static final String GET_REQUEST_PHONE_OTP = "/khach-hang/get-otp-register/";
    public static final String POST_CONFIRM_PHONE_OTP = "/khach-hang/confirm-opt-register";
    public static final String POST_CONFIRM_EMAIL = "/khach-hang/confirm-code-email";
    public static final String GET_REQUEST_EMAIL_CODE = "/khach-hang/resend-confirm-code-email/";
    public static final String POST_CREATE_NEW_SHOP_BY_COD = "/khach-hang/dang-ky-tai-khoan-invite-code/";
    public static final String POST_CREATE_NEW_SHOP = "/khach-hang/dang-ky-tai-khoan/";
    public static final String POST_CONFIRM_STEP_2 = "/khach-hang/checkConfirmEmailAndOtp";
    public static final String GET_LIST_BANK = "/khach-hang/services/list-ngan-hang/";
    /**
     * Already carries "?type=2", so any further query parameter has to be joined with "&", not
     * "?".
     */
    public static final String GET_LIST_BANK_BRANCH = "/khach-hang/services/list-chi-nhanh?type=2";
    /**
     * Ends at "shopId=", so the shop id is concatenated straight after the equals sign; used
     * alone, the parameter is sent with an empty value.
     */
    public static final String GET_SHOP_PAY_SHIP = "/khach-hang/services/shop_tra_ship?shopId=";
    public static final String UPLOAD_AVATAR_SHOP_REGISTER = "/khach-hang/upload-avatar-shop";
    public static final String POST_UPDATE_PICK_ADDRESS = "/khach-hang/update-pick-adress";
    public static final String POST_UPLOAD_IDCARD_PATH = "/khach-hang/services/uploadIdentityCard";
    public static final String GET_SHOP_ADDRESS = "/khach-hang/get-addresss" ;
    public static final String UPLOAD_AVATAR_SHOP = "/khach-hang/update-avatar-profile-shop" ;
    public static final String UPLOAD_AVATAR = "/khach-hang/shops/upload-avatar" ;
    public static final String GET_AWARD = "/khach-hang/award/get" ;
    public static final String POST_READ_AWARD = "/khach-hang/award/read" ;
    public static final String GET_CHECK_REGISTER = "/khach-hang/services/register" ;
    public static final String POST_UPDATE_SHOP_INFO = "/khach-hang/update-profile" ;
    public static final String GET_LIST_CATEGORIES = "/khach-hang/services/listCategories" ;
    public static final String POST_UPDATE_SHOP_PRODUCT_CATEGORY = "/khach-hang/update-categories" ;
    public static final String FEEDBACK_GET_PAKAGE_DETAIL = "/khach-hang/thong-tin-don-hang" ;
    public static final String GET_STATION_FF = "/khach-hang/services/get-station-ff" ;
    public static final String GET_XFAST = "/khach-hang/services/get-xteam" ;
    /**
     * This and the following xfast entries share the "/khach-hang/xfast" root, unlike GET_XFAST
     * just above, which sits under "/khach-hang/services".
     */
    public static final String LIST_PKG_XFAST = "/khach-hang/xfast/list-pkgs";
    // the XFast pick and deliver times and the booking-point hold of the shop API (the MoShop forms are in APIConstant)
    public static final String GET_PICK_TIME_XFAST_V2 = "/khach-hang/xfast/get-pick-time-v2";
    public static final String GET_DELIVER_TIME_XFAST = "/khach-hang/xfast/get-deliver-time";
    public static final String GET_BOOKING_POINT = "/khach-hang/xfast/booking-point";
    public static final String REMOVE_BOOKING_POINT = "/khach-hang/xfast/remove-booking-point";
    public static final String LIST_COD_LAT_LNG = "/khach-hang/xfast/cod-lat-lng";
    public static final String GET_SEARCH_LAT_LNG = "/khach-hang/xfast/address-lat-lng";
    public static final String LIST_LOCATION_COD_AROUND = "/khach-hang/xfast/cod-around";
    public static final String HANLDER_ORDER_DELAY = "/khach-hang/don-hang/xu-ly-don-delay" ;
    public static final String FEEDBACK_GET_FEEDBACK_PATH = "/khach-hang/phan-hoi-mobile/";
    public static final String FEEDBACK_POST_UPDATE_PACKAGE_PATH = "/khach-hang/m-shop-dang-phan-hoi";
    public static final String FEEDBACK_POST_ADD_FEEDBACK_PATH = "/khach-hang/dang-phan-hoi-mobile/parent-id:";
    public static final String FEEDBACK_GET_NUMBER_FB = "/khach-hang/don-hang/giuc-don-hang";
    public static final String GET_SEARCH_PRODUCT_FF = "/khach-hang/services/ffm/get-products";
    /**
     * Same value as PACKAGE_GET_ADDRESS_PATH, so both names resolve to one address-list endpoint.
     */
    public static final String GET_ADDRESS_PATH = "/khach-hang/services/list-dia-chi";
    public static final String GET_SEARCH_CUSTOMERS_PATH = "/khach-hang/services/list-dia-chi-khach-hang";
    public static final String PARSE_ADDRESS = "/khach-hang/services/parse-dia-chi";
    /**
     * Rooted at "/api/fulfilment/v1" instead of "/khach-hang", one of the few paths outside that
     * tree.
     */
    public static final String GET_VIEW_PKG = "/api/fulfilment/v1/package/view-pkg-info";
    // The shop's business efficiency, its details and the profit trend (EffectBusinessRepositoryImpl,
    // DOMAIN_NEW, from/to). No file in the tree gives these addresses: they are guessed from the
    // names, in the "api/v1/..." form of the other DOMAIN_NEW requests (e.g. "api/v1/feed/list").
    public static final String GET_BUSSINESS_EFFICIENCY = "api/v1/shop/business-efficiency";
    /**
     * Like the other two "api/v1" entries it has no leading slash, so whatever joins it to a base
     * address has to supply the separator itself.
     */
    public static final String GET_BUSSINESS_EFFICIENCY_DETAILS = "api/v1/shop/business-efficiency/details";
    public static final String GET_PROFIT_TRENDING = "api/v1/shop/profit-trending";
    public static final String POST_AVAILABLE_CASH_ADVANCE = "/khach-hang/services/available-cash-advance";
    public static final String POST_ADVANCE_MONEY = "/khach-hang/services/ung-tien-hang";
    public static final String POST_REQUEST_AUDIT_CASH = "/khach-hang/quick-transfer/requestAuditCash";
    public static final String GET_DETAILS_BILL_ADVANCE = "/khach-hang/services/bill-ut-info";
    public static final String SHOP_ADD_PICK_ADDRESS = "/khach-hang/services/add-pick-address";
    public static final String SHOP_UPDATE_PICK_ADDRESS = "/khach-hang/services/update-pick-address-API";
    public static final String GET_ROUTER_CREATE_NEW_PACKAGE = "/khach-hang/services/getRouteByAddress";
    public static final String GET_PUBLIC_ADDRESS_PATH = "/khach-hang/services/list-dia-chi-public";

    public static final String PACKAGE_GET_TRACKING_ORDER_PATH = "/khach-hang/reports/packageDetail";
    public static final String PACKAGE_GET_DELIVER_TIME_PATH_V2 = "/khach-hang/services/ca-giao-mobile-v2";
    /**
     * The plain, "-3pl" and "-v3" ship-fee paths are distinct endpoint strings, so choosing a
     * constant chooses the server route and its fee calculation.
     */
    public static final String PACKAGE_GET_SHIP_MONEY_PATH_3PL = "/khach-hang/services/tinh-phi-ship-3pl";
    public static final String PACKAGE_GET_SHIP_MONEY_PATH = "/khach-hang/services/tinh-phi-ship";
    public static final String PACKAGE_GET_SHIP_MONEY_PATH_V3 = "/khach-hang/services/tinh-phi-ship-v3";
    public static final String PACKAGE_GET_PICK_TIME_PATH = "/khach-hang/services/ca-lay-mobile";
    public static final String PACKAGE_GET_HUB_PATH = "/khach-hang/services/list-hub";
    public static final String PACKAGE_CREATE_ORDER_PATH = "/khach-hang/don-hang/them-don-hang";
    /**
     * The "-v2" variant is a separate path from PACKAGE_CREATE_ORDER_PATH; both stay defined, so
     * callers pick the version by which name they use.
     */
    public static final String PACKAGE_CREATE_ORDER_PATH_v2 = "/khach-hang/don-hang/them-don-hang-v2";
    public static final String PACKAGE_POST_UPLOAD_IMAGE_PATH = "/khach-hang/documents/images/upload";
    public static final String PACKAGE_GET_POPUP_PATH = "/khach-hang/services/lay-popup-mobile";
    public static final String PACKAGE_GET_PICK_ADDRESS = "/khach-hang/services/get-pick-address-API";
    public static final String PACKAGE_GET_VALIDATE_PICK_ADDRESS = "/khach-hang/services/validate-pick-address-API";
    public static final String PACKAGE_GET_ADDRESS_THON_XOM = "/khach-hang/services/list-to-thon-xom";

    public static final String PACKAGE_CREATE_CHANGE_RETURN = "/khach-hang/them-don-hang-doi-tra";

    /**
     * Same value as GET_ADDRESS_PATH.
     */
    public static final String PACKAGE_GET_ADDRESS_PATH = "/khach-hang/services/list-dia-chi";
    public static final String PACKAGE_GET_POST_OFFICE = "/khach-hang/tim-buu-cuc" ;
    public static final String LIST_POST_OFFICE = "/khach-hang/buu-cuc" ;
    public static final String GET_LIST_POST_OFFICE = "/khach-hang/services/review-postoff" ;
    public static final String REMOVE_REVIEW = "/khach-hang/reviews/removeReviewUserPostOff";
    public static final String PACKAGE_GET_POST_OFFICE_LIST = "/khach-hang/services/list-buu-cuc-district";
    public static final String GET_STATION_PATH = "/khach-hang/services/getStations";
    public static final String CREATE_PRODUCT_MULTY = "/khach-hang/services/ffm/create-multiple-products";
    public static final String GET_IS_SHOP_FF = "/khach-hang/is-shop-ff";
    public static final String GET_SUGGEST_ADDRESS = "/khach-hang/services/suggest-address";

    public static final String getListKieuNai = "/khach-hang/danh-sach-khieu-nai";
    public static final String checkAddress = "/khach-hang/services/check-phuong-xa";
    public static final String DETAILS_PRODUCT = "/khach-hang/services/ffm/view-product";
    public static final String CREATE_PRODUCT = "/khach-hang/services/ffm/create-product";
    public static final String UPDATE_PRODUCT = "/khach-hang/services/ffm/update-product";
    /**
     * The three campaign entries sit under "/api/customers/campaign"; DETAILS_CAMPAIGN is that
     * bare root and therefore a prefix of the other two.
     */
    public static final String LIST_BANNER_COMPAIGN = "/api/customers/campaign/slide";
    public static final String LIST_COMPAIGN = "/api/customers/campaign/get_list";
    public static final String DETAILS_CAMPAIGN = "/api/customers/campaign";

    //VOUCHER
    public static final String POST_ACTIVE_COUPON = "/khach-hang/services/kich-hoat-coupon";
    public static final String POST_ACTIVE_EVENT= "/khach-hang/events/kich-hoat";
    public static final String GET_INFO_REGISTER = "/khach-hang/services/infomation" ;

    //REPORT CUSTOMER
    public static final String createReportCustomer = "/khach-hang/report/create";
    public static final String updateReportCustomer = "/khach-hang/report/update";
    public static final String removeReportCustomer = "/khach-hang/report/remove";
    public static final String getListReport = "/khach-hang/report/title/list";
    public static final String createReason = "/khach-hang/report/title/create";

    //LIST USER KN
    public static final String getListUserKN = "/khach-hang/reviews/listUserReview";

    //CREATE QR
    public static final String CREATE_QR = "/khach-hang/qr";

    //INVOICE
    public static final String getInvoiceList = "/khach-hang/services/getInvoiceList";
    public static final String getInvoiceDetail = "/khach-hang/services/getInvoiceDetail";
    public static final String getInvoicePdf = "/khach-hang/services/getInvoicePdf";
    public static final String confirmBillVAT = "/khach-hang/services/confirmInvoice";

    //TIP COD
    public static final String tipCod = "/khach-hang/tip-cod";

    //LIST CUSTOMER REPORT
    public static final String GET_LIST_CUSTOMER_REPORT = "/khach-hang/report/list";

    //Get Tel report
    public static final String getTelReport = "/khach-hang/tel-report";

    //tim kiem qa
    public static final String searchQA = "/api/apiqa/searchQa";

    public static final String getCodByPackage = "/khach-hang/services/getCodByPackage";

    
    /**
     * Only "/mobile-v3", with no "/khach-hang" or "/api" root, unlike searchQA above, which sits
     * under "/api/apiqa".
     */
    public static final String listQA = "/mobile-v3";

    /**
     * hasTicket and getHistoryOrder sit directly under "/khach-hang", with no "services" segment
     * between.
     */
    public static final String hasTicket = "/khach-hang/hasTicket";
    public static final String getHistoryOrder = "/khach-hang/history-orders";

    // Prefixes the path by account type: B2C shops get "/app-b2c", marketplace shops "/marketplace"
    public static String getUrlGHTK(String urlAPI) {

        // Read on every call, so a change of login switches the prefix at once; the value must not
        // be null, since equalsIgnoreCase is invoked on it.
        String account = SharedPrefGChat.getLoginType();
        String finalURL = urlAPI ;
        // SHOP accounts, matched ignoring case, skip both branches and keep the path untouched:
        // "/khach-hang/award/get" is returned as is.
        if(!account.equalsIgnoreCase(AppConstant.AccountEnum.SHOP.toString())){
            // B2CSHOP is tested before the marketplace flag, so such an account gets "/app-b2c"
            // even if its user object reports marketplace: "/khach-hang/award/get" becomes
            // "/app-b2c/khach-hang/award/get".
            if(account.equalsIgnoreCase(AppConstant.AccountEnum.B2CSHOP.toString())){
                finalURL = "/app-b2c" + urlAPI ;
            }else{
                // Any other login type gets "/marketplace" only when a user object is stored and
                // reports isShopMarketPlace; the null test runs before that method is called.
                // Failing either, the path comes back unchanged, e.g.
                // "/marketplace/khach-hang/award/get" versus "/khach-hang/award/get".
                if(SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj().isShopMarketPlace()){
                    finalURL =  "/marketplace" + urlAPI ;
                }
            }
        }

        // The prefix is added on each call, so passing an already-prefixed path stacks a second
        // prefix in front; callers should hand in the bare constant.
        return finalURL ;
    }
}
