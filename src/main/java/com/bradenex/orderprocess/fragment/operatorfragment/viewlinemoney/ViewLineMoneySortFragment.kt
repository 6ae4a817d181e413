/*
 * Shows a vertical list of wallet money rows (MoneyDashboard items) and a time-range filter,
 * filling the rows from data the view model publishes. doViewCreated builds the adapter over
 * moneyDashboards with four default rows, stamps the "Live" time, then subscribes to three
 * LiveData streams. Each update either edits field-held rows in place or clears and refills
 * moneyDashboards with new rows, then notifies the adapter and replays the ripple animation with a
 * new timestamp. The adapter is built on the moneyDashboards instance itself, and every rebuild
 * mutates that same list. A host supplies mCallback to receive row clicks, the pending transfer
 * amount and wallet reloads.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.viewlinemoney

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.GenerateUtils
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.ViewLineMoneySortBinding
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.Wallet.`object`.DataLineMoney
import com.bradenex.orderprocess.fragment.Wallet.`object`.MoneyFlow
import com.bradenex.orderprocess.fragment.filter.SelectTimeFilterDialog
import com.bradenex.orderprocess.fragment.moneymanager.MoneyDashboard
import com.bradenex.orderprocess.fragment.moneymanager.MoneyQLDTAdapter
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.RecyclerUtils

import gchat.ghtk.gservice.utils.Utils

import kotlin.math.abs
import kotlin.reflect.KClass

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class ViewLineMoneySortFragment : BaseFragment<ViewLineMoneySortViewModel, ViewLineMoneySortBinding>() {

    override val idLayout: Int = R.layout.view_line_money_sort
    override var clazz: KClass<ViewLineMoneySortViewModel> = ViewLineMoneySortViewModel::class.java.kotlin
    var qldtAdapter : MoneyQLDTAdapter?= null
    var animation : Animation?= null
    /**
     * The list instance handed to MoneyQLDTAdapter; every rebuild clears and refills this object
     * and is never replaced by assigning a new list.
     */
    var moneyDashboards: ArrayList<MoneyDashboard> = ArrayList<MoneyDashboard>()
    /**
     * Rows kept as fields so getPendingMoney and setupListMoney(DataLineMoney) can change their
     * text and icon without rebuilding the list; setupLineMoneyDefault places four of these six in
     * the list.
     */
    var objID_CARD_TRANSFER:MoneyDashboard = MoneyDashboard(13)
    var objID_PICK_MONEY_COD:MoneyDashboard = MoneyDashboard(23)
    var objID_TOTAL_FEE_SERVICE:MoneyDashboard = MoneyDashboard(17)
    var objID_SALES:MoneyDashboard = MoneyDashboard(11)
    var objID_SESSION_NEXT_TRANSFER:MoneyDashboard = MoneyDashboard(24)
    var objID_SUM_WITHDRAW:MoneyDashboard = MoneyDashboard(29)

    companion object {
        @JvmStatic
        fun newInstance(): ViewLineMoneySortFragment {
            return ViewLineMoneySortFragment()
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner and ignores null emissions. The DataLineMoney
     * path edits field rows, the MoneyFlow path rebuilds the whole list, and moneyTransfer updates
     * only the card-transfer row.
     */
    fun subcriberObserver() {
        viewModel.dataLineMoneyLiveData.observe(viewLifecycleOwner) { money: DataLineMoney? ->
            if (money == null) {
                return@observe
            }
            setupListMoney(money)
            // setupListMoney(DataLineMoney) does not notify the adapter itself, so the notify
            // happens here. The MoneyFlow overload notifies on its own, so that observer has no
            // notify call.
            qldtAdapter?.notifyDataSetChanged()

            updateTimeLine()
        }

        viewModel.moneyFlowLiveData.observe(viewLifecycleOwner) { money: MoneyFlow? ->
            if (money == null) {
                return@observe
            }
            setupListMoney(money)

            updateTimeLine()
        }

        viewModel.moneyTransfer.observe(viewLifecycleOwner) { data: Double? ->
            if (data == null) {
                return@observe
            }
            getPendingMoney(data)
        }
    }

    /**
     * setupData runs first so the adapter and the default rows exist before any observer can
     * deliver data.
     */
    override fun doViewCreated(view: View) {
        setupData()
        updateTimeLine()
        subcriberObserver()
    }

    private fun setupData() {
        updateTextFilterDate()
        // The adapter is created on the still-empty list. setupLineMoneyDefault fills it before
        // the adapter is attached, so the first layout shows the four default rows.
        qldtAdapter = MoneyQLDTAdapter(moneyDashboards)

        RecyclerUtils.setupVerticalRecyclerView(context, binding.listViewMoney)
        setupLineMoneyDefault()
        binding.listViewMoney.adapter = qldtAdapter
        // A click on any row, whatever its position or icon state, calls showDetails on the host.
        // Nothing happens while mCallback is null.
        qldtAdapter!!.setOnClickItem(object : MoneyQLDTAdapter.OnClickItem {
            override fun onClickItem(position: Int, isShowIcon: Boolean) {
                mCallback?.showDetails()
            }
        })

        binding.btnFilterDate.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                showTimeFilterDialog(v)
            }
        })
    }

    // Callback
    var mCallback : ICallback?= null
    /**
     * Replaced by a new dialog on each open.
     */
    private var mTimeFilterDialog: EasyDialog? = null
    private fun showTimeFilterDialog(view: View) {
        var isPositionOnTop = GenerateUtils.isPositionOnTop(view)
        mTimeFilterDialog = SelectTimeFilterDialog(context)
            .setSelectTimeFilterListener(object : SelectTimeFilterDialog.SelectTimeFilterListener {
                // selectFilterDateTrend must update viewModel.mSelectTimeModel before
                // updateTextFilterDate reads its title. Otherwise the label would keep showing the
                // previous range.
                override fun onTimeFilterSelected(selectTimeModel: SelectTimeModel) {
                    viewModel.selectFilterDateTrend(selectTimeModel)
                    updateTextFilterDate()
                }

                override fun showMessage(msg: String) {
                    showErrorMessage(message = msg)
                }
            })
            .setSelectTimeModel(viewModel.mSelectTimeModel)
            .setTypeTimeFilter(SelectTimeFilterDialog.TYPE_TIME_FILTER.DEFAULT)
            .setFragment(this@ViewLineMoneySortFragment)
            .onCreateView()
            .setLocationByAttachedView(view)
            .setGravity(if (isPositionOnTop) EasyDialog.GRAVITY_BOTTOM else EasyDialog.GRAVITY_TOP)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setBackgroundColor(Color.WHITE)
            .setOutsideColor(Color.parseColor("#85000000"))
            .setAnimationAlphaShow(100, 0f, 1f)
            .setAnimationAlphaDismiss(100, 1f, 0f)

        mTimeFilterDialog?.show()
    }

    fun updateTextFilterDate() {
        // Called once during setup and again after each filter selection.
        binding.textFilterDate.text = viewModel!!.mSelectTimeModel.title
    }

    /**
     * Host contract. showDetails is called on any row click. setMoneyTransfer receives each
     * non-null pending-transfer amount. onReloadWallet is declared here but not called in this
     * class.
     */
    interface ICallback {
        fun showDetails()
        fun setMoneyTransfer(moneyTransfer: Double)
        fun onReloadWallet()
    }

    /**
     * Resets the list to the same four field objects in this order. Any text or icon set on them
     * earlier stays in place after a reset.
     */
    fun setupLineMoneyDefault() {
        moneyDashboards.clear()
        moneyDashboards.add(objID_CARD_TRANSFER)
        moneyDashboards.add(objID_PICK_MONEY_COD)
        moneyDashboards.add(objID_TOTAL_FEE_SERVICE)
        moneyDashboards.add(objID_SUM_WITHDRAW)
    }

    /**
     * The raw amount goes to the host before formatting. The icon appears only for a nonzero
     * amount: 0.0 hides it, 150000.0 shows it.
     */
    fun getPendingMoney(data: Double) {
        mCallback?.setMoneyTransfer(data)
        objID_CARD_TRANSFER.setContent(Utils.formatMoney(data) + " đ")
        objID_CARD_TRANSFER.setShowIcon(data != 0.0)
        qldtAdapter?.notifyDataSetChanged()
    }

    /**
     * Edits field rows in place and leaves the adapter notify to the caller. The withdraw row
     * always shows its icon, even when the sum is 0.0.
     */
    fun setupListMoney(data: DataLineMoney) {
        objID_SALES.setContent(Utils.formatMoney(data.sumDiscountAmount) + " đ")
        objID_SALES.setShowIcon(data.sumDiscountAmount != 0.0)

        objID_TOTAL_FEE_SERVICE.setContent(Utils.formatMoney(data.sumAllFeeAmount) + " đ")
        objID_TOTAL_FEE_SERVICE.setShowIcon(data.sumAllFeeAmount != 0.0)

        objID_SESSION_NEXT_TRANSFER.setContent(Utils.formatMoney(data.sumBankPaymentScheduleAmount) + " đ")
        objID_SESSION_NEXT_TRANSFER.setShowIcon(data.sumBankPaymentScheduleAmount != 0.0)

        objID_SUM_WITHDRAW.setContent(Utils.formatMoney(data.sumWithDrawAmount) + " đ")
        objID_SUM_WITHDRAW.setShowIcon(true)

        objID_PICK_MONEY_COD.setContent(Utils.formatMoney(data.sumWalletInAmount) + " đ")
        objID_PICK_MONEY_COD.setShowIcon(data.sumWalletInAmount != 0.0)
    }

    /**
     * Builds new row objects on each call. It adds sixteen rows in a fixed order with cash
     * transfer first, then removes optional rows whose amount is zero. It appends the re-delivery
     * row last, and only when its fee is nonzero. After this call the list no longer holds the
     * field rows.
     */
    fun setupListMoney(data: MoneyFlow) {
        moneyDashboards.clear()

        var pick_mon = MoneyDashboard(1)
        var fee_paid = MoneyDashboard(2)
        var prepayment_transaction = MoneyDashboard(3)

        var deliver_fee = MoneyDashboard(4)
        var cash_advance_transaction = MoneyDashboard(15)
        var return_fee = MoneyDashboard(5)
        var change_return = MoneyDashboard(26)
        var insurance_fee = MoneyDashboard(6)
        var transfer_fee = MoneyDashboard(7)
        var change_address_fee = MoneyDashboard(8)
        var store_fee = MoneyDashboard(9)
        var tip_cod = MoneyDashboard(10)
        var sale_off = MoneyDashboard(11)
        var deb_bill = MoneyDashboard(12)
        var cash_transfer = MoneyDashboard(13)
        var re_delivery_fee = MoneyDashboard(16)
        var refund_money = MoneyDashboard(14)

        moneyDashboards.add(cash_transfer)

        moneyDashboards.add(pick_mon)
        moneyDashboards.add(fee_paid)
        moneyDashboards.add(prepayment_transaction)
        moneyDashboards.add(deliver_fee)
        moneyDashboards.add(return_fee)
        moneyDashboards.add(cash_advance_transaction)
        moneyDashboards.add(insurance_fee)
        moneyDashboards.add(transfer_fee)
        moneyDashboards.add(change_address_fee)
        moneyDashboards.add(store_fee)
        moneyDashboards.add(change_return)
        moneyDashboards.add(tip_cod)
        moneyDashboards.add(sale_off)
        moneyDashboards.add(deb_bill)
        moneyDashboards.add(refund_money)



        // Costs are negated before formatting. A re-delivery fee of 20000 is formatted from
        // -20000, while pick_mon and fee_paid are formatted as given.
        if (data.nextPayment.re_delivery_fee != 0.0) {
            moneyDashboards.add(re_delivery_fee)
            re_delivery_fee.setContent(Utils.formatMoneySign(-data.nextPayment.re_delivery_fee) + " đ")
            re_delivery_fee.setShowIcon(true)
        }

        pick_mon.setContent(Utils.formatMoneySign(data.nextPayment.pick_mon) + " đ")
        fee_paid.setContent(Utils.formatMoneySign(data.nextPayment.fee_paid) + " đ")
        prepayment_transaction.setContent(Utils.formatMoneySign(-data.nextPayment.prepayment_transaction) + " đ")

        var delivery_money = 0.0
        // activeMoneyFlowNewV2 chooses delivery_money or deliver_fee as the delivery amount. The
        // same flag later decides the row's icon and whether fee_paid is removed.
        if (data.nextPayment.activeMoneyFlowNewV2) {
            delivery_money = data.nextPayment.delivery_money
        } else {
            delivery_money = data.nextPayment.deliver_fee
        }
        deliver_fee.setContent(Utils.formatMoneySign(-delivery_money) + " đ")

        return_fee.setContent(Utils.formatMoneySign(-data.nextPayment.return_fee) + " đ")
        if (data.nextPayment.change_add_return != 0.0) {
            change_return.setContent(Utils.formatMoneySign(-data.nextPayment.change_add_return) + " đ")
        } else {
            // ArrayList.remove of an element that is already gone just returns false. The second
            // checks below for change_return, tip_cod and refund_money therefore have no further
            // effect.
            moneyDashboards.remove(change_return)
        }
        cash_advance_transaction.setContent(Utils.formatMoneySign(-data.nextPayment.cash_advance_transaction) + " đ")
        insurance_fee.setContent(Utils.formatMoneySign(-data.nextPayment.insurance_fee) + " đ")
        transfer_fee.setContent(Utils.formatMoneySign(-data.nextPayment.transfer_fee) + " đ")

        if (data.nextPayment.change_address_fee != 0.0) {
            change_address_fee.setContent(Utils.formatMoneySign(-data.nextPayment.change_address_fee) + " đ")
        } else {
            moneyDashboards.remove(change_address_fee)
        }

        if (data.nextPayment.store_fee != 0.0) {
            store_fee.setContent(Utils.formatMoneySign(-data.nextPayment.store_fee) + " đ")
        } else {
            moneyDashboards.remove(store_fee)
        }

        if (data.nextPayment.tip_cod != 0.0) {
            tip_cod.setContent(Utils.formatMoneySign(-data.nextPayment.tip_cod) + " đ")
        } else {
            moneyDashboards.remove(tip_cod)
        }

        if (data.nextPayment.sale_off != 0.0) {
            // abs makes the sale amount non-negative before formatting, so -5000 and 5000 both
            // format from 5000.
            sale_off.setContent(Utils.formatMoneySign(abs(data.nextPayment.sale_off)) + " đ")
        } else {
            moneyDashboards.remove(sale_off)
        }

        if (data.nextPayment.deb_bill != 0.0) {
            // Debt, cash transfer and refund use formatMoney without negation, unlike the fee rows
            // above.
            deb_bill.setContent(Utils.formatMoney(data.nextPayment.deb_bill) + " đ")
        } else {
            moneyDashboards.remove(deb_bill)
        }

        cash_transfer.setContent(Utils.formatMoney(data.nextPayment.cash_transfer) + " đ")

        if (data.nextPayment.refund_money != 0.0) {
            refund_money.setContent(Utils.formatMoney(data.nextPayment.refund_money) + " đ")
        } else {
            moneyDashboards.remove(refund_money)
        }

        pick_mon.setShowIcon(data.nextPayment.pick_mon != 0.0)
        fee_paid.setShowIcon(data.nextPayment.fee_paid != 0.0)

        // A zero prepayment both hides the icon and drops the row.
        if (data.nextPayment.prepayment_transaction != 0.0) {
            prepayment_transaction.setShowIcon(true)
        } else {
            prepayment_transaction.setShowIcon(false)
            moneyDashboards.remove(prepayment_transaction)
        }

        if (data.nextPayment.activeMoneyFlowNewV2) {
            // In V2 mode the fee_paid row is dropped even when its amount is nonzero.
            moneyDashboards.remove(fee_paid)
            deliver_fee.setShowIcon(data.nextPayment.delivery_money != 0.0)

        } else {
            deliver_fee.setShowIcon(data.nextPayment.deliver_fee != 0.0)
        }

        // The cash-advance row never shows an icon. It is dropped when the amount is zero or
        // negative: -100 is removed, 100 stays. Other rows are dropped only on exactly zero.
        cash_advance_transaction.setShowIcon(false)
        if (data.nextPayment.cash_advance_transaction <= 0) {
            moneyDashboards.remove(cash_advance_transaction)
        }

        if (data.nextPayment.tip_cod != 0.0) {
            tip_cod.setShowIcon(true)
        } else {
            tip_cod.setShowIcon(false)
            moneyDashboards.remove(tip_cod)
        }

        if (data.nextPayment.change_add_return != 0.0) {
            change_return.setShowIcon(true)
        } else {
            change_return.setShowIcon(false)
            moneyDashboards.remove(change_return)
        }

        cash_transfer.setShowIcon(data.nextPayment.cash_transfer != 0.0)
        deb_bill.setShowIcon(data.nextPayment.deb_bill != 0.0)
        return_fee.setShowIcon(data.nextPayment.return_fee != 0.0)
        insurance_fee.setShowIcon(data.nextPayment.insurance_fee != 0.0)
        change_address_fee.setShowIcon(data.nextPayment.change_address_fee != 0.0)
        store_fee.setShowIcon(data.nextPayment.store_fee != 0.0)
        // Only the true case is set here. A zero sale_off row was already removed above.
        if (data.nextPayment.sale_off != 0.0) {
            sale_off.setShowIcon(true)
        }

        if (data.nextPayment.refund_money != 0.0) {
            refund_money.setShowIcon(true)
        } else {
            moneyDashboards.remove(refund_money)
        }

        // One notify after all edits and removals, so the list redraws once with the final rows.
        qldtAdapter?.notifyDataSetChanged()
    }

    /**
     * refresh data
     */
    fun onRefresh() {
        // The shop code is read again from SharedPrefOrder on every refresh, before onReloadData,
        // so the reload uses the value stored at that moment.
        viewModel?.let {
            it.mShopCode = SharedPrefOrder.getShopCode(context)
            it.onReloadData()
        }
    }

    /**
     * An active wallet restores the four default rows and hides the date filter. Inactive only
     * shows the filter and leaves the current rows until the next data arrives.
     */
    fun setActiveWallet(isActive: Boolean) {
        viewModel.isActiveWallet = isActive
        if (isActive) {
            setupLineMoneyDefault()
            qldtAdapter?.notifyDataSetChanged()
            binding.btnFilterDate.visibility = View.GONE
        } else {
            binding.btnFilterDate.visibility = View.VISIBLE
        }
    }

    fun updateTimeLine() {
        // The ripple animation is loaded once and reused, so each update restarts the same
        // Animation on ripleDot.
        if (animation != null) {
            binding.ripleDot.startAnimation(animation)
        }  else {
            animation = AnimationUtils.loadAnimation(context, R.anim.ripple_animation)
            binding.ripleDot.startAnimation(animation)
        }

        // Stamps the time of this call, not a time taken from the data, so the label shows when
        // the view last received an update.
        binding.textUpdateLineMoney.text = "Live (Cập nhật ${com.bradenex.orderprocess.utils.Utils.getCurrentTime()})"
    }

}
