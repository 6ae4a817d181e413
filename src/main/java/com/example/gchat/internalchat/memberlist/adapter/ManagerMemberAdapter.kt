/*
 * Backs a ViewPager2 with fragments kept in a list; callers add them before the pager asks, and
 * each position returns that stored instance.
 */
package com.example.gchat.internalchat.memberlist.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ManagerMemberAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
	FragmentStateAdapter(fragmentManager, lifecycle) {

	private val fragmentList = mutableListOf<Fragment>()

	val myFragments: List<Fragment>
		get() = fragmentList

	fun addFragment(fragment: Fragment) {
		fragmentList.add(fragment)
	}

	/**
	 * Hands back the same instance rather than building a new one; a position past the list's end
	 * throws IndexOutOfBoundsException.
	 */
	override fun createFragment(position: Int): Fragment = fragmentList[position]

	override fun getItemCount(): Int = fragmentList.size
}
