/*
 * Lets the user search for users and teams and pick some of them to add to an existing team. The
 * team id and name come from the fragment arguments into AddToTeamVM, and text typed in either
 * search field goes to viewModel.searchMemberList. The view model then publishes updateList and
 * updateSelectedList, which the observers turn into adapter submissions. Tapping a result toggles
 * its isSelected flag and hands it to the view model, whose userSelectedMap drives the horizontal
 * strip and the Done button. A load-more mode pages through one kind of result with a scroll
 * listener, and Done calls updateTeam and then opens ManageTeamMembersFragment.
 */
package com.example.gchat.internalchat.addmembertoteam

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.viewmodel.addmembertoteam.AddToTeamVM
import com.example.gchat.databinding.FragmentAddMemberToTeamBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.addmember.adapter.AddMemberAdapterV2
import com.example.gchat.internalchat.addmember.adapter.SelectedMemberHorizontalAdapterV2
import com.example.gchat.internalchat.internalchatmodels.Team
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.manageteammembers.ManageTeamMembersFragment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.reflect.KClass

class AddMemberToTeamFragment : BaseFragment<AddToTeamVM, FragmentAddMemberToTeamBinding>() {

    override var clazz: KClass<AddToTeamVM> = AddToTeamVM::class
    override val idLayout: Int = R.layout.fragment_add_member_to_team

    /**
     * Set only by newInstance, and invoked from the callback given to ManageTeamMembersFragment
     * after Done.
     */
    var onCreateDone: (() -> Unit)? = null
    /**
     * Stays null until load-more mode is first entered, and is replaced each time
     * attachScrollListener runs.
     */
    var scrollListener: RecyclerViewLoadMoreScroll? = null

    private val searchAdapter: AddMemberAdapterV2 = AddMemberAdapterV2()

    private val selectedAdapter: SelectedMemberHorizontalAdapterV2 = SelectedMemberHorizontalAdapterV2()

    override fun doViewCreated(view: View) {
        // Arguments are read first so the view model holds the team before any search. Observers
        // are registered before showViewWithAccountDisable starts the initial empty search.
        getDataFromBundle()
        observeData()
        initView()
        initAdapter()
        showViewWithAccountDisable()
    }

