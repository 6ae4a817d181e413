/*
 * Shows a bottom sheet for choosing a weight in kg, either by scrolling a looping list or by
 * typing. newInstance packs the choices as a JSON string, together with the current weight, into
 * the arguments. initView moves these into the ViewModel, fills the views from it and then wires
 * the listeners. Scrolling and typing both write the picked value into the ViewModel, and confirm
 * parses that value into a Double for the listener before dismissing.
 */
package com.bradenex.sendrequireorder.orderinfo.pickweight

import com.bradenex.shopbase.base.BaseBottomSheetDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogPickWeightBinding
import com.bradenex.sendrequireorder.utils.format2Digit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import org.apache.commons.lang3.math.NumberUtils

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class PickWeightDialog :
    Hilt_PickWeightDialog<DialogPickWeightBinding, PickWeightViewModel>() {

    private var mListener: ((Double) -> Unit)? = null

    @get:JvmName("pickWeightViewModel")
    private val mViewModel: PickWeightViewModel by viewModels()
    override fun getMViewModel(): PickWeightViewModel = mViewModel

    override fun getIdLayout(): Int = R.layout.dialog_pick_weight

    /**
     * The order matters: setupView reads the weight and list that getArgumentParams has just
     * stored in the ViewModel.
     */
    override fun initView(view: View) {
        getArgumentParams(arguments)
        setupView()
        initListener()
    }

    private fun getArgumentParams(arguments: Bundle?) {
        if (arguments != null) {
            arguments.getString(EXTRA_DATA)?.let { data ->
                val listValueType = object : TypeToken<Array<String>>() {}.type
                val values = Gson().fromJson<Array<String>>(data, listValueType)
                mViewModel.updateListWeightValue(values ?: emptyArray())
            }
            // A missing CURRENT_WEIGHT reads as 0.0, so the picked value becomes whatever
            // format2Digit yields for zero.
            mViewModel.updateWeightPicked(arguments.getDouble(CURRENT_WEIGHT).format2Digit())
        }
    }

    private fun initListener() {
        dataBinding.icBack.setOnClickListener {
            dismiss()
        }

        dataBinding.tvConfirm.setOnClickListener {
            mListener?.invoke(NumberUtils.toDouble((mViewModel.getWeightPicked())))
            dismiss()
        }

        // The index comes from getSelectedItem rather than from pos, and -1 means nothing is
        // selected. Setting the text here also triggers afterTextChanged below.
        dataBinding.lvPickWeight.setLoopListener { pos ->
            if (dataBinding.lvPickWeight.getSelectedItem() != -1) {
                val value = mViewModel.getListWeightValue()[dataBinding.lvPickWeight.getSelectedItem()]
                mViewModel.updateWeightPicked(value)
                dataBinding.edtWeight.setText(String.format("%s %s", value, SUFFIX_WEIGHT))
                dataBinding.edtWeight.clearFocus()
            }
        }

        dataBinding.icReset.setOnClickListener {
            dataBinding.edtWeight.setText("")
            dataBinding.edtWeight.setHint("0")
        }

        dataBinding.edtWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text such as "2.5 kg" loses its suffix and becomes "2.5 ", which parses to 2.5.
                // The list is then searched for its format2Digit form. Only an exact match moves
                // the list and updates the picked value, so a typed weight that is not in the list
                // is never stored.
                val value = NumberUtils.toDouble(dataBinding.edtWeight.text.toString().removeSuffix(SUFFIX_WEIGHT))
                val index = mViewModel.getListWeightValue().indexOf(value.format2Digit())
                if (index != -1) {
                    dataBinding.lvPickWeight.setPosition(index)
                    mViewModel.updateWeightPicked(value.toString())
                }
            }
        })
    }

    private fun setupView() {
        dataBinding.edtWeight.setText(String.format("%s %s", mViewModel.getWeightPicked(), SUFFIX_WEIGHT))
        val listValue = mViewModel.getListWeightValue()

        if (listValue.isNotEmpty()) {
            dataBinding.lvPickWeight.apply {
                // This is an exact string match, so the picked weight is preselected only when its
                // text matches a list entry exactly.
                val indexSelected = listValue.indexOf(mViewModel.getWeightPicked())
                if (indexSelected != -1) setInitPosition(indexSelected)
                setDataList(listValue)
            }
        }
    }

    override fun onViewCreated() {
    }

    companion object {
        const val CURRENT_WEIGHT = "CURRENT_WEIGHT"
        const val EXTRA_DATA = "ADDRESS_DATA"
        const val SUFFIX_WEIGHT = "kg"
        @JvmStatic
        fun newInstance(
            data: Array<String>,
            currentWeight: Double,
            listener: ((Double) -> Unit)? = null,
        ): PickWeightDialog {
            // The values travel as one JSON string and are read back with a TypeToken in
            // getArgumentParams. The listener is set directly on the instance.
            val dialog = PickWeightDialog()
            val bundle = Bundle()
            val dataJson = Gson().toJson(data)
            bundle.putString(EXTRA_DATA, dataJson)
            bundle.putDouble(CURRENT_WEIGHT, currentWeight)
            dialog.arguments = bundle
            dialog.mListener = listener
            return dialog
        }
    }
}
