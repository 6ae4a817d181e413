package com.bradenex.shopservice.data.model.wallet

/** The shop's identity check (eKYC): its photos, id and state. */
class ShopInfo {
    var avatarUrl: String? = null
    var cardFrontUrl: String? = null
    var cardBackUrl: String? = null
    var ekycId: String? = null
    var ekycStatus: String? = null
    var hasKycData: Boolean = false
    var cardType: String? = null
    /** The bank the shop chose when it activated the wallet. */
    var bankName: String? = null
    var shopName: String? = null
    /** AppType value of the app the shop signed in with; the services pick their host by it. */
    var appType: String = ""
    /** "b2c" or "c2c". */
    var shopType: String? = null
    /** The signed-in shop as the app stores it (ShopInfoController.configProduct). */
    var shopId: String? = null
    var shopCode: String? = null
    var role: String? = null
    var shopName: String? = null
}
