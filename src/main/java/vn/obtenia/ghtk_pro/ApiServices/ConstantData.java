/*
 * Holds endpoint paths as string constants, loosely grouped by feature. Every path except PATH has
 * no leading slash, so each is relative and is resolved against a base URL. Many features have
 * parallel variants under different prefixes ("app-b2c/", "marketplace/", "api/v1/",
 * "shop/api/v1/" or a bare "khach-hang/"), so a change to one variant often needs checking against
 * its siblings.
 */
package vn.obtenia.ghtk_pro.ApiServices;

public class ConstantData {
    /**
     * PATH is the bare root path, the only constant here that starts with a slash.
     */
    public static final String PATH = "/";
    /**
     * The two notification list paths differ only by the "b2c/" segment, and NOTIFICATION_COUNT is
     * GET_NOTIFICATION_V3 with "/count" added, so changing that base path means updating both.
     */
    public static final String GET_NOTIFICATION_V3 = "api/v1/b2c/report/notifications";
    public static final String GET_NOTIFICATION_V3_C2C = "api/v1/report/notifications";
    public static final String NOTIFICATION_COUNT = "api/v1/b2c/report/notifications/count";
    /**
     * These report paths share the "app-b2c/khach-hang/services/" prefix; GET_TOTAL_FINISH_PACKAGE
     * and GET_TOTAL_FINISH_PACKAGE_2 point at different endpoints despite the shared name.
     */
    public static final String GET_MONEY_REPORT_WEEK = "app-b2c/khach-hang/services/moneyCurrent";
    public static final String GET_RETURN_REPORT = "app-b2c/khach-hang/services/returnReport";
    public static final String GET_SUCCESS_REPORT = "app-b2c/khach-hang/services/successReport";
    public static final String GET_TOTAL_FINISH_PACKAGE = "app-b2c/khach-hang/services/tong-don-hoan-thanh-v2";
    public static final String GET_TOTAL_FINISH_PACKAGE_2 = "app-b2c/khach-hang/services/check-show-promotion";
    public static final String GET_REASON_RETURN = "app-b2c/khach-hang/services/returnReason";
    public static final String GET_NOTIFICATION_NEW = "shop/api/v1/notification/get";
    public static final String GET_NOTIFICATION_IMPORTANT = "shop/api/v1/notification/important";
    /**
     * These three carry a fixed "?type=2" query, so any further query parameter must be joined
     * with "&", not "?".
     */
    public static final String GET_SHOP_NEWS = "app-b2c/khach-hang/lay-thong-bao?type=2";
    public static final String GET_SHOP_NEWS_V2 = "app-b2c/khach-hang/lay-thong-bao-moi-nhat?type=2";
    public static final String GET_SHOP_NEWS_MARKET_PLACE = "marketplace/khach-hang/lay-thong-bao?type=2";
    /**
     * The b2c daily report and GET_DAILLY_REPORT_MARKET_PLACE end in the same "dh/dailyReport"
     * tail, while the NOTIFICATION_ marketplace variant points at "dailyReportRealTimeV2" instead.
     */
    public static final String NOTIFICATION_GET_DAILLY_REPORT = "app-b2c/khach-hang/dh/dailyReport";
    public static final String NOTIFICATION_GET_DAILLY_REPORT_MARKET_PLACE = "marketplace/khach-hang/dh/dailyReportRealTimeV2";
    public static final String GET_DAILLY_REPORT_MARKET_PLACE = "marketplace/khach-hang/dh/dailyReport";

    public static final String NOTIFICATION_DETAIL_CASHIER = "app-b2c/khach-hang/lay-don-hang-theo-hoa-don";

