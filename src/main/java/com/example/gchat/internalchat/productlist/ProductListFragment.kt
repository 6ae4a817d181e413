/*
 * A full-screen bottom sheet shows products from ProductListVM, lets the user tick them one at a
 * time or all at once, and passes the ticked products to a callback on confirm. The shared
 * selection state is the adapter's selectedProductHashMap, keyed by productId as a string.
 * Refresh, load-more and single taps all reorder viewModel.productList so selected products sit at
 * the top. The adapter is created in setUpProductRc, which runs before initData because the data
 * callback reads the lateinit adapter.
 */
package com.example.gchat.internalchat.productlist

import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.data.viewmodel.ProductListVM
import com.example.gchat.databinding.BottomSheetProductListBinding
import com.example.gchat.internalchat.productlist.adapter.ListProductAdapterV2
import com.bradenex.base.mvvm.BaseBottomSheetFragment
import com.bradenex.smartrefresh.layout.SmartRefreshLayout
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import kotlin.reflect.KClass

class ProductListFragment : BaseBottomSheetFragment<ProductListVM, BottomSheetProductListBinding>() {

    /**
     * Receives the selection when confirm is tapped; if it is null, confirm only closes the sheet.
     */
    var callback: CallbackSelectProduct? = null
    private lateinit var productAdapterV2: ListProductAdapterV2
    /**
     * True when the selection count equals the adapter's item count; it picks the check-all icon
     * and decides which way the next check-all tap goes.
     */
    private var isCheckAll = false

    override val idLayout: Int
        get() = R.layout.bottom_sheet_product_list

    override var clazz: KClass<ProductListVM> = ProductListVM::class


    override fun setWidth(): Float {
        return 1F
    }

    override fun setHeight(): Float {
        return 1F
    }


    override fun onDismissBottomSheet(view: View) {

    }

    override fun doViewCreated(view: View) {
        initHeightLayout()
        setUpProductRc()
        initEvents()
        initData(true)
    }

