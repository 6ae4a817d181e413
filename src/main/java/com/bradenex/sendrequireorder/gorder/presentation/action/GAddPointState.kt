/*
 * Add-point event that pairs a required action kind with an optional view.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

import android.view.View

data class GAddPointState(
    val action: GAddPointStateType,
    val view : View? = null
)
