/*
 * Holds the relative HTTP endpoint paths the client uses, as static String fields of one class
 * that has no methods. A field is either used as it stands or, where it contains %s markers,
 * treated as a java.util.Formatter template: String.format with one argument per marker, in order,
 * yields a concrete path. The fields share no state beyond their values. The final ones are
 * compile-time constants copied into every class that reads them. The non-final ones are ordinary
 * static variables that any code can reassign, and every later read then sees the new value.
 */
package gchat.ghtk.gservice.service;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one; with no instance
 * fields, every member is read statically as APIConstant.NAME.
 */
public class APIConstant {
    /**
     * Holds only the root path, a single slash with no endpoint segment after it.
     */
    public final static String PATH = "/";
    /**
     * Declared without final, like several fields below, so its value is fetched at each read and
     * an assignment anywhere changes the path for all later callers, whereas the final fields are
     * fixed once compiled.
     */
    public static String urlCheckTokenExprired = "/admin/AdDomain/checkExpiryToken";
    /**
     * Holds the same literal as urlUploadAvatarProfile in the next field; the two are independent,
     * so reassigning this non-final one leaves the final one untouched.
     */
    public static String urlGetAvatarProfile = "/api/gc/v3/profiles";
    public final static String urlUploadAvatarProfile = "/api/gc/v3/profiles";
    public static String urlMoshopLogin = "/api/fulfilment/auth/login";
    public static String urlShopLogin = "/khach-hang/dang-nhap";
    /**
     * urlDeliveryLogin, urlCodStarLogin and urlEcomLogin all hold /admin/login and differ only in
     * name.
     */
    public static String urlDeliveryLogin = "/admin/login";
    public static String urlCodStarLogin = "/admin/login";
    public static String urlPushActionLog = "/admin/services/putLogV3";
    /**
     * Ends in a slash and has no %s marker, unlike the templated channel paths below, so it is not
     * a String.format template; any text appended to it follows the slash directly.
     */
    public final static String listMemberInChannel = "/api/channel/";
    public static String urlEcomLogin = "/admin/login";
    public static String urlUploadCandidateDocument = "/admin/AdDriverx/uploadDocuments";
    public static String sendMessageV2 = "/api/message/v2";
    public static String urlMarkAsFavorite = "/api/v1/channel/favorite";
    public static String urlPinChannels = "/api/channel/pin";
    /**
     * Same literal as GET_CHANNEL further down; editing one does not update the other.
     */
    public final static String urlGetChannels = "/api/channel";

    /**
     * Lacks the leading slash and otherwise equals messageApiV3, so it is a relative path where
     * messageApiV3 is an absolute one; the same holds for every path here written without a
     * leading slash.
     */
    public final static String urlGetChannelsV3 = "api/v3/messages";
    public final static String urlNotificationV3 = "/api/v3/notifications";
    public final static String urlAddMemner = "/api/channel/member";
    public final static String urlCreateGroupConversation = "/api/channel/internal/group";
    public final static String urlCreateGroupConversationV3 = "/api/v3/channels";
    public final static String urlCreatePrivateTagsV3 = "/api/v3/tags";
    public final static String urlCreateDirectConversation = "/api/channel/internal/direct";
    /**
     * getUrlMemberV3, getUrlSearchMemberChannelV3 and urlUpdateChannelMemberV3 share one literal,
     * so the string alone does not tell these three apart.
     */
    public final static String getUrlMemberV3 = "/api/v3/channel/members";
    public final static String getUrlSearchMemberChannelV3 = "/api/v3/channel/members";
    public final static String urlUpdateChannelMemberV3 = "/api/v3/channel/members";
    /**
     * Takes one %s argument: String.format(getUrlSearchMemberChannel, "abc") yields
     * /api/channel/abc/member/search; with no argument String.format throws
     * MissingFormatArgumentException, and extra arguments are ignored.
     */
    public final static String getUrlSearchMemberChannel = "/api/channel/%s/member/search";
    public final static String getUrlAddMemner = "/api/channel/%s/member";
    public final static String urlSetTag = "/api/channel/%s/tag";
    public final static String urlSearchUser = "/api/channel/%s/add-member/search";
    public final static String urlCreateTag = "/api/tag/public";