    override fun showKeyBroad(viewFocus: View?) {
        super.showKeyBroad(viewFocus)
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!.apply {
            toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    private fun getDataFromBundle() {
        viewModel.teamId = arguments?.getString(TEAM_ID)
        viewModel.teamName = arguments?.getString(TEAM_NAME)
        // "user_team" asks for users and teams together, and handleLoadmoreScreen switches this to
        // "user" or "team" while paging.
        viewModel.searchType = "user_team"
    }

    private fun observeData() {
        // Sets the Done button from any selection the view model already holds, before the first
        // emission arrives.
        activeActionDone(viewModel.userSelectedMap.isNotEmpty())
        viewModel.updateList.observe(viewLifecycleOwner) {
            // it.first gates the refresh, it.second goes to setLoaded, and it.third is passed as
            // isLimit.
            if (it.first) {
                binding.tvAddToTeamSearchNoData.show(viewModel.memberSearchList.isNullOrEmpty())
                // Only the first visible refresh stops and hides the shimmer; later refreshes skip
                // this block.
                if (binding.shimmerLayout.visibility == View.VISIBLE) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.show(false)
                }
                searchAdapter.submitData(
                    viewModel.memberSearchList.toCollection(arrayListOf()),
                    searchNotEmpty = viewModel.keySearch.isNotEmpty(),
                    isLimit = it.third
                ) {
                    // Runs after the adapter has taken the list, so the pager's loaded state
                    // changes only once the rows are in place.
                    scrollListener?.setLoaded(it.second)
                }
            }

            // Once the view model reports the limit, the load-more callback is removed so that
            // further scrolling requests no more pages.
            if (scrollListener != null && it.third) {
                scrollListener?.setOnLoadMoreListener(null)
            }
        }
        viewModel.updateSelectedList.observe(viewLifecycleOwner) {
            if (it.first) {
                // The strip shows only with a non-empty selection while isLimit is true, that is,
                // in the combined mode, since load-more mode sets isLimit to false.
                binding.rvAddToTeamSelected.show(viewModel.userSelectedMap.isNotEmpty() && viewModel.isLimit)
                selectedAdapter.adapter.submitList(
                    viewModel.userSelectedMap.values
                        .toCollection(arrayListOf())
                ) {
                    // it.second is the position to reveal; -1 or an index past the committed list
                    // skips the scroll.
                    if (it.second > -1 && it.second < selectedAdapter.adapter.itemCount) {
                        binding.rvAddToTeamSelected.scrollToPosition(it.second)
                    }
                }
                activeActionDone(viewModel.userSelectedMap.isNotEmpty())

            }
        }

    }

    private fun initAdapter() {
        binding.rvAddToTeamSearch.itemAnimator = null
        binding.rvAddToTeamSearch.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvAddToTeamSearch.adapter = searchAdapter.adapter

        searchAdapter.onClick = { searchData, pos ->
            searchData?.let {
                handleSelectedUser(it, pos)
            }
        }
        // The flag says whether users (true) or teams (false) are to be paged. Back and Cancel are
        // rebound to leave load-more mode, and initEvents then restores the normal Back handler.
        searchAdapter.onLoadMoreClick = {
            handleLoadmoreScreen(isLoadMore = true, it)
            binding.ivAddToTeamBack.setOnClickListener {
                handleLoadmoreScreen(isLoadMore = false)
                initEvents()
            }
            binding.tvAddToTeamCancel.setOnClickListener {
                handleLoadmoreScreen(isLoadMore = false)
                initEvents()
            }
            attachScrollListener(it)
        }


        binding.rvAddToTeamSelected.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvAddToTeamSelected.addItemDecoration(
            ItemDecorationRC(
                resources.getDimensionPixelSize(R.dimen._7sdp),
                true
            )
        )

        binding.rvAddToTeamSelected.adapter = selectedAdapter.adapter
        // Null items from the strip are ignored.
        selectedAdapter.setOnRemove {
            it?.let {
                handleRemoveUserSelected(it)
            }

        }
    }

    /**
     * Removes the previous listener first, so two listeners never request pages at once. Clearing
     * isLimit puts the view model into paging mode.
     */
    private fun attachScrollListener(isUsers: Boolean) {
        scrollListener?.let { binding.rvAddToTeamSearch.removeOnScrollListener(it) }
        val linearLayoutManager = binding.rvAddToTeamSearch.layoutManager as LinearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager)
        viewModel.isLimit = false
        // Keep only the kind of results that is being paged
        if (isUsers) {
            // Keeps only the kind being paged, so with isUsers true any Team entries are dropped
            // before more users are appended.
            viewModel.memberSearchList.retainAll { it is UserDTO }
        } else {
            viewModel.memberSearchList.retainAll { it is Team }
        }

        scrollListener?.apply {
            setOnLoadMoreListener {
                viewModel.loadMoreSearchMemberList()
            }
            setLoaded(false)
        }
        binding.rvAddToTeamSearch.addOnScrollListener(scrollListener!!)
    }

