/*
 * Renders one revenue row: a name field with a picker spinner, a time label, a money input and an
 * add or remove button. A full bind fills the views from an OnlyPickMoneyModel and re-attaches
 * every listener, because the holder is reused for other positions. Name edits, spinner picks,
 * time taps and add/remove clicks are sent as OnlyPickMoneyActionState events on
 * CreatePackageViewModel's shared flows. The money watcher also writes the value into the model
 * and into the adapter's current list itself. A bind with the "PAYLOAD_UPDATE_NAME" payload
 * refreshes only the name and the error hints.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.revenue

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.bradenex.configservice.util.MoneyEditTextListener
import com.bradenex.dialogdefaultios.ItemAction
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.view.MarkSpinnerAdapter
import com.bradenex.sendrequireorder.databinding.ItemRevenueBinding
import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyActionState
import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyActionType
import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.CreatePackageViewModel
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.ui.views.NumberTextWatcherWithUnit
import gchat.ghtk.gservice.utils.StringUtils
import gchat.ghtk.gservice.utils.Utils
import org.apache.commons.lang3.math.NumberUtils

/**
 * Keeps the adapter so the money watcher can reach the list entry at this holder's position.
 */
class OnlyPickMoneyVH(
    private val revenueBinding: ItemRevenueBinding,
    private var onlyPickMoneyAdapter: OnlyPickMoneyAdapter
) : BaseVH<OnlyPickMoneyModel>(revenueBinding.root) {

    /**
     * Built again on every full bind from the row's listAction.
     */
    private var filterHubAdapter: MarkSpinnerAdapter<*>? = null
    /**
     * Kept as a field so the watcher from an earlier bind can be removed before a new one is
     * added; otherwise a reused holder would pile up watchers that write into earlier rows.
     */
    var notDeliveredFeeEditTextListener: MoneyEditTextListener? = null
    /**
     * Main-looper handler for the delayed opening of the picker; its pending callbacks are cleared
     * each time the name field gains focus.
     */
    var mHandler = Handler(Looper.getMainLooper())
    /**
     * One watcher per holder, pointed at the current row by updateData instead of being created
     * again.
     */
    private var nameEditTextListener: CustomerNameEditTextListener? = CustomerNameEditTextListener()

    /**
     * Each payload is handled in turn, so two unknown payloads cause two full binds; with an empty
     * payload list this override binds nothing itself.
     */
    override fun bindData(data: OnlyPickMoneyModel, position: Int, payloads: MutableList<Any>) {
        payloads.forEach {
            when (it) {
                "PAYLOAD_UPDATE_NAME" ->
                    updateNameData(
                        revenueBinding,
                        data,
                        position
                    )
                else -> bindData(data, position)
            }
        }
    }

    override fun bindData(data: OnlyPickMoneyModel, position: Int) {
        super.bindData(data, position)

        revenueBinding.run {
            // The adapter starts at index 3, which the callback below treats as the empty choice
            // and sends an empty name for.
            filterHubAdapter = MarkSpinnerAdapter(context, data?.listAction)
            filterHubAdapter?.setSelectedPosition(3)
            spinner.adapter = filterHubAdapter
            data?.run {
                // The watcher is detached while it is given the new row, then attached again
                // before setText below; that setText sends no event, because the watcher only
                // emits when the text differs from dest.
                nameEt.removeTextChangedListener(nameEditTextListener)
                nameEditTextListener?.updateData(this, position, this@OnlyPickMoneyVH.revenueBinding)
                nameEt.addTextChangedListener(nameEditTextListener)

                updateName(this, data.isSelect)

                // A pick sends SET_SELECT_VALUE_NAME with the item's name, or "" for index 3,
                // together with the picked index as positionName.
                filterHubAdapter?.setCallback {
                    CreatePackageViewModel.actionOnlyPickMoney.tryEmit(
                        OnlyPickMoneyActionState.EDIT(
                            OnlyPickMoneyActionType.SET_SELECT_VALUE_NAME,
                            if (it == 3) "" else (listAction[it] as ItemAction).getmName(),
                            position,
                            positionName = it
                        )
                    )
                }
                filterHubAdapter?.setSelectedPosition(data.optionID)
                // Rows are numbered from one, so position 0 shows "1. ".
                notePointTv.text = "${(position + 1)}. "
                tvTime.text = data.time
                nameEt.setText(data.dest ?: "")
                if (data.dest?.isEmpty() == false) {
                    nameEt.setSelection(data.dest?.length ?: 0)
                }
                val edtMoney = editMoney
                // The money watcher is attached before the text is set, so the setText calls below
                // pass through it; it emits only when the cleaned text differs from data.value.
                initTextWatcherMoney(edtMoney, position, this)
                // Commas and dots are removed before parsing, so a stored "1.500.000" becomes
                // 1500000 and is shown again in the format from Utils.formatMoney.
                if (value.toString().isNotEmpty()) {
                    var cost: Long =
                        value.toString().replace(",", "").replace(".", "").toLong()
                    val moneyShow = Utils.formatMoney(cost)
                    editMoney.setText(moneyShow)
                    editMoney.setSelection(moneyShow.length)
                } else {
                    editMoney.setText("")
                }
                // isAdd picks the plus icon with a green border; otherwise the close icon with a
                // red border is shown.
                if (data.isAdd) {
                    icPlus.visibility = View.VISIBLE
                    icClose.visibility = View.GONE
                    rowOrderTv.background =
                        ContextCompat.getDrawable(context, R.drawable.rectangle_bg_border_green)
                } else {
                    icPlus.visibility = View.GONE
                    icClose.visibility = View.VISIBLE
                    rowOrderTv.background =
                        ContextCompat.getDrawable(context, R.drawable.rectangle_bg_border_red)
                }
            }
            // The keyboard-hide event is sent before the add/remove click, so listeners get the
            // two in that order.
            rowOrderTv.setOnClickListener {
                CreatePackageViewModel.actionOnlyPickMoney.tryEmit(
                    OnlyPickMoneyActionState.HIDE_KEYBOARD(
                        true
                    )
                )
                CreatePackageViewModel.actionOnlyPickMoney.tryEmit(
                    OnlyPickMoneyActionState.CLICK(
                        OnlyPickMoneyActionType.ACTION_ADD_REMOVE,
                        data,
                        position,
                        context
                    )
                )
            }

            // Tapping the label opens the picker only if the field is already focused and empty;
            // otherwise it focuses the field, and the focus listener below may open the picker
            // later.
            txtName.setOnClickListener {
                if (nameEt.isFocused && nameEt.text.toString().isEmpty()) {
                    spinner.performClick()
                } else
                    nameEt.requestFocus()
            }

            iconArrow.setOnClickListener {
                spinner.performClick()
            }

            // Sets the spinner's own selection back to index 3 on every bind.
            spinner.setSelection(3)
            nameEt.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        clearNameEt.visibility = View.INVISIBLE
                    } else {
                        // Shows the clear button on focus only when the bound dest is not empty.
                        val dest = data?.dest
                        if (!StringUtils.isEmpty(dest))
                            clearNameEt.visibility = View.VISIBLE

                        // Open the name picker shortly after focusing if the field is still empty
                        mHandler.removeCallbacksAndMessages(null)
                        // After 500 ms the text is checked again, so the picker opens only if
                        // nothing was typed in the meantime.
                        mHandler.postDelayed({
                            if (nameEt.text.toString().isEmpty()) {
                                spinner.performClick()
                            }
                        }, 500)
                    }
                }
            clearNameEt.setOnClickListener {
                // Clearing the text goes through the name watcher, which sends SET_VALUE_NAME with
                // "" if the field is focused.
                nameEt.setText("")
            }

            rlTime.setOnClickListener {
                CreatePackageViewModel.actionOnlyPickMoney.tryEmit(
                    OnlyPickMoneyActionState.CLICK(
                        OnlyPickMoneyActionType.SHOW_SELECT_TIME,
                        data,
                        position,
                        context
                    )
                )
            }

            // Runs last, so the hint colours match the row's final content.
            updateShowError(this, data)
        }
    }

    /**
     * Here the text is set before the watcher gets the new row, so while focused the
     * still-attached watcher compares the new text against the dest of the row it last held.
     */
    fun updateNameData(
        binding: ItemRevenueBinding,
        data: OnlyPickMoneyModel?,
        position: Int
    ) {
        data?.run {
            updateName(data, data.isSelect)
            binding.nameEt.setText(this.dest ?: "")
            if (this.dest?.isEmpty() == false) {
                binding.nameEt.setSelection(
                    this.dest?.length ?: 0
                )
            }
            binding.nameEt.removeTextChangedListener(nameEditTextListener)
            nameEditTextListener?.updateData(this, position, this@OnlyPickMoneyVH.revenueBinding)
            binding.nameEt.addTextChangedListener(nameEditTextListener)
            updateShowError(binding, data)
        }
    }

    /**
     * In error mode only the empty fields get red hints, and a filled field keeps its previous
     * hint colour; outside error mode all three hints go back to gray.
     */
    fun updateShowError(
        binding: ItemRevenueBinding,
        item: OnlyPickMoneyModel?
    ) {
        if (item != null && item.isShowError) {
            if (StringUtils.isEmpty(item.dest))
                binding.nameEt.setHintTextColor(ContextCompat.getColor(context, R.color.red))
            if (StringUtils.isEmpty(item.time))
                binding.tvTime.setHintTextColor(ContextCompat.getColor(context, R.color.red))
            if (item.value.isNullOrEmpty())
                binding.editMoney.setHintTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            binding.nameEt.setHintTextColor(ContextCompat.getColor(context, R.color.colorgray))
            binding.editMoney.setHintTextColor(ContextCompat.getColor(context, R.color.colorgray))
            binding.tvTime.setHintTextColor(ContextCompat.getColor(context, R.color.colorgray))
        }
    }

    /**
     * Chooses between the empty entry, with id 3, and a named entry; optionID must be a valid
     * index into listAction and that element must be an ItemAction.
     */
    fun updateName(
        dto: OnlyPickMoneyModel,
        isSelecting: Boolean
    ) {
        revenueBinding.run {
            filterHubAdapter?.setSelectedPosition(dto.optionID)
            val action = dto.listAction[dto.optionID] as ItemAction

            if ((dto.listAction[dto.optionID] as ItemAction).getmId() == 3) {
                revenueBinding.txtName.visibility = View.GONE
                if (isSelecting) {
                    // On a Spinner, onDetachedFromWindow dismisses an open dropdown, so a pick
                    // closes the list before the field is cleared.
                    revenueBinding.spinner.onDetachedFromWindow()
                    revenueBinding.nameEt.setText("")
                    revenueBinding.txtName.text = ""
                }
            } else {
                if (isSelecting) {
                    spinner.onDetachedFromWindow()
                    CreatePackageViewModel.actionOnlyPickMoney.tryEmit(
                        OnlyPickMoneyActionState.HIDE_KEYBOARD(
                            true
                        )
                    )
                }
                // If the field is focused, this setText goes through the name watcher and sends
                // the action's text as the name.
                nameEt.setText(action.toString())
                revenueBinding.txtName.text = action.toString()
                revenueBinding.txtName.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Replaces any earlier money watcher for this holder with one that is bound to this position
     * and row.
     */
    private fun initTextWatcherMoney(
        edt: EditText,
        position: Int,
        data: OnlyPickMoneyModel
    ) {
        edt.removeTextChangedListener(notDeliveredFeeEditTextListener)
        notDeliveredFeeEditTextListener = MoneyEditTextListener(edt,
            object : NumberTextWatcherWithUnit.NumberTextWatcherListener {
                override fun numberBeforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun numberOnTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun numberAfterTextChanged(editable: Editable) {
                    notDeliveredFeeEditTextListener?.let {
                        var value: String = ""
                        var isMax = false
                        // Empty text and text that equals the stored value after replaceSpaceMoney
                        // are ignored, which stops programmatic rewrites from emitting again.
                        if (editable.toString().isNotEmpty() && data.value != Utils.replaceSpaceMoney(
                                editable.toString()
                            )
                        ) {
                            // Amounts above the limit are clamped; for example, typed text that
                            // parses above maxValue is stored as maxValue, and text that does not
                            // parse counts as 0.
                            val maxValue = UtilsCreateOrder.getMaxMoneyNormal(true)
                            value = if (NumberUtils.toLong(
                                    Utils.replaceSpaceMoney(editable.toString()),
                                    0
                                ) > maxValue
                            ) {
                                isMax = true
                                maxValue.toString()
                            } else {
                                editable.toString()
                            }
                            // Both the bound model and the adapter's currentList entry at this
                            // position are updated, which keeps them in step even if they are
                            // different objects.
                            data.value = Utils.replaceSpaceMoney(value)
                            val dto: OnlyPickMoneyModel =
                                onlyPickMoneyAdapter.currentList[position] as OnlyPickMoneyModel
                            dto.value = Utils.replaceSpaceMoney(value)
                            if (isMax) {
                                // The watcher is detached while the clamped text is written and
                                // attached again afterwards, so this rewrite does not trigger it
                                // again; the cursor is placed before the " đ" suffix.
                                edt.removeTextChangedListener(notDeliveredFeeEditTextListener)
                                edt.setText(Utils.formatMoney(data.value) + " đ")
                                val posSel = Utils.formatMoney(data.value).length
                                edt.setSelection(posSel)
                                edt.addTextChangedListener(notDeliveredFeeEditTextListener)
                            }
                            // Unlike the other events in this holder, money values go to the
                            // actionSaveValuePickMoney flow.
                            CreatePackageViewModel.actionSaveValuePickMoney.tryEmit(
                                OnlyPickMoneyActionState.CLICK(
                                    OnlyPickMoneyActionType.SET_VALUE_MONEY,
                                    data,
                                    position,
                                    valueString = Utils.replaceSpaceMoney(value)
                                )
                            )
                        }
                    }
                }
            })
        edt.addTextChangedListener(notDeliveredFeeEditTextListener)
    }

    /**
     * Holds the row, position and binding given by updateData, so one instance can serve whatever
     * row the holder shows.
     */
    private class CustomerNameEditTextListener : TextWatcher {
        var item: OnlyPickMoneyModel? = null
        var mPosition: Int = 0
        var binding: ItemRevenueBinding? = null

        fun updateData(itemObj: OnlyPickMoneyModel?, position: Int, mBinding: ItemRevenueBinding) {
            item = itemObj
            mPosition = position
            binding = mBinding
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            // Only user typing in a focused field is reported; programmatic setText while
            // unfocused, or text equal to dest, sends nothing.
            if (editable.toString() != item?.dest && binding?.nameEt?.isFocused == true) {
                CreatePackageViewModel.actionOnlyPickMoney.tryEmit(
                    OnlyPickMoneyActionState.EDIT(
                        OnlyPickMoneyActionType.SET_VALUE_NAME,
                        editable.toString(),
                        mPosition
                    )
                )
            }
            // The clear button is visible only while the field is focused and has text.
            if (!StringUtils.isEmpty(editable) && binding?.nameEt?.isFocused == true)
                binding?.clearNameEt?.visibility = View.VISIBLE
            else
                binding?.clearNameEt?.visibility = View.INVISIBLE
        }
    }
}