    public final static String urlListInternalConversation = "/api/channel/internal";
    public final static String urlListInternalSOSMeChat = "/api/channel/sos-me";
    public final static String urlListInternalChatVsShop = "/api/channel/relation/shop";
    public final static String urlListInternalTicketChatVsShop = "/api/channel/public/relation/shop/v2";
    /**
     * Same literal as urlListChannels, and urlListChannelsV3 repeats urlCreateGroupConversationV3,
     * so each of these pairs names one path twice.
     */
    public final static String urlListInternalEzChat = "/api/channels";
    public final static String urlListWaitingReply = "/api/channel/waitingReply";
    public final static String urlListThread = "/api/thread/list";
    public final static String urlListChannels = "/api/channels";
    public final static String urlListChannelsV3 = "/api/v3/channels";
    public final static String urlGetInfoConversation = "/api/channel/%s/infor";
    public final static String getConversationInfoV3 = "/api/v3/channels/info";
    /**
     * Identical to CREATE_THREAD_CHANNEL further down.
     */
    public final static String urlGetSubChannelInfo = "/api/channel/create-from-message";
    public final static String urlGetListTag = "/api/tag/";
    /**
     * Repeats the literal of urlCreateTag, and urlGetListPrivateTagsV3 repeats
     * urlCreatePrivateTagsV3.
     */
    public final static String urlGetListPersonalTag = "/api/tag/public";
    public final static String urlGetListPrivateTags = "/api/tag/private";
    public final static String urlGetListPrivateTagsV3 = "/api/v3/tags";
    /**
     * Of the three gallery paths, only this one is a template with a %s slot; the V2 and V3 forms
     * carry no marker and no leading slash.
     */
    public final static String urlGetGallery = "/api/channel/%s/upload";
    public final static String urlGetGalleryV2 = "api/channel/gallery";
    public final static String urlGetGalleryV3 = "api/v3/media";
    /**
     * Each of these two takes one argument: String.format(urlEditMessage, "42") gives
     * /api/message/42/update, and urlDeleteMessage with the same argument gives
     * /api/message/42/delete.
     */
    public final static String urlEditMessage = "/api/message/%s/update";
    public final static String urlDeleteMessage = "/api/message/%s/delete";
    public final static String urlReadMessageV3 = "/api/v3/seen/messages";
    public final static String urlTypingMessageV3 = "/api/v3/realtime/typing_message";
    public final static String urlUserInfoV3 = "/api/v3/users";
    public final static String urlReactionV3 = "/api/v3/messages/reaction";
    public final static String messageApiV3 = "/api/v3/messages";
    public final static String urlLogout = "/api/auth/logout";
    public final static String urlLogoutV3 = "/api/v3/auth/logout";
    /**
     * Takes one %s argument placed before /update; the relocation path in the next field has no
     * marker.
     */
    public final static String urlUpdateTemplateAnswer = "/api/quick-reply/%s/update";
    public final static String urlUpdateRelocationTemplateAnswer = "/api/quick-reply/update-location";
    public final static String urlGetListImage = "/api/upload/image";
    public final static String urlGetListTemplateAnswer = "/api/quick-reply";
    public final static String urlGetListOrderPreview = "/api/order/preview-order";
    public final static String urlGetListOrderPreviewV3 = "/api/gc/v3/search";
    public final static String urlSearchChannel = "/api/channel/search";
    public final static String urlSearchUserToCreateNewDirectConvs = "/api/user/search";
    /**
     * Same literal as urlSearchMessages further down; this one is non-final, so reassigning it
     * would make the two diverge.
     */
    public static String urlSearchMessage = "/api/v1/search/internal/message";
    public static String urlConversationInfor = "api/channel/conversation";
    public static String urlPartnerInfor = "/api/user/partner";
    public static String urlSearchAll = "/api/v1/search/internal";

    public final static String searchPackagesPath = "/admin/packages/searchOrderByUser";
    public final static String getPkgInfoPath = "/admin/packages/getPkgInfo";
    /**
     * Same literal as LIST_STATION further down.
     */
    public final static String listStationPath = "/admin/AdStations/list";