    private fun initView() {

        binding.layoutAddToTeamSearch.editMessageEtd.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit stores the highlight key, starts a new search and rebinds every row so the
            // highlight follows the new text.
            override fun afterTextChanged(s: Editable?) {
                searchAdapter.highlightText.keySearch = s.toString()
                viewModel.searchMemberList(s.toString())
                searchAdapter.adapter.notifyDataSetChanged()
                binding.layoutAddToTeamSearch.clearIv.show(s.toString().isNotEmpty())
            }
        })

        // This is the second search field, shown only in load-more mode, and it has the same
        // behaviour as the first one.
        binding.layoutAddToTeamSearchTitle.editMessageEtd.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                searchAdapter.highlightText.keySearch = s.toString()
                viewModel.searchMemberList(s.toString())
                searchAdapter.adapter.notifyDataSetChanged()
                binding.layoutAddToTeamSearchTitle.clearIv.show(s.toString().isNotEmpty())
            }
        })

        initEvents()
    }

    private fun initEvents() {
        binding.ivAddToTeamBack.setOnClickListener {
            hideKeyBoard()
            back()
        }
        binding.tvAddToTeamDone.setOnClickListener {
            hideKeyBoard()
            handleActionDone()
        }
        binding.rvAddToTeamSelected.setOnTouchListener { _, _ ->
            hideKeyBoard()
            false
        }
        binding.layoutAddToTeamSearch.clearIv.setOnClickListener {
            // Clearing the text fires afterTextChanged, which starts an empty search and hides
            // this clear icon.
            binding.layoutAddToTeamSearch.editMessageEtd.setText("")
        }
        binding.layoutAddToTeamSearchTitle.clearIv.setOnClickListener {
            binding.layoutAddToTeamSearchTitle.editMessageEtd.setText("")
        }

    }

    private fun handleSelectedUser(user: Any, pos: Int) {
        // Selecting a user who is already a member (isMember() == 1) is refused with an error, but
        // deselecting is still allowed. Teams have no such check.
        if (user is UserDTO && !user.isSelected && (user.isMember() == 1)) {
            viewModel.showError(getString(R.string.internal_member_exist_group))
            return
        }
        if (user is UserDTO) {
            user.isSelected = !user.isSelected
        }
        if (user is Team) {
            user.isSelected = !user.isSelected
        }
        viewModel.handleSelectedMemberFromSearchList(user)
        // The payload lets the adapter rebind only the selection state of this row.
        searchAdapter.adapter.notifyItemChanged(pos, "PAYLOAD_SELECTED")
    }

    private fun showViewWithAccountDisable() {

        // A disabled account hides the search, the results and Done, and no search is started.
        if (SharedPrefGChat.getAccountDisable()) {
            binding.rvAddToTeamSearch.visibility = View.GONE
            binding.shimmerLayout.visibility = View.GONE
            binding.layoutAddToTeamSearch.root.visibility = View.GONE
            binding.tvAddToTeamDone.visibility = View.GONE
        } else {
            viewModel.searchMemberList("")
            searchAdapter.adapter.notifyDataSetChanged()
        }
    }

    private fun activeActionDone(active: Boolean) {
        binding.tvAddToTeamDone.apply {
            // The cast requires the Done background to be a GradientDrawable. The stroke is one
            // pixel and matches the text colour.
            setTextColor(resources.getColor(if (active) R.color.colorPrimary else R.color.tag_gray))
            (background as GradientDrawable).setStroke(
                1,
                resources.getColor(if (active) R.color.colorPrimary else R.color.tag_gray)
            )
            isEnabled = active
        }

    }

    private fun handleActionDone() {
        // Runs inside the callback passed to updateTeam. This screen is popped before the members
        // screen is added, so Back from there does not return here.
        viewModel.updateTeam {
            val fragment = ManageTeamMembersFragment.newInstance(
                AddMemberToTeamFragment::class.java.simpleName,
                teamId = viewModel.teamId ?: "",
                teamName = viewModel.teamName ?: ""
            ) {
                onCreateDone?.invoke()
            }
            back()
            addFragment(fragment)
        }
    }

    private fun handleRemoveUserSelected(user: UserDTO) {
        viewModel.handleUnSelectedUserFromSelectedList(user.id) {
            // The index reported by the view model is shifted by one before notifying, so index 2
            // refreshes adapter item 3.
            searchAdapter.adapter.notifyItemChanged(it + 1, "PAYLOAD_SELECTED")
        }
    }

    /**
     * Switches between the combined view (isLoadMore false) and paging one kind. For example,
     * isLoadMore true with isUser false sets searchType to "team" and isLimit to false, and shows
     * only the title search field.
     */
    private fun handleLoadmoreScreen(isLoadMore: Boolean, isUser: Boolean = false) {
        hideKeyBoard()
        if (!isLoadMore) scrollListener?.let { binding.rvAddToTeamSearch.removeOnScrollListener(it) }
        // Captured before the fields are cleared, because clearing them fires the text watchers,
        // which start new searches.
        val curKeySearch = viewModel.keySearch
        viewModel.isLimit = !isLoadMore
        viewModel.searchType = if (!isLoadMore) "user_team" else if (isUser) "user" else "team"
        binding.tvAddToTeamTitle.show(!isLoadMore)
        binding.tvAddToTeamDone.show(!isLoadMore)
        binding.layoutAddToTeamSearch.root.show(!isLoadMore)
        binding.rvAddToTeamSelected.show(!isLoadMore && viewModel.userSelectedMap.isNotEmpty())
        binding.layoutAddToTeamSearchTitle.root.show(isLoadMore)
        binding.layoutAddToTeamSearch.editMessageEtd.setText("")
        // On entering load-more mode the earlier query is copied into the title field, which
        // searches it again under the new type.
        binding.layoutAddToTeamSearchTitle.editMessageEtd.setText(if (!isLoadMore) "" else curKeySearch)
        binding.tvAddToTeamCancel.isEnabled = isLoadMore
        // Cancel is enabled and labelled only in load-more mode. Otherwise it is blank and ignores
        // taps.
        binding.tvAddToTeamCancel.text =
            if (isLoadMore) context?.getString(R.string.cancel) else ""
    }

    companion object {
        const val TEAM_ID = "TEAM_ID"
        const val TEAM_NAME = "TEAM_NAME"
        /**
         * The id and name go into the arguments, while the completion callback is kept only in the
         * onCreateDone field.
         */
        fun newInstance(
            teamId: String?,
            teamName: String?,
            createDone: () -> Unit
        ): AddMemberToTeamFragment =
            AddMemberToTeamFragment().also {
                it.arguments = Bundle().also { args ->
                    args.putString(TEAM_ID, teamId)
                    args.putString(TEAM_NAME, teamName)
                }
                it.onCreateDone = createDone
            }
    }
}
