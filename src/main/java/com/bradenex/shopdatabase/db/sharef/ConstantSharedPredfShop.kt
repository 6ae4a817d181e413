/*
 * Defines string keys for stored shop and user values, including a shop info JSON and a shift flow
 * config; each key's value equals its own name.
 */
package com.bradenex.shopdatabase.db.sharef

object ConstantSharedPredfShop {
    const val KEY_SHOP_INFO_JSON = "KEY_SHOP_INFO_JSON"
    const val KEY_CONFIG_FLOW_SHIFT_NEW = "KEY_CONFIG_FLOW_SHIFT_NEW"
    const val KEY_SHOP_ID = "KEY_SHOP_ID"
    const val KEY_SHOP_CODE = "KEY_SHOP_CODE"
    const val KEY_SHOP_NAME = "KEY_SHOP_NAME"
    const val KEY_SHOP_TYPE = "KEY_SHOP_TYPE"
    const val KEY_USER_NAME = "KEY_USER_NAME"
}
