/*
 * Models a Gson-mapped config of string-keyed certs, five nullable flags and an expire value.
 */
package com.bradenex.model.remote.sconfig

import com.google.gson.annotations.SerializedName

data class SecurityConfigResponse(
    @SerializedName("certs")
    var certs: Map<String, String> = LinkedHashMap(),
    @SerializedName("enable_hook_prevent")
    var enableHookPrevent: Boolean? = null,
    @SerializedName("enable_patch_prevent")
    var enablePatchPrevent: Boolean? = null,
    @SerializedName("enable_root_prevent")
    var enableRootPrevent: Boolean? = null,
    @SerializedName("enable_root_tracking")
    var enableRootTracking: Boolean? = null,
    @SerializedName("enable_ssl_pinning")
    var enableSslPinning: Boolean? = null,
    @SerializedName("expire")
    var expire: Long? = null
)
