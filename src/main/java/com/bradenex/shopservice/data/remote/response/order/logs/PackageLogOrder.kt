package com.bradenex.shopservice.data.remote.response.order.logs

class PackageLogOrder {
    var id: String? = null
    var avatar: String? = null
    var createdUsername: String? = null
    var action: String? = null
    var desc: String? = null
    var created: String? = null
    var isActive: Boolean = false
    /** Set for an entry made from a chat log. */
    var data: PackageLogChat? = null
}
