/*
 * Handles an error thrown in a ResultModel flow by accepting it and emitting no value for it.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal suspend fun FlowCollector<ResultModel>.actionShowDeliverOptionCatch(e: Throwable) {
    // Errors are swallowed; nothing is emitted.
}
