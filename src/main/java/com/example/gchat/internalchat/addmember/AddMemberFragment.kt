/*
 * Runs a member picker screen whose mode and starting data come from fragment arguments that are
 * read once in doViewCreated. doViewCreated copies those arguments into the view model, then wires
 * observers, adapters and text events in that order, and finally starts an empty search. Two view
 * model streams drive the screen: updateList redraws the search results and re-arms paging, and
 * updateSelectedList redraws the horizontal strip of chosen items and the Done button. Tapping a
 * row flips that model's isSelected flag and then hands the model to the view model. Done calls
 * addMemberToChannel or createNewGroup depending on the state.
 */
package com.example.gchat.internalchat.addmember

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.viewmodel.addmember.AddMemberVM
import com.example.gchat.databinding.FragmentAddMemberBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.addmember.adapter.AddMemberAdapterV2
import com.example.gchat.internalchat.addmember.adapter.SelectedMemberHorizontalAdapterV2
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.Team
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import kotlin.reflect.KClass

/**
 * Picks users (and, where allowed, teams and channels) either to create a group with
 * (CREATE_GROUP_STATE, the new conversation goes to onFlowFinished) or to add to an existing
 * channel (ADD_MEMBER_STATE, the added users go to onHandleAddMember). The callbacks live on the
 * instance only, like the team screens'.
 */
class AddMemberFragment : BaseFragment<AddMemberVM, FragmentAddMemberBinding>() {

    /**
     * Only the factory methods set these, and they are not stored in arguments. If the system
     * recreates the fragment they are null, and the ?.invoke calls in handleActionDone then go
     * back without reporting anything.
     */
    private var onFlowFinished: ((Conversation) -> Unit)? = null
    private var onHandleAddMember: ((MutableList<UserDTO>) -> Unit)? = null

