/*
 * Holds a poll's subject, options, expire and create strings, plus its multipleChoice and
 * addOption flags.
 */
package com.bradenex.shopservice.data.model.campaign

data class Poll(
    var id: Long? = null,
    var subject: String? = null,
    var optionList: ArrayList<OptionPoll>? = null,
    var expire: String? = null,
    var create: String? = null,
    var multipleChoice: Boolean? = null,
    var addOption: Boolean? = null,
)
