package com.bradenex.shopservice.data.remote.response.employee

import com.google.gson.annotations.SerializedName

/** A staff member's salary setting. */
class SalaryConfigDTO {
    @SerializedName("data") val dataSalaryConfigDTO: DataSalaryConfigDTO? = null
}