    companion object {
        private const val EXTRA_STATE = "EXTRA_STATE"
        private const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        private const val EXTRA_SELECTED = "EXTRA_SELECTED"
        private const val EXTRA_HAS_ADD_OTHER_MODULE = "EXTRA_HAS_ADD_OTHER_MODULE"

        /** selected: ids of the users that start selected. */
        fun newInstance(
            state: String,
            selected: ArrayList<String> = arrayListOf(),
            onFlowFinished: (Conversation) -> Unit
        ): AddMemberFragment {
            val fragment = AddMemberFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_STATE, state)
                // In the create-group state doViewCreated copies these ids into idMemberGroupList.
                putStringArrayList(EXTRA_SELECTED, selected)
            }
            fragment.onFlowFinished = onFlowFinished
            return fragment
        }

        /**
         * selected: ids of the channel's members. hasAddOtherModule: teams and channels are listed
         * beside users; without it the search lists users only.
         */
        fun newInstanceAddMember(
            channelId: String,
            selected: ArrayList<String>,
            hasAddOtherModule: Boolean,
            onHandleAddMember: (MutableList<UserDTO>) -> Unit
        ): AddMemberFragment {
            val fragment = AddMemberFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_STATE, AddMemberVM.ADD_MEMBER_STATE)
                putString(EXTRA_CHANNEL_ID, channelId)
                putStringArrayList(EXTRA_SELECTED, selected)
                putBoolean(EXTRA_HAS_ADD_OTHER_MODULE, hasAddOtherModule)
            }
            fragment.onHandleAddMember = onHandleAddMember
            return fragment
        }
    }

    override var clazz: KClass<AddMemberVM> = AddMemberVM::class
    override val idLayout: Int = R.layout.fragment_add_member
    private lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * This is lazy because viewModel.state is assigned only in doViewCreated, and the adapter is
     * first used in observeData after that assignment.
     */
    private val searchAdapter by lazy { AddMemberAdapterV2(viewModel.state) }
    private val selectedAdapter = SelectedMemberHorizontalAdapterV2()

    override fun doViewCreated(view: View) {
        // The !! throws if the state is missing. Both factory methods always put it.
        viewModel.state = requireArguments().getString(EXTRA_STATE)!!
        // This is null in the create-group state, because only newInstanceAddMember puts a channel
        // id.
        viewModel.channelId = requireArguments().getString(EXTRA_CHANNEL_ID)
        if (viewModel.state == AddMemberVM.ADD_MEMBER_STATE) {
            // The channel's members come back marked as members by the search (channel id); they
            // are not selected again.
            viewModel.searchType =
                if (requireArguments().getBoolean(EXTRA_HAS_ADD_OTHER_MODULE)) "" else "user"
        } else {
            // Only the create-group state reads EXTRA_SELECTED here. The add-member branch above
            // does not read it.
            viewModel.idMemberGroupList.addAll(requireArguments().getStringArrayList(EXTRA_SELECTED)!!)
        }
        // The updateList callback calls the lateinit scrollListener, so initAdapter must have run
        // before that callback first fires.
        observeData()
        initAdapter()
        initEvents()
        // An empty key loads the first, unfiltered page of results.
        viewModel.searchMemberList("")
    }

    private fun observeData() {
        activeActionDone(viewModel.userSelectedMap.isNotEmpty())
        viewModel.updateList.observe(this) {
            // first says whether to redraw. second goes to setLoaded once the list is committed.
            // third is passed on as isLimit.
            if (it.first) {
                binding.tvAddMemberSearchNoData.show(viewModel.memberSearchList.isEmpty())
                // The shimmer is stopped only while it is still visible, so only the first result
                // hides it.
                if (binding.shimmerLayout.visibility == View.VISIBLE) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.show(false)
                }
                searchAdapter.submitData(
                    viewModel.memberSearchList.toCollection(ArrayList()),
                    searchNotEmpty = viewModel.keySearch.isNotEmpty(),
                    isLimit = it.third
                ) {
                    // This runs in the commit callback, so paging is re-armed only after the new
                    // rows are in the adapter.
                    scrollListener.setLoaded(it.second)
                }
            }
        }
        viewModel.updateSelectedList.observe(this) { pair ->
            if (pair.first) {
                binding.rvAddMemberSelected.show(viewModel.userSelectedMap.isNotEmpty())
                // A new ArrayList is submitted each time. A ListAdapter ignores a resubmitted list
                // that is the same instance, so reusing one would skip the diff.
                selectedAdapter.adapter.submitList(viewModel.userSelectedMap.values.toCollection(ArrayList())) {
                    binding.rvAddMemberSelected.scrollToPosition(pair.second)
                }
                activeActionDone(viewModel.userSelectedMap.isNotEmpty())
            }
        }
    }

    private fun initAdapter() {
        binding.rvAddMemberSearch.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = searchAdapter.adapter
        }
        // The flag is flipped before the view model sees the model, so
        // handleSelectedMemberFromSearchList gets the new state. Rows that are neither Team nor
        // UserDTO are passed on unchanged.
        searchAdapter.onClick = { model, pos ->
            if (model is Team) model.isSelected = !model.isSelected
            if (model is UserDTO) model.isSelected = !model.isSelected
            viewModel.handleSelectedMemberFromSearchList(model)
            searchAdapter.adapter.notifyItemChanged(pos, AddMemberAdapterV2.PAYLOAD_SELECTED)
        }
        scrollListener = RecyclerViewLoadMoreScroll(binding.rvAddMemberSearch.layoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener {
            viewModel.loadMoreSearchMemberList()
        }
        scrollListener.setLoaded(false)
        binding.rvAddMemberSearch.addOnScrollListener(scrollListener)

        binding.rvAddMemberSelected.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = selectedAdapter.adapter
        }
        selectedAdapter.setOnRemove { userDTO ->
            viewModel.handleUnSelectedUserFromSelectedList(userDTO?.id) {
                // The search adapter position is one more than the index returned. For example,
                // index 0 refreshes position 1.
                searchAdapter.adapter.notifyItemChanged(it + 1, AddMemberAdapterV2.PAYLOAD_SELECTED)
            }
        }
    }

    private fun initEvents() {
        binding.layoutAddMemberSearch.editMessageEtd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // There is no delay here, so every text change starts a new search with the full
                // current text.
                searchAdapter.highlightText.keySearch = s.toString()
                viewModel.searchMemberList(s.toString())
                binding.layoutAddMemberSearch.clearIv.show(s.toString().isNotEmpty())
            }
        })
        binding.layoutAddMemberSearch.clearIv.setOnClickListener {
            // Setting empty text fires afterTextChanged, which searches with an empty key and
            // hides this button.
            binding.layoutAddMemberSearch.editMessageEtd.setText("")
        }
        binding.ivAddMemberBack.setOnClickListener {
            hideKeyBroad()
            back()
        }
        binding.tvAddMemberCancel.setOnClickListener {
            hideKeyBroad()
            back()
        }
        binding.tvAddMemberDone.setOnClickListener {
            hideKeyBroad()
            handleActionDone()
        }
    }

    private fun activeActionDone(isActive: Boolean) {
        binding.tvAddMemberDone.isEnabled = isActive
    }

    private fun handleActionDone() {
        if (viewModel.state == AddMemberVM.ADD_MEMBER_STATE) {
            // The !! holds in this state because newInstanceAddMember always puts a channel id.
            viewModel.addMemberToChannel(viewModel.channelId!!) { users ->
                back()
                onHandleAddMember?.invoke(users.toMutableList())
            }
        } else {
            viewModel.createNewGroup { conversation ->
                back()
                // The !! throws if createNewGroup hands back a null conversation.
                onFlowFinished?.invoke(conversation!!)
            }
        }
    }
}
