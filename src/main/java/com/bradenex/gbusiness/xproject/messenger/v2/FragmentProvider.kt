/*
 * Wraps one existing fragment as a function that returns that same instance every time it is
 * called.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment): ()->Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
