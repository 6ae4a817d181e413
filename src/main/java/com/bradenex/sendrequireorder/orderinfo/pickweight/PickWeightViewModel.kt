/*
 * Holds a list of weight strings and one picked weight in memory, read and replaced only through
 * the IPickWeightLocal methods it overrides.
 */
package com.bradenex.sendrequireorder.orderinfo.pickweight

import dagger.hilt.android.lifecycle.HiltViewModel
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class PickWeightViewModel @Inject constructor(
    private val repository: IRequestRepository
) : BaseViewModel(), IPickWeightLocal {
    private var mListWeightValue: MutableList<String> = mutableListOf()
    private var mWeightPicked: String = ""

    override fun getWeightPicked(): String {
        return mWeightPicked
    }

    /**
     * Returns the backing list itself, so a held reference sees later replacements.
     */
    override fun getListWeightValue(): List<String> {
        return mListWeightValue
    }

    override fun updateListWeightValue(list: Array<String>) {
        // Clearing first makes this a replace, not an append; items keep array order and
        // duplicates.
        mListWeightValue.clear()
        list.map { mListWeightValue.add(it) }

    }

    override fun updateWeightPicked(value: String) {
       mWeightPicked = value
    }
}
