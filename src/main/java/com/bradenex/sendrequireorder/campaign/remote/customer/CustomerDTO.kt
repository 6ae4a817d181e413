/*
 * Holds a customer record that Gson maps from JSON keys such as customer_id and pkg_count, with
 * every field nullable and defaulting to null. convertToModel turns the record into a
 * CustomerModel the rest of the app uses.
 */
package com.bradenex.sendrequireorder.campaign.remote.customer

import com.bradenex.sendrequireorder.campaign.model.CustomerModel
import com.google.gson.annotations.SerializedName

data class CustomerDTO(
    @SerializedName("customer_id")
    val customerId: String? = null,
    @SerializedName("customer_address")
    val customerAddress: String? = null,
    @SerializedName("customer_tel")
    val customerTel: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("after")
    val after: String? = null,
    @SerializedName("customer_fullname")
    val customerFullName: String? = null,
    @SerializedName("pkg_count")
    val pkgCount: Int? = null
) {
    /**
     * Missing text fields become empty strings and a missing pkgCount becomes 0. The id is copied
     * as is, so it can stay null. For example, a JSON object with only customer_id "7" yields id
     * "7", an empty name and totalOrder 0.
     */
    fun convertToModel(): CustomerModel {
        val customerModel = CustomerModel()
        customerModel.id = customerId
        customerModel.name = customerFullName.orEmpty()
        customerModel.phoneNumber = customerTel.orEmpty()
        customerModel.address = customerAddress.orEmpty()
        customerModel.urlAvatar = avatar.orEmpty()
        customerModel.totalOrder = pkgCount ?: 0
        return customerModel
    }
}
