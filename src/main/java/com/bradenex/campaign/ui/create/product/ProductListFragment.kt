/*
 * Shows a full-size product picker dialog with a pull-to-refresh, load-more list, and hands the
 * chosen products to `callback` when the user confirms. `setupViews` builds the list and its
 * adapter first, then wires the buttons, starts the first load and subscribes to the view model's
 * LiveData. The adapter is built from `mViewModel.getProductData()`, and selection handling
 * reorders that list so chosen products stay grouped at the top. Once the selection reaches
 * `maxSelected`, every unchosen row is disabled.
 */
package com.bradenex.campaign.ui.create.product

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.campaign.R
import com.bradenex.campaign.callback.CallbackSelectProduct
import com.bradenex.campaign.databinding.BottomSheetProductListCampaignBinding
import com.bradenex.shopbase.base.BaseDialogFragment
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.DialogUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class ProductListFragment : Hilt_ProductListFragment<BottomSheetProductListCampaignBinding, ProductListViewModel>() {
    @get:JvmName("productListViewModel")
    private val mViewModel: ProductListViewModel by viewModels()
    override fun getMViewModel(): ProductListViewModel {
        return mViewModel
    }

    private lateinit var productAdapterV2: ListProductAdapterV2


    private fun setupObserve() {
        dataBinding.apply {

            // A `skip` of 0 marks a first page or refresh, so old rows are dropped; any other
            // value appends a loaded page. Enable flags are recomputed so new rows respect the
            // selection limit. Refresh and load-more spinners and the progress dialog stop even
            // when the result is null.
            mViewModel.getProductLiveData().observe(viewLifecycleOwner) {
                if (it != null) {
                    if (mViewModel.skip == 0)
                        productAdapterV2.products.clear()
                    productAdapterV2.products.addAll(it)
                    setEnableClick(productAdapterV2.selectedProductHashMap)
                    productAdapterV2.notifyDataSetChanged()
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }
                DialogUtils.dismissProgressDialog()
            }
            mViewModel.isFinishLoadMoreLiveData().observe(viewLifecycleOwner) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh()
                    // When the view model reports that loading has finished, further load-more is
                    // switched off.
                    refreshLayout.setEnableLoadMore(!it)
                }
            }
        }
    }

    private fun initData() {
        mViewModel.initData()
    }


    private fun initEvents() {
        dataBinding.apply {
            btnClose.setOnClickListener {
                dismiss()
            }
            btnConfirm.setOnClickListener {
                // Copies the selected map's values into a new list, so the order follows the map
                // and not the row order.
                val list: ArrayList<ProductDTO> =
                    ArrayList(productAdapterV2.selectedProductHashMap.values)
                callback?.selectManyProduct(list)
                dismiss()
            }
        }
    }

    var callback: CallbackSelectProduct? = null

    private fun setUpProductRc() {
        dataBinding.refreshLayout.apply {
            setEnableRefresh(true)
            autoLoadMore()
            setEnableLoadMore(true)
            setRefreshHeader(GhtkRefreshHeader(this.context))
            setOnRefreshListener {
                initData()
            }
            setOnLoadMoreListener {
                mViewModel.loadMoreData()
            }
        }
        dataBinding.productRv.setNestedScrollingEnabled(false);
        productAdapterV2 = ListProductAdapterV2(mViewModel.getProductData())
        dataBinding.productRv.apply {
            adapter = productAdapterV2
        }
        // The map already reflects the toggle when this runs. A selected item moves to index `size
        // - 1`, the end of the top group; a deselected one moves to index `size`, just after it.
        // For example, with two already chosen, picking row 5 gives size 3 and moves it to index
        // 2.
        productAdapterV2.onSelectedProductItemAction = { pos, item, selectedHashMap ->

            updateUIBottomConfirm()

            // Selected items are kept grouped at the top of the list
            if (selectedHashMap.containsKey("${item.productId}")) {
                mViewModel.getProductData().removeAt(pos)
                mViewModel.getProductData().add(selectedHashMap.size - 1, item)
                swapRecyclerView(pos, selectedHashMap.size - 1)
            } else {
                mViewModel.getProductData().removeAt(pos)
                mViewModel.getProductData().add(selectedHashMap.size, item)
                swapRecyclerView(pos, selectedHashMap.size)
            }

            setEnableClick(selectedHashMap)

            productAdapterV2.notifyItemRangeChanged(
                0,
                mViewModel.getProductData().size,
                "PAYLOAD_UPDATE_DISABLE_SELECT_ITEM"
            )
        }
    }

    /**
     * Announces the move, then rebinds every row between the two positions, inclusive, so row
     * flags match their new places. Moving from 5 to 2 rebinds 4 rows, from index 2 to 5.
     */
    private fun swapRecyclerView(fromPos: Int, toPos: Int) {

        productAdapterV2.notifyItemMoved(fromPos, toPos)

        // Moving the first row to another place redraws the whole list instead of a range.
        if (fromPos == 0 && toPos != 0) {
            productAdapterV2.notifyDataSetChanged()
        }
        else {
            if (fromPos > toPos) {
                productAdapterV2.notifyItemRangeChanged(
                    toPos,
                    fromPos - toPos + 1,
                    "PAYLOAD_UPDATE_REPORT_FLAGS"
                )
            }
            else if (fromPos < toPos) {
                productAdapterV2.notifyItemRangeChanged(
                    fromPos,
                    toPos - fromPos + 1,
                    "PAYLOAD_UPDATE_REPORT_FLAGS"
                )
            }
            else productAdapterV2.notifyItemRangeChanged(
                fromPos,
                1,
                "PAYLOAD_UPDATE_REPORT_FLAGS"
            )
        }
    }

    /**
     * Hides the confirm button when nothing is chosen, and otherwise shows it with the count in
     * its label.
     */
    private fun updateUIBottomConfirm() {

        val numProductSelect = productAdapterV2.selectedProductHashMap.size
        dataBinding.apply {
            btnConfirm.isEnabled = numProductSelect > 0
            if (numProductSelect > 0) btnConfirm.visibility = View.VISIBLE else btnConfirm.visibility =
                View.GONE
            btnConfirm.text =
                getString(R.string.label_pin_product, numProductSelect)
        }
    }

    private fun setEnableClick(selectedHashMap: HashMap<String, ProductDTO>) {

        // At the limit, only rows already in the map stay selectable, so a chosen product can
        // still be deselected. Below the limit, every row is selectable.
        if (selectedHashMap.size >= maxSelected) {
            mViewModel.getProductData().forEach {
                if (selectedHashMap.containsKey("${it.productId}"))
                    it.isEnableSelect = true
                else it.isEnableSelect = false
            }
        } else
            mViewModel.getProductData().forEach {
                it.isEnableSelect = true
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_product_list_campaign
    }

    override fun setupViews(view: View) {
        setUpProductRc()
        initEvents()
        showProgressDialog(true)
        initData()
        setupObserve()
        // Read from the arguments stored by `newInstance`, with 5 used when the key is absent.
        maxSelected = arguments?.getInt(MAX_SELECTED, 5)!!
    }

    var maxSelected = 5

    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }


    companion object {
        const val RATIO_HEIGHT = 0.9

        private const val MAX_SELECTED = "MAX_SELECTED"

        @JvmStatic
        fun newInstance(maxSelected: Int) = ProductListFragment().apply {
            arguments = Bundle().apply {
                putInt(MAX_SELECTED, maxSelected)
            }
        }
    }
}
