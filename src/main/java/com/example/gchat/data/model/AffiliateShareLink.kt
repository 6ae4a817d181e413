/*
 * Holds one optional background string, which is null unless set.
 */
package com.example.gchat.data.model

data class AffiliateShareLink(
    var backgroundAffiliate: String? = null
)
