/*
 * Binds the money section of a package-creation list row: the package value, the collected (COD)
 * amount, the shipping fee, surcharges, the insurance fee, the total, the client id and the pick
 * time. Listeners are set up once in init. They turn typed text, clicks and spinner choices into
 * MoneyActionState or TransportActionState events on shared flows, and they also write typed
 * values straight into the first item of the adapter's current list. New data comes back through
 * the two bindData overloads. A full bind runs every update step, while a payload bind reruns only
 * the step named by each payload string. Display choices read the adapter's pkgActive and
 * transportServiceStateFlow, and OPM mode hides or disables most editable controls.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.money

import android.annotation.SuppressLint
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.neworderv3.adapter.holder.MoneyEditTextListener
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageItemMoneyCreateOrderNewBinding
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyActionState
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyActionType
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionType
import com.bradenex.sendrequireorder.gpackage.data.model.getTotalExtFees
import com.bradenex.sendrequireorder.gpackage.data.model.isOPM
import com.bradenex.sendrequireorder.gpackage.data.model.isPickForShop
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.CreatePackageViewModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreatePkgActionShareFlow
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.addChangeMoney
import com.bradenex.sendrequireorder.utils.addTextChange
import com.bradenex.sendrequireorder.utils.getMsgOverPickMoney
import com.bradenex.ui.views.ProgressDrawable
import gchat.ghtk.gservice.utils.Utils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import org.apache.commons.lang3.math.NumberUtils

/**
 * Input handlers write to moneyAdapter.currentList.firstOrNull(), not to the item at the bound
 * position, so edits always land on the first row of the list.
 */
