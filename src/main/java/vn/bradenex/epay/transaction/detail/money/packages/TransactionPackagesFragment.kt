/*
 * Shows, in a dialog, the list of packages attached to one wallet transaction, with search and
 * paging. The transaction arrives as Gson JSON in the arguments, is parsed lazily, and is passed
 * to the view model once the view, listeners and observers are set up. Search text and scrolling
 * to the end go out to the view model, and item taps go to the eKYC navigation API. Results come
 * back through queryPackagesFlow, which replaces the adapter's list and updates the title count.
 * The loadingMore flag is shared by the scroll listener and both collectors.
 */
package vn.bradenex.epay.transaction.detail.money.packages

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.common.utils.GsonUtils
import com.bradenex.internal.gui.text.textChanges
import com.bradenex.model.remote.ewallet.transaction.Transaction
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.bradenex.epay.R
import vn.bradenex.epay.active.EKycNavigateController
import vn.bradenex.epay.databinding.FragmentTransactionPackagesBinding

class TransactionPackagesFragment :
    BaseDialogFragmentV2<TransactionPackagesViewModel, FragmentTransactionPackagesBinding>() {
    private val adapter = TransactionPackageAdapter()
    /**
     * Set when a load-more request is sent and cleared only when either flow emits, so scrolling
     * sends at most one request until a result or an error arrives.
     */
    private var loadingMore: Boolean = false

    /**
     * A missing argument or bad JSON leaves this null instead of throwing; the title then shows
     * the text "null" as the id, because toString on a null value gives "null".
     */
    private val transaction: Transaction? by lazy {
        var _transaction: Transaction? = null
        try {
            val transactionJson = arguments?.getString(ARG_TRANSACTION, "") ?: ""
            _transaction = GsonUtils.getInstance().fromJson(transactionJson, Transaction::class.java)
        } catch (_: Exception) {
        }
        _transaction
    }

    private fun initView() {
        viewModel.activity = activity
        changeColorStatusBar(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_white
            )
        )
        binding.rcvPackages.adapter = adapter
        // The title starts with a count of 0 until the first query result arrives.
        setTitle()
    }

    private fun initListener() {
        adapter.onItemClick = { item ->
            activity?.let {
                EKycNavigateController
                    .getInstance()
                    .geteKycNavigateApi()
                    .openPackageDetail(it, item) { msgError ->
                        showErrorMessage(msgError) {}
                    }
            }
        }
        binding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvDelete.setOnClickListener {
            binding.edtSearch.text?.clear()
        }
        binding.ivSearch.setOnClickListener {
            // Toggles the search bar. Collapsing it also clears the text, drops focus and hides
            // the keyboard; expanding it focuses the field.
            val expanded = binding.cstSearch.isVisible
            if (expanded) {
                binding.edtSearch.text?.clear()
                binding.edtSearch.clearFocus()
                hideKeyBroad()
            } else binding.edtSearch.requestFocus()
            binding.cstSearch.isVisible = !expanded
        }
        binding.rcvPackages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager? ?: return

                // For example, with 20 items lastIndex is 19, so more is requested only once item
                // 19 is fully visible. On an empty list both sides can be -1, which is why
                // isNotEmpty is checked before loading.
                if (!loadingMore && layoutManager.findLastCompletelyVisibleItemPosition() == adapter.dataSet.lastIndex) {
                    if (adapter.dataSet.isNotEmpty()) {
                        loadingMore = true
                        viewModel.loadMorePackages()
                    }
                }
            }
        })
        // The 500 ms debounce turns quick typing of "abc" into a single query, "abc"; null text is
        // sent as "".
        binding.edtSearch
            .textChanges()
            .debounce(500) // 0.5s delay
            .onEach {
                viewModel.queryPackage(it?.toString() ?: "")
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initObservers() {
        // These collectors run only while the fragment is resumed. Resetting loadingMore on an
        // error lets the user retry by scrolling again.
        lifecycleScope.launchWhenResumed {
            launch {
                viewModel.errorMessageFlow.collect {
                    loadingMore = false
                    showErrorMessage(it) {}
                }
            }
            launch {
                viewModel.queryPackagesFlow.collect {
                    loadingMore = false
                    adapter.dataSet = it
                    // The count comes from the view model's totalElements, not from the adapter
                    // size, so the title shows the overall total while only loaded pages are
                    // listed; it falls back to 0 when there are no details.
                    setTitle(viewModel.packagesDetail?.totalElements ?: 0)
                }
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it)
                showLoadingView()
            else
                hideLoadingView()
        }
    }

    private fun setTitle(packageSize: Int = 0) {
        binding.tvTitle.text =
            getString(R.string.str_detail_wallet_transaction_packages_title, transaction?.transactionId.toString(), packageSize)
    }

    private fun loadData() {
        viewModel.setTransaction(transaction)
    }

    companion object {
        private const val ARG_TRANSACTION = "ARG_TRANSACTION"

        @JvmStatic
        fun newInstance(transactionDetail: Transaction) =
            TransactionPackagesFragment().apply {
                // The JSON written here is read back by the lazy transaction property.
                arguments = bundleOf(
                    ARG_TRANSACTION to GsonUtils.getInstance()
                        .toJson(transactionDetail)
                )
            }
    }

    override fun getIdLayout(): Int {
        return R.layout.fragment_transaction_packages
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initListener()
        initObservers()

        // Runs after the observers are registered, so results of the first query have collectors
        // waiting for them.
        loadData()
    }

    override fun getWidth(): Float {
        return 1f
    }

    override fun getHeight(): Float {
        return 2f
    }
}
