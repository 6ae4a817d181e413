/*
 * Checks a login and fetches a temporary login through IFancyRegisterService, returning observers
 * built by RxUtils. checkLogin parses the raw response body as JSON itself. A data array becomes a
 * list of shop models and an empty array becomes an empty list. An error object, or a missing data
 * field, becomes a ServiceException. loginTemp uses the common pattern of failing on an
 * unsuccessful response and converting the data.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.mapper.login.convertToModel
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.model.login.ShopLoginModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.login.LoginErrorDTO
import com.bradenex.shopservice.data.remote.response.login.ShopDTO
import com.bradenex.shopservice.data.remote.services.IFancyRegisterService
import com.bradenex.shopservice.data.repository.IFancyRegisterRepository
import com.bradenex.shopservice.data.utils.RxUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class FancyRegisterRepository @Inject constructor(private val service: IFancyRegisterService) :
    IFancyRegisterRepository {

    override fun checkLogin(
        param: Map<String, String>,
        callback: IServiceCallback<List<ShopLoginModel>>
    ): DisposableSingleObserver<List<ShopLoginModel>> =
        RxUtils<List<ShopLoginModel>>().singleObserver(service.checkLogin(param).map { response ->
            val listShop: MutableList<ShopDTO> = mutableListOf()
            try {
                // Body text that is not a JSON object raises a JSONException, which the catch
                // below does not match, but it still fails the Single.
                val jsonResult = JSONObject(response.string())
                // The fixed text is used as the exception message only when the body has no
                // message field.
                val message = if (jsonResult.has("message"))
                    jsonResult.getString("message")
                else "Tài khoản không tồn tại"
                if (jsonResult.has("data")) {
                    // "data" is either a list of shops or an error object
                    val json = jsonResult.get("data")
                    if (json is JSONArray) {
                        // Returning early from the map lambda skips the conversion at the end, so
                        // an empty array yields an empty list and not an error.
                        if (json.length() == 0) return@map arrayListOf<ShopLoginModel>()
                        listShop.addAll(
                            Gson().fromJson(
                                json.toString(),
                                object : TypeToken<List<ShopDTO>>() {}.type
                            )
                        )
                    } else if (json.toString().contains("error_code")) {
                        // The contains test runs on the serialized text, so any data object
                        // mentioning error_code is read as LoginErrorDTO. Its errorCode, not the
                        // top-level message, becomes the exception message.
                        val error = Gson().fromJson(json.toString(), LoginErrorDTO::class.java)
                        throw ServiceException(0, error.errorCode)
                    } else throw ServiceException(0, message)
                } else throw ServiceException(0, message)
            } catch (e: JsonParseException) {
                // If Gson cannot parse the shop list or error object, the exception is passed on
                // so that it reaches the callback as an error.
                throw e
            }
            // This line runs only after a non-empty array was parsed, and each ShopDTO is
            // converted to a ShopLoginModel in order.
            listShop.map { it.convertToModel() }
        }, callback)

    override fun loginTemp(
        param: Map<String, String>,
        callback: IServiceCallback<LoginModel>
    ): DisposableSingleObserver<LoginModel> =
        RxUtils<LoginModel>().singleObserver(service.loginTemp(param).map {
            // As in the other repositories, null data on success makes map fail with a
            // NullPointerException.
            if (!it.isSuccess) throw ServiceException(0, it.message)
            it.data?.convertToModel()
        }, callback)
}
