/*
 * Shows a paged list of package orders in a pull-to-refresh layout backed by OrderListViewModel.
 * initView wires the refresh and load-more gestures, builds the adapter and asks for the first
 * page. Every request goes through loadData to viewModel.getPackageList with an
 * OrderListLoadingType. subscribeObserver collects the view model's state: each loading phase
 * starts a spinner, refresh header or footer, and each loaded phase stops it and replaces or
 * appends the adapter's rows.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.order

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import kotlinx.coroutines.launch
import vn.obtenia.ghtk_pro.databinding.FragmentOrderListV2Binding
import vn.obtenia.ghtk_pro.shop.domain.models.PackageOrder
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseFragment
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel

class OrderListFragmentV2 : BaseFragment<FragmentOrderListV2Binding, BaseViewModel>() {

    override val viewModel: OrderListViewModel by viewModels()

    /**
     * Assigned only inside setupAdapter. A loaded state that reaches the collector before that
     * throws UninitializedPropertyAccessException, so setupAdapter has to run before state is
     * collected.
     */
    lateinit var mAdapter: PackageOrderAdapter

    override fun getViewBinding(): FragmentOrderListV2Binding = FragmentOrderListV2Binding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        setupAdapter()

        loadData(OrderListLoadingType.FIRST_PAGE)
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        lifecycleScope.launch {
            // Collection follows the view's lifecycle rather than the fragment's: it stops when
            // the view drops below STARTED and starts again when it returns, so binding is only
            // touched while the view exists.
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { uiState: OrderListUiState ->
                    val list = uiState.list

                    // Load more only while a full page of 20 items came back
                    binding.srlOrder.setEnableLoadMore(list.size == 20)

                    // Loading phases only start an indicator, and loaded phases stop it and update
                    // the rows. For example, a first page of 20 orders replaces the rows and keeps
                    // load-more on, while a later page of 7 is appended and turns load-more off.
                    when (uiState.finiteUiState) {
                        FiniteUiState.FirstPageLoading -> {
                            showLoading(true)
                        }
                        FiniteUiState.FirstPageLoaded -> {
                            showLoading(false)

                            mAdapter.refreshList(list)

                            // If there is no order, show text "empty"
                            binding.tvNoData.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
                        }
                        FiniteUiState.PullToRefreshLoading -> {
                            // Shows the refresh header animation during this phase; the matching
                            // finishRefresh call ends it.
                            binding.srlOrder.autoRefresh()
                        }
                        FiniteUiState.PullToRefreshLoaded -> {
                            binding.srlOrder.finishRefresh()

                            mAdapter.refreshList(list)

                            // If there is no order, show text "empty"
                            binding.tvNoData.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
                        }
                        FiniteUiState.MoreLoading -> {
                            binding.srlOrder.autoLoadMore()
                        }
                        FiniteUiState.MoreLoaded -> {
                            binding.srlOrder.finishLoadMore()

                            // Appends rather than replaces, so the pages already shown stay in the
                            // list.
                            mAdapter.addItems(list)
                        }

                        // Any other state, such as a failed request, ends every loading indicator.
                        else -> {
                            showLoading(false)
                            binding.srlOrder.finishRefresh()
                            binding.srlOrder.finishLoadMore()
                        }
                    }
                }
        }
    }

    private fun setupAdapter() {
        binding.srlOrder.setRefreshHeader(GhtkRefreshHeader(context))
        // The swipe and scroll-to-bottom gestures map to PULL_TO_REFRESH and LOAD_MORE, so each
        // response can close the matching indicator.
        binding.srlOrder.setOnRefreshListener {
            loadData(OrderListLoadingType.PULL_TO_REFRESH)
        }
        binding.srlOrder.setOnLoadMoreListener {
            loadData(OrderListLoadingType.LOAD_MORE)
        }

        // The adapter and RecyclerView are set up only while the fragment is attached to an
        // activity, which gives the adapter its context.
        activity?.let {
            mAdapter = PackageOrderAdapter(it).apply {
                mPackageOrderListener = (object : PackageOrderAdapter.PackageOrderListener {
                    override fun showDetailPackage(order: PackageOrder) {
                    }

                    override fun showInfoCustomer(action: Int, position: Int, order: PackageOrder) {
                    }

                })
            }

            val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.rvOrder.apply {
                layoutManager = manager
                adapter = mAdapter
            }
        }
    }

    /**
     * Passes the type through unchanged to getPackageList.
     */
    private fun loadData(type: OrderListLoadingType) {
        viewModel.getPackageList(type)
    }
}
