/*
 * A fragment that shows a searchable list of users or group conversations that can be picked for
 * sharing. On view creation it reads the bottom-sheet flag, subscribes to the view model's
 * updateList, and wires up the search box, the user/group filter popup and the recycler with
 * load-more. It then runs a first empty search unless the account is disabled. Typing, filter
 * changes and reaching the end of the list all call ITeamVM search methods, and the results come
 * back through updateList into the adapter. Selection is kept both on each item's isSelected flag
 * and in the view model's userSelectedMap and channelSelectedMap, which callers can clear with
 * reset or preload with setUserSelected.
 */
package com.example.gchat.internalchat.sharecontact

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.viewmodel.addmember.ITeamVM
import com.example.gchat.data.viewmodel.sharecontact.ShareContactVM
import com.example.gchat.databinding.FragmentShareContactBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.sharecontact.adapter.ShareContactSearchAdapter
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import gchat.ghtk.gservice.pref.SharedPrefGChat
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class ShareContactFragment : BaseFragment<ShareContactVM, FragmentShareContactBinding>() {
    companion object {
        const val EXTRA_IS_SHOW_FROM_BOTTOM = "EXTRA_IS_SHOW_FROM_BOTTOM"
        /**
         * isShowFromBottom goes into the arguments Bundle and is read back by getDataFromBundle,
         * while onDone is only assigned to a field on this instance.
         */
        fun newInstance(isShowFromBottom: Boolean = false, onDone: (() -> Unit)? = null): ShareContactFragment {
            val fragment = ShareContactFragment()
            // Tạo một đối tượng Bundle và thêm các tham số vào
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_IS_SHOW_FROM_BOTTOM, isShowFromBottom)
            fragment.arguments = bundle
            fragment.onDone = onDone
            return fragment
        }
    }

    override var clazz = ShareContactVM::class
    override val idLayout = R.layout.fragment_share_contact
    var onDone: (() -> Unit)? = null
    /**
     * Called from handleSelectedUser with the tapped item, and only when the view model's
     * isShowFromBottom is true.
     */
    var onSelected: ((data: Any?) -> Unit)? = null
    /**
     * The min and max height fields default to 0 and are read only by changeHeightMapLayout, so a
     * caller has to set them first or the container collapses to zero height.
     */
    var listLayoutMinHeight = 0
    var listLayoutMaxHeight = 0
    var maxHeight = 0
    /**
     * Read once in initEvents to pick the first container height, so setBottomBehaviorState only
     * affects that choice if it runs before the view is created.
     */
    var behaviorState: Int? = -1
    private val searchAdapter = ShareContactSearchAdapter()
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    private var popupWindow: PopupWindow? = null
    private var tvUserFilter: TextView? = null
    private var tvGroupFilter: TextView? = null
    /**
     * Order matters here: the bottom flag must be loaded before initView reads it, and
     * initPopupWindow sets searchType to "user" before showViewWithAccountDisable starts the first
     * search.
     */
    override fun doViewCreated(view: View) {
        getDataFromBundle()
        observeData()
        initView()
        initPopupWindow()
        initAdapter()
        showViewWithAccountDisable()
    }

    /**
     * When true, a full-height request in changeHeightMapLayout gets 45% of the min-to-max range
     * instead of the max.
     */
    var isShowKeyboard = false

    private fun getDataFromBundle() {
        // If the argument is missing, this falls back to false, which means normal full-screen
        // mode with the header shown.
        viewModel.isShowFromBottom = arguments?.getBoolean(EXTRA_IS_SHOW_FROM_BOTTOM) ?: false
    }

    override fun showKeyBroad(viewFocus: View?) {
        super.showKeyBroad(viewFocus)
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // After the base handling, the soft keyboard is forced on through InputMethodManager.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    private fun observeData() {
        viewModel.updateList.observe(
            viewLifecycleOwner
        ) { result ->
            if (result.first) {
                // The no-data label shows when the search list is null or empty.
                binding.tvShareContactSearchNoData.show(viewModel.memberSearchList.isNullOrEmpty())
                if (binding.shimmerLayout.isVisible) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.show(false)
                }
                // The adapter gets a copy of the list, and the scroll-to-top request is used once
                // and then cleared inside the submit callback.
                searchAdapter.submitData(viewModel.memberSearchList.toMutableList() as ArrayList<Any>) {
                    if (viewModel.shouldScrollToTop) {
                        binding.rvShareContactSearch.scrollToPosition(0)
                        viewModel.shouldScrollToTop = false
                    }
                    scrollListener?.setLoaded(result.second)
                    if (binding.rvShareContactSearch.isGone) binding.rvShareContactSearch.isVisible = true
                }
            }
        }
    }

    private fun initAdapter() {
        binding.rvShareContactSearch.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvShareContactSearch.adapter = searchAdapter.adapter
        // Taps on null items are ignored.
        searchAdapter.onClick = { searchItem, pos ->
            if (searchItem != null) handleSelectedUser(searchItem, pos)
        }
        scrollListener = RecyclerViewLoadMoreScroll(binding.rvShareContactSearch.layoutManager as LinearLayoutManager)
        // When the load-more listener fires at the end of the list, the view model is asked for
        // the next page of the current search.
        scrollListener?.setOnLoadMoreListener { (viewModel as ITeamVM).loadMoreSearchMemberList() }
        scrollListener?.setLoaded(false)
        scrollListener?.let { binding.rvShareContactSearch.addOnScrollListener(it) }
    }

    private fun initView() {
        binding.layoutShareContactSearch.editMessageEtd.hint = context?.getString(R.string.share_contact_search_hint)
        if (viewModel.isShowFromBottom)
            binding.headerGroup.isGone = true
        binding.layoutShareContactSearch.editMessageEtd.addTextChangedListener(object : TextWatcher {
            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(s: Editable?) {
                // On each edit, the highlight key is updated, the search reruns with the full
                // text, the next result is marked to jump to the top, all rows are redrawn so the
                // highlight refreshes, and the clear icon shows only when the text is not empty.
                searchAdapter.highlightText.keySearch = s.toString()
                (viewModel as ITeamVM).searchMemberList(s.toString())
                viewModel.shouldScrollToTop = true
                searchAdapter.adapter.notifyDataSetChanged()
                binding.layoutShareContactSearch.clearIv.show(s.toString().isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        initEvents()
    }

    private fun initEvents() {
        binding.ivShareContactBack.setOnClickListener {
            hideKeyBoard()
            back()
        }
        binding.layoutShareContactSearch.clearIv.setOnClickListener {
            // Clearing the text fires the TextWatcher above, so this also triggers a fresh
            // empty-query search.
            binding.layoutShareContactSearch.editMessageEtd.setText("")
        }
        binding.layoutShareContactSearch.headerSearchLl.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("chat_details", "_search", "Màn chats details", "Search tên người trong danh bạ"), it)
        }
        binding.layoutShareContactSearch.editMessageEtd.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("chat_details", "_search", "Màn chats details", "Search tên người trong danh bạ"), it)
        }
        binding.tvShareContactFilter.setOnClickListener { view ->
            val filterString = binding.tvShareContactFilter.text.toString()
            // The log event name depends on the filter label. If it matches the user-filter
            // string, the personal event is logged; any other label logs the group event.
            LogUserUtils.setLog(
                ActionLogModel(
                    "chat_details", if (filterString == requireContext().getString(R.string.internal_gchat_phonebook_user_type_filter))
                        "dropdown_personal_contact"
                    else "dropdown_group_contact", "Màn chats details", if (filterString == requireContext().getString(R.string.internal_gchat_phonebook_user_type_filter)) "Dropdown cá nhân" else "Dropdown nhóm"
                ), view
            )
            // popupWindow is built in initPopupWindow during doViewCreated, before this click
            // handler can run.
            popupWindow!!.showAsDropDown(view, 0, 10)
        }
        // 4 is the collapsed bottom-sheet state
        if (behaviorState != 4) changeHeightMapLayout(1f)
        else changeHeightMapLayout(-1f)
        binding.layoutShareContactSearch.editMessageEtd.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                OnSingleClickListener.addActionLog(view, 2, "search_contact")
            }
        }
    }

    /**
     * Toggles isSelected on a Conversation or UserDTO. Any other type keeps isSelected at true, so
     * it is logged as a select. The view model is then updated, the caller is notified in bottom
     * mode, and only that row is redrawn.
     */
    private fun handleSelectedUser(searchItem: Any, pos: Int) {
        var isSelected: Boolean = true
        (searchItem as? Conversation)?.let {
            it.isSelected = !it.isSelected
            isSelected = it.isSelected
        }
        (searchItem as? UserDTO)?.let {
            it.isSelected = !it.isSelected
            isSelected = it.isSelected
        }
        if (isSelected) {
            OnSingleClickListener.addActionLog(binding.rvShareContactSearch, 2, "select_contact")
        } else {
            OnSingleClickListener.addActionLog(binding.rvShareContactSearch, 2, "cancel_contact")
        }
        viewModel.handleSelectedMemberFromSearchList(searchItem)
        if (viewModel.isShowFromBottom)
            onSelected?.invoke(searchItem)
        // The payload lets the adapter rebind just the selection state instead of the whole row.
        searchAdapter.adapter.notifyItemChanged(pos, "PAYLOAD_SELECTED")
    }

    @SuppressLint("NotifyDataSetChanged")
    fun handleRemoveUserSelected(user: Any) {
        // The ID depends on the item type, and any other type sends an empty string to the view
        // model.
        val userId = when (user) {
            is UserDTO -> user.id
            is Conversation -> user.conversationID
            else -> ""
        }
        // The index the view model reports is shifted by one before the adapter is notified.
        viewModel.handleUnSelectedUserFromSelectedList(userId) { index ->
            searchAdapter.adapter.notifyItemChanged(index + 1, "PAYLOAD_SELECTED")
        }
    }

    private fun showViewWithAccountDisable() {
        // For a disabled account, the list, shimmer and search box are hidden and no search is
        // started.
        if (SharedPrefGChat.getAccountDisable()) {
            binding.rvShareContactSearch.isVisible = false
            binding.shimmerLayout.isVisible = false
            binding.layoutShareContactSearch.root.isVisible = false
        } else (viewModel as ITeamVM).searchMemberList("")
    }

    private fun initPopupWindow() {
        val popupView = LayoutInflater.from(requireContext()).inflate(R.layout.popup_action_filter_share_contact, null)
        // The default filter is individual users, which matches setFilterState(true).
        viewModel.searchType = "user"
        tvUserFilter = popupView.findViewById(R.id.tvUserFilter)
        tvGroupFilter = popupView.findViewById(R.id.tvGroupFilter)
        tvUserFilter?.setOnClickListener {
            OnSingleClickListener.addActionLog(tvUserFilter ?: binding.root, 2, "dropdown_personal_contact")
            popupWindow?.dismiss()
            setFilterState(true)
        }
        tvGroupFilter?.setOnClickListener {
            OnSingleClickListener.addActionLog(tvGroupFilter ?: binding.root, 2, "dropdown_group_contact")
            popupWindow?.dismiss()
            setFilterState(false)
        }
        // The width comes from the dp_170 dimension, and the height wraps the popup content.
        popupWindow = PopupWindow(
            popupView,
            requireContext().resources.getDimensionPixelSize(R.dimen.dp_170),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Together with the background drawable, this lets a touch outside the popup dismiss it.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_round_5dp))
        popupWindow?.elevation = 30f
    }

    /**
     * Clears both selection maps, then empties the search text, which fires a search through the
     * watcher. It searches again directly, and switches back to the user filter, which searches
     * with the current text. Finally it clears every item's flag and resubmits the list.
     */
    fun reset() {
        viewModel.userSelectedMap.clear()
        viewModel.channelSelectedMap.clear()
        binding.layoutShareContactSearch.editMessageEtd.setText("")
        (viewModel as ITeamVM).searchMemberList("")
        setFilterState(true)
        viewModel.memberSearchList.forEach {
            (it as? UserDTO)?.let { user ->
                user.isSelected = false
            }
            (it as? Conversation)?.let { conversation ->
                conversation.isSelected = false
            }
        }
        searchAdapter.submitData(viewModel.memberSearchList.toMutableList() as ArrayList<Any>)
    }

    /**
     * Replaces the selection with the given items. Users are keyed by id and conversations by
     * conversationID, and a null key becomes an empty string. If two items share a key, the later
     * one wins. The search list is then refreshed from the maps.
     */
    fun setUserSelected(memberSelectedList: ArrayList<Any>) {
        this.viewModel.userSelectedMap.clear()
        this.viewModel.channelSelectedMap.clear()
        memberSelectedList.forEach { user ->
            (user as? UserDTO)?.let {
                this.viewModel.userSelectedMap[it.id.orEmpty()] = it
            }
            (user as? Conversation)?.let {
                this.viewModel.channelSelectedMap[it.conversationID.orEmpty()] = it
            }
        }
        (viewModel as ITeamVM).updateMemberSearchList()
    }

    /**
     * Sets the container height from an offset. With min 200 and max 1000: offset 0 or below gives
     * 200; offset 0.5 gives 800*0.5+200 = 600; offset 1 gives 1000, or 800*0.45+200 = 560 while
     * isShowKeyboard is true.
     */
    fun changeHeightMapLayout(offset: Float) {
        val layoutParams = binding.container.layoutParams
        when {
            offset <= 0 -> {
                layoutParams.height = listLayoutMinHeight
                binding.container.layoutParams = layoutParams
            }
            // This branch has to come before the offset > 0 branch, or 1f would skip the keyboard
            // adjustment.
            offset == 1f -> {
                layoutParams.height = listLayoutMaxHeight.let {
                    if (isShowKeyboard) ((listLayoutMaxHeight - listLayoutMinHeight) * 0.45f + listLayoutMinHeight).toInt()
                    else listLayoutMaxHeight
                }
                binding.container.layoutParams = layoutParams
            }
            offset > 0 -> {
                layoutParams.height = ((listLayoutMaxHeight - listLayoutMinHeight) * offset + listLayoutMinHeight).toInt()
                binding.container.layoutParams = layoutParams
            }

        }
        // A fresh layout pass is requested even when the offset matched no branch.
        binding.container.requestLayout()
    }

    /**
     * Only stores the state, so it affects nothing until initEvents reads it.
     */
    fun setBottomBehaviorState(state: Int?) {
        behaviorState = state
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setFilterState(isUserList: Boolean) {
        binding.tvShareContactFilter.text = if (isUserList) context?.getString(R.string.internal_gchat_phonebook_user_type_filter) else context?.getString(R.string.internal_gchat_phonebook_group_type_filter)
        viewModel.searchType = if (isUserList) "user" else "channel"
        (viewModel as ITeamVM).searchMemberList(binding.layoutShareContactSearch.editMessageEtd.text.toString())
        viewModel.shouldScrollToTop = true
        binding.rvShareContactSearch.show(false)
        binding.shimmerLayout.show(true)
        binding.shimmerLayout.startShimmer()
    }
}