    // marketplace
    public static final String MARKET_PLACE_LIST_2 = "marketplace/auth/listEnableMarketplaces";
    /**
     * Most marketplace auth paths sit under "marketplace/auth/", but SHOP_LOGOUT_MKP,
     * GET_MOBILE_NOTIFICATION_MARKET_PLACE and COUNT_NOTIFICATION use other prefixes and cannot be
     * built from that one.
     */
    public static final String CHECK_LOGIN_MARKET_PLACE = "marketplace/auth/checkLogin";
    public static final String GET_OTP_LOGIN_MARKET_PLACE = "marketplace/auth/otp";
    public static final String LOGIN_MARKET_PLACE = "marketplace/auth/login";
    public static final String SHOP_LOGOUT_MARKET_PLACE = "marketplace/auth/logout";
    public static final String SHOP_LOGOUT_MKP = "api/v1/mp-shop/logout";
    public static final String GET_MOBILE_NOTIFICATION_MARKET_PLACE = "api/v1/notifications/list";
    public static final String COUNT_NOTIFICATION = "marketplace/account/count-notification";



    public static final String SHOP_UPDATE_SERVICES_SHOP_PATH = "app-b2c/khach-hang/services/update-services";
    public static final String SHOP_ADDRESS_GET_OTP = "app-b2c/khach-hang/services/getOtpMobile";
    public static final String SHOP_GET_SERVICES = "app-b2c/khach-hang/services/getServices";
    /**
     * The three note paths end with "/", so a value the caller appends becomes the next path
     * segment.
     */
    public static final String SHOP_DEL_NOTE = "app-b2c/khach-hang/xoa-ghi-chu/";
    public static final String SHOP_EDIT_NOTE = "app-b2c/khach-hang/sua-ghi-chu/";
    public static final String SHOP_ADD_NOTE = "app-b2c/khach-hang/them-ghi-chu/";
    /**
     * The two shop info paths differ only by a leading "shop/", and the two logout paths differ in
     * both prefix and tail; each pair names distinct endpoints.
     */
    public static final String SHOP_GET_SHOP_INFO_PATH_NEW = "api/v1/shop/info";
    public static final String SHOP_GET_SHOP_INFO_PATH_NEW2 = "shop/api/v1/shop/info";
    public static final String SHOP_LOGOUT = "app-b2c/shop/logout";
    public static final String SHOP_LOGOUT_NEW = "api/v1/auth/logout";

    public static final String PACKAGE_CREATE_ORDER_PATH = "app-b2c/khach-hang/don-hang/them-don-hang";
    public static final String PACKAGE_GET_POPUP_PATH = "app-b2c/khach-hang/services/lay-popup-mobile";
    public static final String CHECK_ENABLE_REVIEW_MP = "marketplace/khach-hang/cskh/review/enable";
    public static final String CSKH_REVIEW_MP = "marketplace/khach-hang/cskh/review";
    public static final String GET_CSKH_REVIEWS_MP = "marketplace/khach-hang/cskh/get-reviews";
    public static final String GET_CSKH_OPTIONS_MP = "marketplace/khach-hang/cskh/review/options";
    public static final String GET_CSKH_LIST_RATE_MP = "marketplace/khach-hang/causes/getListRatedPackages";
    public static final String GET_REPORT_REAL_TIME_MKP = "api/v1/mp-shop/report";

    /**
     * The non-marketplace review paths sit under "api/v1/review/cskh/", while the _MP versions
     * above use "marketplace/khach-hang/cskh/".
     */
    public static final String CSKH_REVIEW = "api/v1/review/cskh/review";
    public static final String GET_CSKH_REVIEWS = "api/v1/review/cskh/get-review";
    public static final String GET_CSKH_OPTIONS = "api/v1/review/cskh/review/options";

    /**
     * GET_CSKH_LIST_RATE is GET_CSKH_LIST_RATE_MP without the "marketplace/" prefix.
     */
    public static final String GET_CSKH_LIST_RATE = "khach-hang/causes/getListRatedPackages";

