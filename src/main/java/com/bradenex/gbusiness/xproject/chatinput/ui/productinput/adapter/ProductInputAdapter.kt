/*
 * Shows products as selectable RecyclerView rows for the chat input. The adapter reads straight
 * from dataList, which addItem and refreshAll change before notifying the RecyclerView. Each view
 * holder binds one model and shows the title header only on the first row. A click toggles the
 * model's isSelected flag, redraws the selection state, logs the action and passes the model to
 * onItemClickListener.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.productinput.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemProductInputChatBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.NumberUtils

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class ProductInputAdapter(var dataList: MutableList<ProductSettingModel>) : RecyclerView.Adapter<ProductInputAdapter.ProductInputViewHolder>() {
    var onItemClickListener:((ProductSettingModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductInputViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_input_chat, parent, false)
        return ProductInputViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductInputViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Inserts before the given index, so position must lie in 0..dataList.size or add throws
     * IndexOutOfBoundsException.
     */
    fun addItem(newData: ProductSettingModel, position: Int) {
        dataList.add(position, newData)
        notifyItemInserted(position)
    }

    /**
     * Replaces the contents of dataList in place instead of swapping the reference, then redraws
     * every row.
     */
    fun refreshAll(newData: MutableList<ProductSettingModel>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    inner class ProductInputViewHolder(val itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        /**
         * Binds to the already inflated row layout. The result is nullable, so every use goes
         * through a safe call and does nothing when it is null.
         */
        var binding = DataBindingUtil.bind<ItemProductInputChatBinding>(itemView)
        lateinit var model: ProductSettingModel

        fun setData(model: ProductSettingModel) {
            // The model must be stored before initSelectAction runs, because that method reads the
            // lateinit model and would throw if it were unset.
            this@ProductInputViewHolder.model = model
            this@ProductInputViewHolder.initSelectAction()
            this@ProductInputViewHolder.binding?.apply {
                // Uses the holder's layout position, so only the row at index 0 shows the title
                // header.
                tvTitle.visibility = if (this@ProductInputViewHolder.layoutPosition == 0) View.VISIBLE else View.GONE
                GlideHelper.loadUrl(model.imageLink, rivAvatar)
                tvProductName.text = model.name
                tvProductPrice.text = "Giá (đ): ${NumberUtils.formatPriceNumberWithComma(model.price)}"
            }

            this@ProductInputViewHolder.binding?.clParent?.apply {
                setOnClickListener {
                    LogUserUtils.setLog(ActionLogModel("chat_details", "select_product", "Màn chats details", "Chọn sản phẩm để gửi"), it)
                    // Selection lives on the model itself, so it survives view recycling: the next
                    // setData for this item redraws it from isSelected.
                    model.isSelected = !model.isSelected
                    this@ProductInputViewHolder.initSelectAction()
                    this@ProductInputAdapter.onItemClickListener?.invoke(model)
                }
            }
        }

        /**
         * Selected rows get the color_F6F6F6 background and a visible rivSelected view. Unselected
         * rows get colorWhite and hide rivSelected. This runs both on bind and after each click.
         */
        fun initSelectAction() {
            this@ProductInputViewHolder.binding?.apply {
                clParent.setBackgroundColor(if (model.isSelected) {
                    ContextCompat.getColor(itemLayoutView.context, R.color.color_F6F6F6)
                } else {
                    ContextCompat.getColor(itemLayoutView.context, R.color.colorWhite)
                })
                rivSelected.visibility = if (model.isSelected) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

}
