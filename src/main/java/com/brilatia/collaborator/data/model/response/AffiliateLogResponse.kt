/*
 * Gson-mapped affiliate log entry: snake_case JSON keys map onto camelCase properties, and any key
 * missing from the JSON leaves its property null.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

data class AffiliateLogResponse(
    @SerializedName("id")
    var id:Long? = null,
    @SerializedName("desc")
    var desc:String? = null,
    @SerializedName("total_profit")
    var totalProfit:Long? = null,
    @SerializedName("count_activity")
    var countActivity:Long? = null,
    @SerializedName("event_time")
    var eventTime: String? = null,
    @SerializedName("after")
    var after:String? = null
)
