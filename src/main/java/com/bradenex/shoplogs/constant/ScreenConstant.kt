/*
 * Groups screen tracing names for order creation and order lists as companion members, so they are
 * read without an instance.
 */
package com.bradenex.shoplogs.constant

class ScreenConstant {
    companion object {
        /**
         * These members are var and can be reassigned at runtime; only
         * FT_TRACING_AFTER_CREATE_ORDER is a read-only val.
         */
        var FT_TRACING_CREATE_ORDER_EXPRESS = "ft_tracing_create_order_express"

        var FT_TRACING_CREATE_ORDER_XFAST_NORMAL = "ft_tracing_create_order_xfast_normal"
        var FT_TRACING_CREATE_ORDER_XFAST_NOW = "ft_tracing_create_order_xfast_now"
        var FT_TRACING_CREATE_ORDER_XFAST_LINK_POINT = "ft_tracing_create_order_xfast_link_point"

        var FT_TRACING_CREATE_ORDER_OPM = "ft_tracing_create_order_opm"

        var FT_TRACING_CREATE_ORDER_BBS_NORMAL = "ft_tracing_create_order_bbs_normal"
        var FT_TRACING_CREATE_ORDER_BBS_SESSION = "ft_tracing_create_order_bbs_session"

        var FT_TRACING_LIST_ORDER = "ft_tracing_list_order"
        /**
         * Broader xfast and bbs names sit beside the per-variant ones above.
         */
        var FT_TRACING_CREATE_ORDER_XFAST = "ft_tracing_create_order_xfast"
        var FT_TRACING_CREATE_ORDER_BBS = "ft_tracing_create_order_bbs"
        val FT_TRACING_AFTER_CREATE_ORDER  = "ft_tracing_after_create_order"
    }
}
