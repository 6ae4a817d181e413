/*
 * Shows a dialog where the user sets either a product's weight or its quantity, using a looping
 * number picker kept in step with a text field. `newInstance` stores the flags and callback in
 * fields, and puts the dialog type and the product (as Gson JSON) in the arguments. `setupViews`
 * reads the arguments back and sets up one mode. Choosing a picker row writes that row's text into
 * the field, and edits to the field move the picker. Confirm writes the field's value into the
 * product, hands the product to `onDone` and dismisses the dialog.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product.sizepopup

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.roundNumber
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.PickerDialogProductBinding
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.utils.addTextChangeDouble
import com.bradenex.sendrequireorder.utils.addTextChangeInt
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.sendrequireorder.utils.convertToInt
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class PickerValuePopup : NonViewModelBaseDialogFragment<PickerDialogProductBinding>() {
    companion object {
        fun newInstance(
            isXFast: Boolean,
            typeDialog: String?,
            isTotalWeight: Boolean,
            typeTransport: TransportOptionType,
            productModel: ProductModel?,
            onDone: ((ProductModel) -> Unit)? = null,
        ): PickerValuePopup {
            val dialog = PickerValuePopup()
            dialog.isXFast = isXFast
            dialog.isTotalWeight = isTotalWeight
            dialog.onDone = onDone
            dialog.typeTransport = typeTransport
            val args = Bundle()
            args.putString(TYPE_DIALOG, typeDialog)
            // A null product is serialized as JSON null. It then comes back as null in
            // `setupViews`, and that disables confirm.
            args.putString(MODEL, Gson().toJson(productModel))
            dialog.arguments = args
            return dialog
        }

        const val TYPE_DIALOG = "TYPE_DIALOG"
        const val MODEL = "MODEL"

        const val TYPE_WEIGHT = "TYPE_WEIGHT"
        const val TYPE_QUANTITY = "TYPE_QUANTITY"
    }

    private var isXFast = false
    private var onDismiss: (() -> Unit)? = null
    private var onDone: ((ProductModel) -> Unit)? = null
    private var typeDialog = TYPE_WEIGHT
    private var isTotalWeight = false
    var productModel: ProductModel? = null
    private var typeTransport = TransportOptionType.TYPE_ECO

    private var mContents: List<String> = mutableListOf()
    private var mMax = 1000.0
    var mMin = 0.1


    override fun getLayoutId(): Int {
        return R.layout.picker_dialog_product
    }

    override fun setupViews(view: View) {

        arguments?.let {

            // A missing type falls back to weight. Any stored string other than `TYPE_WEIGHT`
            // selects quantity mode at the check below.
            typeDialog = it.getString(TYPE_DIALOG) ?: TYPE_WEIGHT
            val value = it.getString(MODEL)
            productModel = Gson().fromJson(value, ProductModel::class.java)
        }
        if (typeDialog == TYPE_WEIGHT) {
            setTypeWeight()
        } else {
            setTypeQuantity()
        }

        // This must run after `setTypeWeight` or `setTypeQuantity`, because those methods are what
        // fill `mContents`.
        dataBinding.numberPicker.setDataList(mContents)

        dataBinding.numberPicker.setLoopListener { pos ->
            dataBinding.edtEnter.setText(mContents[pos])
        }

        dataBinding.tvConfirm.clicks()
            .filter {
                productModel != null
            }.onEach {

                onDone?.let {
                    // `model` and `productModel` point to the same object, so the weight or
                    // quantity set below is already on `model` when it is passed to the callback.
                    val model = productModel!!
                    // Empty input falls back to the minimum value
                    val value = if (dataBinding.edtEnter.text?.isNotEmpty() == true) {
                        dataBinding.edtEnter.text.toString()
                    } else {
                        mMin.toString()
                    }
                    if (typeDialog == TYPE_WEIGHT) {
                        productModel?.weight = value.convertToDouble().roundNumber()
                    } else {
                        // The text is parsed as a double and then truncated, so "12" becomes 12.
                        productModel?.quantity = value.convertToDouble().toInt()
                    }
                    it.invoke(model)
                }
                // The dialog closes on confirm even when no `onDone` was given, as long as a
                // product exists.
                dismiss()


            }
            .launchIn(lifecycleScope)

        dataBinding.ivClose.clicks()
            .onEach { dismiss() }
            .launchIn(lifecycleScope)
    }

    private fun setTypeWeight() {
        dataBinding.titleTv.text = "Chọn khối lượng"
        mContents = ProductUtils.getArrayWeight(
            typeTransport,
            requireContext(),
            isXFast,
            isTotalWeight
        )

        mMax = ProductUtils.getMaxSizeWeight(typeTransport, requireContext(), isXFast)

        mMin = 0.1
        dataBinding.edtEnter.keyListener = DigitsKeyListener.getInstance("0123456789.")
        // Edits reach the picker only after 500 ms without further typing.
        dataBinding.edtEnter.addTextChangeDouble(max = mMax)
            .debounce(500)
            .map {
                if (it.isEmpty()) {
                    mMin.toString()

                } else it

            }
            .transform {
                // A trailing dot is dropped so that partial input such as "2." is read as "2". The
                // earlier map guarantees the string is not empty, so `last()` cannot fail.
                val value = if (it.last() == '.') {
                    it.substring(0, it.length - 1)
                } else {
                    it
                }
                emit(value)
            }
            .onEach {
                // Picks the last entry that does not exceed the typed value. With entries "0.5",
                // "1", "1.5" and input 1.2, it selects "1". Input below every entry gives -1,
                // which is clamped to the first row.
                var pos =
                    mContents.indexOfLast { item -> item.convertToDouble() <= it.convertToDouble() }
                if (pos < 0) {
                    pos = 0
                }
                dataBinding.numberPicker.setPosition(pos)

            }.launchIn(lifecycleScope)

        // After 500 ms, the current weight is written into the field. That change goes through the
        // flow above, so the picker moves to match it.
        lifecycleScope.launch {
            delay(500)
            dataBinding.edtEnter.setText(productModel?.weight.toString())
        }
    }

    private fun setTypeQuantity() {
        dataBinding.titleTv.text = "Chọn số lượng"
        mContents = ProductUtils.getNumberQuantity()
        mMax = 5000.0
        mMin = 1.0
        dataBinding.edtEnter.keyListener = DigitsKeyListener.getInstance("0123456789")
        dataBinding.edtEnter.addTextChangeInt(mMax.toInt())
            .map {
                if (it.isEmpty()) {
                    mMin.toInt().toString()

                } else it
            }
            .onEach {
                // Quantity n is mapped to list index n - 1, so 1 selects the first row.
                dataBinding.numberPicker.setPosition(it.convertToInt() - 1)

            }.launchIn(lifecycleScope)

        lifecycleScope.launch {
            delay(500)
            dataBinding.edtEnter.setText(productModel?.quantity.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dismiss callback runs whenever the view is destroyed, whether the dialog was closed
        // by confirm or by close.
        onDismiss?.invoke()
    }

    /**
     * Returns the dialog itself so the call can be chained after `newInstance`.
     */
    fun actionOnDisMiss(callback: () -> Unit): PickerValuePopup {
        onDismiss = callback
        return this
    }

    override fun setHeight(): Float {
        return 1F
    }

    override fun setWidth(): Float {
        return 0.8F
    }

}
