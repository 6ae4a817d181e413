/*
 * Gson model holding one nullable Total; HistoryLineMoneyResponse maps it from "his_audit_refund".
 */
package com.bradenex.orderprocess.`object`.linemoney

import com.google.gson.annotations.SerializedName

data class HisAuditRefund(
	@field:SerializedName("total") val total: Total? = null
)
