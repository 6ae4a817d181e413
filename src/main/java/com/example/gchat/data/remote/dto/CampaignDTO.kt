/*
 * Holds a campaign parsed by Gson, with its nested attachment list; the validity bounds and phone
 * number stay plain strings.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep these defaults.
 */
data class CampaignDTO(
    @SerializedName("shop_id") val shopId: String? = "",
    @SerializedName("attachments") val campaignAttachmentDTOs: List<CampaignAttachmentDTO>? = ArrayList(),
    @SerializedName("freeship") val freeship: Boolean? = false,
    @SerializedName("valid_to") val validTo: String? = "",
    @SerializedName("valid_from") val validFrom: String? = "",
    @SerializedName("tel") val tel: String? = "",
    @SerializedName("campaign_id") val campaignId: Int? = -1
)
