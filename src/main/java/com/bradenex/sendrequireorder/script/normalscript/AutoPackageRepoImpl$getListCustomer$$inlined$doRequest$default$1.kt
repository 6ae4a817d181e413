/*
 * Preserves the List of CustomerDTO element type past erasure, so Gson can build typed list
 * elements.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.sendrequireorder.campaign.remote.customer.CustomerDTO
import com.google.gson.reflect.TypeToken

class GetListCustomerTypeToken : TypeToken<List<CustomerDTO>>() {}
