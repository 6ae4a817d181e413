package com.example.gchat.data.model

/**
 * One step of setting up a shop account (verify the info, activate the wallet, the pick address):
 * its ShopActiveMode id, title, whether it is done and the text of its state.
 */
class UpdateInfoAccount {
    var id: String? = null
    var title: String? = null
    var status: Boolean = false
    var statusTitle: String? = null

    /** The same done-state, under the name some screens set it by. */
    var isStatus: Boolean
        @JvmName("getIsStatus")
        get() = status
        @JvmName("setIsStatus")
        set(value) {
            status = value
        }
}
