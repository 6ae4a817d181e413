package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

/**
 * One entry of the detail's Create/Pick/Deliver/Return/Audit/Other logs. The keys are those
 * PackageLogDetail reads, since the view models turn each entry into one through Gson.
 */
data class LogNewDTO(
    @SerializedName("id") var id: String? = "",
    @SerializedName("package_id") var packageId: String? = "",
    @SerializedName("shop_id") var shopId: String? = "",
    @SerializedName("action") var action: String? = "",
    @SerializedName("old_value") var oldValue: String? = "",
    @SerializedName("new_value") var newValue: String? = "",
    @SerializedName("created_user_id") var createdUserId: String? = "",
    @SerializedName("created_username") var createdUsername: String? = "",
    @SerializedName("desc") var desc: String? = "",
    @SerializedName("created") var created: String? = "",
    @SerializedName("modified") var modified: String? = ""
)
