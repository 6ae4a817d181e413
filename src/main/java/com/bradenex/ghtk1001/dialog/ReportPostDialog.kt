/*
 * Lets the user pick one reason from a fixed list of report reasons, add a note, and send both to
 * a callback. newInstance stores the title and the callback in plain fields. onViewCreated sets
 * the title, or the default string resource, fills a ReportAdapter from getListReport and attaches
 * it to a vertical RecyclerView. Row clicks in ReportVH call updateSelected, which keeps a single
 * item marked. The send button passes the marked reason and the note text to the callback, then
 * dismisses. A recreated dialog loses both fields, so it shows the default title and sending only
 * dismisses.
 */
package com.bradenex.ghtk1001.dialog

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

import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.BaseAdapter
import com.bradenex.ghtk1001.common.BaseViewHolder
import com.bradenex.ghtk1001.data.model.ReportPost
import com.bradenex.ui.views.GhtkEditText
import com.bradenex.ui.views.GhtkTextView

class ReportPostDialog : DialogFragment() {

    private var adapter: ReportAdapter? = null
    /**
     * Called with the selected reason text first and the note second.
     */
    private var action: ((String, String) -> Unit)? = null
    private var title: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window background is made transparent so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_report_post, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<GhtkTextView>(R.id.tvReportPostTitle)?.text =
            title ?: resources.getString(R.string.report_post_title)
        adapter = ReportAdapter()
        adapter?.resetData(getListReport())
        requireView().findViewById<RecyclerView>(R.id.rcReportPostDlg)?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rcReportPostDlg)?.adapter = adapter

        // handle send report
        requireView().findViewById<GhtkTextView>(R.id.tvReportPostDlgSend)?.setOnClickListener {
            // Takes the first selected item. Because getListReport preselects one and
            // updateSelected moves the mark, one is normally found; if none is found, the tap does
            // nothing and the dialog stays open.
            val selected = adapter?.data?.find { it.isSelected }
            if (selected != null) {
                action?.invoke(
                    selected.reason,
                    requireView().findViewById<GhtkEditText>(R.id.edtReportPostDlgNote).text.toString()
                )
                dialog?.dismiss()
            }
        }
    }

    private fun getListReport(): MutableList<ReportPost> {
        val list = mutableListOf<ReportPost>()
        list.add(ReportPost("Thông tin sai sự thật"))
        list.add(ReportPost("Bạo lực"))
        list.add(ReportPost("Ngôn từ phản cảm"))
        list.add(ReportPost("Vấn đề khác (ghi rõ lý do)"))
        // The first reason starts selected, so sending works without tapping a row.
        list[0].isSelected = true
        return list
    }

    class ReportAdapter : BaseAdapter<ReportPost>() {
        override fun getLayoutResourceId(viewType: Int): Int {
            return R.layout.item_report_post
        }

        override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<ReportPost> {
            return ReportVH(view)
        }

        /**
         * Clears the current mark and then sets the new one, notifying with a payload so only the
         * icon rebinds. Example: item 0 marked and row 2 tapped, so item 0 is unset and refreshed,
         * then item 2 is set and refreshed. Tapping the marked row clears it and sets it again, so
         * it stays marked. An index of -1 only clears.
         */
        fun updateSelected(index: Int) {
            val currentIndex = data.indexOfFirst { it.isSelected }
            if (currentIndex != -1) {
                data[currentIndex].isSelected = false
                notifyItemChanged(currentIndex, PAYLOAD_SELECTED)
            }
            if (index != -1) {
                data[index].isSelected = true
                notifyItemChanged(index, PAYLOAD_SELECTED)
            }
        }

        companion object {
            /**
             * ReportVH.bindData matches this same text.
             */
            const val PAYLOAD_SELECTED: String = "PAYLOAD_SELECTED"
        }
    }

    class ReportVH(v: View) : BaseViewHolder<ReportPost>(v) {

        init {
            // layoutPosition can be RecyclerView.NO_POSITION (-1) during layout changes, which
            // updateSelected treats as clear only.
            itemView.setOnClickListener {
                (adapter as? ReportAdapter)?.apply {
                    updateSelected(layoutPosition)
                }
            }
        }

        /**
         * A full bind sets both the selection icon and the reason text.
         */
        override fun bindData(data: ReportPost?) {
            selectedReport(data?.isSelected == true)
            itemView.findViewById<GhtkTextView>(R.id.tvReportPostItm).text = data?.reason
        }

        override fun bindData(data: ReportPost?, payload: Any) {
            // Any other payload leaves the row unchanged.
            if (payload == "PAYLOAD_SELECTED") {
                selectedReport(data?.isSelected == true)
            }
        }

        /**
         * A marked row shows the check-circle icon, and an unmarked row shows the empty radio
         * icon.
         */
        private fun selectedReport(isSelected: Boolean) {
            itemView.findViewById<ImageView>(R.id.ivReportPostItmSelected).setImageResource(
                if (isSelected) R.drawable.ic_check_circle_24dp else R.drawable.ic_radio_unchecked
            )
        }

    }

    companion object {
        fun newInstance(
            title: String,
            actionSend: (reason: String, note: String) -> Unit
        ): ReportPostDialog {
            return ReportPostDialog().apply {
                this.action = actionSend
                this.title = title
            }
        }
    }
}
