/*
 * An empty view model with an @Inject no-argument constructor, so Hilt can supply it to the
 * dialog's viewModels().
 */
package com.bradenex.sendrequireorder.gorder.presentation.selectexpress

import dagger.hilt.android.lifecycle.HiltViewModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class SelectExpressViewModel @Inject constructor(

) : BaseViewModel() {

}