    public static String urlCheckValidate2FA = "/admin/AdUsers/checkIsActiveValidate2FA";
    public static String urlGetUserConfig = "/api/user/tabs_type";
    public final static String urlGetUserConfigV3 = "/api/v3/menus";
    public static String urlCreateSOSMe = "/erp/sos/apiCreateInternalSosMobile";
    public static String urlGetAssetListForCod = "/admin/AdOrders/getComboAsset";
    public static String urlCreateSOSMeAssetForCod = "/admin/AdOrders/add";
    public static String urlCreateSOSTicket = "/admin/cods/updatePackageByCod";
    public static final String urlGetEcomGetInfoSOSMe = "/erp/sos/getInfoSos";
    public static String urlTrackingFileOpen = "/api/v1/action/file";
    /**
     * One %s argument, inserted between /api/channel/ and /action-notification;
     * urlActionNotification further down holds the same path without that segment.
     */
    public final static String urlSetEnableNotifi = "/api/channel/%s/action-notification";
    public final static String urlListShopNotcare = "/api/channel/notcared";
    public final static String urlGetCountUnread = "/api/channel/un-read";
    /**
     * The mail paths in this group all lack the leading slash, and deleteUrlMailV1 holds the same
     * literal as this one.
     */
    public final static String getUrlMailDetailsV1 = "api/mail/v1/messages";
    public final static String getUrlMailSearchUsersV1 = "api/mail/v1/users";
    public final static String getUrlMailSendV1 = "api/mail/v1/send";
    public final static String postUrlMailDraftV1 = "api/mail/v1/send/draft";
    public final static String postUrlMailUploadFileV1 = "api/mail/v1/upload";

    public final static String deleteUrlMailV1 = "api/mail/v1/messages";

    public static String urlMarkAsRead = "/api/statistic/mask_as_read";
    /**
     * uploadFile and API_UPLOAD_IMG share /file/upload; only the second is final.
     */
    public static String uploadFile = "/file/upload";
    public final static String API_UPLOAD_IMG = "/file/upload";
    public final static String getUrlAccessTokenV3 = "/api/v3/auth/access_token";

    /**
     * Ends in a slash, so text appended by concatenation becomes a new trailing path segment.
     */
    public final static String urlPostEcomChangeStatusSOSMe = "/erp/sos/apiChangeStatusTicketByCreator/";

    /**
     * One %s argument followed by a fixed /0 segment: String.format(urlCreateNewIssuesComment,
     * "7") gives /admin/issues/createComment/7/0.
     */
    public final static String urlCreateNewIssuesComment = "/admin/issues/createComment/%s/0";
    public static String getPackageOrderDetails = "/admin/api/getPackageByOrder";
    public final static String getPackageLogsById = "/admin/api/getPackageLogsById";
    public static String getShipPackageTicket = "/khach-hang/services/getShipPackageTicket";


    //update shop infor
    public static String GET_INFOR_SHOP = "/khach-hang/thong-tin-cua-hang";
    public static String UPDATE_SHOP_INFO = "/app-b2c/khach-hang/services/update-profile";
    public static String POST_ADD_PICK_ADDRESS = "/khach-hang/services/add-pick-address";
    public static String LOGOUT_ACOUNT = "/app-b2c/shop/logout";
    /**
     * GET_INFOR_SHOP_B2C is POST_ADD_PICK_ADDRESS with /app-b2c in front, and
     * GET_INFOR_SHOP_B2C_V2 is GET_INFOR_SHOP with the same prefix.
     */
    public static String GET_INFOR_SHOP_B2C = "/app-b2c/khach-hang/services/add-pick-address";
    public static String GET_INFOR_SHOP_B2C_V2 = "/app-b2c/khach-hang/thong-tin-cua-hang";
    //Create new package
    public final static String PACKAGE_GET_VALIDATE_PICK_ADDRESS = "/api/fulfilment/v1/package/services/validate-pick-address-API";
    /**
     * Sits under /api/fulfilment/v1/package/services, while the C2C and B2C variants below use the
     * /khach-hang/services tree, the B2C one with /app-b2c in front; the thon-xom paths follow the
     * same three-way split.
     */
    public static String PACKAGE_GET_ADDRESS_PATH = "/api/fulfilment/v1/package/services/list-dia-chi";

