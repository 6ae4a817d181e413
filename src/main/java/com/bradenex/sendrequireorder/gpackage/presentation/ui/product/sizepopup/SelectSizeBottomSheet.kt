/*
 * Shows a bottom sheet where the user sets a package's length, width and height, each from 1 to
 * mMax, by scrolling a number picker or typing into a text field. onViewCreated reads the starting
 * size from the fragment arguments and fills the three pickers. It then links each field to its
 * picker, so typing moves the picker and scrolling rewrites the field. Confirm builds a SizeModel
 * from the three fields and passes it to onDone. Any teardown of the view calls onDismiss.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product.sizepopup

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.bradenex.internal.gui.view.clicks
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.SizePackgePopupNewBinding
import com.bradenex.sendrequireorder.gpackage.data.model.SizeModel
import com.bradenex.sendrequireorder.utils.addTextChangeInt
import com.bradenex.sendrequireorder.utils.convertToInt
import com.bradenex.shopbase.base.NonViewModelBaseBottomSheetFragment
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SelectSizeBottomSheet : NonViewModelBaseBottomSheetFragment<SizePackgePopupNewBinding>() {

    private var sizeModel: SizeModel? = null
    /**
     * mMin is the fallback for an empty field on confirm. mMax sets the length of each picker list
     * and is passed to each field's text watcher.
     */
    private var mMin: Int = 1
    private var mMax: Int = 150
    private val mContentsLong: MutableList<String> = mutableListOf()
    private val mContentsWidth: MutableList<String> = mutableListOf()
    private val mContentsHeight: MutableList<String> = mutableListOf()
    var onDone: ((SizeModel) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.size_packge_popup_new

    /**
     * Order matters here. sizeModel must be read before initData uses it for the starting text,
     * and initEvent attaches the watchers that initData's delayed setText relies on.
     */
    override fun onViewCreated() {
        getDataFromArgs()
        setWrapLayout()
        initData()
        initEvent()
    }

    override fun initView(view: View) = Unit

    private fun initEvent() {
        // An empty field moves the picker to the first value
        dataBinding.edtEnterLength.addTextChangeInt(mMax)
            .map { if(it.isEmpty()) "1" else it }
            .onEach {
                // Picker positions start at zero while values start at 1, so "25" selects position
                // 24, the entry built from 25 in initData.
                dataBinding.numberPickerLong.setPosition(it.convertToInt() - 1)
            }
            .catch { }
            .launchIn(lifecycleScope)

        dataBinding.edtEnterWidth.addTextChangeInt(mMax)
            .map { if(it.isEmpty()) "1" else it }
            .onEach {
                dataBinding.numberPickerWidth.setPosition(it.convertToInt() - 1)
            }
            .catch { }
            .launchIn(lifecycleScope)

        dataBinding.edtEnterHeight.addTextChangeInt(mMax)
            .map { if(it.isEmpty()) "1" else it }
            .onEach {
                dataBinding.numberPickerHeight.setPosition(it.convertToInt() - 1)
            }
            .catch { }
            .launchIn(lifecycleScope)

        // All three listeners read mContentsHeight. The three lists are filled with the same
        // values, so index item gives the text for value item + 1.
        dataBinding.numberPickerLong.setLoopListener { item ->
            dataBinding.edtEnterLength.clearFocus()
            dataBinding.edtEnterLength.setText(ProductUtils.run { mContentsHeight[item].format2Digits() })
        }

        dataBinding.numberPickerWidth.setLoopListener { item ->
            dataBinding.edtEnterWidth.clearFocus()
            dataBinding.edtEnterWidth.setText(ProductUtils.run { mContentsHeight[item].format2Digits() })
        }


        dataBinding.numberPickerHeight.setLoopListener { item ->
            dataBinding.edtEnterHeight.clearFocus()
            dataBinding.edtEnterHeight.setText(ProductUtils.run { mContentsHeight[item].format2Digits() })
        }

        dataBinding.tvConfirm.clicks().onEach {
            // The fields are read after dismiss within this same callback. An empty field falls
            // back to mMin, so a cleared length is sent as "1".
            this.dismiss()
            val length = dataBinding.edtEnterLength.text?.let {
                if (it.isNotEmpty()) it.toString() else mMin.toString()
            } ?: mMin.toString()
            val width = dataBinding.edtEnterWidth.text?.let {
                if (it.isNotEmpty()) it.toString() else mMin.toString()
            } ?: mMin.toString()
            val height = dataBinding.edtEnterHeight.text?.let {
                if (it.isNotEmpty()) it.toString() else mMin.toString()
            } ?: mMin.toString()
            sizeModel = SizeModel(length = length, width = width, height = height)
            onDone?.invoke(sizeModel!!)
        }.launchIn(lifecycleScope)
        dataBinding.ivClose.clicks().onEach {
            this.dismiss()
        }.launchIn(lifecycleScope)
    }

    private fun initData() {
        mContentsLong.clear()
        mContentsHeight.clear()
        mContentsWidth.clear()
        // Each list gets mMax entries, built from 1 through mMax and each passed through
        // format2Digits.
        for (i in 1..mMax) {
            mContentsWidth.add(ProductUtils.run { i.toString().format2Digits() })
            mContentsLong.add(ProductUtils.run { i.toString().format2Digits() })
            mContentsHeight.add(ProductUtils.run { i.toString().format2Digits() })
        }
        dataBinding.numberPickerLong.setDataList(mContentsLong)
        dataBinding.numberPickerWidth.setDataList(mContentsWidth)
        dataBinding.numberPickerHeight.setDataList(mContentsHeight)
        lifecycleScope.launch {
            // The text is set after 500 ms, by which time initEvent's watchers are attached, so
            // these values also move each picker.
            delay(500)
            dataBinding.edtEnterLength.setText(sizeModel?.length ?: mMin.toString())
            dataBinding.edtEnterWidth.setText(sizeModel?.width ?: mMin.toString())
            dataBinding.edtEnterHeight.setText(sizeModel?.height ?: mMin.toString())
        }
    }

    private fun setWrapLayout() {
        val params = dataBinding.root.layoutParams as FrameLayout.LayoutParams
        // With wrap-content height the sheet is only as tall as its contents.
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT
        dataBinding.root.layoutParams = params
        listOf(
            dataBinding.numberPickerLong,
            dataBinding.numberPickerWidth,
            dataBinding.numberPickerHeight
        ).forEach {
            // Keep the bottom sheet from taking over the picker's scroll gesture
            it.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true);
                v.onTouchEvent(event);
                // Returning true consumes the event after it has been forwarded to the picker
                // itself.
                true;
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, so onDismiss fires after confirm, close or any other
        // dismissal.
        onDismiss?.invoke()
    }

    private fun getDataFromArgs() {
        arguments?.let {
            it.getString(SIZE_MODEL)?.let { sizeModel = Gson().fromJson(it, SizeModel::class.java) }
        }
        if (sizeModel == null) {
            // With no argument the sheet opens at 01 for each dimension.
            sizeModel = SizeModel("01", "01", "01")
        }
    }

    /**
     * Returns the same sheet so the call can be chained after newInstance.
     */
    fun actionOnDisMiss(callback: () -> Unit): SelectSizeBottomSheet {
        onDismiss = callback
        return this
    }

    companion object {

        const val SIZE_MODEL = "SIZE_MODEL"

        fun newInstance(
            sizeModel: SizeModel?,
            onDone: ((SizeModel) -> Unit)? = null
        ): SelectSizeBottomSheet {
            return SelectSizeBottomSheet().apply {
                val bundle = Bundle()
                // A null size leaves SIZE_MODEL out of the bundle, and getDataFromArgs then
                // applies the 01 defaults.
                sizeModel?.let {
                    bundle.putString(SIZE_MODEL, Gson().toJson(it))
                }
                this.onDone = onDone
                arguments = bundle
            }
        }
    }
}
