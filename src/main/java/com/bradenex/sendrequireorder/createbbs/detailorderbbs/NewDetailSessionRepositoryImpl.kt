package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2

/**
 * Re-reads the MoShop flag on each access, so a flag change applies without restart.
 */
private val domain : BaseControllerV2.TypeDomain get() = if (SharedPrefGChat.isMoShop()) {
    BaseControllerV2.TypeDomain.DOMAIN_X
} else {
    BaseControllerV2.TypeDomain.DOMAIN_NEW
}

/**
 * e.g. "x" becomes "api/fulfilment/fancy/x" for MoShop, otherwise "api/v1/x".
 */
private fun getPath(path: String): String = if (SharedPrefGChat.isMoShop()) {
    "api/fulfilment/fancy/$path"
} else {
    "api/v1/$path"
}
