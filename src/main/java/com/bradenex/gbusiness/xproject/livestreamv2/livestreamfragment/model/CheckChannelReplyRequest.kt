/*
 * Gson request body carrying an optional list of recipients, serialized under the "recipients"
 * key.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model

import com.bradenex.gbusiness.xproject.model.quickreply.Recipient
import com.google.gson.annotations.SerializedName

data class CheckChannelReplyRequest(
    @SerializedName("recipients")
    val recipients: List<Recipient>?
)
