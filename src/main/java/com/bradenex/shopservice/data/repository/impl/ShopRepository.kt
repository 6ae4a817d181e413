/*
 * Wraps each shop and wallet call of the injected service as a single-value result for a callback.
 * Each method maps the service's response to a Boolean, a model or the raw response, then passes
 * that Single and the callback to RxUtils.singleObserver and returns the observer it builds.
 * Failures are raised by throwing ServiceException inside map, so the Single ends in an error
 * instead of emitting a value.
 */
package com.bradenex.shopservice.data.repository.impl

import android.content.Context

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.mapper.wallet.BankMapper
import com.bradenex.shopservice.data.mapper.wallet.ShopMapper
import com.bradenex.shopservice.data.model.wallet.ShopModel
import com.bradenex.shopservice.data.model.wallet.bank.ShopBankModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.repository.IShopRepository
import com.bradenex.shopservice.data.utils.RxUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

import okhttp3.MultipartBody

class ShopRepository @Inject constructor(
  private val service: IShopService,
  @ApplicationContext private val context: Context
) : IShopRepository {
  override fun activeWallet(callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> {
    return RxUtils<Boolean>().singleObserver(
      service.activeWallet()
        .map {
          // Only the success flag counts here; nothing else in the response is read.
          it.isSuccess
        }, callback
    )
  }

  override fun checkWalletActive(callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> {
    return RxUtils<Boolean>().singleObserver(
      service.checkWalletActive()
        .map {
          // All three flags must hold. For example, activated true with linkBank false yields
          // false, the same result as a failed call.
          it.isSuccess && it.activeDTO.activated && it.activeDTO.linkBank
        }, callback
    )
  }

  override fun loginWallet(callback: IServiceCallback<ShopModel>): DisposableSingleObserver<ShopModel> {
    return RxUtils<ShopModel>().singleObserver(service.loginWallet()
      .map {
        if (!it.isSuccess) {
          // The status is always 0 here, while the bank-info call below passes the server's own
          // status.
          throw ServiceException(0, it.message)
        }
        ShopMapper.parserDTOToModel(it.tokenDTO)
      }, callback)
  }

  override fun uploadSelfie(
    listFileImage: MultipartBody.Part,
    callback: IServiceCallback<CommonResponse>
  ): DisposableSingleObserver<CommonResponse> {
    return RxUtils<CommonResponse>().singleObserver(
      service.uploadSelfieImage(listFileImage)
        .map {
          // This is an identity map, so the response is passed on unchanged, including one that
          // reports failure.
          it
        }, callback
    )
  }

  override fun getShopBankInfo(callback: IServiceCallback<ShopBankModel>): DisposableSingleObserver<ShopBankModel> {
    return RxUtils<ShopBankModel>().singleObserver(service.getShopBankInfo()
      .map {
        // A failed call or a missing payload is reported with the server's status and message
        if (!it.isSuccess || it.data == null) {
          throw ServiceException(it.status, it.message)
        }
        // The mapper runs only once the payload is known to be present.
        BankMapper.parserShopBankDTOToModel(it.data)
      }, callback)
  }

}
