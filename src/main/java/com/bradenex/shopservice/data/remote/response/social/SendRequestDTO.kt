/*
 * Pairs a request type string with its DataSendRequestDTO payload; GCommentNewDTO reads it from
 * both send_request and request.
 */
package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

class SendRequestDTO (
   @SerializedName("type")
   var type: String? = null,
   @SerializedName("data")
   var data: DataSendRequestDTO? = null,
)
