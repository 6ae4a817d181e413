/*
 * Holds optional delivery inputs; every field stays null until it is set.
 */
package com.bradenex.sendrequireorder.gorder.domain

data class GDeliveryParams(
	var addressHashCode: Int? = null,
	var pkgValue: Long? = null,
	var weightProduct: Double? = null
)