    public final static String PACKAGE_GET_ADDRESS_PATH_C2C = "/khach-hang/services/list-dia-chi";
    public final static String PACKAGE_GET_ADDRESS_PATH_B2C = "/app-b2c/khach-hang/services/list-dia-chi";
    public static String PACKAGE_GET_ADDRESS_THON_XOM = "/api/fulfilment/v1/package/services/list-to-thon-xom";

    public static final String PACKAGE_GET_ADDRESS_THON_XOM_C2C = "/khach-hang/services/list-to-thon-xom";
    public static final String PACKAGE_GET_ADDRESS_THON_XOM_B2C = "/app-b2c/khach-hang/services/list-to-thon-xom";
    public final static String PACKAGE_GET_SHIP_MONEY_PATH_V3 = "/api/fulfilment/v1/package/services/tinh-phi-ship-v3";
    public final static String PACKAGE_GET_POST_OFFICE_LIST = "/api/fulfilment/v1/package/services/list-buu-cuc-district";
    public static String PACKAGE_GET_PICK_TIME_PATH = "/api/fulfilment/v1/package/services/ca-lay-mobile";
    public static String PACKAGE_GET_DELIVER_TIME_PATH_V2 = "/api/fulfilment/v1/package/services/ca-giao-mobile-v2";
    /** The fulfilment (MoShop) paths of the pick and deliver times, as the order flows of sendrequireorder call them. */
    public static final String GET_PICK_TIME_XFAST = "/api/fulfilment/v1/wrap-fancy/package/xfast/get-pick-time-v2";
    public static final String GET_DELIVER_TIME_XFAST = "/api/fulfilment/v1/wrap-fancy/package/xfast/get-deliver-time";
    public static final String GET_BOOKING_POINT = "/api/fulfilment/v1/wrap-fancy/package/xfast/booking-point";
    public static final String REMOVE_BOOKING_POINT = "/api/fulfilment/v1/wrap-fancy/package/xfast/remove-booking-point";
    /**
     * Unlike the four xfast paths above it, this wrap-fancy path has no leading slash.
     */
    public static final String PACKAGE_GET_DELIVER_TIME = "api/fulfilment/v1/wrap-fancy/package/deliver-time";

    /**
     * Takes one %s argument for the segment before /pinned; GET_LIST_PINS_MSG and urlAddPinned
     * hold the same untemplated path as each other.
     */
    public final static String GET_LIST_PINS = "/api/channel/%s/pinned";
    public final static String getListPins = "/api/v3/pinned";
    public final static String GET_LIST_PINS_MSG = "/api/channel/pinned";
    public final static String urlAddPinned = "/api/channel/pinned";
    public final static String PACKAGE_GET_SHIP_MONEY_PATH_3PL = "/api/fulfilment/v1/package/services/3pl/fee";
    public static String PACKAGE_GET_HUB_PATH = "/api/fulfilment/v1/package/services/list-hub";
    public static String CREATE_NEW_PACKAGE = "/api/fulfilment/v2/package/don-hang/them-don-hang";

    // search
    public static final String SEARCh_PRODUCT = "/api/fulfilment/v1/warehouse-service/products/search/exactly";
    public static final String GET_LIST_PRODUCT = "/api/fulfilment/v1/warehouse-service/products/list-details";
    public static final String CREATE_NEW_LIST_PRODUCT = "/api/fulfilment/v1.1/warehouse-service/products/create";
    public static final String CREATE_NEW_LIST_PRODUCT_V2 = "/api/fulfilment/v1.1/warehouse-service/products/create/multiple";
    public static final String CREATE_ORDER_ECOM = "/api/fulfilment/v2/package/draft/save/multiple";
    public static final String UPLOAD_IMAGE_PRODUCT = "/api/fulfilment/v1/warehouse-service/images/upload";
    public static final String GET_SUGGEST_ADDRESS = "/api/fulfilment/v1/package/suggest-address";

