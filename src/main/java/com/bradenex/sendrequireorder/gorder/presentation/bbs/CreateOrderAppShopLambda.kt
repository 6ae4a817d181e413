/*
 * Sends an app-shop package request through the package repository and pairs the request with the
 * repository's result.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest

internal suspend fun createOrderAppShopLambda(it: CreatePackageAppShopRequest, model: GCreateBbsOrderViewModel) =
    it to model.packageRepository.createPackageAppShopNormal(it)
