/*
 * A dialog lets the user set a parcel's length, width, height and original weight, and shows the
 * fee weight that results. The product arrives as Gson JSON in the arguments. setupViews decodes
 * it, sizes the layout, fills three pickers and then wires the events. Each edit field and its
 * picker stay in step: a picker scroll writes its entry into the field, and a text change moves
 * the picker and writes into the shared productModel.sizeModel. Every change then recomputes the
 * fee weight, and Confirm hands the edited model to onDone.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product.sizepopup

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.roundNumber
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.SizeWeightPackgePopupNewBinding
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.SizeModel
import com.bradenex.sendrequireorder.gpackage.data.model.getTotalFeeWeightList
import com.bradenex.sendrequireorder.gpackage.utils.showPickValueDialog
import com.bradenex.sendrequireorder.utils.addTextChangeInt
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.sendrequireorder.utils.convertToInt
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SelectSizeDialog : NonViewModelBaseDialogFragment<SizeWeightPackgePopupNewBinding>() {
    var onDismiss: (() -> Unit)? = null
    var onDone: ((ProductServiceModel?) -> Unit)? = null
    private var productModel: ProductServiceModel? = null
    private var isXFast = false
    private var mMax = 150
    private var mMin = 1
    private val mContentsLong = arrayListOf<String>()
    private val mContentsWidth = arrayListOf<String>()
    private val mContentsHeight = arrayListOf<String>()
    /**
     * The order matters: initData reads the productModel decoded by getDataFromArgs. Its delayed
     * setText calls run after initEvent has subscribed, so the seeded sizes pass through the text
     * pipelines below.
     */
    override fun setupViews(view: View) {
        getDataFromArgs()
        setWrapLayout()
        initData()
        initEvent()
    }

    private fun initEvent() {
        // Empty text is mapped to "1", so clearing the field moves the picker to its first entry
        // and stores "1" as the length.
        dataBinding.edtEnterLength.addTextChangeInt(mMax)
            .map {
                if(it.isEmpty()) "1" else it
            }
            .onEach {
                // Picker index 0 holds "01", so the position is the value minus one; typing "25"
                // selects index 24.
                dataBinding.numberPickerLong.setPosition(it.convertToInt() - 1)
                productModel?.sizeModel?.length = it
                dataBinding.textWeightCalFee.text = getMoneyWeight() + " kg"
            }.catch {
            }.launchIn(lifecycleScope)

        dataBinding.edtEnterWidth.addTextChangeInt(mMax)
            .map {
                if(it.isEmpty()) "1" else it
            }
            .onEach {
                dataBinding.numberPickerWidth.setPosition(it.convertToInt() - 1)
                productModel?.sizeModel?.width = it
                dataBinding.textWeightCalFee.text = getMoneyWeight() + " kg"
            }.catch {
            }.launchIn(lifecycleScope)
        dataBinding.edtEnterHeight.addTextChangeInt(mMax)
            .map {
                if(it.isEmpty()) "1" else it
            }
            .onEach {
                dataBinding.numberPickerHeight.setPosition(it.convertToInt() - 1)
                productModel?.sizeModel?.height = it
                dataBinding.textWeightCalFee.text = getMoneyWeight() + " kg"
            }.catch {
            }.launchIn(lifecycleScope)

        // The picker reports an index, and the formatted entry is written into the field. That
        // re-enters the text pipeline above, which updates the model and fee text. All three lists
        // are built with the same values, so reading mContentsHeight here gives the same entry as
        // the length list.
        dataBinding.numberPickerLong.setLoopListener {
            dataBinding.edtEnterLength.clearFocus()
            dataBinding.edtEnterLength.setText(with(ProductUtils) { mContentsHeight[it].format2Digits() })
        }
        dataBinding.numberPickerWidth.setLoopListener {
            dataBinding.edtEnterWidth.clearFocus()
            dataBinding.edtEnterWidth.setText(with(ProductUtils) { mContentsHeight[it].format2Digits() })
        }
        dataBinding.numberPickerHeight.setLoopListener {
            dataBinding.edtEnterHeight.clearFocus()
            dataBinding.edtEnterHeight.setText(with(ProductUtils) { mContentsHeight[it].format2Digits() })
        }
        // onDone receives the same instance that the text pipelines edited in place. It is null if
        // no model could be decoded from the arguments.
        dataBinding.tvConfirm.clicks().onEach {
            onDone?.invoke(productModel)
            dismiss()
        }.launchIn(lifecycleScope)
        dataBinding.btnSelectWeightPopup.clicks().onEach {
            // The weight is stored and both labels are refreshed only when the picker yields a
            // result. A null context or a null result leaves everything unchanged.
            context?.showPickValueDialog(
                isTotalWeight = true,
                isXFast = isXFast,
                typeTransport = TransportOptionType.TYPE_NORMAL,
                typeDialog = "TYPE_WEIGHT",
                productModel = ProductModel().apply {
                    weight = this@SelectSizeDialog.productModel?.originalWeight.convertToDouble()
                }
            )?.let {
                productModel?.originalWeight = it.weight.toString()
                dataBinding.textWeightPopup.text = "${it.weight} kg"
                dataBinding.textWeightCalFee.text = getMoneyWeight() + " kg"
            }
        }.launchIn(lifecycleScope)
        dataBinding.imgMoneyWeight.clicks().onEach {
            GchatMessageDialog.showPopupMessage(
                requireActivity(),
                getString(R.string.money_weight), getString(R.string.money_weight_note),
                DialogMessageGchatType.EXPLAIN, null, false
            )
        }.launchIn(lifecycleScope)
        dataBinding.ivClose.clicks().onEach {
            dismiss()
        }.launchIn(lifecycleScope)
    }


    /**
     * Passes the products, the current sizes and the parsed original weight to
     * getTotalFeeWeightList for normal transport and rounds the total. Callers append " kg", so a
     * missing product list shows as just " kg".
     */
    private fun getMoneyWeight(): String {
        // When products is null, the let is skipped and the result is an empty string.
        return productModel?.products?.let {
            return@let it.getTotalFeeWeightList(
                    TransportOptionType.TYPE_NORMAL, productModel?.sizeModel,
                    productModel?.originalWeight.convertToDouble()
                ).roundNumber()
        }?.toString() ?: ""
    }

    /**
     * The lists are cleared first so a repeated call does not append duplicates. With mMax at 150,
     * each list holds 150 formatted entries starting at 1.
     */
    private fun initData() {
        mContentsLong.clear()
        mContentsHeight.clear()
        mContentsWidth.clear()
        (1..mMax).forEach {
            mContentsWidth.add(with(ProductUtils) { it.toString().format2Digits() })
            mContentsLong.add(with(ProductUtils) { it.toString().format2Digits() })
            mContentsHeight.add(with(ProductUtils) { it.toString().format2Digits() })
        }
        dataBinding.numberPickerLong.setDataList(mContentsLong)
        dataBinding.numberPickerWidth.setDataList(mContentsWidth)
        dataBinding.numberPickerHeight.setDataList(mContentsHeight)
        // After the delay, the fields are seeded from sizeModel, falling back to mMin.
        // getDataFromArgs already defaults a missing sizeModel to "01" for each side.
        lifecycleScope.launch {
            delay(500)
            dataBinding.edtEnterLength.setText(
                productModel?.sizeModel?.length ?: mMin.toString()
            )
            dataBinding.edtEnterWidth.setText(
                productModel?.sizeModel?.width ?: mMin.toString()
            )
            dataBinding.edtEnterHeight.setText(
                productModel?.sizeModel?.height ?: mMin.toString()
            )
        }
        dataBinding.textWeightPopup.text = productModel?.originalWeight + " kg"
        dataBinding.textWeightCalFee.text = getMoneyWeight() + " kg"
    }

    private fun setWrapLayout() {
        // This cast assumes the root sits in a FrameLayout. Any other parent type throws
        // ClassCastException here.
        val params = dataBinding.root.layoutParams as FrameLayout.LayoutParams
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT
        dataBinding.root.layoutParams = params

        // Keep the parent from stealing scroll gestures from the pickers
        listOf(
            dataBinding.numberPickerLong,
            dataBinding.numberPickerWidth,
            dataBinding.numberPickerHeight
        ).forEach { view ->
            view.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // The event is still handled by the picker itself, and returning true consumes it
                // so no other listener sees it.
                v.onTouchEvent(event)
                true
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.size_weight_packge_popup_new
    }

    /**
     * Because this runs in onDestroyView, onDismiss fires on any view teardown, not only when the
     * user closes the dialog.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onDismiss?.invoke()
    }

    private fun getDataFromArgs() {
        val gson = Gson()
        // Gson returns null for a null string, and in that case the safe calls below leave
        // productModel null.
        productModel = gson.fromJson(
            arguments?.getString(PRODUCT_MODEL),
            ProductServiceModel::class.java
        )
        if (productModel?.sizeModel == null) {
            this.productModel?.sizeModel = SizeModel("01", "01", "01")
        }
        // A missing IS_XFAST argument means false.
        isXFast = arguments?.getBoolean(IS_XFAST) ?: false
    }

    /**
     * Returns the dialog itself so the call can be chained after newInstance.
     */
    fun actionOnDisMiss(callback: () -> Unit) = this.apply {
        this.onDismiss = callback
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0f
    }

    companion object {
        const val IS_XFAST = "IS_XFAST"
        const val PRODUCT_MODEL = "PRODUCT_MODEL"

        /**
         * The model is serialized to JSON so it can live in the arguments bundle. onDone is a
         * plain field, so it is not part of that bundle.
         */
        fun newInstance(
            isXFast: Boolean,
            model: ProductServiceModel?,
            onDone: ((ProductServiceModel?) -> Unit)? = null
        ): SelectSizeDialog {
            val dialog = SelectSizeDialog()
            val bundle = Bundle()
            bundle.putString(PRODUCT_MODEL, Gson().toJson(model))
            bundle.putBoolean(IS_XFAST, isXFast)
            dialog.onDone = onDone
            dialog.arguments = bundle
            return dialog
        }
    }
}
