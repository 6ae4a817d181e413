/*
 * Shows a bottom sheet where the user picks provinces from a list loaded by
 * ProvinceFilterViewModel, with a search box, a select-all toggle and a confirm button. Each
 * selection change is mirrored into the view model through updateListProvinceId, and the confirm
 * click reads that id list back. Ids picked earlier arrive as a JSON string argument and are
 * re-applied when the province list is delivered. Confirming passes an all-selected flag and the
 * picked ids to the listener given to newInstance, then dismisses.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickcustomer.provincefilter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogFragmentProvinceFilterBinding
import com.bradenex.sendrequireorder.campaign.adapter.ProvinceFilterAdapter
import com.bradenex.shopbase.base.BaseBottomSheetFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class ProvinceFilterDialogFragment :
    Hilt_ProvinceFilterDialogFragment<DialogFragmentProvinceFilterBinding, ProvinceFilterViewModel>() {
    /**
     * Mirrors the select-all icon: flipped by the select-all row and overwritten by
     * setCheckedBtnSelectAll after item clicks and searches.
     */
    private var isSelectAll = false

    private var mAdapter: ProvinceFilterAdapter? = null
    override val mViewModel: ProvinceFilterViewModel by viewModels()


    /**
     * Set only by newInstance; the confirm click calls it through ?. so a null listener is
     * skipped.
     */
    private var mListener: ((Boolean, List<String>) -> Unit)? = null

    override val idLayout: Int =
        R.layout.dialog_fragment_province_filter

    /**
     * setupAdapter runs first because the observer and listeners reach mAdapter through ?. and
     * would do nothing while it is still null.
     */
    override fun onViewCreated() {
        setupAdapter()
        initData()
        subscribeObserver()
        initViews()
        initListener()
    }

    override fun initView(view: View) {

    }

    private fun initData() {
        mViewModel.getListProvince()
    }

    private fun initViews() {
        // Confirm starts inactive; restored picks or the isEnableBtn observer can turn it on.
        setActiveBtnConfirm(false)
    }

    private fun initListener() {
        dataBinding.imvClose.setOnClickListener {
            dismiss()
        }

        dataBinding.grSelectALl.setOnClickListener {
            isSelectAll = !isSelectAll
            dataBinding.icSelectAll.setImageResource(
                if (isSelectAll) R.drawable.ic_select_all_checked
                else R.drawable.ic_select_all
            )
            // Applies the toggle to every row now in the adapter, which after a search is just the
            // filtered rows, and records each one in the view model.
            mAdapter?.let { adapter ->
                adapter.mItems.forEach { item ->
                    item.isSelected = isSelectAll
                    mViewModel.updateListProvinceId(item.isSelected, item.id)
                }
                adapter.notifyDataSetChanged()
            }
        }

        dataBinding.tvConfirm.setOnClickListener {
            // The flag is true only when all 63 provinces are selected
            mListener?.invoke(
                (isSelectAll && mViewModel.getListProvinceId().size == 63),
                mViewModel.getListProvinceId()
            )
            dismiss()
        }

        dataBinding.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Re-marks filtered rows whose ids are already picked, shows them, then checks the
            // select-all icon when every shown row is selected. For example, 2 picked out of 3
            // shown gives 2 ≠ 3, so the icon stays unchecked. An empty result counts 0 of 0 and
            // checks it.
            override fun afterTextChanged(s: Editable?) {
                val listFilter = mViewModel.getFilterList(s.toString())

                for (i: Int in listFilter.indices) {
                    if (mViewModel.getListProvinceId().contains(listFilter[i].id)) {
                        listFilter[i].isSelected = true
                        mViewModel.updateListProvinceId(listFilter[i].isSelected, listFilter[i].id)
                    }
                }

                mAdapter?.refreshList(listFilter)?.also {
                    // This local shadows the field and holds a count of selected rows, not a
                    // boolean.
                    val isSelectAll =
                        mAdapter?.mItems
                            ?.filter { provinceModel -> provinceModel.isSelected }?.size ?: 0
                    val isCheckedBtn = mAdapter?.mItems?.size != null && isSelectAll == mAdapter?.mItems?.size
                    setCheckedBtnSelectAll(isCheckedBtn)
                }
            }
        })
        dataBinding.imgClearTextSearch.setOnClickListener {
            // Setting empty text fires afterTextChanged, so the list is re-filtered with an empty
            // query.
            dataBinding.tvSearch.setText("")
        }
    }

    private fun setupAdapter() {
        mAdapter = ProvinceFilterAdapter(requireContext())
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        dataBinding.rcvProvince.layoutManager = layoutManager
        dataBinding.rcvProvince.adapter = mAdapter
        // Toggles the tapped row, records it, redraws just that position, then compares the
        // selected count with the row count to set the select-all icon.
        mAdapter?.setOnItemClickListener { item, position ->
            item?.run {
                isSelected = !isSelected
                mViewModel.updateListProvinceId(isSelected, id)
                mAdapter?.notifyItemChanged(position)
                val isSelectAll =
                    mAdapter?.mItems
                        ?.filter { provinceModel -> provinceModel.isSelected }?.size ?: 0
                setCheckedBtnSelectAll(isSelectAll == mAdapter?.mItems?.size)
            }
        }
    }

    fun subscribeObserver() {
        // When a picked-ids argument exists, it is parsed as a JSON list of strings; a null parse
        // result becomes an empty list.
        mViewModel.getListProvinceModel().observe(this, Observer { listProvinceModel ->
            arguments?.getString(LIST_PROVINCE_PICKED_DATA)?.let { provincePickedData ->
                val listDataPicked: List<String> = Gson().fromJson<List<String>>(
                    provincePickedData,
                    object : TypeToken<List<String>>() {}.type
                ) ?: emptyList()

                // Previously picked provinces are restored only when not all 63 were picked
                if (listDataPicked.size < 63) {
                    // Marks each loaded province whose id is in the parsed list and records it, so
                    // confirm returns it even without further taps.
                    listProvinceModel.forEach { provinceModel ->
                        if (listDataPicked.contains(provinceModel.id)) {
                            provinceModel.isSelected = true
                            mViewModel.updateListProvinceId(
                                provinceModel.isSelected,
                                provinceModel.id
                            )
                        }
                    }
                    // Confirm becomes active when at least one id has been recorded.
                    setActiveBtnConfirm(mViewModel.getListProvinceId().isNotEmpty())
                }
            }
            // A null delivery is shown as an empty list, and the no-data text appears for null or
            // empty.
            mAdapter?.refreshList(listProvinceModel ?: arrayListOf())
            dataBinding.tvNoData.visibility =
                if (listProvinceModel.isNullOrEmpty()) View.VISIBLE else View.GONE
        })

        mViewModel.isEnableBtn().observe(this, Observer {
            setActiveBtnConfirm(it)
        })
    }

    private fun setActiveBtnConfirm(isActive: Boolean) {
        dataBinding.tvConfirm.apply {
            // Clickability and background change together, so a gray button also ignores taps.
            isClickable = isActive
            setBackgroundResource(
                if (isActive) R.drawable.bg_green_round_radius_5dp
                else R.drawable.bg_gray_round_radius_3dp
            )
        }
    }

    private fun setCheckedBtnSelectAll(isChecked: Boolean){
        // Updating the field keeps the next select-all tap toggling from the state now shown.
        isSelectAll = isChecked
        dataBinding.icSelectAll.setImageResource(
            if (isChecked) R.drawable.ic_select_all_checked else R.drawable.ic_select_all
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(
            listProvinceSelectedString: String? = null,
            listener: ((Boolean, List<String>) -> Unit)
        ) = ProvinceFilterDialogFragment().apply {
            // A bundle is always attached, but the key is put only for a non-null string; without
            // it the observer skips restoring picks.
            arguments = Bundle().apply {
                listProvinceSelectedString?.let { listProvinceSelected ->
                    putString(LIST_PROVINCE_PICKED_DATA, listProvinceSelected)
                }
            }
            mListener = listener
        }

        private const val LIST_PROVINCE_PICKED_DATA = "LIST_PROVINCE_PICKED_DATA"
    }
}
