/*
 * Fetches the normal delivery time for the BBS transport type by passing the stored request
 * parameters to the view model's package repository.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import gchat.ghtk.gservice.model.RequestParam

internal class DeliveryTimeNormalRequest(val model: CreateOrderBbsViewModel, val param: RequestParam) {
        suspend operator fun invoke(): Result<TimeDTO> {
            return model.packageRepository.getDeliverTimeNormal(param, TransportType.BBS)
        }
    }
