/*
 * Holds the relative endpoint paths for package creation, split into two groups, MoShop and
 * AppShop. Most MoShop paths sit under api/fulfilment, while most AppShop paths use plain api/v1,
 * v2 or v3 prefixes. Many operations have the same constant name in both groups but a different
 * path, so code can keep the name and change only the group. Some values begin with a slash and
 * others do not; the text is used exactly as written, so that difference must be kept when a value
 * is edited. All values are compile-time constants, inlined at every use.
 */
package com.bradenex.sendrequireorder.gpackage.data.constant

object APIConstant {

    object MoShop {

        /**
         * One of the few MoShop paths outside api/fulfilment; like the next one it begins with a
         * slash.
         */
        const val GET_TERM_DRAFT_ORDER_BY_CHANNEL_ID = "/v1/package-temp"
        /**
         * This path and GET_SEARCH_CUSTOMERS_PATH end in the same package/get-history-pkg route:
         * this one is a short /v1 form, the other the full api/fulfilment form.
         */
        const val GET_SEARCH_CUSTOMERS_OLD = "/v1/package/get-history-pkg"
        const val GET_SEARCH_CUSTOMERS_PATH = "api/fulfilment/v1/package/get-history-pkg"
        const val GET_SUGGEST_ADDRESS = "api/fulfilment/v1/package/suggest-address"
        const val PACKAGE_GET_ADDRESS = "api/fulfilment/v1/package/services/list-dia-chi"
        const val PACKAGE_GET_ADDRESS_THON_XOM = "api/fulfilment/v1/package/services/list-to-thon-xom"
        const val GET_POST_OFFICES = "/api/fulfilment/v1/package/services/list-buu-cuc-district"
        const val PACKAGE_GET_PICK_TIME_BBS = "api/fulfilment/v1/package/services/bbs/capacity"
        /**
         * Same text as AppShop.PACKAGE_GET_PICK_TIME_BBS_V2 and AppShop.GET_PICK_TIME_NORMAL;
         * these are separate constants, so changing one leaves the others unchanged.
         */
        const val PACKAGE_GET_PICK_TIME_BBS_V2 = "api/v2/package/pick-time"
        const val GET_SHIP_MONEY = "api/fulfilment/v1/package/services/tinh-phi-ship-v3"
        const val PACKAGE_GET_SHIP_MONEY_PATH_3PL = "api/fulfilment/v1/package/services/3pl/fee"
        const val GET_DELIVER_TIME_NORMAL = "api/fulfilment/v1/wrap-fancy/package/deliver-time"
        const val GET_BATCH_ID = "api/fulfilment/v1/wrap-fancy/package/get-batch-id"
        const val GET_HAMLET_NODE_DETAIL = "api/fulfilment/v1/package/hamlet-node-detail"
        /**
         * Removal and creation of Xfast bookings use different constant names in AppShop
         * (REMOVE_BOOKING_V2 there), so a lookup by the same name does not carry over for removal.
         */
        const val REMOVE_BOOKING = "api/fulfilment/v1/package/services/xfast/delete-booking"
        const val CHECK_BOOKING_XFAST = "api/fulfilment/v1/package/services/xfast/booking"
        const val GET_DELIVER_TIME_XFAST = "/api/fulfilment/v1/wrap-fancy/package/xfast/get-deliver-time"
        const val GET_TERM_STORAGE_PKG = "api/fulfilment/v1/package/storage/get"
        const val SAVE_TERM_STORAGE_PACKAGE = "api/fulfilment/v1/package/storage/save"
        const val REMOVE_TERM_STORAGE_PKG = "api/fulfilment/v1/package/storage/remove"
        const val CHECK_DUPLICATE = "api/fulfilment/v1/package/check-duplicate"
        const val GET_PICK_ADDRESS = "/api/fulfilment/v1/package/services/list-hub"
        const val GET_PICK_ADDRESS_DETAIL = "api/fulfilment/v1/shops/pick-address/get"
        const val GET_COLOR_BY_PHONE = "api/fulfilment/v1/customer/colors"
        /**
         * GET_FEE_SHIP_V1 and GET_FEE_SHIP_V2 hold exactly the same text as their AppShop
         * namesakes.
         */
        const val GET_FEE_SHIP_V1 = "api/v1/package/fee"
        const val GET_FEE_SHIP_V2 = "api/v2/package/fee"
        /**
         * Same path as GET_LIST_PRODUCT_TOTAL below; editing one leaves the other on the old
         * route.
         */
        const val LIST_HAS_PRODUCT = "api/fulfilment/v1/warehouse-service/products/list"
        const val CHECK_SESSION_PACKAGE_DRAFT_V3 = "/api/fulfilment/v1/package/draft/pending/sessions/check-v3"
        const val GET_ROUTER_CREATE_NEW_PACKAGE_NEW = "api/fulfilment/fancy/package/get-transport"
        /**
         * Written without a leading slash, while GET_PICK_TIME_XFAST on the next line has one.
         */
        const val GET_PICK_TIME_NORMAL = "api/fulfilment/v1/wrap-fancy/package/pick-time-v2"
        const val GET_PICK_TIME_XFAST = "/api/fulfilment/v1/wrap-fancy/package/xfast/get-pick-time-v2"
        const val CHECK_AREA_XFAST_V3 = "api/fulfilment/v1/package/services/xfast/check-area-v3"
        const val CHECK_DELAY_ADDRESS = "api/fulfilment/v1/package/services/address/delay"
        const val UPDATE_SCENARIO = "api/fulfilment/v1/scenario/update"
        const val GET_LIST_PRODUCT_TOTAL = "api/fulfilment/v1/warehouse-service/products/list"
        const val GET_LIST_PRODUCT = "api/fulfilment/v1/warehouse-service/products/list-details"
        /**
         * Same text as AppShop.GET_PACKAGE_DRAFT_DETAIL, which makes that one an AppShop path
         * under api/fulfilment.
         */
        const val GET_PACKAGE_DRAFT_DETAIL = "/api/fulfilment/v1/package-draft-detail"
        const val CHECK_ENABLE_SERVICE = "/api/fulfilment/fancy/shop/check-enable-service"
        const val GET_AROUND_TRUCK_PATH = "/api/fulfilment/fancy/package-session/bbs/entire-route/around-truck"
        const val GET_HIDE_PKG = "api/fulfilment/v3/package/get-hide-data"
        const val CREATE_PRODUCT = "api/fulfilment/v1.1/warehouse-service/products/create"
        const val UPDATE_PRODUCT_V2 = "api/fulfilment/v1/warehouse-service/products/update"
        const val UPDATE_COMBO_PRODUCT = "api/fulfilment/v1/warehouse-service/products/combo"
        const val SHOPS_POINTS_VALIDATE = "/api/fulfilment/v1/shops/points/validate"
    }

