/*
 * This view model has no state or logic of its own. The dialog gets it through Hilt for its base
 * class.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickwarehouse

import com.bradenex.shopbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PickWarehouseViewModel @Inject constructor() :
    BaseViewModel() {
    companion object {
    }
}
