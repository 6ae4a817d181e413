/*
 * Wraps one fragment as a no-argument function that returns it.
 */
package com.bradenex.sendrequireorder.createordernew

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
