/*
 * Holds a poll: subject, options, expiry and creation strings, and flags for multiple choice,
 * adding options and expiry.
 */
package com.example.gchat.data.model

data class Poll(
        var id: Long? = null,
        var subject: String? = null,
        var optionList: ArrayList<OptionPoll>? = null,
        var expire: String? = null,
        var create: String? = null,
        var multipleChoice: Boolean? = null,
        var addOption: Boolean? = null,
        var isExpired: Boolean? = null
) {
}
