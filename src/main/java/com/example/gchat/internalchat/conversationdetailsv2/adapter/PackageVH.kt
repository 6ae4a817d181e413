/*
 * Binds a preview card for an OrderModel chosen for sending. The card shows the order code, the
 * amount to collect, the product names joined into one line, the status, and a thumbnail with a
 * count of extra images. Removal works as in the other preview holders: the close button finds the
 * current item through the FastAdapter and passes it and its position to onRemove. getProductList
 * builds the product text from the order alone.
 */
package com.example.gchat.internalchat.conversationdetailsv2.adapter

import android.view.View
import com.example.gchat.databinding.ItemBottomOrderSelectedBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.StringUtils
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class PackageVH(
    private val itemBinding: ItemBottomOrderSelectedBinding,
    onRemove: ((Any?, Int) -> Unit)? = null
) : ViewHolder<Any>(itemBinding) {

    init {
        itemBinding.closeIv.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("chat_details", "exit_preview_pk",
                "Màn chats details", "Exit preview ĐH"), it)
            // A negative position means the holder is not laid out, so the click is dropped after
            // it has been logged.
            if (layoutPosition < 0) return@setOnClickListener
            val model = (adapter as FastAdapter<Any>).getItemFromPosition(layoutPosition)
            onRemove?.invoke(model, layoutPosition)
        }
    }

    override fun bindData(data: Any, position: Int) {
        when (data) {
            is OrderModel -> {
                itemBinding.orderTv.text = "ĐH ${data.order}"

                // A null pickMoney is shown as 0.
                val temp = "Thu tiền: ${Utils.formatMoney(data.pickMoney ?: 0)}đ"
                val text = "$temp / SP: ${getProductList(data)}"
                itemBinding.orderInforTv.text = text
                itemBinding.orderStatusTv.text = "Trạng thái: ${data.status}"

                if (!data.images.isNullOrEmpty()) {
                    val size = data.images.size

                    itemBinding.countTv.show(size > 1)
                    itemBinding.blur.show(size > 1)
                    // The text is set even when the count is hidden. With 3 images it reads "+ 2",
                    // which counts the images after the first.
                    itemBinding.countTv.text = "+ ${size - 1}"

                    // The thumbnail comes only from the first image. If that entry is null or
                    // empty, the thumbnail is hidden even when later images exist.
                    if (!data.images.getOrNull(0).isNullOrEmpty()) {
                        itemBinding.ivAddressSelectedThumb.visibility = View.VISIBLE
                        GlideHelper.loadUrlWithSizeCenterCrop(
                            data.images[0] ?: "",
                            itemBinding.ivAddressSelectedThumb
                        )
                    } else itemBinding.ivAddressSelectedThumb.visibility = View.GONE
                } else {
                    itemBinding.countTv.show(false)
                    itemBinding.blur.show(false)
                    itemBinding.ivAddressSelectedThumb.visibility = View.GONE
                }
            }
        }
    }

    fun getProductList(data: OrderModel?): String {
        val productBuilder = StringBuilder()
        data?.let {
            if (!data.listProducts.isNullOrEmpty()) {
                val count = data.listProducts.size
                for (i in 0 until count) {
                    // A separator is added only once the builder holds text, so names ["A","B"]
                    // give "A, B" and an empty first name adds no leading comma.
                    if (!StringUtils.isEmpty(productBuilder.toString())) {
                        productBuilder.append(", ")
                    }
                    productBuilder.append(data.listProducts[i].productName)
                }
            }
        }
        return productBuilder.toString()
    }
}