    /**
     * Both need-to-print paths end with "/", so an appended value becomes the next segment; they
     * differ only by the "app-b2c/" or "marketplace/" prefix.
     */
    public static final String PACKAGE_GET_NEED_TO_PRINT_PACKAGE = "app-b2c/khach-hang/danh-sach-can-in/";
    public static final String PACKAGE_GET_NEED_TO_PRINT_PACKAGE_MARKET_PLACE = "marketplace/khach-hang/danh-sach-can-in/";
    public static final String PACKAGE_GET_PACKAGES_REEXPORT_PATH = "app-b2c/khach-hang/danh-sach-don-hang-giao-tiep";
    /**
     * Of the three label-printed log paths, the b2c and marketplace ones share the
     * "khach-hang/don-hang-da-in" tail, while the C2C one adds "services/" and has no prefix.
     */
    public static final String LOG_PACKAGE_LABEL_PRINTED_B2C = "app-b2c/khach-hang/don-hang-da-in";
    public static final String LOG_PACKAGE_LABEL_PRINTED_MARKET_PLACE = "marketplace/khach-hang/don-hang-da-in";
    public static final String LOG_PACKAGE_LABEL_PRINTED_C2C = "khach-hang/services/don-hang-da-in";
    public static final String CHECK_PRO_BY_TEL = "khach-hang/is-b2c";
    public static final String CHECK_BANK_INFO = "app-b2c/khach-hang/services/bank-info";
    public static final String LOGIN_PATH = "app-b2c/shop/login";
    public static final String LOGIN_GET_TIP_PATH = "khach-hang/services/getTip";
    public static final String LOGIN_GET_FUN_PATH = "khach-hang/services/getFun";
    public static final String LOGIN_POST_FORGOT_PASSWORD = "app-b2c/khach-hang/quen-mat-khau-api/";
    public static final String FEEDBACK_GET_NUMBER_FB = "app-b2c/khach-hang/don-hang/giuc-don-hang";

    /**
     * This path ends in "parent-id:" while the two VOTE_POST_ISSUE_FEEDBACK paths end in
     * "parent_id:", hyphen against underscore; in each case an appended value follows the colon
     * directly.
     */
    public static final String FEEDBACK_POST_ADD_FEEDBACK_PATH = "app-b2c/khach-hang/dang-phan-hoi-mobile/parent-id:";
    public static final String FEEDBACK_POST_UPDATE_PACKAGE_MARKET_PLACE = "marketplace/khach-hang/m-shop-dang-phan-hoi";
    public static final String VOTE_GET_CAUSE_PATH = "app-b2c/khach-hang/causes/getCause";
    public static final String VOTE_GET_CAUSE_PATH_MARKET_PLACE = "marketplace/khach-hang/causes/getCause";
    public static final String VOTE_POST_SEND_VOTE = "app-b2c/khach-hang/reviews/addReviewPackage";
    public static final String VOTE_POST_SEND_VOTE_MARKET_PLACE = "marketplace/khach-hang/reviews/addReviewPackage";
    public static final String VOTE_POST_ISSUE_FEEDBACK = "app-b2c/khach-hang/vote-issue/parent_id:";
    public static final String VOTE_POST_ISSUE_FEEDBACK_MARKET_PLACE = "marketplace/khach-hang/vote-issue/parent_id:";
    public static final String SHOP_POST_VADATE_OTP_EDIT_STAFF = "app-b2c/shop/validatePhoneOTP";
    /**
     * Ends with "/", so the caller's appended value forms the final segment.
     */
    public static final String SHOP_POST_SHOP_STAFF_CHANGE_PWD = "app-b2c/shop/staff/";
    public static final String SHOP_POST_VADATE_OTP_ADD_STAFF = "app-b2c/shop/validateOTP";
    public static final String UPDATE_DEVICE_TOKEN = "khach-hang/update-device-info-token";
    public static final String GET_LIST_SESSION = "api/v1/package-session/list";
    public static final String GET_LIST_ID_PKG__FROM_SESSION_V2 = "api/v1/package-session/list-pkgs";
    public static final String POST_MOBILE_INFO = "api/v1/shop/update-info-shop-mobile";
    public static final String POST_MOBILE_INFO_MARKET_PLACE = "marketplace/khach-hang/services/update-info-shop-mobile";
    public static final String UPDATE_INFO_SHOP_MARKET_PLACE = "marketplace/account/update-info-shop";
    public static final String CHANGE_PASSWORD_MARKET_PLACE = "marketplace/auth/changePassword";


