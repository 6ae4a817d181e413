package com.bradenex.sendrequireorder.campaign.ui.picktime

import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject

/**
 * Holds no state; the dialog keeps the selection in its own fields.
 */
class PickTimeViewModel @Inject constructor() : BaseViewModel() {

    companion object
}
