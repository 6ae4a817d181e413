/*
 * Converts a PackageModel into the PackageItemMoshop used when creating orders, in three variants
 * that copy different field sets. covertToPackageItem copies the customer address, value, weight
 * and products with collection money fixed at zero. covertToPackageDOIHANG copies only the address
 * and pickup data and marks the item freeship. covertToPackageGiaoKHMoi copies money, weight, id
 * and products but no customer fields. Numbers and ids are mostly written as text.
 */
@file:JvmName("OrderMaperKt")

package com.bradenex.sendrequireorder.utils

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.OrderItemMoshop
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.PackageItemMoshop
import com.bradenex.sendrequireorder.model.PackageModel

fun PackageModel.covertToPackageItem(): PackageItemMoshop {
    val item = PackageItemMoshop()
    item.customerTel = customerTel
    item.customerFullname = customerFullname
    item.customerFirstAddress = customerFirstAddress
    item.customerProvinceId = customerProvinceId
    item.customer_province = customerProvince
    item.customerDistrictId = customerDistrictId
    item.customer_district = customerDistrict
    item.customer_ward = customerWard
    item.customerWardId = customerWardId.toString()
    item.customerStreetId = customerStreetId.toString()
    item.customer_street = customerStreet
    item.customerStreetId = customerStreetId.toString()
    item.customerCornerId = customerCornerId.toString()
    item.customer_specific_id = customerHamletId.toString()
    // A hamlet id of "-1" gets the fixed label "Khác" instead of the model's hamlet name; every
    // other id copies customerHamlet as text.
    if (customerHamletId == "-1") {
        item.customer_specific = "Khác"
    } else {
        item.customer_specific = customerHamlet.toString()
    }
    // Collection amount and freeship flag are fixed here, ignoring pickMoneyOnly and isFreeship on
    // the model.
    item.pickMoney = "0"
    item.value = value.toString()
    item.isFreeship = "0"
    item.total_weight = weight.toString()
    item.pickAddressId = pickAddressId
    item.pkgOrder = order.toString()
    // Each product becomes one OrderItemMoshop appended to item.order; a null product list adds
    // nothing.
    products?.forEach {
        val orderItem = OrderItemMoshop()
        orderItem.productName = it.productName
        orderItem.product_id = it.productId.toString()
        orderItem.weight = it.weight.toString()
        orderItem.quantity = it.quantity.toString()
        orderItem.images = it.imageUrls
        // Money is set only for a price above zero after conversion to Long, so a price of 0 or
        // below leaves orderItem.money at whatever OrderItemMoshop starts with.
        it.retailPrices?.let { retailPrices ->
            if (retailPrices.toLong() > 0) {
                orderItem.money = retailPrices.toLong().toString()
            }
        }
        item.order.add(orderItem)
    }
    return item
}

fun PackageModel.covertToPackageDOIHANG(): PackageItemMoshop {
    val item = PackageItemMoshop()
    item.customerTel = customerTel
    item.customerFullname = customerFullname
    item.customerFirstAddress = customerFirstAddress
    item.customerProvinceId = customerProvinceId
    item.customer_province = customerProvince
    item.customerDistrictId = customerDistrictId
    item.customer_district = customerDistrict
    item.customer_ward = customerWard
    item.customerWardId = customerWardId.toString()
    item.customerStreetId = customerStreetId.toString()
    item.customer_street = customerStreet
    item.customerStreetId = customerStreetId.toString()
    item.customerCornerId = customerCornerId.toString()
    item.customer_specific_id = customerHamletId.toString()
    if (customerHamletId == "-1") {
        item.customer_specific = "Khác"
    } else {
        item.customer_specific = customerHamlet.toString()
    }
    item.pickAddressId = pickAddressId
    item.pkgOrder = order
    // Unlike the other two converters, this one always marks the item freeship and sets no money,
    // weight or products.
    item.isFreeship = "1"

    return item
}

fun PackageModel.covertToPackageGiaoKHMoi(): PackageItemMoshop {
    val item = PackageItemMoshop()
    // Here the collection amount and freeship flag come from the model, and id is copied, which
    // the other converters leave unset.
    item.pickMoney = pickMoneyOnly.toString()
    item.value = value.toString()
    item.isFreeship = if (isFreeship) "1" else "0"
    item.total_weight = weight.toString()
    item.id = id
    item.pickAddressId = pickAddressId
    item.pkgOrder = order
    products?.forEach {
        val orderItem = OrderItemMoshop()
        orderItem.productName = it.productName
        orderItem.product_id = it.productId.toString()
        orderItem.weight = it.weight.toString()
        orderItem.quantity = it.quantity.toString()
        orderItem.images = it.imageUrls
        // Same rule as covertToPackageItem: a non-positive price leaves money unset.
        it.retailPrices?.let { retailPrices ->
            if (retailPrices.toLong() > 0) {
                orderItem.money = retailPrices.toLong().toString()
            }
        }
        item.order.add(orderItem)
    }
    return item
}
