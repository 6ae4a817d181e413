/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.fragment.app.Fragment

class FragmentProducer<VM: Fragment>(val fragment: VM): () -> VM {
    override fun invoke(): VM {
        return fragment
    }
}
