/*
 * Drives a screen where the user picks a warehouse and a processing date, browses and searches a
 * paged product list, selects products and submits a bill check through the view model. setupViews
 * sets the date, wires listeners, requests the warehouse list, registers LiveData observers and
 * finally builds the adapter. The first warehouse to arrive becomes the picked hub, and each
 * picked hub triggers a first-page product fetch. Returned pages either replace or extend the
 * adapter's items depending on mIsRefresh. Every selection change rebuilds listId and pushes it to
 * the view model.
 */
package com.bradenex.product.ui.billcheck.create

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.product.R
import com.bradenex.product.databinding.FragmentCreateCheckBillWarehouseBinding
import com.bradenex.product.ui.activity.ContainerProductActivity
import com.bradenex.product.ui.billcheck.Utils
import com.bradenex.product.ui.billcheck.adapter.ListProductAdapter
import com.bradenex.product.ui.billcheck.filter.DateProcessingDialog
import com.bradenex.product.ui.billcheck.filter.WarehouseListDialog
import com.bradenex.shopservice.data.remote.response.billscheck.ProductFFModel
import com.bradenex.shopservice.data.remote.response.billscheck.WareHouseModel
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.ActivityUtils
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CreateBillCheckFragment :
    Hilt_CreateBillCheckFragment<FragmentCreateCheckBillWarehouseBinding, CreateBillCheckViewModel>() {

    /**
     * Assigned only in setupAdapter, and only when an activity is attached, so every use goes
     * through a safe call.
     */
    var mAdapter: ListProductAdapter? = null
    override val mViewModel by viewModels<CreateBillCheckViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_create_check_bill_warehouse

    /**
     * mAdapter stays null until setupAdapter runs at the end, after the observers are registered;
     * the observers reach the adapter only through safe calls.
     */
    override fun setupViews(view: View) {

        // SetView
        initView()

        // Event
        initListener()

        loadData()

        subscribeObserver()

        setupAdapter()
    }

    private fun initView() {
        setCurrentDate()
    }

    private fun subscribeObserver() {
        mViewModel.listHub.observe(viewLifecycleOwner) {
            // A hub is auto-picked only while none is set, so a re-emitted warehouse list does not
            // override a warehouse the user chose.
            if (it.isNotEmpty() && mViewModel.hubPicked.value == null) {
                mViewModel.updateHubPicked(it[0])
            }
        }
        mViewModel.hubPicked.observe(viewLifecycleOwner) {
            dataBinding.apply {
                tvHubName.text = it.stationName
                // Each picked hub starts a first-page fetch with no search text.
                mViewModel.getListProduct(true)
            }
        }
        mViewModel.listProduct.observe(viewLifecycleOwner) {
            // Load-more is enabled only when a page holds exactly 20 items; for example, a page of
            // 13 is taken as the last one and disables it.
            dataBinding.srlProduct.setEnableLoadMore(it.size == 20)
            it?.let {
                // While select-all is ticked, newly arrived items come in already selected, so the
                // checkbox stays true once updateListProductId recounts.
                if (dataBinding.icSelectAll.isChecked) {
                    it.forEach { item -> item.isSelected = true }
                }
                // mIsRefresh picks between replacing the list (pull-to-refresh, warehouse change)
                // and appending a page. The search path leaves the flag alone but clears the
                // adapter first, so its append yields a fresh list.
                if (mIsRefresh) {
                    dataBinding.srlProduct.finishRefresh()
                    mAdapter?.refreshList(it)
                    mIsRefresh = false
                } else {
                    mAdapter?.addItems(it)
                    dataBinding.srlProduct.finishLoadMore()
                }
                updateListProductId()
            }
            // The empty-state text depends on the adapter's merged items, not on the size of the
            // latest page.
            dataBinding.tvNoData.isVisible = mAdapter?.mItems.isNullOrEmpty()
            showIconSearchLoading(false)
        }
        mViewModel.isShowLoadMore.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    dataBinding.srlProduct.autoLoadMore()
                } else {
                    dataBinding.srlProduct.finishLoadMore()
                }
            }
        }
        // The view model decides when confirming is allowed; this only mirrors that state in the
        // button's enabled flag and background.
        mViewModel.isEnableBtn.observe(viewLifecycleOwner) {
            dataBinding.tvConfirm.isEnabled = it
            if (it) {
                dataBinding.tvConfirm.setBackgroundResource(R.drawable.bg_green_round_radius_5dp)
            } else {
                dataBinding.tvConfirm.setBackgroundResource(R.drawable.bg_gray_dark_bottom_right_radius_5dp)
            }
        }

        // A null or empty message shows nothing. Confirming the dialog opens
        // ContainerProductActivity with FROM set to BILLS_CHECK.
        mViewModel.messSuccess.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                showSuccessMessage(
                    "Thông báo", it, DialogMessageGchatAction("Xác nhận") {
                        ActivityUtils.startActivity(activity, ContainerProductActivity::class.java, Bundle().apply {
                            putSerializable("FROM", ContainerProductActivity.CLASSNAME.BILLS_CHECK)
                        })
                    }
                )
            }
        }
    }

    private fun initListener() {
        dataBinding.apply {
            icClose.setOnClickListener {
                back(true)
            }

            rlWareHouse.setOnClickListener { view ->
                mViewModel.listHub.value?.let {
                    showListWareHouse(view, it)
                }
            }

            // By the time the click fires, the checkbox has already toggled, so its new state is
            // copied to every loaded item before the ids are recounted.
            icSelectAll.setOnClickListener {
                mAdapter?.let { adapter ->
                    adapter.mItems.forEach {
                        it.isSelected = icSelectAll.isChecked
                    }
                    updateListProductId()
                    adapter.notifyDataSetChanged()
                }
            }

            tvSearch.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    // Reacts only while the field has focus, so programmatic setText calls made
                    // while it is unfocused do not start a search. Each change cancels the pending
                    // job, so the request runs SEARCH_DELAY after the last keystroke: typing "a"
                    // then "b" within a second sends a single query for "ab".
                    override fun afterTextChanged(s: Editable?) {
                        if (dataBinding.tvSearch.hasFocus()) {
                            dataBinding.imgClearTextSearch.visibility = if (s.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
                            jobSearch?.cancel()
                            jobSearch = lifecycleScope.launch {
                                delay(SEARCH_DELAY)
                                mAdapter?.clear()
                                showIconSearchLoading(true)
                                // A short pause after showing the spinner and before the request
                                // goes out.
                                delay(100)
                                mViewModel.getListProduct(true, s.toString())
                            }
                        }
                    }

                }
            )

            // If the field has focus, clearing it goes through the watcher above and reloads with
            // an empty query.
            imgClearTextSearch.setOnClickListener {
                dataBinding.tvSearch.setText("")
            }

            tvDate.setOnClickListener {
                showListDateProcessing(it)
            }

            tvConfirm.setOnClickListener {
                // Passes the select-all state along with the ids already pushed by
                // updateListProductId.
                mViewModel.createBillsCheck(dataBinding.icSelectAll.isChecked)

            }
        }
    }

    private fun showListWareHouse(view: View, data: List<WareHouseModel>) {
        activity?.let {
            WarehouseListDialog(it).setListener(object : WarehouseListDialog.WareHouseListener {
                // Resets the search text and select-all, then sets mIsRefresh so that the fetch
                // triggered by the hubPicked observer replaces the old warehouse's list instead of
                // appending to it.
                override fun onSelectWareHouse(newWarehouse: WareHouseModel, pos: Int) {
                    dataBinding.tvSearch.setText("")
                    dataBinding.icSelectAll.isChecked = false
                    mIsRefresh = true
                    mViewModel.updateHubPicked(newWarehouse)
                }
            })
                .setData(data)
                .onCreateView()
                .setSelectData(mViewModel.getHubPicked_2())
                .setLocationByAttachedView(view)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
                ?.show()
        }
    }

    private fun showListDateProcessing(view: View) {
        activity?.let {
            // The dialog is seeded with the current time and the view model's processTime as the
            // selection. Picking a date updates only the label and the view model; it does not
            // reload products.
            DateProcessingDialog(it).setListener(object : DateProcessingDialog.DateProcessingListener {
                override fun onSelectDate(newDate: String, pos: Int) {
                    dataBinding.tvDate.text = "Ngày $newDate"
                    mViewModel.updateProcessTime(newDate)
                }
            })
                .setData(System.currentTimeMillis())
                .onCreateView()
                .setSelectData(mViewModel.processTime)
                .setLocationByAttachedView(view)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
                .show()
        }
    }

    private fun loadData() {
        // Only the warehouse list is requested here; products are loaded later, once a hub is
        // picked.
        mViewModel.getListWareHouse()
        mViewModel.checkEnableBtn()
    }

    /**
     * True means the next product page replaces the adapter's items; false means it is appended.
     */
    private var mIsRefresh = false

    private fun setupAdapter() {
        dataBinding.srlProduct.setRefreshHeader(GhtkRefreshHeader(context))
        // Both the refresh and load-more handlers reuse the current search text so the query stays
        // the same across pages.
        dataBinding.srlProduct.setOnRefreshListener {
            mIsRefresh = true
            mViewModel.getListProduct(true, dataBinding.tvSearch.text.toString())

        }
        dataBinding.srlProduct.setOnLoadMoreListener {
            mIsRefresh = false
            mViewModel.getListProduct(false, dataBinding.tvSearch.text.toString())
        }
        activity?.let {
            mAdapter = ListProductAdapter(it)
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            dataBinding.rvProduct.apply {
                this.layoutManager = layoutManager
                this.adapter = mAdapter
            }
            mAdapter?.apply {
                // Tapping an item toggles its selection, then select-all and the view model's ids
                // are recomputed from all items.
                onItemClickListener = { model: ProductFFModel, i: Int ->
                    model?.let {
                        it.isSelected = !it.isSelected
                    }
                    updateListProductId()
                    notifyDataSetChanged()
                }
            }
        }
    }

    private var jobSearch: Job? = null

    /**
     * Reused buffer that updateListProductId rebuilds from scratch on each call.
     */
    private val listId = mutableListOf<Long>()

    /**
     * Swaps the search icon for a spinner while a search request is pending.
     */
    fun showIconSearchLoading(isShow: Boolean) {
        if (isShow) {
            dataBinding.icSearch.visibility = View.GONE
            dataBinding.icLoading.visibility = View.VISIBLE
        } else {
            dataBinding.icSearch.visibility = View.VISIBLE
            dataBinding.icLoading.visibility = View.GONE
        }
    }

    private var mCurrentDate = ""
    /**
     * Takes the date part before the space of the "dd/MM/yyyy HH:mm:ss" string. For example, at
     * 11:59 the label shows today; at 12:00 it shows the date 86,400,000 ms later, i.e. tomorrow.
     */
    private fun setCurrentDate() {
        val current = System.currentTimeMillis()
        val dateFormat = Utils.convertMillisToDate(current)

        // From noon on, the processing date moves to the next day
        mCurrentDate = if (Utils.getHourFromDate(dateFormat, "dd/MM/yyyy HH:mm:ss") < 12) {
            Utils.convertMillisToDate(current).split(" ")[0]
        } else {
            Utils.convertMillisToDate(current + 24 * 60 * 60 * 1000).split(" ")[0]
        }
        dataBinding.tvDate.text = "Ngày ${mCurrentDate}"
        mViewModel.updateProcessTime(mCurrentDate)
    }

    /**
     * Select-all becomes checked only when there are items and every one is selected: 3 of 3
     * checks it, while 2 of 3 or 0 of 0 clears it.
     */
    private fun updateListProductId() {
        listId.clear()
        mAdapter?.mItems?.forEach {
            if (it.isSelected) {
                listId.add(it.product_detail_id)
            }
        }
        dataBinding.icSelectAll.isChecked = mAdapter?.mItems != null && listId.size == mAdapter?.mItems?.size && listId.isNotEmpty()
        mViewModel.updateListProductsId(listId)
    }

    companion object {

        /**
         * Debounce in milliseconds between the last search keystroke and the request.
         */
        private const val SEARCH_DELAY: Long = 1000


        @JvmStatic
        fun newInstance(): CreateBillCheckFragment {
            return CreateBillCheckFragment()
        }
    }
}
