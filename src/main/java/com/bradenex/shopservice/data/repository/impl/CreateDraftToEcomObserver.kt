/*
 * Adapts an RxJava Single of CommonResponse to IServiceCallback. Success is forwarded as is, and
 * errors become an ErrorResponse.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse

import io.reactivex.observers.DisposableSingleObserver

class CreateDraftToEcomObserver(private val callback: IServiceCallback<CommonResponse>) :
  DisposableSingleObserver<CommonResponse>() {
  override fun onSuccess(t: CommonResponse) {
    callback.onSuccess(t)
  }

  override fun onError(e: Throwable) {
    // The code field gets the throwable's hash code, not a server status. The flag is false and
    // the message may be null.
    callback.onError(ErrorResponse(e.hashCode(), false, e.message))
  }
}
