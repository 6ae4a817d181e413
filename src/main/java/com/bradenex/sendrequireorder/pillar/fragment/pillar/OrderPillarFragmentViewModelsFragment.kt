/*
 * Function that always returns the fragment it was built with, for use as an owner producer.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import androidx.fragment.app.Fragment

class OrderPillarFragmentViewModelsFragment(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
