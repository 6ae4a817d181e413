package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.os.Bundle
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.domain.isFly
import com.bradenex.sendrequireorder.gorder.domain.isRoad
import com.bradenex.sendrequireorder.gorder.domain.isXFastNormal
import com.bradenex.sendrequireorder.gorder.domain.isXfast6h
import com.bradenex.sendrequireorder.gorder.domain.isXfastNoiDiem
import com.bradenex.sendrequireorder.gorder.domain.isXfastNow
import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListDeliveryTime
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListPickTime
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isBlockDelayDeliveryFailure
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isBlockDelayPickFailure
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isReceiveAtOffice
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isShowPopupSelectPickOffice
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidFillCustomer
import com.bradenex.sendrequireorder.gorder.presentation.xfast.GCreateXfastOrderContract.GOrderEffect
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.model.RequestParam
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class GCreateXfastOrderViewModel @Inject constructor(
    private val repository: BbsNewRepository,
    private val packageRepository: IGPackageRepository
) : BaseViewModel(), IXfastLocal, IXfastRemote {
    private val pickupState: StateFlow<GOrderPickup>

    private val servicePackageType: StateFlow<GServiceModel>
    // biến kiểm tra có phải là đơn nháp hay không
    private var mPkgDTO: PkgDTO? = null
    /** chính sách hiện tại */
    private val policyState: StateFlow<PolicyModel>
    /** danh sách kiện hàng */
    private val deliveryState: StateFlow<List<GOrderDeliver>>
    private val _pickupState: MutableStateFlow<GOrderPickup>
    private val pickTimeModels = mutableListOf<TimeModel>()

    private var listOrderDeleted = mutableListOf<String>()

    /** Kiểm tra delay của điểm lấy và kiện tại position, cập nhật khung giờ lấy/giao */
    override fun actionFlowDelayAddress(
        position: Int,
        picAddressId: String?,
        postOfficeId: String?,
        deliver: GOrderDeliver?,
    ): Flow<Any> {
        // Only emissions for the pick address currently selected pass, so an emission for another
        // or an earlier address never triggers a delay check.
        return getPickAddressFlow().filter {
            it.pickAddressId == getPickAddressId()
        }.transform {
            emit(
                HandlePickAddressRequest(
                    it.provinceId,
                    it.districtId,
                    picAddressId
                )
            )
        }.filterNotNull().transformLatest<HandlePickAddressRequest, RequestParam> { request ->
            DelayAddressRequest(
                customerPickAddress = getProvinceData(
                    request.provinceId, request.districtId
                ),
                customerPickWardId = "",
                customerAddressId = request.picAddressId,
                provinceDeliver = deliver?.customer?.province,
                districtDeliver = deliver?.customer?.district,
                wardDeliver = deliver?.customer?.ward,
                isExpress =
                deliver?.extra?.fastLabelSelected?.isFastRoad() == true,
                isNoiDiem = isXfastNoiDiem(getServicePackageType()),
            ).apply {
                emit(this)
            }
        }.filterNotNull().transformLatest {
            val response = packageRepository.checkAddressDelay(it)
            response.onSuccess { response ->
                val itemState = getPickupState().value
                val currentList = getDeliveryState().value.toMutableList()
                // Position must be a valid index in the delivery list; otherwise the exception
                // reaches catch below, and it is logged and shown as an error.
                val item = currentList[position]
                val listPickTime = response?.getListPickTime() ?: arrayListOf()
                val listDeliveryTime = response?.getListDeliveryTime()
                val isBlockDelayDeliveryFailure = response?.isBlockDelayDeliveryFailure(item)
                val isBlockDelayPickFailure = response?.isBlockDelayPickFailure(itemState)
                val pickup = itemState.copy(isBlockPickFailure = isBlockDelayPickFailure)
                val customer = item.customer.copy(
                    receiveAtOffice = response?.isReceiveAtOffice(item) == true
                ).apply {
                    // When the response says the item is not received at an office, the office id
                    // and name are cleared so no old choice stays attached.
                    if (this.receiveAtOffice == false) {
                        this.receiveAtOfficeId = null
                        this.receiveAtOfficeName = null
                    }
                }
                // For express with the receive-at-post-office option, the office stays on and the
                // customer's earlier office is kept, whatever the response said.
                if (isExpress() && getServicePackageType().isChooseOptionReceiveAtPostOffice()) {
                    customer.receiveAtOffice = true
                    customer.receiveAtOfficeId = item.customer.receiveAtOfficeId
                    customer.receiveAtOfficeName = item.customer.receiveAtOfficeName
                }
                //Nếu đơn này không được nhận ở bưu cục hoặc không phải là option  nhận ở bưu cục ngay
                if (!getServicePackageType().isChooseOptionReceiveAtPostOffice() && isBlockDelayDeliveryFailure?.first != AvailableKey.BLOCK) {
                    customer.receiveAtOffice = false
                    customer.receiveAtOfficeId = null
                    customer.receiveAtOfficeName = null
                }
                val itemReBuilt = item.copy(
                    customer = customer,
                    isBlockPickFailure = isBlockDelayPickFailure,
                    isBlockDeliverFailure = isBlockDelayDeliveryFailure
                )
                // kiện này bị delay thì chọn khung giờ đầu tiên
                if (AvailableKey.DELAY == isBlockDelayDeliveryFailure?.first || AvailableKey.DELAY == isBlockDelayPickFailure?.first) {
                    itemReBuilt.deliveryTimeList = listDeliveryTime
                    itemReBuilt.deliverTime =
                        TimeSelectedModel(
                            date = listDeliveryTime?.firstOrNull()?.date,
                            workShift = listDeliveryTime?.firstOrNull()?.workShift,
                            name = listDeliveryTime?.firstOrNull()?.name,
                        )
                    pickup.listPickTime = listPickTime
                    pickup.pickTime =
                        TimeSelectedModel(
                            date = listPickTime.firstOrNull()?.date,
                            workShift = listPickTime.firstOrNull()?.workShift,
                            name = listPickTime.firstOrNull()?.name,
                        )
                    // pickTimeModels mirrors the pick time list only when it is replaced here.
                    // Otherwise it keeps the previous list.
                    pickTimeModels.clear()
                    pickTimeModels.addAll(listPickTime)
                }
                // The delivery list is written before the pickup state, and both come from one
                // response.
                currentList[position] = itemReBuilt
                updateListDelivery(currentList)
                _pickupState.value = pickup
                //nếu api phục vụ == options pick and block true
                if (AvailableKey.BLOCK == isBlockDelayPickFailure?.first) {
                    // nếu khách chưa chọn điểm gửi → Bật popup lấy hàng với 2 option
                    if (postOfficeId.isNullOrEmpty()) {
                        //nếu có option giao văn drop off --> mở popup chọn điểm gửi
                        if (isShowPopupSelectPickOffice(
                                response,
                                itemState
                            )
                        ) {
                            // The dialog gets the rebuilt pickup, with the new block flags and
                            // times.
                            sendEffect(GOrderEffect.ShowSelectOfficeNormalDialog(pickup))
                            //nếu không có điểm gửi và nhận nào
                        } else {
                            // The message is the third field of the pick block result, or empty
                            // when it is missing.
                            sendEffect(
                                GOrderEffect.ShowErrorMessage(
                                    buttonText = "Đóng",
                                    message = isBlockDelayPickFailure?.third ?: ""
                                )
                            )
                        }
                    }
                }
                // sau khi set lại delay cho điểm lấy/gói đầu tiên
                // gọi lấy khung giờ lấy/phí all các gói
                if ((AvailableKey.BLOCK == isBlockDelayPickFailure?.first || AvailableKey.BLOCK == isBlockDelayDeliveryFailure?.first) && getGOrderPickup().pickTime.serviceType != null) {
                    // This only runs when a block is set and the pickup already has a service
                    // type. launchIn starts it in the view-model scope, so cancelling this flow
                    // does not cancel it.
                    getPickTimeDeliveryTimeAndFeeShip(isCheckDelay = false)
                        .launchIn(getViewModelScopeExceptionHandler())
                }
                // Position is emitted on success and on failure, so the collector always learns
                // which item was checked.
                emit(position)
            }
            response.onFailure {
                emit(position)
            }
            response.onFailure {
                emit(position)
            }
        }.catch {
            // This only catches upstream exceptions, including the repository call. After it the
            // flow completes with no further emission.
            LogUtilsOrder.logFirebaseEvent(
                TAG,
                Bundle().apply { putString("key", "actionFlowDelayAddress: ${it.message}") },
                context
            )
            showMessageError("actionFlowDelayAddress: ${it.message}" ?: " Có lỗi xảy ra")
        }
    }

    override fun getPickAddressId(): String {
        return getPickAddress().pickAddressId
    }

    override fun getPickAddress(): PickAddressModel {
        return pickupState.value.pickAddress
    }

    /** lấy nhãn kiện hàng */
    override fun getTags(): List<Int> {
        return policyState.value.tags
    }

    /** lấy ảnh minh họa */
    override fun getImageHeightValue(): List<String> {
        return policyState.value.imageHighValues
    }

    override fun getNoDeliverFee(): String {
        return policyState.value.notDeliverFee
    }

    override fun getPickTime(): TimeSelectedModel {
        // When picking for a shop, the shop pickup's deliverTime is used as the pick time, with an
        // empty model if it is unset.
        return if (isPickForShop()) {
            getGOrderPickupForShop().deliverTime ?: TimeSelectedModel()
        } else {
            getGOrderPickup().pickTime
        }
    }

    // nếu là đơn nháp thì add vào list order deleted
    override fun checkOrderRemove(data: GOrderDeliver) {
        // Order 0L is never recorded, so only orders with an id go into the deleted list of a
        // draft.
        if (isOrderDraff() && data.order != 0L) {
            data.order.toString().let {
                listOrderDeleted.add(it)
            }
        }
    }

    /** có phải là đơn nháp TK khách hàng hay không*/
    override fun isOrderDraff(): Boolean {
        // A draft needs idDraft. Any mPkgDTO, draft or not, counts as another source below.
        return mPkgDTO?.idDraft != null
    }

    /** Có phải là đơn từ nguồn khác hay không */
    override fun isOrderFromAnotherSource(): Boolean {
        return mPkgDTO != null
    }

    /** Có phải là xfast nội điểm hay không ?*/
    override fun isTypeXfastConnectPoint(): Boolean {
        return isXfastNoiDiem(servicePackageType.value)
    }

    /** Có phải là xFast vận chuyển giao (expect)*/
    override fun isXFastNormal(): Boolean {
        return isXFastNormal(servicePackageType.value)
    }

    /** Có phải là xFast trong 6h */
    fun isXFast6h(): Boolean {
        return isXfast6h(servicePackageType.value)
    }

    /** Có phải là xfast now(xe ôm hẹn)*/
    override fun isXFastNow(): Boolean {
        return isXfastNow(servicePackageType.value)
    }

    /** Có phải là express (road,fly) */
    override fun isExpress(): Boolean {
        return isRoad(servicePackageType.value) || isFly(servicePackageType.value)
    }

    /** Có phải là option xFast */
    override fun isOptionXFast(): Boolean {
        return isOptionXFast(getServicePackageType().transportType)
    }

    /** Gói cuối đã điền đủ thông tin khách hàng hay chưa */
    override fun isValidFillInfoLastCustomer(): Boolean {
        return getDeliveryState().value.lastOrNull().let {
            // An empty list or a collapsed last item counts as valid. Only an expanded last item
            // is checked.
            it == null || !it.isExpand || it.isValidFillCustomer()
        }
    }

    /** Nếu biến indexSkip khác null thì nằm mở sparse tại indexSkip, những cái còn lại  đóng  ,
     * nếu biến indexSkip null thì đóng hết */
    override fun collapseAll(
        indexSkip: Int?,
        isAutoFocusOneShort: Boolean?
    ) {
        val list = getDeliveryState().value.toMutableList()
        list.forEachIndexed { index, data ->
            if (indexSkip != null && indexSkip >= 0 && index == indexSkip) {
                list[index] = data.copy(
                    isExpand = true,
                    isAutoFocusOneShort = isAutoFocusOneShort ?: false,
                )
            } else {
                list[index] = data.copy(
                    isExpand = false,
                )
            }
        }
        updateListDelivery(list)
    }

    // lấy Gói dịch vụ (All)
    override fun getServicePackageType(): GServiceModel {
        return servicePackageType.value
    }

    // lấy chính sách hiện tại
    override fun getPolicyModel(): PolicyModel {
        return policyState.value
    }

    override fun setupObservers() {
        subscribePickup()
        subscribeDeliveryMoney()
        subscribeDeliveryCustomer()
        subscribeDeliveryAddPoint()
        subscribeDeliveryOrderEdt()
        subscribeDelivery()
        subscribeNoteAndPolicy()
    }
}
