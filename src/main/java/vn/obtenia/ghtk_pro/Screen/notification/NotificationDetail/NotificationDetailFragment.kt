/*
 * Shows a daily operations report for one date, reading the date from the host activity's intent
 * and laying the figures out in rows that compare it with earlier days. Setup binds the view and
 * hides the percentage and more indicators on several rows. It then sends four getDailyReport
 * requests of type "summary": one for the chosen date, one for the day before, one for a week
 * before and one for four weeks before. Each response is stored in its own DailyReportModel field
 * and copied into the same row layouts through its own setter family, with group totals summed
 * from the picking, delivering and returning parts. Tapping a sub-row requests the order list for
 * that part and date, and tapping a section title shows an explanatory popup.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import android.view.View
import androidx.core.view.isVisible

import com.bradenex.orderprocess.fragment.PopupOver.PopupItem
import com.bradenex.orderprocess.fragment.PopupOver.PopupOver
import com.bradenex.orderprocess.view.SimpleHeaderBackView

import vn.obtenia.ghtk_pro.Fragments.BaseFragment
import vn.obtenia.ghtk_pro.Objects.NotificationModel.DailyReportModel
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.Screen.notification.NotificationController
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import com.bradenex.utils.DateTimeUtils
import vn.obtenia.ghtk_pro.Utils.FabricUtils
import vn.obtenia.ghtk_pro.Utils.NumberUtils
import vn.obtenia.ghtk_pro.databinding.NotificationDetailFragmentBinding

/**
 * setupViews is the only place that assigns binding and notificationController, so every other
 * method here must run after it.
 */
class NotificationDetailFragment : BaseFragment() {

    /**
     * Bound from the root view in setupViews; being lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NotificationDetailFragmentBinding
    /**
     * Created in setupViews from the fragment's context and dereferenced with !! in every request,
     * including the click handlers that setListener registers afterwards.
     */
    private var notificationController: NotificationController? = null

    /**
     * Starts as an empty string and is replaced by the intent extra in setupViews. getStringExtra
     * gives null when the extra is absent, and whatever value results is passed unchanged to every
     * request and to the header title.
     */
    private var date: String? = ""

    /**
     * Holds the latest report for the chosen date. All four report fields start as fresh
     * DailyReportModel instances, so they are non-null before any response arrives, and a failed
     * comparison request leaves its field at that default.
     */
    private var currentDaily: DailyReportModel = DailyReportModel()
    private var yesterdayDaily: DailyReportModel = DailyReportModel()
    private var lastWeekDaily: DailyReportModel = DailyReportModel()
    private var last4WeekDaily: DailyReportModel = DailyReportModel()

    /**
     * Order matters here: binding must be set before the visibility switch and hidePercent, and
     * the controller must exist before the four requests and setListener, since all of them use
     * these fields without checks.
     */
    override fun setupViews(rootView: View) {
        binding = NotificationDetailFragmentBinding.bind(rootView)
        // The money section is hidden for marketplace shops and shown otherwise; both branches set
        // the visibility explicitly.
        if(SharedPref.isTypeMarketPlaceShop()){
            binding.moneyView.isVisible = false
        } else {
            binding.moneyView.isVisible = true
        }
        notificationController = NotificationController(context)
        hidePercent()
        // Reads the date and passes it, with a fixed event label, to FabricUtils.answerFabric.
        // Without an intent, date keeps its empty-string start value.
        if(requireActivity().intent != null){
            date = requireActivity().intent.getStringExtra(KEY_DATE)
            val params = HashMap<String, String?>()
            params["date"] = date
            FabricUtils.answerFabric(params, "Xem thông báo vận hành")
        }
        // The current-day request is sent first. The three comparison requests derive their dates
        // from the same value using the pattern dd-MM-yyyy, so the extra is expected in that form.
        getCurrentDaily()
        getYesterdayDaily()
        getLastWeekDaily()
        getLast4WeekDaily()
        setListener()
        // The title embeds the raw date string as received.
        binding.header.setTitle("BC vận hành $date")
        // Both header icons finish the whole host activity rather than only leaving this fragment.
        binding.header.setSimpleHeaderListener(object: SimpleHeaderBackView.SimpleHeaderListener{
            override fun onLeftIconClick() {
                requireActivity().finish()
            }

            override fun onRightIconClick() {
                requireActivity().finish()
            }
        })
    }

