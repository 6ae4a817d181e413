/*
 * Posts a ticket or feedback request built by the caller and passes the raw JSON result back. The
 * shop type and feature flags in SharedPrefGChat choose the domain and path. The apiUrl argument
 * plays no part in choosing the URL. A null callback still sends the request but drops the result.
 */
package com.bradenex.orderprocess.controller

import android.content.Context
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import org.json.JSONArray
import org.json.JSONObject

class VatServiceController(context: Context?) : BaseController(context) {
     fun confirmOrder(
        apiUrl: String,
        params: RequestParam,
        callBack: IFRawDataCallBack?
    ) {
        var url = ""
        var domain  = BaseControllerV2.TypeDomain.DOMAIN_NEW
        // MoShop shops default to the legacy customer path on DOMAIN_KHACHHANG. Other shops post
        // to api/v1/ticket/add on DOMAIN_NEW.
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG
            // The new endpoint on DOMAIN_X is chosen when the flag for the user's role is on: the
            // ticket-mobile flag for admins, or the staff flag for non-admins. An admin with only
            // the staff flag set still gets the legacy path.
            url = if (SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()
                || !SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff()
            ) {
                domain = BaseControllerV2.TypeDomain.DOMAIN_X
                "api/fulfilment/v1/package/m-shop-dang-phan-hoi-new"
            } else {
                "khach-hang/m-shop-dang-phan-hoi"
            }
        } else {
            url = "api/v1/ticket/add"
        }

        doRequest(
            domain,
            BaseControllerV2.TypeRequest.POST_METHOD,
            true,
            url,
            params,
            object : CallbackModel() {
                override fun onFailure(message: String) {
                    if(callBack != null) callBack.onFailure(message)
                }

                // A finished request with success false is reported through onFailure with the
                // server message, not as JSON data.
                override fun onFinish(ecomRequestResult: EComRequestResult) {
                    if (callBack != null) {
                        if (ecomRequestResult.success) {
                            callBack.onJsonDataReturn( ecomRequestResult.jsonObject)
                        } else {
                            callBack.onFailure(ecomRequestResult.msg)
                        }
                    }
                }

                // The array and object hooks are overridden with empty bodies, so only onFinish
                // and onFailure reach the caller.
                override fun onReturnJSONArray(jsonArray: JSONArray) {
                }

                override fun onReturnJSONObject(jsonObject: JSONObject) {
                }
            })
    }
}
