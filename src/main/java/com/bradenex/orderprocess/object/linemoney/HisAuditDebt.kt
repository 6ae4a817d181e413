/*
 * Gson model wrapping one nullable Total read from the "total" key.
 */
package com.bradenex.orderprocess.`object`.linemoney

import com.google.gson.annotations.SerializedName

data class HisAuditDebt(
	@field:SerializedName("total") val total: Total? = null
)
