/*
 * Runs a team-creation screen where the user names the team, searches users, toggles them into a
 * selection and confirms. Search results, selection and paging state live in AddTeamVM. The
 * fragment forwards text edits and taps to it and redraws its two lists when updateList or
 * updateSelectedList emits a pair whose first value is true. The Done button is enabled only while
 * the selected map holds at least one entry. A successful create runs the callback given to
 * newInstance and then navigates back.
 */
package com.example.gchat.internalchat.addteam

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.viewmodel.addteam.AddTeamVM
import com.example.gchat.databinding.FragmentAddTeamBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.addmember.adapter.AddMemberAdapterV2
import com.example.gchat.internalchat.addmember.adapter.SelectedMemberHorizontalAdapterV2
import com.example.gchat.internalchat.internalchatmodels.Team
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.reflect.KClass

class AddTeamFragment : BaseFragment<AddTeamVM, FragmentAddTeamBinding>() {

    /**
     * Held only in memory and not in the arguments Bundle. When it is null, handleActionDone still
     * navigates back after creation.
     */
    private var onCreateDone: (() -> Unit)? = null

    companion object {
        fun newInstance(createDone: () -> Unit): AddTeamFragment {
            val fragment = AddTeamFragment()
            fragment.arguments = Bundle()
            fragment.onCreateDone = createDone
            return fragment
        }
    }

    var scrollListener: RecyclerViewLoadMoreScroll? = null
    override var clazz: KClass<AddTeamVM> = AddTeamVM::class
    override val idLayout: Int = R.layout.fragment_add_team
    private val searchAdapter = AddMemberAdapterV2()
    private val selectedAdapter = SelectedMemberHorizontalAdapterV2()

    /**
     * Observers are registered before showViewWithAccountDisable starts the first empty-query
     * search, so that search's first emission is not missed.
     */
    override fun doViewCreated(view: View) {
        observeData()
        initView()
        initAdapter()
        showViewWithAccountDisable()
    }

    override fun showKeyBroad(viewFocus: View?) {
        super.showKeyBroad(viewFocus)

        val manager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard open on top of whatever the base class does.
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    private fun observeData() {
        // Syncs the Done button with a selection the view model may already hold, for example when
        // the view is recreated.
        activeActionDone(viewModel.userSelectedMap.values.isNotEmpty())

        viewModel.updateList.observe(viewLifecycleOwner) {
            if (it.first) {
                binding.tvAddTeamSearchNoData.show(viewModel.memberSearchList.isNullOrEmpty())

                if (binding.shimmerLayout.visibility == View.VISIBLE) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.show(false)
                }
                searchAdapter.submitDataAddTeam(viewModel.memberSearchList.toCollection(ArrayList())){
                    // When at most one user is selected, the list jumps to the top after each
                    // submit. With more selections the scroll position is kept.
                    if (viewModel.userSelectedMap.size <= 1) {
                        binding.rvAddTeamSearch.scrollToPosition(0)
                    }
                    // The pair's second value goes to the paging listener only after the new list
                    // has been applied.
                    scrollListener?.setLoaded(it.second)

                }
            }

        }

        viewModel.updateSelectedList.observe(viewLifecycleOwner) { pair ->
            if (pair.first){
                val isShow = !viewModel.userSelectedMap.isNullOrEmpty()
                // The horizontal strip shows only when something is selected and the view model's
                // isLimit is true.
                binding.rvAddTeamSelected.show(isShow && viewModel.isLimit)
                selectedAdapter.adapter.submitList(viewModel.userSelectedMap.values.toCollection(ArrayList())){
                    // The pair's second value is an index to reveal. -1 or anything not below
                    // itemCount is skipped, so 3 is ignored when there are 3 items.
                    if (pair.second > -1 && pair.second < selectedAdapter.adapter.itemCount){
                        binding.rvAddTeamSelected.scrollToPosition(pair.second)
                    }
                }
                activeActionDone(viewModel.userSelectedMap.values.isNotEmpty())
            }

        }
    }

    private fun initAdapter() {

        binding.rvAddTeamSearch.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = searchAdapter.adapter
        }
        searchAdapter.onClick = { model, pos ->
            model?.let {
                handleSelectedUser(it, pos)
            }
        }
        // This cast holds because the layout manager was set to a LinearLayoutManager just above.
        scrollListener = RecyclerViewLoadMoreScroll(binding.rvAddTeamSearch.layoutManager as LinearLayoutManager)
        scrollListener?.setOnLoadMoreListener {
            // The search type is reset to "user" before every page request.
            viewModel.searchType = "user"
            viewModel.loadMoreSearchMemberList()
        }
       scrollListener?.setLoaded(false)

