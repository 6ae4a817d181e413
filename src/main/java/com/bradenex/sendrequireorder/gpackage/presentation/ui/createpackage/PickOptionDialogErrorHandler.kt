package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Nothing is emitted on error, so downstream gets no result for that attempt.
 */
class PickOptionDialogErrorHandler {
    // Errors from the pick option flow are ignored.
    suspend operator fun invoke(collector: FlowCollector<ResultModel?>, e: Throwable) {
    }
}
