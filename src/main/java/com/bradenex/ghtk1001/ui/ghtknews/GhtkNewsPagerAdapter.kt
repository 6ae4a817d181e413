/*
 * Serves a fixed list of fragments to a ViewPager2: each position returns the instance stored
 * there, and the page count is the list size.
 */
package com.bradenex.ghtk1001.ui.ghtknews

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class GhtkNewsPagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Declared read-only but created mutable; addFragment appends to it by casting.
     */
    val myFragments: List<Fragment> = mutableListOf()

    fun addFragment(
        fragments: List<Fragment>
    ){
        (myFragments as MutableList<Fragment>).addAll(fragments)
    }
    /**
     * Returns the stored instance rather than a new one; position must be below myFragments.size.
     */
    override fun createFragment(position: Int): Fragment {
        return myFragments[position]
    }

    override fun getItemCount(): Int {
        return myFragments.size
    }
}
