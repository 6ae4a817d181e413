/*
 * Shows a dialog with a single-choice list of report reasons, where the last row stands for a
 * reason typed into a note field. newInstance stores the configuration and send callback, and
 * onViewCreated reads them to fill the title, hint, button text and list. A tap on a row goes from
 * ReportVH to ReportAdapter.updateSelected, which moves the isSelected flag on the model items and
 * refreshes only the check icons. It then moves focus onto or off the note field. Sending finds
 * the selected item, requires a non-empty note for the last row, hands reason and note to the
 * callback and dismisses.
 */
package com.example.gchat.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.model.ReportReason
import com.example.gchat.extension.show
import com.example.gchat.extension.showToast
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ui.views.GhtkEditText
import com.bradenex.ui.views.GhtkTextView

class InternalReportDialog : DialogFragment() {
    /**
     * Set only by newInstance, and every read below tolerates null.
     */
    private var configure: Configure? = null
    private var action: ((String, String) -> Unit)? = null
    private var adapter: ReportAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window background so only the inflated layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.internal_dialog_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleTv = requireView().findViewById<GhtkTextView>(R.id.tvReportTitle)
        titleTv.text = configure?.title
        val noteEdt = requireView().findViewById<GhtkEditText>(R.id.edtReportDlgNote)
        noteEdt.hint = configure?.hintOtherReason

        val sendTv = requireView().findViewById<GhtkTextView>(R.id.tvReportDlgSend)
        sendTv.text = configure?.textButton

        // With no configure, dividers are shown on every row and the list below is empty.
        adapter = ReportAdapter(configure?.includeReason ?: true)
        adapter?.adapter?.submitList(configure?.data ?: arrayListOf())
        // The last item is the free-text "other" reason, so focus the note field for it
        adapter?.callbackUpdateSelected = {
            if (it == adapter!!.adapter.itemCount - 1) {
                requireView().findViewById<GhtkEditText>(R.id.edtReportDlgNote).requestFocus()
            } else {
                requireView().findViewById<GhtkEditText>(R.id.edtReportDlgNote).clearFocus()
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rcReportDlg).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rcReportDlg).adapter = adapter!!.adapter
        requireView().findViewById<GhtkTextView>(R.id.tvReportDlgSend).setOnClickListener {
            handleSend()
        }
    }

    private fun handleSend() {
        if (adapter == null) {
            return
        }
        // Selection is read from the model flags rather than from any adapter state, and the first
        // flagged item wins.
        val index = adapter!!.adapter.currentList.indexOfFirst { it.isSelected }
        if (index == -1) {
            context?.run {
                showToast(this, getString(R.string.error_message_report_dlg))
            }
            return
        }
        val item = adapter!!.adapter.currentList[index]

        // For example, with four reasons and index 3 selected, an empty note stops the send with a
        // toast.
        if (index == adapter!!.adapter.itemCount - 1) {
            val isHasOther = requireView().findViewById<GhtkEditText>(R.id.edtReportDlgNote).text.toString()
            if (isHasOther.isEmpty()) {
                context?.run {
                    showToast(this, getString(R.string.error_reason_other_report_dlg))
                }
                return
            }
        }
        // The first argument is the note text for the last row and the item's reason otherwise, or
        // empty if that is null; the second is always the current note text.
        action?.invoke(
            if (index == adapter!!.adapter.itemCount - 1) {
                requireView().findViewById<GhtkEditText>(R.id.edtReportDlgNote).text.toString()
            } else {
                item.reason.orEmpty()
            },
            requireView().findViewById<GhtkEditText>(R.id.edtReportDlgNote).text.toString()
        )
        // Dismisses only after the callback has returned.
        dialog?.dismiss()
    }

    class ReportAdapter(isIncludeInput: Boolean) {
        companion object {
            const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
        }

        /**
         * Registers one row factory under key 1, has every item report 1, and compares items by
         * equality.
         */
        val adapter = FastAdapter(hashMapOf(1 to { _, parent, _ ->
            val view = parent.inflaterView(R.layout.internal_item_report_reason)
            ReportVH(view, { position ->
                updateSelected(position)
            }, isIncludeInput)
        }), { 1 }, { old, new -> old == new })

        var callbackUpdateSelected: ((Int) -> Unit)? = null

        /**
         * Clears the old flag before setting the new one, so at most one item is flagged. An index
         * of -1 just clears the selection. Re-tapping the selected row clears and re-sets it with
         * two payload updates. The callback still fires with the new index.
         */
        fun updateSelected(index: Int) {
            val oldSelected = adapter.currentList.indexOfFirst { it.isSelected }
            if (oldSelected != -1) {
                adapter.currentList[oldSelected].isSelected = false
                adapter.notifyItemChanged(oldSelected, PAYLOAD_SELECTED)
            }
            if (index != -1) {
                adapter.currentList[index].isSelected = true
                adapter.notifyItemChanged(index, PAYLOAD_SELECTED)
            }
            callbackUpdateSelected?.invoke(index)
        }
    }

    class ReportVH(v: View, onUpdateSelected: (Int) -> Unit, private val isIncludeInput: Boolean) : ViewHolder<ReportReason>(view = v) {
        init {
            itemView.setOnClickListener {
                // layoutPosition is read at tap time, so it follows rows that have moved since
                // binding.
                onUpdateSelected(layoutPosition)
            }
        }

        override fun bindData(data: ReportReason, position: Int) {
            selectedReport(data.isSelected)
            itemView.findViewById<GhtkTextView>(R.id.tvReportReasonItm).text = data.reason

            val view = itemView.findViewById<View>(R.id.vReportReasonItmDivider)
            // With isIncludeInput every row shows its divider; otherwise the last row hides it,
            // e.g. with three items only position 2 hides it. A missing adapter counts as 0 items,
            // so no row is treated as last.
            val isShowView = if (isIncludeInput) true else position != (adapter?.itemCount ?: 0) - 1
            view.show(isShowView)
        }

        /**
         * The payload path updates only the icon and leaves the text and divider as bound.
         */
        override fun bindData(data: ReportReason, payload: Any) {
            if (payload == ReportAdapter.PAYLOAD_SELECTED) {
                selectedReport(data.isSelected)
            }
        }

        private fun selectedReport(selected: Boolean) {
            itemView.findViewById<ImageView>(R.id.ivReportReasonItmSelected).setImageResource(
                if (selected) R.drawable.ic_check_circle_24dp
                else R.drawable.ic_radio_unchecked
            )
        }
    }

    /**
     * Holds optional display settings. Unset strings stay null, and includeReason defaults to
     * showing every divider.
     */
    class Configure {
        var title: String? = null
        var hintOtherReason: String? = null
        var textButton: String? = null
        var data: List<ReportReason>? = null
        var includeReason: Boolean = true
    }

    companion object {
        /**
         * Fields are assigned before the dialog is shown, so onViewCreated can read them.
         */
        fun newInstance(configure: Configure, actionSend: ((String, String) -> Unit)) = InternalReportDialog().apply {
            this.action = actionSend
            this.configure = configure
        }
    }
}
