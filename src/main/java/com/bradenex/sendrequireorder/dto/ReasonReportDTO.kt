/*
 * Maps one report reason record from JSON, with every field nullable and no default given.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, so it lacks the equals, hashCode and copy that a data class would get.
 */
class ReasonReportDTO(
    @SerializedName("created_at")
    val mCreatedAt: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("parent_id")
    val parentId: String?,
    @SerializedName("ref_id")
    val refId: String?,
    @SerializedName("shop_code")
    val shopCode: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
