/*
 * Holds statistics that Gson decodes from JSON, matching each snake_case key in @SerializedName to
 * a property; any key missing from the payload leaves its property null.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only the two satisfaction counts are typed Int; every other value, numeric-looking ones
 * included, stays a String that callers must parse.
 */
data class GhtkStatistic(

    @SerializedName("avg_old_cus_ratio")
    var avgOldCusRatio: String? = null,

    @SerializedName("award_reply_duration")
    var awardReplyDuration: String? = null,

    @SerializedName("delivered_ratio")
    var deliveredRatio: String? = null,

    @SerializedName("lifetime")
    var lifetime: String? = null,

    @SerializedName("med_prep_time")
    var medPrepTime: String? = null,

    @SerializedName("reply_ratio")
    var replyRatio: String? = null,

    @SerializedName("total_customers")
    var totalCustomers: String? = null,

    @SerializedName("total_delivered_pkgs")
    var totalDeliveredPkgs: String? = null,

    @SerializedName("total_products")
    var totalProducts: String? = null,

    @SerializedName("total_satisfied")
    var totalSatisfied: Int? = null,

    @SerializedName("total_unsatisfied")
    var totalUnsatisfied: Int? = null
)
