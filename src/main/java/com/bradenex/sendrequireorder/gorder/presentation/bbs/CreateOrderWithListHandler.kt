/*
 * Handles the outcome of one order-creation attempt. It refreshes product sizes for every
 * delivery, logs the request and outcome as JSON, and appends exactly one ResultPackageModel to
 * the shared list, because only one of onSuccess and onFailure runs. Successful orders also get
 * their images saved for matching deliveries.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.shoplogs.constant.ButtonConstant
import com.google.gson.Gson

internal class CreateOrderWithListHandler(

    private val listDelivery: List<GOrderDeliver>,

    private val model: GCreateBbsOrderViewModel,

    private val listResultOrder: MutableList<ResultPackageModel>
){
    suspend operator fun invoke(
        pair: Pair<CreatePackageAppShopRequest, Result<ResultPackageModel>>
    ) {
        // Here it names the submitted request; inside the forEach below, it is shadowed by each
        // delivery.
        val it = pair.first
        listDelivery.forEach {
            model.updateSizeProductIfChange(it.productModel.products)
        }

        // Lấy thông tin tạo đơn hàng => tạo đơn hàng thành công
        pair.second.onSuccess { news ->

            if (model.isTypeNC()) {
                // The log tag depends only on isTypeNC, giving session-end for that type and
                // normal-end otherwise, and the whole Result is serialized as the response.
                val action = Gson().toJson(it)
                model.setLogAction(action, true, Gson().toJson(pair.second),
                    ButtonConstant.CREATE_ORDER_BBS_SESSION_END)
            } else {
                val action = Gson().toJson(it)
                model.setLogAction(action, true, Gson().toJson(pair.second),
                    ButtonConstant.CREATE_ORDER_BBS_NORMAL_END)
            }

            // Images are saved only when the result status is SUCCESS and the delivery's uId
            // equals the returned uId.
            listDelivery.forEach { delivery ->
                if (news.status == ResultPackageModel.STATUS.SUCCESS && delivery.uId == news.uId) {
                    model.saveImageOrder(news, delivery)
                }
            }

            listResultOrder.add(news)
        }
        // Tạo đơn hàng thất bại
        pair.second.onFailure { ex ->
            if (model.isTypeNC()) {
                val action = Gson().toJson(it)
                model.setLogAction(action, false, ex.message,
                    ButtonConstant.CREATE_ORDER_BBS_SESSION_END)
           } else {
               val action = Gson().toJson(it)
               model.setLogAction(action, false, ex.message,
                   ButtonConstant.CREATE_ORDER_BBS_NORMAL_END)
           }

            // A failure still adds an entry, built from the exception message with FAIL status.
            listResultOrder.add(ResultPackageModel(message = ex.message, status = ResultPackageModel.STATUS.FAIL))
        }
    }
}
