/*
 * Routes a booking-check Result. On success the XFastDTO is emitted downstream. On failure nothing
 * is emitted, and an error dialog shows only when both the context and the exception message are
 * non-null.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.content.Context
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import kotlinx.coroutines.flow.FlowCollector

class CheckBookingXFastResultHandler(
    private val context: Context?
) {
    suspend operator fun invoke(collector: FlowCollector<XFastDTO>, result: Result<XFastDTO>) {
        if (result.isSuccess) {
            collector.emit(result.getOrThrow())
        }
        // This runs after the success branch, but a successful Result has no exception, so at most
        // one branch acts.
        result.exceptionOrNull()?.let { throwable ->
            throwable.message?.let {
                if (context != null) {
                    context.showErrorDialog(it)
                }
            }
        }
    }
}
