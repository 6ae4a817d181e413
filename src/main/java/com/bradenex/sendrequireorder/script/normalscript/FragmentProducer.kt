/*
 * Wraps one fixed fragment as a no-argument function that returns that same instance on each call.
 */
package com.bradenex.sendrequireorder.script.normalscript

import androidx.fragment.app.Fragment

class FragmentProducer(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
