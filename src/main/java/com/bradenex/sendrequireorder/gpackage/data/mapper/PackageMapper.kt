/*
 * Builds the create-package form's PackageModel from a stored package. The source is either a JSON
 * string parsed with Gson into PkgDTO or a PkgDTO already at hand. The string form always ends in
 * the PkgDTO form. That form starts from a fresh PackageModel and copies it with the pick,
 * customer, product, money, policy and note parts filled in. Every part takes the fresh model's
 * uId, so all parts of one result share it. Missing values fall back to blanks or fixed defaults
 * instead of failing.
 */
package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.SizeModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.google.gson.Gson

/**
 * A package kept as JSON (a draft, a campaign's draft, an order to copy, exchange or return) as
 * the create-package form's model; blank or unreadable JSON gives a blank package.
 */
fun covertToModel(pkgJson: String?): PackageModel {
    // Blank text is not parsed at all. Text Gson cannot read is caught by runCatching and treated
    // as no package, so the caller gets a blank PackageModel rather than an exception.
    val pkg = if (pkgJson.isNullOrBlank()) null else runCatching { Gson().fromJson(pkgJson, PkgDTO::class.java) }.getOrNull()
    return pkg.covertToModel()
}

/**
 * A package as the create-package form's model: its pick address and post office, customer,
 * products and size, money, tags and note, as the order screens read the same fields. A null
 * package gives a blank one.
 */
fun PkgDTO?.covertToModel(): PackageModel {
    // No package gives a plain new PackageModel with no parts copied in.
    val data = this ?: return PackageModel()
    return PackageModel().let { model ->
        val uId = model.uId
        // The pick side uses a post office when post_office has text: "12" gives POST_OFFICE,
        // while null or "" gives COD. Receiving at an office follows desc_po_id the same way. The
        // corner id falls back to 0 when unreadable, and corner coordinates to null, so "21.03"
        // gives 21.03 and "abc" gives null. isFreeShip is true only for the exact text "1".
        model.copy(
            pickModel = PickModel(
                uId = uId,
                pickAddressId = data.pickAddressId,
                pickOptionType = if (data.post_office.isNullOrEmpty()) PickOptionType.COD else PickOptionType.POST_OFFICE,
                postOfficeId = data.post_office,
                postOfficeName = data.postOfficeName
            ),
            customer = CustomerModel(
                uId = uId,
                customerTel = data.customerTel,
                customerFullName = data.customerFullname,
                customerProvinceId = data.customerProvinceId,
                customerProvinceName = data.customerProvince,
                customerDistrictId = data.customerDistrictId,
                customerDistrictName = data.customerDistrict,
                customerWardId = data.customerWardId,
                customerWardName = data.customerWard,
                customerStreetId = data.customerStreetId,
                customerStreetName = data.customerStreet,
                customerSpecificId = data.customerSpecificId,
                customerSpecificName = data.customerSpecific,
                customerFirstAddress = data.customerFirstAddress,
                customerCornerId = data.customerCornerId?.toIntOrNull() ?: 0,
                customerCornerAddress = data.customerCornerAddress,
                customerCornerLat = data.customerCornerLat?.toDoubleOrNull(),
                customerCornerLng = data.customerCornerLng?.toDoubleOrNull(),
                receiveAtOffice = !data.desc_po_id.isNullOrEmpty(),
                receiveAtOfficeId = data.desc_po_id,
                receiveAtOfficeName = data.desc_po_name
            ),
            productServiceModel = ProductServiceModel(
                uId = uId,
                products = data.order?.map { order ->
                    ProductModel().apply {
                        // Missing dimensions default to "1". Missing weight, product id and
                        // quantity become 0.0, "0" and 0. A null order list gives an empty product
                        // list.
                        height = order.height ?: "1"
                        width = order.width ?: "1"
                        length = order.length ?: "1"
                        weight = order.weight ?: 0.0
                        productId = order.product_id ?: "0"
                        quantity = order.quantity ?: 0
                        images = order.images
                        productName = order.productName ?: ""
                    }
                }?.toMutableList() ?: mutableListOf(),
                originalWeight = data.original_weight,
                sizeModel = if (!data.length.isNullOrEmpty() && !data.width.isNullOrEmpty() && !data.height.isNullOrEmpty()) {
                    // A package size is kept only when length, width and height all have text, so
                    // length "10", width "" and height "5" give no size.
                    SizeModel(data.length, data.width, data.height)
                } else null
            ),
            moneyModel = MoneyServiceModel(
                uId = uId,
                pickMoney = data.pickMoney,
                valueMoney = data.value,
                isFreeShip = data.isFreeship == "1",
                clientId = data.client_id
            ),
            policyModel = PolicyModel(
                uId = uId,
                tags = data.tags?.toMutableList() ?: mutableListOf(),
                notDeliverFee = data.notDeliveredFee,
                imageHighValues = data.images?.filter {
                    // Only images marked pkg_high_value that carry a URL are kept, and only their
                    // URLs. When the package has no image list the result is null rather than
                    // empty, whereas missing tags fall back to an empty list.
                    it.content == "pkg_high_value" && !it.url.isNullOrEmpty()
                }?.mapNotNull { it.url }?.toMutableList()
            ),
            noteModel = NoteModel(uId = uId, note = data.note ?: "")
        )
    }
}
