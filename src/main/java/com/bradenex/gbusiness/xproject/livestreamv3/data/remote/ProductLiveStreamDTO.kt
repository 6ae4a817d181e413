/*
 * Gson-mapped product entry listed under CommentsLiveStreamDTO.products; all fields are nullable.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.remote

import com.google.gson.annotations.SerializedName

class ProductLiveStreamDTO(
    @SerializedName("shop_post_comment_product_id")
    var shopPostCommentProductId: String?,
    @SerializedName("shop_post_comment_id")
    var shopPostCommentId: String?,
    @SerializedName("product_id")
    var productId: String?,
    @SerializedName("product_name")
    var productName: String?,
    @SerializedName("product_quantity")
    var productQuantity: String?,
    @SerializedName("combo_name")
    var comboName: String?,
    @SerializedName("combo_quantity")
    var comboQuantity: String?
)
