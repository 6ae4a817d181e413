/*
 * Holds one package order as parsed by Gson from the API, with every field nullable and defaulting
 * to null when its key is missing. convertToAccountInfo turns it into a domain PackageOrder. It
 * copies the plain fields, joins the two address parts and builds a product summary through
 * getProductNames. It also maps each tag number with getTag and converts each log entry.
 */
package vn.obtenia.ghtk_pro.shop.data.dto

import com.bradenex.orderprocess.utils.getTag
import com.google.gson.annotations.SerializedName
import vn.obtenia.ghtk_pro.shop.domain.models.PackageOrder

data class PackageOrderDTO(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("alias")
    var alias: String? = null,
    @SerializedName("order")
    var order: String? = null,
    @SerializedName("package_status_id")
    var packageStatusId: Int? = null,
    @SerializedName("status_id")
    var statusId: Int? = null,
    @SerializedName("package_status_id_text")
    var packageStatus: String? = null,
    @SerializedName("shop_code")
    var shopCode: String? = null,
    @SerializedName("customer_fullname")
    var customerName: String? = null,
    @SerializedName("customer_tel")
    var customerTel: String? = null,
    @SerializedName("avatar_customer")
    var avatarCustomer: String? = null,
    @SerializedName("transport")
    var transport: String? = null,
    @SerializedName("client_id")
    var clientId: String? = null,
    @SerializedName("customer_first_address")
    var customerFirstAddress: String? = null,
    @SerializedName("customer_last_address")
    var customerLastAddress: String? = null,
    @SerializedName("products")
    var productList: List<ProductDTO>? = null,
    @SerializedName("tags")
    var tags: List<Int>? = null,
    @SerializedName("logs")
    var logs: List<LogOrderDTO>? = null
) {
    fun convertToAccountInfo(): PackageOrder {
        val packageOrder = PackageOrder()
        packageOrder.id = this.id
        packageOrder.order = this.order
        packageOrder.alias = this.alias
        packageOrder.nameCustomer = this.customerName
        packageOrder.phoneCustomer = this.customerTel
        packageOrder.avatarCustomer = this.avatarCustomer
        packageOrder.clientId = this.clientId
        packageOrder.products = getProductNames()
        // Kotlin string templates render a null part as the text "null", so a missing address part
        // appears inside the joined string.
        packageOrder.address = "$customerFirstAddress $customerLastAddress"
        packageOrder.lastAddress = customerLastAddress
        packageOrder.status = packageStatus
        packageOrder.transport = transport
        // A null tags or logs list stays null on the domain object instead of becoming empty.
        packageOrder.tags = tags?.map { it.getTag() }
        // asReversed flips the order of the converted logs, so logs [a, b, c] arrive as [c, b, a].
        packageOrder.logs = logs?.map { it.convertToAccountInfo() }?.asReversed()
        return packageOrder
    }

    /**
     * Builds a one-line summary; for example, products Ao with quantity 2 and Quan with quantity 1
     * give "SP: Ao (SL:2), Quan (SL:1)". A null or empty list gives "SP: ...".
     */
    private fun getProductNames(): String {
        val productName = StringBuilder("SP: ")
        if (productList.isNullOrEmpty()) {
            productName.append("...")
        } else {
            productList?.forEachIndexed { index, product ->
                productName.append("${product.productName} (SL:${product.quantity})")
                // Adds the comma separator after every item except the last, so there is no
                // trailing ", ".
                if (index != productList!!.size - 1) {
                    productName.append(", ")
                }
            }
        }
        return productName.toString()
    }
}
