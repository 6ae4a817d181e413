/*
 * Declares four asynchronous calls, each pairing an IServiceCallback with a returned
 * DisposableSingleObserver of the same result type, so the result reaches the callback while the
 * observer lets the caller cancel the pending request.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.manageshop.PageModel
import com.bradenex.shopservice.data.remote.request.LoginPersonalRequest
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO

import io.reactivex.observers.DisposableSingleObserver

import java.util.HashMap

/**
 * The shop's connected pages and the Facebook sign-in of a personal account.
 */
interface IWHRepository {
    fun loginPersonalFacebook(
        request: LoginPersonalRequest,
        callback: IServiceCallback<String>
    ): DisposableSingleObserver<String>

    fun getListPages(
        request: HashMap<String, String>,
        callback: IServiceCallback<List<PageModel>>
    ): DisposableSingleObserver<List<PageModel>>
    fun getListPageByAccountId(
        request: HashMap<String, String>,
        iServiceCallback: IServiceCallback<List<PageModel>>
    ): DisposableSingleObserver<List<PageModel>>

    /**
     * Both earlier page lookups take a mutable HashMap of string values and yield PageModel lists,
     * while this V3 lookup takes a read-only Map and yields NewPageDTO instead.
     */
    fun getAllPageByShopCodeV3(
        options: Map<String, String>,
        callback: IServiceCallback<List<NewPageDTO>>
    ): DisposableSingleObserver<List<NewPageDTO>>
}
