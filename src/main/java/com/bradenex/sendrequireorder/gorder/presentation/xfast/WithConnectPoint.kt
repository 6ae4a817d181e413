package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.sendrequireorder.gorder.domain.GOrderXfastPointModel

// Copies the request, replacing only the connect point check.
internal fun GOrderXfastPointModel.withConnectPoint(connectPoint: CheckConnectPointModel): GOrderXfastPointModel =
    copy(routesItem = connectPoint)
