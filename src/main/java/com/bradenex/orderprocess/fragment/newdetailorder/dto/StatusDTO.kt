/*
 * Gson maps the "id" and "name" JSON keys onto these two nullable, mutable properties.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

data class StatusDTO (

  @SerializedName("id"          ) var id         : Int?,
  @SerializedName("name"        ) var name       : String?

)