    private fun initData(isShowLoading: Boolean) {
        if (isShowLoading) {
            showProgressDialog()
        }

        // The refresh view is looked up and null-checked before the refresh is finished; load-more
        // stays enabled only while more pages remain.
        viewModel.initData { isLastPage ->
            if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setEnableLoadMore(!isLastPage)
            }

            if (isShowLoading) {
                dismissProgressDialog()
            }
            // Selected products first, then the remaining ones in their current order
            val interList = arrayListOf<ProductDTO>()


            val selectedProducts: MutableCollection<ProductDTO> =
                productAdapterV2.selectedProductHashMap.values
            // Example: with B selected and a fetched list of [A, B, C], the rebuilt list is [B, A,
            // C]. Selected products come from the map, so they stay in the list even if the new
            // data lacks them, in the map's iteration order.
            interList.addAll(0, selectedProducts)
            interList.addAll(viewModel.productList.filter { element ->
                !productAdapterV2.selectedProductHashMap.containsKey(
                    element.productId.toString()
                )
            }.toList())

            // The list is refilled in place rather than replaced, then every row is redrawn.
            viewModel.productList.clear()
            viewModel.productList.addAll(interList)
            productAdapterV2.notifyDataSetChanged()
        }
    }

    private fun initHeightLayout() {
        val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
        // Example: a 2000-pixel-tall screen gives a sheet 1800 pixels tall.
        layoutParams.height =
            (Resources.getSystem().displayMetrics.heightPixels * RATIO_HEIGHT).toInt()
        binding.root.layoutParams = layoutParams
    }

    private fun initEvents() {
        binding.ivCloseScreen.setOnClickListener {
            back()
        }

        binding.llCheckAll.setOnClickListener {
            handleCheckAll()
        }

        binding.btnConfirm.setOnClickListener {
            // The ArrayList constructor copies the map's values, so the callback's list does not
            // change if the selection changes later.
            val listProductSelected = ArrayList(productAdapterV2.selectedProductHashMap.values)
            callback?.selectManyProduct(listProductSelected)
            back()
        }
    }

    private fun handleCheckAll() {
        // Checking all adds every product the adapter holds; unchecking clears the whole map.
        if (!isCheckAll) {
            isCheckAll = true
            productAdapterV2.products.forEach {
                productAdapterV2.selectedProductHashMap[it.productId.toString()] = it
            }
        } else {
            isCheckAll = false
            productAdapterV2.selectedProductHashMap.clear()
        }

        // Every row is rebound with the same payload string this file uses for all selection
        // updates.
        productAdapterV2.notifyItemRangeChanged(
            0,
            productAdapterV2.itemCount,
            "PAYLOAD_UPDATE_REPORT_FLAGS"
        )
        updateUIBottomConfirm()
        updateUICheckAll()
    }

    private fun setUpProductRc() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.autoLoadMore()
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setRefreshHeader(
            GhtkRefreshHeader(
                binding.refreshLayout.context
            )
        )
        binding.refreshLayout.setOnRefreshListener {
            initData(false)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreData { page, total, isLastPage ->
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.setEnableLoadMore(!isLastPage)
                // Newly loaded rows are not selected, so a full selection usually turns into a
                // partial one here.
                isCheckAll = productAdapterV2.selectedProductHashMap.size == productAdapterV2.itemCount
                updateUICheckAll()
                val interList = arrayListOf<ProductDTO>()
                val selectedProducts = productAdapterV2.selectedProductHashMap.values
                interList.addAll(0, selectedProducts)
                interList.addAll(viewModel.productList.filter { element ->
                    !productAdapterV2.selectedProductHashMap.containsKey(
                        element.productId.toString()
                    )
                }.toList())
                viewModel.productList.clear()
                viewModel.productList.addAll(interList)
                productAdapterV2.notifyDataSetChanged()


            }
        }
        binding.productRv.isNestedScrollingEnabled = false


        productAdapterV2 =
            ListProductAdapterV2(viewModel.productList)
        binding.adapter = productAdapterV2
        // The map already holds the new state when this runs. Example: after a select leaves 2
        // selected, the row at position 5 moves to index 1, the last slot of the selected block.
        // After a deselect leaves 1 selected, it moves to index 1, the first unselected slot.
        productAdapterV2.onSelectedProductItemAction = setOnSelectedProductItemAction@{ pos: Int, product: ProductDTO, selectedProductHashMap: HashMap<String, ProductDTO> ->

            val isLastItem = selectedProductHashMap.size == productAdapterV2.itemCount
            isCheckAll = isLastItem
            updateUICheckAll()
            updateUIBottomConfirm()

            if (selectedProductHashMap.containsKey(product.productId.toString())) {
                viewModel.productList.removeAt(pos)
                viewModel.productList.add(
                    selectedProductHashMap.size - 1,
                    product
                )
                swapRecyclerView(pos, selectedProductHashMap.size - 1)

            } else {
                viewModel.productList.removeAt(pos)
                viewModel.productList.add(selectedProductHashMap.size, product)
                swapRecyclerView(pos, selectedProductHashMap.size)
            }

        }
    }

    /**
     * Reports the move, then rebinds every row between the two positions. Example: startPos 5 and
     * endPos 1 rebind 5 rows starting at 1. A move off the top row redraws the whole list instead.
     */
    private fun swapRecyclerView(startPos: Int, endPos: Int) {
        productAdapterV2.notifyItemMoved(startPos, endPos)
        if (startPos == 0 && endPos != 0) {
            productAdapterV2.notifyDataSetChanged()
        } else if (startPos > endPos) {
            productAdapterV2.notifyItemRangeChanged(
                endPos,
                startPos - endPos + 1,
                "PAYLOAD_UPDATE_REPORT_FLAGS"
            )
        } else if (startPos < endPos) {
            productAdapterV2.notifyItemRangeChanged(
                startPos,
                endPos - startPos + 1,
                "PAYLOAD_UPDATE_REPORT_FLAGS"
            )
        } else {
            productAdapterV2.notifyItemRangeChanged(
                startPos,
                1,
                "PAYLOAD_UPDATE_REPORT_FLAGS"
            )
        }


    }


    private fun updateUIBottomConfirm() {
        val sizeListSelectedProduct = productAdapterV2.selectedProductHashMap.size

        // Confirm is shown and enabled only while at least one product is selected, and its label
        // is formatted with the count.
        binding.btnConfirm.isEnabled = sizeListSelectedProduct > 0
        if (sizeListSelectedProduct > 0) {
            binding.btnConfirm.visibility = View.VISIBLE
        } else {
            binding.btnConfirm.visibility = View.GONE
        }

        binding.btnConfirm.text =
            getString(R.string.label_pin_product, sizeListSelectedProduct)
    }

    private fun updateUICheckAll() {
        if (isCheckAll) {
            // A green circle with the tick shows that all rows are selected. Otherwise a gray
            // circle is shown without the tick.
            binding.selectedViewRl.setBackgroundResource(R.drawable.circle_green)
            binding.selectedIv.visibility = View.VISIBLE
        } else {
            binding.selectedViewRl.setBackgroundResource(R.drawable.circle_gray_bg)
            binding.selectedIv.visibility = View.GONE
        }
    }

    /**
     * Implemented by the caller to receive the confirmed products.
     */
    interface CallbackSelectProduct {
        fun selectManyProduct(selectedProductList: List<ProductDTO>)
    }

    companion object {
        /**
         * The share of the screen height that initHeightLayout gives the sheet.
         */
        const val RATIO_HEIGHT = 0.9

        @JvmStatic
        fun newInstance(
        ): ProductListFragment {
            return ProductListFragment()
        }
    }


}
