/*
 * Keeps fragments in the order they were added and serves them to ViewPager2 by position.
 */
package com.example.gchat.internalchat.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChannelGalleryPagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentList: MutableList<Fragment> = mutableListOf()
    val myFragments: MutableList<Fragment>
        get() = fragmentList


    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    /**
     * Returns the stored instance itself, and a position at or past the list size throws.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]

    override fun getItemCount(): Int = fragmentList.size
}