@SuppressLint("SetTextI18n")
class MoneyVH(
    val binding: GpackageItemMoneyCreateOrderNewBinding,
    private val moneyAdapter: MoneyAdapter
) : BaseVH<MoneyServiceModel>(binding.root) {

    /**
     * Set to true when the package value changes while its field has focus; nothing in this class
     * sets it back to false.
     */
    private var isFocusValueMoney = false
    private var pickMoneyTextWatcher: MoneyEditTextListener? = null
    /**
     * Holds the watcher that addChangeMoney hands back through its callback, so a later
     * updateMoneyAddTextChanges call can detach it before attaching a new one.
     */
    private var valueMoneyTextWatcher: MoneyEditTextListener? = null

    /**
     * Spinner drawable shown in ivLoadingShipMoney; updateLoadingShipMoney starts and stops it.
     */
    private val mProgressShipMoney = ProgressDrawable()


    init {
        binding.ivLoadingShipMoney.setImageDrawable(mProgressShipMoney)

        // Attaches the package-value watcher once at construction; it is attached again when the
        // transport changes, because its maximum depends on OPM.
        updateMoneyAddTextChanges()

        // Each client id edit is stored on the first list item and then emitted as
        // CHANGE_VALUE_CLIENT_ID with the raw text.
        binding.etClientId
            .addTextChange()
            .onEach { s ->
                moneyAdapter.currentList.firstOrNull()?.apply {
                    clientId = s
                }
                CreatePackageViewModel.actionMoneyStateShareFlow.tryEmit(
                    MoneyActionState(MoneyActionType.CHANGE_VALUE_CLIENT_ID, term = s)
                )
            }.launchIn(moneyAdapter.lifecycle.lifecycleScope)

        // Collects the button's on-screen position, its size and the visible window frame, so the
        // time chooser receives a Point describing where the button sits.
        binding.btnSelectPickTime.clicks().onEach {
            val rect = Rect()
            binding.btnSelectPickTime.getWindowVisibleDisplayFrame(rect)
            val location = IntArray(2)
            binding.btnSelectPickTime.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            val point: Point = Point(
                x, y, binding.btnSelectPickTime.getHeight(), binding.btnSelectPickTime.getWidth(), rect.top, rect.left, rect.bottom
            )
            actionChooseModeTimeOption(TransportActionType.PICK_TIME, point)
        }.launchIn(moneyAdapter.lifecycle.lifecycleScope)

        binding.btnSelectPayShip.clicks()
            .onEach {
                actionShopPayShip()
            }.launchIn(moneyAdapter.lifecycle.lifecycleScope)

        binding.btnOnOffCod.clicks()
            .onEach {
                actionOnOffCod()
            }.launchIn(moneyAdapter.lifecycle.lifecycleScope)

        binding.ivClearId.clicks()
            .onEach {
                binding.etClientId.setText("")
                // The field is now empty, so the clear icon is hidden, matching the rule in the
                // focus listener below.
                binding.ivClearId.isVisible = false
            }.launchIn(moneyAdapter.lifecycle.lifecycleScope)

        binding.btnClearPackageValue.clicks()
            .onEach {
                binding.edtPackageValue.setText("")
                binding.btnClearPackageValue.isVisible = false
            }.launchIn(moneyAdapter.lifecycle.lifecycleScope)

        binding.ivClearPickMoney.clicks()
            .onEach {
                binding.edtPickMoney.setText("")
                binding.ivClearPickMoney.isVisible = false
            }.launchIn(moneyAdapter.lifecycle.lifecycleScope)


        // The clear icon shows only while the field has focus and holds text; losing focus always
        // hides it.
        binding.etClientId.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.ivClearId.isVisible = false
            } else {
                binding.ivClearId.isVisible = binding.etClientId.text.toString().isNotEmpty()
            }
        }
    }

    /**
     * Passes the caller's type, the context and the anchor Point in a ChooseTimeOption event; this
     * class does not open the chooser itself.
     */
    private fun actionChooseModeTimeOption(type: TransportActionType, point: Point) {
        CreatePkgActionShareFlow.actionTransportService.tryEmit(
            TransportActionState.ChooseTimeOption(
                type,
                0,
                context,
                point
            )
        )
    }


    /**
     * Removes the previous watcher first, so repeated calls do not stack two money watchers on the
     * same field. The maximum passed to addChangeMoney depends on whether the active package's
     * service is OPM.
     */
    private fun updateMoneyAddTextChanges() {
        binding.edtPackageValue.removeTextChangedListener(valueMoneyTextWatcher)
        // CONFLATED buffering keeps only the newest value when the collector falls behind, so fast
        // typing skips stale intermediate amounts.
        binding.edtPackageValue
            .addChangeMoney(
                max = UtilsCreateOrder.getMaxMoneyNormal(moneyAdapter.pkgActive?.serviceModel?.let { it.isOPM() } == true),
                callback = {
                    valueMoneyTextWatcher = it
                }
            )
            .buffer(Channel.CONFLATED)
            .transform { pair ->
                // The second value flags an amount over the allowed maximum
                if (pair.second) {
                    val msgOverPickMoney = moneyAdapter.pkgActive?.let { pkg ->
                        pkg.getMsgOverPickMoney()
                    } ?: ""
                    context.showErrorDialog(msgOverPickMoney)
                }
                // The value is emitted even after the over-maximum dialog, so the model and the
                // event below still receive the typed amount.
                emit(pair.first)
            }.onEach {
                // Spaces are stripped before the value is stored and emitted, so the model keeps
                // the bare digits rather than the display grouping.
                moneyAdapter.currentList.firstOrNull()?.apply {
                    valueMoney = Utils.replaceSpaceMoney(it)
                }

                CreatePackageViewModel.actionMoneyStateShareFlow.tryEmit(
                    MoneyActionState(
                        MoneyActionType.CHANGE_VALUE_MONEY,
                        term = Utils.replaceSpaceMoney(it)
                    )
                )
                if(binding.edtPackageValue.isFocused){
                    isFocusValueMoney = true
                }
                // Runs after the first list item was updated above, so the insurance fee is worked
                // out from the new value.
                updateInsuranceFee(moneyAdapter.currentList.firstOrNull())
            }.launchIn(moneyAdapter.lifecycle.lifecycleScope)
    }


    /**
     * Builds a two-entry spinner in which index 0 means no collection and index 1 means
     * collection. It preselects the entry from isPickMoney, and a choice is emitted as
     * CHANGE_SHOP_ON_OFF_COD carrying the raw position.
     */
    private fun actionOnOffCod() {
        var list = arrayListOf<String>()
        list.add("Không thu hộ")
        list.add("Có thu hộ")
        val pos = if (moneyAdapter.currentList.firstOrNull()?.isPickMoney == true) {
            1
        } else {
            0
        }
        val adapter = ArrayAdapter(
            binding.root.context,
            R.layout.item_spinner_new,
            list
        )
        binding.spinnerModeOnOffCod.setAdapter(adapter)
        binding.spinnerModeOnOffCod.setSelection(pos)

        binding.spinnerModeOnOffCod.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    CreatePackageViewModel.actionMoneyStateShareFlow.tryEmit(
                        MoneyActionState(MoneyActionType.CHANGE_SHOP_ON_OFF_COD, index = position)
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        // Opens the spinner's dropdown from code, so a single tap on btnOnOffCod shows the choices
        // at once.
        binding.spinnerModeOnOffCod.performClick()
    }


    /**
     * What each spinner index means depends on the policy. With pick-for-shop, entry 0 is the shop
     * paying, and a free-ship item preselects index 1. Otherwise entry 0 is the shop paying, and a
     * free-ship item preselects index 0. The emitted position is the raw index, so its meaning
     * depends on which list was built.
     */
    private fun actionShopPayShip() {
        var list = arrayListOf<String>()
        var pos = 1
        if (moneyAdapter.pkgActive?.policyModel?.let { it.isPickForShop() } == true) {
            list.add("Shop trả")
            list.add("Người gửi trả")
            if (moneyAdapter.currentList.firstOrNull()?.isFreeShip == true) {
                pos = 1
            } else {
                pos = 0
            }
        } else {
            list.clear()
            list.add("Shop trả")
            list.add("Khách trả")
            pos = if (moneyAdapter.currentList.firstOrNull()?.isFreeShip == true) {
                0
            } else {
                1
            }
        }
        val adapter = ArrayAdapter(
            binding.root.context,
            R.layout.item_spinner_new,
            list
        )
        binding.spinnerModePayShip.setAdapter(adapter)
        binding.spinnerModePayShip.setSelection(pos)

        binding.spinnerModePayShip.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    CreatePackageViewModel.actionMoneyStateShareFlow.tryEmit(
                        MoneyActionState(MoneyActionType.CHANGE_SHOP_PAY_SHIP, index = position)
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        // Opens the dropdown right away, as in actionOnOffCod.
        binding.spinnerModePayShip.performClick()

    }

    /**
     * A full rebind runs every step in order. Several of these steps call updateTotalMoney
     * themselves, so the total is rewritten more than once. updateLoadingShipMoney runs with its
     * default forceStop of true, so a full bind always shows the ship content and stops the
     * spinner.
     */
    override fun bindData(item: MoneyServiceModel, position: Int) {
        super.bindData(item, position)
        item?.let { money ->
            updatePickMoney(money)
            updateValueMoney(money, position)
            updateTotalMoney(money)
            updateShopPayShip(money)
            updateLoadingShipMoney(money)
            updateShipMoney(money)
            updateClientId(money)
            updateOnOffCod(money)
            updatePickTime(money)
            updateUIOPM()

        }
    }

    /**
     * The client id row is shown only when the transport is not OPM and SharedPrefOrder.isClientId
     * is true; only in that case is the stored id, or an empty string when null, put into the
     * field.
     */
    private fun updateClientId(data: MoneyServiceModel?) {
        data?.let { money ->
            if (!moneyAdapter.transportServiceStateFlow.value.isOPM() && SharedPrefOrder.isClientId(context)) {
                binding.rlClientId.isVisible = true
                binding.tvClientId.isVisible = true
                binding.etClientId.setText(money.clientId ?: "")
            } else {
                binding.rlClientId.isVisible = false
                binding.tvClientId.isVisible = false
            }
        }
    }

    /**
     * The pick-time row is visible only in OPM mode, which is the opposite of most money controls
     * in updateUIOPM.
     */
    private fun updatePickTime(data: MoneyServiceModel?) {
        data?.let { money ->
            binding.tvPickTime.text = moneyAdapter.transportServiceStateFlow.value.mTimeModel?.getTextTime()
            binding.rlPickTime.isVisible = moneyAdapter.transportServiceStateFlow.value.isOPM()
        }
    }

    /**
     * Parses valueMoney with spaces removed as a Long, and anything unparsable becomes 0. A fee is
     * shown only when the amount reaches the configured threshold and the percentage is positive;
     * otherwise the free-insurance label is shown.
     */
    private fun updateInsuranceFee(data: MoneyServiceModel?) {
        data?.let { money ->
            val moneyNumber = NumberUtils.toLong(Utils.replaceSpaceMoney(money.valueMoney), 0L)
            if (moneyNumber >= UtilsCreateOrder.getMoneyCalculateFee(context) && UtilsCreateOrder.getPercentCalculateFee(
                    context
                ) > 0
            ) {
                val number =
                    UtilsCreateOrder.getPercentCalculateFee(context) / 100
                var insuranceFee = number * moneyNumber
                var bigDecimal = BigDecimal(insuranceFee)
                // The German locale gives '.' grouping and ',' decimals, so the pattern formats
                // 12345.5 as "12.345,5".
                val numberFormat: NumberFormat =
                    NumberFormat.getInstance(Locale.GERMANY)
                val decimalFormat: DecimalFormat = numberFormat as DecimalFormat
                decimalFormat.applyPattern("###,###.##")
                binding.tvBhFee.text = decimalFormat.format(bigDecimal.toDouble()) + " đ (?)"
            }else{
                binding.tvBhFee.text = "Miễn phí BH (?)"
            }

            // Click handlers are set again on every call. Tapping either the insurance label or
            // the surcharge label emits the same explain-dialog event with this row's context.
            listOf(binding.tvBhFee, binding.tvPhuPhi)
                .forEach {
                    it.setOnClickListener {
                        CreatePackageViewModel.actionMoneyStateShareFlow.tryEmit(
                            MoneyActionState(MoneyActionType.SHOW_INSURANCE_FEE_EXPLAIN_DIALOG, context = context)
                        )
                    }
                }

        }
    }


    /**
     * The label matches the option that actionShopPayShip would preselect for the same policy and
     * free-ship flag. The total is refreshed afterward because the free-ship flag decides whether
     * shipping counts toward it.
     */
    private fun updateShopPayShip(data: MoneyServiceModel?) {
        data?.let { money ->
            if (moneyAdapter.pkgActive?.policyModel?.let { it.isPickForShop() } == true) {
                if (money.isFreeShip) {
                    updateModePayShip("Người gửi trả")
                } else {
                    updateModePayShip("Shop trả")
                }
            } else {
                if (money.isFreeShip) {
                    updateModePayShip("Shop trả")
                } else {
                    updateModePayShip("Khách trả")
                }
            }
            updateTotalMoney(money)
        }
    }

    /**
     * isInvisible keeps a view's layout space, while isVisible = false removes it. In OPM mode the
     * package-value line is first set gone and then invisible, so it ends up INVISIBLE and keeps
     * its space.
     */
    private fun updateUIOPM() {
        if (moneyAdapter.transportServiceStateFlow.value.isOPM()) {
            binding.btnSelectPayShip.isInvisible = true
            binding.btnOnOffCod.isInvisible = true
            binding.tvBhFee.isInvisible = true
            binding.edtPickMoney.isEnabled = false
            binding.bottomLineEdtCodFee.isInvisible = true
            binding.edtPackageValue.isEnabled = false

            binding.tvTitlePackageValue.isVisible = false
            binding.edtPackageValue.isVisible = false
            binding.bottomLineedtPackageValue.isVisible = false
            binding.tvBhFee.isVisible = false
            binding.bottomLineedtPackageValue.isInvisible = true
        } else {
            binding.btnSelectPayShip.isVisible = true
            binding.btnOnOffCod.isVisible = true
            binding.tvBhFee.isVisible = true
            binding.edtPickMoney.isEnabled = true
            binding.edtPackageValue.isEnabled = true
            binding.bottomLineEdtCodFee.isVisible = true
            binding.bottomLineedtPackageValue.isVisible = true
            binding.tvTitlePackageValue.isVisible = true
            binding.edtPackageValue.isVisible = true
            binding.bottomLineedtPackageValue.isVisible = true
            binding.tvBhFee.isVisible = true
        }

    }

    /**
     * When collection is off the group is made invisible rather than gone, so the row keeps its
     * height. The pick money and total are refreshed either way.
     */
    private fun updateOnOffCod(data: MoneyServiceModel?) {
        data?.let { money ->
            if (money.isPickMoney) {
                binding.tvOnOffCod.text = "Có thu hộ"
                binding.groupThuHo.isVisible = true
            } else {
                binding.tvOnOffCod.text = "Không thu hộ"
                binding.groupThuHo.isInvisible = true
            }
            updatePickMoney(money)
        }
    }

    /**
     * The spinner shows only when the item is loading and forceStop is exactly false. Both null
     * and true stop it and show the ship content.
     */
    private fun updateLoadingShipMoney(data: MoneyServiceModel?, forceStop: Boolean? = true) {
        if (data?.isLoadingShipMoney == true && forceStop != true) {
            binding.ivLoadingShipMoney.isVisible = true
            binding.shipContent.isVisible = false
            mProgressShipMoney.start()
        } else {
            binding.shipContent.isVisible = true
            binding.ivLoadingShipMoney.isVisible = false
            mProgressShipMoney.stop()
        }
    }

    private fun updateModePayShip(title: String) {
        binding.tvPersonPayShip.text = title
    }

    /**
     * The cursor is moved to the end of the new text, or to 0 when the value is null, and then the
     * insurance fee is recomputed from the same item.
     */
    private fun updateValueMoney(data: MoneyServiceModel?, position: Int) {
        data?.let { money ->
            binding.edtPackageValue.setText(money.valueMoney)
            binding.edtPackageValue.setSelection(money.valueMoney?.length ?: 0)
        }
        updateInsuranceFee(data)
    }

    /**
     * Total is pickMoney plus, unless free ship, the ship fee plus extra fees; unparsable numbers
     * count as 0. Example: pick 100000, ship 20000, extras 5000 gives 125000; with free ship it
     * gives 100000. The pick-money-only type always shows just pickMoney.
     */
    private fun updateTotalMoney(data: MoneyServiceModel?) {
        data?.let { money ->
            if (moneyAdapter.pkgActive?.serviceModel?.transportOptionType != TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                var total = NumberUtils.toLong(money.pickMoney).plus(
                    if (money.isFreeShip) {
                        0L
                    } else {
                        NumberUtils.toLong(money.shipMoneyModel.shipMoney, 0L) + money.getTotalExtFees()
                    }
                )
                binding.tvTotalMoney.text = "${Utils.formatMoney(total)} đ"
            } else {
                binding.tvTotalMoney.text = "${Utils.formatMoney(NumberUtils.toLong(money.pickMoney))} đ"
            }


        }
    }


    /**
     * A null fee text falls back to "0 đ", and the surcharge label is shown only for a positive
     * total of extra fees.
     */
    private fun updateShipMoney(data: MoneyServiceModel?) {
        data?.let { money ->
            binding.tvShipFee.text = money.shipMoneyModel.shipMoneyText ?: "0 đ"
            val totalExtFees = money.getTotalExtFees()
            binding.tvPhuPhi.text = "+" + Utils.formatMoney(totalExtFees) + " đ (?)"
            binding.tvPhuPhi.isVisible = totalExtFees > 0L
            updateTotalMoney(money)
        }
    }

    /**
     * The field shows the formatted amount, and the total is refreshed even when data is null; in
     * that case updateTotalMoney does nothing.
     */
    private fun updatePickMoney(data: MoneyServiceModel?) {
        data?.let { money ->
            binding.edtPickMoney.setText(Utils.formatMoney(money.pickMoney))
        }
        updateTotalMoney(data)
    }


    /**
     * Each payload string reruns only its matching step. An unknown payload triggers a full
     * rebind, once for each unknown entry, and an empty payload list runs no step here.
     */
    override fun bindData(item: MoneyServiceModel, position: Int, payloads: MutableList<Any>) {
        payloads.forEach {
            Log.d("MoneyVH", "payload money is  $it" + "__" + item?.pickMoney + "____" + item?.valueMoney+"___"+item?.isFreeShip)
            when (it) {
                "PAYLOAD_UPDATE_VALUE_MONEY" -> {
                    updateValueMoney(item, position)
                }
                "PAYLOAD_UPDATE_PICK_MONEY" -> {
                    updatePickMoney(item)
                }
                "PAYLOAD_UPDATE_IS_FREE_SHIP" -> {
                    updateShopPayShip(item)
                }
                "PAYLOAD_UPDATE_LOADING_SHIP_MONEY" -> {
                    // This is the only call that passes forceStop = false, so only this payload
                    // can show the loading spinner.
                    updateLoadingShipMoney(item, forceStop = false)
                }
                "PAYLOAD_UPDATE_SHIP_MONEY" -> {
                    updateShipMoney(item)
                }

                "PAYLOAD_UPDATE_CLIENT_ID" -> {
                    updateClientId(item)
                }

                "PAYLOAD_UPDATE_IS_PICK_MONEY" -> {
                    updateOnOffCod(item)
                }
                "PAYLOAD_UPDATE_CHANGE_TRANSPORT" -> {
                    // A transport change can switch OPM mode, so this case reruns every
                    // OPM-dependent step and reattaches the value watcher with the new maximum.
                    updatePickTime(item)
                    updateMoneyAddTextChanges()
                    updateClientId(item)
                    updateUIOPM()
                }

                else -> {
                    bindData(item, position)
                }
            }

        }

    }
}
