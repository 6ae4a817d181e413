/*
 * Holds a set of integer permission values read from or written to JSON by Gson, each under the
 * snake_case key named in its annotation.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable val defaulting to null.
 */
data class Permission (

  @SerializedName("call")       val call       :  Int? = null,
  @SerializedName("share_link") val shareLink  :  Int? = null,
  @SerializedName("channel")    val channel    :  Int? = null,
  @SerializedName("member")     val member     :  Int? = null,
  @SerializedName("admin")      val admin      :  Int? = null,
  @SerializedName("message")    val message    :  Int? = null

)
