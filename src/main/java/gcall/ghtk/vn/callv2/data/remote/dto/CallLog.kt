/*
 * Gson-mapped pair of nullable caller and callee entries for one call log record.
 */
package gcall.ghtk.vn.callv2.data.remote.dto

import com.google.gson.annotations.SerializedName

class CallLog {
    @SerializedName("caller")
    var caller: LogUser? = null

    @SerializedName("callee")
    var callee: LogUser? = null
}
