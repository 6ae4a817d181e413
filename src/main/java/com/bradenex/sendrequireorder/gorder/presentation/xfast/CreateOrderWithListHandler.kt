/*
 * Records the outcome of creating one package from a request/result pair. It first asks the view
 * model to update product sizes for every delivery, whatever the outcome. On success it picks a
 * log action code from the view model's order-type checks, logs the request and result as JSON,
 * saves images for the matching delivery and adds the result to the shared list. On failure it
 * logs the error message and adds a FAIL entry, so the list grows by one for each pair.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.shoplogs.constant.ButtonConstant
import com.google.gson.Gson

internal class CreateOrderWithListHandler(
    private val listDelivery: List<GOrderDeliver>,
    private val model: GCreateXfastOrderViewModel,
    private val listResultOrder: MutableList<ResultPackageModel>
) {
    suspend operator fun invoke(
        pair: Pair<CreatePackageAppShopRequest, Result<ResultPackageModel>>
    ) {
        val param = pair.first
        listDelivery.forEach {
            model.updateSizeProductIfChange(it.productModel.products)
        }
        // Stays empty when none of the four type checks is true; the checks run in order and the
        // first true one wins.
        var action = ""
        val resultData = pair.second
        if (resultData.isSuccess) {
            val data = resultData.getOrThrow()
            model.run {
                action = if (isTypeXfastConnectPoint()) {
                    ButtonConstant.CREATE_ORDER_XFAST_LINK_POINT_END
                } else if (isXFastNow()) {
                    ButtonConstant.CREATE_ORDER_XFAST_NOW_END
                } else if (isXFastNormal()) {
                    ButtonConstant.CREATE_ORDER_XFAST_NORMAL_END
                } else if (isExpress())
                    ButtonConstant.CREATE_ORDER_EXPRESS_END
                else ""
            }

            model.setLogAction(Gson().toJson(param), true, Gson().toJson(resultData), action)
            for (it in listDelivery) {
                // Images are saved only when the result's status is SUCCESS and the delivery's uId
                // equals the result's uId; a non-SUCCESS result is still added below.
                if (data.status == ResultPackageModel.STATUS.SUCCESS && it.uId == data.uId) {
                    model.saveImageOrder(data, it)
                }
            }
            listResultOrder.add(data)
        }
        // A Result is either a success or a failure, so exactly one of the two blocks runs for
        // each pair.
        val error = resultData.exceptionOrNull()
        if (error != null) {
            action = model.run {
                if (isTypeXfastConnectPoint()) {
                    ButtonConstant.CREATE_ORDER_XFAST_LINK_POINT_END
                } else if (isXFastNow()) {
                    ButtonConstant.CREATE_ORDER_XFAST_NOW_END
                } else if (isXFastNormal()) {
                    ButtonConstant.CREATE_ORDER_XFAST_NORMAL_END
                } else if (isExpress())
                    ButtonConstant.CREATE_ORDER_EXPRESS_END
                else ""
            }
            model.setLogAction(Gson().toJson(param), false, error.message, action)
            // The exception's message becomes the entry's message, so a failure with no message
            // gives a FAIL entry with a null message.
            listResultOrder.add(
                ResultPackageModel(message = error.message, status = ResultPackageModel.STATUS.FAIL)
            )
        }
    }
}
