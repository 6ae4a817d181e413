/*
 * Shows a dialog that lists bill-debt orders, with pull-to-refresh, load-more paging and two popup
 * filters, one for status and one for type. doViewCreated builds the adapter, wires the click and
 * refresh listeners, subscribes to the view model's flows and LiveData, and then calls onRefresh
 * to load the first page. Results come back through holdOrderEvent, which fills the list and the
 * totals line and stops both spinners. Each filter popup flips selection flags on the view model's
 * filter items in place. Closing a popup calls onRefresh, so the next load reads the new flags.
 */
package com.bradenex.orderprocess.fragment.moneytransfer.billdebt

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.GenerateUtils
import com.bradenex.orderprocess.databinding.ListBillDebtFragmentBinding
import com.bradenex.orderprocess.fragment.PackageTrackingDetailDialogFragment
import com.bradenex.orderprocess.fragment.Wallet.adapter.StatusAdapter
import com.bradenex.shopbase.utils.Utils
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.RecyclerUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import kotlin.reflect.KClass

class ListBillDebtFragment : BaseDialogFragment<ListBillDebtViewModel, ListBillDebtFragmentBinding>() {

    companion object {

        const val KEY_LIST_FILTER_PKG = "KEY_LIST_FILTER_PKG"

        @JvmStatic
        fun newInstance(): ListBillDebtFragment {
            val bundle = Bundle()
            val fragment = ListBillDebtFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until doViewCreated runs, so the observers reach it only through a safe call.
     */
    var mAdapter: BillDebtAdapter? = null

    override var clazz: KClass<ListBillDebtViewModel> = ListBillDebtViewModel::class
    override val idLayout = R.layout.list_bill_debt_fragment

    override fun doViewCreated(view: View) {
        // The item argument is ignored. The row model's packageOrder opens the tracking detail
        // dialog, with an empty string as the first argument.
        mAdapter = BillDebtAdapter(mutableListOf(), BillDebtAdapter.OnClickItemListener { item, model ->
            showDialogFragment(PackageTrackingDetailDialogFragment.instance("", model.packageOrder))
        })
        binding.listView.adapter = mAdapter
        binding.refreshLayout.setRefreshHeader(GhtkRefreshHeader(binding.refreshLayout.context))
        setupEvents()
        // The badge shows the list size minus one, leaving out the first entry. For example, four
        // entries show 3, and a single entry gives 0, which hides the badge.
        viewModel.getListFilterStatus().onEach {
            updateCountPackageStatus(it.size - 1)
        }.launchIn(viewModel.viewModelScope)
        viewModel.getListFilter().onEach {
            updateCountFilterType(it.size - 1)
        }.launchIn(viewModel.viewModelScope)
        subscribeObs()
        // Requests the first page. Its result arrives through holdOrderEvent, which subscribeObs
        // has just observed.
        viewModel.onRefresh()
    }

    private fun setupEvents() {
        binding.btnFilterStatus.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                createDialogSelectStatus(v)
            }
        })
        binding.btnFilterType.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                createDialogSelectType(v)
            }
        })
        binding.btnClose.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
        // A load-more gesture fetches the next page with getListOrder, while a pull-to-refresh
        // goes through onRefresh.
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getListOrder()
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }
    }

    fun subscribeObs() {
        viewModel.holdOrderEvent.observe(viewLifecycleOwner, { model ->
            model?.let {
                // The adapter gets the received listItems, and a null model leaves the list and
                // the spinners untouched.
                mAdapter?.updateData(it.listItems)
                // The line shows the total from Utils.formatMoney followed by the count of paid
                // orders, using the fixed suffixes in the string.
                binding.textAmount.text = "${Utils.formatMoney(it.extraInfo.totalAmount)} đ / ${it.extraInfo.countOrderPayment} ĐH"
                // Both spinners are stopped because the same event answers a refresh and a
                // load-more alike.
                onFinishData()
            }
        })
        // The view model decides whether more pages exist, and this turns the load-more footer on
        // or off.
        viewModel.loadMoreEvent.observe(viewLifecycleOwner, { enableLoadMore(it) })
        // A null count becomes 0, which hides the badge.
        viewModel.listCountFilterTypeEvent.observe(viewLifecycleOwner, { count ->
            updateCountFilterType(count ?: 0)
        })
        viewModel.listCountFilterStatusEvent.observe(viewLifecycleOwner, { count ->
            updateCountPackageStatus(count ?: 0)
        })
    }

    fun onFinishData() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    fun enableLoadMore(isEnable: Boolean) {
        binding.refreshLayout.setEnableLoadMore(isEnable)
    }

    /**
     * Every emission of the status flow builds and shows a new popup anchored to viewAction.
     * GenerateUtils.isPositionOnTop picks whether it opens with bottom or top gravity.
     */
    fun createDialogSelectStatus(viewAction: View) {
        viewModel.getListFilterStatus().onEach { listType ->
            val dialogIsBottomToTop = GenerateUtils.isPositionOnTop(viewAction)
            val gravityEasy = if (dialogIsBottomToTop) EasyDialog.GRAVITY_BOTTOM else EasyDialog.GRAVITY_TOP
            val rootView = layoutInflater.inflate(R.layout.popup_list_action_full, null)
            val listView: RecyclerView = rootView.findViewById(R.id.listView)
            RecyclerUtils.setupVerticalRecyclerViewMaxItem(context, listView, 6)
            // ArrayList makes a shallow copy, so the adapter holds the same item objects as
            // listType. Toggling isSelected in the popup therefore changes the view model's filter
            // items directly.
            val adapter = StatusAdapter(ArrayList(listType))
            listView.adapter = adapter

            val easyDialog = EasyDialog(context)
                .setLayout(rootView)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                .setLocationByAttachedView(viewAction)
                .setGravity(gravityEasy)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
            // Closing the popup reloads the orders, and that reload is where the flags changed in
            // the popup take effect.
            easyDialog.setOnEasyDialogDismissed { viewModel.onRefresh() }
                .setOutsideColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.tranparent_dark_gray
                    )
                )
                .show()

            // Row 0 acts as "all" and sets every entry, itself included, to the opposite of its
            // own current state. Tapping another row clears row 0 first if that row was selected,
            // then toggles the row. For example, with everything selected, tapping row 2 leaves
            // row 0 and row 2 unselected. Selecting every other row by hand never re-selects row
            // 0.
            adapter.setOnClickAction { action, position ->
                if (position == 0) {
                    //All
                    val isSelectAll = !action.isSelected
                    for (item in listType) {
                        item.isSelected = isSelectAll
                    }
                } else {
                    if (action.isSelected) {
                        listType.get(0).isSelected = false
                    }
                    action.isSelected = !action.isSelected
                }
                // A full redraw is used because one tap can change several rows.
                adapter.notifyDataSetChanged()
            }
        }.launchIn(viewModel.viewModelScope)

    }

    /**
     * Works the same way as the status popup, but uses the type entries from getListFilter.
     */
    fun createDialogSelectType(viewAction: View) {
        viewModel.getListFilter().onEach{ listType ->
            val dialogIsBottomToTop = GenerateUtils.isPositionOnTop(viewAction)
            val gravityEasy = if (dialogIsBottomToTop) EasyDialog.GRAVITY_BOTTOM else EasyDialog.GRAVITY_TOP
            val rootView = layoutInflater.inflate(R.layout.popup_list_action_full, null)
            val listView: RecyclerView = rootView.findViewById(R.id.listView)
            RecyclerUtils.setupVerticalRecyclerViewMaxItem(context, listView, 6)
            val adapter = StatusAdapter(ArrayList(listType))
            listView.adapter = adapter

            val easyDialog = EasyDialog(context)
                .setLayout(rootView)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                .setLocationByAttachedView(viewAction)
                .setGravity(gravityEasy)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
            easyDialog.setOnEasyDialogDismissed { viewModel.onRefresh() }
                .setOutsideColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.tranparent_dark_gray
                    )
                )
                .show()

            // Uses the same selection rules as the status popup: row 0 toggles every entry, and
            // deselecting another row also clears row 0.
            adapter.setOnClickAction { action, position ->
                if (position == 0) {
                    //All
                    val isSelectAll = !action.isSelected
                    for (item in listType) {
                        item.isSelected = isSelectAll
                    }
                }else{
                    if (action.isSelected) {
                        listType.get(0).isSelected = false
                    }
                    action.isSelected = !action.isSelected
                }
                adapter.notifyDataSetChanged()
            }
        }.launchIn(viewModel.viewModelScope)
    }

    fun updateCountPackageStatus(count: Int) {
        // A count of zero or less hides the badge, and the text is still set so it is current when
        // the badge next appears.
        if (count <= 0) binding.tvCountFilterStatus.visibility = View.GONE
        else binding.tvCountFilterStatus.visibility = View.VISIBLE
        binding.tvCountFilterStatus.text = count.toString()
    }

    fun updateCountFilterType(count: Int) {
        if (count <= 0) binding.tvCountFilterType.visibility = View.GONE
        else binding.tvCountFilterType.visibility = View.VISIBLE
        binding.tvCountFilterType.text = count.toString()
    }

    protected fun startPresent() {
        // The !! throws if the dialog has not been created yet, so this must run after the dialog
        // exists.
        dialog!!.window?.attributes?.windowAnimations = R.style.DialogAnimationRightTo
    }

    override fun setWidth(): Float = 1f
    override fun setHeight(): Float = 1f
}
