/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import androidx.fragment.app.Fragment

class FragmentProvider(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
