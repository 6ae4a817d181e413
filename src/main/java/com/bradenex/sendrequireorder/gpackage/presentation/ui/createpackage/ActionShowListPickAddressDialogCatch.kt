/*
 * Handles an error thrown in a pick address flow by accepting it and emitting no PickAddressModel.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal suspend fun FlowCollector<PickAddressModel>.actionShowListPickAddressDialogCatch(e: Throwable) {
    // Errors are swallowed; nothing is emitted.
}
