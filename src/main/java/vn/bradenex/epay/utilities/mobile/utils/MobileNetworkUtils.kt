/*
 * Works out which Vietnamese mobile network a phone number belongs to from its first three digits.
 * It also builds the short-code number and SMS text used to register a mobile card for top-up on
 * each network. getMobileNetworkCode returns literal network names that match the default values
 * of the name fields. The two top-up helpers compare a provider code against those fields, so a
 * name from the first method can be passed to them directly.
 */
package vn.bradenex.epay.utilities.mobile.utils

import android.text.TextUtils

object MobileNetworkUtils {

    var VIETTEL = "Viettel"
    var VINAPHONE = "Vinaphone"
    var GMOBILE = "Gmobile"
    var MOBIFONE = "Mobifone"
    var VNMOBILE = "VNmobile"

    /**
     * Rewrites a leading 84 or +84 to 0, then checks the three-digit prefix against each network's
     * list in turn and returns the first match. For example, +84912345678 becomes 0912345678, and
     * prefix 091 gives Vinaphone. Empty input, an unmatched prefix, or input shorter than three
     * characters returns the empty string; in the short case the StringIndexOutOfBounds exception
     * is caught.
     */
    fun getMobileNetworkCode(raw: String): String {

        var code = ""

        try {
            var inputPhoneNumber = raw

            if (TextUtils.isEmpty(inputPhoneNumber)) {
                return code // empty
            }

            if (inputPhoneNumber.startsWith("84")) {
                inputPhoneNumber = "0" + inputPhoneNumber.substring(2)
            }

            if (inputPhoneNumber.startsWith("+84")) {
                inputPhoneNumber = "0" + inputPhoneNumber.substring(3)
            }

            // Viettel

            val listPrefixCodeViettel = "086,096,097,098,032,033,034,035,036,037,038,039"

            if (listPrefixCodeViettel.contains(inputPhoneNumber.substring(0, 3))) {
                return "Viettel"
            }

            // Vinaphone
            val listPrefixCodeVinaphone = "088,091,094,081,082,083,084,085"

            if (listPrefixCodeVinaphone.contains(inputPhoneNumber.substring(0, 3))) {
                return "Vinaphone"
            }

            // Gmobile
            val listPrefixCodeGmobile = "099,059"

            if (listPrefixCodeGmobile.contains(inputPhoneNumber.substring(0, 3))) {
                return "Gmobile"
            }

            // VNmobile
            val listPrefixVNmobile = "092,056,058"

            if (listPrefixVNmobile.contains(inputPhoneNumber.substring(0, 3))) {
                return "VNmobile"
            }

            // Mobifone
            val listPrefixMobifone = "089,090,093,070,079,077,076,078"

            // Mobifone is the last list checked, so it sets code instead of returning, and the
            // shared return below sends it back.
            if (listPrefixMobifone.contains(inputPhoneNumber.substring(0, 3))) {
                code = "Mobifone"
            }

        } catch (e: Exception) {
        }

        return code
    }

    /**
     * The match is case-sensitive because ignoreCase is false, and a null provider matches
     * nothing. Mobifone uses 999 for a 14-character card code and 9034 otherwise, including a null
     * code. Vinaphone uses 1558, and every other provider gets the empty string.
     */
    fun getNumberToTopUp(providerCode: String?, mobileCardCode: String? = ""): String {
        var number = ""
        if (providerCode.equals(VIETTEL, false)) {
            number = ""
        } else if (providerCode.equals(MOBIFONE, false)) {
            number = if (mobileCardCode?.length == 14) {
                "999"
            } else {
                "9034"
            }
        } else if (providerCode.equals(GMOBILE, false)) {
            number = ""
        } else if (providerCode.equals(VNMOBILE, false)) {
            number = ""
        } else if (providerCode.equals(VINAPHONE, false)) {
            number = "1558"
        }
        return number
    }

    /**
     * For Mobifone, a 14-character card gives "DK QT <code>" and any other length gives "DK DC
     * <code>". Vinaphone puts the product code before the card code. Viettel and unknown providers
     * fall through to the empty string, and a null card code is interpolated as the text null.
     */
    fun getSmsToTopUp(providerCode: String?, mobileCardCode: String? = "", productCode: String = ""): String {
        var number = ""

        if (providerCode.equals(MOBIFONE, false)) {
            number = if (mobileCardCode?.length == 14) {
                "DK QT $mobileCardCode"
            } else {
                "DK DC $mobileCardCode"
            }
        } else if (providerCode.equals(GMOBILE, false)) {
            number = ""
        } else if (providerCode.equals(VNMOBILE, false)) {
            number = ""
        } else if (providerCode.equals(VINAPHONE, false)) {
            number =  "DK ${productCode} ${mobileCardCode}"
        }
        return number
    }
}
