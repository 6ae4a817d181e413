package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.data.model.FillPkgType
import com.bradenex.internal.gflow.flowFromSuspend
import com.bradenex.sendrequireorder.gpackage.data.model.DeliverActionState
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyActionState
import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionState
import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyActionState
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PkgConfig
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyState
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreateType
import com.bradenex.sendrequireorder.model.ImageOrder
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.*

/**
 * Logic xử lý màn Tạo đơn hàng
 */
class CreatePackageViewModel(
    private val repository: IGPackageRepository
) : BaseViewModel(), ILocalCallback, IRemoteCallBack {

    // This must be set before actionCreatePackage runs, or reading fromType throws.
    private lateinit var pkgConfig: PkgConfig

    private val _packageStateFlow = MutableStateFlow<List<PackageModel>>(mutableListOf())
    private val _pickAddressStateFlow = MutableStateFlow(PickModel())
    private val _isCheckConditionStateFlow = MutableStateFlow(false)
    private val isCheckConditionStateFlow = _isCheckConditionStateFlow.asStateFlow()

    /**
     * Tạo đơn rồi cập nhật lại state lưu list pkg
     */
    override fun actionCreatePackage(context: FragmentActivity, action: Int) {
        // action == 2: đẩy đơn, còn lại: lưu nháp
        val type = if (action == 2) {
            if (pkgConfig.fromType == FillPkgType.EDIT_PKG_DRAFT) CreateType.PUSH_DRAFT else CreateType.PUSH_ORDER
        } else {
            if (pkgConfig.fromType == FillPkgType.EDIT_PKG_DRAFT) CreateType.SAVE_DRAFT else CreateType.CREATE_DRAFT
        }
        // Only this one value passes through. The filters end the run with no result if the screen
        // is closing or there are no packages.
        flowOf(_isCheckConditionStateFlow.value)
            .filter { !context.isFinishing }
            .filter { !context.isDestroyed }
            .filter { _packageStateFlow.value.isNotEmpty() && !context.isFinishing }
            .flatMapLatest {
                // Only the first active package is sent. If none is active, the step flow ends in
                // a failure, which the success filter drops.
                createPackageStepFlow(_packageStateFlow.value.firstOrNull { pkg -> pkg.isActive == true }, type)
            }
            .filter { it.isSuccess && _packageStateFlow.value.isNotEmpty() }
            .transform {
                if (!context.isFinishing)
                    // The list is read again after the request, so edits made while it ran are
                    // kept and only the active package is removed. If that leaves the list empty,
                    // the filter below stops the state update and the sent package stays.
                    emit(_packageStateFlow.value.filterNot { pkg -> pkg.isActive == true })
            }
            .filter { it.isNotEmpty() }
            .onEach { list ->
                // Luôn giữ một pkg đang active
                if (list.firstOrNull { it.isActive == true } == null)
                    // Example: [A active, B, C] after A succeeds gives [B, C], and C becomes
                    // active.
                    list.lastOrNull()?.isActive = true
                _packageStateFlow.value = list.toMutableList()
                initStateFlowData()
            }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScopeExceptionHandler)
    }

    // A null pkg empties the flow and onEmpty emits a failure, as does any exception via catch.
    // The upload results are ignored; each step maps back to the package itself.
    override fun createPackageStepFlow(
        pkg: PackageModel?,
        createType: CreateType
    ): Flow<Result<ResultPackageModel>> {
        return flowOf(pkg)
            .filterNotNull()
            .flatMapLatest { uploadImageProductIfNeed(emptyList()).map { pkg } }
            .filterNotNull()
            .flatMapLatest { model -> uploadImagePolicyOrderIfNeed(emptyList()).map { model } }
            .transform { model -> emit(Result.success(model)) }
            .transformLatest { result -> emit(result) }
            .flatMapLatest { result -> checkSessionPackageFlow(result, createType) }
            .catch { emit(Result.failure(it)) }
            .onEmpty { emit(Result.failure(Throwable())) }
    }

    override fun updatePermissionLocationService(isEnable: Boolean) {
        _pickAddressStateFlow.value =
            _pickAddressStateFlow.value.copy(isEnable = isEnable)
    }

    // A session id is taken only from a success whose value is a non-empty String. Otherwise the
    // failure carries the original exception, or a new Throwable if there is none.
    override fun checkSessionPackageFlow(
        result: Result<Any?>,
        createType: CreateType
    ): Flow<Result<ResultPackageModel>> {
        return flowOf(result)
            .filterNotNull()
            .flatMapLatest { res ->
                val sessionId = res.getOrNull() as? String
                if (sessionId.isNullOrEmpty())
                    flowOf(Result.failure<ResultPackageModel>(res.exceptionOrNull() ?: Throwable()))
                else
                    checkSessionPackageDraft(sessionId, createType)
            }
            .flatMapLatest { res -> flowOf(res) }
            .flatMapLatest { res -> flowOf(res) }
    }

    private fun checkSessionPackageDraft(
        sessionId: String,
        createType: CreateType
    ): Flow<Result<ResultPackageModel>> {
        return flowFromSuspend {
            repository.checkPendingPackageNormal(sessionId)
        }
    }

    private fun createProductOrderIfNeed(param: RequestParam): Flow<Result<ArrayList<ProductModel>>> {
        return flowOf(Result.failure(Throwable()))
    }

    private fun uploadImagePolicyOrderIfNeed(
        list: List<String>
    ): Flow<Result<List<ImageOrder>>> {
        return flowOf(Result.failure(Throwable()))
    }

    private fun uploadImageProductIfNeed(
        list: List<String>
    ): Flow<Result<List<ImageOrder>>> {
        return flowOf(Result.failure(Throwable()))
    }

    override fun updateActionCondition() {
        _isCheckConditionStateFlow.value = !isCheckConditionStateFlow.value
    }

    override fun checkCollapseCustomerView() {}

    // Đơn giá trị cao: shop C2C trên 3.000.000, shop khác từ 1.000.000
    fun isSupportTagHighValue(isShopC2c: Boolean, valueMoney: Long) =
        (isShopC2c && (valueMoney > 3000000)) || (!isShopC2c && valueMoney >= 1000000)

    companion object {
        // These flows are shared by every instance. With no collector, emits are dropped. With a
        // collector, one extra slot lets tryEmit succeed once while it is busy.
        val actionNoteService = MutableSharedFlow<NoteActionState>(extraBufferCapacity = 1)
        val actionOnlyPickMoney = MutableSharedFlow<OnlyPickMoneyActionState>(extraBufferCapacity = 1)
        val actionSaveValuePickMoney = MutableSharedFlow<OnlyPickMoneyActionState>(extraBufferCapacity = 1)
        val actionClickDeliver = MutableSharedFlow<DeliverActionState>(extraBufferCapacity = 1)
        val actionMoneyStateShareFlow = MutableSharedFlow<MoneyActionState>(extraBufferCapacity = 1)
        val actionClickPolicy = MutableSharedFlow<PolicyState>(extraBufferCapacity = 1)
    }
}
