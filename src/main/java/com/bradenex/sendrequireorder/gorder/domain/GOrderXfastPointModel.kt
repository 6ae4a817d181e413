/*
 * Bundles one batch's data (connect-point check result, delivery list, policy, pickup and shop id)
 * as mutable, nullable fields that all default to null, so readers must null-check each one.
 */
package com.bradenex.sendrequireorder.gorder.domain

import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel

data class GOrderXfastPointModel(
    var batchId: String? = null,
    var routesItem: CheckConnectPointModel? = null,
    var listDelivery: List<GOrderDeliver>? = null,
    var policyModel: PolicyModel? = null,
    var pickup: GOrderPickup? = null,
    var shopId: String? = null
)
