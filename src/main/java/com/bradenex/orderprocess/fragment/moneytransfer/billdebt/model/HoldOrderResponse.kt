/*
 * Gson target for one page of bill-debt rows, holding the page number, size, total pages, total
 * elements, the rows as ContentItem and an ExtraInfo summary; each field is null when absent.
 */
package com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model

import com.google.gson.annotations.SerializedName

data class HoldOrderResponse(

	@SerializedName("number")
	val number: Int? = null,

	@SerializedName("size")
	val size: Int? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("content")
	val content: List<ContentItem>? = null,

	@SerializedName("totalElements")
	val totalElements: Int? = null,

	@SerializedName("extraInfo")
	val extraInfo: ExtraInfo? = null
)
