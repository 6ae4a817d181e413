/*
 * Holds the campaign being created or edited as one CampaignModel in a StateFlow, which each
 * setter rebuilds with copy(), or creates fresh when no model exists yet. initData loads the hubs
 * and sets up two watchers. One fires when the mode switches into or out of BBS_NC, the other when
 * the pick address changes while in BBS_NC. Both feed one shared signal, which refetches the pick
 * time ranges and reselects a time. The vehicle weight dialog, the condition checkbox and
 * deleteCampaign all read or write that same model.
 */
package com.bradenex.sendrequireorder.script

import android.view.View

import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.sendrequireorder.campaign.model.TimeInDayModel
import com.bradenex.sendrequireorder.campaign.model.TimeRangeModel
import com.bradenex.sendrequireorder.campaign.model.WareHouseModel
import com.bradenex.sendrequireorder.createbbs.bbs.widget.SelectionBuilder
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionType
import com.bradenex.sendrequireorder.script.normalscript.AutoPackageRepo
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.ui.views.EasyDialog

import gchat.ghtk.gservice.service.v2.Status

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.*

@HiltViewModel
class CreateOrderScriptViewModel @Inject constructor(
    private val repo: AutoPackageRepo,
) : BaseViewModel(), IScriptLocal, IScriptRemote {
    private var sessionDetails: SessionBBSResponse? = null
    // Single source of truth for the campaign. It stays null until a setter, the hub load or the
    // time-range load creates a model.
    private val _pickModel = MutableStateFlow<CampaignModel?>(null)
    val pickModel = _pickModel.asStateFlow()

    // Its timeRange list is cleared and refilled in place by initData's pipeline, so anyone
    // holding this reference sees updates without receiving a new object.
    val timeInDayModel = TimeInDayModel()
    // callGetHubs appends each successful result here with addAll, and listHub returns this same
    // list rather than a copy.
    private val wareHouseModels = arrayListOf<WareHouseModel>()
    val listHub: ArrayList<WareHouseModel>
        get() = wareHouseModels

    val campaignModel: CampaignModel?
        get() = _pickModel.value

    var isCreateNew = true
    private val _stateMode = MutableStateFlow<TransportActionType?>(null)
    val stateMode = _stateMode.asStateFlow()

    // Starts true, so checkCondition passes until the checkbox is toggled off.
    private val _stateCondition = MutableStateFlow(true)
    val stateCondition = _stateCondition.asStateFlow()

    // Keeps every other field when a model exists. Otherwise it builds a model with only the
    // address set.
    fun setPickAddress(address: WareHouseModel) {
        _pickModel.value = _pickModel.value?.copy(pickAddressId = address.id, pickAddress = address)
            ?: CampaignModel(pickAddressId = address.id, pickAddress = address)
    }

    // Returns an empty string when there is no model or no time range has been chosen.
    fun getTimeRangeSelected(): String {
        return _pickModel.value?.timeRange ?: ""
    }

    fun getDayOfWeeksSelected(): ArrayList<String> {
        return _pickModel.value?.dayOfWeeks ?: arrayListOf()
    }

    fun getDatesSelected(): ArrayList<String> {
        return _pickModel.value?.days ?: arrayListOf()
    }

    fun setCampaignModel(campaign: CampaignModel) {
        _pickModel.value = campaign
    }

    // Only isDaily, dayOfWeeks and days are replaced, so the time and address already chosen
    // survive.
    fun setPickDates(dateModel: CampaignModel) {
        _pickModel.value = _pickModel.value?.copy(
            isDaily = dateModel.isDaily,
            dayOfWeeks = dateModel.dayOfWeeks,
            days = dateModel.days
        ) ?: CampaignModel(
            isDaily = dateModel.isDaily,
            dayOfWeeks = dateModel.dayOfWeeks,
            days = dateModel.days
        )
    }

    fun setPickTime(time: TimeRangeModel) {
        // Stores the object returned by copy() rather than the instance that was passed in.
        val newTimeRagneModel = time.copy()
        _pickModel.value =
            _pickModel.value?.copy(timeRange = time.key, timeRangeModel = newTimeRagneModel)
                ?: CampaignModel(
                    timeRange = time.key, timeRangeModel = newTimeRagneModel
                )
    }

    override fun onClickCbCondition() {
        _stateCondition.value = !stateCondition.value
    }

    // The flow is cold and emits exactly one pair. The checkbox state is read when the flow is
    // collected, not when this method is called.
    override fun checkCondition(): Flow<Pair<Boolean, String>> {
        return flow {
            if (!_stateCondition.value) emit(
                Pair(
                    false, OrderError.ERROR_CONFIRM_CONDITION.description
                )
            )
            else {
                emit(Pair(true, ""))
            }
        }
    }


    override fun updateMode(type: TransportActionType) {
        _stateMode.value = type
    }

    override fun handleIntents(intent: MviIntent) {
    }

    // Signals that the time ranges must be refetched. With no replay, only collectors started in
    // initData see it. The one-slot buffer with DROP_OLDEST makes tryEmit succeed without
    // suspending, so a burst of signals collapses into the latest.
    private val _isChangeModeReCallAPI = MutableSharedFlow<Boolean>(
        replay = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST, extraBufferCapacity = 1
    )
    private val isChangeModeReCallAPI = _isChangeModeReCallAPI.asSharedFlow()

    private val _isChangeRoutingState = MutableSharedFlow<Boolean>(
        replay = 0, onBufferOverflow = BufferOverflow.SUSPEND, extraBufferCapacity = 1
    )

    // Filled on the first opening of the dialog and reused on later openings.
    var listVehicleWeight: List<OptionSelection> = arrayListOf()
    override fun actionSelectVehicleWeight(view: View?) {
        if (listVehicleWeight.isEmpty()) {
            // Nine unselected options, one for each TypeVehicleWeight constant from BBS_1_KG to
            // BBS_9_KG, each carrying its enum value in obj.
            listVehicleWeight = mutableListOf<OptionSelection>(
                OptionSelection(
                    TypeVehicleWeight.BBS_1_KG.id.toString(),
                    TypeVehicleWeight.BBS_1_KG.value,
                    false,
                    TypeVehicleWeight.BBS_1_KG
                ),
                OptionSelection(
                    TypeVehicleWeight.BBS_2_KG.id.toString(),
                    TypeVehicleWeight.BBS_2_KG.value,
                    false,
                    TypeVehicleWeight.BBS_2_KG
                ),
                OptionSelection(
                    TypeVehicleWeight.BBS_3_KG.id.toString(),
                    TypeVehicleWeight.BBS_3_KG.value,
                    false,
                    TypeVehicleWeight.BBS_3_KG
                ),
                OptionSelection(
                    TypeVehicleWeight.BBS_4_KG.id.toString(),
                    TypeVehicleWeight.BBS_4_KG.value,
                    false,
                    TypeVehicleWeight.BBS_4_KG
                ),
                OptionSelection(
                    TypeVehicleWeight.BBS_5_KG.id.toString(),
                    TypeVehicleWeight.BBS_5_KG.value,
                    false,
                    TypeVehicleWeight.BBS_5_KG
                ),
                OptionSelection(
                    TypeVehicleWeight.BBS_6_KG.id.toString(),
                    TypeVehicleWeight.BBS_6_KG.value,
                    false,
                    TypeVehicleWeight.BBS_6_KG
                ),
                OptionSelection(
                    TypeVehicleWeight.BBS_7_KG.id.toString(),
                    TypeVehicleWeight.BBS_7_KG.value,
                    false,
                    TypeVehicleWeight.BBS_7_KG
                ),
                OptionSelection(
                    TypeVehicleWeight.BBS_8_KG.id.toString(),
                    TypeVehicleWeight.BBS_8_KG.value,
                    false,
                    TypeVehicleWeight.BBS_8_KG
                ),
                OptionSelection(
                    TypeVehicleWeight.BBS_9_KG.id.toString(),
                    TypeVehicleWeight.BBS_9_KG.value,
                    false,
                    TypeVehicleWeight.BBS_9_KG
                ),
            )
        }
        val selectionBuilder = SelectionBuilder()
        var dialog: EasyDialog? = null
        val builder = SelectionBuilder.Builder()
        builder.data = listVehicleWeight?.let { listVehicleWeight }

        val weight = _pickModel.value?.sessionWeight

        // Preselects the option whose weight matches the model's sessionWeight. If nothing
        // matches, the dialog opens with no selection.
        val itemSelect = listVehicleWeight.firstOrNull {
            val obj = it.obj
            val isSelect = (obj is TypeVehicleWeight && _pickModel.value.run { obj.weight == weight })
            isSelect
        }

        builder.selectionData = itemSelect
        // The listener dismisses the dialog, which is assigned after build, and stores the first
        // selection's weight. If no model exists, copy yields null and the weight is lost.
        builder.onClickListener = { selections ->
            dialog?.dismiss()
            selections.firstOrNull()?.run {
                _pickModel.value = _pickModel.value?.copy(sessionWeight = (obj as TypeVehicleWeight).weight)
            }
        }
        // The view must not be null, since its context is used to build the dialog.
        dialog = selectionBuilder.build(view!!.context, view, builder)
        dialog.show2()
    }

    override fun callGetHubs() {
        getViewModelScopeExceptionHandler().launch {
            val resource = repo.getListHubs(hashMapOf())

            // A success with empty or null data changes nothing. A failure shows the server
            // message only when one is present.
            if (resource.status == Status.SUCCESS) {
                if (!resource.data.isNullOrEmpty()) {
                    wareHouseModels.addAll(resource.data!!)
                    val picId = _pickModel.value?.pickAddressId
                    // Example: with pickAddressId 5 and hubs with ids [3, 5], hub 5 is marked. If
                    // the id is null or absent, hub 3, the first in the list, is used instead.
                    // isPick is set on the same instance that was added to wareHouseModels.
                    var item = resource.data?.firstOrNull { picId != null && it.id == picId } ?: resource.data?.first()
                    item?.isPick = true
                    _pickModel.value =
                        _pickModel.value?.copy(pickAddressId = item?.id, pickAddress = item)
                            ?: CampaignModel(pickAddressId = item?.id, pickAddress = item)
                }
            } else {
                resource.message?.let { showMessageError(it) }
            }
        }
    }

    // The mode and address are read when the flow is collected. The BBS_NC mode asks for
    // no-routing ranges. A failure wraps the server message, which may be null.
    override fun callGetListPickTimeInDay(): Flow<Result<TimeInDayModel>> {
        return flow {
            val isNoRouting = _stateMode.value == TransportActionType.BBS_NC
            val pickAddressId = _pickModel.value?.pickAddressId
            val resource = repo.getListTimeRangeInDay(isNoRouting, pickAddressId)
            val data = resource.data
            if (resource.status == Status.SUCCESS && data != null) {
                emit(Result.success(data))
            } else {
                emit(Result.failure(Throwable(resource.message)))
            }
        }
    }

    override fun initData() {
        callGetHubs()
        // Only reload when the mode switches into or out of BBS_NC
        stateMode.distinctUntilChanged { old, new ->
            old == new || (old == TransportActionType.BBS_NC || new == TransportActionType.BBS_NC).not()
        }.debounce(300L).onEach {
            // The first value, null, always passes, so one fetch follows startup after the 300 ms
            // debounce. Example: X to BBS_NC passes, BBS_NC to X passes, and X to Y with neither
            // being BBS_NC is treated as equal and dropped.
            _isChangeModeReCallAPI.tryEmit(true)
        }.launchIn(getViewModelScopeExceptionHandler())

        // Passes only when pickAddressId differs from the previous value, and the first value
        // always passes. The filter checks the mode at emission time, so address changes outside
        // BBS_NC never trigger a refetch.
        pickModel.distinctUntilChanged { old, new ->
            (old?.pickAddressId == new?.pickAddressId)
        }.filter {
            _stateMode.value == TransportActionType.BBS_NC
        }.debounce(300L).onEach {
            _isChangeModeReCallAPI.tryEmit(true)
        }.launchIn(getViewModelScopeExceptionHandler())

        // transformLatest cancels an in-flight fetch when a newer signal arrives, so only the most
        // recent request's result is applied.
        isChangeModeReCallAPI.transformLatest {
            callGetListPickTimeInDay().collect { re ->
                emit(re)
            }
        }.onEach { re ->
            if(re.isSuccess){
                val model = re.getOrNull()
                if (model != null) {
                    // An empty successful list leaves the previous ranges and selection untouched.
                    if (model.timeRange.isNotEmpty()) {
                        timeInDayModel.timeRange.clear()
                        timeInDayModel.timeRange.addAll(model.timeRange)
                        val time = _pickModel.value?.timeRange
                        // Keeps the earlier key if it is still offered, otherwise takes the first
                        // range. Example: with "b" selected, keys [a, b] keep b, while keys [a, c]
                        // select a.
                        val timeRangeModel = model.timeRange.firstOrNull { it.key == time } ?: model.timeRange[0]
                        _pickModel.value = _pickModel.value?.copy(
                            timeRange = timeRangeModel.key, timeRangeModel = timeRangeModel
                        ) ?: CampaignModel(
                            timeRange = timeRangeModel.key, timeRangeModel = timeRangeModel
                        )
                    }
                }
            }

            re.exceptionOrNull()?.let { error ->
                showMessageError(error.message ?: "Lấy danh sách khoảng thởi gian bị lỗi !")
                // On failure the list and the selected key are cleared, but the previous
                // timeRangeModel is left on the model.
                timeInDayModel.timeRange.clear()
                _pickModel.value = _pickModel.value?.copy(
                    timeRange = ""
                ) ?: CampaignModel(
                    timeRange = ""
                )
            }
        }.launchIn(getViewModelScopeExceptionHandler())
    }

    override fun deleteCampaign(): Flow<Result<Boolean>> {
        return flow {
            // A missing id or a non-success status throws inside the flow. The collector therefore
            // receives an exception, not Result.failure, and the flow only ever emits success.
            val id = pickModel.value?.id ?: throw Exception("id không được để trống !")
            val result = repo.delete(id)
            if (result.status != Status.SUCCESS) throw Exception(result.message ?: "Lỗi")
            emit(Result.success(true))
        }
    }
}
