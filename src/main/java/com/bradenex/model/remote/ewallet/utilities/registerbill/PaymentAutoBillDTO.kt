package com.bradenex.model.remote.ewallet.utilities.registerbill

/**
 * A bill (product and customer code) and whether it is paid automatically: status "active" or
 * "inactive".
 */
class PaymentAutoBillDTO {
    var productCode: String = ""
    var customerId: String = ""
    var status: String = ""
}
