/*
 * Creates a new SearchGroupCustomerAdapter on every invocation, exposed as a zero-argument
 * function object.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer

import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.SearchGroupCustomerAdapter

import kotlin.jvm.functions.Function0

object SearchGroupCustomerAdapterFactory : Function0<SearchGroupCustomerAdapter> {
    override fun invoke() = SearchGroupCustomerAdapter()
}
