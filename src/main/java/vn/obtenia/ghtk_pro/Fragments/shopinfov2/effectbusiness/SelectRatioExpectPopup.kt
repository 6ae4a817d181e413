/*
 * Shows a dialog with a looping picker of percentage choices and reports the one the user picks.
 * newInstance puts the current value, the preselected value and the list of choices into the
 * fragment's arguments, and doViewCreated reads them back before wiring the views. The raw values
 * stay in mValues, while mContentShows holds the same entries with a "%" suffix for display, so
 * both lists share indices. Scrolling the picker updates the text field. The choose button passes
 * the raw value at the picker's index to the listener given through setOnCallback, then closes the
 * dialog.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.effectbusiness

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.ui.views.customview.GHTKLoopView

import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.SelectRatioExpectPopupBinding

class SelectRatioExpectPopup : BaseNormalDialogFragment<SelectRatioExpectPopupBinding>() {

    override fun getIdLayout(): Int = R.layout.select_ratio_expect_popup

    override fun setWidth(): Float = 0.7f

    override fun setHeight(): Float = 0f

    /**
     * Receives the chosen raw value. When it is null, the choose button only dismisses the dialog.
     */
    var mOncallBack: OnchooseClickListener? = null
    private var mValues: MutableList<String> = mutableListOf()
    /**
     * Display copy of mValues, index for index, used both by the picker and by the text field.
     */
    private var mContentShows: MutableList<String> = mutableListOf()
    private var mValueSelect: String? = null
    /**
     * Shown only in the description line as the current ratio; it never affects the selection.
     */
    private var mValueRoot: String? = null
    var mNumberPicker: GHTKLoopView? = null

    companion object {
        val KEY_CONTENT_SELECTED = "KEY_CONTENT_SELECTED"
        val KEY_LIST_CONTENT = "KEY_LIST_CONTENT"
        val KEY_CONTENT_ROOT = "KEY_CONTENT_ROOT"
        @JvmStatic
        fun newInstance(contentRoot: String, contentSelected: String, contents: ArrayList<String>): SelectRatioExpectPopup {
            val fm = SelectRatioExpectPopup()
            val bundle = Bundle()
            bundle.putString(KEY_CONTENT_SELECTED, contentSelected)
            bundle.putString(KEY_CONTENT_ROOT, contentRoot)
            bundle.putStringArrayList(KEY_LIST_CONTENT, contents)
            fm.arguments = bundle
            return fm
        }
    }


    override fun doViewCreated(inflate: View) {
        mNumberPicker = inflate?.findViewById(R.id.number_picker)
        arguments?.let {
            it.getString(KEY_CONTENT_SELECTED)?.let { valueSelect -> mValueSelect = valueSelect }
            it.getString(KEY_CONTENT_ROOT)?.run { mValueRoot = this }
            it.getStringArrayList(KEY_LIST_CONTENT)?.run {
                mValues = this
                // For example, ["10", "20"] becomes ["10%", "20%"].
                mContentShows = mValues.map { content -> "$content%" }.toMutableList()
            }
        }
        initListener()
    }

    private fun initListener() {
        binding.edtEnter.setText("$mValueSelect%")
        binding.tvContent.setText("Tỉ lệ hoàn hiện tại: $mValueRoot%")
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.chooseBtn.setOnClickListener {
            // Indexes mValues rather than mContentShows, so the listener receives "20", not "20%".
            mOncallBack?.let { it.onChooseClick(mValues[binding.numberPicker.selectedItem]) }
            dismiss()
        }

        with(binding.numberPicker) {
            setDataList(mContentShows)
            // The position comes from the picker's own list, which is mContentShows, so it indexes
            // that list directly.
            this.setLoopListener { position -> binding.edtEnter.setText(mContentShows[position]) }
        }
        // indexOf gives -1 when the preselected value is absent or null.
        val indexValue = mValues.indexOf(mValueSelect)
        // Index 0 and -1 both skip the delayed scroll.
        if (indexValue > 0) {
            // Scroll to the preselected value once the picker has been laid out
            Handler(Looper.getMainLooper()).postDelayed({
                binding.numberPicker.setPosition(indexValue)
            }, 500)
        }
    }

    fun setOnCallback(onCallback: OnchooseClickListener) {
        mOncallBack = onCallback
    }

    interface OnchooseClickListener {
        fun onChooseClick(content: String)
    }
}
