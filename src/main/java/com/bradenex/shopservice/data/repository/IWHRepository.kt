package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.manageshop.PageModel
import com.bradenex.shopservice.data.remote.request.LoginPersonalRequest
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO

import io.reactivex.observers.DisposableSingleObserver

import java.util.HashMap

/**
 * Every method here may return null instead of an observer, so callers must null-check before
 * disposing.
 */
interface IWHRepository {
    fun loginPersonalFacebook(
        request: LoginPersonalRequest?,
        callback: IServiceCallback<String>
    ): DisposableSingleObserver<String>?

    fun getListPages(
        request: HashMap<String, String?>?,
        callback: IServiceCallback<MutableList<PageModel>>
    ): DisposableSingleObserver<MutableList<PageModel>>?
    fun getListPageByAccountId(
        request: HashMap<String, String?>?,
        iServiceCallback: IServiceCallback<MutableList<PageModel>>?
    ): DisposableSingleObserver<MutableList<PageModel>>?

    fun getAllPageByShopCodeV3(
        options: MutableMap<String, String?>?,
        callback: IServiceCallback<MutableList<NewPageDTO>>?
    ): DisposableSingleObserver<MutableList<NewPageDTO>>?
}
