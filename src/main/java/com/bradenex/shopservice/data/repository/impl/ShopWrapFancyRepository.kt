/*
 * Requests a forgot-password OTP through the injected service and delivers only the secret key
 * from the reply to a callback. A failed call or a missing payload throws ServiceException inside
 * map, so the Single ends in an error instead of emitting a value.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.login.ForgetOTPDTO
import com.bradenex.shopservice.data.remote.services.IWrapFancyService
import com.bradenex.shopservice.data.repository.IShopWrapFancyRepository
import com.bradenex.shopservice.data.utils.RxUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

class ShopWrapFancyRepository @Inject constructor(
  private val service: IWrapFancyService
) : IShopWrapFancyRepository {

  override fun sendAuthOTPForget(
    param: Map<String, String>,
    callback: IServiceCallback<String>
  ): DisposableSingleObserver<String> {
    return RxUtils<String>().singleObserver(
      service.sendAuthOTPForget(param)
        .map { response ->
          if (!response.isSuccess) {
            // The server's status and message are carried into the exception.
            throw ServiceException(response.status, response.message)
          }
          // The untyped payload is re-serialized and read back as ForgetOTPDTO
          response.data?.let { data ->
            val result = Gson().fromJson<ForgetOTPDTO>(
              Gson().toJson(data),
              object : TypeToken<ForgetOTPDTO>() {}.type
            )
            // A reply that has data but no secretKey yields an empty string rather than an error,
            // unlike a reply with no data at all.
            result.secretKey ?: ""
          } ?: throw ServiceException(response.status, response.message)
        }, callback)
  }

}
