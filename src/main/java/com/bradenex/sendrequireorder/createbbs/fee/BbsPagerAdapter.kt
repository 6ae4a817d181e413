/*
 * Supplies ViewPager2 pages from a list of fragments that callers fill through addFragment before
 * attaching the adapter. createFragment hands back the stored instance at that position, and the
 * page count is the list size.
 */
package com.bradenex.sendrequireorder.createbbs.fee

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BbsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentList = mutableListOf<Fragment>()

    fun getMyFragments(): List<Fragment> {
        return fragmentList
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun createFragment(position: Int): Fragment {
        // A position at or beyond the list size makes the list lookup throw
        // IndexOutOfBoundsException.
        return fragmentList[position]
    }

    override fun getItemCount(): Int = fragmentList.size
}
