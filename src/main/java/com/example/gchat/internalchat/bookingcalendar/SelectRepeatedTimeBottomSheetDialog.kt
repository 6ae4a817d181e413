/*
 * Shows every RepeatedTypeEnum value in a bottom sheet list, lets the user mark one, and reports
 * it through a callback when done is tapped. newInstance puts the callback on the instance and the
 * preset titles in the arguments bundle. onStart turns those titles into the selection list once,
 * builds the adapter, wires the list and the done button, and submits all enum values. Each row
 * holder shares that same list, changes it on tap and refreshes every row with a payload so only
 * the selection icons are rebound.
 */
package com.example.gchat.internalchat.bookingcalendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.model.RepeatedTypeEnum
import com.example.gchat.dialog.AdjustPollDialog
import com.example.gchat.extension.show
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.RecyclerViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectRepeatedTimeBottomSheetDialog : BottomSheetDialogFragment() {

    private var adapter: FastAdapter<RepeatedTypeEnum>? = null

    /**
     * Set only by newInstance; the done button passes it the first selected value.
     */
    private var doneCallback: ((RepeatedTypeEnum) -> Unit)? = null

    companion object {
        fun newInstance(
            values: ArrayList<String>,
            function: (RepeatedTypeEnum) -> Unit
        ): SelectRepeatedTimeBottomSheetDialog {
            val selectRepeatedTimeBottomSheetDialog = SelectRepeatedTimeBottomSheetDialog()
            selectRepeatedTimeBottomSheetDialog.doneCallback = function
            val args = Bundle()
            args.putStringArrayList("values", values)
            selectRepeatedTimeBottomSheetDialog.arguments = args
            return selectRepeatedTimeBottomSheetDialog
        }
    }

    /**
     * Shared by reference with every RepeatedVH, so row taps and the done button read and change
     * the same state; a row tap either removes the tapped value or replaces the whole contents
     * with it.
     */
    private val selectedHashMap = arrayListOf<RepeatedTypeEnum>()

    /**
     * onStart runs again each time the sheet becomes visible; without this flag the preset titles
     * would be added to the selection again, duplicating entries and undoing the user's changes.
     */
    private var presetApplied = false

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_select_repeated_time, container, false)
    }

    override fun onStart() {
        super.onStart()
        val values = arguments?.getStringArrayList("values")
        if (!presetApplied) {
            presetApplied = true
            values?.forEach { title ->
                selectedHashMap.add(RepeatedTypeEnum.valueNameOf(title))
            }
        }
        // Only key 1 is registered, which matches onItemViewType returning 1 for every item.
        val adapterTypes = hashMapOf<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<RepeatedTypeEnum>>(
            1 to { _, parent, _ ->
                RepeatedVH(
                    parent.inflaterView(R.layout.item_repeated_type),
                    selectedHashMap,
                    callback
                )
            }
        )
        // Rebuilt on each onStart, but the selection survives because it lives in the fragment
        // field.
        adapter = FastAdapter<RepeatedTypeEnum>(
            onBindViews = adapterTypes,
            onItemViewType = { 1 },
            compareTheSame = { oldItem, newItem -> oldItem == newItem },
        )
        setupView()
        bindData(RepeatedTypeEnum.values().toList())
    }

    private fun setupView() {
        requireView().findViewById<RecyclerView>(R.id.repeated_value_rv).let {
            RecyclerViewUtils.setupVerticalRecyclerView(context, it)
            it.adapter = adapter
        }
        requireView().findViewById<GhtkTextView>(R.id.done_tv).setOnClickListener {
            // When nothing is selected the callback is skipped, but the sheet still closes.
            selectedHashMap.firstOrNull()?.let { doneCallback?.invoke(it) }
            dismissAllowingStateLoss()
        }
    }

    private fun bindData(values: List<RepeatedTypeEnum>) {
        adapter?.submitList(values)
    }

    /**
     * No-op passed to every row holder.
     */
    private val callback : () -> Unit = { }

    class RepeatedVH(
        v: View,
        private val selectedHashMap: ArrayList<RepeatedTypeEnum>,
        private val callback: () -> Unit
    ) : ViewHolder<RepeatedTypeEnum>(view = v) {

        init {
            // Single selection: tapping the selected item clears it, any other item replaces it
            itemView.setOnClickListener {
                if (adapter is FastAdapter<*>) {
                    val item =
                        (adapter as FastAdapter<RepeatedTypeEnum>).getItemFromPosition(layoutPosition)
                    if (item != null) {
                        if (selectedHashMap.contains(item)) selectedHashMap.remove(item)
                        else {
                            selectedHashMap.clear()
                            selectedHashMap.add(item)
                        }
                        // Every row is refreshed, not only the tapped one, because a new selection
                        // must also clear the mark on the previous row; for example, with 4 rows
                        // this requests range 0 to 4. The payload sends the update to the payload
                        // overload of bindData, so only the icon changes.
                        adapter?.notifyItemRangeChanged(
                            0,
                            adapter?.itemCount ?: 0,
                            AdjustPollDialog.PAYLOAD_UPDATE_SELECTED
                        )
                    }
                }
            }
        }

        override fun bindData(data: RepeatedTypeEnum, position: Int) {
            bindSelectedIcon(data)
            itemView.findViewById<GhtkTextView>(R.id.tvItmName).text = data.title
            itemView.findViewById<View>(R.id.vItmDivider).let {
                // Shown on every row except the last: with 5 items, positions 0 to 3 show the
                // divider and position 4 hides it.
                it.show(layoutPosition < (adapter?.itemCount ?: 0) - 1)
            }
            itemView.findViewById<ImageView>(R.id.arrow_iv).visibility = View.GONE
        }

        /**
         * Any payload other than PAYLOAD_UPDATE_SELECTED leaves the row unchanged.
         */
        override fun bindData(data: RepeatedTypeEnum, payload: Any) {
            if (payload == AdjustPollDialog.PAYLOAD_UPDATE_SELECTED) {
                bindSelectedIcon(data)
            }
        }

        private fun bindSelectedIcon(data: RepeatedTypeEnum) {
            // Unselected rows get the gray circle with the check hidden; selected rows get the
            // green circle with the check shown.
            if (selectedHashMap.contains(data) != true) {
                itemView.findViewById<ImageView>(R.id.ivItmSelected)
                    .setImageResource(R.drawable.circle_gray_bg)
                itemView.findViewById<ImageView>(R.id.selected_iv).visibility = View.GONE
            } else {
                itemView.findViewById<ImageView>(R.id.ivItmSelected)
                    .setImageResource(R.drawable.circle_green)
                itemView.findViewById<ImageView>(R.id.selected_iv).visibility = View.VISIBLE
            }
        }
    }
}
