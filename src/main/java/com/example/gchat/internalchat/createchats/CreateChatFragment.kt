/*
 * Builds a screen for picking people and starting a group chat, with a vertical contact list that
 * also holds chat history, a horizontal row of suggested customer groups, a horizontal strip of
 * chosen people and a search box. The three adapters are given the view model's lists directly,
 * and the view model reports new data through live data that carries (start, size) pairs; the
 * fragment turns these into adapter notifications. Typing switches the main list into search mode
 * and clearing the text calls bindData to restore it. Each pick or removal updates the strip, the
 * selected marks in the main list and the create button, which calls createGroup and opens the new
 * conversation on success.
 */
package com.example.gchat.internalchat.createchats

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.viewmodel.CreateChatVM
import com.example.gchat.databinding.FragmentCreateChatBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.shareprofile.addfriend.AddFriendFragmentV2
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.reflect.KClass

/**
 * The view model type comes from clazz and the layout from idLayout, and viewModel and binding are
 * both used from doViewCreated on.
 */
class CreateChatFragment : BaseFragment<CreateChatVM, FragmentCreateChatBinding>() {

    override val idLayout: Int = R.layout.fragment_create_chat

    override var clazz: KClass<CreateChatVM> = CreateChatVM::class

    /**
     * Vertical list of contacts, plus nested chat history and search results; all three lazy
     * adapters are created on first use in initView.
     */
    private val personalAdapter by lazy { PersonalAdapter() }

    /**
     * Horizontal row of suggested customer groups; picking one adds every buyer of that group to
     * the selection.
     */
    private val suggestionAdapter by lazy { PersonalHorizontalAdapter() }

    /**
     * Strip of users picked so far for the new group.
     */
    private val selectionAdapter by lazy { SelectionAdapter() }

    /**
     * Views and observers are set up before initData so the first results already reach bound
     * adapters and active observers.
     */
    override fun doViewCreated(view: View) {
        initView()
        observeData()
        viewModel.initData()
    }

    private fun observeData() {
        // Each pair is (start index, list size). A start of 0 means a first page, so the whole list
        // is refreshed and the loading view is hidden. Later pages are inserted as a range.
        viewModel.loadMoreContact.observe(this) { pos ->
            if (pos.first == 0) {
                binding.sflCreateChat.show(false)
                personalAdapter.notifyDataSetChanged()
            } else {
                personalAdapter.notifyItemRangeInserted(
                    pos.first + personalAdapter.posStartOfList,
                    pos.second - pos.first
                )
            }
        }
        // History works like contacts, but a first page also sets the loading view's top margin to
        // dp_200 and refreshes the whole list, while later pages go to the nested history adapter
        // at the pair's raw start.
        viewModel.loadMoreHistory.observe(this) { pos ->
            if (pos.first == 0) {
                val set = ConstraintSet()
                set.clone(binding.constCreateChat)
                set.setMargin(
                    binding.sflCreateChat.id,
                    ConstraintSet.TOP,
                    resources.getDimensionPixelSize(R.dimen.dp_200)
                )
                set.applyTo(binding.constCreateChat)
                personalAdapter.notifyDataSetChanged()
            } else {
                // Unlike the contact branch, pos.second is used here as the count, with no offset.
                personalAdapter.historyAdapter?.notifyItemRangeInserted(pos.first, pos.second)
            }
        }
        // On a first page an empty suggestion list hides the row and its title rather than showing
        // an empty strip.
        viewModel.loadMoreSuggest.observe(this) { pos ->
            if (pos.first == 0) {
                if (viewModel.suggestList.isEmpty()) {
                    binding.rcCreateChatSuggest.visibility = View.GONE
                    binding.tvCreateChatSuggest.visibility = View.GONE
                } else {
                    binding.rcCreateChatSuggest.visibility = View.VISIBLE
                    binding.tvCreateChatSuggest.visibility = View.VISIBLE
                    suggestionAdapter.notifyDataSetChanged()
                }
            } else {
                suggestionAdapter.notifyItemRangeInserted(pos.first, pos.second)
            }
        }
        viewModel.loadSuggest.observe(this) {
            suggestionAdapter.notifyDataSetChanged()
        }
        // The no-result text follows searchList on every emission, so a null or empty result shows
        // it even on later pages.
        viewModel.loadMoreSearch.observe(this) { pos ->
            binding.tvCreateChatNoResultSearch.show(viewModel.searchList.isNullOrEmpty())
            // Search mode is entered only once per session: the header and history are removed and
            // searchList replaces the contacts. The enableSearch flag stops this from running
            // again until bindData clears it.
            if (!personalAdapter.enableSearch && viewModel.keySearch?.isNotEmpty() == true) {
                personalAdapter.enableSearch = true
                personalAdapter.showHeader = false
                personalAdapter.historyList = null
                personalAdapter.data = viewModel.searchList
                binding.rcCreateChatSuggest.show(false)
                binding.tvCreateChatSuggest.show(false)
                binding.vCreateChatSuggest.show(false)
            }
            if (pos.first == 0) {
                personalAdapter.notifyDataSetChanged()
            } else {
                personalAdapter.notifyItemRangeInserted(pos.first, pos.second)
            }
        }
    }

