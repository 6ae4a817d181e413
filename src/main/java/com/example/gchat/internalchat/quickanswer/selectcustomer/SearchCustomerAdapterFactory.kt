/*
 * Creates a new SearchCustomerAdapter on every invocation, exposed as a zero-argument function
 * object.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer

import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.SearchCustomerAdapter

import kotlin.jvm.functions.Function0

object SearchCustomerAdapterFactory : Function0<SearchCustomerAdapter> {
    override fun invoke() = SearchCustomerAdapter()
}
