/*
 * Order-creation event with an optional action type, an optional source view and an untyped
 * payload that receivers must cast.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

import android.view.View

class ActionGlobalCreateOrder(
    val type : ActionGlobalCreateOrderType? = null,
    val view : View? = null,
    val data : Any? = null
)
