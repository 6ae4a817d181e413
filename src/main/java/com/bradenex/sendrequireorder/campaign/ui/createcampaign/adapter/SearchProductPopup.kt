/*
 * Shows a product search result list in a popup and returns the chosen product. Callers build it
 * with newInstance, which sets the context, layout and soft-input mode, then chain setCallBack,
 * setPosition_2 and setData. When BasePopup inflates the view, initViews binds it and initUI hands
 * the product list and a select handler to SearchProductAdapter. Picking a row forwards the
 * product to callbackPopup and dismisses the popup. apply also sets the background and elevation
 * on the popup it returns.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ViewSearchProductBinding
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter.search.SearchProductAdapter
import com.bradenex.ui.views.popup.BasePopup
import com.bradenex.utils.RecyclerUtils

import gchat.ghtk.gservice.utils.Utils

class SearchProductPopup : BasePopup<SearchProductPopup>() {
    /**
     * Stored for the caller; nothing in this class reads it.
     */
    var position = 0
    private var products = ArrayList<ProductModel>()
    private var page = 0

    var callbackPopup: CallbackPopup? = null
    var searchProductAdapter = SearchProductAdapter()

    interface CallbackPopup {
        fun onSelect(product: ProductModel)
    }

    fun setCallBack(callback: CallbackPopup): SearchProductPopup {
        callbackPopup = callback
        return this
    }

    fun setPosition_2(position: Int): SearchProductPopup {
        this.position = position
        return this
    }

    /**
     * Only takes effect if called before initViews, since initUI assigns the adapter's data once.
     */
    fun setData(products: ArrayList<ProductModel>): SearchProductPopup {
        this.products = products
        return this
    }

    /**
     * Binding must be set first because initUI reads it; a view the binding can't attach to leaves
     * it null and skips the list setup.
     */
    protected override fun initViews(view: View, popup: SearchProductPopup) {
        binding = DataBindingUtil.bind(view)
        initData()
        initUI()
        setupEvent()
    }

    private var binding: ViewSearchProductBinding? = null

    private fun initUI() {
        popupWindow.setBackgroundDrawable(
            Utils.getDrawable(
                getmContext(), R.drawable.ms__drawable_order_v2
            )
        )
        // 20dp is converted to pixels by screen density; for example, density 2.0 gives 40px.
        popupWindow.setElevation(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f, getmContext().resources.displayMetrics
            )
        )
        binding?.apply {
            RecyclerUtils.setupVerticalRecyclerView(getmContext(), rvProduct)
            rvProduct.setHeight(150)
            searchProductAdapter.apply {
                data = products
                callback = (object : com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter.search.IProductCallBack {
                    // The popup closes after any selection, even when no callbackPopup is set.
                    override fun onSelect(productModel: ProductModel) {
                        productModel?.apply {
                            callbackPopup?.onSelect(this)
                        }
                        this@SearchProductPopup.dismiss()
                    }

                })
            }
            rvProduct.adapter = searchProductAdapter
        }
    }

    /**
     * Repeats the background and elevation on the instance super.apply returns, which is the one
     * the caller then uses.
     */
    override fun apply(): SearchProductPopup {
        val popup = super.apply()
        popup.popupWindow.setBackgroundDrawable(
            Utils.getDrawable(
                popup.getmContext(), R.drawable.ms__drawable_order_v2
            )
        )
        popup.popupWindow.setElevation(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f, popup.getmContext().resources.displayMetrics
            )
        )
        return popup
    }

    protected override fun initAttributes() {}
    private fun initData() {}
    private fun setupEvent() {}

    companion object {
        fun newInstance(context: Context): SearchProductPopup {
            return SearchProductPopup().apply {
                setContext(context)
                setContentView(R.layout.view_search_product)
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
    }
}
