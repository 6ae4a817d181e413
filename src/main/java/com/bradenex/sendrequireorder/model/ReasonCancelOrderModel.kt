package com.bradenex.sendrequireorder.model

/**
 * One row of the cancel-order reasons: a reason from the server (id > 0), a reason the shop typed
 * (id 0), or the row that adds a reason; actionType says whether it is selected.
 */
data class ReasonCancelOrderModel(
    val id: Int,
    var name: String,
    var actionType: Int = TYPE_NORMAL
) {
    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_SELECTED = 1
        const val TYPE_ADD_ITEM = 2
    }
}