    public static final String REPORT_GET_PACKAGE = "app-b2c/reports/statisticsPackageNum";
    public static final String REPORT_GET_COST = "app-b2c/reports/statisticsCosts";
    public static final String REPORT_GET_PACKAGE_DETAIL = "app-b2c/reports/statiticsOrders";
    public static final String REPORT_GET_COST_DETAIL = "app-b2c/reports/statiticsMoney";
    public static final String REPORT_GET_CUSTOMER = "app-b2c/reports/reportForCustomer";

    /**
     * The older money report sits under "app-b2c/reports/", while its V2 and the bill detail and
     * history paths share "api/v1/cashflow/".
     */
    public static final String MONEY_FLOW_GET_MONEY_REPORT = "app-b2c/reports/statiticsMoneyCurrent";
    public static final String MONEY_FLOW_GET_MONEY_REPORT_V2 = "api/v1/cashflow/statistic-money";
    public static final String MONEY_FLOW_GET_BILL_DETAIL = "api/v1/cashflow/bill-detail";
    public static final String MONEY_FLOW_GET_MONEY_HISTORY_AUDIT = "api/v1/cashflow/list-bill";

    /**
     * The b2c and marketplace shipment list paths share the "khach-hang/quan-ly-phien-xuat-hang"
     * tail.
     */
    public static final String MANAGE_SHIPMENTS_GET_LIST = "app-b2c/khach-hang/quan-ly-phien-xuat-hang";
    public static final String MANAGE_SHIPMENTS_GET_LIST_MARKET_PLACE = "marketplace/khach-hang/quan-ly-phien-xuat-hang";

    /**
     * DELETE_ACCOUNT and GET_STATUS_DISABLE_INFO share "api/v1/shop/disable", the second adding
     * "-info".
     */
    public static final String DELETE_ACCOUNT = "api/v1/shop/disable";
    public static final String GET_STATUS_DISABLE_INFO = "api/v1/shop/disable-info";
    public static final String GET_LIST_ORDER_INCURRED_ERROR = "khach-hang/list-package-refund";
    public static final String GET_INFO_INCURRED_ERROR = "api/v1/report/refund";

    /**
     * Has no "app-b2c/" prefix, unlike PACKAGE_GET_PACKAGES_REEXPORT_PATH.
     */
    public static final String REEXPORT_PACKAGE_BY_PROVINCE = "khach-hang/danh-sach-don-hang-theo-tinh";

    public static final String GET_SHOP_CONFIG = "api/v1/shop/config";

    /**
     * These three use lower camel case names, unlike the rest; getMoneyCanAuditQuick and
     * requestAuditQuickTransfer share the "khach-hang/quick-transfer/" tail, but only the second
     * has the "app-b2c/" prefix.
     */
    public static final String listDebtBill = "app-b2c/reports/listDebtBill";
    public static final String getMoneyCanAuditQuick = "khach-hang/quick-transfer/getMoneyCanAuditQuick";
    public static final String requestAuditQuickTransfer = "app-b2c/khach-hang/quick-transfer/requestAuditQuickTransfer";

    /**
     * Like CHECK_PRO_BY_TEL and GET_CSKH_LIST_RATE, uses the bare "khach-hang/" prefix with
     * nothing in front.
     */
    public static final String GET_AWARD = "khach-hang/award/get";


}
