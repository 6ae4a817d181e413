/*
 * Adapts an RxJava single observer to the app's IServiceCallback. A successful log map is
 * forwarded as is, and any error is wrapped in an ErrorResponse.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.order.logs.PackageLogOrder
import io.reactivex.observers.DisposableSingleObserver

class PkgLogOrdersObserver(
    private val callback: IServiceCallback<Map<String, List<PackageLogOrder>>>,
) : DisposableSingleObserver<Map<String, List<PackageLogOrder>>>() {

    override fun onSuccess(success: Map<String, List<PackageLogOrder>>) {
        callback.onSuccess(success)
    }

    override fun onError(error: Throwable) {
        // The throwable's hash code stands in as the error code, the success flag is false, and
        // the message may be null.
        callback.onError(ErrorResponse(error.hashCode(), false, error.message))
    }
}
