/*
 * Shows a bottom sheet of TagFilterMail options, marks those whose desc matches an entry in the
 * current selection, and on a single tap reports the updated selection through onResult and closes
 * the sheet. The factory copies the caller's selection into the sheet's own list, while the option
 * list is kept by reference. The HAS_ATTACHMENT entry is exclusive: it never stays in the
 * selection alongside other entries. In single-choice mode a tap replaces the selection, and in
 * multiple-choice mode a tap toggles the tapped entry.
 */
package com.example.gchat.internalchat.filtermail.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.model.TagFilterMail
import com.example.gchat.databinding.InternalBottomsheetDialogFilterMailBinding
import com.example.gchat.internalchat.filtermail.common.CommonFilterMailAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FilterCommonMailBottomSheetDialog :
    BottomSheetDialogFragment() {

    private var binding: InternalBottomsheetDialogFilterMailBinding? = null
    private var adapter: CommonFilterMailAdapter = CommonFilterMailAdapter()

    private var title: String = ""
    private var filterList: ArrayList<TagFilterMail>? = null
    /**
     * Entries are matched everywhere by desc, not by identity, so an equal desc counts as the same
     * filter.
     */
    private var filterSelectedList: ArrayList<TagFilterMail> = arrayListOf()
    private var isMultipleChoice: Boolean = false
    /**
     * Receives the sheet's own filterSelectedList object, not a copy.
     */
    private var onResult: ((filterList: List<TagFilterMail>) -> Unit)? = null

    companion object {
        fun newInstance(
            title: String,
            isMultipleChoice: Boolean,
            filterList: ArrayList<TagFilterMail>?,
            filterSelectedList: ArrayList<TagFilterMail>?,
            onResult: ((filterList: List<TagFilterMail>) -> Unit)? = null
        ): FilterCommonMailBottomSheetDialog {
            val fragment = FilterCommonMailBottomSheetDialog()
            fragment.filterList = filterList
            if (filterSelectedList != null) {
                fragment.filterSelectedList.addAll(filterSelectedList)
            }
            fragment.onResult = onResult
            fragment.title = title
            fragment.isMultipleChoice = isMultipleChoice
            return fragment
        }
    }

    override fun getTheme() = R.style.BaseBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater
            .inflate(
                R.layout.internal_bottomsheet_dialog_filter_mail,
                container,
                false
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(
            view
        )
        binding?.tvFilterMailDlgTitle?.text = title

        binding?.rvFilterMailDlg?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        // For example, in multiple-choice mode a selection of [A] becomes [A, B] after tapping B,
        // and [] after tapping A. In single-choice mode, tapping an already selected A clears the
        // list and then adds A back, so A stays selected.
        adapter.onClick = setOnClick@{ data ->
            val hasAttachment = data.desc == "HAS_ATTACHMENT"
            // Clicking hasAttachment while it is already selected clears the whole selection
            if (hasAttachment && filterSelectedList.firstOrNull { it.desc == "HAS_ATTACHMENT" } != null) {
                filterSelectedList.clear()
                onResult?.invoke(filterSelectedList)
                dismissAllowingStateLoss()
                return@setOnClick
            }

            // If isMultipleChoice == false or hasAttachment is clicked: Then reset all list selected
            if (!isMultipleChoice) {
                filterSelectedList.clear()
            } else {
                if (data.desc == "HAS_ATTACHMENT") {
                    filterSelectedList.clear()
                }
            }

            // If list contain hasAttachment: Remove it
            val attachment = filterSelectedList.firstOrNull { it.desc == "HAS_ATTACHMENT" }
            if (attachment != null) {
                val index = filterSelectedList.indexOfFirst { it.desc == "HAS_ATTACHMENT" }
                if (index > -1) {
                    filterSelectedList.removeAt(index)
                }
            }
            // A desc that is not in the list is added, and one already present is removed.
            val index = filterSelectedList.indexOfFirst { it.desc == data.desc }
            if (index == -1) {
                filterSelectedList.add(data)
            } else {
                filterSelectedList.removeAt(index)
            }
            onResult?.invoke(filterSelectedList)
            dismissAllowingStateLoss()
        }
        binding?.rvFilterMailDlg?.adapter = adapter.adapter

        // Runs before onStart submits filterList, so the rows show their marks on first render.
        // Because filterList was not copied, these flags are also written onto the caller's
        // objects.
        mapSelectedList()
    }

    override fun onStart() {
        super.onStart()
        adapter.adapter.submitList(
            filterList
        )
    }

    private fun mapSelectedList() {
        // When filterList is null, nothing is marked.
        filterList?.forEach { data ->
            data.isSelected = filterSelectedList.firstOrNull { it.desc == data.desc } != null
        }
    }
}
