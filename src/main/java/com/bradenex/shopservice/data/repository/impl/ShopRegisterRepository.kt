/*
 * Wraps each call of the injected shop registration service into an observer built by
 * RxUtils().singleObserver together with the caller's callback, and returns that observer to the
 * caller. Most methods first map the server envelope: on success they pull out or convert its
 * data, and on failure they throw a ServiceException from inside map, which RxJava turns into an
 * error signal on the stream. A few methods pass the raw CommonResponse through untouched, so
 * their callers must judge success themselves. checkLogin alone parses the raw response text by
 * hand. No state is shared between calls beyond the service, so the methods carry no required call
 * order.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.mapper.login.convertToModel
import com.bradenex.shopservice.data.model.login.EkycDataModel
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.model.login.ShopLoginModel
import com.bradenex.shopservice.data.model.login.UserDraftModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.request.register.EkycConfirmRequest
import com.bradenex.shopservice.data.remote.request.register.EkycRequest
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.login.EkycErrorDTO
import com.bradenex.shopservice.data.remote.response.login.ForgetOTPDTO
import com.bradenex.shopservice.data.remote.response.login.LoginErrorDTO
import com.bradenex.shopservice.data.remote.response.login.ShopDTO
import com.bradenex.shopservice.data.remote.services.IShopRegisterService
import com.bradenex.shopservice.data.repository.IShopRegisterRepository
import com.bradenex.shopservice.data.utils.RxUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat
import io.reactivex.observers.DisposableSingleObserver
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/**
 * Holds only the injected service; every method builds a fresh RxUtils and fresh Gson instances
 * per call, so no parsing state survives between requests.
 */
