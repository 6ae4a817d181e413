/*
 * Fetches order detail from the view model's repository, using the view model's current orderId
 * and alias.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO

import gchat.ghtk.gservice.service.v2.Resource

suspend fun fetchOrdersDeferred(viewModel: NewDetailOrderViewModel): Resource<PackageDetailParentDTO> {
    return viewModel.repository.getOrderDetailNew(viewModel.orderId, viewModel.alias)
}
