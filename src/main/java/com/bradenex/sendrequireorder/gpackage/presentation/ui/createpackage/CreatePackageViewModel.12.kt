package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.configservice.data.model.FillPkgType
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.configservice.util.isDefaultTag
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.internal.gflow.flowFromSuspend
import com.bradenex.orderprocess.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PkgConfig
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.getTransportTypeText
import com.bradenex.sendrequireorder.gpackage.data.model.isOPM
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class CreatePackageViewModel(
    private val configProvider: ConfigServiceProvider,
    private val repository: IGPackageRepository,
) : BaseViewModel(),
    ILocalCallback, IRemoteCallBack {
    private var isSetAgriculturalConfig = false
    private var successGetTermDataPackage = false
    private var pkgConfig: PkgConfig = PkgConfig()
    private val _packageStateFlow = MutableStateFlow<List<PackageModel>>(emptyList())
    private val _transportServiceStateFlow = MutableStateFlow(TransportServiceModel())
    private val _policyStateFlow = MutableStateFlow(PolicyModel())

    /*************************************
     * Tạo nội dung mới cho đơn hàng
     **************************************/
    override fun getPackageDataFlow(): Flow<PackageModel> {
        return flowFromSuspend {
            var model: PackageModel?
            model = when (pkgConfig.fromType) {
                FillPkgType.FROM_CHANNEL -> {
                    val channel = pkgConfig.channelId
                    val ids = channel?.split("_")
                    val params = RequestParam()
                    // The channel id is split on "_", and uid and pid are sent only when there are
                    // at least two parts. For example, "12_34" gives uid=12 and pid=34. Any
                    // further parts are ignored, and with fewer than two parts the request goes
                    // out with no params.
                    if (!ids.isNullOrEmpty() && ids.size > 1) {
                        params.addParam("uid", ids.first())
                        params.addParam("pid", ids[1])
                    }
                    repository.getDraftPkgByChannelId(params).getOrDefault(PackageModel())
                }

                FillPkgType.DOI_HANG, FillPkgType.GIAO_KH_MOI, FillPkgType.TRA_HANG, FillPkgType.COPY_PKG -> {
                    covertToModel(pkgConfig.pkgJson)
                }

                FillPkgType.EDIT_PKG_DRAFT -> {
                    val params = RequestParam()
                    params.addParam("draft_id", pkgConfig.draftId)
                    val rs =
                        repository.getPkgDraftDetail(params).getOrDefault(PackageModel())
                    val rp =
                        repository.getHideDataPkg(hashMapOf("orderId" to "${pkgConfig.draftId}"))
                    // Hidden customer phone and first address overwrite the draft's values only
                    // when that lookup succeeds. If it fails, the draft keeps what it had.
                    if (rp.isSuccess) {
                        rs?.customer?.customerTel = rp.getOrNull()?.customerTel
                        rs?.customer?.customerFirstAddress = rp.getOrNull()?.firstAddress
                    }
                    rs
                }

                else -> {
                    // A MoShop account starts from the scenario draft setting rather than the
                    // package JSON.
                    if (SharedPrefGChat.isMoShop())
                        covertToModel(configProvider.scenarioDraftSetting)
                    else covertToModel(pkgConfig.pkgJson)
                }
            }
            // Reuse the uId of the first active package so the rebuilt model takes over that id.
            // When no package is active, the model keeps its own uId.
            val uId = _packageStateFlow.value.firstOrNull {
                it.isActive == true
            }?.uId
            (model ?: PackageModel()).apply {
                this.isActive = true
                if (uId != null) this.uId = uId
            }
        }
    }

    override fun getPkgConfig(): PkgConfig = pkgConfig

    override fun getConfigPackageDataFlow(pkgFlow: PackageModel): Flow<PackageModel> {
        //cấu hình từ list đơn mặc định
        if (pkgConfig.fromType == FillPkgType.FROM_LIST_ORDER) {
            when (pkgConfig.mode) {
                PkgConfig.MODE.BBS -> pkgFlow.serviceModel.transportOptionType =
                    TransportOptionType.TYPE_BBS

                PkgConfig.MODE.OPM -> {
                    pkgFlow.serviceModel.apply {
                        transportOptionType =
                            TransportOptionType.TYPE_ONLY_PICK_MONEY
                        listTransport.clear()
                        listTransport.addAll(arrayOf(TransportType.ROAD))
                    }
                    // OPM replaces any existing only-pick-money entries with exactly one entry.
                    pkgFlow.onlyPickMoneyModel.opms.clear()
                    pkgFlow.onlyPickMoneyModel.opms.add(
                        OnlyPickMoneyModel(
                            action = getDataActionOnlyPickMoney()
                        )
                    )
                }

                PkgConfig.MODE.EXPRESS -> {
                    pkgFlow.serviceModel.apply {
                        transportOptionType = TransportOptionType.TYPE_NORMAL
                        listTransport.clear()
                        listTransport.addAll(arrayOf(TransportType.ROAD, TransportType.FLY))
                    }
                }

                PkgConfig.MODE.XFAST -> {
                    pkgFlow.serviceModel.apply {
                        listTransportXFast.clear()
                        listTransportXFast.addAll(
                            arrayOf(
                                TransportType.XFAST_6H,
                                TransportType.XFAST_NOI_DIEM
                            )
                        )
                        transportType = TransportType.XFAST_6H
                        transportOptionType = TransportOptionType.TYPE_NORMAL
                    }
                }

                else -> {
                    // Without a mode, XFast options are preset only when auto-enable for the
                    // connect point is on. Otherwise the service model is left unchanged.
                    if (isAutoEnableXFastConnectPoint()) {
                        pkgFlow.serviceModel.apply {
                            listTransportXFast.clear()
                            listTransportXFast.addAll(
                                arrayOf(
                                    TransportType.XFAST_6H,
                                    TransportType.XFAST_NOI_DIEM
                                )
                            )
                            transportType = TransportType.XFAST_6H
                            transportOptionType = TransportOptionType.TYPE_NORMAL
                        }
                    }
                }
            }
        }
        val listTag = mutableListOf<Int>()
        // Tags are rebuilt only when not editing a draft and term data has not been loaded yet.
        // This keeps the existing default tags and appends each selected config that supports the
        // current transport type.
        if (pkgConfig.fromType != FillPkgType.EDIT_PKG_DRAFT && !successGetTermDataPackage) {
            pkgFlow.policyModel.tags.filterTo(listTag) { isDefaultTag(it) }
            var notDeliverFee: String? = null
            configProvider.listConfigSelectedByIds.forEach {
                if (isSupportedService(
                        id = it.id,
                        transportType = getTransportTypeText(_transportServiceStateFlow.value)
                    )
                ) {
                    listTag.add(it.id)
                    // tag 19 carries the not-deliver fee
                    if (it.id == 19) notDeliverFee = it.fee
                }
            }
            // Free ship is set only when the config value is exactly 1, and is cleared for any
            // other value.
            pkgFlow.moneyModel.freeShip = configProvider.isFreeShipConfig == 1
            isSetAgriculturalConfig = configProvider.getIsAgriculturalConfig() == 1
            if (isSetAgriculturalConfig) {
                // agricultural config forces tag 7
                if (listTag.none { it == 7 }) {
                    listTag.add(7)
                }
            }
            pkgFlow.policyModel = pkgFlow.policyModel.copy(
                tags = listTag,
                notDeliverFee = notDeliverFee
            )
        }

        //get data from local of copy package
        if (pkgConfig.fromType == FillPkgType.NORMAL) {
            val copyData = pkgConfig.copyData
            if (copyData != null) {
                // A copied first address takes precedence, so the product name is used only when
                // no address was copied.
                if (!copyData.firstAddress.isNullOrEmpty()) {
                    pkgFlow.customer.customerFirstAddress = copyData.firstAddress
                } else if (!copyData.productName.isNullOrEmpty()) {
                    // The product list is replaced by a single product with quantity 1, weight 0.0
                    // and code "0".
                    pkgFlow.productServiceModel.products = ArrayList()
                    pkgFlow.productServiceModel.products?.clear()
                    pkgFlow.productServiceModel.products?.add(
                        ProductModel(
                            name = copyData.productName,
                            quantity = 1,
                            weight = 0.0,
                            productCode = "0"
                        )
                    )
                }
            }
        }
        // This runs after the tag setup above, so OPM always ends with no tags, no not-deliver fee
        // and no high-value images. The shared policy state is cleared to match.
        if (isOPM(_transportServiceStateFlow.value)) {
            pkgFlow.policyModel.tags.clear()
            pkgFlow.policyModel.notDeliverFee = null
            pkgFlow.policyModel.imageHighValues?.clear()
            _policyStateFlow.value = _policyStateFlow.value.copy(
                tags = arrayListOf(),
                notDeliverFee = null
            )
        }
        // All mutations above have already been applied to pkgFlow when this function returns,
        // before the flow is collected.
        return flowFromSuspend {
            pkgFlow
        }
    }
}
