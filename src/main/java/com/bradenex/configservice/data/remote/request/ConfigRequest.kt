/*
 * Top-level request body, which Gson writes with its single field under the key "policy".
 */
package com.bradenex.configservice.data.remote.request

import com.google.gson.annotations.SerializedName

class ConfigRequest {
    @SerializedName("policy")
    var policy: PolicyRequest = PolicyRequest()
}
