/*
 * Groups location lookup results from one JSON object: two lists of address candidates and two
 * single address records, all nullable.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * matchingThreshold is Any?, so Gson delivers a numeric threshold as a Double.
 */
data class BbsPointLocationDTO(
  @SerializedName("suggest_hamlet_nodes")
  val suggestHamletNodes: List<SuggestHamletNodesItemDTO>? = null,
  @SerializedName("ghtk_addresses")
  val ghtkAddresses: List<GhtkAddressesItemDTO>? = null,
  @SerializedName("google_address")
  val googleAddress: GoogleAddressDTO? = null,
  @SerializedName("matching_threshold")
  val matchingThreshold: Any? = null,
  @SerializedName("gmap_address")
  val gmapAddress: GmapAddressDTO? = null
)
