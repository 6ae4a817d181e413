/*
 * Holds card details read by Gson, with every value kept as a nullable string.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key of the same name. date and dob are raw strings that are never
 * parsed here. id is text, not a number. Absent keys stay null.
 */
data class CardData(

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("hometown")
	val hometown: String? = null,

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("gender")
	val gender: String? = null,

	@field:SerializedName("nationality")
	val nationality: String? = null,

	@field:SerializedName("dob")
	val dob: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("source")
	val source: String? = null
)