    /**
     * GET_ALL_PACKAGE_ORDER and GET_LIST_ATTACH hold the same literal; GET_LIST_ATTACH2 is a
     * different path under /khach-hang.
     */
    public final static String GET_ALL_PACKAGE_ORDER = "/api/fulfilment/v1/package/tim-kiem-don-hang";
    public final static String GET_LIST_ATTACH = "/api/fulfilment/v1/package/tim-kiem-don-hang";
    public final static String GET_LIST_ATTACH2 = "/khach-hang/don-hang/tim-don-hang-v2";

    public final static String SEARCH_PACKAGE_ORDER_BY_KEY = "/api/fulfilment/v1/shops/package/find";
    public final static String LIST_SEARCH_MEMBER = "/api/shop/channel";
    public final static String LIST_SEARCH_CHANNEL = "/api/v2/shop/channel/search";
    public static final String LIST_CHANNEL_GCHAT_FOR_SHOP = "/api/shop/channel/list";
    /**
     * Non-final, as is apiJoinGroup; their V3 counterparts urlGenerateLinkShareV3 and
     * urlJoinGroupV3 near the end are final.
     */
    public static String urlGenerateLinkShare = "/api/share-link/gen-link";
    public static String apiJoinGroup = "/api/share-link/add-member";
    public final static String GET_CHANNEL_ORDER_REQUEST = "/api/channel/shop/package";
    public static String urlActionNotification = "/api/channel/action-notification";
    public static String urlActionRemoveChannel = "/api/channel/remove";
    public final static String urlSearchAllV3 = "/api/v3/search";
    public final static String urlSearchMessages = "/api/v1/search/internal/message";
    public final static String urlSearchPageMessages = "/api/v1/search/internal/page";
    public final static String GET_LIST_USER = "/admin/users/getUsers";
    public final static String GET_INFOR_PRODUCT = "/api/fulfilment/v1/warehouse-service/products/info";
    public static String GET_LIST_POST = "/api/v3/channel/comment/post/loadmore";

    public static String GET_INFOR_MO_SHOP = "/api/fulfilment/v1/app-b2c/khach-hang/thong-tin-cua-hang";

    //Orders
    public final static String UPDATE_PRODUCT_V2 = "/api/fulfilment/v1/warehouse-service/products/update";
    public static final String UPLOAD_IMAGE_ORDER = "/api/fulfilment/v1/package/images/upload";
    public static final String GET_DETAIL_ORDER = "/api/fulfilment/v1/package-detail";
    public final static String GET_SHOP = "/api/shop";
    public final static String UPLOAD_VIDEO = "/video/upload";
    public final static String SEND_MESSAGE_GCHAT = "/api/shop/message";
    public final static String ADD_TO_CHANNEL = "";
    public final static String LIST_HAS_ADDRESSES = "/api/v2/message/list-has-address";
    public final static String LIST_HAS_PHONE = "/api/v2/message/list-has-phone";
    public final static String LIST_HAS_PRODUCT = "/api/fulfilment/v1/warehouse-service/products/list";

    public static final String SEND_MESSAGE = "/api/v2/send-message";
    /**
     * No leading slash, unlike the other warehouse-service paths.
     */
    public static final String UPDATE_COMBO_PRODUCT = "api/fulfilment/v1/warehouse-service/products/combo";
    /**
     * The B2C and C2C buyer paths differ only by the /app-b2c prefix.
     */
    public static final String urlGetListBuyerB2C = "/app-b2c/khach-hang/ightk/user";
    public static final String urlGetListBuyerC2C = "/khach-hang/ightk/user";
    public final static String GET_LIST_PHONE_COLOR = "/api/fulfilment/v1/customer/channel/phone/colors";
    public final static String GET_LIST_PHONE_COLOR_V2 = "/api/fulfilment/v1/customer/channel/phone/new-colors";
    public final static String CONFIRM_PRODUCT = "/api/fulfilment/v1/warehouse-service/products/confirm";
    public static final String GET_SEARCH_CUSTOMERS_PATH = "/api/fulfilment/v1/package/get-history-pkg";
    public static final String GET_ROUTER_CREATE_NEW_PACKAGE = "/api/fulfilment/v1/package/services/getRouteByAddress";
    public final static String DEL_DRAFF_ORDER = "/api/fulfilment/v1/package/draft/delete";
    public final static String UPDATE_SCENARIO = "/api/fulfilment/v1/scenario/update";
    public final static String GET_INFO_INCOGNITO = "/api/channel/incognito/info";

