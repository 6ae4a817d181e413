/*
 * Supplies a ViewPager2 with pages from a list filled through addFragment, in insertion order;
 * createFragment and getItem return the stored instance at that position, and the page count is
 * the list size.
 */
package com.bradenex.shopbase.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragmentList = ArrayList<Fragment>()

    /**
     * Exposes the backing list itself, so edits through it change the pages.
     */
    val myFragments: MutableList<Fragment>
        get() = fragmentList

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
