/*
 * Returns the same Fragment given at construction on every call, acting as a producer.
 */
package com.bradenex.sendrequireorder.actionlist

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
