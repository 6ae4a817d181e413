/*
 * Gson model of a contract record whose fields are all nullable, so JSON keys that are missing
 * become null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * contractId is read from contract_id or from its alternate key appendix_id.
 */
data class ContractDTO(
    @SerializedName("attachments") val attachments: String?,
    @SerializedName("contract_id",alternate =  [ "appendix_id"]) val contractId: Int?,
    @SerializedName("status") val status: Boolean?,
    @SerializedName("status_detail") val statusDetail:String?,
    @SerializedName("contract_user_id") val userId: String?,
    @SerializedName("contract_master_profile_id") val masterProfileId: Int?
)
