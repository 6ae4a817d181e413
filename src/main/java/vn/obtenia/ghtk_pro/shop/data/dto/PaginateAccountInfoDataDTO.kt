/*
 * Gson fills paginateData from the "paginate_data" key and leaves it null when the key is absent.
 */
package vn.obtenia.ghtk_pro.shop.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaginateAccountInfoDataDTO {
    @SerializedName("paginate_data")
    @Expose
    val paginateData: AccountInfoDataDTO? = null
}
