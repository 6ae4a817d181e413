/*
 * Loads the shop's business efficiency for the month and publishes it through datas for the
 * fragment to observe. The range is fixed when the view model is built, from the first two entries
 * TimeUtils gives for the current month.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.effectbusiness

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.shopservice.data.model.wallet.filter.SelectTimeModel
import com.bradenex.shopservice.data.utils.TimeUtils

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

import vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.BusinessEfficiencyModel

class SortEffectBusinessViewModel (
    private val repository: EffectBusinessRepository
) :
    BaseViewModel() {

    private val _datas = MutableLiveData<BusinessEfficiencyModel?>()
    val datas: LiveData<BusinessEfficiencyModel?> = _datas
    private val time: SelectTimeModel = SelectTimeModel(
        SelectTimeModel.TIME_TYPE.THANG_NAY,
        TimeUtils.getCurrentMonth()[0],
        TimeUtils.getCurrentMonth()[1]
    )

    fun getData() {
        // When the config flag is off, no request runs and datas keeps its earlier value, or stays
        // unset.
        if(SharedPrefOrder.getConfigScreen().businessEfficiencyAll) {
            viewModelScopeExceptionHandler.launch {
                // Appending the two times makes the query cover both boundary days in full.
                val datas =
                    repository.getBusinessEfficiency(
                        "${time.startTime} 00:00:00",
                        "${time.endTime} 23:59:59"
                    )
                if (datas.status == Status.SUCCESS && datas != null) {
                    _datas.value = datas.data
                } else {
                    // A failed request still emits an empty model, so the observer receives a
                    // value on every completed load.
                    _datas.value = BusinessEfficiencyModel()
                }
            }
        }
    }

}
