/*
 * Converts a PackageDTO into a PackageItemMoshop by copying customer and address fields and
 * turning ids and amounts into strings. It then fills one of two parts: a list of OnlyPickMoneyDTO
 * entries when isOPM() holds, or a product list plus tags otherwise. Shared amount, weight,
 * freeship and message fields are set last, whichever branch ran.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.mapper

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.OnlyPickMoneyDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.OrderItemMoshop
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.PackageItemMoshop
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isBBS
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isOPM
import com.bradenex.utils.DateTimeUtils
import org.apache.commons.lang3.math.NumberUtils

/**
 * Builds a new PackageItemMoshop on each call; pick_for_shop is set only when tags contain 8,
 * otherwise it keeps the object's default.
 */
fun PackageDTO.covertPackage(): PackageItemMoshop {
    val pack = PackageItemMoshop()
    if (tags?.contains(8) == true) {
        pack.pick_for_shop = "1"
    }
    pack.customerTel = customerTel
    pack.customerFullname = customerFullname
    pack.customerFirstAddress = customerFirstAddress
    pack.customerProvinceId = customerProvinceId
    pack.customer_province = customerProvince
    pack.customerDistrictId = customerDistrictId
    pack.customer_district = customerDistrict
    pack.customer_ward = customerWard
    pack.customerWardId = customerWardId.toString()
    pack.customerStreetId = customerStreetId.toString()
    pack.customer_street = customerStreet
    pack.customerCornerId = customerCornerId.toString()
    // The specific-location pair falls back to the hamlet fields when customerSpecificId is null
    // or empty. In either branch, an id of "-1" writes a fixed label as the name instead of
    // copying the DTO's name.
    if (customerSpecificId.isNullOrEmpty()) {
        pack.customer_specific_id = customerHamletId.toString()
        if (customerHamletId == "-1") {
            pack.customer_specific = "Khác"
        } else {
            pack.customer_specific = customerHamlet.toString()
        }
    } else {
        pack.customer_specific_id = customerSpecificId.toString()
        if (customerSpecificId == "-1") {
            pack.customer_specific = "Khác"
        } else {
            pack.customer_specific = customerSpecific.toString()
        }
    }
    pack.pickAddressId = pickAddressId

    // OPM packages get money entries and never products or tags; only the other branch copies
    // products and tags, and only there can a package be marked big-size.
    if (isOPM()) {
        pack.opm = "1"
        details?.forEach {
            val money = OnlyPickMoneyDTO()
            it.run {
                // NumberUtils.toLong returns 0 for a null or unparsable value, so "1500" gives
                // 1500 and "abc" gives 0.
                money.value = NumberUtils.toLong(value)
                // A null field in the source entry leaves the new OnlyPickMoneyDTO's default in
                // place.
                money.type = type ?: money.type
                money.note = note ?: money.note
                money.date = date ?: money.date
                money.dateShow = DateTimeUtils.convertDateStringToDateString(date, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy")
            }
            pack.listOPMs.add(money)
        }
    } else {
        if (isBBS()) {
            pack.is_bigsize = "1"
        }
        products?.forEach {
            val product = OrderItemMoshop()
            product.productName = it.productName
            product.product_id = it.productId.toString()
            product.weight = it.weight.toString()
            product.quantity = it.quantity.toString()
            product.images = it.imageUrls
            val p = it.retailPrices
            // A price is written only when it is present and positive; null or 0 leaves
            // product.money at its default.
            if (p != null && p > 0) {
                product.money = p.toString()
            }
            pack.order.add(product)
        }
        pack.tags = tags
    }
    pack.pickMoney = pickMoney.toString()
    pack.value = value.toString()
    // Only exactly 1 gives "1"; any other value, including null, gives "0".
    pack.isFreeship = if (isFreeship == 1) "1" else "0"
    pack.total_weight = weight.toString()
    pack.message = message
    return pack
}
