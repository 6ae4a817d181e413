package gcall.ghtk.vn.callv2.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * One side (caller or callee) of a call log.
 */
class LogUser {
    @SerializedName("user_key")
    var userKey: String? = null

    @SerializedName("fullname")
    var fullName: String? = null
}
