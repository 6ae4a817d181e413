/*
 * Holds one package draft as a mutable record of customer address, contact, money, product, note,
 * image and delivery fields. Its one method joins the non-empty address parts into a single
 * comma-separated line.
 */
package com.bradenex.sendrequireorder.createbbs.model

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.sendrequireorder.gpackage.data.model.ColorModel
import com.bradenex.sendrequireorder.gpackage.data.model.PopupNoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel

/**
 * Most fields default to null, but shipMoney starts at 0, customerTel at an empty string, and
 * tags, noteMapIds and listImageHightValue at empty lists, so these never need a null check.
 */
data class PackageDraftModel(
    var customerWard : String? = null,
    var bbsSessionPkgType : Int? = null,
    var customerDistrict : String? = null,
    var customerWardId : String? = null,
    var customerProvince : String? = null,
    var weight : Double? = null,
    var pickAddressId : String?  = null,
    var customerHamletId : String?  = null,
    var message : String? = null,
    var noteMapIds: List<PopupNoteModel> = ArrayList(),
    var shipMoney : Long = 0,
    var customerProvinceId : String? = null,
    var customerStreet : String? = null,
    var tags: List<Int> = ArrayList(),
    var products: List<ProductModel>? = null,
    var pickMoney : Long? = null,
    var isPickMoney:Int?  = null,
    var value : Long? = null,
    var isFreeship:Int?  = null,
    var customerHamlet:String?  = null,
    var customerTel : String = "",
    var customerDistrictId : String?  = null,
    var packageStatusId : String? = null,
    var customerStreetId:String? = null,
    var customerName : String? = null,
    var customerLat : Double? = null,
    var customerLng : Double? = null,
    var customerCornerId: Int? = null,
    var customerCornerName : String? = null,
    var order: Long? = null,
    var id : String? = null,
    var pkgSessionId : String? = null,
    var customerFirstAddress: String? = null,
    var pointOrderObj : PointOrderObj? = null,
    var color: ColorModel = ColorModel(),
    var listImageHightValue: List<String> = ArrayList<String>(),
    var listImageOrder: List<String>? = ArrayList<String>(),
    var dateToDelayDeliver: String? = null,
    var deliverTimeSlotText: String? = null,
    var notDeliveredFee: String? = null,
    var clientId: String? = null,
){
    // Builds the address from first address, then ward or street, then district, then province,
    // skipping any part that is null or empty.
    fun getFullAddress(): String {
        val s = StringBuilder()
        if (!customerFirstAddress.isNullOrEmpty()){
            s.append(customerFirstAddress)
        }
        // Ward wins over street: with ward "W1" and street "S1" only "W1" is added, and street is
        // used just when ward is null or empty.
        if (!customerWard.isNullOrEmpty()){
            // The separator is added only after earlier text, so no leading comma appears; with
            // just district "D" and province "P" the result is "D, P".
            if (s.isNotEmpty()) {
                s.append(", ")
            }
            s.append(customerWard)
        }else if (!customerStreet.isNullOrEmpty()) {
            if (s.isNotEmpty()) {
                s.append(", ")
            }
            s.append(customerStreet)
        }

        if (!customerDistrict.isNullOrEmpty()) {
            if (s.isNotEmpty()) {
                s.append(", ")
            }
            s.append(customerDistrict)
        }

        if (!customerProvince.isNullOrEmpty()){
            if (s.isNotEmpty()) {
                s.append(", ")
            }
            s.append(customerProvince)
        }
        // Gives an empty string when every address part is null or empty.
        return s.toString()
    }
}
