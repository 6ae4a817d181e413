/*
 * Maps Vietnamese phone numbers to a carrier name and gives each carrier's top-up short code and
 * SMS text. getMobileNetworkCode matches the first three digits against carrier prefix lists. The
 * two top-up functions compare a provider name with the mutable name fields, case-sensitively, and
 * fall back to an empty string.
 */
package vn.bradenex.epay.utils

import android.text.TextUtils

object MobileNetworkUtils {

    var VIETTEL = "Viettel"
    var VINAPHONE = "Vinaphone"
    var GMOBILE = "Gmobile"
    var MOBIFONE = "Mobifone"
    var VNMOBILE = "VNmobile"

    fun getMobileNetworkCode(raw:String):String{

        try {
            if(TextUtils.isEmpty(raw)) {
                return ""
            }

            var phoneNumber = raw

            // An "84" or "+84" country prefix becomes a leading 0, so "84961234567" is checked as
            // "0961234567".
            if(phoneNumber.startsWith("84")) {
                phoneNumber = "0" + phoneNumber.substring(2)
            }

            if(phoneNumber.startsWith("+84")) {
                phoneNumber = "0" + phoneNumber.substring(3)
            }

            val viettel = "086,096,097,098,032,033,034,035,036,037,038,039"
            // Using in on a String tests for a substring, so the three-digit prefix matches one
            // comma-separated entry; input shorter than three characters throws, and the catch
            // returns an empty string.
            if (phoneNumber.substring(0, 3) in viettel) return "Viettel"

            val vinaPhone = "088,091,094,081,082,083,084,085"
            if (phoneNumber.substring(0, 3) in vinaPhone) return "Vinaphone"

            val gPhone = "099,059"
            if (phoneNumber.substring(0, 3) in gPhone) return "Gmobile"

            val vnPhone = "092,056,058"
            if (phoneNumber.substring(0, 3) in vnPhone) return "VNmobile"

            val mobiPhone = "089,090,093,070,079,077,076,078"
            if (phoneNumber.substring(0, 3) in mobiPhone) return "Mobifone"

            return ""
        } catch (e: Exception){
            return ""
        }

    }

    fun getNumberToTopUp(providerCode:String?,mobileCardCode:String? = ""):String{
        var code = ""

        if(providerCode.equals(VIETTEL,false)) {
            code = ""
        } else  if(providerCode.equals(MOBIFONE,false)) {
            // A 14-character card code selects "999", and any other length or null selects "9034".
            code = if(mobileCardCode != null && mobileCardCode.length == 14) "999" else "9034"
        } else  if(providerCode.equals(GMOBILE,false)) {
            code = ""
        } else  if(providerCode.equals(VNMOBILE,false)) {
            code = ""
        } else  if(providerCode.equals(VINAPHONE,false)) {
            code = "1558"
        }

        return code
    }

    fun getSmsToTopUp(providerCode:String?,mobileCardCode:String? = "",productCode:String = ""):String{
        var code = ""

        if(providerCode.equals(MOBIFONE,false)) {
            // Mobifone uses QT for 14-character card codes and DC otherwise; providers without a
            // branch, such as Viettel, get an empty string.
            code = if(mobileCardCode != null && mobileCardCode.length == 14) "DK QT $mobileCardCode" else "DK DC $mobileCardCode"
        } else  if(providerCode.equals(GMOBILE,false)) {
            code = ""
        } else  if(providerCode.equals(VNMOBILE,false)) {
            code = ""
        } else  if(providerCode.equals(VINAPHONE,false)) {
            code = "DK $productCode $mobileCardCode"
        }

        return code
    }
}
