/*
 * Holds one package's order-form data: ids, the user's coordinates, and the sub-models for
 * pick-up, customer, products, pick-money-only, transport, policy, money and note.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import java.util.UUID

/**
 * Default arguments are evaluated in order, so each sub-model gets the uId passed in or generated
 * above; reassigning uId later leaves the sub-models with the old value.
 */
data class PackageModel constructor(
    var id: String? = null,
    var uId: String = UUID.randomUUID().leastSignificantBits.toString(),
    val formId: String = UtilsCreateOrder.getUniqueKey(),
    var isActive: Boolean? = null,
    var batchId: String? = null,
    val userLat: Double? = null,
    val userLng:Double? = null,
    var pickModel: PickModel = PickModel(uId),
    var customer: CustomerModel = CustomerModel(uId),
    var productServiceModel: ProductServiceModel = ProductServiceModel(uId),
    var onlyPickMoneyModel: OpmModel = OpmModel(uId),
    var serviceModel: TransportServiceModel = TransportServiceModel(uId),
    var policyModel: PolicyModel = PolicyModel(uId),
    var moneyModel: MoneyServiceModel = MoneyServiceModel(uId),
    var noteModel: NoteModel = NoteModel(uId),
)
