/*
 * Lists saved messages in one layout, where each row shows text, note, date, creator, a divider
 * and an optional image strip. SaveMessageVH hides each part whose field is null or empty, and
 * clicking a row passes its item to onClickMember. The image strip uses a nested
 * GalleryHorizontalAdapter that is made once per holder and refilled on later binds.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.example.gchat.R
import com.example.gchat.databinding.ItemSaveMessageBinding
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.DateTimeUtils

class SaveMessageAdapter : GBaseAdapterV2<SaveMessageModel>() {

    companion object {
        const val PAYLOAD_MORE = "PAYLOAD_MORE"
    }

    /**
     * Despite its name and parameter, this callback receives the saved message model of the
     * clicked row.
     */
    var onClickMember: ((userDTO: SaveMessageModel?) -> Unit)? = null

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): GBaseVHV2<SaveMessageModel> {
        return SaveMessageVH(v as ItemSaveMessageBinding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemSaveMessageBinding.bind(
            viewGroup.inflaterView(
                R.layout.item_save_message
            )
        )
    }

    override fun getItemPosition(pos: Int): SaveMessageModel? {
        return data[pos]
    }

    class SaveMessageVH(private val binding: ItemSaveMessageBinding) : GBaseVHV2<SaveMessageModel>(binding.root) {

        init {
            itemView.setOnClickListener {
                (adapter as SaveMessageAdapter).onClickMember?.invoke(adapter?.getItemPosition(layoutPosition))
            }
        }

        override fun bindData(data: SaveMessageModel?) {
            if(data?.text.isNullOrEmpty()) {
                binding.tvMessage.visibility = View.GONE
            } else {
                binding.tvMessage.text = data?.text
                binding.tvMessage.visibility = View.VISIBLE
            }

            // Both constraints are set in each branch, because a recycled holder keeps the
            // previous row's layout params. Passing the params back through setLayoutParams makes
            // the view lay out again with the new anchor.
            if(data?.note.isNullOrEmpty()) {
                (binding.layoutCreator.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                }.also((binding.layoutCreator::setLayoutParams))
                binding.tvNote.text = ""
            } else {
                (binding.layoutCreator.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                    startToEnd = binding.tvNote.id
                }.also((binding.layoutCreator::setLayoutParams))
                binding.tvNote.text = data?.note
            }

            // A missing date becomes 0 and hides the date view; any positive epoch value is shown
            // as hour:minute day/month.
            val createDate = data?.createDate ?: 0L
            if(createDate > 0) {
                val formattedTime = DateTimeUtils.convertLongToString(createDate, "HH:mm dd/MM")
                binding.tvDate.visibility = View.VISIBLE
                binding.tvDate.text = formattedTime
            } else {
                binding.tvDate.visibility = View.GONE
            }

            if(data?.fullName.isNullOrEmpty()) {
                binding.ivDot.visibility = View.GONE
                binding.tvCreator.visibility = View.GONE
            } else {
                binding.ivDot.visibility = View.VISIBLE
                binding.tvCreator.visibility = View.VISIBLE
                binding.tvCreator.findViewById<GhtkTextView>(R.id.tvCreator).text = data?.fullName ?: ""
            }

            // The divider is hidden only on the row whose position equals the list size minus one;
            // for 5 items, that is position 4.
            if(layoutPosition == adapter?.data?.size!! - 1) {
                binding.bottomLine.visibility = View.GONE
            } else {
                binding.bottomLine.visibility = View.VISIBLE
            }

            if(!data?.gallery.isNullOrEmpty()) {
                binding.rcChannelDetailGallery.visibility = View.VISIBLE
                // The nested adapter is created on the first bind with images and reused on later
                // binds, so scrolling does not build a new adapter each time.
                val imageAdapter = binding.rcChannelDetailGallery.adapter
                if(imageAdapter == null) {
                    val adapterImages = GalleryHorizontalAdapter()
                    adapterImages.setData(data!!.gallery)
                    binding.rcChannelDetailGallery.adapter = adapterImages
                } else {
                    (imageAdapter as GalleryHorizontalAdapter).resetData(data!!.gallery)
                }
            } else {
                binding.rcChannelDetailGallery.visibility = View.GONE
            }
        }
    }
}
