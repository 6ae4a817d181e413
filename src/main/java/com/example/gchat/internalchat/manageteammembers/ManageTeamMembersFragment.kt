/*
 * Shows a team's members in a searchable list, lets the user delete a member after confirming,
 * rename the team inline, or go on to add members. Arguments from newInstance are copied into the
 * view model when the view is created. The fragment then starts an empty-query search and observes
 * updateList, resubmitting memberSearchList to the adapter. The back arrow and the keyboard Done
 * action invoke onCreateDone directly, while the Done button hands it to AddMemberToTeamFragment's
 * callback.
 */
package com.example.gchat.internalchat.manageteammembers

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.viewmodel.manageteammembers.ManageTeamMembersVM
import com.example.gchat.databinding.FragmentManageTeamMembersBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.addmembertoteam.AddMemberToTeamFragment
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.manageteammembers.adapter.ManageTeamMembersAdapter
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import kotlin.reflect.KClass

class ManageTeamMembersFragment : BaseFragment<ManageTeamMembersVM, FragmentManageTeamMembersBinding>() {

    var layoutManager: LinearLayoutManager? = null
    private var searchAdapter = ManageTeamMembersAdapter()
    /**
     * Kept only in memory, not in the arguments bundle, so it stays null unless newInstance set
     * it; every caller uses ?.invoke.
     */
    var onCreateDone: (() -> Unit)? = null
    var posShowPopupWindow: Int = 0

    companion object {
        private const val TEAM_ID = "TEAM_ID"
        private const val TEAM_NAME = "TEAM_NAME"
        private const val FROM_SCREEN = "FROM_SCREEN"

        fun newInstance(fromScreen: String, teamId: String, teamName: String, createDone: () -> Unit): ManageTeamMembersFragment {
            val manageTeamMembersFragment = ManageTeamMembersFragment()
            val bundle = Bundle()
            bundle.putString(TEAM_ID, teamId)
            bundle.putString(TEAM_NAME, teamName)
            bundle.putString(FROM_SCREEN, fromScreen)
            manageTeamMembersFragment.arguments = bundle
            manageTeamMembersFragment.onCreateDone = createDone
            return manageTeamMembersFragment
        }
    }


    override var clazz: KClass<ManageTeamMembersVM> = ManageTeamMembersVM::class
    override val idLayout: Int = R.layout.fragment_manage_team_members

    /**
     * The order matters: bundle values must reach the view model before the first search runs and
     * before initView sets the title from teamName.
     */
    override fun doViewCreated(view: View) {
        getDataFromBundle()
        observeData()
        initView()
        initAdapter()
    }

    private fun getDataFromBundle() {
        viewModel.teamId = arguments?.getString(TEAM_ID)
        viewModel.teamName = arguments?.getString(TEAM_NAME)
        viewModel.fromScreen = arguments?.getString(FROM_SCREEN)
    }

