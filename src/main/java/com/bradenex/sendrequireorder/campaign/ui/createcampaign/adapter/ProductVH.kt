/*
 * Drives one editable product row in the create-campaign product list, tying the row's fields to a
 * ProductModel. On each bind it detaches the price watcher, copies the item's image, price, name,
 * quantity and weight into the views, reattaches a watcher for the new item, and turns the
 * trailing button into add (last row) or remove (other rows). Edits flow back into the model
 * directly: price and name through text watchers, while weight, quantity, image and name search go
 * out through IProductCallBack. The name watcher and the tap handlers are created once in init and
 * repointed to the bound item, so they follow recycling.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.RowNewOrderProductV2Binding
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.GlideHelper
import com.bradenex.sendrequireorder.campaign.base.BaseVH
import com.bradenex.ui.views.NumberTextWatcherWithUnitV2

import gchat.ghtk.gservice.utils.StringUtils
import gchat.ghtk.gservice.utils.Utils

import org.apache.commons.lang3.math.NumberUtils

class ProductVH(binding: RowNewOrderProductV2Binding, productAdapter: ProductAdapter, callback: IProductCallBack?) :
    BaseVH<ProductModel>(binding.root) {
    var binding: RowNewOrderProductV2Binding
    var productAdapter: ProductAdapter
    var callback: IProductCallBack?
    var nameEditTextListener: CustomerNameEditTextListener
    /**
     * One spinner drawable per row, reused by updateLoading for the name field.
     */
    private val mProgress = ProgressDrawable()
    /**
     * Kept so the next bind can remove it, since each watcher writes into the item it was created
     * for.
     */
    private var productPriceEditTextListener: MoneyTextWatcher? = null
    private var productPriceTextWatcherListener: NumberTextWatcherWithUnitV2.NumberTextWatcherListener? = null

    /**
     * Builds a watcher that parses the price text and stores it on this item, capping it at
     * 20000000.
     */
    private fun setupPriceAction(item: ProductModel) {
        // detach the watcher of the previously bound item before attaching a new one
        productPriceEditTextListener?.let { binding.etProductPrice.removeTextChangedListener(it) }
        productPriceTextWatcherListener = object : NumberTextWatcherWithUnitV2.NumberTextWatcherListener {
            override fun numberBeforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun numberOnTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun numberAfterTextChanged(s: Editable) {
                // An empty field counts as 0, so clearing the price stores "0".
                val cod =
                    if (!TextUtils.isEmpty(s)) Utils.replaceSpaceMoney(s.toString()) else "0"
                try {
                    // Example: 25000000 fails the check, so the field is reset to 20000000, which
                    // fires this watcher again and stores that value. Text that does not parse as
                    // an Int leaves item.money unchanged.
                    if (Integer.parseInt(cod) <= 20000000) {
                        item.money = cod
                    } else {
                        binding.etProductPrice.setText("20000000")
                    }
                } catch (ignored: NumberFormatException) {

                }
            }
        }
        productPriceEditTextListener =
            MoneyTextWatcher(binding.etProductPrice, productPriceTextWatcherListener!!)
        binding.etProductPrice.addTextChangedListener(productPriceEditTextListener)
    }

    /**
     * A payload bind only clears the name spinner, leaving the other fields as they are.
     */
    override fun bindData(data: ProductModel?, payload: Any) {
        super.bindData(data, payload)
        if (payload is String) {
            if (payload == "PAYLOAD_UPDATE_LOADING_SEARCH") {
                data?.apply {
                    updateLoading(this, false)
                }
            }
        }
    }

    /**
     * A null or empty image list shows the add-image icon, and the no-image warning appears only
     * while the item is flagged with an error.
     */
    private fun updateImage(data: ProductModel) {
        data.images?.let {
            if (it.isEmpty()) {
                GlideHelper.loadUrl(R.drawable.ic_add_image_vector_black, binding.ivProduct)
            } else {
                GlideHelper.loadUrl(it.first(), binding.ivProduct)
            }
        } ?: run {
            GlideHelper.loadUrl(R.drawable.ic_add_image_vector_black, binding.ivProduct)
        }
        binding.tvNoImage.visibility =
            if (data.images.isNullOrEmpty() && data.showError) View.VISIBLE else View.GONE
    }

    /**
     * The name watcher is pointed at this item before setText, so the text set here is written
     * back to the current item, not to the row's previous one.
     */
    private fun updateName(data: ProductModel, position: Int) {
        nameEditTextListener.updateData(data, position, binding)
        binding.editName.setText(data.productName)
    }

    /**
     * A missing quantity defaults to "1" on the model itself, not just in the view.
     */
    private fun updateQuantity(data: ProductModel, position: Int) {
        if (data.quantity.isNullOrEmpty())
            data.quantity = "1"
        binding.editQuantity.setText(data.quantity)
    }

    private fun updateWeight(data: ProductModel, position: Int) {
        // TYPE_BBS rows show the size text, or nothing when the size is invalid; other modes show
        // the weight, blank when it is 0 or unparseable.
        if (productAdapter.transportType == TransportOptionType.TYPE_BBS) {
            binding.editWeight.hint = "D x R x C | 0 kg"
            if (!data.isValidateSize())
                binding.editWeight.setText("")
            else binding.editWeight.setText(data.getSizeHolder())
            binding.editWeight.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            binding.rowOrderInfoPackageTvWeight.visibility = View.GONE
            binding.arrow1.visibility = View.GONE
        } else {
            binding.editWeight.textAlignment = View.TEXT_ALIGNMENT_CENTER
            binding.rowOrderInfoPackageTvWeight.visibility = View.VISIBLE
            binding.arrow1.visibility = View.VISIBLE
            binding.editWeight.hint = "0"
            val weight = NumberUtils.toDouble(data.weight, 0.0)
            binding.editWeight.setText(if (weight > 0) Utils.formatWeight(weight) else "")
        }
    }

    private fun updateMoney(data: ProductModel, position: Int) {
        // Zero, negative or unparseable money leaves the field empty so the hint shows.
        val userShopMoney = NumberUtils.toDouble(data.money, 0.0)
        if (userShopMoney > 0) binding.etProductPrice.setText(
            Utils.formatMoney(data.money).toString() + " đ"
        ) else binding.etProductPrice.setText("")
    }

    override fun bindData(data: ProductModel?, position: Int) {
        super.bindData(data, position)
        data?.let {
            updateImage(data)
            // Removed before updateMoney's setText so the old watcher doesn't write this item's
            // price into the previously bound one.
            productPriceEditTextListener?.let { binding.etProductPrice.removeTextChangedListener(it) }
            updateMoney(data, position)
            setupPriceAction(data)
            updateName(data, position)
            updateQuantity(data, position)
            updateWeight(data, position)
            updateLoading(data, false)
            // Example: with itemCount 3, only position 2 is last; a null adapter gives 0, so no
            // row counts as last.
            val isLastPosition = position + 1 == (adapter?.itemCount ?: 0)
            binding.icPlus.visibility = if (isLastPosition) View.VISIBLE else View.GONE
            binding.icClose.visibility = if (isLastPosition) View.GONE else View.VISIBLE
            binding.rowOrderInfoPackageBtDelete.background = if (isLastPosition) {
                ContextCompat.getDrawable(
                    itemView.context, R.drawable.rectangle_bg_border_green
                )
            } else {
                ContextCompat.getDrawable(
                    itemView.context, R.drawable.rectangle_bg_border_red
                )
            }
            // The last row adds a new product only when the adapter reports the current products
            // valid; other rows remove at the position captured at bind time.
            binding.rowOrderInfoPackageBtDelete.setOnClickListener {
                if (isLastPosition) {
                    if (productAdapter.validProduct()) {
                        callback?.onActionAddProduct()
                    } else {
                        val error = OrderError.fromException(OrderError.ERROR_PRODUCT)
                        callback?.showMsg(error)
                    }
                } else {
                    callback?.onActionRemoveProduct(position)
                }
            }
        }
    }

    /**
     * The spinner shows only while the name field has focus; otherwise it stops, and the clear
     * button is shown if the focused field holds a name.
     */
    private fun updateLoading(productModel: ProductModel, showLoading: Boolean) {
        binding.ivLoadingNameEt.setImageDrawable(mProgress)
        if (showLoading && binding.editName.isFocused) {
            binding.ivLoadingNameEt.visibility = View.VISIBLE
            binding.clearName.visibility = View.GONE
            mProgress.start()
        } else {
            binding.ivLoadingNameEt.visibility = View.GONE
            mProgress.stop()
            if (binding.editName.isFocused && !StringUtils.isEmpty(
                    productModel.productName ?: ""
                )
            ) {
                binding.clearName.visibility = View.VISIBLE
            }
        }
    }

    class MoneyTextWatcher(et: EditText, numberTextWatcherListener: NumberTextWatcherWithUnitV2.NumberTextWatcherListener?) :
        NumberTextWatcherWithUnitV2(et, numberTextWatcherListener)

    /**
     * Single watcher per row, retargeted by updateData on every bind instead of being replaced.
     */
    inner class CustomerNameEditTextListener : TextWatcher {
        var productModel: ProductModel? = null
        var mPosition: Int = 0
        private var mViewHolder: RowNewOrderProductV2Binding? = null

        fun updateData(
            itemObj: ProductModel?,
            position: Int,
            viewHolder: RowNewOrderProductV2Binding
        ) {
            productModel = itemObj
            mPosition = position
            mViewHolder = viewHolder
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            if (editable != null) {
                // Searching only from a focused field keeps the bind-time setText from starting a
                // search.
                if (mViewHolder != null && mViewHolder!!.editName.isFocused) {
                    callback?.onActionSearchProduct(
                        editable.toString(),
                        productModel,
                        mPosition,
                        mViewHolder!!.rlOrderName,
                        false
                    )
                }
                productModel?.apply {
                    showError = false
                    // Typing a name different from the stored one drops the product id, unlinking
                    // the row from a previously chosen product.
                    if (editable.toString() != productName) {
                        id = null
                    }
                    productName = editable.toString()
                    updateLoading(this, true)
                }
                // Fires on every text change, including the one made during binding.
                callback?.onValid()
            }
        }

    }

    init {
        this.binding = binding
        this.productAdapter = productAdapter
        this.callback = callback
        nameEditTextListener = CustomerNameEditTextListener()
        binding.editName.addTextChangedListener(nameEditTextListener)
        //weight
        binding.editWeight.isFocusable = false
        binding.editWeight.isCursorVisible = false
        binding.editWeight.setOnClickListener {
            adapter?.getItemData(layoutPosition)?.showError = false
            this.callback?.onActionChooseWeight(adapter?.getItemData(layoutPosition), layoutPosition)
        }

        //quantity
        binding.editQuantity.isFocusable = false
        binding.editQuantity.isCursorVisible = false
        binding.editQuantity.setOnClickListener {
            adapter?.getItemData(layoutPosition)?.showError = false
            this.callback?.onActionChooseQuantity(
                adapter?.getItemData(layoutPosition),
                layoutPosition
            )
        }


        //image
        binding.tvNoImage.visibility = View.GONE
        binding.viewAvatar.setOnClickListener {
            this.callback?.onActionChooseImage(
                adapter?.getItemData(layoutPosition), layoutPosition
            )
        }

        //action edit name
        binding.editName.onFocusChangeListener =
            View.OnFocusChangeListener { view, isFocus: Boolean ->
                if (isFocus) {
                    // Gaining focus starts a search with the current text, passing true where
                    // typing passes false.
                    this.callback?.onActionSearchProduct(
                        binding.editName.text.toString(),
                        adapter?.getItemData(
                            layoutPosition
                        ),
                        layoutPosition,
                        binding.rlOrderName,
                        true
                    )
                }
            }

    }
}
