package com.example.gchat.internalchat.assigntagv2

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.ItemColorBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

/**
 * Wraps a FastAdapter for the colour swatches of a new tag. The swatch of currentColor carries
 * the check mark; a tap reports the position and the colour ("#RRGGBB") to onClickItem.
 */
class ColorAdapter {

    companion object {
        /** The colour picked last, shared by every colour list. */
        var currentColor: String? = null
    }

    var onClickItem: ((Int, String?) -> Unit)? = null

    val adapter = FastAdapter<String>(
        hashMapOf(
            1 to { _, viewGroup, _ ->
                ColorVH(DataBindingUtil.bind(viewGroup.inflaterView(R.layout.item_color))!!) { pos, color ->
                    onClickItem?.invoke(pos, color)
                }
            }
        ),
        onItemViewType = { 1 },
        compareTheSame = { oldItem, newItem -> oldItem == newItem }
    )

    class ColorVH(
        private val itemBinding: ItemColorBinding,
        onClick: (Int, String?) -> Unit
    ) : ViewHolder<String>(itemBinding) {

        init {
            itemBinding.colorView.setOnClickListener {
                onClick(layoutPosition, (adapter as? FastAdapter<String>)?.getItemFromPosition(layoutPosition))
            }
        }

        override fun bindData(data: String, position: Int) {
            itemBinding.colorView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(data))
            itemBinding.imgSelected.show(data.equals(currentColor, true))
        }
    }
}
