/*
 * Fetches the shop's info from the gateway service and copies the bank fields of data.shop into a
 * new ShopBankModel. The mapped Single and the non-null callback go to RxUtils, which builds the
 * observer that is returned.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.bank.ShopBankModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.services.IShopGatewayService
import com.bradenex.shopservice.data.repository.IShopGatewayRepository
import com.bradenex.shopservice.data.utils.RxUtils

import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

class ShopGatewayRepository @Inject constructor(private val service: IShopGatewayService) :
    IShopGatewayRepository {
    override fun getShopBankInfo(callback: IServiceCallback<ShopBankModel>): DisposableSingleObserver<ShopBankModel> =
        RxUtils<ShopBankModel>().singleObserver(service.getShopInfo()!!.map {
            it?.let {
                ShopBankModel().apply {
                    // Every field is read through data!!, so a response without data throws
                    // NullPointerException inside map and ends the stream with that error. Note
                    // the pairings: againstBankBrand fills bankBranch and againstBrandFullName
                    // fills bankBranchName.
                    bankAccount = it.data!!.shop.againstBankAccount
                    bankBranch = it.data!!.shop.againstBankBrand
                    bankName = it.data!!.shop.againstBankFullName
                    bankBranchName = it.data!!.shop.againstBrandFullName
                    bankAccountName = it.data!!.shop.againstBankOwn
                    shopName = it.data!!.shop.name
                    shortBank = it.data!!.shop.againstBankName
                }
            } ?: throw ServiceException(0, "")
        }, callback!!)


}
