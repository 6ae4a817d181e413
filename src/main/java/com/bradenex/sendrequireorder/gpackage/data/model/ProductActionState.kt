/*
 * Product events, either CLICK with its action, model and position or ERROR with a message, go out
 * through the shared actionProduct flow.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import android.content.Context
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

sealed class ProductActionState {
    data class CLICK(val action : ActionProductType,val context : Context? = null,var model : ProductModel,var position : Int) : ProductActionState()
    data class ERROR(val msg: String) : ProductActionState()
}

/**
 * With no replay, only active collectors see an event. One spare buffer slot means a second
 * unconsumed emit suspends its sender.
 */
val actionProduct = MutableSharedFlow<ProductActionState>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
