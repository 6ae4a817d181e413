/*
 * Groups a route, its deliveries, a policy and a pickup into one mutable holder. Every field has a
 * default, so an empty instance can be built and then filled in step by step.
 */
package com.bradenex.sendrequireorder.gorder.domain

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel

/**
 * weight is nullable but starts at 0.0, so readers see zero rather than null unless null is set
 * explicitly.
 */
data class GOrderBbsModel(
    var routesItem: RoutesItem? = null,
    var listDelivery: List<GOrderDeliver>? = null,
    var policyModel: PolicyModel? = null,
    var pickup: GOrderPickup? = null,
    var weight: Double? = 0.0
)
