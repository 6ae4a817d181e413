/*
 * Shows a popup list of poll settings anchored to a view, with one checkbox row per setting. build
 * stores the Builder, passes its data to a single shared FastAdapter, inflates the dialog layout
 * around a vertical RecyclerView and picks the popup's gravity from how much screen lies below
 * builder.positionY. Each AdjustPollVH looks its item up through the adapter on tap, flips the
 * item's enable flag in place and redraws the checkbox icon. Full binds and the
 * PAYLOAD_UPDATE_SELECTED payload bind draw the icon from that same flag. The created EasyDialog
 * is kept in dialog and also returned.
 */
package com.example.gchat.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.model.AdjustPoll
import com.example.gchat.data.model.AdjustPollType
import com.example.gchat.extension.getHeightScreen
import com.example.gchat.extension.show
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ui.views.EasyDialog
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class AdjustPollDialog {

    companion object {
        /**
         * Payload that bindData(data, payload) matches to redraw only the checkbox icon, leaving
         * the name and divider as they are.
         */
        val PAYLOAD_UPDATE_SELECTED = "PAYLOAD_UPDATE_SELECTED"
    }

    class Builder {
        /**
         * Rows to show; passed as is to the adapter's submitList.
         */
        var data: List<AdjustPoll>? = null
        /**
         * Screen y of the anchor, compared with the screen height to choose the gravity.
         */
        var positionY: Int = 0
    }

    var builder: Builder? = null
    var dialog: EasyDialog? = null

    fun build(
        context: Context,
        viewLocation: View,
        builder: Builder
    ) : EasyDialog? {
        this.builder = builder
        adapter.submitList(builder.data)
        val maxHeightRecyclerview = context.resources.getDimensionPixelSize(R.dimen._100sdp)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_adjust_poll, null)
        val rc = view.findViewById<RecyclerView>(R.id.rcAdjustPollDlg)
        rc.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rc.adapter = adapter
        val heightScreen = context.getHeightScreen()
        // Space left below the anchor. Example: a screen height of 2000 and a positionY of 1850
        // give 150; if _100sdp resolves to 200 px, 150 < 200 selects gravity 0, and otherwise
        // gravity 1 is used.
        val heightLocation = heightScreen - builder.positionY
        val dialog = EasyDialog(context)
            .setLayout(view)
            .setLocationByAttachedView(viewLocation)
            // Not enough room below the anchor: flip the dialog's gravity
            .setGravity(if (heightLocation < maxHeightRecyclerview) 0 else 1)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setBackgroundColor(Color.TRANSPARENT)
            .setAnimationAlphaShow(200, 0.3f, 1.0f)
            .setAnimationAlphaDismiss(200, 1.0f, 0.0f)
            .setTouchOutsideDismiss(true)
            .setOutsideColor(Color.parseColor("#85000000"))
            .setMarginLeftAndRight(context.resources.getDimensionPixelOffset(com.bradenex.ui.R.dimen.easy_dialog_default_left_margin), 5)
        this.dialog = dialog
        return dialog
    }

    /**
     * Set up when the object is constructed, so build can submit data before any view exists.
     * There is one row type, key 1, and onItemViewType returns 1 for every item, so each row
     * inflates item_adjust_poll into an AdjustPollVH; compareTheSame uses AdjustPoll equality.
     */
    private val adapter : FastAdapter<AdjustPoll> =
        FastAdapter<AdjustPoll>(
            hashMapOf<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<AdjustPoll>>(
                1 to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                    AdjustPollVH(viewGroup.inflaterView(R.layout.item_adjust_poll))
                }
            ),
            compareTheSame = { oldItem, newItem -> oldItem == newItem},
            onItemViewType = {
                1
            }
        )

    class AdjustPollVH(v: View) : ViewHolder<AdjustPoll>(view = v) {

        init {
            // Reads the item at layoutPosition and returns early if there is none. Taps on
            // ADD_OPTION and MULTIPLE_CHOICE rows are logged under their own tags. It then toggles
            // enable on the item object itself, so a later full or payload bind shows the same
            // state.
            itemView.findViewById<ImageView>(R.id.ivAdjustPollItmSelected).setOnClickListener { view ->
                val currentAdapter = adapter
                if (currentAdapter is FastAdapter<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val data = (currentAdapter as FastAdapter<AdjustPoll>).getItemFromPosition(layoutPosition)
                        ?: return@setOnClickListener
                    if (data.type == AdjustPollType.ADD_OPTION) {
                        OnSingleClickListener.addActionLog(view, 2, "add_option_rule")
                    } else if (data.type == AdjustPollType.MULTIPLE_CHOICE) {
                        OnSingleClickListener.addActionLog(view, 2, "multiple_answer_rule")
                    }
                    data.enable = !data.enable
                    itemView.findViewById<ImageView>(R.id.ivAdjustPollItmSelected).setImageResource(if(data.enable) R.drawable.ic_checkbox_rect_green else R.drawable.ic_un_checkbox_1001)
                }
            }
        }

        override fun bindData(data: AdjustPoll, position: Int) {
            itemView.findViewById<ImageView>(R.id.ivAdjustPollItmSelected).setImageResource(if(data.enable) R.drawable.ic_checkbox_rect_green else R.drawable.ic_un_checkbox_1001)
            itemView.findViewById<TextView>(R.id.tvAdjustPollItmName).text = data.name.orEmpty()
            // The divider shows on every row except the last. With 3 items, positions 0 and 1 show
            // it and position 2 hides it; with no adapter the limit becomes -1, so it stays
            // hidden.
            itemView.findViewById<View>(R.id.vAdjustPollItmDivider).show(layoutPosition < (adapter?.itemCount?: 0) - 1)
        }

        override fun bindData(data: AdjustPoll, payload: Any) {
            when(payload) {
                // Other payloads leave the row unchanged.
                PAYLOAD_UPDATE_SELECTED -> itemView.findViewById<ImageView>(R.id.ivAdjustPollItmSelected).setImageResource(if(data.enable) R.drawable.ic_checkbox_rect_green else R.drawable.ic_un_checkbox_1001)
                else -> Unit
            }

        }
    }

}
