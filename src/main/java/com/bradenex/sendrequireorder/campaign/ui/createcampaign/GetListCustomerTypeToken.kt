/*
 * Gson TypeToken that keeps the List of CustomerDTO element type despite erasure.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.remote.customer.CustomerDTO
import com.google.gson.reflect.TypeToken

class GetListCustomerTypeToken : TypeToken<List<CustomerDTO>>()
