package com.bradenex.glogin.ui.glogin

import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject

class GLoginViewModel @Inject constructor() : BaseViewModel(), IGLoginLocal {

    /**
     * Fixed value, with no lookup or network call.
     */
    override fun getHotlineNumber(): String {
        return "19006092"
    }
}
