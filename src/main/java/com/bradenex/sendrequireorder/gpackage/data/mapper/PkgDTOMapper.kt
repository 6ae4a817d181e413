/*
 * Copies a PackageItemMoshop into a new PkgDTO, mostly one field for one field, with the source's
 * snake_case names feeding PkgDTO's camelCase properties. Products are rebuilt so that their text
 * quantity and weight become numbers. Each image is written to JSON and read back as Images with a
 * single Gson instance. Absent source lists become empty lists, except order, which stays null
 * when the source has none.
 */
package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.PackageItemMoshop
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.Images
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.Products
import com.google.gson.Gson

/**
 * A MoShop package (a chat or live-stream order) as the new order screens take it. Images keep
 * their id, url and name; Images has no public setters, so they pass through Gson.
 */
fun PackageItemMoshop.covertToPkgDTO(): PkgDTO {
    // Inside apply, this is the new PkgDTO, so the package being read needs its own name.
    val source = this
    val gson = Gson()
    return PkgDTO().apply {
        client_id = source.client_id
        customerTel = source.customerTel
        customerFullname = source.customerFullname
        pickAddressId = source.pickAddressId
        pickMoney = source.pickMoney
        transport = source.transport
        isFreeship = source.isFreeship
        value = source.value
        customerSpecificId = source.customer_specific_id
        customerSpecific = source.customer_specific
        customerDistrictId = source.customerDistrictId
        customerDistrict = source.customer_district
        customerProvinceId = source.customerProvinceId
        customerProvince = source.customer_province
        customerWardId = source.customerWardId
        customerWard = source.customer_ward
        customerStreetId = source.customerStreetId
        customerStreet = source.customer_street
        customerFirstAddress = source.customerFirstAddress
        customerCornerId = source.customerCornerId
        post_office = source.post_office
        postOfficeName = source.postOfficeName
        shipMoney = source.shipMoney
        // PkgDTO starts desc_po_id as an empty string, and this fallback keeps a null source value
        // from replacing it with null.
        desc_po_id = source.desc_po_id ?: ""
        desc_po_name = source.desc_po_name
        totalWeight = source.total_weight
        // PkgDTO pairs setIs_bigsize with an is_bigsize() reader rather than a get-prefixed
        // getter, and the setter is called by name here.
        setIs_bigsize(source.is_bigsize)
        pkgOrder = source.pkgOrder
        opm = source.opm
        note = source.note
        request_id = source.request_id
        length = source.length
        width = source.width
        height = source.height
        // toMutableList gives PkgDTO its own copy, so later edits to either tag list do not reach
        // the other. A null source list gives an empty list.
        tags = source.tags?.toMutableList() ?: mutableListOf()
        // A null source order leaves order null. Quantity parses only as a whole number: "2" gives
        // 2, while "2.5" or "" give null. Weight "1.5" gives 1.5, and anything that cannot be
        // parsed gives 0.0.
        order = source.order?.map {
            Products(
                quantity = it.quantity?.toIntOrNull(),
                weight = it.weight?.toDoubleOrNull() ?: 0.0,
                productName = it.productName,
                product_id = it.product_id,
                money = it.money,
                code = it.code,
                comboName = it.comboName,
                comboId = it.comboId,
                comboQuantity = it.comboQuantity,
                comboWeight = it.comboWeight,
                length = it.length,
                width = it.width,
                height = it.height,
                images = ArrayList(it.images ?: emptyList()),
                price = it.price,
            )
        }
        // A null image list gives an empty list, matching PkgDTO's own default rather than null.
        images = source.image?.map { gson.fromJson(gson.toJson(it), Images::class.java) } ?: mutableListOf()
    }
}
