/*
 * Bottom sheet that lets the user page through, search and filter a customer list by province,
 * tick up to 20 customers, and hand their ids back through mListener when confirm is tapped. Every
 * load goes through loadCustomerData, which records in mIsRefresh whether the next list from the
 * view model should replace the adapter contents or be appended to them; the list observer reads
 * and clears that flag. Picks live in the view model, not in the adapter, and the observer
 * re-marks incoming rows from them. Province tags narrow the query by swapping the view model's
 * province id list and reloading from the first page with the current search text.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickcustomer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogFragmentPickCustomerCampaignPackageBinding
import com.bradenex.sendrequireorder.campaign.adapter.CustomerAdapter
import com.bradenex.sendrequireorder.campaign.adapter.ProvinceTagAdapter
import com.bradenex.sendrequireorder.campaign.ui.pickcustomer.provincefilter.ProvinceFilterDialogFragment
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradenex.shopbase.base.BaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class PickCustomerDialogFragment :
    Hilt_PickCustomerDialogFragment<DialogFragmentPickCustomerCampaignPackageBinding, PickCustomerViewModel>() {
    override val mViewModel: PickCustomerViewModel by viewModels()
    /**
     * Receives the picked customer ids on confirm; newInstance sets it directly rather than
     * storing it in the arguments bundle.
     */
    var mListener: ((List<String>) -> Unit)? = null
    private var mCustomerAdapter: CustomerAdapter? = null
    private var mProvinceAdapter: ProvinceTagAdapter? = null
    /**
     * Set by every loadCustomerData call and consumed by the list observer: true means the next
     * emission replaces the list and ends pull-to-refresh, false means it is appended and ends
     * load-more.
     */
    private var mIsRefresh = false
    /**
     * Pending debounced search, kept so the next keystroke can cancel it.
     */
    private var jobSearch: Job? = null
    private var listIdPassed = listOf<String>()
    private var listProvincePicked = listOf<String>()

    override fun initView(view: View) = Unit
    override val idLayout = R.layout.dialog_fragment_pick_customer_campaign_package
    /**
     * The first page is requested before the observers are attached and before pre-picked ids are
     * registered; rows are marked as selected from the view model's pick list at the moment each
     * emission is observed.
     */
    override fun onViewCreated() {
        loadData()
        initViews()
        subscribeObserver()
        initListener()
        setupAdapter()
        initData()
    }

    private fun loadData() {
        loadCustomerData(true)
    }

    private fun initViews() {
        // Confirm starts disabled until isEnableBtnConfirm switches it on.
        setActiveBtnConfirm(false)
    }

    private fun initData() {
        // The argument is a JSON array of ids, for example ["12","40"]; each id is registered as
        // checked with isFirstUpdate set, and a missing argument leaves nothing preselected.
        arguments?.getString(LIST_CUS_PICKED_DATA)?.let { data ->
            listIdPassed = Gson().fromJson<List<String>>(data, object : TypeToken<List<String>>() {}.type)
                ?: emptyList()
            listIdPassed.forEach {
                mViewModel.updateListCustomerPicked(isChecked = true, id = it, isFirstUpdate = true)
            }
        }
    }

    private fun initListener() = with(dataBinding) {
        imvClose.setOnClickListener { dismiss() }
        tvConfirm.setOnClickListener {
            // Reads the picks from the view model rather than from the adapter rows.
            mListener?.invoke(mViewModel.getListCustomerPicked())
            dismiss()
        }
        tvSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Debounce: only the last input within 500 ms triggers a search
                jobSearch?.cancel()
                jobSearch = lifecycleScope.launch {
                    delay(500)
                    // Old rows are dropped and the spinner replaces the search icon until the list
                    // observer hides it; the query restarts from the first page.
                    mCustomerAdapter?.clear()
                    showIconSearchLoading(isShow = true)
                    loadCustomerData(true, s.toString())
                }
            }
        })
        // Clearing the text fires afterTextChanged, so this also triggers a debounced reload with
        // an empty search.
        imgClearTextSearch.setOnClickListener { tvSearch.setText("") }
    }

    private fun setupAdapter() {
        setupProvinceAdapter()
        setupCustomerAdapter()
    }

    private fun setupProvinceAdapter() = with(dataBinding) {
        mProvinceAdapter = ProvinceTagAdapter(requireContext())
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rcvProvince.layoutManager = linearLayoutManager
        rcvProvince.adapter = mProvinceAdapter
        mProvinceAdapter?.apply {
            refreshList(mViewModel.getListTag())
            setOnItemClickListener { item, position ->
                val textSearch = tvSearch.text.toString()
                item?.let {
                    when (it.type) {
                        "TYPE_3_MIEN" -> {
                            // Current province ids are passed as JSON so the filter dialog can
                            // show them as selected; its callback sets the tag highlight, replaces
                            // the province ids and reloads from page one.
                            val listId = Gson().toJson(mViewModel.getListProvinceIdRequest())
                            showDialogFragment(ProvinceFilterDialogFragment.newInstance(
                                listProvinceSelectedString = listId,
                                listener = { isSelectAll, listIdPicked ->
                                    updateIndexTag(isSelectAll, listIdPicked)
                                    mViewModel.updateListIdProvince(listIdPicked)
                                    loadCustomerData(isRefresh = true, textSearch = textSearch)
                                }))
                        }

                        "TYPE_TOAN_QUOC" -> {
                            // An empty province id list is sent for this tag, and the tapped tag
                            // becomes the highlighted one.
                            mViewModel.updateListIdProvince(arrayListOf())
                            mPosIndex = position
                            notifyDataSetChanged()
                            loadCustomerData(isRefresh = true, textSearch = textSearch)
                        }

                        else -> {
                            // Any other tag filters by its own id alone.
                            mViewModel.updateListIdProvince(mutableListOf(it.id))
                            mPosIndex = position
                            notifyDataSetChanged()
                            loadCustomerData(isRefresh = true, textSearch = textSearch)
                        }
                    }
                }
            }
        }
    }

    private fun setupCustomerAdapter() = with(dataBinding) {
        // Pull-to-refresh reloads from the first page; load-more requests the next page with the
        // same search text.
        srlCustomer.setRefreshHeader(GhtkRefreshHeader(context))
        srlCustomer.setOnRefreshListener {
            loadCustomerData(isRefresh = true, textSearch = tvSearch.text.toString())
        }
        srlCustomer.setOnLoadMoreListener {
            loadCustomerData(textSearch = tvSearch.text.toString())
        }

        mCustomerAdapter = CustomerAdapter(requireContext())
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rcvCustomer.layoutManager = linearLayoutManager
        rcvCustomer.adapter = mCustomerAdapter
        mCustomerAdapter?.apply {
            setOnItemClickListener { item, position ->
                item?.let {
                    // Selecting is capped at 20 picks, while unselecting is always allowed. With
                    // 20 already picked, tapping a new row leaves it unticked and shows an error
                    // dialog; tapping a ticked row drops the count to 19.
                    if (!it.isSelected) {
                        if (mViewModel.getListCustomerPicked().size < 20) {
                            it.isSelected = true
                            mViewModel.updateListCustomerPicked(
                                isChecked = it.isSelected,
                                id = it.id.toString()
                            )
                            notifyItemChanged(position)
                        } else {
                            showErrorMessage("Thông báo", "Không được chọn quá 20 khách hàng")
                        }
                    } else {
                        it.isSelected = false
                        mViewModel.updateListCustomerPicked(
                            isChecked = it.isSelected,
                            id = it.id.toString()
                        )
                        notifyItemChanged(position)
                    }
                }
            }
        }

        rcvProvince.isNestedScrollingEnabled = false
        rcvCustomer.isNestedScrollingEnabled = false
    }

    fun subscribeObserver() = with(mViewModel) {
        getListCustomerModel().observe(this@PickCustomerDialogFragment) {
            // A page of fewer than 20 rows is taken as the last one: 15 rows disables load-more,
            // 20 rows keeps it enabled.
            dataBinding.srlCustomer.setEnableLoadMore(it.size >= 20)
            it?.let {
                it.forEach { customerModel ->
                    if (mViewModel.getListCustomerPicked().contains(customerModel.id.toString())) {
                        customerModel.isSelected = true
                    }
                }
                if (mIsRefresh) {
                    dataBinding.srlCustomer.finishRefresh()
                    mCustomerAdapter?.refreshList(it)
                    mIsRefresh = false
                } else {
                    mCustomerAdapter?.addItems(it)
                    dataBinding.srlCustomer.finishLoadMore()
                }
            }
            // Runs for every emission, so the search spinner is hidden whichever load produced the
            // list.
            showIconSearchLoading(isShow = false)
        }

        showLoadMore().observe(this@PickCustomerDialogFragment) {
            it?.let { isShowStatus ->
                if (isShowStatus) dataBinding.srlCustomer.autoLoadMore() else dataBinding.srlCustomer.finishLoadMore()
            }
        }

        isEnableBtnConfirm().observe(this@PickCustomerDialogFragment) {
            setActiveBtnConfirm(it)
        }
        showShimmer().observe(this@PickCustomerDialogFragment) {
            dataBinding.llShimmer.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setActiveBtnConfirm(isActive: Boolean) {
        with(dataBinding.tvConfirm) {
            if (isActive) {
                // The label shows the live pick count, recomputed each time the view model
                // re-enables the button.
                val title = String.format("Lưu %s lựa chọn", mViewModel.getListCustomerPicked().size)
                text = title
                isClickable = true
                setBackgroundResource(R.drawable.bg_green_round_radius_5dp)
            } else {
                text = getText(R.string.save_option)
                // The disabled state also stops clicks, so confirm cannot fire while it shows the
                // default label.
                isClickable = false
                setBackgroundResource(R.drawable.bg_gray_round_radius_3dp)
            }
        }
    }

    private fun loadCustomerData(isRefresh: Boolean = false, textSearch: String = "") {
        mIsRefresh = isRefresh
        mViewModel.getListCustomer(isRefresh = isRefresh, textSearch = textSearch)
    }

    private fun showIconSearchLoading(isShow: Boolean) = with(dataBinding) {
        if (isShow) {
            icSearch.visibility = View.GONE
            icLoading.visibility = View.VISIBLE
        } else {
            icSearch.visibility = View.VISIBLE
            icLoading.visibility = View.GONE
        }
    }

    // Tag index: 0 = all selected, 1 = only id "1", 2 = only id "126", 3 = any other selection
    private fun updateIndexTag(isSelectAll: Boolean, listId: List<String>) {
        // Worked example: isSelectAll false with ["126"] gives 2, and with ["1","126"] gives 3;
        // isSelectAll true gives 0 whatever the list holds.
        var indexTag = 0
        if (!isSelectAll) {
            indexTag = if (listId.size == 1 && listId[0] == "1") 1
            else if (listId.size == 1 && listId[0] == "126") 2 else 3
        }
        listProvincePicked = listId
        mProvinceAdapter?.apply {
            mPosIndex = indexTag
            notifyDataSetChanged()
        }
    }


    companion object {
        private const val LIST_CUS_PICKED_DATA = "LIST_CUS_PICKED_DATA"

        @JvmStatic
        fun newInstance(
            data: String? = null,
            listener: (List<String>) -> Unit
        ) = PickCustomerDialogFragment().apply {
            // Only the id data goes into the arguments, and it is left out when null, so initData
            // finds no string and skips preselection.
            mListener = listener
            val bundle = Bundle()
            data?.let {
                bundle.putString(LIST_CUS_PICKED_DATA, it)
            }
            arguments = bundle
        }
    }
}
