/*
 * Token for a nullable ArrayList of nullable SearchOldCustomerResponse, so a null list and null
 * elements both fit the type.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.SearchOldCustomerResponse
import com.google.gson.reflect.TypeToken

class SearchOldCustomerTypeToken : TypeToken<ArrayList<SearchOldCustomerResponse?>?>()
