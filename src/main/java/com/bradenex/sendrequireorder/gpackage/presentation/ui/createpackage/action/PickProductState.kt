/*
 * Sealed action type whose only case asks for the product dialog, with a nullable Context.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action

import android.content.Context

sealed class PickProductState {
    data class OnActionShowProductDialog(val context: Context?) : PickProductState()
}
