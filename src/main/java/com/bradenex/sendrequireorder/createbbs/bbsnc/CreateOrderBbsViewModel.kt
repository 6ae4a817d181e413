package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.data.BBSSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.model.BbsGhepChuyenBookingData
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightBBS
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import vn.bradenex.gmap.service.model.location.LatLng

@HiltViewModel
class CreateOrderBbsViewModel @Inject constructor(
    private val packageRepository: IGPackageRepository,
    private val bbsRepository: IBbsRepository,
    private val repository: BbsNewRepository,
    private val detailRepository: INewDetailsRepository,
    private val configProvider: ConfigServiceProvider,
) : BaseViewModel(), IBbsRemote, IBbsLocal {

    /**
     * With no replay, a value emitted while nothing collects is dropped. The one-slot extra buffer
     * lets a single value wait for a slow collector without suspending the sender.
     */
    private val _activeKeyBoard = MutableSharedFlow<Int>(
        extraBufferCapacity = 1
    )
    val activeKeyBoard = _activeKeyBoard.asSharedFlow()

    // Type BBS theo nguyên hoặc ghép tuyến
    private val _bbsPackageType = MutableStateFlow(BbsService())
    val bbsPackageType = _bbsPackageType.asStateFlow()

    private val _bbsTruckState = MutableStateFlow<ArrayList<LatLng>>(arrayListOf())
    val bbsTruckState = _bbsTruckState.asStateFlow()

    // Các kiện của BBS
    private val _bbsDeliveryState = MutableStateFlow<MutableList<OrderDelivery>>(
        mutableListOf(OrderDelivery(isExpanded = true, isFocus = true, isDeleted = false))
    )
    val bbsDeliveryState = _bbsDeliveryState.asStateFlow()

    // Trạng thái pick của BBS hiện tại
    private val _bbsPickupState = MutableStateFlow(BbsPickup())
    val bbsPickupState = _bbsPickupState.asStateFlow()

    private val _packageStateFlow = MutableStateFlow<BBSSessionModel>(BBSSessionModel())
    val packageModelStateFlow = _packageStateFlow.asStateFlow()

    private val _searchOldPkgStateFlow =
        MutableStateFlow<Triple<SuggestType, Int, List<PackageModel>>?>(null)
    val searchOldPkgStateFlow: StateFlow<Triple<SuggestType, Int, List<PackageModel>>?> = _searchOldPkgStateFlow

    private val _bbsTotalFee = MutableStateFlow(GTotalFee())
    val bbsTotalFee = _bbsTotalFee.asStateFlow()

    private val _bbsPolicyState = MutableStateFlow(PolicyModel())
    val bbsPolicyState = _bbsPolicyState.asStateFlow()

    private val _bbsNoteState = MutableStateFlow(NoteModel(isEdited = false))
    val bbsNoteState = _bbsNoteState.asStateFlow()

    private val pickTimeModels = mutableListOf<TimeModel>()
    private var mShopId: String? = null

    private val _bbsRouteState = MutableStateFlow(RoutesItem())
    val bbsRouteState = _bbsRouteState.asStateFlow()

    private val _isChangeFeeShipStateNC = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND
    )
    private val isChangeFeeShipStateNC = _isChangeFeeShipStateNC.asSharedFlow()

    private val _isChangeRoutingState = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND
    )
    private val isChangeRoutingState = _isChangeRoutingState.asSharedFlow()

    private val _isUpdatePointMap = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND
    )
    val isUpdatePointMap = _isUpdatePointMap.asSharedFlow()

    private val _mapRouteModel = MutableStateFlow(MapRouteDTO())
    val mapRouteModel = _mapRouteModel.asStateFlow()

    private val listPickAddress = mutableListOf<PickAddressModel>()

    var listLocation = arrayListOf<LatLng>() // địa chỉ gửi của các đơn hàng
    var listLocationCod = arrayListOf<LatLng>() // địa chỉ gửi của các đơn thu hộ
    var listLocationDeliver = arrayListOf<LatLng>() // địa chỉ gửi của các đơn ko thu hộ
    // List đơn hàng xoá
    private var listOrderDeleted = mutableListOf<String>()

    private val _drawMarker = MutableStateFlow<Boolean>(true)
    val drawMarker = _drawMarker.asStateFlow()

    private var mBbsRouting: BbsRouting? = null

    private var sessionDetail: SessionBBSResponse? = null

    var isUserTickNongSan: Boolean = false

    var bbsGhepChuyenBooking = BbsGhepChuyenBookingData()

    /**
     * Observers are attached during construction, so any state set later, including by setupData,
     * goes through them.
     */
    init {
        setupObservers()
    }

    override fun setupData(data: SessionBBSResponse) {
        sessionDetail = data
        val pkgData = data.packages
        _bbsPickupState.value = _bbsPickupState.value.copy(pickAddress = _bbsPickupState.value.pickAddress.copy(pickAddressId = data.pickAddressId.toString()))
        // The session's sessionWeight field carries two meanings. For a ghép tuyến session it
        // becomes routeId. For a nguyên tuyến session it becomes the weight. Any other type falls
        // back to the 1 kg vehicle weight with no route.
        _bbsPackageType.value = _bbsPackageType.value.copy(
            routeId = if (data.bbsType == TypeBBS.BBS_GHEP_TUYEN.id) {
                data.sessionWeight
            } else {
                null
            },
            weight = if (data.bbsType == TypeBBS.BBS_NGUYEN_TUYEN.id) {
                // toInt() truncates, so a session weight of 2.9 becomes 2.
                data.sessionWeight.toInt()
            } else {
                TypeVehicleWeight.BBS_1_KG.weight
            },
            bbsType = data.bbsType
        )

        val listPackage = mutableListOf<OrderDelivery>()
        // The note message is taken from the first package only; the messages of later packages
        // are ignored.
        pkgData.firstOrNull()?.let { pkg ->
            _bbsNoteState.value = _bbsNoteState.value.copy(
                message = pkg.message.orEmpty()
            )
        }

        pkgData.forEach { pkg ->
            OrderDelivery().apply delivery@{
                orderFeeShip = orderFeeShip.copy(
                    shipMoney = pkg.shipMoney,
                    isFreeShip = pkg.isFreeship?.toInt() ?: 0,
                    freeReturnFee = if (pkg.pickMoney != null && pkg.pickMoney != 0L) 1 else 0,
                    codAmount = pkg.pickMoney ?: 0,
                )
                order = pkg.order ?: 0
                // The delivery's uId is its order number as text, for example order 3 gives "3". A
                // missing order gives "0".
                uId = order.toString()
                clientId = pkg.clientId
                customer.apply {
                    // The label is required because, inside customer.apply, a bare uId refers to
                    // the customer's own field, not the delivery's.
                    uId = this@delivery.uId
                    customerTel = pkg.customerTel
                    customerFullName = pkg.customerName
                    customerProvinceId = pkg.customerProvinceId.orEmpty()
                    customerProvinceName = pkg.customerProvince
                    customerDistrictId = pkg.customerDistrictId.orEmpty()
                    customerDistrictName = pkg.customerDistrict
                    customerWardName = pkg.customerWard
                    customerWardId = pkg.customerWardId.orEmpty()
                    customerStreetName = pkg.customerStreet
                    customerStreetId = pkg.customerStreetId.orEmpty()
                    customerSpecificId = pkg.customerHamletId.orEmpty()
                    customerSpecificName = pkg.customerHamlet
                    customerFirstAddress = pkg.customerFirstAddress
                    customerCornerLat = pkg.customerLat
                    customerCornerLng = pkg.customerLng
                    customerCornerId = pkg.customerCornerId ?: 0
                }
                packageValue = pkg.value ?: 0
                productModel.products = pkg.products?.toMutableList() ?: mutableListOf()
                // This is the sum of weight times quantity. For example, products with weight 2
                // and quantity 3 plus weight 1 and quantity 4 give 10.
                productModel.originalWeight = pkg.products?.sumOf { it.getWeightBBS() * it.quantity }.toString()
                listPackage.add(this)
            }

        }

        // Policy
        data.packages.firstOrNull()
            ?.let { firstPackage ->
                _bbsPolicyState.value = PolicyModel()
                    .apply {
                        tags = firstPackage.tags.toMutableList()
                        notDeliverFee = firstPackage.notDeliveredFee
                    }
            }
        // The list is published once, after every package has been converted, so observers never
        // see a partially built list.
        updateListDelivery(listPackage)
    }

    override fun setupObservers() {
        // Như là tốc độ phương tiện, action lấy tất cả hay huỷ
        // Hợp nhất service pick_service, kiểu pick, kiểu dịch vụ và loại hàng
        subscribePackageType()

        // Thông tin về lấy nào rút gọn để sau này dùng đến
        subscribePickup()

        // Cho routing khi thay đổi điểm trên map
        subscribeChangeRouting()

        // Override sự kiện shipMoney mỗi khi thay đổi ở View Fee && giá trị hàng hoá
        subscribeChangeFeeShip()

        // Đồng bộ giá trị hàng hoá nêú đã có cod
        subscribePackageValue()

        subscribeFeeService()

        subscribeDelivery()

        subscribeChangeDrawPointMap()
        subscribeActionBbs()

        subscribeEdtChangeBbs()

        subscribeNoteAndPolicy()
    }

    override fun updateService(value: BbsService) {
        _bbsPackageType.value = value
    }

    // Tự thêm tag 7 khi có sản phẩm mang tag "5800", bỏ tag khi không còn và người dùng chưa tự tick
    private fun checkAutoTickTagNongSan(prodSelected: List<ProductModel>) {
        var isNongSan = false
        prodSelected.forEach { productModel ->
            if (productModel.tags?.any { it.id == "5800" } == true) {
                isNongSan = true
            }
        }
        // The list is copied so the list held by the current state is not changed in place.
        // StateFlow skips values equal to the current one, so an in-place edit would leave old and
        // new equal and nothing would be emitted.
        val currentTags = _bbsPolicyState.value.tags.toMutableList()
        val indexNongSan = currentTags.indexOf(7)
        when (isNongSan) {
            true -> {
                // The tag is added only when it is absent, which keeps tag 7 from being listed
                // twice.
                if (indexNongSan == -1) {
                    currentTags.add(7)
                    _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = currentTags)
                }
            }
            else -> {
                // A tag the user ticked by hand stays even when no product needs it any more.
                if (indexNongSan != -1 && !isUserTickNongSan) {
                    currentTags.removeAt(indexNongSan)
                    _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = currentTags)
                }
            }
        }

    }

}
