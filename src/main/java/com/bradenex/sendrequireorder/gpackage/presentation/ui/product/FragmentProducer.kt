/*
 * Function that always returns the fragment it was built with.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
