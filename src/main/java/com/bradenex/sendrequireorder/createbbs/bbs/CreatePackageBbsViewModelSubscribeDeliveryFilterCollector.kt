package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only deliveries whose customer phone number is present and valid. */
class CreatePackageBbsViewModelSubscribeDeliveryFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    /**
     * Values must be OrderDelivery instances; a null or invalid customer phone number drops the
     * value silently.
     */
    override suspend fun emit(value: T) {
        (value as OrderDelivery).run {
            if (customer.customerTel?.isValidPhoneNumber() == true) collector.emit(value)
        }
    }
}
