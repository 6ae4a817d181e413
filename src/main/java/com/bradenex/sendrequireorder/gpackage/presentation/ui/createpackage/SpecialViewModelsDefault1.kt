/*
 * A zero-argument producer that returns the same stored fragment on every call.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.fragment.app.Fragment

class SpecialViewModelsDefault1(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return this.fragment
    }
}
