/*
 * Pairs a referral code with its url. Both start as empty strings.
 */
package com.bradenex.orderprocess.`object`.model

class LinkReferralModel {
    var code: String = ""
    var url: String = ""
}
