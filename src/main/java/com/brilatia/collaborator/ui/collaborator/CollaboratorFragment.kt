/*
 * Shows a collaborator sales screen: a paged voucher list filtered as all, on sale or not sold, a
 * month picker, and summary figures for revenue, orders, interactions and profit. `setupViews`
 * runs a fixed order: it reads the arguments, loads data, sets the first filter, binds the list,
 * then starts observers and click handlers. A filter tap stores the filter in the view model and
 * reloads the adapter. The view model's filter flow then restyles the chips, updates `type` and
 * asks for a new count. The adapter's load states end the shimmer and pull-to-refresh, and show
 * either the list or the empty view.
 */
package com.brilatia.collaborator.ui.collaborator

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brilatia.collaborator.data.model.domain.FilterDealType
import com.brilatia.collaborator.ui.collaborator.adapter.VoucherAdapter
import com.brilatia.collaborator.ui.collaborator.adapter.asMergedLoadStates
import com.brilatia.collaborator.ui.collaborator.detail.VoucherDetailFragment
import com.brilatia.collaborator.ui.collaborator.popup.ExplainSaleCollaboratorDialogFragment
import com.brilatia.collaborator.ui.collaborator.popup.picktime.TimeFilterBottomSheetDialog
import com.brilatia.collaborator.utils.formatMoneyWithComma
import com.brilatia.collaborator.utils.hideProgress
import com.brilatia.collaborator.utils.rotate
import com.brilatia.collaborator.utils.throttleFirst
import com.bradenex.collaborator.R
import com.bradenex.collaborator.databinding.FragmentSaleCollaboratorBinding
import com.bradenex.internal.gui.view.clicks
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.RecyclerUtils
import dagger.hilt.android.AndroidEntryPoint
import androidx.paging.LoadState
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.bradenex.shopbase.base.BaseFragment

/**
 * Tab bán hàng CTV
 */
@AndroidEntryPoint(BaseFragment::class)
class CollaboratorFragment : Hilt_CollaboratorFragment<FragmentSaleCollaboratorBinding, CollaboratorViewModel>() {

