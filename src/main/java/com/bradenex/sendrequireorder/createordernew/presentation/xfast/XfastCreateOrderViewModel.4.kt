package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.content.Context
import android.widget.Toast
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createordernew.data.toCheckBookingXFast
import com.bradenex.sendrequireorder.createordernew.data.toUpdateXfastTotalFee
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastPickupActionState
import com.bradenex.sendrequireorder.createordernew.presentation.action.xfastPickupActionState
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.gpackage.utils.showPickAddressDetail
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.model.RequestParam
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class XfastCreateOrderViewModel @Inject constructor(
    private val packageRepository: IGPackageRepository,
) : BaseViewModel(), IXfastLocal,
    IXfastRemote {
    // Lưu list dữ liệu truyền về lần đầu
    private var listTagProduct: List<TagProductModel>? = null

    /*========================================================
    * Local Definite Method
    =========================================================*/
    fun checkBookingXFastWithPosition(
        context: Context,
        realBooking: Boolean,
        xFastDTO: XFastDTO,
        xFastPickup: XfastPickup,
        position: Int,
    ): Flow<XFastDTO> {
        // The check uses the captured position, so an index at or past the current list size gives
        // an empty flow instead of an index error.
        return flowOf(position)
            .filter { position < xfastDeliveryState.value.size }
            .transformLatest {
                // The delivery is read from the state when the flow is collected, not when this
                // method is called.
                emit(xfastDeliveryState.value[it])
            }
            .filterNotNull()
            .map { delivery ->
                xFastDTO.toCheckBookingXFast(getPickAddress(), xFastPickup, delivery, realBooking)
            }
            .flatMapLatest { param ->
                flowFromSuspend { packageRepository.checkBookingXFast(param) }
            }
            .transformLatest { result ->
                result.exceptionOrNull()?.message?.also {
                    // A failure with a message shows a short toast. The null result emitted next
                    // is then dropped, so collectors only ever receive successful bookings.
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
                emit(result.getOrNull())
            }
            .filterNotNull()
    }

    /*========================================================
    * Remote Definite Method
    =========================================================*/
    fun getListTagProduct(): Flow<List<TagProductModel>> {
        // The transform below binds only to the remote branch, because the dot binds tighter than
        // the elvis operator. A cached list is emitted as it is, and a successful load fills the
        // cache so later calls make no request.
        return (listTagProduct?.let {
            flowOf(it)
        } ?: flowFromSuspend {
            // Only the first page is requested: at most 20 active product tags, in ascending
            // product id order.
            packageRepository.getListTagProduct(RequestParam().apply {
                put(key = "page", "0")
                put(key = "page_size", 20)
                put(key = "search_product_type", "PRODUCT_TAG")
                put(key = "status", "ACTIVE")
                put(key = "sorts", "PRODUCT_ID")
                put(key = "sort_types", "ASC")
            })
        }.transform { result ->
            emit(result.getOrNull().also { listTagProduct = it })
        }).filterNotNull()
    }

    override fun parseCustomer(position: Int): Flow<Result<CustomerModel>> {
        // The position must index an existing delivery. Customers with a null or blank address
        // make no parse request.
        return flowOf(xfastDeliveryState.value.toMutableList()[position].orderDelivery.customer)
            .filter { !it.address.isNullOrBlank() }
            .transformLatest { emit(it.address.orEmpty()) }
            .filter { it.isNotBlank() }
            .flatMapLatest { address ->
                flowFromSuspend { packageRepository.parseCustomer(address) }
            }
            .onEach { result ->
                result.getOrNull()?.also {
                    // Giữ nguyên model cũ và update customer từ model mới
                    val listOrderDelivery = _xfastDeliveryState.value.toMutableList()
                    // The list is read again when the result arrives, so other edits made while
                    // parsing are kept and only this customer is replaced.
                    val delivery = listOrderDelivery[position]
                    listOrderDelivery[position] = delivery.copy(
                        orderDelivery = delivery.orderDelivery.copy(
                            customer = delivery.orderDelivery.customer.cloneNewParseCustomer(it)
                        )
                    )
                    updateListDelivery(listOrderDelivery)
                }
            }
    }

    /**
     * Both branches fold the deliveries onto the current total fee rather than starting from zero.
     */
    override suspend fun updateTotalFeeShip(listDelivery: List<OrderDelivery>?) {
        val currentTotalFee = _xfastTotalFee.value
        if (listDelivery != null) {
            _xfastTotalFee.value = listDelivery.toUpdateXfastTotalFee(currentTotalFee)
        } else {
            // After this 500 ms pause, the fee is computed from the delivery state as it is then,
            // not as it was when the call began.
            delay(500)
            val listOrderDelivery = _xfastDeliveryState.value.toMutableList()
            _xfastTotalFee.value = listOrderDelivery.map { it.orderDelivery }.toUpdateXfastTotalFee(currentTotalFee)
        }
    }

    /**
     * An empty list makes no request and emits nothing. A failed lookup emits an empty map.
     */
    override fun getPhoneColor(tels: List<String>): Flow<Map<String, String>> {
        return flowOf(tels)
            .filter { it.isNotEmpty() }
            .flatMapLatest {
                flowFromSuspend { packageRepository.getPhoneColor(it) }
            }
            .transformLatest { result ->
                emit(result.getOrDefault(emptyMap()))
            }
    }

    override fun setupObservers() {
        subscribePickup()
        subscribeDelivery()
        subscribeEdtChangeXfast()
        subscribeChangeDrawPointMap()
        subscribeNoteAndPolicy()
        subscribeFeeService()
    }

    /*========================================================
    * Catcher & Subscriber
    =========================================================*/
    private fun subscribePickup() {
        xfastPickupActionState.onEach { action ->
            when (action) {
                is XfastPickupActionState.PickupExpandCollapse -> {
                    _xfastPickupState.update {
                        it.copy(isExpand = !it.isExpand)
                    }
                    collapseAll()
                }
                is XfastPickupActionState.PickupSelectPickAddress -> {
                    _xfastPickupState.update {
                        // An index outside the list leaves the pickup state unchanged.
                        if (listPickAddress.size > action.indexPickAddress) {
                            it.copy(pickAddress = listPickAddress[action.indexPickAddress], isExpand = false)
                        } else {
                            it
                        }
                    }
                }
                is XfastPickupActionState.PickupSelectTime -> {
                    // Without a context, no time picker is shown.
                    action.context?.also { context ->
                        showPickTimeXfast(context, pickTimeModels, getPickAddressId(), action.anchorPoint)
                    }
                }
                is XfastPickupActionState.PickupUpdatePickAddress -> {
                    // When the detail screen returns null, nothing changes.
                    _xfastPickupState.value.also { pickup ->
                        action.context?.showPickAddressDetail(pickup.pickAddress)?.also { pickAddress ->
                            _xfastPickupState.value = pickup.copy(pickAddress = pickAddress, isExpand = false)
                            // Every list entry with the same pick address id is replaced, so later
                            // selections by index pick up the edited address.
                            listPickAddress.forEachIndexed { index, pickAddressModel ->
                                if (pickAddressModel.pickAddressId == pickAddress.pickAddressId) {
                                    listPickAddress[index] = pickAddress
                                }
                            }
                        }
                    }
                }
                else -> Unit
            }
        }.launchIn(getViewModelScopeExceptionHandler())
    }

    /*========================================================
    * Local: Cung cấp những API tương tác nội bộ từ phía View như một API chung dự phòng
    ---------------------------------------------------------
    * Remote: Cung cấp những API gọi xuống Server thật thông qua repository hoặc UseCase
    =========================================================*/
}
