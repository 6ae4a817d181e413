/*
 * Runs mail searches from a text box, a list of recent searches and a row of filter chips, and
 * shows the results in one embedded ListEmailFragment. Typing goes through textSearchListener into
 * viewModel.keySearch, which refreshes the history, the current-search row and a fast search.
 * Filter dialogs change FilterMail objects in place, redraw their chip and search again. Every
 * path ends in handleSearchMail, which adds the list fragment on its first call and later passes
 * it the filters and key. History reaches the screen through the updateHistorySearch LiveData.
 */
package com.example.gchat.internalchat.searchmail

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.example.gchat.R
import com.example.gchat.data.model.FilterMail
import com.example.gchat.data.model.ModeDateMail
import com.example.gchat.data.model.TagFilterMail
import com.example.gchat.data.viewmodel.searchmail.SearchMailVM
import com.example.gchat.databinding.FragmentSearchMailBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.emaillist.ListEmailFragment
import com.example.gchat.internalchat.filtermail.FilterMailHorizontalAdapter
import com.example.gchat.internalchat.filtermail.date.FilterDateMailBottomSheetDialog
import com.example.gchat.internalchat.filtermail.filter.FilterCommonMailBottomSheetDialog
import com.example.gchat.internalchat.filtermail.searchuser.FilterUserMailFragment
import com.example.gchat.internalchat.searchmail.adapters.HistorySearchAdapter
import com.bradenex.base.mvvm.BaseFragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import kotlin.reflect.KClass

class SearchMailFragment : BaseFragment<SearchMailVM, FragmentSearchMailBinding>() {
    override var clazz: KClass<SearchMailVM> = SearchMailVM::class
    override val idLayout = R.layout.fragment_search_mail

    /**
     * Replaced by a new instance in initFilterAdapter, so the instance created here is never
     * attached to the RecyclerView.
     */
    var filterMailHorizontalAdapter = FilterMailHorizontalAdapter()
    private var historySearchAdapter: HistorySearchAdapter = HistorySearchAdapter()
    /**
     * Stays null until the first handleSearchMail call, which creates it; later calls reuse that
     * instance.
     */
    private var listEmailFragment: ListEmailFragment? = null

    override fun doViewCreated(view: View) {
        initView()
    }

    /**
     * The fetchSearchMail call at the end runs a fast search with the current key, so the embedded
     * list fragment exists as soon as the view is set up.
     */
    private fun initView() {
        initEvents()
        initFilterAdapter()
        initHistorySearchAdapter()
        viewModel.getFilterMailList {
            // The filter list is copied into a new ArrayList before submitList, so the adapter
            // never holds the view model's collection.
            filterMailHorizontalAdapter.adapter.submitList(it.toCollection(ArrayList()))
        }
        // Passes null as the key here, while the text watcher passes the typed key.
        viewModel.getHistorySearch(null)
        observeData()
        fetchSearchMail()
    }

    private fun observeData() {
        // The fragment is the lifecycle owner, and only true emissions refresh the list; the
        // recent-search group's flag is true only when history has items.
        viewModel.updateHistorySearch.observe(this) {
            if (it) {
                binding.groupSearchMailRecentlySearch.show(!viewModel.historySearchList.isNullOrEmpty())
                historySearchAdapter.adapter.submitList(viewModel.historySearchList.toCollection(ArrayList()))
            }
        }
    }

