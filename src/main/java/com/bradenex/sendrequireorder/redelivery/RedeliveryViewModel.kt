/*
 * Holds the state for the redelivery screen. initData must run first: it keeps the given package,
 * works on a copy, works out pickMoney and finalShipFee, and then asks the repository for pick
 * shifts. Shifts reach observers through redeliveryShift, set either from the repository result or
 * directly through setRedeliveryShift. redelivery calls onSucess only when the repository reports
 * SUCCESS; any other status goes to processError, as failed shift lookups do.
 */
package com.bradenex.sendrequireorder.redelivery

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.sendrequireorder.model.PackageDetailsModel
import com.bradenex.sendrequireorder.model.RedeliveryPickShiftModel
import com.bradenex.sendrequireorder.model.RedeliveryRequest
import com.bradenex.shopbase.base.BaseViewModel

import dagger.hilt.android.qualifiers.ApplicationContext

import gchat.ghtk.gservice.service.v2.Status

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RedeliveryViewModel @Inject constructor(
    private val repository: IRedeliveryRepository,
    @ApplicationContext val context: Context
) : BaseViewModel(), IRedeliveryLocal, IRedeliveryRemote {

    /**
     * The package exactly as it was passed to initData; the other fields are derived from
     * packageDetailsModel, the copy.
     */
    var rootPackageDetailsModel: PackageDetailsModel = PackageDetailsModel()
    var packageDetailsModel = PackageDetailsModel()

    var pickMoney: Long = 0L
    var finalShipFee: Long = 0L

    /**
     * Starts collapsed, and each call to changeExpandContentPackageState flips it.
     */
    private val _expandContentPackageState = MutableStateFlow(false)
    val expandContentPackageState: StateFlow<Boolean> get() = _expandContentPackageState

    fun changeExpandContentPackageState() {
        _expandContentPackageState.value = !_expandContentPackageState.value
    }

    private val _redeliveryShift = MutableLiveData<List<RedeliveryPickShiftModel>>()

    // Getter renamed to avoid clashing with getRedeliveryShift()
    @get:JvmName("getRedeliveryShift_2")
    val redeliveryShift: LiveData<List<RedeliveryPickShiftModel>>
        get() = _redeliveryShift

    override fun setRedeliveryShift(list: List<RedeliveryPickShiftModel>) {
        _redeliveryShift.value = list
    }

    override fun initData(packageModel: PackageDetailsModel) {
        this.rootPackageDetailsModel = packageModel
        this.packageDetailsModel = packageModel.copy()
        // Falls back to 0 when the package or its pickMoneyOnly is null.
        pickMoney = packageDetailsModel.packageModel?.pickMoneyOnly ?: 0L
        try {
            // For example, shipMoneyOnly 30000 with fees of 10000 ("x") and 5000
            // ("not_delivered_fee") gives 30000 + 10000 = 40000.
            val totalFees =
                packageDetailsModel.packageModel?.fees?.sumOf { if (it.type != "not_delivered_fee") it.amount else 0L }
            finalShipFee = (packageDetailsModel.packageModel?.shipMoneyOnly ?: 0L) + (totalFees ?: 0L)
        } catch (ex: Exception) {
        }
        // The shift lookup reads the order from packageDetailsModel, so it must run after that
        // field is set above.
        getRedeliveryShift()
    }

    override fun redelivery(redeliveryRequest: RedeliveryRequest, onSucess: () -> Unit) {
        viewModelScope.launch {
            val resource = repository.redelivery(redeliveryRequest)
            if (resource.status == Status.SUCCESS) {
                onSucess.invoke()
            } else {
                // A missing code becomes 0, and a missing message becomes "Lỗi !".
                processError(resource.code ?: 0, resource.message ?: "Lỗi !", true, false)
            }
        }
    }

    override fun getRedeliveryShift() {
        viewModelScope.launch {
            // With no order, the coroutine returns at once: no request is made and no error is
            // reported.
            val resource = repository.getRedeliveryShift((packageDetailsModel.packageModel?.order ?: return@launch).toString())
            if (resource.status == Status.SUCCESS) {
                (resource.data as? List<RedeliveryPickShiftModel>)?.let {
                    _redeliveryShift.value = it
                }
            } else {
                processError(resource.code ?: 0, resource.message ?: "Lỗi !", true, false)
            }
        }
    }
}
