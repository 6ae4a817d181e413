/*
 * Feeds a ViewPager2 from a list of fragments built in advance, handing back the stored instance
 * for each page position.
 */
package vn.bradenex.epay.transaction.extension.insurance.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FeePagerAdapter (fragment: Fragment): FragmentStateAdapter(fragment) {
    var fragmentList: List<Fragment> = ArrayList<Fragment>()

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * The cast only holds while fragmentList is still the ArrayList it starts with; assigning a
     * different List implementation makes this throw ClassCastException.
     */
    fun addFragment(fragment: Fragment) {
        (fragmentList as ArrayList<Fragment>).add(fragment)
    }

    fun getCurrentFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
