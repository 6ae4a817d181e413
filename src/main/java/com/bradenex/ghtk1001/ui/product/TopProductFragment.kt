/*
 * Shows a paged product grid under a row of category tabs. Tabs are built from the view model's
 * tab list, and choosing a different tab stores it as currentTab and restarts collection of the
 * view model's paging flow, which fills the adapter. The adapter's load state drives the
 * swipe-refresh indicator, the progress dialogs and the no-data label. Tapping a product sends a
 * local broadcast carrying its ids. The adapter is created before the tabs and before the first
 * submitData, since both rely on productAdapter.
 */
package com.bradenex.ghtk1001.ui.product

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState

import com.example.gchat.data.model.Product1001
import com.example.gchat.extension.show
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.ProductType
import com.bradenex.ghtk1001.data.viewmodel.TopProductVM
import com.bradenex.ghtk1001.databinding.FragmentTopProductBinding
import com.bradenex.ghtk1001.ui.product.adapters.ProductAdapter
import com.bradenex.ghtk1001.widgets.SpannedGridLayoutManager
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.DialogUtils
import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class TopProductFragment : BaseFragment<TopProductVM, FragmentTopProductBinding>() {
    private var productAdapter: ProductAdapter? = null
    /**
     * Holds the running collection of the current tab's paging flow, so that switching tabs can
     * cancel it before starting the next one.
     */
    private var submitJob: Job? = null

    override var clazz: KClass<TopProductVM> = TopProductVM::class

    override val idLayout: Int = R.layout.fragment_top_product

    override fun doViewCreated(view: View) {
        initView()
        submitData()
    }

    private fun initView() {
        initAdapterProduct()
        initTabProduct()
        // Pull-to-refresh reloads the current paging source through the adapter; it does not
        // request a new flow from the view model.
        binding.srlTopProductRefresh.setOnRefreshListener {
            productAdapter?.adapter?.refresh()
        }
    }

    private fun initTabProduct() {
        // Clearing first keeps a repeated call from adding a second copy of every tab.
        binding.tbTopProduct.removeAllTabs()
        viewModel.getTabProductList().forEach {
            val tabView = binding.tbTopProduct
                .newTab().setCustomView(getTabView(it))
            binding.tbTopProduct.addTab(tabView)
        }
        // The listener is attached after the tabs are added, so the adding loop does not fire it.
        binding.tbTopProduct.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The list scrolls to the top on every selection, including the early return
                // below, but only when there are items to scroll.
                if (productAdapter?.adapter?.itemCount ?: 0 > 0) {
                    binding.rcTopProduct.scrollToPosition(0)
                }
                tab?.let {
                    val position = tab.position
                    // The tab position indexes tabList directly, so tabList must hold the same
                    // entries in the same order as getTabProductList.
                    val selectedTab = viewModel.tabList[position]
                    // Selecting the tab that is already current neither recolors nor reloads.
                    if (selectedTab == viewModel.currentTab) return
                    viewModel.currentTab = selectedTab
                    tab.customView?.findViewById<GhtkTextView>(R.id.tvTabSearch)?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                    submitData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<GhtkTextView>(R.id.tvTabSearch)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_subtitle
                    )
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * The inflated view has no parent. Its text color comes from comparing against currentTab,
     * because the selection listener does not run for the tab that starts out selected.
     */
    private fun getTabView(tab: ProductType): View {
        val tabView = LayoutInflater.from(requireContext()).inflate(R.layout.item_tab_search, null, false)
        if (viewModel.currentTab == tab) {
            tabView.findViewById<GhtkTextView>(R.id.tvTabSearch)?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
        } else {
            tabView.findViewById<GhtkTextView>(R.id.tvTabSearch)?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_subtitle)
            )
        }
        tabView.findViewById<GhtkTextView>(R.id.tvTabSearch).text = tab.value
        return tabView
    }

    private fun initAdapterProduct() {
        productAdapter = ProductAdapter()
        binding.rcTopProduct.layoutManager = SpannedGridLayoutManager(
            object : SpannedGridLayoutManager.GridSpanLookup {
                override fun getSpanInfo(position: Int): SpannedGridLayoutManager.SpanInfo {
                    // The layout repeats every 14 positions. For example, position 16 gives 16 %
                    // 14 = 2 and so SpanInfo(1, 2), and position 22 gives 8 and so SpanInfo(2, 2).
                    // Every other position gets SpanInfo(1, 1).
                    val ittemType = (position % 14)

                    return when (ittemType) {
                        2 -> SpannedGridLayoutManager.SpanInfo(1, 2)
                        8 -> SpannedGridLayoutManager.SpanInfo(2, 2)
                        else -> SpannedGridLayoutManager.SpanInfo(1, 1)
                    }
                }

            },
            3, // number of columns
            1f
        )
        binding.rcTopProduct.adapter = productAdapter?.adapter
        productAdapter?.setOnClickItem {
            it?.let {
                openPostDetail(it)
            }
        }

        // The collection runs in the view's lifecycle scope, so it ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            productAdapter?.adapter?.loadStateFlow?.collectLatest { states ->
                when (states.refresh) {
                    is LoadState.NotLoading -> {
                        // The refresh spinner is cleared in every branch, because loading progress
                        // is shown through the dialogs instead.
                        binding.srlTopProductRefresh.isRefreshing = false
                        dismissProgressDialog()
                        DialogUtils.showKProgressDialog(false)
                        // The empty label appears only when the source has finished refreshing,
                        // appending has reached the end and the adapter holds no items.
                        binding.tvTopProductNoData.show(
                            states.source.refresh is LoadState.NotLoading && states.append.endOfPaginationReached
                                    && (productAdapter?.adapter?.itemCount ?: 0) < 1
                        )
                    }
                    is LoadState.Loading -> {
                        binding.srlTopProductRefresh.isRefreshing = false
                        DialogUtils.showKProgressDialog(true)
                        showProgressDialog()
                    }
                    else -> {
                        binding.srlTopProductRefresh.isRefreshing = false
                        dismissProgressDialog()
                        DialogUtils.showKProgressDialog(false)
                    }
                }
            }
        }
    }

    private fun openPostDetail(product: Product1001) {
        // Receivers of this action get the product id, shop id and shop code, and both
        // showFromProfile flags are set to true.
        val intent = Intent("SHOW_ORDER_DETAIL_FROM_SHOP_PROFILE")
        intent.putExtra("productionId", product.id)
        intent.putExtra("shopId", product.shopId)
        intent.putExtra("shopCode", product.shopCode)
        intent.putExtra("showFromProfile", true)
        intent.putExtra("showFromProfile1001", true)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    private fun submitData() {
        // Cancelling first means that only the newest tab's flow submits pages. Otherwise a
        // suspended submitData from the previous tab would keep feeding the adapter.
        submitJob?.cancel()
        submitJob = lifecycleScope.launch {
            // If selectTab returns null, nothing is collected and the adapter keeps showing its
            // previous data.
            viewModel.selectTab(viewModel.currentTab)?.collect{
                productAdapter?.adapter?.submitData(it)
            }
        }
    }
}