    /**
     * Of the names shared with MoShop, only PACKAGE_GET_PICK_TIME_BBS_V2, GET_FEE_SHIP_V1,
     * GET_FEE_SHIP_V2 and GET_PACKAGE_DRAFT_DETAIL have the same text in both groups; every other
     * shared name maps to a different path.
     */
    object AppShop {
        const val PACKAGE_GET_ADDRESS_NEW = "api/v1/address/list"
        const val PACKAGE_GET_ADDRESS_THON_XOM_NEW = "api/v1/address/hamlet"
        const val GET_SUGGEST_ADDRESS_NEW = "api/v1/address/suggest"
        const val PACKAGE_GET_PICK_TIME_BBS_V2 = "api/v2/package/pick-time"
        /**
         * Unlike most AppShop entries, this path and PACKAGE_GET_PICK_ADDRESS begin with
         * khach-hang/services rather than api.
         */
        const val PACKAGE_GET_SHIP_MONEY_PATH_3PL = "khach-hang/services/tinh-phi-ship-3pl"
        const val PACKAGE_GET_SHIP_MONEY_PATH_V3 = "api/v1/fw/ecom/khach-hang/services/tinh-phi-ship-v3"
        const val REMOVE_BOOKING_V2 = "api/v1/package/xfast/booking/delete"
        const val CHECK_BOOKING_XFAST = "api/v1/package/xfast/booking/create"
        const val CHECK_AREA_XFAST_V3 = "api/v1/package/xfast/check-area-v3"
        const val PACKAGE_GET_PICK_ADDRESS = "khach-hang/services/get-pick-address-API"
        const val GET_PICK_TIME_XFAST = "api/v2/package/xfast/get-pick-time"
        const val GET_DELIVER_TIME_XFAST = "api/v1/package/xfast/get-deliver-time"
        const val GET_PICK_TIME_NORMAL = "api/v2/package/pick-time"
        const val CHECK_ORDER_DELIVER_NOW = "api/v1/package/check-deliver-immediately"
        const val CHECK_SHIFT_X = "api/v2/package/check-x-deliver-immediately"
        const val GET_DELIVER_TIME_NORMAL = "api/v1/package/deliver-time"
        const val GET_ROUTER_CREATE_NEW_PACKAGE_NEW = "api/v1/package/get-transport"
        const val PACKAGE_GET_PICK_TIME_BBS = "api/v1/package/bbs/capacity"
        const val CHECK_DELAY_ADDRESS = "api/v1/address/check-available"
        const val GET_POST_OFFICES = "api/v1/address/get-near-offices"
        const val GET_AROUND_TRUCK_PATH = "api/v1/package-session/bbs/entire-route/around-truck"
        const val GET_POST_OFFICES_LOCKER = "api/v2/ticket/receive/list-post-office-receive"
        const val LIST_HAS_PRODUCT = "api/v1/product/products/list"
        /**
         * Equal to LIST_HAS_PRODUCT above, just as in MoShop.
         */
        const val GET_LIST_PRODUCT_TOTAL = "api/v1/product/products/list"
        const val GET_LIST_PRODUCT = "api/v1/product/products/list-detail"
        const val GET_LIST_METHOD = "api/v2/ticket/receive/list-method"
        const val GET_LIST_LOCKER = "api/v2/ticket/receive/list-cabinet-locker"
        const val POST_EDIT_METHOD_RECEIVER = "api/v1/ticket/add"
        const val GET_TEL_REPORT = "api/v1/customer/tel-report"
        const val GET_HAMLET_NODE_DETAIL = "api/v1/address/corner/list"
        const val CREATE_PRODUCT_APP_SHOP = "api/v1/product/products/import"
        const val GET_BOOKING_PK = "api/v2/package/check-booking-pk"
        const val GET_PICK_TIME_NORMAL_V3 = "api/v3/package/pick-time"
        const val CHECK_DUPLICATE = "api/packages/v1/check-duplicate"
        const val GET_FEE_SHIP_V1 = "api/v1/package/fee"
        const val GET_FEE_SHIP_V2 = "api/v2/package/fee"
        /**
         * Differs from GET_SEARCH_CUSTOMERS_PATH only by the leading slash.
         */
        const val GET_SEARCH_CUSTOMERS_OLD = "/api/v1/address/get-customer-address"
        const val GET_SEARCH_CUSTOMERS_PATH = "api/v1/address/get-customer-address"
        const val SUBMIT_ROUTING_BBS = "api/v1/package/bbs/realtime/submit"
        const val GET_PICK_ADDRESS = "/api/v1/shop/pick-addresses"
        const val CHECK_ENABLE_SERVICE = "/api/v1/shop/check-enable-service"
        const val GET_PACKAGE_DRAFT_DETAIL = "/api/fulfilment/v1/package-draft-detail"
        /**
         * Begins with a slash here, while MoShop.GET_BATCH_ID does not.
         */
        const val GET_BATCH_ID = "/api/v1/package/get-batch-id"

    }
}