    /**
     * Requests the summary for the chosen date and fills the current-value slots of every row.
     */
    private fun getCurrentDaily(){
        // Only the current-day request shows and hides the progress dialog. The three comparison
        // requests leave it as it is.
        showProgressDialog(true)
        notificationController!!.getDailyReport("summary", date, object : IFNotificationDetailController<DailyReportModel> {
            override fun dataReturn(data: DailyReportModel) {
                // The dialog is hidden before the views are filled, so an exception thrown while
                // filling still leaves it hidden. The catch hides it again and only prints the
                // trace, so rows filled before the exception stay on screen.
                try {
                    showProgressDialog(false)
                    currentDaily = data
                    setCurrentContent()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showProgressDialog(false)
                }
            }

            // Only the current-day request shows a failure message to the user; the three
            // comparison requests below do nothing on failure.
            override fun onFailure(message: String) {
                showDialogMessage(message)
                showProgressDialog(false)
            }
        })
    }

    /**
     * Fetches the summary for the day before date and fills the yesterday slots. It writes a
     * different field and setter family from the current-day request, so neither depends on the
     * other's result.
     */
    private fun getYesterdayDaily(){
        notificationController!!.getDailyReport("summary", DateTimeUtils.getYesterday(date, "dd-MM-yyyy"), object : IFNotificationDetailController<DailyReportModel> {
            override fun dataReturn(data: DailyReportModel) {
                try {
                    yesterdayDaily = data
                    setYesterdayDaily()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A failure leaves yesterdayDaily unchanged and the yesterday slots unfilled.
            override fun onFailure(message: String) {
            }
        })
    }

    /**
     * Same shape as getYesterdayDaily, but with the date one week back from
     * DateTimeUtils.getLastWeek and the last-week setters.
     */
    private fun getLastWeekDaily(){
        notificationController!!.getDailyReport("summary", DateTimeUtils.getLastWeek(date, "dd-MM-yyyy"), object : IFNotificationDetailController<DailyReportModel> {
            override fun dataReturn(data: DailyReportModel) {
                try {
                    lastWeekDaily = data
                    setLastWeekDaily()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(message: String) {
            }
        })
    }

    /**
     * Same shape again, with the date from DateTimeUtils.getLast4Week and the four-week setters;
     * its failure path is also empty.
     */
    private fun getLast4WeekDaily(){
        notificationController!!.getDailyReport("summary", DateTimeUtils.getLast4Week(date, "dd-MM-yyyy"), object : IFNotificationDetailController<DailyReportModel> {
            override fun dataReturn(data: DailyReportModel) {
                try {
                    last4WeekDaily = data
                    setLast4WeekDaily()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(message: String) {
            }
        })
    }

    /**
     * Called once during setup, before any data arrives. The order processing rows, the cancel
     * rows and the COD row hide their percentage part, and the four fee breakdown rows hide their
     * more indicator. The order arise rows, order success rows, collection row and fee total keep
     * both.
     */
    private fun hidePercent(){
        binding.codLayout.hidePercent()
        binding.orderProcessingLayout.hidePercent()
        binding.orderProcessingContentPickingLayout.hidePercent()
        binding.orderProcessingContentDeliveringLayout.hidePercent()
        binding.orderProcessingContentPayingLayout.hidePercent()
        binding.orderCancleLayout.hidePercent()
        binding.orderCancleContentPickLayout.hidePercent()
        binding.orderCancleContentDeliveryLayout.hidePercent()

        binding.shipFeeContentLayout.hideMore()
        binding.insuranceContentLayout.hideMore()
        binding.returnFeeContentLayout.hideMore()
        binding.transferFeeContentLayout.hideMore()
    }

    private fun setCurrentContent(){
        var total: Int
        var totalMoney: Int
        total = currentDaily.deliveringReportDataModel.todo
        total += currentDaily.pickingReportDataModel.todo
        total += currentDaily.returningReportData.todo
        binding.orderAriseLayout.setCurrentContent(total.toString(), total)
        binding.orderAriseContentPickLayout.setCurrentContent(currentDaily.pickingReportDataModel.todo.toString(), currentDaily.pickingReportDataModel.todo)
        binding.orderAriseContentDeliveryLayout.setCurrentContent(currentDaily.deliveringReportDataModel.todo.toString(), currentDaily.deliveringReportDataModel.todo)
        binding.orderAriseContentPayLayout.setCurrentContent(currentDaily.returningReportData.todo.toString(), currentDaily.returningReportData.todo)

        total = currentDaily.deliveringReportDataModel.done
        total += currentDaily.pickingReportDataModel.done
        total += currentDaily.returningReportData.done
        binding.orderSuccessLayout.setCurrentContent(total.toString(), total)
        binding.orderSuccessContentPickedLayout.setCurrentContent(currentDaily.pickingReportDataModel.done.toString(), currentDaily.pickingReportDataModel.done)
        binding.orderSuccessContentDeliveriedLayout.setCurrentContent(currentDaily.deliveringReportDataModel.done.toString(), currentDaily.deliveringReportDataModel.done)
        binding.orderSuccessContentPayedLayout.setCurrentContent(currentDaily.returningReportData.done.toString(), currentDaily.returningReportData.done)

        total = 0
        total += currentDaily.deliveringReportDataModel.processing
        total += currentDaily.pickingReportDataModel.processing
        total += currentDaily.returningReportData.processing
        binding.orderProcessingLayout.setCurrentContent(total.toString(), total)
        binding.orderProcessingContentPickingLayout.setCurrentContent(currentDaily.pickingReportDataModel.processing.toString(), currentDaily.pickingReportDataModel.processing)
        binding.orderProcessingContentDeliveringLayout.setCurrentContent(currentDaily.deliveringReportDataModel.processing.toString(), currentDaily.deliveringReportDataModel.processing)
        binding.orderProcessingContentPayingLayout.setCurrentContent(currentDaily.returningReportData.processing.toString(), currentDaily.returningReportData.processing)

        // The cancel group sums only delivering and picking notProcessed, matching its two
        // sub-rows; returning has no cancel row. Example: 4 and 1 give 5.
        total = 0
        total += currentDaily.deliveringReportDataModel.notProcessed
        total += currentDaily.pickingReportDataModel.notProcessed
        binding.orderCancleLayout.setCurrentContent(total.toString(), total)
        binding.orderCancleContentPickLayout.setCurrentContent(currentDaily.pickingReportDataModel.notProcessed.toString(), currentDaily.pickingReportDataModel.notProcessed)
        binding.orderCancleContentDeliveryLayout.setCurrentContent(currentDaily.deliveringReportDataModel.notProcessed.toString(), currentDaily.deliveringReportDataModel.notProcessed)

        // Collection shows delivering pickMoney alone. Money amounts go through
        // NumberUtils.formatPriceNumber and get " đ" appended.
        totalMoney = currentDaily.deliveringReportDataModel.pickMoney
        binding.collectionLayout.setCurrentContent(NumberUtils.formatPriceNumber(totalMoney) + " đ", totalMoney)

        // The fee total adds four amounts from two parts: shipMoney 20000, insurance 5000,
        // returnFee 3000 and transferFee 2000 give 30000. All sums here are Int arithmetic, which
        // wraps silently past Int.MAX_VALUE.
        totalMoney = currentDaily.deliveringReportDataModel.shipMoney
        totalMoney += currentDaily.deliveringReportDataModel.insurance
        totalMoney += currentDaily.returningReportData.returnFee
        totalMoney += currentDaily.deliveringReportDataModel.transferFee
        binding.feeLayout.setCurrentContent(NumberUtils.formatPriceNumber(totalMoney) + " đ", totalMoney)
        binding.shipFeeContentLayout.setCurrentContent(NumberUtils.formatPriceNumber(currentDaily.deliveringReportDataModel.shipMoney) + " đ", currentDaily.deliveringReportDataModel.shipMoney)
        binding.insuranceContentLayout.setCurrentContent(NumberUtils.formatPriceNumber(currentDaily.deliveringReportDataModel.insurance) + " đ", currentDaily.deliveringReportDataModel.insurance)
        binding.returnFeeContentLayout.setCurrentContent(NumberUtils.formatPriceNumber(currentDaily.returningReportData.returnFee) + " đ", currentDaily.returningReportData.returnFee)
        binding.transferFeeContentLayout.setCurrentContent(NumberUtils.formatPriceNumber(currentDaily.deliveringReportDataModel.transferFee) + " đ", currentDaily.deliveringReportDataModel.transferFee)

        // The COD row shows delivering payShop.
        totalMoney = currentDaily.deliveringReportDataModel.payShop
        binding.codLayout.setCurrentContent(NumberUtils.formatPriceNumber(totalMoney) + " đ", totalMoney)
        // dataReturn has already hidden the dialog before calling this method, so on that path the
        // dialog is hidden twice.
        showProgressDialog(false)
    }

    /**
     * Mirrors setCurrentContent group for group, using yesterdayDaily and passing only numbers.
     * The same sums must be built in all four set methods, so a change to how any total is formed
     * has to be repeated in each of them to keep the rows comparable.
     */
    private fun setYesterdayDaily(){
        var total = 0
        total += yesterdayDaily.deliveringReportDataModel.todo
        total += yesterdayDaily.pickingReportDataModel.todo
        total += yesterdayDaily.returningReportData.todo
        binding.orderAriseLayout.setYesterdayContent(total)
        binding.orderAriseContentPickLayout.setYesterdayContent(yesterdayDaily.pickingReportDataModel.todo)
        binding.orderAriseContentDeliveryLayout.setYesterdayContent(yesterdayDaily.deliveringReportDataModel.todo)
        binding.orderAriseContentPayLayout.setYesterdayContent(yesterdayDaily.returningReportData.todo)

        total = 0
        total += yesterdayDaily.deliveringReportDataModel.done
        total += yesterdayDaily.pickingReportDataModel.done
        total += yesterdayDaily.returningReportData.done
        binding.orderSuccessLayout.setYesterdayContent(total)
        binding.orderSuccessContentPickedLayout.setYesterdayContent(yesterdayDaily.pickingReportDataModel.done)
        binding.orderSuccessContentDeliveriedLayout.setYesterdayContent(yesterdayDaily.deliveringReportDataModel.done)
        binding.orderSuccessContentPayedLayout.setYesterdayContent(yesterdayDaily.returningReportData.done)

        total = 0
        total += yesterdayDaily.deliveringReportDataModel.processing
        total += yesterdayDaily.pickingReportDataModel.processing
        total += yesterdayDaily.returningReportData.processing
        binding.orderProcessingLayout.setYesterdayContent(total)
        binding.orderProcessingContentPickingLayout.setYesterdayContent(yesterdayDaily.pickingReportDataModel.processing)
        binding.orderProcessingContentDeliveringLayout.setYesterdayContent(yesterdayDaily.deliveringReportDataModel.processing)
        binding.orderProcessingContentPayingLayout.setYesterdayContent(yesterdayDaily.returningReportData.processing)

        total = 0
        total += yesterdayDaily.deliveringReportDataModel.notProcessed
        total += yesterdayDaily.pickingReportDataModel.notProcessed
        binding.orderCancleLayout.setYesterdayContent(total)
        binding.orderCancleContentPickLayout.setYesterdayContent(yesterdayDaily.pickingReportDataModel.notProcessed)
        binding.orderCancleContentDeliveryLayout.setYesterdayContent(yesterdayDaily.deliveringReportDataModel.notProcessed)

        // pickMoney alone, as in the current row.
        total = yesterdayDaily.deliveringReportDataModel.pickMoney
        binding.collectionLayout.setYesterdayContent(total)

        // Same four-amount fee sum as the current row.
        total = yesterdayDaily.deliveringReportDataModel.shipMoney
        total += yesterdayDaily.deliveringReportDataModel.insurance
        total += yesterdayDaily.returningReportData.returnFee
        total += yesterdayDaily.deliveringReportDataModel.transferFee
        binding.feeLayout.setYesterdayContent(total)
        binding.shipFeeContentLayout.setYesterdayContent(yesterdayDaily.deliveringReportDataModel.shipMoney)
        binding.insuranceContentLayout.setYesterdayContent(yesterdayDaily.deliveringReportDataModel.insurance)
        binding.returnFeeContentLayout.setYesterdayContent(yesterdayDaily.returningReportData.returnFee)
        binding.transferFeeContentLayout.setYesterdayContent(yesterdayDaily.deliveringReportDataModel.transferFee)
        total = yesterdayDaily.deliveringReportDataModel.payShop
        binding.codLayout.setYesterdayContent(total)
    }

    /**
     * Same groups and sums as setYesterdayDaily, written into the last-week slots from
     * lastWeekDaily.
     */
    private fun setLastWeekDaily(){
        var total: Int
        total = lastWeekDaily.deliveringReportDataModel.todo
        total += lastWeekDaily.pickingReportDataModel.todo
        total += lastWeekDaily.returningReportData.todo
        binding.orderAriseLayout.setLastWeekContent(total)
        binding.orderAriseContentPickLayout.setLastWeekContent(lastWeekDaily.pickingReportDataModel.todo)
        binding.orderAriseContentDeliveryLayout.setLastWeekContent(lastWeekDaily.deliveringReportDataModel.todo)
        binding.orderAriseContentPayLayout.setLastWeekContent(lastWeekDaily.returningReportData.todo)

        total = lastWeekDaily.deliveringReportDataModel.done
        total += lastWeekDaily.pickingReportDataModel.done
        total += lastWeekDaily.returningReportData.done
        binding.orderSuccessLayout.setLastWeekContent(total)
        binding.orderSuccessContentPickedLayout.setLastWeekContent(lastWeekDaily.pickingReportDataModel.done)
        binding.orderSuccessContentDeliveriedLayout.setLastWeekContent(lastWeekDaily.deliveringReportDataModel.done)
        binding.orderSuccessContentPayedLayout.setLastWeekContent(lastWeekDaily.returningReportData.done)

        total = 0
        total += lastWeekDaily.deliveringReportDataModel.processing
        total += lastWeekDaily.pickingReportDataModel.processing
        total += lastWeekDaily.returningReportData.processing
        binding.orderProcessingLayout.setLastWeekContent(total)
        binding.orderProcessingContentPickingLayout.setLastWeekContent(lastWeekDaily.pickingReportDataModel.processing)
        binding.orderProcessingContentDeliveringLayout.setLastWeekContent(lastWeekDaily.deliveringReportDataModel.processing)
        binding.orderProcessingContentPayingLayout.setLastWeekContent(lastWeekDaily.returningReportData.processing)

        // As in the other set methods, the cancel total leaves out returning.
        total = 0
        total += lastWeekDaily.deliveringReportDataModel.notProcessed
        total += lastWeekDaily.pickingReportDataModel.notProcessed
        binding.orderCancleLayout.setLastWeekContent(total)
        binding.orderCancleContentPickLayout.setLastWeekContent(lastWeekDaily.pickingReportDataModel.notProcessed)
        binding.orderCancleContentDeliveryLayout.setLastWeekContent(lastWeekDaily.deliveringReportDataModel.notProcessed)

        total = lastWeekDaily.deliveringReportDataModel.pickMoney
        binding.collectionLayout.setLastWeekContent(total)

        total = lastWeekDaily.deliveringReportDataModel.shipMoney
        total += lastWeekDaily.deliveringReportDataModel.insurance
        total += lastWeekDaily.returningReportData.returnFee
        total += lastWeekDaily.deliveringReportDataModel.transferFee
        binding.feeLayout.setLastWeekContent(total)
        binding.shipFeeContentLayout.setLastWeekContent(lastWeekDaily.deliveringReportDataModel.shipMoney)
        binding.insuranceContentLayout.setLastWeekContent(lastWeekDaily.deliveringReportDataModel.insurance)
        binding.returnFeeContentLayout.setLastWeekContent(lastWeekDaily.returningReportData.returnFee)
        binding.transferFeeContentLayout.setLastWeekContent(lastWeekDaily.deliveringReportDataModel.transferFee)
        total = lastWeekDaily.deliveringReportDataModel.payShop
        binding.codLayout.setLastWeekContent(total)
    }

    /**
     * Same groups and sums as the other comparison setters, written into the four-week slots from
     * last4WeekDaily.
     */
    private fun setLast4WeekDaily(){
        var total: Int
        total = last4WeekDaily.deliveringReportDataModel.todo
        total += last4WeekDaily.pickingReportDataModel.todo
        total += last4WeekDaily.returningReportData.todo
        binding.orderAriseLayout.setLast4WeekContent(total)
        binding.orderAriseContentPickLayout.setLast4WeekContent(last4WeekDaily.pickingReportDataModel.todo)
        binding.orderAriseContentDeliveryLayout.setLast4WeekContent(last4WeekDaily.deliveringReportDataModel.todo)
        binding.orderAriseContentPayLayout.setLast4WeekContent(last4WeekDaily.returningReportData.todo)

        total = last4WeekDaily.deliveringReportDataModel.done
        total += last4WeekDaily.pickingReportDataModel.done
        total += last4WeekDaily.returningReportData.done
        binding.orderSuccessLayout.setLast4WeekContent(total)
        binding.orderSuccessContentPickedLayout.setLast4WeekContent(last4WeekDaily.pickingReportDataModel.done)
        binding.orderSuccessContentDeliveriedLayout.setLast4WeekContent(last4WeekDaily.deliveringReportDataModel.done)
        binding.orderSuccessContentPayedLayout.setLast4WeekContent(last4WeekDaily.returningReportData.done)

        total = 0
        total += last4WeekDaily.deliveringReportDataModel.processing
        total += last4WeekDaily.pickingReportDataModel.processing
        total += last4WeekDaily.returningReportData.processing
        binding.orderProcessingLayout.setLast4WeekContent(total)
        binding.orderProcessingContentPickingLayout.setLast4WeekContent(last4WeekDaily.pickingReportDataModel.processing)
        binding.orderProcessingContentDeliveringLayout.setLast4WeekContent(last4WeekDaily.deliveringReportDataModel.processing)
        binding.orderProcessingContentPayingLayout.setLast4WeekContent(last4WeekDaily.returningReportData.processing)

        total = 0
        total += last4WeekDaily.deliveringReportDataModel.notProcessed
        total += last4WeekDaily.pickingReportDataModel.notProcessed
        binding.orderCancleLayout.setLast4WeekContent(total)
        binding.orderCancleContentPickLayout.setLast4WeekContent(last4WeekDaily.pickingReportDataModel.notProcessed)
        binding.orderCancleContentDeliveryLayout.setLast4WeekContent(last4WeekDaily.deliveringReportDataModel.notProcessed)

        total = last4WeekDaily.deliveringReportDataModel.pickMoney
        binding.collectionLayout.setLast4WeekContent(total)

        total = last4WeekDaily.deliveringReportDataModel.shipMoney
        total += last4WeekDaily.deliveringReportDataModel.insurance
        total += last4WeekDaily.returningReportData.returnFee
        total += last4WeekDaily.deliveringReportDataModel.transferFee
        binding.feeLayout.setLast4WeekContent(total)
        binding.shipFeeContentLayout.setLast4WeekContent(last4WeekDaily.deliveringReportDataModel.shipMoney)
        binding.insuranceContentLayout.setLast4WeekContent(last4WeekDaily.deliveringReportDataModel.insurance)
        binding.returnFeeContentLayout.setLast4WeekContent(last4WeekDaily.returningReportData.returnFee)
        binding.transferFeeContentLayout.setLast4WeekContent(last4WeekDaily.deliveringReportDataModel.transferFee)
        total = last4WeekDaily.deliveringReportDataModel.payShop
        binding.codLayout.setLast4WeekContent(total)
    }

    /**
     * Registers all tap handling. It runs after the four requests have been sent, and its handlers
     * rely on the binding and notificationController that setupViews assigned earlier.
     */
    private fun setListener(){
        // The money title area and the title itself both open the same one-item popup with the
        // money explanation, anchored at moneyTitle. A new PopupOver is built on every tap.
        binding.moneyTitleLayout.setOnClickListener { v ->
            val popupOver = PopupOver(context)
            popupOver.popupOverType = 1
            popupOver.addPopupItem(PopupItem(0, getString(R.string.title_money_notifi), null))
            popupOver.show(binding.moneyTitle)
        }

        binding.moneyTitle.setOnClickListener { view: View? ->
            val popupOver = PopupOver(context)
            popupOver.popupOverType = 1
            popupOver.addPopupItem(PopupItem(0, getString(R.string.title_money_notifi), null))
            popupOver.show(binding.moneyTitle)
        }

        // Same pairing for the operations section, using its own explanation string and anchored
        // at operatorTitle.
        binding.operatorTitleLayout.setOnClickListener { v ->
            val popupOver = PopupOver(context)
            popupOver.popupOverType = 1
            popupOver.addPopupItem(PopupItem(0, getString(R.string.title_operator_notifi), null))
            popupOver.show(binding.operatorTitle)
        }

        binding.operatorTitle.setOnClickListener { view: View? ->
            val popupOver = PopupOver(context)
            popupOver.popupOverType = 1
            popupOver.addPopupItem(PopupItem(0, getString(R.string.title_operator_notifi), null))
            popupOver.show(binding.operatorTitle)
        }

        // Each group row gets a listener object built from the whole binding, and the fee row gets
        // one too. The collection and COD rows are explicitly given none.
        binding.orderAriseLayout.notificationListener = OrderAriseToggleListener(binding)
        binding.orderSuccessLayout.notificationListener = OrderSuccessToggleListener(binding)
        binding.orderProcessingLayout.notificationListener = OrderProcessingToggleListener(binding)
        binding.orderCancleLayout.notificationListener = OrderCancelToggleListener(binding)
        binding.collectionLayout.notificationListener = null
        binding.feeLayout.notificationListener = FeeToggleListener(binding)
        binding.codLayout.notificationListener = null

        binding.orderAriseContentPickLayout.setOnClickListener { view: View? ->
            showProgressDialog(true)
            notificationController!!.getDailyReportListProduct("pick", date, PickingTodoListener(this@NotificationDetailFragment))
        }
        binding.orderAriseContentDeliveryLayout.setOnClickListener { view: View? ->
            showProgressDialog(true)
            notificationController!!.getDailyReportListProduct("deliver", date, DeliveringTodoListener(this@NotificationDetailFragment))
        }
        binding.orderAriseContentPayLayout.setOnClickListener { view: View? ->
            showProgressDialog(true)
            notificationController!!.getDailyReportListProduct("return", date, ReturningTodoListener(this@NotificationDetailFragment))
        }
        binding.orderSuccessContentPickedLayout.setOnClickListener { view: View? ->
            showProgressDialog(true)
            notificationController!!.getDailyReportListProduct("pick", date, PickingDoneListener(this@NotificationDetailFragment))
        }
        binding.orderSuccessContentDeliveriedLayout.setOnClickListener { view: View? ->
            showProgressDialog(true)
            notificationController!!.getDailyReportListProduct("deliver", date, DeliveringDoneListener(this@NotificationDetailFragment))
        }
        binding.orderSuccessContentPayedLayout.setOnClickListener { view: View? ->
            showProgressDialog(true)
            notificationController!!.getDailyReportListProduct("return", date, ReturningDoneListener(this@NotificationDetailFragment))
        }
        binding.orderProcessingContentPickingLayout.setOnClickListener { view: View? ->
            showProgressDialog(true)
            notificationController!!.getDailyReportListProduct("pick", date, PickingProcessingListener(this@NotificationDetailFragment))
        }
        binding.orderProcessingContentDeliveringLayout.setOnClickListener { view: View? ->
            showProgressDialog(true)
            notificationController!!.getDailyReportListProduct("deliver", date, DeliveringProcessingListener(this@NotificationDetailFragment))
        }
        binding.orderProcessingContentPayingLayout.setOnClickListener { view: View? ->
            showProgressDialog(true)
            notificationController!!.getDailyReportListProduct("return", date, ReturningProcessingListener(this@NotificationDetailFragment))
        }
        // The cancel group has only pick and deliver rows, so no "return" request is made for
        // not-processed orders.
        binding.orderCancleContentPickLayout.setOnClickListener { view: View? ->
            showProgressDialog(true)
            notificationController!!.getDailyReportListProduct("pick", date, PickingNotProcessedListener(this@NotificationDetailFragment))
        }
        binding.orderCancleContentDeliveryLayout.setOnClickListener { view: View? ->
            showProgressDialog(true)
            notificationController!!.getDailyReportListProduct("deliver", date, DeliveringNotProcessedListener(this@NotificationDetailFragment))
        }
    }

    /**
     * This resource must match NotificationDetailFragmentBinding, which setupViews binds to the
     * root view.
     */
    override fun getLayout(): Int {
        return R.layout.notification_detail_fragment
    }

    /**
     * KEY_DATE names the intent extra that carries the report date. Whatever launches the host
     * activity must put the date under this key for the requests to receive one.
     */
    companion object {
        const val KEY_DATE = "key_date_notification_detail"
    }
}
