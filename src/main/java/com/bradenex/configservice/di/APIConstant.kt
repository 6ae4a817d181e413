/*
 * Holds the relative endpoint paths for the config service. The shop-config paths sit at the top
 * level, while MoShop and AppShop each give their own manual-config and ticket-add paths under the
 * same names, so callers choose a variant by choosing the object. The var paths can be reassigned
 * at runtime; the const vals cannot.
 */
package com.bradenex.configservice.di

object APIConstant {
    var GET_SHOP_CONFIG = "shop/config"
    var GET_SHOP_CONFIG_SHOP_V2 = "api/v2/shop/config"
    var GET_RETURN_HANDING_SHOP_CONFIG_MS = "/api/fulfilment/fancy/shop/return-handling/shop-config"
    var GET_RETURN_HANDING_SHOP_CONFIG_AP = "/api/v1/shop/return-handling/shop-config"

    object MoShop {
        const val GET_CONFIG_TAG: String = "/api/fulfilment/fancy/package/configs/manual-configs"
        var M_TEMP_FEEDBACK_POST_UPDATE_PACKAGE_PATH = "/api/fulfilment/v1/wrap-fancy/ticket/add"
    }

    object AppShop {
        const val GET_CONFIG_TAG: String = "/api/v1/package/configs/manual-configs"
        var M_TEMP_FEEDBACK_POST_UPDATE_PACKAGE_PATH = "/api/v1/ticket/add"
    }
}
