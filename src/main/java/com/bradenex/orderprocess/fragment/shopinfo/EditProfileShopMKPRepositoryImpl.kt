/*
 * Implements the shop profile repository by sending requests through the injected controller to
 * the DOMAIN_MKP domain: a GET for the shop info and a POST with the update parameters. Each
 * request's CallbackModel turns the raw EComRequestResult into calls on the caller's GhtkCallback.
 * Transport failures and results whose success flag is false both end in onFailure.
 */
package com.bradenex.orderprocess.fragment.shopinfo

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.`object`.Shop
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2

class EditProfileShopMKPRepositoryImpl(private val baseControllerV2: BaseController) :
    EditProfileShopMKPRepository {

    override fun getShopInfo(callback: GhtkCallback<Shop>) {
        baseControllerV2.doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_MKP,
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            "api/v1/mp-shop/info",
            null,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        // On success, only the object under the "data" key of the response JSON
                        // goes to the Shop constructor, not the whole response.
                        callback.onSuccess(Shop(BaseController.getJSONFromJSON("data", result.jsonObject)))
                    } else {
                        callback.onFailure(result.msg)
                    }
                }

                override fun onFailure(msg: String) {
                    callback.onFailure(msg)
                }
            })
    }

    override fun saveShopInfo(param: RequestParam, callback: GhtkCallback<String>) {
        baseControllerV2.doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_MKP,
            BaseControllerV2.TypeRequest.POST_METHOD,
            true,
            "api/v1/mp-shop/info/update",
            param,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        // A successful save has no payload here, so the response message itself is
                        // passed as the success value.
                        callback.onSuccess(result.msg)
                    } else {
                        callback.onFailure(result.msg)
                    }
                }

                override fun onFailure(msg: String) {
                    callback.onFailure(msg)
                }
            })
    }
}
