package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

/** An asset code of a QLTS order (maps field by field to QltsAssetCode). */
data class AssetCodeDto(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("inventory_asset_id") var inventoryAssetId: String? = null,
    @SerializedName("state") var state: String? = null
)
