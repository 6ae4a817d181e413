package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderShipMoney
import com.bradenex.sendrequireorder.gorder.presentation.bbs.GCreateBbsOrderContract.BbsEffect
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListNoteDefault
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.shoplogs.constant.ButtonConstant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.zip

@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class GCreateBbsOrderViewModel @Inject constructor(
    private val packageRepository: IGPackageRepository,
    private val repository: BbsNewRepository,
    private val configProvider: ConfigServiceProvider,
) : BaseViewModel(), IBbsNcLocal, IBbsNcRemote {

    private val _deliveryState = MutableStateFlow<List<GOrderDeliver>>(listOf())

    val deliveryState: StateFlow<List<GOrderDeliver>> = _deliveryState.asStateFlow()

    /**
     * This is null until the first search stores a result.
     */
    private val _searchOldPkgStateFlow = MutableStateFlow<Pair<Int, List<PackageModel>?>?>(null)

    override fun submitRoutingBbs(newKey: String, oldKey: String): Flow<Result<Boolean>> {
        return flowFromSuspend { packageRepository.submitRoutingBbs(newKey, oldKey) }
    }

    override fun checkPointError(): Flow<Pair<Int, CustomerModel>?> {
        // The list is read once, when this method is called, so later edits to the deliveries do
        // not reach this check.
        return flowOf(deliveryState.value)
            .transformLatest {
                emitAll(it.checkPointErrorTransform())
            }
            .onEach {
                // This runs for every result, whether or not a checkpoint error was found.
                collapseAll()
                if (it != null) {
                    sendEffect(BbsEffect.HideKeyboard)

                    val errMsg = it.second.msgErrorAddress()
                    if (errMsg.isNullOrEmpty().not()) {
                        // The index in the pair is zero-based, so the first order is shown to the
                        // user as "#1".
                        showMessageError("Vui lòng nhập đầy đủ thông tin đơn hàng #${it.first + 1}:\n$errMsg")
                    }
                } else {
                    // When there is no error, every existing delivery is copied with isNotCall
                    // cleared, so only the appended item below has it set.
                    val templateCustom = deliveryState.value.toMutableList().map { deliver ->
                        deliver.copy(isNotCall = false)
                    }.toMutableList()

                    /**
                     * Lấy dữ liệu từ item gốc
                     */
                    val dataOld = templateCustom.findLast { return@findLast true }

                    /**
                     * Default data for expand click & add phone
                     */
                    val typeService = TransportType.BBS
                    val isPickForShop = servicePackageType.value.isPickForShop()
                    // If the list is empty or the last item has no ship money, the value comes
                    // from the config service.
                    val isFreeShip = dataOld?.orderShipMoney?.isFreeShip ?: configProvider.isFreeShipConfig()
                    val orderShipMoney = GOrderShipMoney(isFreeShip = isFreeShip)
                    val listNoteDefault = getListNoteDefault(context, isFreeShip)

                    val newItem = GOrderDeliver(
                        transportType = typeService,
                        listNoteDefault = listNoteDefault,
                        orderShipMoney = orderShipMoney,
                        isPickForShop = isPickForShop,
                        isNotCall = true
                    )
                    // The new item always goes at the end, after the copies of the current
                    // deliveries.
                    templateCustom.add(newItem)
                    /**
                     * Add phone
                     */
                    updateListDelivery(templateCustom)
                }
            }
    }

    override fun searchOldPkgByTelFlow(
        term: String,
        position: Int
    ): Flow<Result<ArrayList<PackageModel>?>> {
        return flowOf(term)
            .flatMapLatest(searchOldPkgByTelFlatMap(term, this))
            .onEach {
                // The search result is keyed by the position it was made for, so a result can be
                // matched to its row.
                if (it.isSuccess) _searchOldPkgStateFlow.value = Pair(position, it.getOrThrow())
                // On a failed search with at least three characters, a single placeholder package
                // holding the typed number is stored for this position. Failures with shorter
                // terms leave the stored value unchanged.
                if (it.exceptionOrNull() != null && term.length >= 3) {
                    // Fallback entry carrying the searched phone number
                    val newList = mutableListOf(
                        PackageModel().copy(customer = CustomerModel().copy(tel = term))
                    )
                    _searchOldPkgStateFlow.value = Pair(position, newList)
                }
            }
    }

    override fun checkColorPhone(position: Int): Flow<Map<String, String>> {
        // Position must be a valid index. The copy is taken now, and the action later changes this
        // copy, not whatever the state holds by then.
        val newList = deliveryState.value.toMutableList()
        return flowOf(deliveryState.value[position])
            .filterNotNull()
            .checkColorPhoneFilter()
            .flatMapLatest(checkColorPhoneFlatMap(this))
            .onEach(checkColorPhoneAction(newList, position, this))
            .catch(checkColorPhoneCatch())
    }

    override fun checkOrderDuplicate(position: Int): Flow<Any> {
        val newList = _deliveryState.value.toMutableList()
        // The order is read before the flow runs, so the action receives the row as it was when
        // the check started.
        val orderCopy = newList[position]
        return flowOf(deliveryState.value[position])
            .filterNotNull()
            .flatMapLatest(checkOrderDuplicateFlatMap(this))
            .onEach(checkOrderDuplicateAction(newList, position, orderCopy, this))
            .catch(checkOrderDuplicateCatch())
    }

    override fun getPhoneColor(tels: List<String>): Flow<Map<String, String>?> {
        return flowOf(tels)
            .getPhoneColorFilter()
            .flatMapLatest(getPhoneColorFlatMap(this))
            .zip(
                if (SharedPrefOrder.isTypeShopB2C()) {
                    repository.getPhoneSuccess(tels)
                } else {
                    flowOf(Result.failure(Throwable("Shop c2c không gọi được")))
                },
                getPhoneColorCombine()
            )
    }

    override fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Pair<CreatePackageAppShopRequest, Result<ResultPackageModel?>>> {
        return flowFromSuspend { createOrderAppShopBody(request, this@GCreateBbsOrderViewModel) }
    }

    override fun actionSaveOrder(activity: FragmentActivity) {
        checkConditionSaveOrder(true)
            .onEach {
                // The log key depends on isTypeNC. Both branches then show the same message.
                if (it.first.not()) {
                    if (isTypeNC()) {
                        setLogAction(
                            "",
                            false,
                            it.second,
                            ButtonConstant.CREATE_ORDER_BBS_SESSION_DRAFT_END
                        )
                    } else {
                        setLogAction(
                            "",
                            false,
                            it.second,
                            ButtonConstant.SAVE_DRAFT_BBS_NORMAL_END
                        )
                    }
                    showMessageError(it.second)
                }
            }
            .actionSaveOrderFilter()
            .flatMapLatest { actionSaveOrderFlatMap1(activity) }
            .flatMapLatest { actionSaveOrderFlatMap2(activity) }
            .filterNotNull()
            .onEach(actionSaveOrderAction(activity))
            .launchIn(this.getViewModelScopeExceptionHandler())
    }


}
