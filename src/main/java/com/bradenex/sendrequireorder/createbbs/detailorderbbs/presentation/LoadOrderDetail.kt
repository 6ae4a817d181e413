/*
 * Suspending view-model extension that loads one order's detail by passing the view model's own
 * order id and alias to its repository.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO

import gchat.ghtk.gservice.service.v2.Resource

suspend fun NewDetailSessionBBSViewModel.loadOrderDetail(): Resource<PackageDetailParentDTO?> {
    return this.detailRepository.getOrderDetailNew(orderId = this.orderId,  alias = this.alias)
}
