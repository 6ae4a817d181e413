/*
 * Base for list items marked header or normal by type, defaulting to normal.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.`object`

open class OrderMp {

    var type = OrderTpType.TYPE_NORMAL

    object OrderTpType {
        const val TYPE_HEADER = "TYPE_HEADER"
        const val TYPE_NORMAL = "TYPE_NORMAL"
    }
}
