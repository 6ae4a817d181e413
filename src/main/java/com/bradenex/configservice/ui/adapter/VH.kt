package com.bradenex.configservice.ui.adapter

import android.text.Editable
import android.view.View
import com.bradenex.base.BaseVH
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.databinding.ItemAddonServiceBinding
import com.bradenex.configservice.util.MoneyEditTextListener
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.configservice.util.titleTag
import com.bradenex.ui.views.NumberTextWatcherWithUnit
import gchat.ghtk.gservice.utils.Utils

/**
 * One row of AddOnServiceAdapter: the switch turns the policy on or off, the info icon opens its
 * explanation, policy 19 (not delivered, fee charged) takes a fee and policy 14 (kept in store)
 * a number of days, both only while switched on. Policies of one group (the return storage
 * choices 14, 15, 16, 38 and the loading choices 44, 45, 46) exclude each other.
 */
class VH(
    private val view: ItemAddonServiceBinding,
    private val mode: PolicyMode,
    private val tags: List<Int>,
    private val serviceType: String?,
    private val callBack: IAddOnServiceCallBack
) : BaseVH<PolicyModel>(view.root) {

    private var item: PolicyModel? = null

    // The fee is kept as bare digits, e.g. "10.000 đ" is stored as "10000".
    private val feeListener = MoneyEditTextListener(view.etNotDeliveredFee,
        object : NumberTextWatcherWithUnit.NumberTextWatcherListener {
            override fun numberAfterTextChanged(s: Editable?) {
                if (view.etNotDeliveredFee.isFocused) {
                    item?.fee = s?.toString()?.filter { it.isDigit() }
                }
            }

            override fun numberBeforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun numberOnTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    init {
        view.etNotDeliveredFee.addTextChangedListener(feeListener)
    }

    override fun bindData(data: PolicyModel, position: Int) {
        item = data
        feeListener.updateData(position)
        view.tvDescription.text = data.id.titleTag()
        view.tvExtra.text = data.content
        view.tvExtra.visibility = if (data.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.imgInfo.setOnClickListener { callBack.onChoose(item) }
        view.llChooseDay.setOnClickListener { callBack.onChooseDay(item, bindingAdapterPosition.takeIf { it >= 0 }) }
        if (data.id == 19) {
            view.etNotDeliveredFee.setText(if (data.fee.isNullOrEmpty()) "" else Utils.formatMoney(data.fee))
        }
        val isLast = adapter != null && position == adapter.itemCount - 1
        view.dividerItem.visibility = if (isLast) View.GONE else View.VISIBLE
        view.dividerItem2.visibility = if (isLast) View.VISIBLE else View.GONE
        bindState(data)
    }

    override fun bindData(data: PolicyModel, position: Int, payload: Any?) {
        if (payload == AddOnServiceAdapter.UPDATE_STATE) {
            item = data
            bindState(data)
        } else {
            bindData(data, position)
        }
    }

    private fun bindState(data: PolicyModel) {
        val checked = data.state == SwitchState.Checked
        view.switchBtn.setOnCheckedChangeListener(null)
        view.switchBtn.setCustomChecked(checked)
        // Outside the settings every row left in the list is supported; the settings keep them all,
        // and one the service type does not offer cannot be switched.
        val supported = mode != PolicyMode.SETTING || data.id.isSupportedService(serviceType ?: "express")
        view.switchBtn.isEnabled = data.isDisable != true && supported
        view.switchBtn.setOnCheckedChangeListener { _, isChecked -> onSwitch(data, isChecked) }
        view.etNotDeliveredFee.visibility = if (data.id == 19 && checked) View.VISIBLE else View.GONE
        view.llChooseDay.visibility = if (data.id == 14 && checked) View.VISIBLE else View.GONE
        view.tvPolicyDay.text = String.format("%s ngày", data.day ?: DEFAULT_DAY)
    }

    private fun onSwitch(data: PolicyModel, isChecked: Boolean) {
        data.state = if (isChecked) SwitchState.Checked else SwitchState.Unchecked
        if (isChecked && data.id == 14 && data.day.isNullOrEmpty()) {
            data.day = DEFAULT_DAY
        }
        val adapter = adapter ?: return
        view.root.post { adapter.notifyItemRangeChanged(0, adapter.itemCount, AddOnServiceAdapter.UPDATE_STATE) }
    }

    companion object {
        private const val DEFAULT_DAY = "30"
    }
}
