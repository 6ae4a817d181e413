/*
 * Mutable shop statistics: every number starts at zero and hidePrivacyInfo starts false.
 */
package com.bradenex.shopservice.data.model.manageshop

class ShopMetricsModel {
    var viewing: Int = 0
    var responseDuration: Long= 0
    var totalCustomer: Int = 0
    var totalReview: Int = 0
    var totalSatisfied: Int = 0
    var totalUnsatisfied: Int = 0
    var hidePrivacyInfo =false

    var totalProducts: Int = 0
}