    private fun observeData() {
        // The first search runs before the observer is attached, and its result arrives through
        // updateList like every later search.
        viewModel.searchTeamMemberList("")
        viewModel.updateList.observe(viewLifecycleOwner, Observer {
            // Only a true first component refreshes the screen; the second component of the pair
            // is not read here.
            if (it.first) {
                binding.tvManageTeamMembersSearchNoData.show(viewModel.memberSearchList.isEmpty())
                // The shimmer is stopped and hidden only once, on the first result that arrives
                // while it is still visible.
                if (binding.shimmerLayout.visibility == View.VISIBLE) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.show(false)
                }
                // toCollection(ArrayList()) hands the adapter a new list rather than the view
                // model's own collection.
                searchAdapter.submitData(viewModel.memberSearchList.toCollection(ArrayList())) {}
            }
        })
    }

    private fun initAdapter() {
        binding.rvManageTeamMembersSearch.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The safe cast leaves layoutManager null if the RecyclerView holds some other manager
        // type.
        layoutManager = binding.rvManageTeamMembersSearch.layoutManager as? LinearLayoutManager
        binding.rvManageTeamMembersSearch.adapter = searchAdapter.adapter

        searchAdapter.onDeleteClick = { userDTO, pos ->
            userDTO?.let {
                handleDelete(it, pos)
            }
        }

        // If the view model already holds results when the view is created, they are shown at once
        // instead of waiting for updateList.
        if (viewModel.memberSearchList.isNotEmpty()) {
            binding.rvManageTeamMembersSearch.show(true)
            searchAdapter.submitData(viewModel.memberSearchList.toCollection(ArrayList()))
        }
    }

    private fun handleDelete(userDTO: UserDTO, pos: Int) {
        showConfirmDialog(
            context?.getString(R.string.confirm_delete_title),
            context?.getString(R.string.confirm_delete_message_team_member),
            DialogMessageGchatAction(context?.getString(R.string.cancel)),
            DialogMessageGchatAction {
                // RecyclerView returns null for a position that is not laid out, so if that row
                // has scrolled away or the list changed, confirming does nothing.
                val view: View? = binding.rvManageTeamMembersSearch.findViewHolderForAdapterPosition(pos)?.itemView
                if (view != null) {
                    viewModel.deleteTeamMembers(
                        userDTO.id,
                        viewModel.teamId)
                }
            }
        )
    }

    private fun initView() {
        binding.layoutManageTeamMembersSearch.editMessageEtd.addTextChangedListener (object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The highlight key is set before the search and the full rebind, so rebound rows
                // mark the new query.
                searchAdapter.highlightText.keySearch = p0.toString()
                viewModel.searchTeamMemberList(p0.toString())
                searchAdapter.adapter.notifyDataSetChanged()
                // For example, typing "a" shows the clear icon, and erasing back to "" hides it.
                binding.layoutManageTeamMembersSearch.clearIv.show(p0.toString().count() > 0)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding.tvManageTeamMembersTitle.setText(viewModel.teamName)
        binding.tvManageTeamMembersTitle.hint =
            if (viewModel.teamName.isNullOrEmpty()) context?.getString(R.string.team_name) else ""

        binding.tvManageTeamMembersTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                binding.tvManageTeamMembersTitle.hint = if (p0.toString().isEmpty())
                    context?.getString(R.string.team_name) else ""
                // An empty name disables the edit icon and greys it, so an empty name cannot be
                // saved by clicking; typing "A" enables it in colorPrimary.
                binding.ivManageTeamMembersEditIcon.isEnabled = p0.toString().count() > 0
                binding.ivManageTeamMembersEditIcon.setColorFilter(
                    if (p0.toString().isEmpty())
                        resources.getColor(R.color.gray)
                    else
                        resources.getColor(R.color.colorPrimary)
                )
            }

        })

        initEvents()
    }

    private fun initEvents() {
        binding.ivManageTeamMembersBack.setOnClickListener {
            hideKeyBoard()
            onCreateDone?.invoke()
            back()
        }

        binding.tvManageTeamMembersDone.setOnClickListener {
            // This screen is popped before AddMemberToTeamFragment opens with the same id and
            // name, so onCreateDone fires only when that fragment calls back.
            back()
            addFragment(
                AddMemberToTeamFragment.newInstance(
                    viewModel.teamId,
                    viewModel.teamName
                ) {
                    onCreateDone?.invoke()
                }
            )
        }

        // while the team name is focused, the edit icon saves the new name
        binding.tvManageTeamMembersTitle.setOnFocusChangeListener { view, b ->
            if (b) {
                binding.ivManageTeamMembersEditIcon.setImageResource(R.drawable.internal_ic_done_black_24dp)
                binding.ivManageTeamMembersEditIcon.setOnClickListener {
                    viewModel.changeTeamName(binding.tvManageTeamMembersTitle.text.toString()) {
                        hideKeyBoard()
                        // Clearing focus runs the else branch, which restores the edit icon and
                        // drops this save listener.
                        view.clearFocus()
                    }
                }
            } else {
                binding.ivManageTeamMembersEditIcon.setImageResource(R.drawable.ic_internal_edit_new)
                // With no listener, tapping the icon while the title is unfocused does nothing.
                binding.ivManageTeamMembersEditIcon.setOnClickListener(null)
            }
        }

        // clicking on DONE button on keyboard
        binding.tvManageTeamMembersTitle.setOnEditorActionListener { p0, p1, p2 ->
            return@setOnEditorActionListener when (p1) {
                // Done on the keyboard leaves the screen without calling changeTeamName, so an
                // unsaved edit to the name is not sent.
                EditorInfo.IME_ACTION_DONE -> {
                    hideKeyBoard()
                    back()
                    onCreateDone?.invoke()
                    true
                }
                else -> {
                    // Returning false lets the EditText apply its default handling for other
                    // actions.
                    false
                }
            }
        }

        binding.layoutManageTeamMembersSearch.clearIv.setOnClickListener {
            // Setting empty text fires afterTextChanged, which reruns the search with "" and hides
            // this clear icon.
            binding.layoutManageTeamMembersSearch.editMessageEtd.setText("")
        }
    }


}