        binding.rvAddTeamSearch.addOnScrollListener(scrollListener!!)
        binding.rvAddTeamSelected.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(ItemDecorationRC(resources.getDimensionPixelSize(R.dimen._7sdp),true))
            adapter = selectedAdapter.adapter
        }
        selectedAdapter.setOnRemove { userDTO ->
            userDTO?.run { handleRemoveUserSelected(this) }
        }

    }

    private fun initView() {
        binding.layoutAddTeamSearch.editMessageEtd.let { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Each edit updates the highlight key, starts a new search and repaints every row,
                // so the highlighting changes before any results arrive. The clear icon shows only
                // for non-empty text.
                override fun afterTextChanged(s: Editable?) {
                    searchAdapter.highlightText.keySearch = s.toString()
                    viewModel.searchMemberList(s.toString(), "user")
                    searchAdapter.adapter.notifyDataSetChanged()
                    binding.layoutAddTeamSearch.clearIv.show(s.toString().isNotEmpty())
                }

            })
        }

        binding.tvAddTeamTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The hint stays visible only while the title is empty.
                binding.tvAddTeamTitle.hint =
                    if (s.toString().isEmpty()) context?.getString(R.string.team_name) else ""
            }

        })
        initEvents()

    }

    private fun initEvents() {
        binding.ivAddTeamBack.setOnClickListener {
            hideKeyBoard()
            back()
        }

        binding.btnAddTeamDone.setOnClickListener {
            hideKeyBoard()
            handleActionDone()
        }

        binding.tvAddTeamTitle.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE){
                hideKeyBoard()
                handleActionDone()
                return@setOnEditorActionListener true
            }

            false
        }

        binding.tvAddTeamTitle.setOnFocusChangeListener { view, b ->
            if (b){
                binding.ivAddTeamEditIcon.setImageResource(R.drawable.internal_ic_done_black_24dp)
                binding.ivAddTeamEditIcon.setOnClickListener {
                    hideKeyBoard()
                    view.clearFocus()
                }
            } else {
                binding.ivAddTeamEditIcon.setImageResource(R.drawable.ic_internal_edit_new)
                binding.ivAddTeamEditIcon.setOnClickListener(null)
            }
        }

        binding.rvAddTeamSelected.setOnTouchListener { _, _ ->
            hideKeyBoard()
            // Returning false lets the list still receive the touch and scroll.
            false
        }

        binding.layoutAddTeamSearch.clearIv.setOnClickListener {
            // Clearing the text fires afterTextChanged, which runs an empty search and hides this
            // icon.
            binding.layoutAddTeamSearch.editMessageEtd.setText("")
        }
    }

    /**
     * A Team or UserDTO has its isSelected flag flipped in place before the view model is told.
     * Any other type is passed on unchanged. Only the row at pos is redrawn, using the
     * "PAYLOAD_SELECTED" payload.
     */
    private fun handleSelectedUser(user: Any, pos: Int) {
        if (user is Team){
            user.isSelected = !user.isSelected
        }
        if (user is UserDTO){
            user.isSelected = !user.isSelected
        }
        viewModel.handleSelectedMemberFromSearchList(user)
        searchAdapter.adapter.notifyItemChanged(pos, "PAYLOAD_SELECTED")
    }

    private fun showViewWithAccountDisable(){
        // For a disabled account the search list, shimmer, search box and Done button are hidden
        // and no search is started. Otherwise an empty "user" search loads the initial list.
        if (SharedPrefGChat.getAccountDisable()){
            binding.rvAddTeamSearch.visibility = View.GONE
            binding.shimmerLayout.visibility = View.GONE
            binding.layoutAddTeamSearch.root.visibility = View.GONE
            binding.btnAddTeamDone.visibility = View.GONE
        } else viewModel.searchMemberList("","user")
    }

    private fun activeActionDone(isActive: Boolean){
        binding.btnAddTeamDone.setBackgroundResource(if (isActive) R.drawable.round_border_green_15dp  else R.drawable.internal_bg_gray_round_no_stroke_15dp_radius)
        binding.btnAddTeamDone.isEnabled = isActive
    }

    private fun handleActionDone(){
        // The title text is passed as typed. The lambda runs the stored callback and then leaves
        // the screen.
        viewModel.createNewTeam(binding.tvAddTeamTitle.text.toString()) {
            onCreateDone?.invoke()
            back()
        }
    }

    private fun handleRemoveUserSelected(user: UserDTO) {
        viewModel.handleUnSelectedUserFromSelectedList(user.id){
            // The index reported by the view model is shifted by one to get the search adapter
            // position, so index 0 refreshes row 1.
            searchAdapter.adapter.notifyItemChanged(it + 1, "PAYLOAD_SELECTED")
        }
    }

}
