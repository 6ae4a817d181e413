package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.sendrequireorder.createbbs.remote.CreateOrderDTO
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.GGoldDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.createpackage.CreatePackageMoShopResponse

/**
 * A create (or save-draft) answer of MoShop as its result: the session that creates the packages
 * (the v2 id where the answer has one) and the warnings per package. Its status stays pending
 * until the session is checked.
 */
fun CreatePackageMoShopResponse?.covertToModel(): ResultPackageModel = ResultPackageModel(
    sessionId = this?.sessionIdV2 ?: this?.sessionId,
    warningMessage = this?.warningMessage
)

/**
 * A created order of the shop as its result: the package id, its label (alias), the shop's
 * order id, the server's message and its warning.
 */
fun covertToModel(response: CreateOrderDTO?): ResultPackageModel = ResultPackageModel(
    packageId = response?.packageId ?: response?.id,
    alias = response?.label,
    order = response?.orderId,
    message = response?.msg,
    warning_message_appshop = response?.warningMessage
)

/** Whether the shop's gold points suffice; no answer counts as not enough. */
fun GGoldDTO?.covertToModel(): Boolean = this?.sufficient == true
