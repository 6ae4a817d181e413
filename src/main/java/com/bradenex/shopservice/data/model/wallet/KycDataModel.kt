package com.bradenex.shopservice.data.model.wallet

/** The shop's identity check: its state, the card photos and what was read from the card. */
class KycDataModel {
    var ekycId: String? = null
    var kycStatus: String? = null
    var cardType: String? = null
    var avatar: String? = null
    var cardImageFront: String? = null
    var cardImageBack: String? = null
    var id: String? = null
    var name: String? = null
    var dob: String? = null
    var gender: String? = null
    var nationality: String? = null
    var hometown: String? = null
    var address: String? = null
    var date: String? = null
    var source: String? = null
    var expiredDate: String? = null
}
