/*
 * Shows a shop's business results in a full-screen dialog as a stacked bar chart of income, costs
 * and profit and a line chart of daily revenue, cost and profit. Data comes from the view model's
 * two LiveData values into the observers, which stop the pull-to-refresh and loading spinners and
 * redraw the matching chart. The time filter popups change the view model's time ranges and reload
 * one chart at a time. The latest business data is also copied into dataNowBusiness, a working
 * object that the return-rate popup rescales to preview another return rate without touching the
 * view model's value. The screen closes itself on resume or refresh when the config flag
 * businessEfficiencyAll is off.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.effectbusiness

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.common.GenerateUtils
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.filter.SelectTimeFilterDialog
import com.bradenex.orderprocess.view.chart.ChartObject
import com.bradenex.orderprocess.view.chart.ChartNoteObject
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.NumberUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.BusinessEfficiencyDetailsModel
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.ProfitTrendModel
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.EffectBusinessFragmentBinding
import kotlin.reflect.KClass

class EffectBusinessFragment : BaseDialogFragment<EffectBusinessViewModel, EffectBusinessFragmentBinding>() {
    override var clazz: KClass<EffectBusinessViewModel> = EffectBusinessViewModel::class
    override val idLayout: Int = R.layout.effect_business_fragment
    private var mTimeFilterDialog: EasyDialog? = null
    /**
     * Used only to copy the latest business model through JSON, so edits to the copy stay apart
     * from the object the LiveData holds.
     */
    val mGson = Gson()

    override fun setHeight(): Float = 1F
    override fun setWidth(): Float = 1F

    companion object {
        @JvmStatic
        fun newInstance(): EffectBusinessFragment {
            return EffectBusinessFragment()
        }
    }

    /**
     * Order matters: labels are read from the view model's time ranges, observers are registered,
     * and only then is the first load started, so its results reach the charts.
     */
    override fun doViewCreated(view: View) {
        initView()
        subcribeObserver()
        viewModel.reloadData()
    }

    fun initView() {
        binding.textFilterDate.text = viewModel.timeBusiness.title
        binding.textFilterDate2.text = viewModel.timeTrending.title
        binding.smartRefresh.setRefreshHeader(GhtkRefreshHeader(requireContext()))
        // When the config flag is off, a refresh closes the screen instead of loading, the same
        // check onResume makes. Otherwise both charts are hidden behind spinners until their
        // observers fire.
        binding.smartRefresh.setOnRefreshListener {
            if(SharedPrefOrder.getConfigScreen().businessEfficiencyAll){
                viewModel.reloadData()
                showProcessDisplayChartBusiness()
                showProcessDisplayChartTrending()
            }else{
                dismiss()
            }

        }

        binding.icQuestion.setOnClickListener { showQuestion() }
        binding.imvBack.setOnClickListener { dismiss() }
        // false picks the business chart's time range; the true below picks the trend chart's.
        binding.btnFilterDate.setOnClickListener {
           showTimeFilterDialog(false, it)

        }
        binding.btnFilterDate2.setOnClickListener {
            showTimeFilterDialog(true, it)
        }

        binding.btnFilterExpected.setOnClickListener {
            showRatioReturn()
        }

    }

    /**
     * Does nothing until business data has arrived. The popup gets the loaded return rate, the
     * rate currently previewed in dataNowBusiness, and the choices from initArrRate(); text like
     * 15.0 is passed as 15. The chosen value comes back as text to setupRateReturnNew.
     */
    fun showRatioReturn() {
        viewModel.dataBussinessEfficiency.value?.let {
            val arrRate = initArrRate()
            if(arrRate.size<2) return
            val dialogSelectRate = SelectRatioExpectPopup.newInstance(
                it.returnRate.toString().replace(".0",""),
                dataNowBusiness.returnRate.toString().replace(".0",""),
                arrRate
            )
            dialogSelectRate.setOnCallback(object : SelectRatioExpectPopup.OnchooseClickListener {
                override fun onChooseClick(content: String) {
                    setupRateReturnNew(content)
                }
            })
            showDialogFragment(dialogSelectRate)
        }
    }

    /**
     * Always scales from the loaded LiveData value, not from dataNowBusiness, so several choices
     * in a row do not compound. Money collected scales with the share not returned: old rate 20,
     * pickMoney 800 and new rate 10 give (100-10)*800/(100-20) = 900. Return and storage fees
     * scale with the ratio of rates: returnFee 200 becomes 200*10/20 = 100.
     */
    fun setupRateReturnNew(rateNew: String) {

        viewModel.dataBussinessEfficiency.value?.let {
            val itemOld = it
            val rate = itemOld.returnRate
            val rateNewValue = rateNew.toDouble()
            binding.textFilterExpected.text = "Hoàn $rateNew%"
            dataNowBusiness.returnRate = rateNewValue

            // An old rate of 100 leaves no share to scale from, so pickMoney is set to 0 and the
            // division by zero is avoided.
            if(rate!=100.0){
                val calculatePickRate = (100.0 - rateNewValue) * itemOld.pickMoney/(100.0 - rate)
                dataNowBusiness.pickMoney = calculatePickRate
            }else{
                dataNowBusiness.pickMoney = 0.0
            }

            // With an old rate of 0 the ratio cannot be formed, so returnFee and storeFee keep
            // whatever dataNowBusiness already holds.
            if(rate != 0.0){
                val percent = rateNewValue/rate
                val returnFee = itemOld.returnFee * percent
                val storeFee = itemOld.storeFee * percent
                dataNowBusiness.returnFee = returnFee
                dataNowBusiness.storeFee = storeFee
            }
        }

        // Runs even when no data has loaded, drawing dataNowBusiness as it stands.
        fillDataBusiness(dataNowBusiness)

    }

    /**
     * Steps from 0 by 0.5 and, when the next step would pass rate, snaps to rate so rate ends the
     * list. For rate 1.2 this gives 0.0, 0.5, 1.0, 1.2; for 1.0 it stops at 1.0 with no extra
     * entry. A negative rate gives an empty list.
     */
    fun initArrRate(rate:Float): ArrayList<String> {
        var arrRate = ArrayList<String>()
        var item = 0f
        while (item <= rate){
            arrRate.add(item.toString())
            item+=0.5f
            if(item>rate){
                if(item-0.5f<rate){
                    item = rate
                }
            }

        }
        return arrRate
    }

    /**
     * Builds the return-rate choices from 0 towards 100 in steps of 0.1, each formatted with one
     * decimal digit and with .0 removed, so whole values read as 0, 1, 2 and so on.
     */
    fun initArrRate(): ArrayList<String> {
        var arrRate = ArrayList<String>()
        var item = 0.0
        while (item <= 100){
            val itemText = NumberUtils.format1Digit(item)
            arrRate.add(itemText.replace(".0",""))
            item+=0.1
        }
        return arrRate
    }

    fun showQuestion() {

        showDialogFragment(NoteEffectBusinessV2Popup.newInstance())
    }

    /**
     * Both observers use the fragment as lifecycle owner and first end the refresh animation and
     * the chart's spinner, so a null value still clears the loading state.
     */
    fun subcribeObserver() {
        viewModel.dataBussinessEfficiency.observe(this){
            binding.smartRefresh.finishRefresh()
            hideProcessDisplayChartBusiness()
            it?.let {
                fillDataBusiness(it)
                // The JSON round trip gives dataNowBusiness its own object; the rate preview edits
                // it while the LiveData value stays as the base for later rescaling.
                val json = mGson.toJson(it)
                val dataChart = mGson.fromJson(json,BusinessEfficiencyDetailsModel::class.java)
                dataNowBusiness = dataChart
            }

        }

        viewModel.dataProfitTrend.observe(this){
            binding.smartRefresh.finishRefresh()
            hideProcessDisplayChartTrending()
            it?.let {
                fillDataProfit(it)
            }

        }

    }

    /**
     * Draws seven stacked bars at x 0 to 6, each with one label in arrText. Every bar has the same
     * ten slots, and slot n is drawn in colour n of arrColorValue, so each amount gets its own
     * colour by sitting in its own slot with zeros elsewhere.
     */
    fun fillDataBusiness(data: BusinessEfficiencyDetailsModel) {
        binding.textFilterExpected.text = "Hoàn ${data.returnRate}%"
        val dataBar1 = floatArrayOf(
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            0f,
            0f
        )
        val arrValue: ArrayList<BarEntry> = ArrayList()


        // Other costs: with a wallet active, insurance is taken out here and drawn in its own
        // slot; otherwise it stays inside this value. The address-change fee and the
        // return-address-change fee are taken out in both cases.
        val phatSinh = if(GHTKSharePreferences.isActiveWallet()){
            data.incurredFee - data.insuranceFee - data.changeAddressFee - data.changeReturnAddFee
        }else{
            data.incurredFee - data.changeReturnAddFee - data.changeAddressFee
        }

        val bhWallet = if(GHTKSharePreferences.isActiveWallet()){
            data.insuranceFee
        }else{
            0.0
        }
        // The wallet flag cancels out, so profit equals pickMoney + refundMoney - (deliverFee +
        // returnFee + storeFee + reDeliveryFee + incurredFee - changeReturnAddFee). Example: 1000
        // + 50 - (200 + 100 + 20 + 30 + 80 - 10) = 630.
        var loiNhuan = (data.pickMoney + data.refundMoney ) - (data.deliverFee+
                data.returnFee + data.storeFee + data.reDeliveryFee + bhWallet + data.changeAddressFee + phatSinh)

        dataBar1[0] = loiNhuan.toFloat()
        arrValue.add(BarEntry(0f, dataBar1))

        // The other-cost bar stacks insurance, address change and the rest in slots 1 to 3. Its
        // height is incurredFee - changeReturnAddFee with or without a wallet.
        val dataBar2 = floatArrayOf(
            (0.0.toFloat()),
            (bhWallet.toFloat()),
            (data.changeAddressFee.toFloat()),
            (phatSinh.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            0f,
            0f
        )
        arrValue.add(BarEntry(1f, dataBar2))

        val dataBar3 = floatArrayOf(
            (0.0.toFloat()), (0.0.toFloat()),
            (0.0.toFloat()), (0.0.toFloat()),
            (data.reDeliveryFee.toFloat()), (0.0.toFloat()),
            (0.0.toFloat()), (0.0.toFloat()),
            (0.0.toFloat()),(0.0.toFloat())
        )
        arrValue.add(BarEntry(2f, dataBar3))

        val dataBar4 = floatArrayOf(
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            (data.storeFee.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),(0.0.toFloat())
        )
        arrValue.add(BarEntry(3f, dataBar4))

        val dataBar5 = floatArrayOf(
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),
            (data.returnFee.toFloat()),
            (0.0.toFloat()),
            (0.0.toFloat()),(0.0.toFloat())
        )
        arrValue.add(BarEntry(4f, dataBar5))

        val dataBar6 = floatArrayOf(
            (0.0.toFloat()), (0.0.toFloat()),
            (0.0.toFloat()), (0.0.toFloat()),
            (0.0.toFloat()), (0.0.toFloat()),
            (0.0.toFloat()), (data.deliverFee.toFloat()),
            (0.0.toFloat()),(0.0.toFloat())
        )
        arrValue.add(BarEntry(5f, dataBar6))

        // Total income stacks pickMoney and refundMoney in the last two slots.
        val dataBar7 = floatArrayOf(
            (0.0.toFloat()), (0.0.toFloat()),
            (0.0.toFloat()), (0.0.toFloat()),
            (0.0.toFloat()), (0.0.toFloat()),
            (0.0.toFloat()), (0.0.toFloat()),
            (data.pickMoney.toFloat()), (data.refundMoney.toFloat())
        )
        arrValue.add(BarEntry(6f, dataBar7))

        val arrColorValue = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.accent),
            ContextCompat.getColor(requireContext(), R.color.orange_FF8125),
            ContextCompat.getColor(requireContext(), R.color.grey_FFBA5A),
            ContextCompat.getColor(requireContext(), R.color.grey_FBEED7),
            ContextCompat.getColor(requireContext(), R.color.yellow_F5DA4B),
            ContextCompat.getColor(requireContext(), R.color.grey_bbbbbb),
            ContextCompat.getColor(requireContext(), R.color.brown_F5DA4B),
            ContextCompat.getColor(requireContext(), R.color.violet_5C44A6),
            ContextCompat.getColor(requireContext(), R.color.blue_4365BA),
            ContextCompat.getColor(requireContext(), R.color.blue_0590DF),
        )

        // Labels are padded with leading spaces and follow bar order, with profit at x 0 and total
        // income at x 6.
        val arrText = mutableListOf<String>(
            "   Lợi nhuận",
            "CP phát sinh",
            " CP giao lại",
            "  CP lưu kho",
            "     CP hoàn",
            "CP giao hàng",
            "    Tổng thu",
        )

        binding.chartBusiness.setData(arrValue, arrText, arrColorValue)
        // Taps are logged by the bar's x value, and the profit bar at 0 logs nothing. The listener
        // is set again on each redraw.
        binding.chartBusiness.setChartHorizontalListener {
            when (it) {
                1F -> {
                    setLogAction("hqkd_other_fee")
                }

                2F -> {
                    setLogAction("hqkd_re_delivery_fee")
                }

                3F -> {
                    setLogAction("hqkd_store_fee")
                }

                4F -> {
                    setLogAction("hqkd_return_fee")
                }

                5F -> {
                    setLogAction("hqkd_ship_money")
                }

                6F -> {
                    setLogAction("hqkd_revenue")
                }
            }
        }

    }

    /**
     * Records an action log under the business_efficiency screen key with the given tap id.
     */
    private fun setLogAction(id : String) {
        OnSingleClickListener.addActionLog(
            context,
            ActionLogModel(
                "business_efficiency",
                id,
                "Hiệu quả kinh doanh"
            )
        )
    }
    /**
     * Builds three series from the same list, one point per day at x = index, each carrying the
     * day reformatted from yyyy-MM-dd to dd/MM as its label key. For null or empty data each
     * series gets a single (0, 0) point with no label.
     */
    fun fillDataProfit(data: List<ProfitTrendModel>?) {
        val listRenevue = ArrayList<Entry>()
        val listCost = ArrayList<Entry>()
        val listProfit = ArrayList<Entry>()
        if (data != null && !data.isEmpty()) {
            for (i in data.indices) {
                val date = data.get(i).day
                val dateFormat = DateTimeUtils.convertDateStringToDateString(date, "yyyy-MM-dd", "dd/MM")

                listRenevue.add(Entry(i.toFloat(), data.get(i).revenue.toFloat()).apply {
                    this.data = ChartObject().apply {
                        this.key = dateFormat
                        this.value = ""
                    }
                })

                listCost.add(Entry(i.toFloat(), data.get(i).totalCost.toFloat()).apply {
                    this.data = ChartObject().apply {
                        this.key = dateFormat
                        this.value = ""
                    }
                })

                listProfit.add(Entry(i.toFloat(), data.get(i).profit.toFloat()).apply {
                    this.data = ChartObject().apply {
                        this.key = dateFormat
                        this.value = ""
                    }
                })
            }
        } else {
            if (listRenevue.isEmpty()) {
                listRenevue.add(Entry(0F, 0F))
            }

            if (listCost.isEmpty()) {
                listCost.add(Entry(0F, 0F))
            }

            if (listProfit.isEmpty()) {
                listProfit.add(Entry(0F, 0F))
            }
        }

        // List order and style keys pair each series with its legend name; the legend is shown
        // below the chart, not at the right.
        val arrLine = ArrayList<ChartNoteObject>()
        arrLine.add(ChartNoteObject(0, "Doanh thu", "line_blue", listRenevue))
        arrLine.add(ChartNoteObject(0, "Tổng chi phí", "line_violet", listCost))
        arrLine.add(ChartNoteObject(0, "Lợi nhuận", "line_profit", listProfit))

        binding.chartTrending.setShowNoteRight(false)
        binding.chartTrending.setShowNoteBotton(true)
        binding.chartTrending.setNoteChart(arrLine)
        binding.chartTrending.setupChart(3)
        binding.chartTrending.updateLine()
    }

    /**
     * INVISIBLE keeps the chart's space in the layout while the spinner turns. The hide methods
     * set the spinner to GONE and show the chart again.
     */
    fun showProcessDisplayChartBusiness() {
        rotate(binding.imvLoadingChartBusiness)
        binding.chartBusiness.visibility = View.INVISIBLE
    }

    fun showProcessDisplayChartTrending() {
        rotate(binding.imvLoadingChartTrending)
        binding.chartTrending.visibility = View.INVISIBLE
    }

    fun hideProcessDisplayChartBusiness() {
        binding.imvLoadingChartBusiness.clearAnimation()
        binding.imvLoadingChartBusiness.visibility = View.GONE
        binding.chartBusiness.visibility = View.VISIBLE
    }

    fun hideProcessDisplayChartTrending() {
        binding.imvLoadingChartTrending.clearAnimation()
        binding.imvLoadingChartTrending.visibility = View.GONE
        binding.chartTrending.visibility = View.VISIBLE
    }

    private fun rotate(v: View) {
        v.visibility = View.VISIBLE
        // Turns one full circle per second. It repeats until the matching hide method calls
        // clearAnimation.
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.setDuration(1000)
        animation.setRepeatCount(Animation.INFINITE)
        animation.setInterpolator(LinearInterpolator())
        animation.setRepeatMode(Animation.RESTART)
        v.startAnimation(animation)
    }

    /**
     * Working copy of the business data for the return-rate preview. It is an empty model until
     * the first value arrives and is replaced with a fresh copy on every later one, which drops
     * any rate chosen before.
     */
    var dataNowBusiness = BusinessEfficiencyDetailsModel()
    /**
     * isProfitTrend chooses which time range the popup starts on and, on selection, which range is
     * stored in the view model, which label changes and which single chart reloads. The popup is
     * placed by the tapped button, with its gravity chosen from where that button sits, fades in
     * and out over 100 ms and closes on an outside touch.
     */
    private fun showTimeFilterDialog(isProfitTrend: Boolean, view: View) {

        val isGravity = GenerateUtils.isPositionOnTop(view)
        val selectTimeFilterDialog = SelectTimeFilterDialog(context)
            .setSelectTimeFilterListener(object : SelectTimeFilterDialog.SelectTimeFilterListener {
                override fun onTimeFilterSelected(selectTimeModel: SelectTimeModel) {
                    if (isProfitTrend) {
                        viewModel.timeTrending =  selectTimeModel
                        binding.textFilterDate2.text = selectTimeModel.title
                        showProcessDisplayChartTrending()
                        viewModel.getProfitTrending()
                    } else {
                        viewModel.timeBusiness =  selectTimeModel
                        binding.textFilterDate.text = selectTimeModel.title
                        showProcessDisplayChartBusiness()
                        viewModel.getListBusiness()
                    }
                }

                override fun showMessage(msg: String) {
                    showErrorMessage(msg)
                }

            })
            .setSelectTimeModel(if (isProfitTrend) viewModel.timeTrending else viewModel.timeBusiness)
            .setTypeTimeFilter(SelectTimeFilterDialog.TYPE_TIME_FILTER.BUSINESS)
            .setFragment(this)
            .onCreateView()
            .setLocationByAttachedView(view)
            .setGravity(if (isGravity) 1 else 0)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setBackgroundColor(Color.WHITE)
            .setOutsideColor(Color.parseColor("#85000000"))
            .setAnimationAlphaShow(100, 0.0f, 1.0f)
            .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
        mTimeFilterDialog = selectTimeFilterDialog
        mTimeFilterDialog!!.show()

    }

    /**
     * Closes the screen whenever it returns to the foreground with the config flag off.
     */
    override fun onResume() {
        super.onResume()
        if(!SharedPrefOrder.getConfigScreen().businessEfficiencyAll){
            dismiss()
        }
    }
}
