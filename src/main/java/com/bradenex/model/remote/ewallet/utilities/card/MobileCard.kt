package com.bradenex.model.remote.ewallet.utilities.card

/**
 * One bought card: its code, serial and the product it belongs to.
 */
class MobileCard {
    var code: String = ""
    var seri: String = ""
    @JvmField
    var content: String = ""
    var productName: String = ""
    var groupName: String = ""
    var utilityCode: String = ""
    var providerName: String = ""
    var providerCode: String = ""
    var providerProductName: String = ""
    var logoUrl: String? = null
}