class ShopRegisterRepository @Inject constructor(private val service: IShopRegisterService) :
    IShopRegisterRepository {

    override fun sendOTP(
        param: Map<String, String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse> {
        // No map step here, so a response with isSuccess false still reaches the callback as a
        // normal result rather than as a ServiceException.
        return RxUtils<CommonResponse>().singleObserver(service.sendOTP(param), callback)
    }

    override fun sendOTPForget(
        param: Map<String, String>,
        callback: IServiceCallback<String>
    ): DisposableSingleObserver<String> {
        // Success with data yields the secret key, or "" when the key is null. Success with null
        // data is treated as a failure. Failure throws with the server's status and message, plus
        // an eKYC code when one can be read from the data.
        return RxUtils<String>().singleObserver(service.sendOTPForget(param).map {
            if (it.isSuccess) {
                it.data?.let {
                    // The data is serialized back to JSON and re-parsed as ForgetOTPDTO, which
                    // turns whatever Gson produced for the generic data field into the typed DTO.
                    val dto =
                        Gson().fromJson(Gson().toJson(it), object : TypeToken<ForgetOTPDTO>() {}.type) as ForgetOTPDTO
                    dto.secretKey ?: ""
                } ?: kotlin.run {
                    throw ServiceException(
                        it.status,
                        it.message
                    )
                }

            } else {
                // Unlike most methods in this class, the exception keeps the server's own status
                // instead of 0.
                val ex = ServiceException(
                    it.status,
                    it.message
                )
                // If the data can be read as EkycErrorDTO, its ekycCode is copied onto sErrorCode.
                // This lets callers tell eKYC-specific failures apart from a plain message.
                it.data?.let {
                    try {
                        val dto = Gson().fromJson(Gson().toJson(it), object :
                            TypeToken<EkycErrorDTO>() {}.type) as EkycErrorDTO
                        // A null ekycCode leaves sErrorCode at whatever ServiceException's
                        // constructor set.
                        dto.ekycCode?.let {
                            ex.sErrorCode = it
                        }
                    } catch (e: Exception) {
                        // unreadable error payload: the plain exception is thrown below
                    }
                }
                throw ex
            }
        }, callback)
    }

    override fun sendAuthOTPForget(
        param: Map<String, String>,
        callback: IServiceCallback<String>
    ): DisposableSingleObserver<String> {
        // Same success path as sendOTPForget, but on failure the data is never inspected, so
        // sErrorCode is not filled from an eKYC code.
        return RxUtils<String>().singleObserver(service.sendAuthOTPForget(param).map {
            if (it.isSuccess) {
                it.data?.let {
                    val dto =
                        Gson().fromJson(Gson().toJson(it), object : TypeToken<ForgetOTPDTO>() {}.type) as ForgetOTPDTO
                    dto.secretKey ?: ""
                } ?: kotlin.run {
                    throw ServiceException(
                        it.status,
                        it.message
                    )
                }
            } else {
                throw ServiceException(
                    it.status,
                    it.message
                )
            }
        }, callback)
    }

    override fun confirmOTPForget(
        param: Map<String, String>,
        callback: IServiceCallback<String>
    ): DisposableSingleObserver<String> {
        return RxUtils<String>().singleObserver(service.confirmOTPForget(param).map {
            if (it.isSuccess) {
                // The data is read without a null check; only a null secretKey is softened to "".
                // Failures carry status 0 rather than the server's status.
                it.data.secretKey ?: ""
            } else {
                throw ServiceException(
                    0,
                    it.message
                )
            }
        }, callback)
    }

    override fun confirmOTP(
        param: Map<String, String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse> {
        return RxUtils<CommonResponse>().singleObserver(service.confirmOTP(param), callback)
    }

    override fun login(
        param: Map<String, String>,
        callback: IServiceCallback<LoginModel>
    ): DisposableSingleObserver<LoginModel> {
        // On success the login DTO is converted to LoginModel; on failure only the server message
        // survives, with code 0.
        return RxUtils<LoginModel>().singleObserver(service.login(param).map {
            if (it.isSuccess) {
                val data = it.data
                data.convertToModel()
            } else {
                throw ServiceException(
                    0,
                    it.message
                )
            }
        }, callback)
    }

    override fun logout(callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> {
        // Sends an empty parameter map. The success branch returns isSuccess itself, so the
        // delivered value is always true and failures arrive only as errors.
        return RxUtils<Boolean>().singleObserver(service.logout(HashMap()).map {
            if (it.isSuccess) {
                it.isSuccess
            } else {
                throw ServiceException(
                    0,
                    it.message
                )
            }
        }, callback)
    }

    override fun updateShopTempInfo(
        param: Map<String, String>,
        callback: IServiceCallback<Boolean>
    ): DisposableSingleObserver<Boolean> {
        // The response data is discarded; callers learn only success (true) or failure (error).
        return RxUtils<Boolean>().singleObserver(service.updateShopTempInfo(param).map {
            if (it.isSuccess) {
                true
            } else {
                throw ServiceException(
                    0,
                    it.message
                )
            }
        }, callback)
    }

    override fun checkEmailPhone(
        param: Map<String, String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse> {
        return RxUtils<CommonResponse>().singleObserver(service.checkEmailPhone(param), callback)
    }

    override fun createRegisterShop(
        param: Map<String, String>,
        callback: IServiceCallback<UserDraftModel>
    ): DisposableSingleObserver<UserDraftModel> {
        // The data is handed on without conversion.
        return RxUtils<UserDraftModel>().singleObserver(service.createRegister(param).map {
            if (it.isSuccess) {
                it.data

            } else {
                throw ServiceException(0, it.message)
            }
        }, callback)

    }

    override fun checkEkyc(
        request: EkycRequest,
        callback: IServiceCallback<EkycDataModel>
    ): DisposableSingleObserver<EkycDataModel> {
        return RxUtils<EkycDataModel>().singleObserver(service.checkEkyc(request).map {
            if (it.isSuccess) {
                // A successful response that lacks ekycProfileDTO is still reported as an error,
                // using the server message with code 0.
                it.data.ekycProfileDTO?.convertToModel() ?: throw ServiceException(0, it.message)
            } else {
                throw ServiceException(0, it.message)
            }
        }, callback)
    }

    override fun showEkycProfile(callback: IServiceCallback<EkycDataModel>): DisposableSingleObserver<EkycDataModel> {
        return RxUtils<EkycDataModel>().singleObserver(service.getEkycProfile().map {
            if (it.isSuccess) {
                // Here the whole data object is converted, not a nested profile field as in
                // checkEkyc and updateCardId.
                it.data.convertToModel()
            } else {
                throw ServiceException(0, it.message)
            }
        }, callback)
    }

    override fun updateCardId(
        request: EkycRequest,
        callback: IServiceCallback<EkycDataModel>
    ): DisposableSingleObserver<EkycDataModel> {
        return RxUtils<EkycDataModel>().singleObserver(service.updateCardId(request).map {
            if (it.isSuccess) {
                // Same handling as checkEkyc: a missing profile on success becomes a
                // ServiceException.
                it.data.ekycProfileDTO?.convertToModel() ?: throw ServiceException(0, it.message)
            } else {
                throw ServiceException(0, it.message)
            }
        }, callback)
    }

    override fun confirmEkyc(
        request: EkycConfirmRequest,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse> {
        return RxUtils<CommonResponse>().singleObserver(service.confirmEkyc(request), callback)
    }

    override fun registerShop(callback: IServiceCallback<LoginModel>): DisposableSingleObserver<LoginModel> {
        // The preference is read on each call, so the endpoint follows the stored flag at call
        // time. Both branches map the result the same way; only the service method differs.
        return if (SharedPrefGChat.isMoShop()) {
            RxUtils<LoginModel>().singleObserver(service.registerMoshop().map {
                if (it.isSuccess) {
                    val data = it.data
                    data.convertToModel()
                } else {
                    throw ServiceException(
                        0,
                        it.message
                    )
                }
            }, callback)
        } else {
            RxUtils<LoginModel>().singleObserver(service.registerShop().map {
                if (it.isSuccess) {
                    val data = it.data
                    data.convertToModel()
                } else {
                    throw ServiceException(
                        0,
                        it.message
                    )
                }
            }, callback)
        }
    }

    override fun updatePassword(
        param: Map<String, String>,
        callback: IServiceCallback<Boolean>
    ): DisposableSingleObserver<Boolean> {
        // Like updateShopTempInfo, the payload is ignored and success maps to true.
        return RxUtils<Boolean>().singleObserver(service.updatePassword(param).map {
            if (it.isSuccess) {
                true
            } else {
                throw ServiceException(
                    0,
                    it.message
                )
            }
        }, callback)
    }

    override fun getShopTempInfo(callback: IServiceCallback<ShopLoginModel>): DisposableSingleObserver<ShopLoginModel> {
        // The temporary shop data is converted to ShopLoginModel; failure carries code 0 and the
        // server message.
        return RxUtils<ShopLoginModel>().singleObserver(service.getShopTempInfo().map {
            if (it.isSuccess) {
                val data = it.data
                data.convertToModel()
            } else {
                throw ServiceException(
                    0,
                    it.message
                )
            }
        }, callback)
    }

    override fun checkLogin(
        param: Map<String, String>,
        callback: IServiceCallback<List<ShopLoginModel>>
    ): DisposableSingleObserver<List<ShopLoginModel>> {
        // The body is parsed by hand here, not through the usual envelope, because "data" may be
        // an array of shops, an error object or absent.
        return RxUtils<List<ShopLoginModel>>().singleObserver(service.checkLogin(param).map {
            try {
                val tempString = it.string()
                val json = JSONObject(tempString)
                // A body without a "data" key yields an empty list rather than an error.
                if(json.has("data")) {
                    val data = json.get("data")
                    // Example: {"data":[]} gives an empty list. A non-empty array is parsed as
                    // ShopDTO items, and each item is converted in order.
                    if (data is JSONArray) {
                        if (data.length() == 0){
                            arrayListOf<ShopLoginModel>()
                        } else {
                            val typeTmp = object : TypeToken<List<ShopDTO>>() {}.type
                            val list = Gson().fromJson<List<ShopDTO>>(data.toString(), typeTmp)
                            val result = arrayListOf<ShopLoginModel>()
                            list.forEach { shopDTO ->
                                result.add(shopDTO.convertToModel())
                            }
                            result
                        }
                    } else {
                        // A non-array data value is checked by a text search for "error_code". For
                        // example, {"data":{"error_code":"X"}} throws ServiceException(0, "X").
                        val dataString = data.toString()
                        if (dataString.contains("error_code")) {
                            val errorDTO = Gson().fromJson(dataString, LoginErrorDTO::class.java)
                            if (errorDTO.errorCode.isNotBlank()) {
                                throw ServiceException(
                                    0,
                                    errorDTO.errorCode
                                )
                            } else {
                                // A present but blank error code yields a one-element list holding
                                // a default ShopLoginModel, which is distinct from the empty-list
                                // outcomes.
                                arrayListOf(ShopLoginModel())
                            }
                        } else {
                            // A data value with no "error_code" text gives an empty list.
                            arrayListOf<ShopLoginModel>()
                        }
                    }
                } else {
                    arrayListOf<ShopLoginModel>()
                }
            } catch (ex: JsonParseException) {
                arrayListOf<ShopLoginModel>()
            }

        }, callback)
    }

    override fun loginTemp(
        param: Map<String, String>,
        callback: IServiceCallback<LoginModel>
    ): DisposableSingleObserver<LoginModel> {
        // The success path converts the data through a safe call, so a null data field is not
        // dereferenced here. Failures carry code 0.
        return RxUtils<LoginModel>().singleObserver(service.loginTemp(param).map {
            if (it.isSuccess) {
                val data = it.data
                data?.convertToModel()
            } else {
                throw ServiceException(
                    0,
                    it.message
                )
            }
        }, callback)
    }

    override fun confirmPhoneSupport(
        param: Map<String, String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse> {
        // The raw response from the supportTel endpoint is passed through with no success check.
        return RxUtils<CommonResponse>().singleObserver(service.supportTel(param), callback)
    }

    override fun updateShop(
        request: HashMap<String, String>,
        callback: IServiceCallback<String>
    ): DisposableSingleObserver<String> {
        // Success is signalled by an empty string; any response data is dropped.
        return RxUtils<String>().singleObserver(service.updateShop(request).map {
            if (it.isSuccess) {
                ""
            } else {
                throw ServiceException(
                    0,
                    it.message
                )
            }
        }, callback)
    }

    override fun getOTP(
        request: HashMap<String, String>,
        callback: IServiceCallback<String>
    ): DisposableSingleObserver<String> {
        // The service call takes no arguments; success maps to "" and failure to a
        // ServiceException with code 0.
        return RxUtils<String>().singleObserver(service.getOTP().map {
            if (it.isSuccess) {
                ""
            } else {
                throw ServiceException(
                    0,
                    it.message
                )
            }
        }, callback)
    }

    override fun updateShopInFoStepOTP(
        request: HashMap<String, String>,
        callback: IServiceCallback<String>
    ): DisposableSingleObserver<String> {
        // Same shape as updateShop: success gives "", and failure carries only the server message
        // with code 0.
        return RxUtils<String>().singleObserver(service.updateShopInFoStepOTP(request).map {
            if (it.isSuccess) {
                ""
            } else {
                throw ServiceException(
                    0,
                    it.message
                )
            }
        }, callback)
    }
}
