/*
 * Gson fills this employee position record from JSON; a missing key leaves its property null.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

data class QltsEmpPositionDto(
    @SerializedName("department")
    var department: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("position_name")
    var positionName: String?
)
