/*
 * Describes one live-stream channel filter as a TYPE option, a channel count and a mutable
 * isSelect flag, with every option defaulting to FULL_INFO and zero channels.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.objects

class FilterChannelLiveStreamProperty(
    var mType: TYPE = TYPE.FULL_INFO,
    var mCountChannel: Int = 0
) {
    /**
     * Each option pairs a display label with a request key and a mValue flag; because enum
     * constants are singletons, changing key or mValue affects every holder of that option.
     */
    enum class TYPE(val mType: String, var key: String, var mValue: Boolean = false) {
        FULL_INFO("Đủ thông tin", "has_full_info_user", false),
        PRINTED("Đã in bình luận", "has_print_comment_user", false),
        CALLED("Đã gọi", "has_call_user", false),
        HAS_PHONE("Có SĐT", "has_phone_user", false),
        INVALID_CONDITION("Thiếu thông tin", "not_has_full_info_user", false),
        HAS_NO_PHONE("Chưa có SĐT", "not_has_phone_user", false),
        ECOM_ORDER("Đã đẩy đơn", "has_push_pkg", false),
        DRAFT_ORDER("Chưa đẩy đơn", "not_has_push_pkg", false),
        HAS_SUCCESS_ORDER("Đã chốt đơn", "has_deal_user", false),
        HAS_NO_SUCCESS_ORDER("Chưa chốt đơn", "not_has_deal_user", false)
    }

    var isSelect: Boolean = false
}
