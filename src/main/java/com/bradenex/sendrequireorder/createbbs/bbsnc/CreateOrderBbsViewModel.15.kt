package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.orderprocess.OptionSelection
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class CreateOrderBbsViewModel(
    private val packageRepository: IGPackageRepository,
    private val repository: BbsNewRepository
) : BaseViewModel(), IBbsRemote, IBbsLocal {
    private val _bbsPackageType = MutableStateFlow(BbsService())
    private val bbsPackageType: StateFlow<BbsService> = _bbsPackageType

    private val _bbsDeliveryState = MutableStateFlow<List<OrderDelivery>>(listOf())
    val bbsDeliveryState: StateFlow<List<OrderDelivery>> = _bbsDeliveryState

    private val _bbsPickupState = MutableStateFlow(BbsPickup())
    val bbsPickupState: StateFlow<BbsPickup>
        get() = _bbsPickupState.asStateFlow()

    private val _bbsRouteState = MutableStateFlow<RoutesItem>(RoutesItem())
    var mBbsRouting: BbsRouting? = BbsRouting()
    var sessionDetail: SessionBBSResponse? = null
    var listOrderDeleted: MutableList<String> = mutableListOf()

    /**
     * Asks for a new pick time on top of the current routing. A cancelled prompt yields null and
     * is dropped, so the flow completes without emitting and runs no order action.
     */
    override fun reselectPickTimeNc(message: String?, context: FragmentActivity): Flow<Any> {
        return getBbsRouting()
            .transform { routing ->
                emit(requestPickTime(context, message)?.let { session -> session to routing })
            }
            .filterNotNull()
            .onEach { (session, routing) ->
                mBbsRouting = routing
                // Without a time model only the routing is stored; the route and pickup states
                // keep their old values.
                session.timeModel?.let { timeModel ->
                    routing.toRouteItem(timeModel)?.let { _bbsRouteState.value = it }
                    // copy keeps every other pickup field and replaces only the time.
                    _bbsPickupState.value = bbsPickupState.value.copy(timeModel = timeModel)
                }
            }
            .flatMapLatest { (session, _) -> flowOf(session) }
            .onEach { session ->
                when (session.action) {
                    // Any action other than CREATE_ORDER, including null, goes down the save path.
                    ACTION.CREATE_ORDER -> actionFlowCreateOrder(context)
                    else -> actionSaveOrder(context)
                }
            }
            .map { it }
    }

    override fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Result<ResultPackageModel>> {
        return flowFromSuspend { packageRepository.createPackageAppShopNormal(request) }
    }

    override fun actionSelectVehicleWeight(view: View) {
        val s: MutableList<OptionSelection> = mutableListOf(
            OptionSelection(TypeVehicleWeight.BBS_1_KG.id.toString(), TypeVehicleWeight.BBS_1_KG.value, false, obj = TypeVehicleWeight.BBS_1_KG ),
            OptionSelection(TypeVehicleWeight.BBS_2_KG.id.toString(), TypeVehicleWeight.BBS_2_KG.value, false, obj = TypeVehicleWeight.BBS_2_KG),
            OptionSelection(TypeVehicleWeight.BBS_3_KG.id.toString(), TypeVehicleWeight.BBS_3_KG.value, false, obj = TypeVehicleWeight.BBS_3_KG),
            OptionSelection(TypeVehicleWeight.BBS_4_KG.id.toString(), TypeVehicleWeight.BBS_4_KG.value, false, obj = TypeVehicleWeight.BBS_4_KG),
            OptionSelection(TypeVehicleWeight.BBS_5_KG.id.toString(), TypeVehicleWeight.BBS_5_KG.value, false, obj = TypeVehicleWeight.BBS_5_KG),
            OptionSelection(TypeVehicleWeight.BBS_6_KG.id.toString(), TypeVehicleWeight.BBS_6_KG.value, false, obj = TypeVehicleWeight.BBS_6_KG),
            OptionSelection(TypeVehicleWeight.BBS_7_KG.id.toString(), TypeVehicleWeight.BBS_7_KG.value, false, obj = TypeVehicleWeight.BBS_7_KG),
            OptionSelection(TypeVehicleWeight.BBS_8_KG.id.toString(), TypeVehicleWeight.BBS_8_KG.value, false, obj = TypeVehicleWeight.BBS_8_KG),
            OptionSelection(TypeVehicleWeight.BBS_9_KG.id.toString(), TypeVehicleWeight.BBS_9_KG.value, false, obj = TypeVehicleWeight.BBS_9_KG)
        )

        val modal = SelectionBuilder()
        // The holder lets the click listener dismiss a dialog that does not exist yet while the
        // builder is being set up.
        val dialog = Ref.ObjectRef<EasyDialog>()
        dialog.element = modal.build(view.context, view,
            SelectionBuilder.Builder().apply {
                setData(s)
                // Preselects the option whose weight matches the current service; if none matches,
                // nothing is preselected.
                setSelectionData(s.find { it.obj is TypeVehicleWeight && (it.obj as TypeVehicleWeight).weight == bbsPackageType.value.vehicleWeight })
                setOnClickListener { selections ->
                    selections
                        .filter { selection -> selection.obj is TypeVehicleWeight && selection.isSelect }
                        .forEach { e ->
                            if (e.obj is TypeVehicleWeight){
                                // If several options come back selected, the last one processed
                                // sets the weight.
                                _bbsPackageType.value = bbsPackageType.value.copy(vehicleWeight = (e.obj as TypeVehicleWeight).weight)
                                dialog.element?.dismiss()
                            }
                        }
                }
            }
        )
        dialog.element.show2()
    }

    override fun collapseAll() {
        // New copies are needed because StateFlow only emits when the value is unequal; if every
        // item is already collapsed, no update is emitted.
        val data = bbsDeliveryState.value.toMutableList()
        data.forEachIndexed { index, orderDelivery ->
            data[index] = orderDelivery.copy(isExpand = false)
        }
        updateListDelivery(data)
    }

    override fun checkOrderRemove(data: OrderDelivery) {
        // Deletions are tracked only when editing an existing session, and orders with id 0 are
        // never recorded.
        if (isUpdateSession() && data.order != 0L) {
            listOrderDeleted.add(data.order.toString())
        }
    }

    override fun isUpdateSession(): Boolean {
        // A sessionId of 0 counts as a new session, the same as having no session.
        return sessionDetail != null && sessionDetail!!.sessionId != 0
    }

    // Emits the first delivery whose address is incomplete with its index, or null when all are valid
    override fun checkPointError(): Flow<Pair<Int, OrderDelivery>?> {
        return flow {
            bbsDeliveryState.value.forEachIndexed { index, orderDelivery ->
                if (!orderDelivery.customer.isValidFullAddress()) {
                    emit(index to orderDelivery)
                    // Ends the flow here so the trailing null is not emitted after an error.
                    return@flow
                }
            }
            emit(null)
        }
    }

    /**
     * An empty list emits nothing, and a failed lookup emits nothing rather than an empty map.
     */
    override fun getPhoneColor(tels: List<String>): Flow<Map<String, String>> {
        return flowOf(tels)
            .filter { it.isNotEmpty() }
            .flatMapLatest { phones -> repository.getPhoneColor(phones) }
            .transformLatest { result ->
                result.getOrNull()?.let { emit(it) }
            }
    }

    override fun updateListDelivery(items: List<OrderDelivery>) {
        _bbsDeliveryState.value = items
    }

    override fun isValidFillInfoLastCustomer(): Boolean {
        // Only the last delivery is checked. It passes when the list is empty, when it is
        // collapsed, or when its customer info is filled.
        return with(bbsDeliveryState.value.lastOrNull()) {
            this == null ||  !this.isExpand || this.isValidFillCustomer()
        }
    }
}
