/*
 * Chooses the server domain and API path prefix from SharedPrefGChat.isMoShop(). Both are
 * re-evaluated on every access, so a changed preference takes effect on the next call.
 */
@file:JvmName("CodEventRepositoryKt")

package com.example.gchat.data.repository

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2

val domain
    get() = if (SharedPrefGChat.isMoShop()) {
        BaseControllerV2.TypeDomain.DOMAIN_X
    } else {
        BaseControllerV2.TypeDomain.DOMAIN_NEW
    }

/**
 * Given "orders", this returns "api/fulfilment/fancy/orders" when isMoShop() is true and
 * "api/v1/orders" otherwise.
 */
fun getPath(path: String): String {
    return if (SharedPrefGChat.isMoShop()) {
        "api/fulfilment/fancy/$path"
    } else {
        "api/v1/$path"
    }
}
