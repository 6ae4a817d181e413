/*
 * Maps each dialog type to the drawable shown as the popup icon; the JvmName keeps the Java class
 * name fixed.
 */
@file:JvmName("PopupConfirmActiveWalletKt")

package com.bradenex.orderprocess.neworderv3.fragment

import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.orderprocess.R

fun DialogMessageGchatType.getIcon(): Int = when(this){
    DialogMessageGchatType.CONFIRM -> R.drawable.confirm_icon
    DialogMessageGchatType.UPDATE -> R.drawable.ic_internal_update_app
    DialogMessageGchatType.ERROR -> R.drawable.oops_icon
    DialogMessageGchatType.SUCCESS -> R.drawable.success_icon
    DialogMessageGchatType.EXPLAIN -> R.drawable.explain_ic
    DialogMessageGchatType.FOLLOW -> R.drawable.ic_follower
}
