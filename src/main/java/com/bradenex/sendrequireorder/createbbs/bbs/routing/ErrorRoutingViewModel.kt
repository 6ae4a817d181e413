/*
 * A view model provided by Hilt that takes no dependencies. Its intent handler matches every
 * intent to an empty branch, so no intent changes anything.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.routing

import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ErrorRoutingViewModel  @Inject constructor() : BaseViewModel() {
    override fun handleIntents(intent: MviIntent) {
       when (intent) {
           else -> {}
       }
    }
}
