package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.data.BBSSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository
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
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import vn.bradenex.gmap.service.model.location.LatLng
import javax.inject.Inject

class CreateOrderBbsGCViewModel @Inject constructor(
    private val packageRepository: IGPackageRepository,
    private val bbsRepository: IBbsRepository,
    private val repository: BbsNewRepository,
    private val detailRepository: INewDetailsRepository,
    private val configProvider: ConfigServiceProvider

) : BaseViewModel(), IBbsGCRemote, IBbsGCLocal {
    /**
     * While true, checkAutoTickTagNongSan never removes policy tag 7, even when no selected
     * product carries tag "5800".
     */
    var isUserTickNongSan: Boolean = false

    /**
     * These three lateinit fields throw UninitializedPropertyAccessException if read before they
     * are assigned. In this class, sessionDetail is assigned only in setupData.
     */
    private lateinit var mBbsRouting: BbsRouting
    private lateinit var mShopId: String
    private lateinit var sessionDetail: SessionBBSResponse

    /**
     * With replay 0, a value emitted while nothing collects is lost. The single buffer slot lets
     * tryEmit succeed once ahead of a slow collector. After that, tryEmit returns false because
     * the overflow policy is SUSPEND.
     */
    private val _activeKeyBoard = MutableSharedFlow<Int>(replay = 0, extraBufferCapacity = 1)
    val activeKeyBoard: SharedFlow<Int> = _activeKeyBoard.asSharedFlow()

    private val _bbsPackageType = MutableStateFlow(
        BbsService(
            typeBbs = TypeBBS.BBS_GHEP_TUYEN.id
        )
    )
    val bbsPackageType: StateFlow<BbsService> = _bbsPackageType.asStateFlow()

    private val _bbsTruckState =
        MutableStateFlow<ArrayList<LatLng>>(arrayListOf())
    val bbsTruckState: StateFlow<ArrayList<LatLng>> = _bbsTruckState.asStateFlow()

    // Starts with one delivery point that holds the pickup
    private val _bbsDeliveryState = MutableStateFlow<List<OrderDelivery>>(
        mutableListOf(OrderDelivery(isExpand = true, isValid = true))
    )
    val bbsDeliveryState: StateFlow<List<OrderDelivery>> = _bbsDeliveryState.asStateFlow()

    private val _packageStateFlow =
        MutableStateFlow(BBSSessionModel())
    val packageModelStateFlow = _packageStateFlow.asStateFlow()

    private val _searchOldPkgStateFlow =
        MutableStateFlow<Triple<SuggestType, Int, List<PackageModel>>?>(null)
    val searchOldPkgStateFlow: StateFlow<Triple<SuggestType, Int, List<PackageModel>>?> = _searchOldPkgStateFlow

    private val _bbsTotalFee = MutableStateFlow(GTotalFee())
    val bbsTotalFee = _bbsTotalFee.asStateFlow()

    private val _bbsPolicyState = MutableStateFlow(PolicyModel())
    val bbsPolicyState = _bbsPolicyState.asStateFlow()

    private val _bbsNoteState = MutableStateFlow(NoteModel())
    val bbsNoteState = _bbsNoteState.asStateFlow()

    private val _bbsRouteState = MutableStateFlow(RoutesItem())
    val bbsRouteState = _bbsRouteState.asStateFlow()

    /**
     * DROP_OLDEST means tryEmit never fails. A burst of emissions leaves only the newest value for
     * a slow collector.
     */
    private val _isChangeFeeShipStateNC = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val isChangeFeeShipStateNC = _isChangeFeeShipStateNC.asSharedFlow()

    private val _isChangePickAddress = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val isChangePickAddress = _isChangePickAddress.asSharedFlow()

    /*
    * gói cũ
    * */
    private var listOrderDeleted: MutableList<String> = mutableListOf()

    var bbsGhepChuyenBooking: BbsGhepChuyenBookingData = BbsGhepChuyenBookingData()

    /**
     * This block must stay below every property declaration. The subscriptions read these flows,
     * and any declared after init would still be null when they run.
     */
    init {
        setupObservers()
    }

    override fun setupData(data: SessionBBSResponse) {
        sessionDetail = data
        val listDelivery = arrayListOf<OrderDelivery>()
        // Only the pick address id of point 0 is replaced. The other pickup fields are kept as
        // they were.
        val tempPointPick = getPointOrder(0)
        updatePickup(
            0,
            tempPointPick.pickup.copy(
                pickAddress = tempPointPick.pickup.pickAddress.copy(id = data.pickAddressId.toString())
            )
        )
        // Only ghep tuyen sets weightIn, and only nguyen tuyen takes weightType from the session.
        // Every other type falls back to the 1 kg weight.
        _bbsPackageType.value = _bbsPackageType.value.copy(
            weightIn = if (data.bbsType == TypeBBS.BBS_GHEP_TUYEN.id) {
                data.sessionWeight.toDouble()
            } else {
                null
            },
            weightType = if (data.bbsType == TypeBBS.BBS_NGUYEN_TUYEN.id) {
                data.sessionWeight.toInt()
            } else {
                TypeVehicleWeight.BBS_1_KG.weight
            },
            typeBbs = data.bbsType
        )
        data.packages.forEach { packagee ->
            val tempObj = OrderDelivery().apply {

                // isChangeFee is 1 only when pickMoney is present and non-zero. A null pickMoney
                // gives codValue 0 and isChangeFee 0.
                orderFeeShip = orderFeeShip.copy(
                    feeShip = packagee.shipMoney,
                    codValue = packagee.pickMoney ?: 0L,
                    isFreeShip = packagee.isFreeship?.toInt() ?: 0,
                    isChangeFee = if (packagee.pickMoney != null && packagee.pickMoney != 0L) 1 else 0
                )

                order = packagee.order ?: 0L
                // A package without an order number gets order 0 and uId "0". Several such
                // packages therefore share one uId.
                uId = order.toString()
                val tempCustomer = customer
                tempCustomer.uId = uId
                tempCustomer.customerTel = packagee.customerTel
                tempCustomer.customerFullName = packagee.customerName
                tempCustomer.customerProvinceId = packagee.customerProvinceId.orEmpty()
                tempCustomer.customerProvinceName = packagee.customerProvince
                tempCustomer.customerDistrictId = packagee.customerDistrictId.orEmpty()
                tempCustomer.customerDistrictName = packagee.customerDistrict
                tempCustomer.customerWardName = packagee.customerWard
                tempCustomer.customerWardId = packagee.customerWardId.orEmpty()
                tempCustomer.customerStreetName = packagee.customerStreet
                tempCustomer.customerStreetId = packagee.customerStreetId.orEmpty()
                tempCustomer.customerSpecificId = packagee.customerHamletId.orEmpty()
                tempCustomer.customerSpecificName = packagee.customerHamlet
                tempCustomer.customerFirstAddress = packagee.customerFirstAddress
                tempCustomer.customerCornerLat = packagee.customerLat
                tempCustomer.customerCornerLng = packagee.customerLng
                tempCustomer.customerCornerId = packagee.customerCornerId?.toInt() ?: 0
                packageValue = packagee.value ?: 0L
                productModel.products =
                    packagee.products?.toMutableList() ?: mutableListOf()
                productModel.originalWeight =
                    packagee.products?.sumOf { it.weight }.toString()
            }
            listDelivery.add(tempObj)
        }


        // set tag
        for (packagee in data.packages) {
            val policy = PolicyModel()
            policy.tags = packagee.tags!!.toMutableList()
            _bbsPolicyState.value = policy
            break // Thoát khỏi vòng lặp sau khi đã cập nhật xong.
        }


        updateListDelivery(listDelivery)
    }


    override fun setupObservers() {
        subscribePackageType()
        subscribePickup()
        subscribeChangeRouting()
        subscribeChangeFeeShip()
        subscribePackageValue()
        subscribeFeeService()
        subscribeDelivery()
        subscribeActionBbs()
        subscribeEdtChangeBbs()
        subscribeNoteAndPolicy()
    }


    /**
     * The whole service is replaced. StateFlow skips the emission when the new value equals the
     * current one.
     */
    override fun updateService(value: BbsService) {
        _bbsPackageType.value = value
    }

    private fun checkAutoTickTagNongSan(prodSelected: List<ProductModel>) {
        var isAutoSelectedTagNongSan: Boolean =
            prodSelected.any { item -> item.tags?.any { it.id == "5800" } == true }
        // The tags are copied into a fresh list and the state gets a new object. Mutating the
        // current list in place would not change equality, so StateFlow would not emit.
        val listIdTags = _bbsPolicyState.value.tags.toMutableList()
        // 7 is the policy tag for agricultural products
        val indexTag = listIdTags.indexOf(7)

        if (isAutoSelectedTagNongSan) {
            // Adding tag 7 is idempotent, so repeated calls never duplicate it.
            if(indexTag != -1) return
            listIdTags.add(7)
            _bbsPolicyState.value = _bbsPolicyState.value.copy(
                tags = listIdTags
            )
        }else {
            if (indexTag == -1) return
            // A manual tick by the user overrides auto-removal.
            if (isUserTickNongSan) return
            listIdTags.removeAt(indexTag)
            _bbsPolicyState.value = _bbsPolicyState.value.copy(
                tags = listIdTags
            )
        }
    }


}
