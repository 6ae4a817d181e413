/*
 * A dialog that lets the user search packages, pick several and hand them back through a callback.
 * Typed text is debounced and passed to the view model's search. The view model's package flow
 * refills the adapter and refreshes the selection button. Scrolling near the end of the list asks
 * the view model for more. The isLoadMore flag links the scroll filter and the package observer,
 * so only one page request is made until the next list arrives.
 */
package com.bradenex.sendrequireorder.pillar.fragment.search

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.utils.isShowing
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogSearchOrderBinding
import com.bradenex.sendrequireorder.utils.addTextChange
import com.bradenex.sendrequireorder.utils.scrollEvents
import com.bradenex.shopbase.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseDialogFragment::class)
class SearchOrderPopup :
    Hilt_SearchOrderPopup<DialogSearchOrderBinding, SearchOrderViewModel>() {

    /**
     * Set only in newInstance, and invoked with the selected packages when the selection button is
     * pressed.
     */
    private var onDone: ((List<Package>) -> Unit?)? = null
    /**
     * True from a load-more trigger until mPackages emits again, which blocks further triggers in
     * between.
     */
    var isLoadMore = false
    private var adapter = SearchOrderAdapter()

    @get:JvmName("searchOrderViewModel")
    private val mViewModel: SearchOrderViewModel by viewModels()
    override fun getMViewModel(): SearchOrderViewModel = mViewModel

    /**
     * Returns this so it can be chained after newInstance; the callback runs from onDestroyView.
     */
    fun actionOnDisMiss(callback: () -> Unit): SearchOrderPopup {
        this.onDismiss = callback
        return this
    }

    private var onDismiss: (() -> Unit?)? = null

    companion object {

        @JvmStatic
        fun newInstance(onDone: (List<Package>) -> Unit): SearchOrderPopup {
            val fragment = SearchOrderPopup()
            fragment.arguments = Bundle()
            fragment.onDone = onDone
            return fragment
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        onDismiss?.invoke()
    }

    override fun setHeight(): Float {
        return 0.9f
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun getLayoutId(): Int {
       return R.layout.dialog_search_order
    }

    /**
     * Views are set up first, so the adapter is attached before the observers submit a list.
     */
    override fun setupViews(view: View) {
        initViews()
        initObserver()
        initListeners()
    }

    private fun initViews() {
        setupRecycleView()
        mViewModel.initViewModel()

    }

    private fun initObserver() {
        mViewModel.mPackages.onEach {
            isLoadMore = false
            adapter.submitList(it)
            setSelectButton()

        }.launchIn(lifecycleScope)

        mViewModel.isShowingShimmer.onEach {
            dataBinding.flShimmer.isShowing(it)
            dataBinding.rvOrders.isShowing(!it)
            // The empty-state text shows only when the shimmer is hidden and the current package
            // list is empty.
            dataBinding.tvNoData.isShowing(!it && mViewModel.mPackages.value.isEmpty())
        }.launchIn(lifecycleScope)
    }

    /**
     * The button follows the size of listSelected: three selected gives "Chọn 3 đơn hàng", enabled
     * with the green background, while zero disables it.
     */
    private fun setSelectButton() {
        if (mViewModel.listSelected.size == 0) {
            dataBinding.tvProductSelection.text = "Chọn đơn hàng"
            dataBinding.tvProductSelection.isEnabled = false
            dataBinding.tvProductSelection.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_complete_disable)
        } else {
            dataBinding.tvProductSelection.text = "Chọn ${mViewModel.listSelected.size} đơn hàng"
            dataBinding.tvProductSelection.isEnabled = true
            dataBinding.tvProductSelection.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius_4dp)
        }
    }

    private fun initListeners() {
        dataBinding.etSearch
            .addTextChange()
            .onEach {
                // The clear icon updates on every keystroke, before the debounce, whereas the
                // search runs only after 1500 ms without change.
                dataBinding.clearIv.isShowing(it.isNotEmpty())
            }
            .debounce(1500)
            .onEach {
                mViewModel.searchPackage(it)
            }.launchIn(lifecycleScope)

        dataBinding.clearIv.clicks().onEach {
            // Setting the text to empty emits an empty string, which hides the icon and, after the
            // debounce, searches with an empty query.
            dataBinding.etSearch.setText("")
        }.launchIn(lifecycleScope)
        dataBinding.ivBack.clicks().onEach {
            dismiss()
        }.launchIn(lifecycleScope)
        dataBinding.tvProductSelection.clicks().onEach {
            // map returns the same package objects, so resetting isSelect and isScanPillar also
            // changes the items held in listSelected.
            onDone?.invoke(mViewModel.listSelected.toMutableList().map {
                it.isSelect = false
                it.isScanPillar = false
                it
            })
            dismiss()
        }.launchIn(lifecycleScope)

    }

    private fun setupRecycleView() {
        dataBinding.rvOrders.scrollEvents()
            .filter { (_, _, totalOffsetY) ->
                val pastVisiblesItems =
                    (dataBinding.rvOrders.layoutManager as LinearLayoutManager?)?.findLastVisibleItemPosition()
                        ?: 0
                val total =
                    (dataBinding.rvOrders.layoutManager as LinearLayoutManager?)?.itemCount ?: 0
                // With 30 items, a last visible position of 20 gives 30 <= 30, which triggers a
                // load when the list has been scrolled down and no load is pending. A position of
                // 19 gives 30 <= 29, so no load starts.
                total <= pastVisiblesItems + 10 && totalOffsetY > 0 && !isLoadMore
            }
            .onEach {
                isLoadMore = true
                mViewModel.getPackageList()
            }.launchIn(lifecycleScope)
        dataBinding.rvOrders.adapter = adapter

    }

}
