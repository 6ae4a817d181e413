/*
 * Holds one order's pickup choice: either a post-office drop-off or a pickup at an address. The
 * extension functions read it and build display labels and a validation message. pickOptionType
 * decides whether the post-office fields or the address fields are used.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.pickservice

import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.orderprocess.neworderv3.constant.OrderError

/**
 * pickOptionType defaults to COD, so a default model follows the address branches below.
 */
data class PickModel(
    val uId: String? = null,
    var pickAddressId: String? = null,
    val pickOptionType: PickOptionType = PickOptionType.COD,
    val postOfficeId: String? = null,
    val postOfficeName: String? = null,
    var address: String? = null,
    var hubType: String? = null,
     var permissionLocationEnable: Boolean = false,
     var isValidLocation: Boolean? = null
)

fun PickModel.isPostOffice(): Boolean {
    return this.pickOptionType == PickOptionType.POST_OFFICE
}

fun PickModel.isBuuCuc(): Boolean {
    return this.hubType == "buu-cuc"
}

fun PickModel.getPickOptionTitle(): String {
    var textPickOption = ""
    // Any type other than POST_OFFICE, including the default COD, gets the address-pickup title.
    textPickOption = if (this.pickOptionType == PickOptionType.POST_OFFICE) {
        "Gửi bưu cục"
    } else {
        "Lấy tận nơi"
    }

    return textPickOption
}

/**
 * A null name or address leaves only the prefix, for example "Lấy / ".
 */
fun PickModel.getTextFullPickAddress(): String {

    if (this.pickOptionType == PickOptionType.POST_OFFICE) {
        val postOffice = this.postOfficeName ?: ""
        return "Gửi BC: $postOffice"
    } else {
        val pickAddress = this.address ?: ""
        return "Lấy / $pickAddress"
    }
}

/**
 * Returns an empty string when valid. A post-office pick missing both IDs returns two error texts
 * joined by one newline.
 */
fun PickModel.isValid(): String {
    val builder = java.lang.StringBuilder()
    if (this.pickAddressId.isNullOrEmpty()) {
        builder.append(OrderError.fromException(OrderError.ERROR_PICK_ADDRESS))
    }
    if (this.isPostOffice()) {
        if (this.postOfficeId.isNullOrEmpty()) {
            // The newline only separates errors, so a single error has no leading break.
            if (builder.isNotEmpty()) {
                builder.append('\n')
            }
            builder.append(OrderError.fromException(OrderError.ERROR_POST_OFFICE))
        }
    }
    return builder.toString()
}
