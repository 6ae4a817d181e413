/*
 * Enumerates the server domains a request can target; entries carry no values, only identity and
 * order.
 */
package com.bradenex.shopservice.data.constant

enum class DomainType {
    DOMAIN_CWS,
    DOMAIN_MOSHOP,
    DOMAIN_WALLET,
    DOMAIN_KHACHHANG,
    DOMAIN_STORAGE,
    DOMAIN_WEB,
    DOMAIN_GCHAT,
    DOMAIN_WH,
    DOMAIN_OTHER,
    DOMAIN_MKP,
    DOMAIN_X_NEW,
    DOMAIN_PAYMENT,
    DOMAIN_CWS_FEE,
    DOMAIN_SHOP_GATEWAY,
    ;
}
