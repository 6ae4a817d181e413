/*
 * Backs a ViewPager2 with a list of fragment instances that callers fill and empty. addFragment
 * appends a fragment with its title, getItemCount and createFragment read that same list by
 * position, and removeFragment or clear shrink it.
 */
package com.example.gchat.internalchat.minichat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MiniChatPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val myFragments: MutableList<Fragment> = ArrayList()
    private val myFragmentTitles: MutableList<String> = ArrayList()

    override fun getItemCount(): Int {
        return myFragments.size
    }

    fun removeFragment(fragment: Fragment) {
        this.myFragments.remove(fragment)
        this.myFragmentTitles.remove(fragment.javaClass.simpleName)
    }

    fun addFragment(fragment: Fragment, title: String) {
        // A fragment already attached to a manager is not appended, so neither list changes.
        if (fragment.isAdded) {
            return
        }
        myFragments.add(fragment)
        myFragmentTitles.add(title)
    }

    fun getMyFragments(): List<Fragment> {
        return myFragments
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than building a new one; position must be below
        // getItemCount or the list lookup throws.
        return myFragments[position]
    }

    fun clear() {
        myFragments.clear()
        myFragmentTitles.clear()
    }


}
