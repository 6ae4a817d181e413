/*
 * Gives a page's filter id: mIdMoshop when mType is "KH_GHTK", else mId, then
 * updateChannelDefault's result.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.moshoptempl.model.Pages

class InitDataPageIdFormatter(private val vm: SelectCustomerVM) : (Pages) -> CharSequence {
    override fun invoke(it: Pages): CharSequence = vm.updateChannelDefault(
        if (it.mType == "KH_GHTK") {
            it.mIdMoshop
        } else {
            it.mId
        }
    )
}
