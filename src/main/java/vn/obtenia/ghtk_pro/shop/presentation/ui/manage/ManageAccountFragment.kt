/*
 * Shows a scrollable, paged list of accounts that supports pull-to-refresh and load-more, and
 * routes taps and results to other screens. The view model receives intents: the first page is
 * requested at startup, and refresh and load-more are requested from the swipe layout's listeners.
 * Each state the view model emits drives the loading indicator, the adapter contents and the
 * empty-list label. A fragment result under MANAGE_ACCOUNT_KEY opens a confirmation dialog that
 * cannot be dismissed.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manage

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.ktxlibrary.view.clicks
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.Utils.addFragment
import vn.obtenia.ghtk_pro.Utils.showDialogFragment
import vn.obtenia.ghtk_pro.databinding.FragmentManageAccountBinding
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseFragment
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel
import vn.obtenia.ghtk_pro.shop.presentation.ui.bankinnfo.BankAccountConfigFragment
import vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.account.ConfirmAccountDialogFragment
import vn.obtenia.ghtk_pro.shop.presentation.ui.loginbranch.LoginBranchFragment

@AndroidEntryPoint(BaseFragment::class)
class ManageAccountFragment : Hilt_ManageAccountFragment<FragmentManageAccountBinding, BaseViewModel>() {
    /**
     * Key names for the fragment-result bundle that initListener reads.
     */
    companion object {
        const val EXTRAS_SHOP_NAME = "EXTRAS_SHOP_NAME"
        const val EXTRAS_TOKEN = "EXTRAS_TOKEN"
        const val MANAGE_ACCOUNT_KEY = "MANAGE_ACCOUNT_KEY"

        @JvmStatic
        fun newInstance() = ManageAccountFragment()
    }

    override val viewModel: ManageAccountViewModel by viewModels()
    /**
     * Assigned in setupAdapter. If a loaded state reaches the collector before that, accessing it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: ManageAccountAdapter

    override fun getViewBinding(): FragmentManageAccountBinding =
        FragmentManageAccountBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        setupAdapter()
        // The result of trySend is not checked, so an intent the channel refuses is dropped
        // without notice.
        viewModel.manageAccountIntent.trySend(ManageAccountIntent.LoadFirstPage)
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        // flowWithLifecycle stops collecting while the view is below STARTED and restarts
        // collecting when it returns to STARTED.
        lifecycleScope.launch {
            viewModel.uiState.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                val list = it.list
                val finiteUiState = it.finiteUiState
                // Load more stays enabled only while the list size matches a full page
                if (finiteUiState == FiniteUiState.FirstPageLoaded || finiteUiState == FiniteUiState.PullToRefreshLoaded) {
                    // The first-page and pull-to-refresh states compare against 21, while the
                    // other states compare against 20. For example, a first page of 21 items
                    // enables load-more, but a first page of 20 items does not.
                    binding.srlAccount.setEnableLoadMore(list.size == 21)
                } else {
                    binding.srlAccount.setEnableLoadMore(list.size == 20)
                }
                // Both loaded-page branches replace the adapter contents, while MoreLoaded appends
                // the list that the state carries. Only the replace branches update the empty-list
                // label.
                when (finiteUiState) {
                    FiniteUiState.FirstPageLoading -> {
                        showLoading(true)
                    }
                    FiniteUiState.FirstPageLoaded -> {
                        showLoading(false)
                        mAdapter.refreshList(list)
                        binding.tvNoData.setVisibility(if (list.isNotEmpty()) View.GONE else View.VISIBLE)
                    }
                    FiniteUiState.PullToRefreshLoading -> binding.srlAccount.autoRefresh()
                    FiniteUiState.PullToRefreshLoaded -> {
                        binding.srlAccount.finishRefresh()
                        mAdapter.refreshList(list)
                        binding.tvNoData.setVisibility(if (list.isNotEmpty()) View.GONE else View.VISIBLE)
                    }
                    FiniteUiState.MoreLoading -> binding.srlAccount.autoLoadMore()
                    FiniteUiState.MoreLoaded -> {
                        binding.srlAccount.finishLoadMore()
                        mAdapter.addItems(list)
                    }
                    else -> {
                        showLoading(false)
                        binding.srlAccount.finishRefresh()
                        binding.srlAccount.finishLoadMore()
                    }
                }
            }
        }
    }

    private fun setupAdapter() {
        mAdapter = ManageAccountAdapter(requireContext())
        // A tap at position 0 does nothing. A tap on any other row opens the bank configuration
        // screen, but only if the item and its shopCode are non-null.
        mAdapter.setOnItemClickListener { it, position ->
            when (position) {
                0 -> {
                    // no-op
                }
                else -> {
                    it?.shopCode?.let { shopCode ->
                        activity?.let { mActivity ->
                            mActivity.addFragment(
                                BankAccountConfigFragment.newInstance(
                                    shopCode,
                                    it.name,
                                    it.isMainAccount
                                ),
                                R.id.container_frame_activity
                            )
                        }
                    }
                }
            }
        }
        val manager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvAccount.layoutManager = manager
        binding.rvAccount.adapter = mAdapter
    }

    override fun initListener() {
        super.initListener()
        // Registering with this fragment as the lifecycle owner means results are delivered only
        // while the fragment is at least STARTED. Either bundle string is null if it is missing.
        parentFragmentManager.setFragmentResultListener(
            MANAGE_ACCOUNT_KEY,
            this
        ) { _, bundle ->
            val shopName = bundle.getString(EXTRAS_SHOP_NAME)
            val token = bundle.getString(EXTRAS_TOKEN)
            val confirmAccountDialogFragment =
                ConfirmAccountDialogFragment.newInstance(shopName, token)
            // With isCancelable set to false, the back button and touches outside the dialog
            // cannot close it, so it must be closed from inside the dialog.
            confirmAccountDialogFragment.isCancelable = false
            activity?.let { mActivity ->
                mActivity.showDialogFragment(confirmAccountDialogFragment)
            }
        }
        binding.srlAccount.setRefreshHeader(GhtkRefreshHeader(context))
        binding.srlAccount.setOnRefreshListener {
            viewModel.manageAccountIntent.trySend(ManageAccountIntent.PullToRefresh)
        }
        binding.srlAccount.setOnLoadMoreListener {
            viewModel.manageAccountIntent.trySend(ManageAccountIntent.LoadMore)
        }
        // The click flows run in the view lifecycle's scope, so they are cancelled when the view
        // is destroyed.
        binding.rlAddAccount.clicks()
            .onEach {
                activity?.let { mActivity ->
                    mActivity.addFragment(
                        LoginBranchFragment.newInstance(),
                        R.id.container_frame_activity
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.imvClose.clicks()
            .onEach {
                // This finishes the whole host activity, not just this fragment.
                activity?.finish()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
