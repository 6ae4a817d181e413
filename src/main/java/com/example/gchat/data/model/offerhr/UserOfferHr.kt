/*
 * Carries one user's HR offer record as plain text values with no behavior; every field is
 * nullable and defaults to null, so an instance can be built from any subset of fields.
 */
package com.example.gchat.data.model.offerhr

data class UserOfferHr(
    val activeDate: String? = null,
    val duty: String? = null,
    val endOldContract: String? = null,
    val group: String? = null,
    val id: String? = null,
    val joinDate: String? = null,
    val managerLevel: String? = null,
    val oldContract: String? = null,
    val oldContractId: String? = null,
    val position: String? = null,
    val region: String? = null,
    val station: String? = null,
    val workType: String? = null,
    val workTypeId: String? = null
)
