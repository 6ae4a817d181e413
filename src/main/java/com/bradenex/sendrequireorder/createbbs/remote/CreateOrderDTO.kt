/*
 * Gson-mapped record of a created order as the server returns it: identifiers, fees, work-shift
 * and time strings, numeric status codes, and msg/warningMessage text. Every property is nullable
 * and defaults to null, so any key missing from the JSON leaves that property null.
 */
package com.bradenex.sendrequireorder.createbbs.remote

import com.google.gson.annotations.SerializedName

data class CreateOrderDTO(

	@field:SerializedName("area")
	val area: Int? = null,

	@field:SerializedName("pick_work_shift")
	val pickWorkShift: String? = null,

	@field:SerializedName("estimated_pick_time")
	val estimatedPickTime: String? = null,

	@field:SerializedName("insurance_fee")
	val insuranceFee: Int? = null,

	@field:SerializedName("pkg_order")
	val pkgOrder: Int? = null,

	@field:SerializedName("fee")
	val fee: Int? = null,

	@field:SerializedName("sorting_code")
	val sortingCode: String? = null,

	@field:SerializedName("label")
	val label: String? = null,

	@field:SerializedName("package_id")
	val packageId: String? = null,

	@field:SerializedName("products")
	val products: List<Any>? = null,

	@field:SerializedName("deliver_work_shift")
	val deliverWorkShift: String? = null,

	@field:SerializedName("cost_id")
	val costId: Int? = null,

	@field:SerializedName("is_xfast")
	val isXfast: Int? = null,

	@field:SerializedName("partner_id")
	val partnerId: String? = null,

	@field:SerializedName("status_id")
	val statusId: Int? = null,

	@field:SerializedName("estimated_deliver_time")
	val estimatedDeliverTime: String? = null,

	@field:SerializedName("package_status_id")
	val packageStatusId: Int? = null,

	@field:SerializedName("date_to_delay_pick")
	val dateToDelayPick: String? = null,

	@field:SerializedName("date_to_delay_deliver")
	val dateToDelayDeliver: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("order_id")
	val orderId: String? = null,

	@field:SerializedName("tracking_id")
	val trackingId: Int? = null,

	@field:SerializedName("status")
	val status: Int? = null,

	@field:SerializedName("msg")
	var msg: String? = null,

	@field:SerializedName("warning_message")
	var warningMessage: String? = null
)
