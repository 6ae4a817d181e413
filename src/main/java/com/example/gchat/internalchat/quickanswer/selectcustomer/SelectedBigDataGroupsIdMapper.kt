package com.example.gchat.internalchat.quickanswer.selectcustomer

import com.example.gchat.data.local.GroupCustomer

import kotlin.jvm.functions.Function1

/**
 * Returns a GroupCustomer's customerType as a CharSequence, or empty text when it is null.
 */
object SelectedBigDataGroupsIdMapper : Function1<GroupCustomer, CharSequence> {
    override fun invoke(it: GroupCustomer): CharSequence {
        return it.customerType ?: ""
    }
}
