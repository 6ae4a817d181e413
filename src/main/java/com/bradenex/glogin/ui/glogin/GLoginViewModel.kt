/*
 * Supplies the landing screen's hotline number as a fixed string through IGLoginLocal.
 */
package com.bradenex.glogin.ui.glogin

import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GLoginViewModel @Inject constructor() : BaseViewModel(), IGLoginLocal {

    override fun getHotlineNumber(): String {
        return "19006092"
    }
}