    public static String EDIT_INFOR_ACCOUNT = "/app-b2c/khach-hang/services/check-changed";
    // create channel
    public final static String CREATE_CHANNEL = "/api/channel/shop/direct";
    public final static String CREATE_CHANNEL_FROM_SESSION = "/api/channel/session";
    /**
     * Same literal as chatWithCODV3 below.
     */
    public final static String CREATE_CHANNEL_FROM_SESSION_V2 = "/api/gc/v3/channels";
    public final static String CREATE_THREAD_CHANNEL = "/api/channel/create-from-message";
    public static final String DETAILS_POST = "/api/v3/channel/comment/list";
    /**
     * Same literal as urlGetChannels near the top.
     */
    public final static String GET_CHANNEL = "/api/channel";
    public final static String GET_MEMBER = "/api/v2/channel";

    public final static String CREATE_GROUP_CHANNEL = "/api/channel/shop/group";

    public final static String searchAll3PLV1 = "/api/g3pl/v1/users";
    public static final String chatSessionWithCOD = "/api/channel/session/shop/cod";
    public static final String chatWithCODV3 = "/api/gc/v3/channels";
    public static final String chatWithDeliveryCOD = "/api/channel/shop/cod";

    /**
     * Differs from getUrlAccessTokenV3 and from the admin and staff access-token paths further
     * down; each is a separate endpoint string.
     */
    public static final String urlGetAccessToken = "/api/auth/access-token";

