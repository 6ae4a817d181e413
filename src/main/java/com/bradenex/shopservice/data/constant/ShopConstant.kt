/*
 * Groups shared constants: an error code, a feature key, a fallback message, broadcast action
 * names, bundle keys and URL path segments.
 */
package com.bradenex.shopservice.data.constant

object ShopConstant {

    // constants
    const val ERROR_CODE = 1000
    const val ENABLE_NEW_PRODUCT = "enable_new_product"
    const val COMMON_ERROR = "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ GHTK để được hỗ trợ."

    // receiver
    const val ACTION_LOGIN = "com.bradenex.ACTION_LOGIN"
    const val ACTION_UPDATE_WALLET = "com.bradenex.ACTION_UPDATE_WALLET"

    // bundle
    const val BUNDLE_UPDATE = "update_data"
    const val BUNDLE_KYC = "KYC_DATA"
    const val BUNDLE_SELFIE = "SELFIE"
    const val BUNDLE_WALLET_HISTORY = "HISTORY_DATA"

    // service paths
    const val PATH_SHOP = "/khach-hang/"
    const val PATH_PRODUCT_SHOP = "/api/v1/product/"

    // fancy
    const val PATH_FANCY_SHOP = "/api/v1/"
    const val PATH_WRAP_FANCY_MOSHOP = "/api/fulfilment/v1/wrap-fancy/"

    // moshop
    const val PATH_MOSHOP = "/api/fulfilment/shops/"
    const val PATH_PRODUCT_MOSHOP = "/api/fulfilment/v1/warehouse-service/"
    const val PATH_FANCY_MOSHOP = "/api/fulfilment/fancy/"
}