    companion object {

        /**
         * Builds the screen from an arguments bundle; its int "type_deal" equal to 1 opens on the
         * on-sale filter, and any other value or a missing key opens on all.
         */
        fun newInstance(args: Bundle): CollaboratorFragment {
            val fragment = CollaboratorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filter code for the count title: 0 is all, 1 is on sale, anything else is not sold. The
     * bundle sets it first, and each filter flow emission overwrites it.
     */
    var type = 0

    override fun getLayoutId(): Int = R.layout.fragment_sale_collaborator

    override val mViewModel: CollaboratorViewModel by viewModels()

    /**
     * On item tap, null models are ignored; the model and the current time filter are serialized
     * to JSON with the shared Gson and passed to the detail screen in its arguments.
     */
    private val voucherAdapter = VoucherAdapter { model, position ->
        model?.let {
            val bundle = Bundle().also { b ->
                b.putString(
                    "product_model_extra",
                    ServiceUtils.getGson().toJson(it)
                )

                b.putString(
                    "time_filter_model_extra",
                    ServiceUtils.getGson().toJson(mViewModel.selectTimeModel)
                )
            }
            showFragment(VoucherDetailFragment.newInstance(bundle))
        }
    }

    /**
     * `getDataFromBundle` must run before `setFilterPosition`, because the initial filter is
     * chosen from `type`. The adapter is attached in `setup` before the observers start feeding it
     * data.
     */
    override fun setupViews(view: View) {
        getDataFromBundle()
        mViewModel.initData()
        mViewModel.setFilterPosition(if (type == 1) FilterDealType.ON_SALE else FilterDealType.ALL)
        setup()
        setupObservers()
        setupEvents()
    }

    private fun getDataFromBundle() {
        arguments?.let {
            type = it.getInt("type_deal", 0)
        }
    }

    // Các sự kiện
    private fun setupEvents() {
        with(dataBinding) {
            // `throttleFirst` drops quick repeat taps. Each click flow is launched in the view's
            // lifecycle scope, so it stops when the view is destroyed.
            ivInfo.clicks().throttleFirst().onEach {
                showDialogFragment(ExplainSaleCollaboratorDialogFragment())
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            ivBack.clicks().throttleFirst().onEach {
                back(true)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Each filter chip stores its filter in the view model and then reloads the list
            // through `refreshVoucher`; chip styling is left to the filter flow observer.
            layoutSelectAll.clicks().throttleFirst().onEach {
                mViewModel.setFilterPosition(FilterDealType.ALL)
                refreshVoucher()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            layoutOnSale.clicks().throttleFirst().onEach {
                mViewModel.setFilterPosition(FilterDealType.ON_SALE)
                refreshVoucher()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            layoutNoSale.clicks().throttleFirst().onEach {
                mViewModel.setFilterPosition(FilterDealType.NOT_SALE)
                refreshVoucher()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // The picker opens on the current time model. Its callback replaces that model, shows
            // its title, and calls `initData` again; the same model is later sent to the detail
            // screen.
            clPickMonth.clicks().throttleFirst().onEach {
                showDialogFragment(
                    TimeFilterBottomSheetDialog.newInstance(
                        mViewModel.selectTimeModel
                    ) {
                        mViewModel.selectTimeModel = it
                        tvPickedMonth.text = it.title
                        mViewModel.initData()
                    })
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Has the same effect as the all chip, so the list can leave the empty state from
            // inside it.
            tvGoToFilterAll.clicks().throttleFirst().onEach {
                mViewModel.setFilterPosition(FilterDealType.ALL)
                refreshVoucher()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            refreshLayout.setRefreshHeader(GhtkRefreshHeader(context))

            // Pull-to-refresh reloads the adapter; the refresh indicator is stopped by the load
            // state collector once the reload settles.
            refreshLayout.setOnRefreshListener {
                refreshVoucher()
            }
        }
    }

    /**
     * Shows the shimmer and hides both the list and the empty group. These stay hidden until the
     * load state collector sees a settled refresh state.
     */
    private fun refreshVoucher() {
        dataBinding.shimmerLayout.visibility = View.VISIBLE
        dataBinding.rvVoucher.visibility = View.GONE
        dataBinding.groupNoOnSale.visibility = View.GONE
        dataBinding.shimmerLayout.startShimmer()
        voucherAdapter.refresh()
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // `collectLatest` cancels a pending `submitData` when newer paging data arrives, so
            // only the latest stream feeds the adapter.
            mViewModel.vouchers.collectLatest {
                voucherAdapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Only changes in the refresh state pass through. Loading states and the very first
            // emission are skipped, and any skipped emission clears `firstStateLoad`. Example: an
            // initial NotLoading is skipped; then Loading is skipped; then NotLoading hides the
            // shimmer, shows the list and scrolls to the top.
            voucherAdapter.loadStateFlow.asMergedLoadStates()
                .distinctUntilChangedBy { it.refresh }
                .collectLatest {
                    // Bỏ qua trạng thái load đầu tiên và các trạng thái đang load
                    if ((it.refresh !is LoadState.NotLoading && it.refresh !is LoadState.Error) || mViewModel.firstStateLoad) {
                        mViewModel.firstStateLoad = false
                    } else {
                        with(dataBinding.refreshLayout) {
                            // Dừng refresh khi 1 page được load xong
                            finishLoadMore()
                            finishRefresh()
                        }
                        dataBinding.shimmerLayout.visibility = View.GONE
                        dataBinding.rvVoucher.visibility = View.VISIBLE
                        dataBinding.rvVoucher.scrollToPosition(0)
                        dataBinding.shimmerLayout.stopShimmer()
                        // A NotLoading refresh with zero items shows the empty view. An Error
                        // refresh shows its message, when it is not null, and then the empty view.
                        when (it.refresh) {
                            is LoadState.NotLoading -> {
                                showEmptyVoucherView(voucherAdapter.itemCount == 0)
                            }

                            is LoadState.Error -> {
                                (it.refresh as? LoadState.Error)?.let { loadStateError ->
                                    loadStateError.error.message?.let {
                                        showDialogMessage(it)
                                    }
                                }
                                showEmptyVoucherView(true)
                            }
                            else -> {}
                        }
                    }
                }
        }

        // Null summaries are ignored. Money values get comma formatting plus a " đ" suffix.
        mViewModel.collaboratorData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            dataBinding.tvTotalMoney.text = it.revenue.formatMoneyWithComma() + " đ"
            dataBinding.tvTotalSuccessOrder.text = "${it.totalOrder} ĐH"
            dataBinding.tvTotalinteract.text = "${it.totalInteraction} Lượt"
            dataBinding.tvTotalInterestRate.text = it.profit.formatMoneyWithComma() + " đ"
            dataBinding.tvPositive.text = "+" + it.lastProfit.formatMoneyWithComma() + " đ"
            // `setupResultMoney(false)` makes `tvPositive` visible, so the next line must come
            // after it to hide that view when `lastProfit` is 0.
            setupResultMoney(false)
            dataBinding.tvPositive.isVisible = it.lastProfit != 0L
        }

        mViewModel.countVoucher.observe(viewLifecycleOwner) {
            // The title depends on `type` at the moment the count arrives, and a null count shows
            // as 0. Example: with `type` 1 and a count of 5 the text reads "Đang bán 5 deals".
            val title = when (type) {
                0 -> "Tất cả"
                1 -> "Đang bán"
                else -> "Chưa bán"
            }

            dataBinding.tvTotalDealSale.text = "$title ${it ?: 0} deals"
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // For each filter, all three chips are first reset to gray with black text, then only
            // the selected one turns green with white text.
            mViewModel.observeFilterVoucher.collect {
                // Reset button filter all
                dataBinding.layoutSelectAll.setBackgroundResource(R.drawable.bg_tag_stroke_gray_radius_20dp)
                dataBinding.tvSelectAll.setTextColor(resources.getColor(R.color.black))
                // Reset button on sale
                dataBinding.layoutOnSale.setBackgroundResource(R.drawable.bg_tag_stroke_gray_radius_20dp)
                dataBinding.tvOnSale.setTextColor(resources.getColor(R.color.black))
                // Reset button no sale
                dataBinding.layoutNoSale.setBackgroundResource(R.drawable.bg_tag_stroke_gray_radius_20dp)
                dataBinding.tvNoSale.setTextColor(resources.getColor(R.color.black))


                // Each branch sets `type`, shows the bare title until `countVoucher` delivers the
                // number, and requests the count for that type.
                when (it) {
                    FilterDealType.ALL -> {
                        type = 0
                        dataBinding.tvTotalDealSale.text = "Tất cả"
                        mViewModel.getCountVouchers(type)

                        dataBinding.layoutSelectAll.setBackgroundResource(R.drawable.bg_tag_green_radius_20dp)
                        dataBinding.tvSelectAll.setTextColor(resources.getColor(R.color.white))
                    }

                    FilterDealType.ON_SALE -> {
                        type = 1
                        dataBinding.tvTotalDealSale.text = "Đang bán"
                        mViewModel.getCountVouchers(type)

                        dataBinding.layoutOnSale.setBackgroundResource(R.drawable.bg_tag_green_radius_20dp)
                        dataBinding.tvOnSale.setTextColor(resources.getColor(R.color.white))
                    }

                    FilterDealType.NOT_SALE -> {
                        type = 2
                        dataBinding.tvTotalDealSale.text = "Chưa bán"
                        mViewModel.getCountVouchers(type)

                        dataBinding.layoutNoSale.setBackgroundResource(R.drawable.bg_tag_green_radius_20dp)
                        dataBinding.tvNoSale.setTextColor(resources.getColor(R.color.white))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The empty group and the list are always toggled opposite to each other.
     */
    private fun showEmptyVoucherView(isShow: Boolean) {
        dataBinding.groupNoOnSale.visibility = if (isShow) View.VISIBLE else View.GONE
        dataBinding.rvVoucher.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    private fun setup() {
        // The summary starts in its loading look until `collaboratorData` delivers values.
        setupResultMoney(true)
        setupRv()
    }

    private fun setupRv() {
        with(dataBinding) {
            RecyclerUtils.setupVerticalRecyclerView(context, rvVoucher)
            rvVoucher.adapter = voucherAdapter
        }
    }

    /**
     * With true, the values are hidden as INVISIBLE, which keeps their layout space, and both
     * loading icons rotate. With false, the values are shown and both loading icons are hidden.
     */
    private fun setupResultMoney(isLoading: Boolean) {
        with(dataBinding) {
            tvTotalMoney.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            tvTotalSuccessOrder.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            tvTotalinteract.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            tvTotalInterestRate.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            tvPositive.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            if (isLoading) {
                imLoadingResultSale.rotate()
                imLoadingInterestRate.rotate()
            }
            else {
                imLoadingResultSale.hideProgress()
                imLoadingInterestRate.hideProgress()
            }
        }
    }
}
