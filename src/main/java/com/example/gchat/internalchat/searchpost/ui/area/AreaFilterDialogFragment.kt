/*
 * Shows a full-size bottom sheet that lists a province's areas, narrows the list as the user
 * types, and hands the tapped area to the caller's lambda before closing. The constructor stores
 * the province id and the area list as JSON in the arguments. On view creation they are read back
 * into the view model, the adapter is built from the view model's list, and then the listeners are
 * attached. Each keystroke asks the view model for matches and swaps between the list and the
 * empty-result view.
 */
package com.example.gchat.internalchat.searchpost.ui.area

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.DialogFragmentAreaFilterBinding
import com.example.gchat.internalchat.searchpost.adapter.AreaFilterAdapter
import com.example.gchat.internalchat.searchpost.data.AreaModel
import com.bradenex.base.mvvm.BaseBottomSheetFragment
import com.bradenex.utils.KeyboardUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass

/**
 * The province id and the areas are kept in the arguments, so a sheet the system recreates lists
 * the same areas. The callback is the caller's lambda and is not restored.
 */
class AreaFilterDialogFragment(
    provinceId: String = "",
    listArea: List<AreaModel> = emptyList(),
    private val callback: (AreaModel) -> Unit = {}
) : BaseBottomSheetFragment<AreaFilterViewModel, DialogFragmentAreaFilterBinding>() {

    init {
        // A recreated sheet gets its saved arguments back after this runs.
        arguments = Bundle().apply {
            putString(KEY_PROVINCE_ID, provinceId)
            // The list goes into the Bundle as a JSON string, so it is stored without being
            // Parcelable; initData parses it back.
            putString(KEY_LIST_AREA, Gson().toJson(listArea))
        }
    }

    override var clazz: KClass<AreaFilterViewModel> =
        AreaFilterViewModel::class

    override val idLayout: Int = R.layout.dialog_fragment_area_filter

    override fun setWidth(): Float = 1f

    override fun setHeight(): Float = 1f

    private lateinit var mAdapter: AreaFilterAdapter

    override fun doViewCreated(view: View) {
        // Order matters: initView reads mProvinceId and mListAllArea set by initData, and the text
        // listener uses mAdapter, which initView creates.
        initData()
        initView()
        initListener()
    }

    private fun initData() {
        // The TypeToken keeps the generic element type so Gson builds AreaModel items; a missing
        // id becomes an empty string.
        viewModel.initData(
            Gson().fromJson(
                requireArguments().getString(KEY_LIST_AREA),
                object : TypeToken<List<AreaModel>>() {}.type
            ),
            requireArguments().getString(KEY_PROVINCE_ID).orEmpty()
        )
    }

    private fun initListener() {
        binding.icBack.setOnClickListener {
            dismiss()
        }

        binding.edtSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change filters the full list again. An empty query matches every entry,
                // because contains("") is true.
                val results = viewModel.getFilterList(s.toString())
                // The branch hides the list when there are no results, so only one of the list and
                // the empty-result view is visible.
                binding.tvNoData.visibility = if(results.isEmpty())  {
                    binding.rvAreaList.visibility = View.GONE
                    View.VISIBLE
                }else{
                    binding.rvAreaList.visibility = View.VISIBLE
                    View.GONE
                }
                mAdapter.refreshList(results)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Returning false leaves the touch unconsumed, so scrolling and item clicks still work
        // after the keyboard closes.
        binding.rvAreaList.setOnTouchListener { _, _ ->
            hideKeyboardClearFocus()
            false
        }

        binding.grTitle.setOnTouchListener { _, _ ->
            hideKeyboardClearFocus()
            false
        }
    }

    private fun initView() {
        mAdapter = AreaFilterAdapter(requireContext())
        mAdapter.idChecked = viewModel.mProvinceId
        binding.rvAreaList.run {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }

        // Each pick calls the lambda once and closes the sheet.
        mAdapter.setOnItemClickListener { t, pos ->
            callback.invoke(t as AreaModel)
            dismiss()
        }
        mAdapter.refreshList(viewModel.mListAllArea)
    }

    private fun hideKeyboardClearFocus(){
        KeyboardUtils.hideKeyboard(binding.edtSearch, requireActivity())
        binding.edtSearch.clearFocus()
    }

    override fun onDismissBottomSheet(view: View) {
    }

    companion object {
        /**
         * These keys must match between the init block, which writes the arguments, and initData,
         * which reads them.
         */
        private const val KEY_PROVINCE_ID = "KEY_PROVINCE_ID"
        private const val KEY_LIST_AREA = "KEY_LIST_AREA"
    }
}
