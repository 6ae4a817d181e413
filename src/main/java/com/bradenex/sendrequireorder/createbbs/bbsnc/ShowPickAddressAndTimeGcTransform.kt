/*
 * Collects an upstream flow of untyped values through a ShowPickAddressAndTimeGcCollector, which
 * gets this pick-method collector as its downstream along with the view model, context, anchor
 * point and pick address id.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod.PickMethodOutput

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<PickMethodOutput>.showPickAddressAndTimeGcTransform(
    flow: Flow<Any>, viewModel: CreateOrderBbsViewModel, context: Context, anchorPoint: Point?, pickAddressId: String?
) {
    // Suspends until the upstream flow completes or fails, and each upstream value goes to the new
    // collector's emit.
    flow.collect(ShowPickAddressAndTimeGcCollector(this@showPickAddressAndTimeGcTransform, viewModel, context, anchorPoint, pickAddressId))
}
