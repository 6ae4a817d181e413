package com.bradenex.orderprocess.`object`.linemoney

import com.google.gson.annotations.SerializedName

/**
 * The "his" block of the line-money history; total is null whenever the JSON omits it.
 */
data class His(
	@field:SerializedName("total") val total: Total? = null
)
