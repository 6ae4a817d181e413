/*
 * Lists the teams held by ManageTeamVM in a RecyclerView, with a per-row popup for adding members
 * or deleting the team, plus buttons to go back or create a team. Loading starts with getAllTeam,
 * and the updateList observer hides the shimmer, toggles the empty label and submits a copy of
 * listTeam to the adapter. Each child screen opened through addFragment gets a callback that calls
 * getAllTeam again, so the list reloads when that screen reports back. One popup is built up front
 * and shared by all rows, and posShowPopupWindow tells its actions which row opened it.
 */
package com.example.gchat.internalchat.manageteam

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.viewmodel.manageteam.ManageTeamVM
import com.example.gchat.databinding.FragmentManageTeamBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.addmembertoteam.AddMemberToTeamFragment
import com.example.gchat.internalchat.addteam.AddTeamFragment
import com.example.gchat.internalchat.internalchatmodels.Team
import com.example.gchat.internalchat.manageteam.adapter.ManageTeamAdapter
import com.example.gchat.internalchat.manageteammembers.ManageTeamMembersFragment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction

class ManageTeamFragment : BaseFragment<ManageTeamVM, FragmentManageTeamBinding>() {
    override var clazz = ManageTeamVM::class
    override val idLayout = R.layout.fragment_manage_team
    /**
     * The same wrapper is fed by the observer and by initAdapter, and the popup actions read teams
     * back from its inner adapter.
     */
    val searchAdapter = ManageTeamAdapter()

    var layoutManager: LinearLayoutManager? = null
    private var popupWindow: PopupWindow? = null
    private var tvAddGroupPopup: TextView? = null
    private var tvDeleteGroupPopup: TextView? = null
    /**
     * Adapter position of the row whose options button last opened the popup. Both popup actions
     * look up the team at this position when they are clicked.
     */
    var posShowPopupWindow: Int = 0

    /**
     * The popup must exist before any row can be tapped, because showPopupView dereferences
     * popupWindow with !!.
     */
    override fun doViewCreated(view: View) {
        observeData()
        initView()
        initPopupWindow()
        initAdapter()
    }

