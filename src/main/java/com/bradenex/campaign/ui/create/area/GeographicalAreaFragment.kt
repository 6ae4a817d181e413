/*
 * Shows a bottom sheet that lists provinces, lets the user tick single provinces or a leading
 * "all" row, and hands the chosen province ids to CallbackSelectFilter. The campaign arrives as
 * JSON in the "data" argument and lives in the view model, whose settingModel.provinces list and
 * isCheckAll flag are the shared selection state; row checkmarks are rebuilt from that state after
 * each tap and each new province list. Search text is debounced on a handler, and results come
 * back through the provinces observer, which swaps the adapter data.
 */
package com.bradenex.campaign.ui.create.area

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.FragmentGeographicalAreaBinding
import com.bradenex.campaign.ui.create.area.adapter.ProvincesAdapter
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.model.campaign.province.ProvinceModel
import com.bradenex.utils.KeyboardUtils
import com.google.gson.Gson

import com.bradenex.shopbase.base.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_GeographicalAreaFragment on top of BaseBottomSheetDialog, so the generic
 * base class named below comes from that generated class.
 */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class GeographicalAreaFragment :
    Hilt_GeographicalAreaFragment<FragmentGeographicalAreaBinding, GeographicalAreaViewModel>() {

    companion object {
        /**
         * Fraction of the full display height given to the sheet; a 2000 px tall display yields an
         * 1800 px sheet.
         */
        const val RATIO_HEIGHT = 0.9
        fun newInstance(args: Bundle) = GeographicalAreaFragment().apply {
            arguments = args
        }
    }

    override fun getIdLayout(): Int {
        return R.layout.fragment_geographical_area
    }

    private fun initHeightLayout() {
        // The cast requires the root's parent to supply FrameLayout params; the height comes from
        // system display metrics, not the window.
        val params = dataBinding.root.layoutParams as FrameLayout.LayoutParams
        params.height = (Resources.getSystem().displayMetrics.heightPixels * RATIO_HEIGHT).toInt()
        dataBinding.root.layoutParams = params
    }

    override fun initView(view: View) {
    }

    private val provincesAdapter by lazy {
        ProvincesAdapter()
    }

    /**
     * Shows the spinner and starts the search; the provinces observer hides the spinner again.
     */
    private var runnable = Runnable {
        dataBinding.prLoading.visibility = View.VISIBLE
        mViewModel.doSearch()
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has none.
     */
    private var hanlder = Handler(Looper.myLooper()!!)

    var callback: CallbackSelectFilter? = null

    override fun onViewCreated() {
        // When the argument is missing or parses to null, the view model keeps its own default
        // campaign.
        arguments?.let {
            val data = it.getString("data")
            Gson().fromJson(data, CampaignModel::class.java)?.let {
                mViewModel.campaign = it
            }
        }
        initHeightLayout()
        dataBinding.rvProvinces.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // A row with an empty id is the "all" row: tapping it flips isCheckAll and every row; any
        // other tap toggles that row and unchecks the "all" row.
        provincesAdapter.onViewImageClick = { data, _ ->
            if (data.id.isEmpty()) {
                val check = !data.isSelected
                mViewModel.isCheckAll = check
                provincesAdapter.data.forEach {
                    it.isSelected = check
                }
            } else {
                // While isCheckAll is set, updateFilterProvinces empties the selection list, so
                // during a search the ids in provinceIds are copied back before switching to
                // per-row selection.
                if (mViewModel.keySearch.isNotEmpty() && mViewModel.isCheckAll) {
                    mViewModel.campaign.settingModel.provinces.clear()
                    mViewModel.campaign.settingModel.provinces.addAll(mViewModel.provinceIds)
                }
                mViewModel.isCheckAll = false
                if (provincesAdapter.data[0].id.isEmpty()) {
                    provincesAdapter.data[0].isSelected = false
                }
                data.isSelected = !data.isSelected
            }
            mViewModel.setProvince(provincesAdapter.data, data)
            updateFilterProvinces()
            provincesAdapter.notifyDataSetChanged()
        }
        dataBinding.rvProvinces.adapter = provincesAdapter
        dataBinding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        dataBinding.tvCreateCampaign.setOnClickListener {
            val listProvinces = provincesAdapter.data.filter {
                it.isSelected
            }
            // Nothing happens unless some row is checked; when "all" is checked the selection list
            // was already emptied, so the callback then receives an empty list.
            if (listProvinces.isEmpty()) return@setOnClickListener
            val data = arrayListOf<String>()
            if (mViewModel.campaign.settingModel.provinces.isNotEmpty()) {
                data.addAll(mViewModel.campaign.settingModel.provinces)
            }
            // The sheet is dismissed before the callback runs.
            dismissAllowingStateLoss()
            callback?.update(data)
        }

        dataBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Debounce the search while the user is typing
                    if (mViewModel.keySearch != s.toString()) {
                        hanlder.removeCallbacks(runnable)
                        // Each change of text cancels the pending search and restarts the 1500 ms
                        // wait, so only the last pause in typing searches.
                        hanlder.postDelayed(runnable, 1500)
                    }
                    // Stored after the comparison above, which therefore checks against the
                    // previous text.
                    mViewModel.keySearch = s.toString()
                    dataBinding.tvDone.visibility = if (s.toString().isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        })

        // Clearing the text goes through the watcher, which schedules a fresh search and hides
        // this button.
        dataBinding.tvDone.setOnClickListener {
            dataBinding.edtSearch.setText("")
            activity?.apply {
                KeyboardUtils.forceHideKeyboard(this)
            }
        }
        // Observers are attached before initData so its first result is received.
        setupObservers()
        mViewModel.initData()
    }

    /**
     * Re-derives every checkmark from the view model. Example: four provinces plus the "all" row,
     * all four ids selected, empty search: count is 4, equal to size 5 minus 1, so the "all" row
     * is checked, isCheckAll becomes true and the id list is cleared.
     */
    private fun updateFilterProvinces() {
        if (mViewModel.isCheckAll) {
            provincesAdapter.data.forEach {
                it.isSelected = true
            }
        } else {
            var count = 0
            provincesAdapter.data.forEach {
                it.isSelected = false
                if (mViewModel.campaign.settingModel.provinces.contains(it.id)) {
                    it.isSelected = true
                }
                if (it.isSelected && it.id.isNotEmpty()) {
                    count++
                }
            }
            // Only applies without a search key, since only then is the "all" row present at index
            // 0.
            if (mViewModel.keySearch.isNullOrEmpty() && provincesAdapter.data.isNotEmpty() && provincesAdapter.data[0].id.isEmpty()) {
                provincesAdapter.data[0].isSelected = count >= provincesAdapter.data.size - 1
                mViewModel.isCheckAll = count == provincesAdapter.data.size - 1
            }
            // clear array
            if (mViewModel.isCheckAll) {
                mViewModel.campaign.settingModel.provinces.clear()
            }
        }
        updateButton()
    }

    /**
     * Green button when any row is checked, gray otherwise.
     */
    private fun updateButton() {

        if (provincesAdapter.data.any {
                it.isSelected
            }) {
            dataBinding.tvCreateCampaign.setBackgroundResource(R.drawable.bg_full_green_radius_5)
        } else {
            dataBinding.tvCreateCampaign.setBackgroundResource(R.drawable.bg_full_gray_radius_5)
        }
    }

    private fun setupObservers() {
        mViewModel.getProvincesObservers().observe(viewLifecycleOwner) { list ->
            dataBinding.prLoading.visibility = View.GONE

            if (mViewModel.isCheckAll) {
                list.forEach {
                    it.isSelected = true
                }
            } else {
                var count = 0
                list.forEach {
                    it.isSelected = false
                    if (mViewModel.campaign.settingModel.provinces.contains(it.id)) {
                        it.isSelected = true
                    }
                    if (it.isSelected && it.id.isNotEmpty()) {
                        count++
                    }
                }
                if (provincesAdapter.data.isNotEmpty() && provincesAdapter.data[0].id.isEmpty()) {
                    provincesAdapter.data[0].isSelected = count >= provincesAdapter.data.size - 1
                    mViewModel.isCheckAll = count >= provincesAdapter.data.size - 1
                }
            }
            // The new list replaces the adapter data; the cast requires the emitted list to be
            // mutable so the "all" row can be inserted.
            provincesAdapter.data = list
            if (mViewModel.keySearch.isEmpty()) {
                (provincesAdapter.data as MutableList<ProvinceModel>).add(
                    0,
                    ProvinceModel().apply {
                        name = "Tất cả"
                        if (mViewModel.isCheckAll) {
                            isSelected = true
                        }
                    })
            }
            provincesAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        // Drops a pending search so it cannot touch the binding after the view is gone.
        hanlder.removeCallbacks(runnable)
        super.onDestroyView()
    }

    /**
     * Receives the selected province ids when the user confirms.
     */
    interface CallbackSelectFilter {
        fun update(provinceModels: ArrayList<String>)
    }

    /**
     * The property getter would otherwise be named getMViewModel and clash with the override
     * below.
     */
    @get:JvmName("geographicalAreaViewModel")
    private val mViewModel: GeographicalAreaViewModel by viewModels()
    override fun getMViewModel(): GeographicalAreaViewModel = mViewModel
}
