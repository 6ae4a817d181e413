package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ImageDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ImageUploadDTO
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toPackageRequest
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.model.ImgUploadRequest
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.shoplogs.constant.ButtonConstant
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class GCreateBbsOrderViewModel(
    private val packageRepository: IGPackageRepository,
    private val repository: BbsNewRepository,
    private val servicePackageType: StateFlow<GServiceModel>,
) :
    BaseViewModel(), IBbsNcRemote, IBbsNcLocal {

    /**
     * Saves every product whose size or weight differs from the values it was loaded with
     */
    private fun updateSizeProductIfChange(products: List<ProductModel>?) {
        // A null list saves nothing.
        products?.forEach { productModel ->
            if (productModel.oldHeight != productModel.height ||
                productModel.oldLength != productModel.length ||
                productModel.oldWidth != productModel.width ||
                productModel.oldWeight != productModel.weight
            ) {
                // Each changed product is saved in its own coroutine, and these saves are not
                // awaited.
                viewModelScopeExceptionHandler.launch {
                    packageRepository.updateProduct(productModel)
                }
            }
        }
    }

    private fun saveImageOrder(orderSuccess: ResultPackageModel, orderTemp: GOrderDeliver) {
        val imgItem = ImageUploadDTO()
        imgItem.setContent("cod_pickup_done")
        imgItem.setObject("package")
        // The upload is tied to the created package id, so this runs only after the package
        // exists.
        imgItem.setObject_ids(mutableListOf(orderSuccess.packageId))
        imgItem.setImages(orderTemp.listUri.map {
            val image = ImageDTO()
            image.setUrl(it.image)
            // ':' is stripped from the file name before upload
            image.setName(it.name.filterNot { c -> c == ':' })
            image
        })
        // No upload request is sent when the delivery has no images.
        if (imgItem.images.isNotEmpty()) {
            viewModelScope.launch {
                packageRepository.saveImageOrder(ImgUploadRequest(mutableListOf(imgItem)))
            }
        }
    }

    override fun createDraftOrderWithList(
        listDelivery: List<GOrderDeliver>,
        pickup: GOrderPickup,
        policyModel: PolicyModel,
    ): Flow<DraftOrderStatus> = flowOf(listDelivery.map {
        // The whole request list is built once, when this method is called, so the service type is
        // read at that moment and later changes to it do not affect this flow.
        pickup.toPackageRequest(it, servicePackageType.value, policyModel)
    })
        .filter { it.isNotEmpty() }
        .onStart { showLoading(true) }
        .flatMapMerge { listRequest ->
            flowFromSuspend {
                // The request is paired with its result so that each log entry can record what was
                // sent.
                listRequest to repository.createDraft(listRequest)
            }
        }
        .transformLatest { (request, result) ->
            result.onSuccess {
                if (it!!.status == ResultPackageModel.STATUS.FAIL) {
                    // Only the log button constant depends on the order type; the emitted status
                    // is the same for both.
                    if (isTypeNC()) {
                        setLogAction(
                            Gson().toJson(request),
                            false,
                            Gson().toJson(it),
                            ButtonConstant.CREATE_ORDER_BBS_SESSION_DRAFT_END
                        )
                    } else {
                        setLogAction(
                            Gson().toJson(request),
                            false,
                            Gson().toJson(it),
                            ButtonConstant.SAVE_DRAFT_BBS_NORMAL_END
                        )
                    }
                    // On a FAIL status, the server message and indexError are passed on with the
                    // failure.
                    emit(
                        DraftOrderStatus(
                            DraftStatus.FAILED,
                            it.message,
                            it.indexError
                        )
                    )
                } else {
                    if (isTypeNC()) {
                        setLogAction(
                            Gson().toJson(request),
                            true,
                            Gson().toJson(it),
                            ButtonConstant.CREATE_ORDER_BBS_SESSION_DRAFT_END
                        )
                    } else {
                        setLogAction(
                            Gson().toJson(request),
                            true,
                            Gson().toJson(it),
                            ButtonConstant.SAVE_DRAFT_BBS_NORMAL_END
                        )
                    }
                    emit(DraftOrderStatus(DraftStatus.SUCCESS, it.message))
                }
            }.onFailure {
                if (isTypeNC()) {
                    setLogAction(
                        Gson().toJson(request),
                        false,
                        it.message,
                        ButtonConstant.CREATE_ORDER_BBS_SESSION_DRAFT_END
                    )
                } else {
                    setLogAction(
                        Gson().toJson(request),
                        false,
                        it.message,
                        ButtonConstant.SAVE_DRAFT_BBS_NORMAL_END
                    )
                }
                emit(DraftOrderStatus(DraftStatus.FAILED, it.message))
            }
        }.onCompletion {
            // onCompletion also runs on error and cancellation, so the loading indicator is hidden
            // in every case.
            showLoading(false)
        }.filterNotNull()

    /**
     * This always passes with an empty message; isCheckCondition is not used.
     */
    override fun checkConditionSaveOrder(isCheckCondition: Boolean): Flow<Pair<Boolean, String>> = flow {
        emit(Pair(true, ""))
    }

    /**
     * This always passes with an empty message; isCheckCondition is not used.
     */
    override fun checkConditionCreateOrder(isCheckCondition: Boolean): Flow<Pair<Boolean, String>> = flow {
        emit(Pair(true, ""))
    }
}
