/*
 * Gson decodes a settings reply into just its message and success flag and drops any other keys.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.getsetting

import com.google.gson.annotations.SerializedName

data class GetSettingResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
)
