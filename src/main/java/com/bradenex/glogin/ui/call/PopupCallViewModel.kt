package com.bradenex.glogin.ui.call

import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject

/**
 * Holds no state or logic of its own.
 */
class PopupCallViewModel @Inject constructor(
) : BaseViewModel() {

}
