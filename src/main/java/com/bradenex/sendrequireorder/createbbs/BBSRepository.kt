/*
 * Declares suspending calls that check a connect point and get an Xfast shipping fee, each taking
 * a raw request model and returning its result wrapped in a Resource.
 */
package com.bradenex.sendrequireorder.createbbs

import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import gchat.ghtk.gservice.service.v2.Resource

interface BBSRepository {
    suspend fun CheckConnectPoint(param: CheckConnectPointRaw): Resource<CheckConnectPointModel>
    suspend fun getFeeShipXfast(param: FeeShipRaw): Resource<FeeShipModel>
}
