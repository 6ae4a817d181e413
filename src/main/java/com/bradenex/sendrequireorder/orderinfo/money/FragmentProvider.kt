/*
 * Function object that returns the fragment given at construction.
 */
package com.bradenex.sendrequireorder.orderinfo.money

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    
    override fun invoke(): Fragment {
        return fragment
    }
}
