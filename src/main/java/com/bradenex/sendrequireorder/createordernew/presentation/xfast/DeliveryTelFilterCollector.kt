package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

import kotlinx.coroutines.flow.FlowCollector

/**
 * Bộ LỌC delivery theo SĐT khách hàng.
 * Chỉ delivery có customerTel khác null và đúng format mới được emit sang [downstream];
 * delivery có tel null hoặc sai format bị bỏ qua.
 */
class DeliveryTelFilterCollector(
    private val downstream: FlowCollector<OrderDelivery>,
) : FlowCollector<OrderDelivery> {

    override suspend fun emit(delivery: OrderDelivery) {
        val tel = delivery.customer.customerTel
        // The null check runs first, so isValidPhoneNumber never gets null; rejected deliveries
        // are dropped silently and nothing is reported downstream.
        if (tel != null && tel.isValidPhoneNumber()) {
            downstream.emit(delivery)
        }
    }
}
