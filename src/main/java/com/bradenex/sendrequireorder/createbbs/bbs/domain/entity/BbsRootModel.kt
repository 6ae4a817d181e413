/*
 * Groups the route, delivery list, policy, service and pickup chosen for an order; each part stays
 * null until it is filled in.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel

data class BbsRootModel(
    var routesItem: RoutesItem? = null,
    var listBbsDelivery: List<OrderDelivery>? = null,
    var policyModel: PolicyModel? = null,
    var bbsService: BbsService? = null,
    var bbsPickup: BbsPickup? = null
)
