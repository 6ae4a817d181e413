/*
 * Shows a list of image paths followed by one extra "add image" slot, and passes taps to a
 * listener the caller supplies. The adapter reports one more item than it holds, and binds each
 * position through bindViewV2. That method switches the row between the add-slot layout and a
 * thumbnail layout, depending on whether the bound path is null. Tapping a thumbnail, the add slot
 * or the delete icon calls showImage, onAddItem or deleteItem on mCallback; while mCallback is
 * unset the taps do nothing.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.RqItemImageConfirmOrderBinding
import com.bradenex.utils.image.ImageUtils

class AddImageAdapter(context: Context) :
    BaseAdapter<String, AddImageAdapter.ImageViewHolder>(context) {
    /**
     * The click handlers read this only when a tap happens, so it can be assigned after rows are
     * already bound.
     */
    var mCallback: ICallbackListener? = null

    // One extra slot for the "add image" item
    override fun getItemCount(): Int = mItems.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.rq_item_image_confirm_order, parent, false)
        val binding = DataBindingUtil.bind<RqItemImageConfirmOrderBinding?>(view)
        return ImageViewHolder(view, binding!!)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val image = getItemHasNull(position)
        holder.bindViewV2(image, position)
    }

    interface ICallbackListener {
        fun showImage(position: Int, path: String)

        fun deleteItem(position: Int, path: String)

        fun onAddItem()
    }

    inner class ImageViewHolder(
        itemView: View, val binding: RqItemImageConfirmOrderBinding
    ) :
        BaseViewHolder<String>(itemView) {
        /**
         * A null mPath shows only llAddImage; otherwise llAddImage is hidden and the image is
         * loaded into imvOrder. The position handed to the callbacks is the one captured at this
         * bind.
         */
        fun bindViewV2(mPath: String?, position: Int) {
            if (mPath == null) {
                binding.llAddImage.visibility = View.VISIBLE
                binding.clImageOrder.visibility = View.GONE
            } else {
                binding.llAddImage.visibility = View.GONE
                binding.clImageOrder.visibility = View.VISIBLE
                ImageUtils.loadImage(context, mPath, binding.imvOrder)
                binding.imvOrder.setOnClickListener { view: View ->
                    if (mCallback != null) {
                        mCallback!!.showImage(position, mPath)
                    }
                }
            }
            // The add and delete listeners are set on every bind, whether or not a path is
            // present.
            binding.llAddImage.setOnClickListener { view: View ->
                if (mCallback != null) {
                    mCallback!!.onAddItem()
                }
            }
            binding.imvDelete.setOnClickListener { view: View ->
                if (mCallback != null) {
                    mCallback!!.deleteItem(position, mPath!!)
                }
            }
        }

        override fun bindView(item: String, position: Int) {
        }
    }
}
