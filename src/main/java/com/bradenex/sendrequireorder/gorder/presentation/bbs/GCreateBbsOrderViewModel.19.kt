package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.hashCodePickAddress
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class GCreateBbsOrderViewModel @ViewModelInject constructor(
    application: Application,
    private val bbsNfCase: IBbsNfCase,
    private val bbsNlCase: IBbsNlCase,
    private val bbsNrCase: IBbsNrCase,
    private val bbsNcLocal: IBbsNcLocal,
    @Assisted savedState: SavedStateHandle

) : BaseViewModel(application), IBbsNcLocal, IBbsNcRemote {
    var mBbsRouting: BbsRouting? = null
    private val servicePackageType = savedState.getStateFlow(
        viewModelScope,
        GOrderConstants.SERVICE_PACKAGE_TYPE,
        GServiceModel()
    )

    private val pickupState = savedState.getStateFlow(
        viewModelScope, GOrderConstants.PICKUP_ARGUMENT,
        GOrderPickup()
    )

    /**
     * The default list has one entry so getGOrderPickupForShop always has a first delivery before
     * anything is saved.
     */
    internal val _deliveryState =
        savedState.getStateFlow(
            viewModelScope,
            GOrderConstants.DELIVERY_ARGUMENT,
            listOf(GOrderDeliver())
        )

    private val deliveryState = _deliveryState.asStateFlow()

    internal val _policyState = savedState.getStateFlow(
        viewModelScope, POLICY_ORDER_MODEL, PolicyModel()
    )
    private val policyState = _policyState.asStateFlow()

    internal val _isUpdatePointMap = MutableSharedFlow<Boolean>()

    internal val listPickAddress = mutableListOf<PickAddressModel>()

    /**
     * The current pick address is emitted once; a null dialog result ends the chain.
     */
    private fun showPickOptionDialogNew(
        context: Context?,
        currentPoint: Point?
    ) = flowOf(
        getPickAddress(),
    ).mapLatest {
        showPickOptionDialogNew1(
            context = context,
            viewModel = this,
            currentPoint = currentPoint
        )
    }
        .filterNotNull()
        .mapLatest {
            // Looks up the full model by id; if the id is not in listPickAddress the pair's first
            // is null and the chain stops without updating the pickup.
            val pickAddressModel =
                listPickAddress.firstOrNull { addr -> addr.pickAddressId == it.pickAddressId }
            return@mapLatest Pair(pickAddressModel, it)
        }
        .filterNotNull()
        .transformLatest { _pair ->
            emit(_pair.first)
        }
        .filterNotNull()
        .transformLatest { pickAddress ->
            val newPickupOrder = gOrderPickup.copy(
                pickAddress = pickAddress
            )
            // A null result from updatePickup ends the chain through the next filterNotNull.
            emit(updatePickup(newPickupOrder))
        }
        .filterNotNull()
        .flatMapLatest {
            showPickOptionDialogNewFlatMapLatest1(
                viewModel = this,
                history = it
            )
        }

    override fun showPickAddressAndTimeGC(
        context: Context?,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point
    ): Flow<Any> {

        // flowOf with one value, so each call runs the dialog chain once.
        val flow = flowOf(listPickTime)
            .flatMapLatest {
                showPickAddressAndTimeGCFlatMapLatest1(
                    listTime = it,
                    viewModel = this,
                    pickAddressId = pickAddressId
                )
            }

        return flow
            .transform {
                emit(
                    showPickAddressAndTimeGCTransform1(
                        viewModel = this@GCreateBbsOrderViewModel,
                        context = context,
                        listPickTime = it,
                        pickAddressId = pickAddressId,
                        anchorPoint = anchorPoint
                    )
                )
            }
            .filterNotNull()
            .transformLatest {
                // Works on a copy so the stored pickup keeps its old values until updatePickup,
                // which then reports both previous and current.
                val pickupOrder = pickupState.value.copy()
                // Each selection overwrites the pickup only when it is non-null; a null keeps the
                // current value.
                it.selectedTimeModel?.let { time -> pickupOrder.pickTime = time }
                it.selectedHub?.let { pickAddress -> pickupOrder.pickAddress = pickAddress }
                it.timesList?.let { list -> pickupOrder.listPickTime = list }
                emit(pickupOrder)
            }
            .mapLatest {
                updatePickup(it)
            }
            .mapLatest {
                var mEvent = ""
                val pickAddressPrevious = it.previous.pickAddress
                val pickAddressCurrent = it.current.pickAddress
                val pickAddressPreviousHashCode = hashCodePickAddress(pickAddressPrevious)
                val pickAddressCurrentHashCode = hashCodePickAddress(pickAddressCurrent)
                // Addresses count as changed only when hashCodePickAddress differs, so two
                // addresses with equal hashes are treated as the same.
                val isChangePickAddress = pickAddressPreviousHashCode != pickAddressCurrentHashCode

                val pickTimePreviousHashCode = it.previous.pickTime.hashCode()
                val pickTimeCurrentHashCode = it.current.pickTime.hashCode()
                val isChangePickTime = pickTimePreviousHashCode != pickTimeCurrentHashCode

                // Compared by id only, and only reached when address and time hashes are equal.
                val isChangePostOffice =
                    pickAddressCurrent.postOfficeId != pickAddressPrevious.postOfficeId

                // Only one event is reported even when several things changed: a pick address
                // change wins over a pick time change, which wins over a post office change.
                when {
                    isChangePickAddress -> {
                        // tryEmit does not suspend, so this mapping step never waits for a
                        // collector of _isUpdatePointMap.
                        _isUpdatePointMap.tryEmit(true)
                        mEvent = "UPDATE_DELIVER_TIME_AND_SHIP"
                    }

                    isChangePickTime -> {
                        _isUpdatePointMap.tryEmit(true)
                        mEvent = "UPDATE_DELIVER_TIME"
                    }

                    isChangePostOffice -> {
                        _isUpdatePointMap.tryEmit(true)
                        mEvent = "UPDATE_POST_OFFICE"
                    }
                    else -> {
                        mEvent = "OTHER"
                    }
                }
                Pair(mEvent, it.current)
            }
            .flatMapLatest {
                showPickAddressAndTimeGCFlatMapLatest2(
                    viewModel = this,
                    arg = it
                )
            }

    }


    private val policy: PolicyModel
        get() = policyState.value

    internal val gOrderPickup: GOrderPickup
        get() = pickupState.value

    // function which support create new order logic
    internal fun getPickTimeDeliveryTimeAndFeeShipNC() = flowOf(
        Pair(pickupState.value, deliveryState.value)
    ).let {
        return@let IBbsNcLocalGetPickTimeDeliveryTimeAndFeeShipNCFilter1(it, viewModel = this)
            .flatMapLatest {
                IBbsNcLocalGetPickTimeDeliveryTimeAndFeeShipNCFlatMapLatest1(
                    viewModel = this,
                    arg = it
                )
            }
            .let {
                IBbsNcLocalGetPickTimeDeliveryTimeAndFeeShipNCFilter2(it)
            }
            .let {
                IBbsNcLocalGetPickTimeDeliveryTimeAndFeeShipNCMap1(it) { output, _ ->
                    output.firstOrNull()
                }
                    .onEach {
                        // Keeps the routing picked by Map1 on the view model before the later
                        // steps run.
                        mBbsRouting = it
                    }
                    .flatMapLatest {
                        IBbsNcLocalGetPickTimeDeliveryTimeAndFeeShipNCFlatMapLatest2(
                            viewModel = this,
                            item = it
                        )
                    }
                    .flatMapLatest {
                        IBbsNcLocalGetPickTimeDeliveryTimeAndFeeShipNCFlatMapLatest3(
                            viewModel = this,
                            arg = it
                        )
                    }
                    .flatMapLatest {
                        IBbsNcLocalGetPickTimeDeliveryTimeAndFeeShipNCFlatMapLatest4(
                            viewModel = this,
                            arg = it
                        )
                    }
            }

    }

    fun setPickUpPostOffice(postOffice: PostOfficeModel) {
        // Keeps the rest of the current pick address and swaps only the post office; a null id or
        // name is stored as an empty string.
        val updatePickup = pickupState.value.copy(
            pickAddress = getPickAddress().copy(
                pickAddressId = getPickAddress().pickAddressId,
                postOfficeId = postOffice.id ?: "",
                postOfficeName = postOffice.name ?: ""
            )
        )
        updatePickup(updatePickup)
    }


    /**
     * Upload the policy images and save image mUriRemote after upload successful
     */
    internal fun uploadImagePolicyOrderIfNeed(context: Context?) =
        flowOf(_policyState.value.imageHighValues)
            .transformLatest { imageHighValues ->
                if (imageHighValues.isNullOrEmpty())
                    return@transformLatest
                // If any image has no local uri, nothing is emitted and no upload starts.
                emit(imageHighValues.map { it.mUriLocal ?: return@transformLatest })
            }.transformLatest { listThumb ->
                var mNewUri: List<Uri>? = null
                IMusUpload.createUploadCouroutine(
                    application = application,
                    imageModelList = listThumb.map {
                        IMUSModel(
                            imageFile = IMUSUploadHelper
                                .getNewFile(
                                    context?.applicationContext ?: return@transformLatest,
                                    Uri.parse(it)
                                )
                                .createMultipartBody(),
                            typeImage = IMUSModel.TYPE_ORDER,
                            typeSize = IMUSUploadHelper.SIZE_Normal
                        )
                    },
                    onSuccess = { mNewUri = it }
                ).run {
                    // The upload counts as done only if onSuccess set mNewUri; otherwise nothing
                    // is emitted and the policy stays as it was.
                    val promise = mNewUri
                    if (promise != null) return@run promise
                    return@transformLatest
                }

                // The i-th uploaded link is stored on the i-th image, so the upload result must
                // keep the order of listThumb.
                var index = 0
                val oldPolicyModel = _policyState.value.apply {
                    imageHighValues?.map {
                        it.setmUriRemote(
                            mNewUri?.get(
                                index++
                            )
                        )
                    }
                }

                _policyState.value = oldPolicyModel
                emit(listThumb)
            }

    internal fun uploadImageOrder(context: Context?) =
        _deliveryState.value.run {
            val images = mutableListOf<Any>()
            // Gathers every delivery's listUri in delivery order, which the index below depends
            // on.
            forEach {
                images.addAll(it.listUri)
            }
            return@run flowOf(images)
        }.transformLatest { listUri ->
            if (listUri.isEmpty()) return@transformLatest
            // Only Uri entries are uploaded; other entries are carried over as text below.
            val listThumb = listUri.filterIsInstance<Uri>()
            if (listThumb.isEmpty())
                return@transformLatest
            emit(listThumb)
        }
            .transformLatest { listThumb ->
                var mNewUri: List<Uri>? = null
                IMusUpload.createUploadCouroutine(
                    application = application,
                    imageModelList = listThumb.map {
                        IMUSModel(
                            imageFile = IMUSUploadHelper
                                .getNewFile(
                                    context?.applicationContext ?: return@transformLatest,
                                    Uri.parse(it.toString())
                                )
                                .createMultipartBody(),
                            typeImage = IMUSModel.TYPE_ORDER,
                            typeSize = IMUSUploadHelper.SIZE_Normal
                        )
                    },
                    onSuccess = { mNewUri = it }
                )
                // Without an upload result nothing is emitted and the delivery state is left
                // unchanged.
                val newUri = mNewUri ?: return@transformLatest

                // local images take the uploaded links in order, other entries are kept as text
                var index = 0
                val oldDelivery = _deliveryState.value
                // One index runs across all deliveries, so uploaded links are handed out in the
                // same order the Uris were collected. Example: delivery 1 [Uri a], delivery 2
                // ["x", Uri b], uploads [A, B] give ["A"] and ["x", "B"]. Entries that are null,
                // or Uris with no matching link, are dropped by mapNotNull.
                oldDelivery.forEach { deliver ->
                    deliver.mListRemoteUri = deliver.listUri.mapNotNull { uri ->
                        if (uri is Uri) newUri.getOrNull(index++)?.toString() else uri?.toString()
                    }
                }
                _deliveryState.value = oldDelivery
                emit(Unit)
            }

    override fun getGOrderPickupForShop(): GOrderDeliver {
        // Needs at least one delivery; the default delivery state holds a single empty
        // GOrderDeliver.
        return deliveryState.value.first()
    }

    override fun isPickForShop(): Boolean {
        return this.servicePackageType.value.isPickForShop()
    }

}
