/*
 * Mutable holder whose four nullable fields default to null, allowing empty construction.
 */
package com.brilatia.collaborator.data.model.domain

data class ProductInfo(var id: Long? = null, var status: Int? = null, var type: String? = null, var voucherCode: String? = null)
