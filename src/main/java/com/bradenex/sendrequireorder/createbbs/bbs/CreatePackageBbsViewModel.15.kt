package com.bradenex.sendrequireorder.createbbs.bbs

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.orderprocess.OptionSelection
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.ACTION
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.bbs.widget.SelectionBuilder
import com.bradenex.sendrequireorder.createbbs.mapper.toRouteItem
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.ui.views.EasyDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class CreatePackageBbsViewModel @Inject constructor(
    internal val packageRepository: IGPackageRepository,
    internal val repository: BbsNewRepository,
) : BaseViewModel(), IBbsRemote, IBbsLocal {

    private var mBbsRouting = BbsRouting()
    private var sessionDetail: SessionBBSResponse? = null

    /**
     * The vehicle weight lives as a mutable field of the held BbsService. Picking a weight writes
     * that field rather than emitting a new value.
     */
    private val bbsPackageType: StateFlow<BbsService> = flowOf(BbsService()).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        BbsService()
    )
    internal val _bbsDeliveryState: MutableStateFlow<List<OrderDelivery>> =
        MutableStateFlow(listOf())
    val bbsDeliveryState: StateFlow<List<OrderDelivery>> = _bbsDeliveryState.asStateFlow()
    internal val _bbsPickupState: MutableStateFlow<BbsPickup?> = MutableStateFlow(null)
    internal val _bbsRouteState = MutableStateFlow<RoutesItem?>(null)

    internal var listOrderDeleted = mutableListOf<String>()

    // Applies the reselected pick time, then resumes the pending create or save action.
    @ExperimentalCoroutinesApi
    override fun reselectPickTimeNc(
        message: String?,
        context: FragmentActivity,
    ): Flow<Any> {
        // A null dialog result is dropped by filterNotNull, so neither state nor the create/save
        // action runs.
        return getBbsRouting()
            .transform { routing ->
                emit(showReselectPickTimeDialog(context, message, routing))
            }.filterNotNull()
            .onEach { (err, bbsRouting) ->
                mBbsRouting = bbsRouting
                // Only a result carrying a time changes state. The route is replaced only when
                // toRouteItem yields one, but the pickup time is updated either way.
                err.timeModel?.let { time ->
                    bbsRouting.toRouteItem(time)?.apply {
                        _bbsRouteState.value = this
                    }
                    _bbsPickupState.value = bbsPickupState.value.copy(timeModel = time)
                }
            }
            .flatMapLatest { (session, _) ->
                flowOf(session)
            }.onEach {
                // CREATE_ORDER creates the order. Every other action, including unknown ones,
                // saves instead.
                when (it.action) {
                    ACTION.CREATE_ORDER -> actionFlowCreateOrder(context)
                    else -> actionSaveOrder(context)
                }
            }.map { Unit }
    }

    override fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Result<ResultPackageModel>> =
        flowFromSuspend {
            packageRepository.createPackageAppShopNormal(request)
        }

    override fun submitRoutingBbs(newKey: String?, oldKey: String?): Flow<Result<Boolean>> =
        flowFromSuspend {
            packageRepository.submitRoutingBbs(newKey, oldKey)
        }

    override fun actionSelectVehicleWeight(view: View) {
        val options = mutableListOf(
            OptionSelection(
                id = TypeVehicleWeight.BBS_1_KG.id.toString(),
                name = TypeVehicleWeight.BBS_1_KG.value,
                isSelect = false,
                obj = TypeVehicleWeight.BBS_1_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_2_KG.id.toString(),
                name = TypeVehicleWeight.BBS_2_KG.value,
                isSelect = false,
                obj = TypeVehicleWeight.BBS_2_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_3_KG.id.toString(),
                name = TypeVehicleWeight.BBS_3_KG.value,
                isSelect = false,
                obj = TypeVehicleWeight.BBS_3_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_4_KG.id.toString(),
                name = TypeVehicleWeight.BBS_4_KG.value,
                isSelect = false,
                obj = TypeVehicleWeight.BBS_4_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_5_KG.id.toString(),
                name = TypeVehicleWeight.BBS_5_KG.value,
                isSelect = false,
                obj = TypeVehicleWeight.BBS_5_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_6_KG.id.toString(),
                name = TypeVehicleWeight.BBS_6_KG.value,
                isSelect = false,
                obj = TypeVehicleWeight.BBS_6_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_7_KG.id.toString(),
                name = TypeVehicleWeight.BBS_7_KG.value,
                isSelect = false,
                obj = TypeVehicleWeight.BBS_7_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_8_KG.id.toString(),
                name = TypeVehicleWeight.BBS_8_KG.value,
                isSelect = false,
                obj = TypeVehicleWeight.BBS_8_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_9_KG.id.toString(),
                name = TypeVehicleWeight.BBS_9_KG.value,
                isSelect = false,
                obj = TypeVehicleWeight.BBS_9_KG
            )
        )

        // Declared before build so the click listener can capture it and dismiss the dialog. It
        // holds the built dialog by the time a click can arrive.
        var dialog: EasyDialog? = null
        dialog = SelectionBuilder().build(
            view.context, view,
            SelectionBuilder.Builder().apply {
                this.setData(options)
                // Preselects the option whose weight matches the current one. If none matches,
                // find gives null and nothing is preselected.
                this.setSelectionData(options.find {
                    (it.obj as? TypeVehicleWeight)?.weight == bbsPackageType.value.vehicleWeight
                })
                this.setOnClickListener { selection ->
                    bbsPackageType.value.vehicleWeight = (selection.obj as TypeVehicleWeight).weight
                    dialog?.dismiss()
                }
            })
        dialog.show2()

    }

    override fun collapseAll() {
        // Builds a new list of copies so the StateFlow sees a different value. If every item is
        // already unchecked, the new list equals the old one and collectors are not notified.
        val temp = bbsDeliveryState.value.toMutableList()
        temp.forEachIndexed { index, item ->
            temp[index] = item.copy(isChecked = false)
        }
        updateListDelivery(temp)
    }

    override fun checkOrderRemove(data: OrderDelivery) {
        // Deletions are recorded only while editing an existing session. An order of 0 is never
        // recorded, and repeated calls add duplicates.
        if (isUpdateSession() && data.order != 0L) {
            listOrderDeleted.add("${data.order}")
        }
    }

    override fun isUpdateSession(): Boolean {
        // A missing session and a session id of 0 both count as a new session.
        return (sessionDetail?.sessionId ?: 0) != 0
    }

    // Emits the first delivery without a valid full address with its index, or null when all are valid.
    override fun checkPointError(): Flow<Pair<Int, OrderDelivery>?> = flow {
        // Stops at the first invalid delivery. With three deliveries where only the second is
        // invalid, this emits (1, second) and nothing else.
        bbsDeliveryState.value.forEachIndexed { index, delivery ->
            if (delivery.customer.isValidFullAddress().not()) {
                emit(index to delivery)
                return@flow
            }
        }
        // Reached only when every address is valid, including when the list is empty.
        emit(null)
    }

    /**
     * An empty list emits nothing at all. A failed lookup is also dropped, so collectors just see
     * completion.
     */
    override fun getPhoneColor(tels: List<String>): Flow<Map<String, String>> = flowOf(tels)
        .filter { it.isNotEmpty() }
        .flatMapLatest { repository.getPhoneColor(it) }
        .transformLatest { result ->
            result.getOrNull()?.let { emit(it) }
        }

    override fun isValidFillInfoLastCustomer(): Boolean {
        return true
    }

    override fun updateListDelivery(items: List<OrderDelivery>) {
        // Replaces the whole list. Passing an equal list does not notify collectors.
        _bbsDeliveryState.value = items
    }


}