    /**
     * Restores the non-search state: header on, contacts and history back in the main list, and
     * the suggestion row visible only when suggestList has items.
     */
    private fun bindData() {
        binding.tvCreateChatNoResultSearch.show(false)
        personalAdapter.enableSearch = false
        personalAdapter.showHeader = true
        binding.tvCreateChatSuggest.show(!(viewModel.suggestList.isNullOrEmpty()))
        binding.rcCreateChatSuggest.show(!(viewModel.suggestList.isNullOrEmpty()))
        binding.vCreateChatSuggest.show(!(viewModel.suggestList.isNullOrEmpty()))
        suggestionAdapter.notifyDataSetChanged()
        personalAdapter.data = viewModel.contactList
        personalAdapter.historyList = viewModel.historyList
        personalAdapter.notifyDataSetChanged()
    }

    private fun initView() {
        initAdapter()
        initSuggestAdapter()
        initSelectionAdapter()
        // In MoShop mode the fragment is popped from the parent fragment manager instead of its
        // own.
        binding.ivCreateChatBack.setOnClickListener {
            if (SharedPrefGChat.isMoShop()) {
                this.backInParentManager()
            } else {
                this.back()
            }
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // An empty box cancels the search and rebuilds the normal lists; any other text shows
            // the clear icon and searches the whole current text.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    viewModel.cancelSearch()
                    binding.ivCreateChatCancelSearch.show(false)
                    bindData()
                } else {
                    if (binding.ivCreateChatCancelSearch.visibility == View.GONE) {
                        binding.ivCreateChatCancelSearch.show(true)
                    }
                    viewModel.search(s.toString())
                }
            }

        })
        // Setting the text to empty also fires the watcher's empty branch, which hides the icon
        // and calls bindData, so the lists come back without more work here.
        binding.ivCreateChatCancelSearch.setOnClickListener {
            viewModel.cancelSearch()
            binding.edtSearch.setText("", TextView.BufferType.EDITABLE)
        }
        // createGroup takes a success callback that receives the new conversation and an error
        // callback that receives a message.
        binding.tvCreateChatCreate.setOnClickListener {
            viewModel.createGroup({
                if (SharedPrefGChat.isMoShop()) {
                    this.backInParentManager()
                } else {
                    this.back()
                }
                // The screen is left first, then the new conversation's details are opened on top.
                addFragment(ConversationDetailsV2Fragment.newInstance(it.conversationID))
            }, {
                // The dialog's action also leaves the screen, so after a failure the user lands
                // back where they started.
                showPopupMessage(
                    title = "Tạo nhóm",
                    message = it,
                    type = DialogMessageGchatType.ERROR,
                    action = DialogMessageGchatAction(action = {
                        if (SharedPrefGChat.isMoShop()) {
                            this.backInParentManager()
                        } else {
                            this.back()
                        }
                    })
                )
            })
        }
        initLoadMore()
    }

    private fun initAdapter() {
        personalAdapter.data = viewModel.contactList
        personalAdapter.historyList = viewModel.historyList
        // The same id goes to both updateSelected and updateSelectedChild so the top-level and
        // nested rows for that user keep the same mark.
        personalAdapter.onItemSelected = {
            if (it != null && it.isSelected) {
                insertItemSelection(it.user)
                it.user?.id?.let { it1 ->
                    personalAdapter.updateSelected(it1, true)
                }
                it.user?.id?.let {
                    personalAdapter.updateSelectedChild(it, true)
                }
            } else {
                // The item is removed before removeItemSelection runs, so the count it checks is
                // the count after removal.
                selectionAdapter.removeFromItemData(it?.user)
                it?.user?.id?.let { it1 -> personalAdapter.updateSelected(it1, false) }
                it?.user?.id?.let { it1 -> personalAdapter.updateSelectedChild(it1, false) }
                removeItemSelection()
            }
        }
        personalAdapter.onClickCreateMemberChat = {
            openAddFriend()
        }
        // History pages are fetched only while the view model allows it.
        personalAdapter.loadMoreHistoryList = {
            if (viewModel.enableLoadMoreHistory) {
                viewModel.getHistoryChatList()
            }
        }
        binding.rcCreateChatPersonal.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcCreateChatPersonal.adapter = personalAdapter
    }

    private fun initSuggestAdapter() {
        suggestionAdapter.data = viewModel.suggestList
        // Groups without a customerType are ignored; otherwise the strip is shown and all of the
        // group's buyers are loaded and added as one list.
        suggestionAdapter.onAddedItem = {
            val customerType = it?.customerType
            if (customerType != null) {
                if (binding.rcCreateChatSelection.visibility == View.GONE) {
                    binding.rcCreateChatSelection.show(true)
                }
                // Hides the whole suggestion section once no suggested groups are left.
                if (suggestionAdapter.itemCount == 0) {
                    binding.vCreateChatSuggest.show(false)
                    binding.tvCreateChatSuggest.show(false)
                    binding.rcCreateChatSuggest.show(false)
                }
                viewModel.getAllBuyerFromGroupCustomer(customerType) { lst ->
                    insertItemSelection(lst)
                }
            }
        }
        binding.rcCreateChatSuggest.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rcCreateChatSuggest.adapter = suggestionAdapter
    }

    private fun initSelectionAdapter() {
        selectionAdapter.data = viewModel.selectionList
        selectionAdapter.onRemoveItem = {
            removeItemSelection()
            it?.id?.let { it1 -> personalAdapter.updateSelected(it1, false) }
            it?.id?.let { it1 -> personalAdapter.updateSelectedChild(it1, false) }
        }
        binding.rcCreateChatSelection.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rcCreateChatSelection.adapter = selectionAdapter
    }

    /**
     * Adds one user to the strip and scrolls to the end so the newest pick is visible; a null user
     * only toggles visibility and the button.
     */
    private fun insertItemSelection(user: UserDTO?) {
        if (binding.rcCreateChatSelection.visibility == View.GONE) {
            binding.rcCreateChatSelection.show(true)
        }
        user?.let { dto ->
            selectionAdapter.insertItem(dto)
            binding.rcCreateChatSelection.scrollToPosition(selectionAdapter.itemCount - 1)
        }
        // The button follows the view model's selection list, which is the list handed to
        // selectionAdapter.
        enableCreateAction(viewModel.selectionList.isNotEmpty())
    }

    /**
     * Adds many users at once, such as a group's buyers, and marks each as selected in the main
     * list. A missing id is passed as an empty string.
     */
    private fun insertItemSelection(userList: List<UserDTO>?) {
        if (userList != null) {
            selectionAdapter.addData(userList)
            userList.forEach {
                personalAdapter.updateSelected(it.id ?: "", true)
                personalAdapter.updateSelectedChild(it.id ?: "", true)
            }
            binding.rcCreateChatSelection.scrollToPosition(selectionAdapter.itemCount - 1)
        }
        enableCreateAction(viewModel.selectionList.isNotEmpty())
    }

    /**
     * When the strip is empty it is hidden and the suggestion row comes back.
     */
    private fun removeItemSelection() {
        if (selectionAdapter.itemCount == 0) {
            binding.rcCreateChatSuggest.show(true)
            binding.rcCreateChatSelection.show(false)
        }
        // The button stays on only with at least two people left: with 2 items 2 - 1 = 1 > 0
        // enables it, with 1 item 1 - 1 = 0 disables it.
        enableCreateAction((selectionAdapter.itemCount - 1) > 0)
    }

    /**
     * Opens the add-friend screen on top of this one; it is reached from the adapter's
     * create-member action.
     */
    private fun openAddFriend() {
        addFragment(AddFriendFragmentV2.newInstance(""))
    }

    /**
     * Pages the contact list while the user scrolls.
     */
    private fun initLoadMore() {
        binding.rcCreateChatPersonal.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                var layoutManager: LinearLayoutManager? = null
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                }
                // Any scroll movement can fetch the next page; the scroll position is not checked,
                // so only the view model's flag and a non-empty contact list limit the calls.
                if (viewModel.enableLoadMoreContact && layoutManager != null && viewModel.contactList?.isNotEmpty() == true) {
                    viewModel.getContactChatList()
                }
            }
        })
    }

    /**
     * Color shows the state as well as isEnabled: colorPrimary when creation is allowed, gray600
     * when it is not.
     */
    private fun enableCreateAction(enable: Boolean) {
        binding.tvCreateChatCreate.isEnabled = enable
        if (enable) {
            binding.tvCreateChatCreate.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
        } else {
            binding.tvCreateChatCreate.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray600
                )
            )
        }
    }
}
