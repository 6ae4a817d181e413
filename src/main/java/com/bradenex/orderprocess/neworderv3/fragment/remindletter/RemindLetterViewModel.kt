/*
 * Loads the remind-letter figures for a year and exposes them through LiveData. getLifeTime posts
 * a zero-valued placeholder, fetches the lifetime totals and, on success, can chain into
 * getStatistical. getStatistical fetches annual and milestone data in parallel on the IO
 * dispatcher. It stores the combined result into the per-year list, which initDataStatistical must
 * fill first, and results for a year with no entry are not posted. A YEAR_2022 result publishes
 * the whole list, while any other year publishes only its own entry.
 */
package com.bradenex.orderprocess.neworderv3.fragment.remindletter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.LifetimeModel
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.Milestone
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.MilestoneYear
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.RemindModel
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.RemindStatistical
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.RemindStatisticalData
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.StatisticalYear

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RemindLetterViewModel(private val repository: RemindRepository) : BaseViewModel() {

    companion object {
        const val YEAR_2022 = 2022
    }

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Shared by initDataStatistical and getStatistical. Entries are changed in place, and this
     * same list instance is what gets posted to remindStatisticalList.
     */
    private val remindStatisticalDataList = mutableListOf<RemindStatisticalData>()

    private val _remindStatisticalList = MutableLiveData<List<RemindStatisticalData>>()
    val remindStatisticalList: LiveData<List<RemindStatisticalData>> get() = _remindStatisticalList

    private val _remindStatistical = MutableLiveData<RemindStatisticalData>()
    val remindStatistical: LiveData<RemindStatisticalData> get() = _remindStatistical

    private val _remindModel = MutableLiveData<RemindModel>()
    val remindModel: LiveData<RemindModel> get() = _remindModel

    val showLoadingProcess: MutableLiveData<Boolean> = MutableLiveData()

    fun getLifeTime(year: Int, isGetStatistical: Boolean) {
        // Posted at once, before the request starts, so the observed model holds zero values until
        // a response replaces it.
        _remindModel.postValue(
            RemindModel(
                totalPkg = "0 đơn hàng",
                revenue = "0 đồng",
                pkgPerDay = "0 đơn hàng mỗi ngày",
                pgkPeakMonth = "0 đơn hàng",
                totalCus = "các khách hàng"
            )
        )
        getViewModelScopeExceptionHandler().launch {
            // The loading flag turns on only after a 500 ms wait and turns off 100 ms after the
            // response arrives, whatever its status.
            delay(500)
            showLoadingProcess.postValue(true)
            repository.getLifetime(createLifetimeParam(year)).apply {
                delay(100)
                showLoadingProcess.postValue(false)
                // On any non-success status the placeholder stays in place and getStatistical is
                // not called.
                if (Status.SUCCESS == this.status) {
                    if (this.data != null) {
                        _remindModel.postValue(this.data?.convertToRemindModel())
                    } else {
                        // A successful response without data still produces a model, built from an
                        // empty lifetime.
                        _remindModel.postValue(LifetimeModel().convertToRemindModel())
                    }
                    if (isGetStatistical) {
                        getStatistical(year)
                    }
                }
            }
        }
    }

    fun getStatistical(year: Int) {
        getViewModelScopeExceptionHandler().launch {
            val paramAnnual = createAnnualParam(year)
            // Both requests are started before either is awaited, so they run concurrently. A
            // failed status on either one falls back to a default instead of stopping the other.
            val annualDeferred = async(ioDispatcher) {
                repository.getAnnual(paramAnnual)
            }
            val paramMilestone = createMilestoneParam(year)
            val milestoneDeferred = async(ioDispatcher) {
                repository.getMilestone(paramMilestone)
            }

            val annual = annualDeferred.await()
            val milestone = milestoneDeferred.await()

            val annualData = if (annual.status == Status.SUCCESS) annual.data else null
            val milestoneData = if (milestone.status == Status.SUCCESS) milestone.data else null

            // Milestones are sorted newest first. Missing milestone data gives an empty
            // MilestoneYear, and missing annual data gives a StatisticalYear carrying only the
            // year.
            val remindStatistical = RemindStatistical(
                year = year,
                milestoneYear = milestoneData?.let { MilestoneYear(sortData(it).toMutableList()) } ?: MilestoneYear(),
                statisticalYear = annualData ?: StatisticalYear(year = year.toLong())
            )
            // Only the YEAR_2022 block starts expanded.
            remindStatistical.isExpand = year == YEAR_2022

            // The year must already be in the list from initDataStatistical; an index of -1 means
            // nothing is stored or posted.
            val index = remindStatisticalDataList.indexOfFirst { it.year == year }
            if (index != -1) {
                remindStatisticalDataList[index].remindStatistical = remindStatistical

                // For example, getStatistical(2022) posts the whole list, while
                // getStatistical(2020) posts only the 2020 item.
                if (year == YEAR_2022) {
                    _remindStatisticalList.postValue(remindStatisticalDataList)
                } else {
                    _remindStatistical.postValue(remindStatisticalDataList[index])
                }
            }
        }
    }

    // One entry per year, from YEAR_2022 back to the creation year
    fun initDataStatistical(yearCreated: Int) {
        // For example, yearCreated 2024 gives only a 2022 entry, and yearCreated 2020 gives 2022,
        // 2021 and 2020 in that order. The list is never cleared first, so a second call appends
        // duplicate years, and getStatistical updates only the first match.
        if (yearCreated >= YEAR_2022) {
            val remindStatisticalData = RemindStatisticalData(
                year = YEAR_2022,
                remindStatistical = RemindStatistical(
                    year = YEAR_2022
                )
            )
            remindStatisticalDataList.add(remindStatisticalData)
        } else {
            (YEAR_2022 downTo yearCreated).forEach {
                val remindStatisticalData = RemindStatisticalData(
                    year = it,
                    remindStatistical = RemindStatistical(year = it)
                )
                remindStatisticalDataList.add(remindStatisticalData)
            }
        }
    }

    private fun createAnnualParam(year: Int): RequestParam {
        return RequestParam().apply {
            addParam("year", year)
        }
    }

    private fun createMilestoneParam(year: Int): RequestParam {
        return RequestParam().apply {
            addParam("year", year)
            // The range covers the whole calendar year as date strings; for example, 2021 gives
            // 2021-01-01 to 2021-12-31.
            addParam("from_data_date_key", "${year}-01-01")
            addParam("to_data_date_key", "${year}-12-31")
        }
    }

    private fun createLifetimeParam(year: Int): RequestParam {
        return RequestParam().apply {
            addParam("year", year)
        }
    }

    fun sortData(list: List<Milestone>): List<Milestone> {
        // Sorts by dataDateKey descending, then breaks ties by milestoneDesc parsed as an integer,
        // also descending. A non-numeric or null milestoneDesc compares as null and sorts after
        // numeric ones.
        return list.sortedWith(compareByDescending<Milestone> { it.dataDateKey }.thenByDescending { it.milestoneDesc?.toIntOrNull() }).toMutableList()
    }
}
