/*
 * Turns one XFast-now UI event (a PickXFastNowState) into a single flow and emits it into the
 * given collector; every non-CLICK state, and the CLICK actions that only edit local state, emit
 * just one null. Local edits replace viewModel._xFastNowStateFlow.value with an edited copy. The
 * hub actions open a dialog and pipe a non-null result into viewModel.runFlowXFast, and the
 * customer actions call runFlowXFast straight away. The phone search writes its results to
 * _searchOldPkgXFastFlow instead of emitting them. Every runFlowXFast call reads the transport
 * service state and customer at the moment it runs.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PickXFastNowState
import com.bradenex.sendrequireorder.gpackage.data.model.PickXFastNowType
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionType
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickValueDialog
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

// Maps each XFast-now UI event to the flow that is emitted next.
@OptIn(ExperimentalCoroutinesApi::class)
fun pickXFastNowStateObserver(viewModel: CreatePackageViewModel) = object : suspend (FlowCollector<Any?>, PickXFastNowState) -> Unit {
    // The object's shape lets it be passed wherever a suspend block taking a FlowCollector and a
    // PickXFastNowState is expected; each call builds one flow and ends with a single emitAll.
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        state: PickXFastNowState,
    ) {

        // The when covers every action and yields a flow, so every branch ends in either
        // flowOf(null) or a flow from runFlowXFast.
        val action = if (state is PickXFastNowState.CLICK) {
            when (state.action) {
                PickXFastNowType.SELECT_TAG_PRODUCT -> {
                    // Toggles the tapped tag and clears all others, so at most one tag stays
                    // selected: with A selected, tapping A leaves none selected, while tapping B
                    // selects B and clears A.
                    viewModel._xFastNowStateFlow.value =
                        viewModel._xFastNowStateFlow.value.copy().apply {
                            tagProductModels?.forEach {
                                if (it.id == state.tagSelected?.id) {
                                    it.isSelected = !it.isSelected
                                } else it.isSelected = false
                            }
                        }
                    flowOf(null)
                }
                PickXFastNowType.INPUT_NAME -> {
                    // A null customerModel means the typed name is dropped with no error.
                    viewModel._xFastNowStateFlow.value =
                        viewModel._xFastNowStateFlow.value.copy().apply {
                            customerModel?.customerFullName = state.termSearch
                        }
                    flowOf(null)
                }
                PickXFastNowType.EDIT_WEIGHT -> {
                    // With no context no dialog is shown and productModel stays null, so the
                    // weight is left as it was.
                    val productModel = state.context?.run {
                        val transportOptionType =
                            viewModel._transportServiceStateFlow.value.transportOptionType

                        // The dialog starts from the current XFast total weight, wrapped in a
                        // fresh ProductModel that is used only for this edit.
                        val productEdit = ProductModel().apply {
                            weight = viewModel._xFastNowStateFlow.value.totalWeightXFast
                        }

                        showPickValueDialog(
                            true,
                            true,
                            transportOptionType,
                            "TYPE_WEIGHT",
                            productEdit,
                        )
                    }

                    // Only a non-null dialog result changes the stored total weight.
                    if (productModel != null) {
                        viewModel._xFastNowStateFlow.value = viewModel._xFastNowStateFlow.value.copy().apply {
                            totalWeightXFast = productModel.weight
                        }
                    }

                    flowOf(null)
                }

                PickXFastNowType.EXPAND_PICK_ADDRESS -> {
                    viewModel._xFastNowStateFlow.value =
                        viewModel._xFastNowStateFlow.value.copy().apply {
                            // Flips the pick-address section between expanded and collapsed on
                            // each tap.
                            isExpandPickAddress = !isExpandPickAddress
                        }
                    flowOf(null)
                }
                PickXFastNowType.PICK_HUB -> {
                    // Without an anchor point or a context no hub list is shown.
                    val point = state.point
                    val context = state.context
                    // A missing hub code is passed as an empty string, so the list can still open
                    // with nothing preselected.
                    val showDialog = if (point == null || context == null) flowOf(null)
                    else viewModel.actionShowListPickAddressDialog(point, state.model?.pickAddressModel?.hubCode.orEmpty(), context)

                    // filterNotNull drops a cancelled or empty choice, so runFlowXFast runs only
                    // for a hub that was really chosen; flatMapLatest drops a pending run once a
                    // newer choice arrives.
                    showDialog.filterNotNull().flatMapLatest {
                        viewModel.runFlowXFast(
                            TransportActionState.ChooseTransportModeXFast(
                                TransportActionType.XFAST_NOW,
                                viewModel._transportServiceStateFlow.value,
                                position = state.position,
                                context = state.context,
                            ),
                            it,
                            viewModel._xFastNowStateFlow.value.customerModel,
                        )
                    }

                }
                PickXFastNowType.EDIT_HUB -> {
                    val context = state.context
                    // Needs only a context; a missing pickAddressId is passed as an empty string.
                    val pickAddress = if (context == null) flowOf(null)
                    else viewModel.actionPickAddressDetailDialog(state.model?.pickAddressModel?.pickAddressId.orEmpty(), context)
                    // Same chaining as PICK_HUB: the edited pick address replaces the one passed
                    // to runFlowXFast.
                    pickAddress.filterNotNull().flatMapLatest {
                        viewModel.runFlowXFast(
                            TransportActionState.ChooseTransportModeXFast(
                                TransportActionType.XFAST_NOW,
                                viewModel._transportServiceStateFlow.value,
                                position = state.position,
                                context = state.context,
                            ),
                            it,
                            viewModel._xFastNowStateFlow.value.customerModel,
                        )
                    }
                }
                PickXFastNowType.SEARCH_SORT_TEL -> {
                    //thực hiện search
                    val result = if (SharedPrefGChat.isMoShop()) {
                        val hashMap = hashMapOf<String, String>()
                        hashMap["text_search"] = state.termSearch.toString()
                        viewModel.repository.searchOldPkg(hashMap)
                    } else {
                        val requestParam = RequestParam()
                        requestParam.addParam("page", "1")
                        requestParam.addParam("full", "1")
                        requestParam.addParam("term", state.termSearch.toString())
                        viewModel.repository.searchOldPkgAppShop(requestParam)
                    }
                    // On failure nothing is published, so the last search list stays on screen.
                    if (result.isSuccess) {
                        //success
                        val data = result.getOrNull() as ArrayList<PackageModel>
                        //trả về list
                        viewModel._searchOldPkgXFastFlow.value = Pair(state.position ?: 0, data)
                    }
                    // Results travel through _searchOldPkgXFastFlow keyed by position (0 when
                    // absent), so this branch emits only null.
                    flowOf(null)
                }

                PickXFastNowType.CLICK_SEARCH_SORT_TEL -> {
                    val newXFastModel = viewModel._xFastNowStateFlow.value.copy()
                    state.packageModel?.let {
                        // Copies the chosen old package's customer contact and address fields onto
                        // the current customer; if customerModel is null the result is null and no
                        // customer is set.
                        val customer = it.customer.run {
                            newXFastModel.customerModel?.copy(
                                customerTel = customerTel,
                                customerFullName = customerFullName,
                                customerProvinceId = customerProvinceId,
                                customerProvinceName = customerProvinceName,
                                customerDistrictId = customerDistrictId,
                                customerDistrictName = customerDistrictName,
                                customerWardName = customerWardName,
                                customerWardId = customerWardId,
                                customerStreetName = customerStreetName,
                                customerStreetId = customerStreetId,
                                customerSpecificId = customerSpecificId,
                                customerSpecificName = customerSpecificName,
                                customerFirstAddress = customerFirstAddress,
                                isExpandViewCustomer = !isValidAddress(),
                            )
                        }
                        // The customer view is expanded when the package customer's address is not
                        // valid, so the user can finish it.
                        newXFastModel.customerModel = customer
                    }
                    // The new state is published before the keyboard signal and the transport run,
                    // so both see the chosen customer.
                    viewModel._xFastNowStateFlow.value = newXFastModel
                    viewModel._activeKeyBoard.emit(1)
                    // Runs even when no package was given, using the unchanged pick address and
                    // customer.
                    viewModel.runFlowXFast(
                        TransportActionState.ChooseTransportModeXFast(
                            TransportActionType.XFAST_NOW,
                            viewModel._transportServiceStateFlow.value,
                            position = state.position,
                            context = state.context,
                        ),
                        newXFastModel.pickAddressModel,
                        newXFastModel.customerModel,
                    )

                }

                PickXFastNowType.SHOW_PICK -> {
                    val newXFastModel = viewModel._xFastNowStateFlow.value.copy()

                    // The result is null when there is no customer, no context, or the detail
                    // dialog returns nothing.
                    val customerModel = state.model?.customerModel?.let { customer -> state.context?.showDeliveryAddressDetail(customer) }

                    if (customerModel == null) {

                        // Without an edited customer the state is kept and no transport run
                        // starts.
                        flowOf(null)
                    } else {
                        // The edited customer is stored first so the following runFlowXFast call
                        // and later reads agree.
                        newXFastModel.customerModel = customerModel
                        viewModel._xFastNowStateFlow.value = newXFastModel

                        viewModel.runFlowXFast(
                            TransportActionState.ChooseTransportModeXFast(
                                TransportActionType.XFAST_NOW,
                                viewModel._transportServiceStateFlow.value,
                                position = state.position,
                                context = state.context,
                            ),
                            newXFastModel.pickAddressModel,
                            newXFastModel.customerModel,
                        )
                    }
                }
                PickXFastNowType.SHOW_POPUP_TIME -> {

                    // No state changes here; the current pick address and customer are passed as
                    // they are to get a fresh transport run.
                    val newXFastModel = viewModel._xFastNowStateFlow.value.copy()

                    viewModel.runFlowXFast(
                        TransportActionState.ChooseTransportModeXFast(
                            TransportActionType.XFAST_NOW,
                            viewModel._transportServiceStateFlow.value,
                            position = state.position,
                            context = state.context,
                        ),
                        newXFastModel.pickAddressModel,
                        newXFastModel.customerModel,
                    )

                }
            }
        } else {
            flowOf(null)
        }
        // Emits whatever the chosen flow produces, whether one null or the results of
        // runFlowXFast.
        collector.emitAll(action)
    }
}