    private fun observeData() {
        viewModel.getAllTeam()
        viewModel.updateList.observe(this) {
            // The list is refreshed only when the pair's first value is true. Any other value is
            // ignored.
            if (it.first == true) {
                binding.tvManageTeamSearchNoData.show(viewModel.listTeam.isEmpty())
                if (binding.shimmerLayout.visibility == View.VISIBLE) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.show(false)
                }
                // toCollection(ArrayList()) hands the adapter a new list, separate from the
                // ViewModel's listTeam.
                searchAdapter.submitData(viewModel.listTeam.toCollection(ArrayList())) { }
            }
        }
    }

    private fun initAdapter() {
        binding.rvManageTeamSearch.layoutManager = LinearLayoutManager(requireContext())
        // Kept so showPopupView can ask for the last visible position.
        layoutManager = binding.rvManageTeamSearch.layoutManager as? LinearLayoutManager
        binding.rvManageTeamSearch.adapter = searchAdapter.adapter
        searchAdapter.setOnOptionsClick { item, pos ->
            item?.also {
                handleSelectedOptions(item, pos)
            }
        }
        searchAdapter.setOnClick { item, pos ->
            item?.also {
                showManageTeamMembers(item, pos)
            }
        }
        // Data already in the ViewModel is shown at once, without waiting for the observer.
        if (viewModel.listTeam.isNotEmpty()) {
            binding.rvManageTeamSearch.show(true)
            searchAdapter.submitData(viewModel.listTeam.toCollection(ArrayList()))
        }
    }

    private fun showManageTeamMembers(item: Team, pos: Int) {
        addFragment(
            ManageTeamMembersFragment.newInstance(
                this::class.java.simpleName,
                item.id.orEmpty(),
                item.name.orEmpty()
            ) {
                viewModel.getAllTeam()
            }
        )
    }

    private fun handleSelectedOptions(item: Team, pos: Int) {
        // This is null when the row's view holder is not laid out, and then no popup appears.
        val view = binding.rvManageTeamSearch.findViewHolderForAdapterPosition(pos)?.itemView
        view?.let {
            posShowPopupWindow = pos
            showPopupView(it, item)
        }
    }

    private fun initView() {
        hideKeyBoard()
        initEvents()
    }

    private fun initEvents() {
        binding.ivManageTeamBack.setOnClickListener {
            hideKeyBoard()
            back()
        }
        binding.tvManageTeamDone.setOnClickListener {
            hideKeyBoard()
            handleActionAdd()
        }
    }

    private fun handleActionAdd() {
        addFragment(
            AddTeamFragment.newInstance {
                viewModel.getAllTeam()
            }
        )
    }

    private fun showPopupView(view: View, team: Team) {
        val position = IntArray(2)
        view.getLocationOnScreen(position)

        // Items near the bottom of the visible list get the popup above them instead of below
        if ((layoutManager?.findLastVisibleItemPosition()
                ?: RecyclerView.NO_POSITION) - 2 <= posShowPopupWindow
        ) {
            // Worked example: if the last visible position is 10, rows 8 to 10 pass 10 - 2 <= pos
            // and land here. If there is no layout manager, NO_POSITION (-1) gives -3, so every
            // row lands here. The popup is drawn at the row's right edge x, and its y is the row's
            // screen y minus dp_80 plus 50 px.
            popupWindow!!.showAtLocation(
                view,
                Gravity.NO_GRAVITY,
                view.width,
                position[1] - requireActivity().resources.getDimensionPixelSize(R.dimen.dp_80) + 50
            )
        } else {
            // Otherwise it hangs below the row, shifted 1.5 times the row height sideways and 50
            // px up, with END gravity.
            popupWindow!!.showAsDropDown(
                view,
                (view.height * 1.5f).toInt(),
                -50,
                Gravity.END
            )
        }
    }

    @SuppressLint("InflateParams")
    private fun initPopupWindow() {
        val popupView = LayoutInflater.from(requireContext()).inflate(
            R.layout.popup_more_action_manage_group,
            null
        )
        // The views are looked up once, so their listeners stay bound for the fragment's lifetime.
        tvAddGroupPopup = popupView.findViewById(R.id.tvAddGroupPopup)
        tvDeleteGroupPopup = popupView.findViewById(R.id.tvDeleteGroupPopup)

        tvAddGroupPopup?.setOnClickListener {
            popupWindow?.dismiss()
            // The id and name may be null if no item sits at the stored position.
            addFragment(
                AddMemberToTeamFragment.newInstance(
                    searchAdapter.adapter.getItemFromPosition(posShowPopupWindow)?.id,
                    searchAdapter.adapter.getItemFromPosition(posShowPopupWindow)?.name
                ) {
                    viewModel.getAllTeam()
                }
            )
        }
        tvDeleteGroupPopup?.setOnClickListener {
            popupWindow?.dismiss()
            showConfirmDialog(
                context?.getString(R.string.confirm_delete_title),
                context?.getString(R.string.confirm_delete_message_group),
                DialogMessageGchatAction(context?.getString(R.string.cancel)),
                DialogMessageGchatAction {
                    // Deletion runs only from the second dialog action. The first action carries
                    // only the cancel text.
                    viewModel.deleteTeam(
                        searchAdapter.adapter.getItemFromPosition(posShowPopupWindow)?.id.toString()
                    )
                }
            )
        }
        popupWindow = PopupWindow(
            popupView,
            requireContext().resources.getDimensionPixelSize(R.dimen.dp_170),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With a background drawable set, a touch outside the popup dismisses it.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_round_5dp
            )
        )
        popupWindow?.elevation = 30F
    }

    companion object {
        /**
         * The callback is stored in a plain field, and the arguments Bundle is left empty.
         */
        fun newInstance(createDone: (Team?) -> Unit): ManageTeamFragment {
            val fragment = ManageTeamFragment()
            fragment.arguments = Bundle()
            fragment.onCreateDone = createDone
            return fragment
        }
    }

    private var onCreateDone: ((Team?) -> Unit)? = null
}
