/*
 * Shows a RecyclerView list of AssetCod items, each with a thumbnail, name, amount, check mark and
 * plus and minus buttons. Clicks change the item object in place (amount and isSelected) and then
 * call notifyItemChanged with PAYLOAD_SELECTED. The holder's payload bind then refreshes only the
 * check mark, the amount text and the button states instead of the whole row. Selection and amount
 * are tied together: reaching zero clears the selection, and selecting an item whose amount is
 * zero sets the amount to one.
 */
package com.example.gchat.internalchat.sos.me.adapter

import android.graphics.PorterDuff
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.sos.me.model.AssetCod
import com.bradenex.ui.views.GhtkTextView
import gcall.ghtk.vn.GlideHelper

class AssetCodAdapter : GBaseAdapter<AssetCod, AssetCodAdapter>() {

    companion object {
        /**
         * Payload passed to notifyItemChanged; bindData(data, payload) reacts only to this value.
         */
        const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
    }

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.item_asset_cod
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GBaseVH<AssetCod, AssetCodAdapter> {
        return AssetVH(parent, getLayoutResourceId(viewType), this)
    }

    /**
     * Reads straight from the adapter's data list, so pos must lie within that list or the lookup
     * throws.
     */
    override fun getItemPosition(pos: Int): AssetCod {
        return getData()[pos]
    }


    class AssetVH(parent: ViewGroup, layoutId: Int, adapter: AssetCodAdapter) :
        GBaseVH<AssetCod, AssetCodAdapter>(parent, layoutId, adapter) {
        /**
         * Listeners are set once per holder and look up the item by adapterPosition at click time,
         * so after recycling they act on whatever item the holder currently shows.
         */
        init {
            itemView.findViewById<ImageView>(R.id.ivAssetCodDecrease).setOnClickListener {
                val itemPosition = adapter.getItemPosition(adapterPosition)
                // When decreaseAmount() reports zero the item is unselected, so a row left at zero
                // never keeps its check mark.
                if (itemPosition.decreaseAmount() == 0) {
                    itemPosition.isSelected = false
                }
                adapter.notifyItemChanged(adapterPosition, PAYLOAD_SELECTED)
            }
            itemView.findViewById<ImageView>(R.id.ivAssetCodIncrease).setOnClickListener {
                val itemPosition = adapter.getItemPosition(adapterPosition)
                // Any positive result from increaseAmount() marks the item selected.
                if (itemPosition.increaseAmount() >= 1) {
                    itemPosition.isSelected = true
                }
                adapter.notifyItemChanged(adapterPosition, PAYLOAD_SELECTED)
            }

            // Tapping the thumbnail or the row both toggle selection.
            itemView.findViewById<ImageView>(R.id.ivAssetCodThumb).setOnClickListener {
                handleSelected()
            }

            itemView.findViewById<RelativeLayout>(R.id.rlAssetCod).setOnClickListener {
                handleSelected()
            }
        }

        /**
         * A full bind sets every part of the row, including the avatar through GlideHelper, which
         * gets an empty string when there is none.
         */
        override fun bindData(data: AssetCod?) {
            itemView.findViewById<GhtkTextView>(R.id.tvAssetCodAmount).text =
                data?.amount?.toString()
            itemView.findViewById<GhtkTextView>(R.id.tvAssetCodName).text = data?.name

            GlideHelper.loadAvatar(
                data?.avatar ?: "",
                itemView.findViewById<ImageView>(
                    R.id.ivAssetCodThumb
                )
            )
            bindStatusSelected(data?.isSelected ?: false)
            handleEnableAction(data)
        }

        /**
         * Partial rebind: the name and avatar are left as they are, so the image is not reloaded
         * on each tap.
         */
        override fun bindData(data: AssetCod?, payload: Any) {
            if (payload == PAYLOAD_SELECTED) {
                bindStatusSelected(data?.isSelected ?: false)
                itemView.findViewById<GhtkTextView>(R.id.tvAssetCodAmount).text =
                    data?.amount?.toString()
                handleEnableAction(data)
            }
        }

        private fun bindStatusSelected(isSelected: Boolean) {
            if (isSelected) {
                itemView.findViewById<ImageView>(R.id.ivAssetCodChecked)
                    .setImageResource(R.drawable.ic_check_mark)
            } else {
                itemView.findViewById<ImageView>(R.id.ivAssetCodChecked)
                    .setImageResource(R.drawable.ic_check_box)
            }
        }

        private fun handleSelected() {
            val itemPosition = adapter!!.getItemPosition(adapterPosition)
            // Turning selection on with amount 0 sets the amount to 1. Turning it off keeps the
            // current amount.
            itemPosition.isSelected = !itemPosition.isSelected
            if (itemPosition.isSelected && itemPosition.amount == 0) {
                itemPosition.amount = 1
            }
            adapter!!.notifyItemChanged(adapterPosition, PAYLOAD_SELECTED)
        }

        // Greys out increase at the maximum amount and decrease at zero
        private fun handleEnableAction(data: AssetCod?) {
            val amount = data?.amount
            // The maximum check runs first, so when amountMax and amount are both 0, increase is
            // greyed out and decrease stays enabled.
            if (amount == data?.amountMax) {
                itemView.findViewById<ImageView>(R.id.ivAssetCodIncrease).apply {
                    isEnabled = false
                    setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.colorgray),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                itemView.findViewById<ImageView>(R.id.ivAssetCodDecrease).apply {
                    isEnabled = true
                    setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.colorBlack),
                        PorterDuff.Mode.SRC_IN
                    )
                }

            } else if (amount == 0) {
                itemView.findViewById<ImageView>(R.id.ivAssetCodIncrease).apply {
                    isEnabled = true
                    setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.colorBlack),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                itemView.findViewById<ImageView>(R.id.ivAssetCodDecrease).apply {
                    isEnabled = false
                    setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.colorgray),
                        PorterDuff.Mode.SRC_IN
                    )
                }

            } else {
                // Any other amount, such as 2 with a maximum of 5, enables both buttons in black.
                itemView.findViewById<ImageView>(R.id.ivAssetCodDecrease).apply {
                    isEnabled = true
                    setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.colorBlack),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                itemView.findViewById<ImageView>(R.id.ivAssetCodIncrease).apply {
                    isEnabled = true
                    setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.colorBlack),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }
}
