/*
 * Converts a Moshop login response into a LoginModel, with empty text or -1 for absent values.
 */
package com.bradenex.shopservice.data.mapper.fulfilment

import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.remote.response.login.LoginMoshopDTO
import com.google.gson.Gson

fun LoginMoshopDTO.convertToModel() : LoginModel {
    val data = LoginModel()
    data.shopCode = this.shop?.gCode ?: ""
    data.accessToken = this.accessToken ?: ""
    data.session = this.phpsessid ?: ""
    // jwt is filled from accessToken too.
    data.jwt = this.accessToken ?: ""
    data.role = this.user?.role ?: ""
    data.shopStatusId = this.shop?.shopStatusId ?: -1
    data.tel = this.shop?.tel ?: ""
    // Keeps the whole response as Gson JSON text.
    data.shopData = Gson().toJson(this)
    return data
}