    /**
     * Takes two %s arguments, filled in order: String.format(updateTicketId, "m1", "s2") gives
     * /api/message/m1/s2/update-status, and passing only one argument throws
     * MissingFormatArgumentException.
     */
    public static final String updateTicketId = "/api/message/%s/%s/update-status";
    public final static String getTicketByPackageOrder = "/api/channel/message/package-order/three-messages";
    public static final String sendMessge = "/api/message";
    /**
     * Non-final, unlike CREATE_TICKET_SESSION in the next field.
     */
    public static String CREATE_TICKET = "/api/fulfilment/v1/tickets";
    public static final String CREATE_TICKET_SESSION = "/api/session-tickets";
    public final static String GET_PRODUCT_DETAIL = "/api/fulfilment/v1/warehouse-service/products/detail";
    public final static String GET_HIDE_PKG = "/api/fulfilment/v3/package/get-hide-data";
    public final static String HTTP_LOGOUT_ECOM = "/admin/logout";
    public final static String LOGOUT_F = "/api/fulfilment/v1/logout";
    public final static String SAVE_DRAFT_MULTIPLE = "/api/fulfilment/v1/package/draft/save/multiple-v3";
    public final static String STAFF_PROFILE_PATH = "/admin/profile/api/getprofile";
    public final static String GET_MARKET_PLACE_SHOP = "/api/mp-shop/channel-info";
    /**
     * The order-detail and feedback paths come in C2C, B2C and marketplace forms that differ only
     * by a /app-b2c or /marketplace prefix on the same /khach-hang path;
     * FEEDBACK_GET_PAKAGE_DETAIL is the exception, with its own suffix.
     */
    public static final String GET_DETAIL_ORDER_C2C = "/khach-hang/thong-tin-don-hang";
    public static final String FEEDBACK_GET_PAKAGE_DETAIL = "/khach-hang/thong-tin-don-hang-mo-shop";
    public static final String GET_DETAIL_ORDER_B2C = "/app-b2c/khach-hang/thong-tin-don-hang";
    public static final String FEEDBACK_MP_GET_PAKAGE_DETAIL = "/marketplace/khach-hang/thong-tin-don-hang";
    public static final String TEMP_C2C_FEEDBACK_POST_UPDATE_PACKAGE_PATH = "/khach-hang/m-shop-dang-phan-hoi";
    public static final String TEMP_B2C_FEEDBACK_POST_UPDATE_PACKAGE_PATH = "/app-b2c/khach-hang/m-shop-dang-phan-hoi";
    public static final String TEMP_MP_SHOP_FEEDBACK_POST_UPDATE_PACKAGE_PATH = "/marketplace/khach-hang/m-shop-dang-phan-hoi";
    public static final String GET_REVIEW_CONST = "/api/v1/review/options";
    /**
     * GET_CSKH_OF_SHOP and POST_REVIEW_SHOP hold the same literal, and like POST_REVIEW_PKG they
     * end in a slash, so text appended by concatenation becomes the last segment.
     */
    public static final String GET_CSKH_OF_SHOP = "/api/v1/review/shop/";
    public static final String POST_REVIEW_PKG = "/api/v1/review/package/";
    public static final String POST_REVIEW_SHOP = "/api/v1/review/shop/";
    public static final String GET_XFAST = "/khach-hang/services/get-xteam";
    public static final String FORWARD_SUPPORTED = "/admin/chat/assignTicketToCS";
    public static final String GET_VIEW_PKG = "/api/fulfilment/v1/package/view-pkg-info";
    public static final String GET_PKG_BY_SESSION = "/khach-hang/services/getPkgsBySession";
    /**
     * GET_PKG_BY_SESSION_C2C and its B2C twin differ only by /app-b2c; GET_PKG_BY_SESSION is a
     * separate services path.
     */
    public static final String GET_PKG_BY_SESSION_C2C = "/khach-hang/danh-sach-don-hang";
    public static final String GET_PKG_BY_SESSION_B2C = "/app-b2c/khach-hang/danh-sach-don-hang";
    public static final String GET_ACCESS_TOKEN_ADMIN = "/api/v1/auth/shop/access-token";
    public static final String GET_ACCESS_TOKEN_STAFF = "/api/v2/auth/access-token";
    public static final String REACTION_COMMENT = "/api/v1/comment/like-hide-delete";
    public static final String LIST_COMMENT_TAB = "/api/v3/channel/comment/detail/post";
    public static final String SEND_COMMENT_TAB = "/api/v2/comment/send";
    public static final String CHECK_PENDING_DRAFT = "/api/fulfilment/v1/package/draft/pending/sessions/check-v2";
    public static final String GET_LIST_NOTIFICATION = "/api/notification";
    public static final String GET_TERM_DRAFT = "/api/fulfilment/v1/package/draft/temp/get";
    public static final String GET_LOG_OUT_PATH = "/khach-hang/thoat";
    public static final String SAVE_TERM_DRAFT = "/api/fulfilment/v1/package/draft/temp/save";
    public static final String SAVE_EDIT_DRAFT = "/api/fulfilment/v1/package/draft/update-v2";
    public static final String PARSE_ADDRESS = "/api/fulfilment/v1/package/parse-address";
    public static final String urlCountUnreadMessage = "/api/statistic/chat";
    /**
     * Ends in a slash, like the review paths above.
     */
    public static final String urlChangePassword = "/admin/users/requestChangePassword/";
    /**
     * Repeats listStationPath from the admin group near the top.
     */
    public static final String LIST_STATION = "/admin/AdStations/list";
    public static final String CHECK_XFAST = "/api/fulfilment/v1/package/services/xfast-available-capacity";
    public static final String urlGetCountUnreadNotificationV3 = "/api/v3/notifications/count";
    public static final String urlGetCountUnreadV3 = "/api/v3/channels/unread";

    /**
     * No leading slash, matching the mail paths earlier.
     */
    public static final String getListEmailV3 = "api/mail/v1/channels";
    public static final String urlBookmarkV3 = "/api/v3/bookmark";
    public static final String urlBookmarkCountV3 = "/api/v3/bookmark/total";
    public static final String urlGenerateLinkShareV3 = "/api/v3/share_link";
    public static final String urlJoinGroupV3 = "/api/v3/share_link/members";
    public static final String urlAssignTagsToChannel = "/api/channel/tag";
    public static final String urlAssignTagsToChannelV3 = "/api/v3/channel/tags";

    /**
     * Same literal as urlSearchUserToCreateNewDirectConvs earlier; both are final, so a change to
     * either is compiled into each reading class, and those classes must be recompiled to see it.
     */
    public static final String SEARCH_USER = "/api/user/search";
}
