/*
 * Shows a scrollable product list for chat input and reports the products the user picks or
 * creates. Products come from viewModel.getListProduct, which is called once when the view is
 * created and again by the scroll listener near the list end. The productModelLiveData observer
 * refreshes the adapter and switches between the list and the empty view. Products created in
 * SelectProductPopup are put at the head of viewModel.productModels and republished through the
 * same LiveData. The host reports sheet movement through changeHeightProductLayout, which resizes
 * the list between the heights set in initData.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.productinput

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.base.DialogFactory
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.InputChatProductBinding
import com.bradenex.gbusiness.xproject.chatinput.ui.productinput.adapter.ProductInputAdapter
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectProductPopup
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.ui.Utils.Device
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll

import kotlin.reflect.KClass

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class ProductInputFragment : BaseFragment<ProductInputViewModel, InputChatProductBinding>() {
    override var clazz: KClass<ProductInputViewModel> = ProductInputViewModel::class

    override val idLayout: Int
        get() = R.layout.input_chat_product

    private lateinit var mRecyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll
    lateinit var productInputAdapter: ProductInputAdapter

    /**
     * Called for both tapped list items and products created in the popup; when null, selections
     * are dropped.
     */
    private var onProductSelected: ((productModel: ProductSettingModel) -> Unit)? = null

    /**
     * Read only once, in initView, so it must be set before the view is created to have any
     * effect.
     */
    private var setHeaderCallBack: ((headerView: View) -> Unit)? = null
    private var backCallBack: (() -> Unit)? = null
    /**
     * Both stay 0 until initData runs, so changeHeightProductLayout should only be called after
     * the view is created.
     */
    var listLayoutMinHeight = 0
    var listLayoutMaxHeight = 0

    var headerView: View? = null

    fun getSetHeaderCallBack(): ((headerView: View) -> Unit)? {
        return setHeaderCallBack
    }

    fun setSetHeaderCallBack(callBack: ((headerView: View) -> Unit)?) {
        setHeaderCallBack = callBack
    }

    fun getBackCallBack(): (() -> Unit)? {
        return backCallBack
    }

    fun setBackCallBack(callBack: (() -> Unit)?) {
        backCallBack = callBack
    }

    fun getOnProductSelected(): ((productModel: ProductSettingModel) -> Unit)? {
        return onProductSelected
    }

    fun setOnProductSelected(callBack: ((productModel: ProductSettingModel) -> Unit)?) {
        onProductSelected = callBack
    }

    /**
     * initView must run before initObserve, because the observers use the lateinit adapter and
     * scroll listener that initView creates.
     */
    override fun doViewCreated(view: View) {
        initData()
        initView()
        initListener()
        initObserve()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel("chat_details", "back_to_default", "Màn chats details", "Click nút back về trạng thái default"),
                it
            )

            // When the host gives no back handler, the fragment falls back to its own back().
            if (backCallBack != null) {
                backCallBack?.let { it.invoke() }
            } else {
                back()
            }
        }

        binding.llAddProduct.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel("chat_details", "add_product", "Màn chats details", "Thêm sản phẩm"),
                it
            )

            // Only onCreated does anything; the other callbacks are left empty.
            val callback : SelectProductPopup.OnCallbackPopup = object : SelectProductPopup.OnCallbackPopup{
                override fun onCreated(product1: Product) {
                    val productSelected = ProductSettingModel(
                        id = product1.id,
                        productId = product1.id,
                        price = product1.retail_prices,
                        code = product1.full_name,
                        name = product1.full_name,
                        isSelected = true
                    )
                    // Takes the first image only when one exists, so an empty image list leaves
                    // imageLink unset.
                    if (product1.product_images.isNotEmpty()) {
                        productSelected.imageLink = product1.product_images[0]
                    }
                    // Puts the new product first and reassigns the same list. LiveData still
                    // notifies on setValue, so the observer refreshes the adapter, and the scroll
                    // to position 0 then shows the new item.
                    viewModel.productModels.add(0, productSelected)
                    viewModel.productModelLiveData.value = viewModel.productModels
                    onProductSelected?.let { it1 -> it1(productSelected) }
                    binding.rvProduct.scrollToPosition(0)
                }

                override fun onUpdated(product1: Product) {

                }


                override fun onDismiss(mProduct: Product) {

                }

                override fun onLogEvent(eventName: String, bundle: Bundle) {

                }

            }
            val mPopup = SelectProductPopup.newInstance(Product(), callback)
            DialogFactory.showDialogFragment(activity, mPopup)
        }
    }

    private fun initView() {
        // Set header view
        setHeaderCallBack?.let { it(binding.headerViewLl) }

        val products = mutableListOf<ProductSettingModel>()
        // The adapter starts empty and gets its contents only from refreshAll in the
        // productModelLiveData observer.
        productInputAdapter = ProductInputAdapter(products)
        productInputAdapter.onItemClickListener = { item ->
            onProductSelected?.let { it1 -> it1(item) }
        }

        // The RecyclerView must already have a LinearLayoutManager, or this cast throws.
        mRecyclerViewLoadMoreScroll = RecyclerViewLoadMoreScroll((binding.rvProduct.layoutManager as LinearLayoutManager))
        mRecyclerViewLoadMoreScroll.setVisibleThreshold(6)
        mRecyclerViewLoadMoreScroll.setOnLoadMoreListener {
            viewModel.getListProduct()
        }
        binding.rvProduct.addOnScrollListener(mRecyclerViewLoadMoreScroll)
        binding.rvProduct.adapter = productInputAdapter
    }

    private fun initData() {
        // Divides before multiplying, so the height is rounded down to a multiple of 10. For
        // example, 2200 px gives 2200/11 = 200, then 200*10 = 2000 px.
        val maxHeight = DeviceUtils.getDeviceHeight(requireContext()).div(11) * 10
        listLayoutMaxHeight = maxHeight
        listLayoutMinHeight = Device.convertDpToPixel(290f, activity).toInt()

        viewModel.getListProduct()
    }

    private fun initObserve() {
        // Only true calls setLoaded, letting the scroll listener ask for another page; false is
        // ignored.
        viewModel.loadMore.observe(viewLifecycleOwner) {
            if (it) {
                mRecyclerViewLoadMoreScroll.setLoaded()
            }
        }

        viewModel.productModelLiveData.observe(viewLifecycleOwner) {
            productInputAdapter.refreshAll(it)
            if (it.isNotEmpty()) {
                binding.rvProduct.visibility = View.VISIBLE
                binding.tvEmpty.visibility = View.GONE
            } else {
                binding.rvProduct.visibility = View.GONE
                binding.tvEmpty.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Clears the selection on every row in the adapter and redraws them all.
     */
    fun reset() {
        productInputAdapter.dataList.forEach {
            it.isSelected = false
        }
        productInputAdapter.notifyItemRangeChanged(0, productInputAdapter.itemCount)
    }

    /**
     * Matches by id and updates only the first match; does nothing when no item matches.
     */
    fun handleRemoveProductSelected(item: ProductSettingModel) {
        val findIndex = productInputAdapter.dataList.indexOfFirst { it.id == item.id }
        if (findIndex >= 0) {
            productInputAdapter.dataList[findIndex].isSelected = false
            productInputAdapter.notifyItemChanged(findIndex)
        }
    }

    /**
     * Offset 0 or below gives the min height and exactly 1 gives the max; values in between
     * interpolate linearly. For example, with min 800 and max 2000, offset 0.5 gives 1200*0.5+800
     * = 1400.
     */
    fun changeHeightProductLayout(offset: Float) {
        val layoutParams = binding.llParent.layoutParams
        when {
            offset <= 0 -> {
                layoutParams.height = listLayoutMinHeight
                binding.llParent.layoutParams = layoutParams
            }

            offset == 1f -> {
                layoutParams.height = listLayoutMaxHeight
                binding.llParent.layoutParams = layoutParams
            }

            offset > 0 -> {
                layoutParams.height = ((listLayoutMaxHeight - listLayoutMinHeight) * offset + listLayoutMinHeight).toInt()
                binding.llParent.layoutParams = layoutParams
            }
        }
        binding.llParent.requestLayout()
    }

    companion object {
        /**
         * Passes no arguments, so the callbacks must be set through the setters after creating the
         * fragment.
         */
        fun newInstance(): ProductInputFragment {
            val fragment = ProductInputFragment()
            return fragment
        }
    }
}
