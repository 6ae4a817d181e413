/*
 * A RecyclerView adapter that shows a list of ImageModel thumbnails, each with a selection tick
 * and a play icon for video items. Tapping a row toggles that model's isSelected in place, redraws
 * the tick and reports the model and position through onClickImage. When selection isn't allowed,
 * it passes a warning text to showSelectedError instead. The adapter works directly on the list it
 * was given, so addItem and refreshAll change that same list before notifying.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.imagepost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemChildImageBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant
import com.bradenex.model.remote.local.ActionLogModel

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class ItemImageAdapter(
    var dataList: MutableList<ImageModel>
) :
    RecyclerView.Adapter<ItemImageAdapter.ItemImageViewHolder>() {
    var onClickImage: ((ImageModel, Int) -> Unit)? = null
    var showSelectedError:((String)->Unit)?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemImageViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_child_image, parent, false)
        return ItemImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemImageViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * position must be within 0..dataList.size, or the list insert throws before any notification
     * is sent.
     */
    fun addItem(newData: ImageModel, position: Int) {
        dataList.add(position, newData)
        notifyItemInserted(position)
    }

    /**
     * The list is cleared before copying, so passing dataList itself as newData leaves the adapter
     * empty.
     */
    fun refreshAll(newData: List<ImageModel>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    inner class ItemImageViewHolder(val itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {
        lateinit var model: ImageModel
        /**
         * bind returns null when the inflated layout has no data binding, and then setData draws
         * nothing but still installs the click listener.
         */
        var binding = DataBindingUtil.bind<ItemChildImageBinding>(itemView)
        fun setData(model: ImageModel) {
            this.model = model
            binding?.let {
                GlideHelper.loadUrl(model.imageLink, it.rivAvatar)
                it.ivSelection.setImageDrawable(
                    if (model.isSelected)
                        ContextCompat.getDrawable(itemLayoutView.context, R.drawable.ic_radio_image_tick)
                    else ContextCompat.getDrawable(itemLayoutView.context, R.drawable.ic_blur_tick)
                )
                it.ivPlayVideo.visibility=if(model.type==Constant.MediaType.TYPE_VIDEO.value)View.VISIBLE else View.GONE
            }
            // Every tap is logged before the selection rule is checked, including taps that only
            // produce the limit warning.
            itemLayoutView.setOnClickListener { view->
                LogUserUtils.setLog(ActionLogModel("chat_details","add_photo_post","Màn chats details","Chọn ảnh từ bài viết"),view)

                // Deselecting is always allowed; selecting only while the limit is not reached
                if(!model.isSelected&&model.isEnableSelected||model.isSelected){
                    // The flag is flipped on the shared model itself, so the owner of the list
                    // sees the change without any callback.
                    model.isSelected = !model.isSelected
                    binding?.ivSelection?.setImageDrawable(
                        if (model.isSelected)
                            ContextCompat.getDrawable(itemLayoutView.context, R.drawable.ic_radio_image_tick)
                        else ContextCompat.getDrawable(itemLayoutView.context, R.drawable.ic_blur_tick)
                    )
                    // layoutPosition reflects where the row sits in the latest layout pass, which
                    // can differ from the position it was bound at after inserts.
                    onClickImage?.invoke(model, layoutPosition)
                }
                else{
                    // The warning text is built from R.string.warning_select_image, filled in with
                    // Constant.MAX_IMAGE.
                    showSelectedError?.invoke(String.format(itemLayoutView.context.getString(R.string.warning_select_image,Constant.MAX_IMAGE.toString())))
                }

            }
        }
    }
}
