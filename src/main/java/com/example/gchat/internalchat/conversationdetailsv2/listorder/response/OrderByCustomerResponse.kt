/*
 * Holds one customer order record read from JSON through Gson's SerializedName keys, and turns it
 * into the app's OrderModel, a list of comment DTOs, or a product summary. Each mapper reads only
 * this object's fields and builds a new result.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder.response

import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.conversationdetails.listorder.model.ProductDTO as OrderProductDTO
import com.bradenex.gbusiness.xproject.model.CommentDTO as XCommentDTO
import com.bradenex.utils.StringUtils
import com.google.gson.annotations.SerializedName

data class OrderByCustomerResponse(
    @SerializedName("feed_id") var feedId: Long? = null,
    @SerializedName("after") var after: String? = null,
    @SerializedName("pkg_temp_id") var pkgTempId: Long? = null,
    @SerializedName("post_pkg_temp_id") var postPkgTempId: Long? = null,
    @SerializedName("pro_pkg_draft_id") var proPkgDraftId: Long? = null,
    @SerializedName("ightk_request_id") var ightkRequestId: Long? = null,
    @SerializedName("pkg_order") var pkgOrder: Long? = null,
    @SerializedName("shop_order") var shopOrder: Long? = null,
    @SerializedName("status") var status: StatusDTO? = StatusDTO(),
    @SerializedName("feed_type") var feedType: FeedTypeDTO? = FeedTypeDTO(),
    @SerializedName("feed_created") var feedCreated: String? = null,
    @SerializedName("uid") var uid: Long? = null,
    @SerializedName("pid") var pid: Long? = null,
    @SerializedName("customer_tel") var customerTel: String? = null,
    @SerializedName("customer_name") var customerName: String? = null,
    @SerializedName("customer_address") var customerAddress: String? = null,
    @SerializedName("cod_money") var codMoney: Long? = null,
    @SerializedName("products") var products: ArrayList<ProductDTO> = arrayListOf(),
    @SerializedName("package_json") var packageJson: String? = null,
    @SerializedName("post") var post: PostDTO? = PostDTO()

) {
    /**
     * The package order number fills both order and alias. The id fields become strings, and a
     * null source field leaves its target null.
     */
    fun mapToOrderModel(): OrderModel {
        val out = OrderModel()
        out.order = this.pkgOrder?.toString()
        out.alias = this.pkgOrder?.toString()
        out.pickMoney = this.codMoney?.toInt()
        // Each product becomes an OrderProductDTO. Its numeric id and quantity are turned into
        // strings. The lambda's out shadows the outer model.
        out.listProducts = products.map {
            OrderProductDTO().also { out ->
                out.productName = it.productName
                out.productId = it.productId?.toString()
                out.quantity = it.quantity?.toString()
                out.images = it.productImages
                out.weight = it.weight
            }
        }
        // The model's images come from the first product only. With no products this is null.
        out.images = products.firstOrNull()?.productImages
        out.status =  status?.statusText
        out.customerTel = customerTel
        out.customerFullname = customerName
        out.packageJson = packageJson
        out.pkgTempId = pkgTempId?.toString()
        out.postPkgTempId = postPkgTempId?.toString()
        out.proPkgDraftId = proPkgDraftId?.toString()
        out.ightkRequestId = ightkRequestId?.toString()
        return out
    }

    /**
     * When post or its comments are null, this returns an empty list. Otherwise each comment
     * becomes one XCommentDTO built from its sendAt, its text and the flag true.
     */
    fun mapToListCmtDTO(): List<XCommentDTO> {
        val out = ArrayList<XCommentDTO>()
        this.post?.comments?.forEach {
            out.add(
                XCommentDTO(
                it.sendAt, it.getCommentText(), true
            )
            )
        }
        return out
    }
    fun getProductString(): String {
        val sbProduct = StringBuilder()
        for (i in products.indices) {
            // The separator is written only once the builder holds text, so empty names are
            // skipped at the start. For example, names "", "B" give "B", but "A", "", "B" give "A,
            // , B".
            if (!StringUtils.isEmpty(sbProduct.toString())) {
                sbProduct.append(", ")
            }
            sbProduct.append(products[i].productName)
        }
        return sbProduct.toString()
    }

}
