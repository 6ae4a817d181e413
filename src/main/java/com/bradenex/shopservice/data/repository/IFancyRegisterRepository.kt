/*
 * Declares two calls that send string parameters: checkLogin yields a list of ShopLoginModel and
 * loginTemp a single LoginModel, each through a callback typed like its observer.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.model.login.ShopLoginModel
import io.reactivex.observers.DisposableSingleObserver

interface IFancyRegisterRepository {

    fun checkLogin(
        param: Map<String, String>,
        callback: IServiceCallback<List<ShopLoginModel>>
    ): DisposableSingleObserver<List<ShopLoginModel>>

    fun loginTemp(
        param: Map<String, String>,
        callback: IServiceCallback<LoginModel>
    ): DisposableSingleObserver<LoginModel>
}
