package com.bradenex.model.remote.ewallet.utilities.insurance

/**
 * What an insurance purchase sends: the buyer, the owner and vehicle (motorcycle, car) or the insured
 * person (hospital, accident), the product and its start date. Empty strings and zeros are left out of
 * the motorcycle and car requests.
 */
class InsuranceTransactionParams {
    var accountType: Int = 0
    var mobile: String = ""
    var name: String = ""
    var email: String = ""
    var address: String = ""
    var ownerName: String = ""
    var ownerAddress: String = ""
    var capacity: String = ""
    var tonnage: String = ""
    var productCode: String = ""
    var licenseNumber: String? = null
    var chassisNumber: String? = null
    var duration: Int = 0
    var fromDate: Long = 0L
    var idCard: String = ""
    var birthDayUser: Long = 0L
}
