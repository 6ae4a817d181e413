/*
 * Suspends on the view model's repository to fetch last message objects for the given order ids as
 * a string-keyed map.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.ordermanager.LastMessengeObj

import gchat.ghtk.gservice.service.v2.Resource

suspend fun fetchMgsLast(
    viewModel: NewDetailOrderViewModel,
    orderIdList: List<String>,
): Resource<HashMap<String, LastMessengeObj>> {
    return viewModel.repository.getMsgLastFromOrder(orderIdList)
}
