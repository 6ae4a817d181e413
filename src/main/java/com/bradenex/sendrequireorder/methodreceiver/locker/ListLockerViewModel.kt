/*
 * Backs a screen where a package's receiving method is switched to a parcel locker or a post
 * office. It loads the nearby lockers and post offices for the given lat/lng through
 * IRequestRepository. Full results are kept in plain mutable lists, while the selected or filtered
 * copies are published through StateFlows. Shimmer state and edit results go out through
 * SharedFlows. Callers set mAlias, mPkgOrder, lat, lng and cabinetId before loading.
 * editMethodReceiver then reads lockSelected, postOfficeSelected and the time list passed to
 * setDeliverTime.
 */
package com.bradenex.sendrequireorder.methodreceiver.locker

import androidx.lifecycle.viewModelScope
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.model.LockerModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.RedeliveryPickShiftModel
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.Utils
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ListLockerViewModel @Inject constructor(
    val repository: IRequestRepository,

    ) : BaseViewModel(), IListLockerLocal {

    /**
     * Sent as lat_from and lng_from by both list loaders, so they stay 0.0 unless the caller sets
     * them first.
     */
    var lat = 0.0
    var lng = 0.0
    /**
     * Set only by getListLocker; setSelectLocker changes the published list but leaves this field
     * as it was.
     */
    var lockSelected: LockerModel? = null
    var postOfficeSelected: PostOfficeModel? = null
    var mType = ""
    var mPkgOrder = ""
    var mAlias = ""
    /**
     * After each locker load, the locker whose cabinetId equals this value is marked selected and
     * becomes lockSelected.
     */
    var cabinetId = ""

    /**
     * Holds the unfiltered locker results; searchLocker filters from it, and getListLocker clears
     * and refills it in place.
     */
    var listLocker = mutableListOf<LockerModel>()
    var listPostOffice = mutableListOf<PostOfficeModel>()

    var mPackage: PackageModel = PackageModel()

    private val _postOfficeStateFlow = MutableStateFlow<List<PostOfficeModel>>(arrayListOf())
    val postOfficeStateFlow: StateFlow<List<PostOfficeModel>>
        get() = _postOfficeStateFlow

    private val _lockerStateFlow = MutableStateFlow<List<LockerModel>>(arrayListOf())
    val lockerStateFlow: StateFlow<List<LockerModel>>
        get() = _lockerStateFlow

    private val _lockerDeliverTime =
        MutableStateFlow<List<RedeliveryPickShiftModel>>(arrayListOf())
    val lockerDeliverTime: StateFlow<List<RedeliveryPickShiftModel>> =
        _lockerDeliverTime

    private val _lockerDeliverTimeSelect =
        MutableStateFlow<List<RedeliveryPickShiftModel>>(arrayListOf())
    val lockerDeliverTimeSelect: StateFlow<List<RedeliveryPickShiftModel>> =
        _lockerDeliverTimeSelect


    /**
     * A buffer of one lets tryEmit hand over a value without suspending while a collector is still
     * busy with the previous one.
     */
    private val _actionShowShimmer = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val actionShowShimmer = _actionShowShimmer.asSharedFlow()

    private val _actionShowShimmerPostOffice = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val actionShowShimmerPostOffice = _actionShowShimmerPostOffice.asSharedFlow()

    private val _checkCallAPIEditShareFlow: MutableSharedFlow<String> =
        MutableSharedFlow(extraBufferCapacity = 1)
    val callbackSuccessAPIEditStateFlow: SharedFlow<String> =
        _checkCallAPIEditShareFlow.asSharedFlow()


    /**
     * Shows the shimmer, fetches offices for mPkgOrder and hides the shimmer on both outcomes. A
     * null result is treated as an empty list. On success the first office becomes
     * postOfficeSelected; on failure the server message, or an empty string, goes to showError.
     */
    override fun getListPostOffice() {
        val params = gchat.ghtk.gservice.model.RequestParam()
        params.addParam("pkg_order", mPkgOrder)
        params.addParam("lat_from", lat)
        params.addParam("lng_from", lng)

        getViewModelScopeExceptionHandler().launch {
            _actionShowShimmerPostOffice.tryEmit(true)
            val status = repository.getPostOfficeReceiver(params)
            if (status.status == Status.SUCCESS) {
                _actionShowShimmerPostOffice.tryEmit(false)
                var data = (status.data)
                if (data == null) {
                    data = arrayListOf()
                }
                listPostOffice.clear()
                listPostOffice.addAll(data)

                _postOfficeStateFlow.value = data

                if (data.isNotEmpty()) {
                    postOfficeSelected = data[0]
                }

            } else {
                _actionShowShimmerPostOffice.tryEmit(false)
                showError(status.message ?: "")
            }
        }
    }

    /**
     * An empty query republishes the whole listLocker. Otherwise the locker's name text and the
     * query are both passed through Utils.getNormalizeString and lowercased with the default
     * locale. A locker is kept when the query is a substring of its name, so "ab" keeps a locker
     * named "Xab".
     */
    override fun searchLocker(charString: String) {
        val result = mutableListOf<LockerModel>()
        if (charString.isEmpty()) {
            _lockerStateFlow.value = listLocker
        } else {

            listLocker
                .filter {
                    val valueName =
                        Utils.getNormalizeString("${it.name} ${it.name}").lowercase(
                            Locale.getDefault()
                        )
                    val valueFill: String =
                        Utils.getNormalizeString(charString.lowercase(Locale.getDefault()))
                    valueName.contains(valueFill)
                }
                .forEach {
                    result.add(it)
                }

            // tryEmit on a MutableStateFlow always succeeds, so this has the same effect as
            // assigning value.
            _lockerStateFlow.tryEmit(result.toMutableList())

        }

    }

    /**
     * Replaces listLocker with the lockers for mAlias, treating a null result as empty. It marks
     * the entry matching cabinetId as selected and stores it in lockSelected, or null if none
     * matches. The shimmer is hidden on both success and failure.
     */
    fun getListLocker() {
        val params = gchat.ghtk.gservice.model.RequestParam()
        params.addParam("alias", mAlias)
        params.addParam("lat_from", lat)
        params.addParam("lng_from", lng)

        getViewModelScopeExceptionHandler().launch {
            _actionShowShimmer.tryEmit(true)
            val status = repository.getListLocker(params)
            if (status.status == Status.SUCCESS) {
                _actionShowShimmer.tryEmit(false)
                var data = (status.data)
                if (data == null) {
                    data = arrayListOf()
                }
                listLocker.clear()
                listLocker.addAll(data)

                val model = listLocker.firstOrNull { it.cabinetId == cabinetId }
                model?.isSelected = true

                lockSelected = model

                _lockerStateFlow.value = listLocker
            } else {
                _actionShowShimmer.tryEmit(false)
                showError(status.message ?: "")
            }
        }
    }

    /**
     * The first flagged original is cleared and the flow gets copies in which only the office with
     * the matching id is flagged. After this, listPostOffice entries all stay unflagged and
     * postOfficeSelected is left unchanged.
     */
    fun setSelectPostOffice(postOfficeSelect: PostOfficeModel) {
        listPostOffice.firstOrNull { it.isSelected }?.apply {
            isSelected = false
        }
        _postOfficeStateFlow.value = listPostOffice.map {
            it.copy(isSelected = it.id == postOfficeSelect.id)
        }.toMutableList()
    }

    /**
     * Publishes copies flagged by matching cabinetId; listLocker entries and lockSelected keep
     * their earlier state.
     */
    fun setSelectLocker(lockerSelect: LockerModel) {
        _lockerStateFlow.value = listLocker.map {
            it.copy(isSelected = it.cabinetId == lockerSelect.cabinetId)
        }.toMutableList()
    }

    /**
     * With isEdit true, it sends the locker and post office choice; a field is null when nothing
     * was selected. With isEdit false, it sends the package and the delivery slot taken from
     * getSelectedTime. loading is cleared on both outcomes. Only the edit path reports success
     * through callbackSuccessAPIEditStateFlow.
     */
    fun editMethodReceiver(isEdit: Boolean) {
        getViewModelScopeExceptionHandler().launch {
            loading.value = true

            val param = RequestParam()
            param.addParam("alias", mAlias)
            if (isEdit) {
                param.addParam("feedback_type_id", "274")
                param.addParam("method_receive", "3")
                param.addParam("cabinet_id", lockSelected?.cabinetId)
                param.addParam("cabinet_name", lockSelected?.name)
                param.addParam("station_id", lockSelected?.stationId)
                param.addParam("desc_po_id", postOfficeSelected?.id)
            } else {
                param.addParam("feedback_type_id", "14")
                param.addParam("package_id", mPackage.id)
                param.addParam("shop_id", mPackage.shopId)
                param.addParam("content", "")

                // Takes the first flagged slot inside the selected shift, and 0 when there is no
                // shift or no flagged slot.
                val timeId =
                    getSelectedTime()?.time?.firstOrNull { it.isSelected }?.slotId ?: 0
                param.addParam("slot_id", timeId)

                // Uses the shift's startTime when it has one, and otherwise the date from
                // getPostStringDateIfNoChildTime; this is null when no shift is selected.
                val date =
                    if (getSelectedTime()?.startTime.isNullOrEmpty()) {
                        getSelectedTime()?.getPostStringDateIfNoChildTime()
                    } else {
                        getSelectedTime()?.startTime
                    }

                param.addParam("delivery_date", date)
                param.addParam("delivery_shift", getSelectedTime()?.shift)
            }

            val status = repository.editMethodReceiver(param)
            if (status.status == Status.SUCCESS) {
                loading.value = false
                if (isEdit) {
                    _checkCallAPIEditShareFlow.tryEmit(status.message ?: "")
                }
            } else {
                loading.value = false
                showError(status.message ?: "")
            }
        }
    }

    /**
     * Does nothing while mPkgOrder is empty. A null success payload leaves the previous times in
     * place. Failures go to processError with code 0 when the server gives none.
     */
    fun getLockerDeliverTime() {
        if (mPkgOrder.isNotEmpty()) {
            viewModelScope.launch {
                val status = repository.getLockerDeliveryTime(mPkgOrder)
                if (status.status == Status.SUCCESS) {
                    status.data?.apply {
                        _lockerDeliverTime.value = this
                    }
                } else {
                    processError(status.code ?: 0, status.message ?: "Lỗi !", true, false)
                }
            }
        }
    }

    /**
     * The isSelected flags in this list decide what getSelectedTime returns.
     */
    fun setDeliverTime(listTime: List<RedeliveryPickShiftModel>) {
        _lockerDeliverTimeSelect.value = listTime
    }

    /**
     * Returns the first flagged shift, or null when none is flagged or the list is empty.
     */
    fun getSelectedTime(): RedeliveryPickShiftModel? {
        return _lockerDeliverTimeSelect.value.firstOrNull { it.isSelected }
    }

}
