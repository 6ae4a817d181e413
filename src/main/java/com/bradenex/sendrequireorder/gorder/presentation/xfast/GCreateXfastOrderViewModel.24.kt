package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.getParamDeleteBooking
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * View model for an Xfast order. It holds pickup, delivery list, policy and service type as state.
 * Each update* helper captures the current value before overwriting it and returns it with the new
 * one as a GOrderHistory.
 */
class GCreateXfastOrderViewModel(
    private val packageRepository: IGPackageRepository,
    private val repository: BbsNewRepository
) : BaseViewModel(), IXfastLocal,
    IXfastRemote {
    /**
     * While this is false, isFlowShiftNew and isFlowCallPickTimeV3 always return false.
     */
    private var isConfigNewFlowShift: Boolean = false
    private fun updateGServiceModel(transportService: GServiceModel): GOrderHistory<GServiceModel> {
        val old = getServicePackageType()
        val new = transportService
        val history = GOrderHistory(
            old = old,
            new = new
        )
        _servicePackageType.value = transportService
        // Runs after the new service is stored, so isTypeXfastConnectPoint is read after the
        // change.
        val newPolicy = _policyState.value.copy(isTypeExpress = isTypeXfastConnectPoint)
        _policyState.value = newPolicy
        return history
    }

    private fun updatePolicy(
        newPolicyModel: PolicyModel,
        isUpdateFeeShip: Boolean = true
    ) {
        val old = policy
        val new = newPolicyModel
        val history = GOrderHistory(
            old = old,
            new = new
        )
        _policyState.value = new

        // When isUpdateFeeShip is false, the filter drops the only item. The policy state is still
        // replaced, but the fee recalculation in policyFlatMap never runs.
        flowOf(history)
            .filter { isUpdateFeeShip }
            .policyFilter2(history)
            .transformLatest(
                policyFlatMap(
                    viewModel = this@GCreateXfastOrderViewModel
                )
            ).launchIn(viewModelScopeExceptionHandler)
    }

    private fun updatePickup(
        newPickupOrder: GOrderPickup
    ): GOrderHistory<GOrderPickup> {
        val old = gOrderPickup
        val new = newPickupOrder
        val history = GOrderHistory(
            old = old,
            new = new
        )

        _pickupState.value = new
        return history
    }

    override fun updateListDelivery(
        newDeliverOrder: List<GOrderDeliver>
    ): GOrderHistory<List<GOrderDeliver>> {
        val old = deliveryState.value
        val new = newDeliverOrder
        val history = GOrderHistory(
            old = old,
            new = new
        )
        _deliveryState.value = new
        return history
    }


    private val gOrderPickup: GOrderPickup
        get() = pickupState.value

    /**
     * Calling first() throws if the delivery list is empty.
     */
    override val gOrderPickupForShop: GOrderDeliver
        get() = deliveryState.value.first()

    private val policy: PolicyModel
        get() = policyState.value

    private fun checkShowChangeBBSMode(
        context: Context,
        list: List<GOrderDeliver>,
        productModel: ProductServiceModel,
        position: Int
    ) {
        viewModelScopeExceptionHandler.launch {
            if (gOrderPickup.gServiceType.isPickForShop && gOrderPickup.isBookingXfastIfNeed) {
                // Indexing throws if position is outside the list that was passed in. This list is
                // not deliveryState.
                list[position].let { deliver ->
                    deliver.validShopModel?.let { shopModelValid ->
                        if (shopModelValid.addressId != null) {
                            // Leaves the whole coroutine, not just this block, so no estimate or
                            // config is requested.
                            if (!gOrderPickup.isValidAddressAndPostOffice(true)) return@launch
                            val priceModels =
                                getEstimateV3ValueSafe(
                                    viewModelScope = this@GCreateXfastOrderViewModel,
                                    byNewFlow = true,
                                    context = context
                                )

                            // A null or empty estimate ends the check silently, and the
                            // change-mode flag is not updated.
                            if (!priceModels.isNullOrEmpty()) {
                                val getPickTime = if (deliver.showListTimeForBooking) {
                                    pickTimeHelper.getListTimePickForShop(
                                        priceModels,
                                        isExpress || isXFast6h
                                    )
                                } else {
                                    pickTimeHelper.getPickTime(
                                        priceModels
                                    )
                                }
                                val isValidSheduleDeliveryXfast =
                                    deliver.isValidSheduleDeliveryXfast
                                // Only customers that pass checkIsValidCustomer are sent to the
                                // config request.
                                deliveryState.value.filter {
                                    checkIsValidCustomer(
                                        it
                                    )
                                }.let { list2 ->
                                    this@GCreateXfastOrderViewModel.collectFlow(
                                        flow = flow@{
                                            repository.getBbsConfigAndConditionBbs(
                                                isExpress = isExpress,
                                                isXfast6h = isXFast6h,
                                                isXfastConnectPoint = isTypeXfastConnectPoint,
                                                deliverModels = list2,
                                                defaultTimePick = getPickTime,
                                                productService = productModel,
                                                isFlow6H = list2.any {
                                                    bbsNewUtils().showTimeDeliveryGuide(
                                                        it,
                                                        isXFast6h,
                                                        it.isMultiToEdit
                                                    )
                                                },
                                                isValidSheduleDeliveryXfast = isValidSheduleDeliveryXfast
                                            )
                                        }
                                        , _showLoading = _showLoading
                                        , onComplete = {
                                            getParamsSourceFromShopFlow()
                                        }
                                        , success = success@{
                                            // A missing guide list is treated as empty.
                                            BbsNewDetailGuideModel.checkShowBtnChangeMode(
                                                it.bbsConfigResponse?.listGuideDetail ?: listOf()
                                            ).apply {
                                                showBtnChangeMode = isShowChangeBBSMode
                                                // The state is written only when the value changes,
                                                // which avoids re-emitting an equal value.
                                                if (_isValidChangeBbsMode.value != this) {
                                                    _isValidChangeBbsMode.value = this
                                                }
                                            }
                                            val valuePickxfastModel =
                                                getAvailableKeyValueTimePickXfast()

                                            bbsNewUtils().parseSetTimeDeliveryMultiFromPickAndDelivery(
                                                listDeliveryErrorsFromPickTimeXfastOrder = listOf(),
                                                valuePick = valuePickxfastModel,
                                                isFlowShift = isFlowShiftNew(true),
                                                list = deliveryState.value,
                                                isExpress = isExpress,
                                                isXfast6h = isXFast6h,
                                                currentActiveBbsIndex = null,
                                                isUpdateShift = true,
                                                currentTimePick = gOrderPickup
                                            ).let { listDwValueNow ->
                                                if (_dwValuesMultiNow.value != listDwValueNow) {
                                                    _dwValuesMultiNow.value = listDwValueNow
                                                }
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    override fun deleteBookingXfastNow(position: Int) = flowFromSuspend {
        Log.d(
            "Tessssss",
            "deleteBookingXfastNow: "
        )
        // A deliver with no booking counts as a successful delete, and no request is sent.
        val xFastDTO = deliveryState.value[position].xFastDTO
            ?: return@flowFromSuspend Result.success(true)
        packageRepository.deleteBookingForXFast(
            xFastDTO.getParamDeleteBooking()
        )
    }.deleteBookingXfastNowTransform(
        viewModel = this@GCreateXfastOrderViewModel,
        position = position
    )

    /**
     * The delete request runs without waiting, and its result is never checked. The local booking
     * is cleared straight away. A null isUpdateList counts as true.
     */
    fun deleteBookingXfastNow2(position: Int, isUpdateList: Boolean? = true) {
        val xFastDTO = deliveryState.value[position].xFastDTO ?: return
        // The list is copied before the launch, so the local update does not depend on the
        // request.
        val list = deliveryState.value.toMutableList()
        viewModelScope.launch(Dispatchers.IO) {
            packageRepository.deleteBookingForXFast(
                xFastDTO.getParamDeleteBooking()
            )
        }
        if (isUpdateList == null || isUpdateList == true) {
            list[position] = list[position].copy(
                xFastDTO = null
            )

            updateListDelivery(list)
        }
    }

    override fun deleteAllBookingXfastNow(isUpdateList: Boolean?) {
        Log.d(
            "Tessssss",
            "deleteAllBookingXfastNow: "
        )
        val list = deliveryState.value.toMutableList()
        // Only bookings that are not yet created are cleared and deleted. Created bookings stay in
        // the list. Replacing elements by index does not change the size, so iterating while doing
        // it is allowed.
        list.forEachIndexed { index, deliver ->
            val xFastDTO = deliver.xFastDTO
            if (xFastDTO != null) {
                if (!xFastDTO.isCreated()) {
                    list[index] = list[index].copy(
                        xFastDTO = null
                    )
                    // GlobalScope is not cancelled when the view model is cleared, so the delete
                    // request can outlive this screen.
                    GlobalScope.launch(Dispatchers.IO) {
                        packageRepository.deleteBookingForXFast(
                            xFastDTO.getParamDeleteBooking()
                        )
                    }
                }
            }

        }
        // A null isUpdateList counts as true. When it is false, the deletes are still sent but the
        // state keeps the old bookings.
        if (isUpdateList == null || isUpdateList == true) {
            updateListDelivery(list)
        }
    }

    /**
     * The existing booking at position is deleted first, and then new pick and delivery times are
     * chosen.
     */
    private fun showPickAndDeliveryTimeXfastNow(
        context: Context? = null,
        xfastPickup: GOrderPickup,
        position: Int,
        anchorPoint: Point
    ) =
        deleteBookingXfastNow(position = position)
            .pickAndDeliveryTime1(
                context = context,
                anchorPoint = anchorPoint,
                xfastPickup = xfastPickup,
                position = position,
                viewModel = this@GCreateXfastOrderViewModel
            ).pickAndDeliveryTimeFlatMap(
                viewModel = this@GCreateXfastOrderViewModel,
                position = position
            )

    fun setPickUpPostOffice(postOffice: PostOfficeModel) {
        // Only the post office id and name change. pickAddressId is kept, and a null id or name is
        // stored as an empty string.
        _pickupState.value = gOrderPickup.copy(
            pickAddress = pickAddress.copy(
                pickAddressId = pickAddress.pickAddressId,
                postOfficeId = postOffice.id.orEmpty(),
                pickPostOfficeName = postOffice.name.orEmpty()
            )
        )
    }

    /**
     * A null or empty image list emits Unit without uploading. A failed upload replaces images
     * with an empty list.
     */
    private fun uploadImagePolicyOrderIfNeed(context: Context) =
        flowOf(_policyState.value.imageHighValues)
            .transformLatest { imageHighValues ->
                if (!imageHighValues.isNullOrEmpty()) emit(imageHighValues) else emit(null)
            }.transformLatest { imageHighValues ->
                if (imageHighValues != null) {
                    emitIfOnline {
                        val result = ImageUtils.uploadImagePolicyOrderNew(
                            context,
                            imageHighValues.map {
                                context.uriToFile(
                                    it
                                )
                            }
                        )
                        _policyState.value = _policyState.value.copy(
                            images = result.getOrDefault(arrayListOf())
                        )
                        emit(Unit)
                    }
                } else emit(Unit)
            }

    override val isPickForShop: Boolean
        get() = servicePackageType.value.isPickForShop

    /**
     * Every deliver's listUri is merged into one upload. Afterwards every deliver gets the full
     * result list, so delivers with 2 and 1 URIs each end up with all 3 urls. A failed upload
     * still clears listUri and leaves urls empty.
     */
    private fun uploadImageOrder(context: Context): Flow<Any?> =
        _deliveryState.value.flatMap {
            it.listUri
        }.let { listUri ->
            flowOf(listUri)
        }.transformLatest { listUri ->
            if (listUri.isNotEmpty()) emit(listUri) else emit(null)
        }.transformLatest { listUri ->
            if (listUri != null) {
                emitIfOnline {
                    val result = ImageUtils.uploadImagePolicyOrderNew(
                        context,
                        listUri.map { url ->
                            context.uriToFile(
                                url
                            )
                        }
                    ).getOrDefault(arrayListOf())
                    updateListDelivery(
                        _deliveryState.value.map {
                            it.copy(
                                urls = result,
                                listUri = emptyList()
                            )
                        }
                    )
                    emit(Unit)
                }
            } else emit(Unit)
        }

    /**
     * Builds the list of delivers with first() before the size check runs, so an empty delivery
     * list throws NoSuchElementException instead of returning false. The flow also needs exactly
     * one deliver.
     */
    private fun isFlowShiftNew(isCheckLatLng: Boolean = true): Boolean {
        val gOrderPickup = gOrderPickup
        val deliver = deliveryState.value.first()
        return if (isConfigNewFlowShift && deliveryState.value.size == 1 && !isPickForShop
            && gOrderPickup.blockDelayPickFailure?.first != AvailableKey.BLOCK
            && deliver.blockDelayDeliveryFailure?.first != AvailableKey.BLOCK
            && (isExpress || isXFast6h) && deliver.customer.receiveAtOffice != true
            && pickupState.value.pickAddress.postOfficeId.isNullOrEmpty()
        ) {
            (if (isCheckLatLng) deliver.customer.isValidFullAddress else deliver.customer.isValidAddress(
                false
            ))
        } else false
    }

    /**
     * Uses the same conditions as isFlowShiftNew but skips the address check. The two condition
     * lists must be kept in step by hand.
     */
    private fun isFlowCallPickTimeV3(): Boolean {
        val gOrderPickup = gOrderPickup
        val deliver = deliveryState.value.first()
        return if (isConfigNewFlowShift && deliveryState.value.size == 1 && !isPickForShop
            && gOrderPickup.blockDelayPickFailure?.first != AvailableKey.BLOCK
            && deliver.blockDelayDeliveryFailure?.first != AvailableKey.BLOCK
            && (isExpress || isXFast6h) && deliver.customer.receiveAtOffice != true
            && pickupState.value.pickAddress.postOfficeId.isNullOrEmpty()
        ) true else false
    }

}
