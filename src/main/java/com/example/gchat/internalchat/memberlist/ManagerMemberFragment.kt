/*
 * Shows a channel's members in two ViewPager2 tabs, "all members" at index 0 and "admins" at index
 * 1, and keeps the two lists consistent. doViewCreated copies the bundle arguments into the view
 * model, wires the click listeners, builds both MemberListFragment pages and then sets the add
 * button's visibility. Paging sets viewModel.currentTab, and currentTab drives the add button, the
 * tab colours and the mode used for adding. The public methods take a change made on the shown tab
 * and pass it to the other tab. AddMemberFragment reports picked users through a callback that
 * inserts them into the lists.
 */
package com.example.gchat.internalchat.memberlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.example.gchat.R
import com.example.gchat.data.model.UserChannel
import com.example.gchat.data.viewmodel.ManagerMemberVM
import com.example.gchat.databinding.FragmentManagerMemberBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.addmember.AddMemberFragment
import com.example.gchat.internalchat.internalchatmodels.Permission
import com.example.gchat.internalchat.memberlist.adapter.ManagerMemberAdapter
import com.example.gchat.internalchat.memberlist.list.MemberListFragment
import com.bradenex.base.mvvm.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.reflect.KClass

class ManagerMemberFragment :
    BaseFragment<ManagerMemberVM, FragmentManagerMemberBinding>() {

    /**
     * Holds the pages in myFragments, members at index 0 and admins at index 1. It is null until
     * initViewpager runs, so the safe calls before then reach no page.
     */
    private var viewpagerAdapter: ManagerMemberAdapter? = null

    override var clazz: KClass<ManagerMemberVM> = ManagerMemberVM::class

    override val idLayout: Int = R.layout.fragment_manager_member

    /**
     * getDataFromBundle must run before updateAddMember, because updateAddMember reads
     * viewModel.isAdmin.
     */
    override fun doViewCreated(view: View) {
        getDataFromBundle()
        initEvents()
        initViewpager()
        updateAddMember()
        observeData()
    }

    // Applies the admin change to the tab that is not currently shown
    fun updateMemberAdmin(data: UserChannel, isRemove: Boolean) {
        // The change goes to the opposite page, since the shown page already made it itself. Any
        // currentItem other than 0 sends it to index 0.
        val currentSelect = binding.vpManagerMember.currentItem
        if (currentSelect == 0) {
            val fragScreen = viewpagerAdapter?.myFragments?.get(1)
            if (fragScreen is MemberListFragment) {
                // A page that is not attached is skipped, so the change is dropped for it.
                if (fragScreen.isAdded) {
                    if (isRemove) {
                        fragScreen.removeAdmin(data)
                    } else {
                        fragScreen.addAdmin(data)
                    }
                }
            }
        } else {
            val fragScreen = viewpagerAdapter?.myFragments?.get(0)
            if (fragScreen is MemberListFragment) {
                if (fragScreen.isAdded) {
                    if (isRemove) {
                        fragScreen.removeAdmin(data)
                    } else {
                        fragScreen.addAdmin(data)
                    }
                }
            }
        }
    }

    // Removes the user from the tab that is not currently shown
    fun removeMember(data: UserChannel) {
        // Example: with the admin tab shown (currentItem 1), removeUser runs on the members page
        // at index 0.
        val currentSelect = binding.vpManagerMember.currentItem
        if (currentSelect == 0) {
            val fragScreen = viewpagerAdapter?.myFragments?.get(1)
            if (fragScreen is MemberListFragment) {
                if (fragScreen.isAdded) {
                    fragScreen.removeUser(data)
                }
            }
        } else {
            val fragScreen = viewpagerAdapter?.myFragments?.get(0)
            if (fragScreen is MemberListFragment) {
                if (fragScreen.isAdded) {
                    fragScreen.removeUser(data)
                }
            }
        }
    }

    private fun getDataFromBundle() {
        // channelId stays null if the argument is missing. openScreenAddMember then returns early.
        // isAdmin falls back to false.
        viewModel.channelId = arguments?.getString(EXTRA_CHANNEL_ID)
        viewModel.isAdmin = arguments?.getBoolean(EXTRA_ADMIN) ?: false
    }

    /**
     * Only newInstance sets this, so a fragment created any other way has no refresh callback on
     * back.
     */
    private var onRefresh: (() -> Unit)? = null

    private fun observeData() {
        viewModel.updateConversation.observe(viewLifecycleOwner) {
            if (it) {
                updateAddMember()
            }
        }
    }

    private fun updateAddMember() {
        // The members tab always shows the add button. The admin tab shows it only to admins, so a
        // non-admin on tab 1 sees no button.
        if (viewModel.currentTab == "MODE_MEMBER") {
            binding.tvManagerMemberAdd.show(true)
        } else {
            binding.tvManagerMemberAdd.show(viewModel.isAdmin)
        }
    }

    private fun initViewpager() {
        // The child fragment manager and the view lifecycle tie the pages to this fragment's view.
        viewpagerAdapter = ManagerMemberAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // The pages get "" when the channel id is missing, while the view model keeps null.
        val fragMember = MemberListFragment.newInstance(
            arguments?.getString(EXTRA_CHANNEL_ID) ?: "", arguments?.getBoolean(EXTRA_ADMIN) ?: false, "MODE_MEMBER"
        )
        viewpagerAdapter?.addFragment(fragMember)
        val fragAdmin = MemberListFragment.newInstance(
            arguments?.getString(EXTRA_CHANNEL_ID) ?: "", arguments?.getBoolean(EXTRA_ADMIN) ?: false, "MODE_ADMIN"
        )
        viewpagerAdapter?.addFragment(fragAdmin)
        binding.vpManagerMember.adapter = viewpagerAdapter
        // This callback is the only place that sets currentTab. Tab clicks reach it by changing
        // currentItem.
        binding.vpManagerMember.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    viewModel.currentTab = "MODE_MEMBER"
                } else {
                    viewModel.currentTab = "MODE_ADMIN"
                }
                updateAddMember()
            }
        })
        binding.tabManagerMember.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The titles are custom views, so the selection colour is set by hand here and
                // reset in onTabUnselected.
                tab?.customView?.findViewById<TextView>(R.id.tvTabLayoutManagerMember)?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )
                // Does nothing when the pager already shows this page. A null tab falls back to
                // page 0.
                if (tab?.position == binding.vpManagerMember.currentItem) {
                    return
                }
                binding.vpManagerMember.currentItem = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvTabLayoutManagerMember)?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.black)
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Builds one custom tab per adapter page. Position 0 gets the members title and every
        // other position gets the admin title.
        TabLayoutMediator(binding.tabManagerMember, binding.vpManagerMember) { tab, position ->
            tab.customView = getTabView(if (position == 0) "MODE_MEMBER" else "MODE_ADMIN")
        }.attach()
    }

    private fun getTabView(tab: String): View {
        val v = LayoutInflater.from(requireContext()).inflate(R.layout.item_tab_layout_manager_member, null, false)
        val tv = v.findViewById<TextView>(R.id.tvTabLayoutManagerMember)
        // Only the initial colour is set here, from currentTab. Later changes come from the tab
        // listener.
        if (viewModel.currentTab == tab) {
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        } else {
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
        tv.text = getTabTitle(tab)
        return v
    }

    private fun getTabTitle(tab: String): String {
        // Any string other than "MODE_MEMBER" gets the admin title.
        return if (tab == "MODE_MEMBER") "Tất cả" else "Quản trị viên"
    }

    private fun initEvents() {
        binding.tvManagerMemberAdd.setOnClickListener {
            openScreenAddMember()
        }
        binding.ivManagerMemberBack.setOnClickListener {
            // Navigates back first, then lets the opener refresh.
            back()
            onRefresh?.invoke()
        }
    }

    private fun openScreenAddMember() {
        if (viewModel.channelId.isNullOrEmpty()) {
            return
        }
        // This flag means "adding from the admin tab", not the current user's rights. The callback
        // below captures it as it is now.
        val isAdmin = viewModel.currentTab == "MODE_ADMIN"
        // The page is chosen by the TabLayout's selected position, not by the pager's currentItem.
        val fragScreen = viewpagerAdapter?.myFragments?.get(requireView().findViewById<TabLayout>(R.id.tabManagerMember).selectedTabPosition)
        val listUserExists = arrayListOf<String>()
        if (fragScreen is MemberListFragment) {
            if (fragScreen.isAdded) {
                // Collects the ids already listed on that page and passes them to
                // AddMemberFragment. A user with a null id adds "".
                fragScreen.getMemberList()?.map { listUserExists.add(it.user?.id ?: "") }
            }
        }
        addFragment(
            AddMemberFragment.newInstanceAddMember(viewModel.channelId!!, listUserExists, isAdmin) { userDTOs ->
                val currentSelect = binding.vpManagerMember.currentItem
                val fragScreen = viewpagerAdapter?.myFragments?.get(currentSelect)
                val list = userDTOs.map {
                    // Each picked user is wrapped with its own conversation id and a Permission
                    // whose admin flag equals isAdmin.
                    UserChannel(it.conversation?.conversationID, it, Permission().apply { admin = isAdmin })
                }
                if (fragScreen is MemberListFragment) {
                    if (fragScreen.isAdded) {
                        fragScreen.addMoreMember(list, isAdmin)
                    }
                }
                // New admins are also added to the other page. For example, adding from tab 1 also
                // adds them to the members list at index 0. Plain members added from tab 0 never
                // reach the admin tab.
                if (isAdmin) {
                    val otherPosition = if (currentSelect == 0) 1 else 0
                    val otherFragScreen = viewpagerAdapter?.myFragments?.get(otherPosition)
                    if (otherFragScreen is MemberListFragment) {
                        if (otherFragScreen.isAdded) {
                            otherFragScreen.addMoreMember(list, isAdmin)
                        }
                    }
                }
            }
        )
    }

    companion object {
        const val EXTRA_CHANNEL_ID = "extra_channel_id"
        const val EXTRA_ADMIN = "EXTRA_ADMIN"
        /**
         * The channel id and admin flag go into the arguments bundle, and the refresh callback is
         * stored as a plain field.
         */
        fun newInstance(channelId: String, admin: Boolean, onRefresh: () -> Unit): ManagerMemberFragment {
            return ManagerMemberFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CHANNEL_ID, channelId)
                    putBoolean(EXTRA_ADMIN, admin)
                }
                this.onRefresh = onRefresh
            }
        }
    }
}
