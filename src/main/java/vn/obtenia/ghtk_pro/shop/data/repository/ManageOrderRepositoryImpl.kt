/*
 * Loads an order draft and the shop's policy config, and reports each result through a
 * GhtkCallback rather than a return value. getDetailDraft sends a GET request through the injected
 * BaseController, then turns the "data" object of the response into a DraftResponse or a failure
 * message. getShopConfig hands the work to a new CreateNewOrderV3Interacter and passes its outcome
 * on. Callers should expect the result only through the callback.
 */
package vn.obtenia.ghtk_pro.shop.data.repository

import android.content.Context

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse

import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2

import javax.inject.Inject

import gchat.ghtk.gservice.model.BaseObj
import vn.obtenia.ghtk_pro.shop.domain.models.DraftResponse
import vn.obtenia.ghtk_pro.shop.domain.repository.ManageOrderRepository

class ManageOrderRepositoryImpl @Inject constructor(
    private val baseController: BaseController
) : ManageOrderRepository {

    override suspend fun getDetailDraft(
        param: RequestParam,
        callback: GhtkCallback<DraftResponse>
    ) {
        // GET on the DOMAIN_NEW domain to the draft path, with param passed through unchanged; the
        // response is handled in the CallbackModel below.
        baseController.doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            "api/v1/package/draft",
            param,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    // A response that is not successful forwards the server's msg as the failure.
                    if (result.success) {
                        val jOptData =
                            BaseObj.getJSONObjectFromJSON(
                                "data",
                                result.jsonObject
                            )
                        // The package value is kept as raw JSON text in pkgJson, not parsed here.
                        val pkg = BaseObj.getStringFromJSON(
                            "package",
                            jOptData
                        )
                        val order = BaseObj.getStringFromJSON(
                            "order",
                            jOptData
                        )
                        // The int id is widened to Long for DraftResponse.
                        val id = BaseObj.getIntFromJSON("id", jOptData)
                        // Success depends only on "package" being present and non-null. For
                        // example, {"data":{"package":null,"id":5}} leads to the fixed failure
                        // message below.
                        if (jOptData.has("package") && !jOptData.isNull("package")) {
                            callback.onSuccess(DraftResponse(pkgJson = pkg, id = id.toLong()))
                        } else {
                            callback.onFailure("Không lấy được thông tin đơn hàng")
                        }
                    } else {
                        callback.onFailure(result.msg)
                    }
                }

                // Request-level failures are forwarded unchanged.
                override fun onFailure(msg: String) {
                    callback.onFailure(msg)
                }
            })
    }

    override suspend fun getShopConfig(
        context: Context,
        param: RequestParam,
        callback: GhtkCallback<ShopConfigPolicyResponse>
    ) {
        // A fresh interacter is built from the given context on each call.
        CreateNewOrderV3Interacter.newInstance(context)
            .getListPolices(object : GhtkCallback<ShopConfigPolicyResponse> {
                // Null data is dropped, so the caller's callback receives neither onSuccess nor
                // onFailure.
                override fun onSuccess(data: ShopConfigPolicyResponse?) {
                    data?.let {
                        callback.onSuccess(data)
                    }
                }

                override fun onFailure(msg: String) {
                    callback.onFailure(msg)
                }
            })
    }

}
