/*
 * Models a pickup address and derives validity checks, display strings, request parameter maps and
 * a booking-update object from it. The data class holds location ids, names, coordinates and
 * string flags. The top-level extensions only read those fields, so they can be called in any
 * order on the same instance. Each call builds a new string or map. Empty strings and 0.0 defaults
 * are what the checks treat as a missing value.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.pickservice

import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint.PickAddressUpdateBooking
import gchat.ghtk.gservice.utils.StringUtils

/**
 * isShopUpdated and isCorner are string flags, compared only against the literals "1" and "2" in
 * isValidLocation.
 */
data class PickAddressModel(
    var hubType: String = "",
    var hubCode: String = "",
    var address: String = "",
    var provinceName: String = "",
    var districtName: String = "",
    var isMain: Boolean = false,
    var districtId: String = "",
    var provinceId: String = "",
    var pickLat: Double = 0.0,
    var pickLng: Double = 0.0,
    var wardId: String = "",
    var streetId: String = "",
    var wardName: String = "",
    var streetName: String = "",
    var hamletId: String = "",
    var hamletName: String = "",
    var pickAddressId: String = "",
    val pickTel: String = "",
    val pickName: String = "",
    val shopId: String = "",
    val pickOptionType: PickOptionType? = PickOptionType.COD,
    var postOfficeId: String = "",
    var postOfficeName: String = "",
    var cornerName: String = "",
    var cornerId: String = "",
    var firstAddress: String = "",
    var isShopUpdated: String = "",
    var isCorner: String = ""
)

/**
 * Adds the hash codes of the five location ids, so only those ids count and their order does not.
 * Swapping the values of wardId and streetId gives the same sum, and names or coordinates never
 * change it.
 */
fun PickAddressModel.hashCodePickAddress(): Int =
    (provinceId?.hashCode() ?: 0) + (districtId?.hashCode() ?: 0) + (wardId?.hashCode()
        ?: 0) + (streetId?.hashCode() ?: 0) + (hamletId?.hashCode() ?: 0)

val PickAddressModel.isValidLocation :Boolean
    get() = this.pickLat != 0.0 && this.pickLng != 0.0 && this.isShopUpdated == "1" && (this.isCorner == "1" || this.isCorner == "2")

val PickAddressModel.isValidPickAddressBbs: Boolean
    get() {
        // Stricter than isValidAddress: wardId is required with no street fallback, and
        // coordinates and pickTel must also be set.
        return provinceId?.isNotEmpty() == true &&
                districtId?.isNotEmpty() == true &&
                wardId?.isNotEmpty() == true &&
                hamletId?.isNotEmpty() == true &&
                pickLat != 0.0 &&
                pickLng != 0.0 &&
                pickTel?.isNotEmpty() == true
    }

val PickAddressModel.isValidAddress: Boolean
    get() {
        // A street id may stand in for the ward id, but the hamlet id is required; coordinates are
        // not checked.
        return provinceId?.isNotEmpty() == true &&
                districtId?.isNotEmpty() == true &&
                (streetId?.isNotEmpty() == true || wardId?.isNotEmpty() == true) &&
                hamletId?.isNotEmpty() == true
    }

val PickAddressModel.isValidAddress3LV: Boolean
    get() {
        // Same as isValidAddress but without the hamlet level.
        return provinceId?.isNotEmpty() == true &&
                districtId?.isNotEmpty() == true &&
                (streetId?.isNotEmpty() == true || wardId?.isNotEmpty() == true)
    }

fun PickAddressModel.getAddressText(isIgnorePostOffice: Boolean = true, isDeliver: Boolean = false): String {
    return when {
        // The post office branch applies only when an id is set and the caller passes
        // isIgnorePostOffice false, which is not the default.
        postOfficeId?.isNotEmpty() == true && !isIgnorePostOffice -> {
            // Strips a leading "BC " so the prefix is not doubled: postOfficeName "BC X" with
            // isDeliver true gives "Giao về BC X".
            val postofficeName = if(postOfficeName?.startsWith("BC") == true) postOfficeName?.replaceFirst("BC ", "") else postOfficeName
            (if(isDeliver) "Giao về" else "Lấy") + " BC $postofficeName"
        }
        // With no pickAddressId the result is empty even if names are filled.
        pickAddressId?.isEmpty() == true -> ""
        else -> {
            String.format(
                "${if(isDeliver) "Giao về" else "Lấy"} / %1\$s, %2\$s, %3\$s, %4\$s",
                hamletName,
                if (streetName?.isEmpty() == true) wardName else streetName,
                districtName,
                provinceName)
        }
    }
}

