/*
 * Collects relative endpoint paths as compile-time string constants, so each use is inlined; none
 * has a leading slash, and the paths sit under several prefixes such as api/v1, api/fulfilment and
 * khach-hang.
 */
package com.bradenex.sendrequireorder

object ConstantData {
    const val PACKAGE_DETAIL_PATH = "api/v1/package/package-detail"
    /**
     * Paired by name with PACKAGE_DETAIL_PATH but pointing at a different path;
     * VOTE_GET_CAUSE_PATH_MKP pairs the same way with VOTE_GET_CAUSE_PATH.
     */
    const val PACKAGE_DETAIL_PATH_MKP = "api/v1/package/detail"
    const val GET_PACKAGE_LOCATION = "api/v1/package/get-location"
    const val RE_DELIVERY = "api/fulfilment/v1/wrap-fancy/ticket/add"
    const val VOTE_GET_CAUSE_PATH = "khach-hang/causes/getCause"
    const val VOTE_GET_CAUSE_PATH_MKP = "api/v1/ticket/list-causes-shop-review"
    const val POST_FEEDBACK_OLD = "khach-hang/m-shop-dang-phan-hoi"
    const val GET_LIST_POST_OFFICE = "khach-hang/services/review-postoff"
    const val CHECK_STATUS_SOTP = "api/v1/sotp/check-status"
    const val GET_LIST_PICK_TIME_SHOP = "api/v1/ticket/list-time-shift-ticket"
    const val GET_LIST_ADDRESS_APPSHOP = "api/v1/shop/pick-addresses"
    const val GET_LIST_REASON_CANCEL_ORDER = "api/v1/ticket/list-reason-cancel-package"
    const val POST_PACKAGE_NO_NEED_TO_RETURN = "api/shop/package/no-need-to-return"
    const val getLastMsgFromOrder = "api/packages/v1/get-last-chat-message"
    const val getLogEstimate = "api/v1/package/estimate-logs"
    const val getKhieuNai = "khach-hang/fb/kn"
    const val huyKhieuNai = "khach-hang/fb/cancel"
    const val getListUserKN = "khach-hang/reviews/listUserReview"
    const val REMOVE_REVIEW = "khach-hang/reviews/removeReviewUserPostOff"
    const val POST_FEEDBACK = "api/v1/ticket/add"
    /**
     * Shares its last segment with GET_LIST_REASON_CANCEL_ORDER but sits under the
     * api/fulfilment/fancy prefix, as GET_LIST_ADDRESS_MOSHOP does with GET_LIST_ADDRESS_APPSHOP.
     */
    const val GET_LIST_REASON_CANCEL_ORDER_MOSHOP = "api/fulfilment/fancy/ticket/list-reason-cancel-package"
    const val GET_LIST_ADDRESS_MOSHOP = "api/fulfilment/fancy/shop/pick-addresses"
    const val CONFIRM_RETURN = "api/fulfilment/v1/wrap-fancy/package/confirm-return"
    const val tipCod = "khach-hang/tip-cod"
    /**
     * Same last segment as GET_LIST_PICK_TIME_SHOP, under the wrap-fancy prefix that RE_DELIVERY
     * and CONFIRM_RETURN also use.
     */
    const val RE_DELIVERY_PICK_SHIFT = "api/fulfilment/v1/wrap-fancy/ticket/list-time-shift-ticket"
}
