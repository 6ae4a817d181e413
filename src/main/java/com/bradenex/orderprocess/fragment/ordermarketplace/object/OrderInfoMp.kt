/*
 * Holds one marketplace order as Gson parses it and turns it into an OrderMpModel.
 * convertOrderMpModel copies the identity and customer fields, builds the product text through
 * getProductNames, joins the address parts, maps each tag number with getTag and reverses the
 * logs. The conversion reads the fields as they stand at call time.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.`object`

import com.bradenex.orderprocess.utils.getTag
import com.google.gson.annotations.SerializedName

class OrderInfoMp(
	@field:SerializedName("id")
	var id: String? = null,

	@field:SerializedName("alias")
	var alias: String? = null,

	@field:SerializedName("order")
	var order: String? = null,

	@field:SerializedName("package_status_id")
	var packageStatusId: Int? = null,

	@field:SerializedName("status_id")
	var statusId: Int? = null,

	@field:SerializedName("package_status_id_text")
	var packageStatus: String? = null,

	@field:SerializedName("shop_code")
	var shopCode: String? = null,

	@field:SerializedName("customer_fullname")
	var customerName: String? = null,

	@field:SerializedName("customer_tel")
	var customerTel: String? = null,

	@field:SerializedName("avatar_customer")
	var avatarCustomer: String? = null,

	@field:SerializedName("transport")
	var transport: String? = null,

	@field:SerializedName("client_id")
	var clientId: String? = null,

	@field:SerializedName("customer_first_address")
	var customerFirstAddress: String? = null,

	@field:SerializedName("customer_last_address")
	var customerLastAddress: String? = null,

	@field:SerializedName("products")
	var productList: List<ProductMp>? = null,

	@field:SerializedName("tags")
	var tags: List<Int>? = null,

	@field:SerializedName("logs")
	var logs: List<LogMp>? = null
) {

	fun convertOrderMpModel(): OrderMpModel {
		val orderMpModel = OrderMpModel()
		orderMpModel.id = id
		orderMpModel.order = order
		orderMpModel.alias = alias
		orderMpModel.nameCustomer = customerName
		orderMpModel.phoneCustomer = customerTel
		orderMpModel.avatarCustomer = avatarCustomer

		orderMpModel.clientId = clientId
		orderMpModel.products = getProductNames()
		orderMpModel.address = "$customerFirstAddress $customerLastAddress"
		orderMpModel.lastAddress = customerLastAddress
		orderMpModel.status = packageStatus
		orderMpModel.transport = transport

		// A null tag list stays null rather than becoming an empty list.
		orderMpModel.tags = tags?.map { it.getTag() }
		// asReversed returns a reversed view, not a copy, so the last parsed log comes first.
		orderMpModel.logs = logs?.asReversed()
		return orderMpModel
	}

	/**
	 * Builds "SP: " then each product as name (SL:quantity), comma-separated; for example A with
	 * quantity 2 and B with quantity 1 give "SP: A (SL:2), B (SL:1)", while a null or empty list
	 * gives "SP: ...".
	 */
	fun getProductNames(): String {
		val res = StringBuilder()
		res.append("SP: ")
		if (productList.isNullOrEmpty()) {
			res.append("...")
		} else {
			for (i in productList!!.indices) {
				val product = productList!![i]
				res.append(product.productName + " (SL:" + product.quantity + ")")
				// Skipping the separator after the last index leaves no trailing comma.
				if (i != productList!!.size - 1) res.append(", ")
			}
		}
		return res.toString()
	}
}
