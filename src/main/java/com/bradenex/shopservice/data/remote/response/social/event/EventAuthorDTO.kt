/*
 * Event author from JSON: employee id kept as a string, plus name.
 */
package com.bradenex.shopservice.data.remote.response.social.event

import com.google.gson.annotations.SerializedName

data class EventAuthorDTO(
    @SerializedName("employee_id")
    var employeeId: String?,
    @SerializedName("name")
    var name: String?
)
