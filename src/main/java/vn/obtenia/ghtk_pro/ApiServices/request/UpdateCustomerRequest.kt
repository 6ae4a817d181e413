/*
 * Request body for updating a customer, with each optional property serialized by Gson under its
 * snake_case key.
 */
package vn.obtenia.ghtk_pro.ApiServices.request

import com.google.gson.annotations.SerializedName

class UpdateCustomerRequest(
    @SerializedName("channel_id")
    var channelId: String? = null,
    @SerializedName("customer_name")
    var customerName: String? = null,
    @SerializedName("customer_tel")
    var customerTel: String? = null,
    @SerializedName("customer_avatar")
    var customerAvatar:String? = null
) {

}
