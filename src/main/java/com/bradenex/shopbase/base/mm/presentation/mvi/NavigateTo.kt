/*
 * MVI effect asking for navigation by destination or deeplink, with options; every field defaults
 * to null or false.
 */
package com.bradenex.shopbase.base.mm.presentation.mvi

import android.net.Uri
import android.os.Bundle

data class NavigateTo(val destination: String? = null, val deeplink: Uri? = null, val isSingleTop: Boolean = false,
                      val bundle: Bundle? = null, val popBackStack: Boolean = false)
    : MviEffect
