/*
 * Gson model wrapping a Shop with counters, lists and a Tag from the same response. Missing
 * counters stay null, while Shop, Tag and both lists start non-null and so give empty values when
 * their keys are absent.
 */
package com.bradenex.shopservice.data.remote.response.manageshop

import com.google.gson.annotations.SerializedName

class ShopDTO {
    @SerializedName("AutoRules")
    var AutoRules: Int? = null

    @SerializedName("Pages")
    var Pages: Int? = null

    @SerializedName("QuickReplies")
    var QuickReplies: Int? = null

    @SerializedName("countFAQs")
    var countFAQs: Int? = null

    @SerializedName("countFbPage")
    var countFbPage: Int? = null

    @SerializedName("countFbPersonalPage")
    var countFbPersonalPage: Int? = null

    @SerializedName("countInstaPage")
    var countInstaPage: Int? = null

    @SerializedName("countTag")
    var countTag: Int? = null

    @SerializedName("countZaloPage")
    var countZaloPage: Int? = null

    /**
     * An explicit JSON null still replaces this default instance, hence the nullable type.
     */
    @SerializedName("Shop")
    var Shop: Shop? = Shop()

    @SerializedName("PickAddress")
    var PickAddress: ArrayList<PickAddress> = arrayListOf()

    @SerializedName("Employee")
    var Employee: ArrayList<Employee> = arrayListOf()

    @SerializedName("Tag")
    var Tag: Tag? = Tag()
}