    private fun initEvents() {
        // setText fires textSearchListener, so clearing also resets keySearch to an empty string
        // and runs a fast search before focus is requested again.
        binding.ivSearchMailClear.setOnClickListener {
            binding.ivSearchMailClear.visibility = View.GONE
            binding.edtSearchMail.setText("", TextView.BufferType.EDITABLE)
            binding.edtSearchMail.requestFocus()
        }
        binding.ivSearchMailBack.setOnClickListener { back() }

        binding.edtSearchMail.addTextChangedListener(textSearchListener)
        // This and the text-row listener both commit viewModel.keySearch with history insertion.
        // Clearing focus afterwards lets the focus listener hide both groups.
        binding.ivSearchMailCurrentSearch.setOnClickListener {
            handleSearchMail(viewModel.keySearch ?: "", true)
            hideKeyBoard()
            binding.edtSearchMail.clearFocus()
        }
        binding.tvSearchMailCurrentSearch.setOnClickListener {
            handleSearchMail(viewModel.keySearch ?: "", true)
            hideKeyBoard()
            binding.edtSearchMail.clearFocus()
        }

        // Uses the editor's text rather than keySearch. Returning true consumes IME_ACTION_SEARCH;
        // other actions return false and keep their default handling.
        binding.edtSearchMail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                handleSearchMail(binding.edtSearchMail.text.toString(), true)
                binding.groupSearchMailRecentlySearch.show(false)
                binding.groupSearchMailCurrentSearch.show(false)
                hideKeyBoard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // On focus, the current-search row is shown only when the box holds text, and a fast
        // search runs; on losing focus, both groups are hidden.
        binding.edtSearchMail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val isKeyEmpty = binding.edtSearchMail.text.toString().isEmpty()
                binding.groupSearchMailRecentlySearch.show(true)
                binding.groupSearchMailCurrentSearch.show(!isKeyEmpty)
                binding.tvSearchMailCurrentSearch.text = "Tìm kiếm \"${viewModel.keySearch}\" trong thư"
                fetchSearchMail()
            } else {
                binding.groupSearchMailRecentlySearch.show(false)
                binding.groupSearchMailCurrentSearch.show(false)
            }
        }
        binding.edtSearchMail.requestFocus()

    }

    private fun initFilterAdapter() {
        filterMailHorizontalAdapter = FilterMailHorizontalAdapter()
        // The chip position is passed along so the chosen filter's chip can be refreshed by
        // notifyItemChanged.
        filterMailHorizontalAdapter.onClick = setOnClick@{ pos, filter ->
            handleClickFilter(pos, filter)
        }
        binding.rcSearchMailFilter.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rcSearchMailFilter.addItemDecoration(
            ItemDecorationRC(
                requireContext().resources.getDimensionPixelSize(R.dimen._4sdp)
            )
        )
        binding.rcSearchMailFilter.adapter = filterMailHorizontalAdapter.adapter

    }

    private fun initHistorySearchAdapter() {
        historySearchAdapter = HistorySearchAdapter()
        // keySearch is set before the search. The watcher is removed around setText so that
        // filling in the text does not start another history query and fast search. The cursor
        // goes to the end, or to 0 when content is null.
        historySearchAdapter.setOnClick { _, item ->
            viewModel.keySearch = item.content
            handleSearchMail(item.content ?: "", true)
            binding.edtSearchMail.removeTextChangedListener(textSearchListener)
            binding.edtSearchMail.setText(item.content, TextView.BufferType.NORMAL)
            binding.edtSearchMail.addTextChangedListener(textSearchListener)
            binding.edtSearchMail.setSelection(item.content?.length ?: 0)
            binding.ivSearchMailClear.show(!item.content.isNullOrEmpty())
            hideKeyBoard()
            binding.edtSearchMail.clearFocus()

        }

        // Items whose content is null are not deleted.
        historySearchAdapter.setOnRemove { _, item ->
            item.content?.let { viewModel.deleteHistorySearch(it) }
        }

        binding.rcSearchMailRecent.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcSearchMailRecent.addItemDecoration(
            ItemDecorationRC(
                requireContext().resources.getDimensionPixelSize(R.dimen._6sdp)
            )
        )
        binding.rcSearchMailRecent.adapter = historySearchAdapter.adapter
    }

    /**
     * Picks a picker by filter.group: "from" and "to" open a user picker fragment, "mail_time" a
     * date sheet, and anything else the generic tag sheet. Each callback refills tagSelectedList
     * in place, updates the label, and notifies chip pos with the "PAYLOAD_UPDATE_VALUE" payload.
     * It then clears focus, shows progress and runs a search with no history entry and no fast
     * search.
     */
    private fun handleClickFilter(pos: Int, filter: FilterMail) {
        when (filter.group) {
            "from", "to" -> {
                addFragment(
                    FilterUserMailFragment.newInstance(filter.name ?: "", filter.tagSelectedList) {
                        filter.tagSelectedList?.clear()
                        // clear() does nothing on a null list, so the list is created here before
                        // addAll.
                        if (filter.tagSelectedList == null) filter.tagSelectedList = arrayListOf()
                        filter.tagSelectedList!!.addAll(it.map { TagFilterMail(null, it.name, it.email, null, it.avatar) })
                        // The label gets the last word of the first name and the number of other
                        // picks: "John Smith" plus two more users gives "Smith" and 2; an empty
                        // result gives null and -1.
                        filter.updateSelectedStr(it.firstOrNull()?.name?.split(" ")?.lastOrNull(), it.size - 1, true)
                        filterMailHorizontalAdapter.adapter.notifyItemChanged(pos, "PAYLOAD_UPDATE_VALUE")
                        binding.edtSearchMail.clearFocus()
                        showProgressDialog()
                        handleSearchMail(viewModel.keySearch ?: "", false, false)
                    })
            }

            "mail_time" -> {
                // With no stored tags, the mode falls back to ANY. The bounds come from the first
                // and last tag's desc, which the callback below writes as decimal Long strings.
                val mode = if (filter.tagSelectedList.isNullOrEmpty()) ModeDateMail.ANY else filter.mode
                FilterDateMailBottomSheetDialog.newInstance(filter.name ?: "", mode, filter.tagSelectedList?.firstOrNull()?.desc?.toLong(), filter.tagSelectedList?.lastOrNull()?.desc?.toLong()) { _mode, timeStart, timeEnd ->
                    filter.mode = _mode
                    filter.tagSelectedList?.clear()
                    if (filter.tagSelectedList == null) filter.tagSelectedList = arrayListOf()
                    // Start and end are stored as separate tags. If only the start is given, the
                    // list holds one tag, and on reopening both bounds read back that same value.
                    timeStart?.let { filter.tagSelectedList?.add(TagFilterMail(desc = "$it")) }
                    timeEnd?.let{
                        filter.tagSelectedList?.add(TagFilterMail(desc = "$it"))
                    }

                    // A missing bound formats as Date(0). These strings reach the label only in
                    // CUSTOM mode; other modes use _mode.title.
                    val timeStartStr = viewModel.formatDateVisible.format(Date(timeStart ?: 0))
                    val timeEndStr = viewModel.formatDateVisible.format(Date(timeEnd ?: 0))

                    filter.updateSelectedStr(
                        if (_mode != ModeDateMail.CUSTOM)_mode.title else "$timeStartStr-$timeEndStr")
                    filterMailHorizontalAdapter.adapter.notifyItemChanged(
                        pos,
                        "PAYLOAD_UPDATE_VALUE"
                    )
                    binding.edtSearchMail.clearFocus()
                    showProgressDialog()
                    handleSearchMail(viewModel.keySearch ?: "", false, false)

                }.show(
                    requireActivity().supportFragmentManager,
                    "show-bottom-sheet-date-dialog")
            }

            else -> {
                // isMultiChoice defaults to false when null. The current selection is passed in so
                // the sheet can open with it.
                FilterCommonMailBottomSheetDialog.newInstance(
                    filter.name ?: "",
                    filter.isMultiChoice ?: false,
                    filter.tagList,
                    filter.tagSelectedList
                ) { result ->
                    filter.tagSelectedList?.clear()
                    if (filter.tagSelectedList == null) filter.tagSelectedList = arrayListOf()
                    filter.tagSelectedList!!.addAll(result)

                    // Same label rule as the user filter but with the full first name: an empty
                    // result gives null and -1.
                    filter.updateSelectedStr(result.firstOrNull()?.name, result.size - 1)
                    filterMailHorizontalAdapter.adapter.notifyItemChanged(
                        pos,
                        "PAYLOAD_UPDATE_VALUE"
                    )
                    binding.edtSearchMail.clearFocus()
                    showProgressDialog()
                    handleSearchMail(viewModel.keySearch ?: "", false, false)

                }.show(
                    requireActivity().supportFragmentManager,
                    "show-bottom-sheet-date-dialog")
            }
        }
    }

    /**
     * Shows the current-search row only for a non-empty key. The label text is set even when the
     * row is hidden.
     */
    private fun updateCurrentSearch() {
        if (!viewModel.keySearch.isNullOrEmpty()) {
            if (binding.groupSearchMailCurrentSearch.visibility != View.VISIBLE) binding.groupSearchMailCurrentSearch.visibility = View.VISIBLE
        } else {
            if (binding.groupSearchMailCurrentSearch.visibility != View.GONE) binding.groupSearchMailCurrentSearch.visibility = View.GONE
        }
        binding.groupSearchMailCurrentSearch.show(!viewModel.keySearch.isNullOrEmpty())
        binding.tvSearchMailCurrentSearch.text = "Tìm kiếm \"${viewModel.keySearch}\" trong thư"
    }


    /**
     * @param keySearch : khóa muốn tìm kiếm
     * @param isInsertHistory : Có cho vào lịch sử tìm kiếm ko
     * @param fastSearch : Tìm kiếm nhanh (dùng trong fetchSearchMail)
     */
    fun handleSearchMail(keySearch: String, isInsertHistory: Boolean = false, fastSearch: Boolean = false) {
        // On the first call, only keySearch reaches the new fragment, through newInstance;
        // isInsertHistory and fastSearch are not passed on. A fresh instance reports isAdded
        // false, so it is added into frContainer.
        if (listEmailFragment == null) {
            listEmailFragment = ListEmailFragment.newInstance(viewModel.tagFilterList, keySearch, "STATE_SEARCH")
            if (listEmailFragment?.isAdded == false) {
                addFragment(listEmailFragment!!, binding.frContainer.id)
            }
        } else {
            // If the fragment is not added, the call does nothing. The filter list is updated
            // before applyFilter so the new tags are used.
            if (listEmailFragment?.isAdded == true) {
                listEmailFragment?.updateFilterMail(viewModel.tagFilterList)
                listEmailFragment?.applyFilter(keySearch, isInsertHistory, fastSearch)
            }
        }
    }

    /**
     * Uses the default isInsertHistory of false, so typing and focus changes never add history
     * entries.
     */
    private fun fetchSearchMail() {
        handleSearchMail(viewModel.keySearch ?: "", fastSearch = true)
    }


    /**
     * Created when the fragment is constructed, before doViewCreated, so initEvents and the
     * history click handler always find it set.
     */
    private val textSearchListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Each edit stores the text, queries history for it, sets the clear icon, updates the
        // current-search row and runs a fast search; an empty box gives an empty-string key, not
        // null.
        override fun afterTextChanged(s: Editable?) {
            viewModel.keySearch = s?.toString()
            viewModel.getHistorySearch(viewModel.keySearch)
            binding.ivSearchMailClear.show(!viewModel.keySearch.isNullOrEmpty())
            updateCurrentSearch()
            fetchSearchMail()
        }

    }
}
