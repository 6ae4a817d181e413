/*
 * Listens for the two popup buttons: the left does nothing, while the right starts returnShop on
 * the fragment's view model and shows a success or error popup.
 */
package com.bradenex.sendrequireorder.actionlist

import com.bradenex.base.PopupNotification
import com.bradenex.sendrequireorder.R
import gchat.ghtk.gservice.service.v2.Status

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReturnShopPopupListener(private val fragment: ActionListFragment) : PopupNotification.OnActionListener {

    override fun onClickLeftAction() {

    }

    override fun onClickRightAction() {
        // The flow is collected in the view model's scope, and every emitted result gets a popup,
        // not just the first one.
        fragment.mViewModel.returnShop()
            .onEach {
                if (it.status == Status.SUCCESS) {
                    fragment.showSuccessPopup("Trả shop thành công", null)
                }
                else {
                    // Falls back to the default_error string when the result carries no message.
                    fragment.showErrorPopup(it.message ?: fragment.getString(R.string.default_error))
                }
            }
            .launchIn(fragment.mViewModel.viewModelScope)
    }
}
