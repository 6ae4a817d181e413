/*
 * Loads business-efficiency details and a daily profit trend from the repository for two
 * separately chosen time ranges and publishes them through LiveData. Each loader launches a
 * coroutine, widens the range's start and end dates to whole days (00:00:00 to 23:59:59), calls
 * the repository and checks the Resource status. On success it posts the data; otherwise it passes
 * the server message, or fixed Vietnamese fallback text, to showError. The trend loader pads the
 * server list so the chart gets one entry per calendar day in the range. Callers set timeBusiness
 * or timeTrending first, then call reloadData or one loader.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.effectbusiness

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.shopservice.data.utils.TimeUtils
import gchat.ghtk.gservice.service.v2.Status
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.BusinessEfficiencyDetailsModel
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.ProfitTrendModel

class EffectBusinessViewModel (private val repository: EffectBusinessRepository) : BaseViewModel() {


    /**
     * Set to an empty model, not null, when a successful response carries no data.
     */
    private val _dataBussinessEfficiency = MutableLiveData<BusinessEfficiencyDetailsModel?>()
    val dataBussinessEfficiency = _dataBussinessEfficiency as LiveData<BusinessEfficiencyDetailsModel?>

    private val _dataProfitTrend = MutableLiveData<MutableList<ProfitTrendModel>>()
    val dataProfitTrend = _dataProfitTrend as LiveData<MutableList<ProfitTrendModel>>

    /**
     * startTime and endTime must be yyyy-MM-dd dates, since the loaders append a clock time and
     * getDateList parses them in that pattern; both ranges start as the current month.
     */
    var timeBusiness: SelectTimeModel = SelectTimeModel(
        SelectTimeModel.TYPE.THANG_NAY, TimeUtils.getCurrentMonth()[0],
        TimeUtils.getCurrentMonth()[1]
    )

    var timeTrending: SelectTimeModel = SelectTimeModel(
        SelectTimeModel.TYPE.THANG_NAY, TimeUtils.getCurrentMonth()[0],
        TimeUtils.getCurrentMonth()[1]
    )

    /**
     * Starts two independent coroutines; neither waits for the other, so the two LiveData values
     * may update in either order.
     */
    fun reloadData() {
        getListBusiness();getProfitTrending()
    }

    fun getListBusiness() {
        viewModelScope.launch {
            val resource = repository.getBusinessEfficiencyDetails(
                "${timeBusiness.startTime} 00:00:00",
                "${timeBusiness.endTime} 23:59:59"
            )
            when(resource!!.status){
                Status.SUCCESS -> {
                    // Emitting an empty model on a data-less success replaces any earlier range's
                    // figures.
                    _dataBussinessEfficiency.value = resource.data ?: BusinessEfficiencyDetailsModel()
                }
                else -> {
                    // Every non-success status lands here; the server message takes precedence
                    // over the fallback text.
                    resource.message?.let {
                        showError(it)
                    } ?: showError("Lấy thông tin hiệu quả kinh doanh có lỗi xảy ra !")
                }
            }
        }
    }

    fun getProfitTrending(){
        getViewModelScopeExceptionHandler().launch {
            val resource = repository.getProfitTrending(
                "${timeTrending.startTime} 00:00:00",
                "${timeTrending.endTime} 23:59:59"
            )
            // An unparsable range, or one whose start is after its end, yields an empty list, so a
            // success then posts an empty chart.
            val listDate: List<String> = getDateList(timeTrending.startTime,timeTrending.endTime)

            when(resource.status){
                Status.SUCCESS -> {
                    val dataProfit = resource.data ?: mutableListOf<ProfitTrendModel?>()
                    // One entry per day of the range, filled from the matching server entry if any
                    val listChart = listDate.map { date ->
                        val model = ProfitTrendModel()
                        model.day = date
                        // Matching is on the exact day string, so server days must use the same
                        // yyyy-MM-dd text, and only the first of duplicate days is used. For a
                        // three-day range where the server returns only the middle day, the chart
                        // gets three entries, the outer two keeping ProfitTrendModel defaults.
                        val index = dataProfit.indexOfFirst { it?.day == date }
                        if(index != -1){
                            dataProfit[index]?.let {
                                model.profit = it.profit
                                model.revenue = it.revenue
                                model.totalCost = it.totalCost
                            }
                        }
                        model
                    }
                    _dataProfitTrend.value = listChart.toMutableList()
                }
                else ->{
                    resource.message?.let {
                        showError(it)
                    }?:showError("Lấy thông tin xu hướng lợi nhận có lỗi xảy ra !")
                }
            }
        }
    }

    /**
     * Returns every day from start to end inclusive; a parse failure is printed and an empty list
     * is returned.
     */
    private fun getDateList(strStartDate: String,  strEndDate: String): List<String> {
        val daylist: MutableList<String> = ArrayList()
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val startDate = simpleDateFormat.parse(strStartDate)
            val endDate = simpleDateFormat.parse(strEndDate)
            val calendar = Calendar.getInstance()
            if (startDate != null) {
                calendar.time = startDate
                // Both dates parse to midnight, so the end day itself is added before the loop
                // stops.
                while (!calendar.time.after(endDate)) {
                    val date = com.bradenex.utils.TimeUtils.convertDateToString(
                        calendar.time,
                        "yyyy-MM-dd"
                    )
                    daylist.add(date)
                    // Adding to DAY_OF_MONTH rolls over month and year ends, so the 31st is
                    // followed by the 1st of the next month.
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return daylist
    }

}
