package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductType
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.Products
import com.google.gson.Gson

/**
 * The shop's products of a product list as the form's products. Items read as plain maps are
 * read again as [Products]. A combo (it lists its products) is a combo product; a product with
 * no image list keeps its single image.
 */
fun covertProductToModel(list: List<*>?): ArrayList<ProductModel> {
    val gson = Gson()
    return list.orEmpty().filterNotNull().mapTo(arrayListOf()) { item ->
        val product = item as? Products ?: gson.fromJson(gson.toJson(item), Products::class.java)
        product.covertProductToModel()
    }
}

private fun Products.covertProductToModel(): ProductModel = ProductModel(
    productId = product_id,
    productName = productName,
    quantity = quantity ?: 1,
    weight = weight ?: 0.0,
    images = if (images.isEmpty()) image?.takeIf { it.isNotEmpty() }?.let { arrayListOf(it) } ?: arrayListOf() else ArrayList(images),
    money = money,
    length = length ?: "0",
    width = width ?: "0",
    height = height ?: "0",
    type = if (product.isNullOrEmpty()) ProductType.TYPE_NORMAL else ProductType.TYPE_COMBO,
    code = code,
    comboName = comboName,
    comboId = comboId,
    comboQuantity = comboQuantity,
    comboWeight = comboWeight,
    product = product ?: emptyList(),
    price = price ?: "0",
    exists = exists,
    tags = tags
)
