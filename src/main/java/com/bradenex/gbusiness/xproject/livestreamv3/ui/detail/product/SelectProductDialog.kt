/*
 * Shows a dialog where the user searches for products, pages through them and selects some, then
 * applies the choice. The host passes JSON strings for the first product page and the package,
 * plus a channel and post id, through newInstance. initView parses these into the view model
 * before it wires up the list. Typing in the search field and scrolling near the end both call the
 * view model's getListProduct, and the results come back through the productModelLiveData and
 * loadMore observers. Apply calls setApplyInfo, and successfullySave closes the dialog and reports
 * the result through callback.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.product

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.base.DialogFactory
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.DialogSelectProductBinding
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.product.adapter.SelectProductAdapter
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectProductPopup
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class SelectProductDialog :
    BaseDialogFragment<SelectProductViewModel, DialogSelectProductBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(
            firstPageProduct: String,
            itemMoshop: String,
            channel: String,
            postId: String
        ): SelectProductDialog {
            val instance = SelectProductDialog()
            // These four keys must match the ones initView reads; firstPageProduct and itemMoshop
            // are parsed there with Gson as JSON.
            val args = Bundle().apply {
                putString("FIRST_PAGE_PRODUCTS_KEY", firstPageProduct)
                putString("PACKAGE_ITEM_MOSHOP_KEY", itemMoshop)
                putString("CHANNEL_KEY", channel)
                putString("POST_ID_KEY", postId)
            }
            instance.arguments = args
            return instance
        }
    }

    override var clazz = SelectProductViewModel::class

    override val idLayout: Int = R.layout.dialog_select_product

    private lateinit var mRecyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll

    private lateinit var selectProductAdapter: SelectProductAdapter

    /**
     * Becomes true only when the adapter reports an item change, and the shown code never resets
     * it; it alone decides whether Apply is enabled.
     */
    private var isHasChange = false

    /**
     * initView must run first because it assigns the lateinit adapter and scroll listener that the
     * listeners and observers registered afterwards use.
     */
    override fun doViewCreated(view: View) {
        initView()
        initEvent()
        initObserve()
    }

    private fun initView() {

        // Fetch product data
        try {
            // A missing or JSON-null first page makes fromJson return null, so an empty list is
            // set instead.
            viewModel.setProductModel(
                Gson().fromJson<List<OrderItemMoshop>>(
                    arguments?.getString("FIRST_PAGE_PRODUCTS_KEY"),
                    object : TypeToken<List<OrderItemMoshop>>() {}.type
                ) ?: ArrayList()
            )

            // If any parse in this block throws, the catch skips the remaining steps, so a bad
            // product JSON also leaves packageItemMoshop and the channel unset.
            viewModel.packageItemMoshop =
                Gson().fromJson(
                    arguments?.getString("PACKAGE_ITEM_MOSHOP_KEY"),
                    PackageItemMoshop::class.java
                )

            arguments?.getString("CHANNEL_KEY")?.let { viewModel.setChannelModel(it) }
        } catch (e: Exception) {
            // Ignore malformed arguments
        }

        // This runs outside the try, so a missing post id becomes an empty string even when
        // parsing failed.
        viewModel.postId = arguments?.getString("POST_ID_KEY") ?: ""

        // Init adapter
        selectProductAdapter = SelectProductAdapter(ArrayList()).apply {
            // Each time the adapter invokes this callback, the dialog is marked as changed and the
            // Apply button's state and label are refreshed.
            updateButtonCallback = {
                isHasChange = true
                updateApplyButton()
            }
        }.also { adapter ->
            mRecyclerViewLoadMoreScroll =
                RecyclerViewLoadMoreScroll(binding.rvProduct.layoutManager as LinearLayoutManager)
            // The scroll listener is built from rvProduct's layout manager, which must be a
            // LinearLayoutManager or the cast above throws.
            mRecyclerViewLoadMoreScroll.setVisibleThreshold(6)
            mRecyclerViewLoadMoreScroll.setOnLoadMoreListener {
                // Paging reuses the current trimmed search text, so later pages belong to the same
                // search.
                viewModel.getListProduct(binding.edtProduct.text.toString().trim())
            }
            binding.rvProduct.addOnScrollListener(mRecyclerViewLoadMoreScroll)
            binding.rvProduct.adapter = adapter
        }
    }

    private fun initEvent() {
        // Back icon
        binding.ivBack.setOnClickListener {
            // Back closes the dialog without applying anything, then logs the cancel action.
            dismiss()
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "cancel_product"
                ),
                view
            )
        }

        // Add product
        binding.llAddProduct.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "add_new_product_enter"
                ),
                view
            )
            // Opens the product creation popup with an empty Product; only onCreated acts, and the
            // other callbacks do nothing.
            val createProductDialog = SelectProductPopup.newInstance(Product(),
                object : SelectProductPopup.OnCallbackPopup {
                    override fun onCreated(product1: Product) {
                        val newItem = OrderItemMoshop().apply {
                            productName = product1.full_name
                            product_id = product1.id
                            isSelected = false
                            quantity = product1.quantity
                            weight = product1.weight.toString()
                            money = product1.retail_prices.toLong().toString()
                            // Images are copied only when the new product has some; otherwise the
                            // item keeps its default.
                            if (product1.product_images.isNotEmpty()) {
                                images = product1.product_images
                            }
                        }
                        // The new item goes to the front of the view model's list, and the same
                        // list is reassigned to the LiveData so the observer refreshes the
                        // adapter. The item is unselected and does not set isHasChange.
                        viewModel.productModels.add(0, newItem)
                        viewModel.productModelLiveData.value = viewModel.productModels
                        // Scrolling to position 0 brings the item just inserted into view.
                        binding.rvProduct.scrollToPosition(0)
                    }

                    override fun onUpdated(product1: Product) {

                    }

                    override fun onLogEvent(eventName: String, bundle: Bundle) {

                    }

                    override fun onDismiss(mProduct: Product) {

                    }

                })
            DialogFactory.showDialogFragment(activity, createProductDialog)
        }

        // Apply button
        binding.tvApply.setOnClickListener {
            // Saving happens in the view model; the dialog closes only when successfullySave
            // emits.
            viewModel.setApplyInfo()
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "save_product"
                ),
                view
            )
        }

        // Search
        binding.edtProduct.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This runs after every edit, including setText("") from the clear button, so
                // clearing the field also reloads with an empty keyword and hides the clear
                // button.
                viewModel.getListProduct(s.toString().trim())
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "search_product"
                    ),
                    view
                )
                if (s.isNullOrBlank()) {
                    binding.btnClearSearchProduct.visibility = View.GONE
                } else {
                    binding.btnClearSearchProduct.visibility = View.VISIBLE
                }
            }

        })

        binding.btnClearSearchProduct.setOnClickListener {
            binding.edtProduct.setText("")
        }
    }

    private fun initObserve() {
        viewModel.run {
            loadMore.observe(viewLifecycleOwner) { isLoad ->
                if (isLoad) {
                    // Only true calls setLoaded on the scroll listener; false leaves it unchanged.
                    mRecyclerViewLoadMoreScroll.setLoaded()
                }
            }

            // Each new list replaces the adapter contents, recounts the selections for the Apply
            // label and switches between the list and the empty view.
            productModelLiveData.observe(viewLifecycleOwner) {
                selectProductAdapter.refreshAll(it)
                updateApplyButton()
                if (it.isNotEmpty()) {
                    binding.rvProduct.visibility = View.VISIBLE
                    binding.tvEmpty.visibility = View.GONE
                } else {
                    binding.rvProduct.visibility = View.GONE
                    binding.tvEmpty.visibility = View.VISIBLE
                }

            }

            // The dialog is dismissed for both results: false shows a popup message, and true
            // hands the view model's listProductSuccess to the host callback.
            successfullySave.observe(viewLifecycleOwner) {
                dismiss()
                if (!it) {
                    showPopupMessage(
                        title = "Thêm sản phẩm không thành công", message = null
                    )
                } else {
                    // With no callback set, a successful save only dismisses the dialog.
                    callback?.callbackSuccess(listProductSuccess)
                }
            }
        }
    }

    /**
     * The enabled state and colour follow isHasChange alone, while the label follows the selected
     * count, so the button can show a count yet stay disabled.
     */
    private fun updateApplyButton() {
        if (isHasChange) {
            binding.tvApply.isEnabled = true
            binding.tvApply.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_green_round_radius_nostroke_10dp
            )
        } else {
            binding.tvApply.isEnabled = false
            binding.tvApply.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_d0d0d0_radius_nostroke_10dp
            )
        }

        // Counts the selected items in the current LiveData list and treats an unset value as 0.
        // For example, 3 selected items give apply_product formatted with "3", and 0 gives the
        // fixed label.
        val countSelected = viewModel.productModelLiveData.value?.count {
            it.isSelected
        } ?: 0

        binding.tvApply.text =
            if (countSelected > 0) String.format(
                getString(R.string.apply_product),
                countSelected.toString(),
            ) else "Áp dụng"
    }

    override fun setWidth(): Float {
        return 0.95f
    }

    override fun setHeight(): Float {
        return 0f
    }

    /**
     * Set by the host after newInstance and used only when a save succeeds.
     */
    var callback: SetCallback? = null

    interface SetCallback {
        fun callbackSuccess(listProduct: ArrayList<OrderItemMoshop>)
    }
}
