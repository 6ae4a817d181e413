package vn.obtenia.ghtk_pro.shop.domain.models

/**
 * An order of the shop's order list, as PackageOrderDTO maps it. Every field defaults to null, so an
 * instance can be built with no arguments; isShowFullTel picks phoneCustomer over customerTel.
 */
data class PackageOrder(
    var id: String? = null,
    var order: String? = null,
    var alias: String? = null,
    var nameCustomer: String? = null,
    var phoneCustomer: String? = null,
    var customerTel: String? = null,
    var avatarCustomer: String? = null,
    var clientId: String? = null,
    var products: String? = null,
    var address: String? = null,
    var lastAddress: String? = null,
    var status: String? = null,
    var transport: String? = null,
    var price: String? = null,
    var tags: List<String>? = null,
    var logs: List<LogOrder>? = null,
    var isShowFullTel: Boolean = false
)
