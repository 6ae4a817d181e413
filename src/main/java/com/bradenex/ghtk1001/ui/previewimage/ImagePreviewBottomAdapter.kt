/*
 * Wraps a single-view-type FastAdapter of Attachment items for a bottom strip, passing item clicks
 * from each ImagePreviewBottomVH to onClickItem. updateValue moves the isSelected flag from the
 * first selected item to a new index and refreshes just those rows with a payload.
 */
package com.bradenex.ghtk1001.ui.previewimage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.example.gchat.data.model.Attachment
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.inflaterView
import com.bradenex.ghtk1001.databinding.GnewItemPreviewImageBottomBinding

class ImagePreviewBottomAdapter {
    var onClickItem: ((index: Int) -> Unit)? = null

    var adapter: FastAdapter<Attachment>

    init {
        adapter = FastAdapter(
            hashMapOf(
                1 to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                    val itemBinding = DataBindingUtil.bind<GnewItemPreviewImageBottomBinding>(
                        viewGroup.inflaterView(R.layout.gnew_item_preview_image_bottom)
                    )!!
                    // The lambda reads onClickItem at click time, so setting the property after
                    // construction still takes effect.
                    ImagePreviewBottomVH(itemBinding) { index ->
                        onClickItem?.invoke(index)
                    }
                }

            ),
            onItemViewType = { 1 },
            compareTheSame = { oldItem, newItem -> oldItem == newItem },
        )
    }

    fun updateValue(newIndex: Int) {
        val data = adapter.currentList
        val indexOfFirst = data.indexOfFirst { it.isSelected }
        // Nothing changes when the target is already selected, or when both are -1.
        if (indexOfFirst == newIndex) return

        // The range checks skip -1 (nothing selected, or a negative newIndex) and indexes past the
        // list end. PAYLOAD_SELECTED makes the holder only toggle its highlight instead of
        // reloading the image.
        if (indexOfFirst in 0 until data.size) {
            data[indexOfFirst].isSelected = false
            adapter.notifyItemChanged(indexOfFirst, PAYLOAD_SELECTED)
        }

        if (newIndex in 0 until data.size) {
            data[newIndex].isSelected = true
            adapter.notifyItemChanged(newIndex, PAYLOAD_SELECTED)
        }
    }

    companion object {
        const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
    }
}
