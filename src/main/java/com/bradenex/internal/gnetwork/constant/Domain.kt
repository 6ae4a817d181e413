/*
 * Lists 19 domain identifiers. Each constant's ordinal follows declaration order, so inserting or
 * reordering entries shifts later ordinals.
 */
package com.bradenex.internal.gnetwork.constant

enum class Domain {
    DOMAIN_ECOM,
    DOMAIN_KHACHHANG,
    DOMAIN_X,
    DOMAIN_GCHAT,
    DOMAIN_DELIVERY,
    DOMAIN_COD_STAR,
    DOMAIN_TICKET,
    DOMAIN_QLTS,
    DOMAIN_CANDIDATE,
    DOMAIN_QLTM,
    DOMAIN_WH,
    DOMAIN_KHACHHANG_SERVICE,
    DOMAIN_CALL,
    DOMAIN_MKT,
    DOMAIN_KPI,
    DOMAIN_HRM,
    DOMAIN_GHTK_ID,
    DOMAIN_NFC,
    DOMAIN_TRACING
}
