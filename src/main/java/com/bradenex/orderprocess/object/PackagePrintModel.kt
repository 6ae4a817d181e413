/*
 * Holds the values used to print a package label and copies part of them onto a Package object.
 * mapToPackage writes directly onto the Package the caller passes in. Products go through
 * mapToProduct, and sizes go through each item's own convertToModel. Fields that are not copied
 * stay only on this model, such as the pick address, station ids, the not-delivered fee and the
 * draft id.
 */
package com.bradenex.orderprocess.`object`

/**
 * Every property has a default, so an instance can be created empty and filled one field at a
 * time. The integer ids, typeId and notDeliveredFee default to -1, while pickMoney and shopFeedId
 * default to 0.
 */
data class PackagePrintModel(
    var order: String = "",
    var shelfName: String = "",
    var regionDeliveryType: String = "",
    var isSorting: Boolean = false,
    var isShopBrand: Boolean = false,
    var customerWard: String = "",
    var typeName: String = "",
    var shopCode: String = "",
    var pkgLabels: List<PkgLabelsItem> = emptyList(),
    var deliverCartAlias: String = "",
    var clientId: String = "",
    var deliverWorkShift: String = "",
    var pickTel: String = "",
    var customerFullname: String = "",
    var products: List<ProductsItem> = emptyList(),
    var deliverCartId: String = "",
    var pickProvince: String = "",
    var customerTel: String = "",
    var alias: String = "",
    var modified: String = "",
    var dateToDelayDeliver: String = "",
    var isTransit: Boolean = false,
    var notDeliveredFee: Int = -1,
    var transferStationName: String = "",
    var pickDistrict: String = "",
    var stationName: String = "",
    var customerAddress: String = "",
    var pickFullname: String = "",
    var feedCategory: String = "",
    var customerDistrict: String = "",
    var typeId: Int = -1,
    var stationId: Int = -1,
    var customerProvince: String = "",
    var weight: String = "",
    var transferStationId: Int = -1,
    var transport: String = "",
    var draftId: String = "",
    var message: String = "",
    var customerHamlet: String = "",
    var pickMoney: Int = 0,
    var shopFeedId: Long = 0,
    var listSize: List<SizesItem> = ArrayList(),
) {
    // Changes the given Package and returns nothing. Each mapped field is overwritten, and the
    // tag, product and size lists are replaced as whole lists rather than merged.
    fun mapToPackage(packageModel: Package) {
        packageModel.regionDeliveryType = regionDeliveryType
        packageModel.isSorting = isSorting
        packageModel.isShopBrand = isShopBrand
        packageModel.shelfName = shelfName
        // The single customerAddress value is stored as the package's first address.
        packageModel.customer_first_address = customerAddress
        packageModel.customer_fullname = customerFullname
        packageModel.customer_hamlet = customerHamlet
        packageModel.customer_ward = customerWard
        packageModel.customer_district = customerDistrict
        packageModel.customer_province = customerProvince
        packageModel.date_to_delay_deliver = dateToDelayDeliver
        packageModel.deliver_cart_alias = deliverCartAlias
        packageModel.deliver_work_shift = deliverWorkShift
        // The destination station name comes from transferStationName, not from stationName.
        packageModel.dest_station_name = transferStationName
        packageModel.message = message
        packageModel.order = order
        // The Package keeps the amount as text, so 150000 becomes "150000" and the default 0
        // becomes "0".
        packageModel.pick_money = pickMoney.toString()
        packageModel.transport = transport
        packageModel.weight = weight
        packageModel.customer_tel = customerTel
        packageModel.pick_tel = pickTel
        packageModel.type_id = typeId
        // Only each label's tagId is carried over, written as a string, so a tagId of 12 becomes
        // "12".
        packageModel.tags = pkgLabels.map { it.tagId.toString() } as ArrayList<String>
        packageModel.productList = products.map { product ->
            mapToProduct(product)
        } as ArrayList<Product>
        packageModel.listSizeProduct = listSize.map {
            it.convertToModel()
        } as ArrayList<SizeItemModel>
    }

    // Builds a Product from a DTO whose fields may be null. A missing quantity, id or name becomes
    // an empty string and a missing weight becomes 0.0, so none of these Product fields is set to
    // null here.
    fun mapToProduct(dto: ProductsItem): Product {
        val product = Product()
        product.quantity = dto.quantity ?: ""
        product.productId = (dto.productId ?: "")
        product.weight = dto.weight ?: 0.0
        product.full_name = dto.productName ?: ""
        return product
    }
}