/**
 * Mirrors getAddressText, but the post office verb has no "về", there is no verb prefix, and
 * firstAddress leads the joined names.
 */
fun PickAddressModel.getFullAddressText(isIgnorePostOffice: Boolean = true, isDeliver: Boolean = false): String {
    return when {
        postOfficeId.isNullOrEmpty() == false && !isIgnorePostOffice -> {
            val postofficeName = if(postOfficeName?.startsWith("BC") == true) postOfficeName?.replaceFirst("BC ", "") else postOfficeName
            (if(isDeliver) "Giao" else "Lấy") + " BC $postofficeName"
        }
        pickAddressId.isNullOrEmpty() -> ""
        else -> {
            String.format(
                "%1\$s, %2\$s, %3\$s, %4\$s, %5\$s",
                firstAddress,
                hamletName,
                if (streetName.isNullOrEmpty()) wardName else streetName,
                districtName,
                provinceName)
        }
    }
}

fun PickAddressModel.getAddressWithoutFirstAddress(): String {
    return when {
        pickAddressId.isNullOrEmpty() -> ""
        else -> {
            String.format(
                "%1\$s, %2\$s, %3\$s, %4\$s",
                hamletName,
                if (streetName.isNullOrEmpty()) wardName else streetName,
                districtName,
                provinceName)
        }
    }
}


/**
 * Keeps only the two lowest levels, hamlet then street or ward.
 */
fun PickAddressModel.getShortAddressText(): String {
    return when {
        pickAddressId?.isEmpty() == true -> ""
        else -> {
            String.format(
                "%1\$s, %2\$s",
                hamletName,
                if (streetName.isNullOrEmpty()) wardName else streetName)
        }
    }
}

val PickAddressModel.paramCheckBookingXFast: MutableMap<String?, String?>
    get() {
        return mutableMapOf<String?, String?>().apply {
            // toString on a non-null String returns the same text, so empty ids are sent as empty
            // values.
            put("pick_district_id", districtId.toString())
            put("pick_province_id", provinceId.toString())
            put("pick_ward_id", wardId.toString())
            put("pick_first_address", address ?: "" )
            put("pick_tel", pickTel ?: "")
            put("pick_street_id", streetId.toString())

            // An empty hamlet id is sent as "-1" rather than blank.
            if (StringUtils.isEmpty(hamletId)) {
                put("pick_hamlet_id", "-1")
            } else {
                put("pick_hamlet_id", hamletId.toString())
            }
            // Coordinates use Double.toString, so 21.0 is sent as "21.0".
            put("pick_lat", pickLat.toString())
            put("pick_lng", pickLng.toString())
        }
    }

val PickAddressModel.paramCheckBookingPickForShopXFast: MutableMap<String?, String?>
    get() {
        return mutableMapOf<String?, String?>().apply {
            put("customer_district_id", districtId.toString())
            put("customer_province_id", provinceId.toString())
            put("customer_ward_id", wardId.toString())
            put("customer_street_id", streetId.toString())
            // Unlike paramCheckBookingXFast, an empty hamlet id is sent as is, with no "-1"
            // substitute.
            put("customer_specific_id", hamletId.toString())

            put("customer_lat", pickLat.toString())
            put("customer_lng", pickLng.toString())
            put("customer_first_address", address ?: "" )
            put("customer_tel", pickTel ?: "")
        }
    }

/**
 * Copies firstAddress, whereas the two parameter maps send address.
 */
fun PickAddressModel.toUpdateXfastPointBookingPickAddress(): PickAddressUpdateBooking =
    PickAddressUpdateBooking(
        pickProvinceId = this.provinceId,
        pickDistrictId = this.districtId,
        pickWardId = this.wardId,
        pickStreetId = this.streetId,
        pickHamletId = this.hamletId,
        pickFirstAddress = this.firstAddress,
        pickLat = this.pickLat,
        pickLng = this.pickLng
    )
