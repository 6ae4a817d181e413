/*
 * Immutable Gson model of a card holder's personal details, with every property defaulting to
 * null.
 */
package com.bradenex.shopservice.data.remote.response.register

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and copy cover all ten fields; dates stay raw strings in whatever format
 * the server sends.
 */
data class CardDataDTO(
	@SerializedName("address")
	val address: String? = null,
	@SerializedName("id")
	val id: String? = null,
	@SerializedName("dob")
	val dob: String? = null,
	@SerializedName("expired_date")
	val expiredDate: String? = null,
	@SerializedName("gender")
	val gender: String? = null,
	@SerializedName("hometown")
	val hometown: String? = null,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("nationality")
	val nationality: String? = null,
	@SerializedName("date")
	val date: String? = null,
	@SerializedName("source")
	val source: String? = null

)
