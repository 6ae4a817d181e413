/*
 * Empty view model that lets the call popup satisfy its base class.
 */
package com.bradenex.glogin.ui.call

import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PopupCallViewModel @Inject constructor(
) : BaseViewModel() {

}
