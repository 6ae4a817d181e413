package com.bradenex.orderprocess.fragment.ordermarketplace.`object`

/**
 * One marketplace order as the list shows it, built by OrderInfoMp.convertOrderMpModel.
 * customerTel is phoneCustomer masked in its middle digits until the shop asks for the full number.
 */
class OrderMpModel : OrderMp() {
    var id: String? = null
    var order: String? = null
    var alias: String? = null
    var nameCustomer: String? = null
    var phoneCustomer: String? = null
    var avatarCustomer: String? = null
    var clientId: String? = null
    var products: String? = null
    var address: String? = null
    var lastAddress: String? = null
    var status: String? = null
    var transport: String? = null
    var tags: List<String>? = null
    var logs: List<LogMp>? = null
    var isShowFullTel: Boolean = false

    val customerTel: String?
        get() {
            val tel = phoneCustomer
            if (tel == null || tel.length < 10 || isShowFullTel) return tel
            return tel.substring(0, tel.length - 7) + "***" + tel.substring(tel.length - 4)
        }
}
