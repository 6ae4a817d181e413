/*
 * Bottom sheet that lists areas, filters them as the user types and hands the tapped area to the
 * caller's callback before closing. The constructor stores the id and the list as JSON in the
 * arguments. In onViewCreated, initData reads them back into the view model. After that, the
 * adapter is built from the view model's list and checked id. Text changes ask the view model for
 * a filtered list and push it into the adapter. initListener must run after mAdapter is assigned,
 * because the text watcher uses that lateinit field.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.area

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogFragmentAreaFilterV2Binding
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.AreaModel
import com.bradenex.utils.KeyboardUtils
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.shopbase.base.BaseBottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

/**
 * The province id and the areas are kept in the arguments, so a dialog the system recreates lists
 * the same areas. The callback is the caller's lambda and is not restored.
 */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class AreaFilterDialogFragment(
    provinceId: String = "",
    listArea: List<AreaModel> = emptyList(),
    private val callback: (AreaModel) -> Unit = {},
) :
    Hilt_AreaFilterDialogFragment<DialogFragmentAreaFilterV2Binding, AreaFilterViewModel>() {

    init {
        // A recreated dialog gets its saved arguments back after this runs.
        arguments = Bundle().apply {
            putString(KEY_PROVINCE_ID, provinceId)
            // The list is stored as a JSON string, so AreaModel needs no Parcelable or
            // Serializable support to fit in the Bundle.
            putString(KEY_LIST_AREA, Gson().toJson(listArea))
        }
    }

    private lateinit var mAdapter: AreaFilterAdapter
    // Without a different JVM getter name, this property's getter would clash with the
    // getMViewModel override below.
    @get:JvmName("areaFilterViewModel")
    private val mViewModel: AreaFilterViewModel by viewModels()
    override fun getMViewModel(): AreaFilterViewModel = mViewModel

    override fun getIdLayout(): Int {
        return R.layout.dialog_fragment_area_filter_v2
    }

    private fun initData() {
        mViewModel.initData(
            Gson().fromJson(
                requireArguments().getString(KEY_LIST_AREA),
                object : TypeToken<List<AreaModel>>() {}.type
            ),
            requireArguments().getString(KEY_PROVINCE_ID).orEmpty()
        )
    }

    private fun initListener() {
        dataBinding.icBack.setOnClickListener {
            dismiss()
        }

        dataBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke. Empty text matches every area, which brings back the
                // full list.
                val listFilter = mViewModel.getFilterList(s.toString())
                // The no-data label and the list are toggled together, so exactly one of them is
                // visible after each change.
                dataBinding.tvNoData.visibility = if (listFilter.isEmpty()) {
                    dataBinding.rvAreaList.visibility = View.GONE
                    View.VISIBLE
                } else {
                    dataBinding.rvAreaList.visibility = View.VISIBLE
                    View.GONE
                }
                mAdapter.refreshList(listFilter)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Both touch listeners return false, so the touch is not consumed and scrolling and row
        // taps still work after the keyboard hides.
        dataBinding.rvAreaList.setOnTouchListener { _, _ ->
            hideKeyboardClearFocus()
            false
        }

        dataBinding.grTitle.setOnTouchListener { _, _ ->
            hideKeyboardClearFocus()
            false
        }

    }

    private fun hideKeyboardClearFocus() {
        KeyboardUtils.hideKeyboard(dataBinding.edtSearch, requireActivity())
        dataBinding.edtSearch.clearFocus()
    }

    override fun initView(view: View) {
    }

    override fun onViewCreated() {
        // This must come first, because the adapter below reads mProvinceId and mListAllArea from
        // the view model.
        initData()
        mAdapter = AreaFilterAdapter(requireContext()).apply {
            // Set once here, so the checked row always reflects the id passed in, whatever the
            // filter shows.
            idChecked = mViewModel.mProvinceId
        }
        RecyclerViewUtils.setupVerticalRecyclerView(
            this.context,
            dataBinding.rvAreaList
        )
        dataBinding.rvAreaList.adapter = mAdapter
        mAdapter.setOnItemClickListener { item, _ ->
            callback(item as AreaModel)
            // The dialog closes only after the callback returns, so each tap gives the caller
            // exactly one area.
            dismiss()
        }
        mAdapter.refreshList(mViewModel.mListAllArea)
        initListener()
    }

    companion object {
        private const val KEY_PROVINCE_ID = "KEY_PROVINCE_ID"
        private const val KEY_LIST_AREA = "KEY_LIST_AREA"
    }
}
