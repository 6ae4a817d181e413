/*
 * Gson model for a session draft response, with identifiers, channel and shop details, status,
 * total and process counts, timestamps and the nested ProPackageDrafts entries.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.session

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Gson can build it through the no-argument constructor, and a
 * missing proPackageDrafts key leaves an empty list rather than null.
 */
data class SessionDraftResponse(
  @SerializedName("session_id") var  sessionId: String? = null,
  @SerializedName("channel") var channel: String? = null,
  @SerializedName("social_id") var socialId: String? = null,
  @SerializedName("employee_id") var employeeId: String? = null,
  @SerializedName("shop_code") var shopCode: String? = null,
  @SerializedName("status") var status: String? = null,
  @SerializedName("total") var total: Int? = null,
  @SerializedName("process") var process: Int? = null,
  @SerializedName("created_at") var createdAt: String? = null,
  @SerializedName("updated_at") var updatedAt: String? = null,
  @SerializedName("deleted_at") var deletedAt: String? = null,
  @SerializedName("proPackageDrafts") var proPackageDrafts: ArrayList<ProPackageDrafts> = arrayListOf()
)
