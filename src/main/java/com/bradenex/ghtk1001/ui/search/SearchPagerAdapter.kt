/*
 * Serves ViewPager2 pages from a fragment list that addFragment fills, and each position returns
 * the stored instance.
 */
package com.bradenex.ghtk1001.ui.search

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SearchPagerAdapter : FragmentStateAdapter {
    var fragmentList : List<Fragment>
    constructor(fragment: Fragment):super(fragment){
        fragmentList = arrayListOf()
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Appends without notifying the adapter, so pages should be added before the pager first reads
     * the count.
     */
    fun addFragment(fragment: Fragment){
        (fragmentList as ArrayList<Fragment>).add(fragment)
    }

    fun getCurrentFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
