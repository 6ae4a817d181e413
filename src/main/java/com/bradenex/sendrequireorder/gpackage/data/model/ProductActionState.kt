package com.bradenex.sendrequireorder.gpackage.data.model

import android.content.Context

sealed class ProductActionState {
    /**
     * Unlike PolicyState.CLICK, model and position are required, so every click carries both.
     */
    data class CLICK(val action : ActionProductType,val context : Context? = null,var model : ProductModel,var position : Int) : ProductActionState()
    data class ERROR(val msg: String) : ProductActionState()
}
