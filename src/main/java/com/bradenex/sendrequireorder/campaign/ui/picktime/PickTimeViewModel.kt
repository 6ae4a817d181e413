/*
 * Empty Hilt view model that supplies PickTimeDialog's injected view-model type.
 */
package com.bradenex.sendrequireorder.campaign.ui.picktime

import com.bradenex.shopbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PickTimeViewModel @Inject constructor() : BaseViewModel() {

    companion object
}
