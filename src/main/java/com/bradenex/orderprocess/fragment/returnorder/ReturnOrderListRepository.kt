/*
 * Declares the suspending call that fetches a page of return orders, wrapped in a Resource.
 */
package com.bradenex.orderprocess.fragment.returnorder

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface ReturnOrderListRepository {
    suspend fun getRefundBill(param: RequestParam): Resource<ReturnOrderData>
}
