/*
 * Glue that lets NewDetailOrderViewModel call helper functions kept outside the class, plus three
 * factories of flow lambdas typed as suspend FlowCollector<PackagePrintModel> receivers, the shape
 * that transform-style operators and catch accept. Each lambda runs its helper inside an inner
 * flow of nullable models and passes only the non-null ones to the outer collector with emitAll,
 * so the outer flow keeps a non-null element type.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.`object`.PackagePrintModel
import com.bradenex.orderprocess.`object`.dto.CipherDTO
import com.bradenex.orderprocess.fragment.packageTrackingDetail.TimelineOrderData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/*
 * The steps NewDetailOrderViewModel names, each handing over to its split-out function
 * (fetchOrdersDeferred, fetchMgsLast, fetchLogEstimate, TimelineComparator, collectPackageInfo,
 * handleGetInfoPrintError, emitPackageInfo, UploadImageCallback). The print steps drop the nulls
 * those functions emit for "no label", since getInfoPrint answers labels only.
 */

internal suspend fun NewDetailOrderViewModel.loadDataOrdersDeferred() = fetchOrdersDeferred(this)

internal suspend fun NewDetailOrderViewModel.loadDataMgsLastDeferred(orders: List<String>) =
    fetchMgsLast(this, orders)

internal suspend fun NewDetailOrderViewModel.loadDataLogEstimateDeferred(orders: List<String>) =
    fetchLogEstimate(this, orders)

internal fun loadDataComparator(o1: TimelineOrderData?, o2: TimelineOrderData?): Int = TimelineComparator(o1, o2)

/**
 * The view model is captured when the lambda is built and handed to collectPackageInfo with every
 * Result, success or failure alike.
 */
internal fun getInfoPrintFlatMapLatest(
    viewModel: NewDetailOrderViewModel
): suspend FlowCollector<PackagePrintModel>.(Result<CipherDTO>) -> Unit = { result ->
    emitAll(flow<PackagePrintModel?> { collectPackageInfo(viewModel, result) }.filterNotNull())
}

/**
 * The signature matches the handler of catch, so an upstream failure may still end in a model if
 * handleGetInfoPrintError emits one.
 */
internal fun getInfoPrintCatch(): suspend FlowCollector<PackagePrintModel>.(Throwable) -> Unit = { e ->
    emitAll(flow<PackagePrintModel?> { handleGetInfoPrintError(e) }.filterNotNull())
}

/**
 * A successful null list becomes an empty list before emitPackageInfo sees it; a failed Result
 * passes through map unchanged.
 */
internal fun getPackageInfoTransform(): suspend FlowCollector<PackagePrintModel>.(Result<List<PackagePrintModel>?>) -> Unit =
    { result ->
        emitAll(flow<PackagePrintModel?> { emitPackageInfo(result.map { it.orEmpty() }) }.filterNotNull())
    }

internal fun uploadImageCallback(viewModel: NewDetailOrderViewModel) = UploadImageCallback(viewModel)
