/*
 * Maps each dialog type to a drawable, which the dialog uses as its icon whenever the builder
 * gives no explicit icon resource.
 */
@file:JvmName("DialogFragmentMessageGchatKt")

package com.bradenex.dialogs

import com.bradenex.common.R

fun DialogMessageGchatType.getIcon() = when (this) {
    DialogMessageGchatType.CONFIRM -> R.drawable.confirm_icon
    DialogMessageGchatType.UPDATE -> R.drawable.ic_internal_update_app
    DialogMessageGchatType.ERROR -> R.drawable.oops_icon
    DialogMessageGchatType.SUCCESS -> R.drawable.success_icon
    DialogMessageGchatType.EXPLAIN -> R.drawable.explain_ic
    DialogMessageGchatType.FOLLOW -> R.drawable.ic_follower
}
