package vn.bradenex.epay.transaction.extension.phone

import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom

/** Price after deducting the commission percentage. */
fun ProductInTelecom.getRealMoney() =
    (this.price.toInt().toDouble() * (100.0 - this.commission.toDouble()) / 100.0).toLong()
