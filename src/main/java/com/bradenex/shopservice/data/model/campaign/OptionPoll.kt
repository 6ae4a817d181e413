/*
 * Holds one poll option's vote count, selection state and voters; maxSelection is filled in by
 * Poll.sortOptionPoll.
 */
package com.bradenex.shopservice.data.model.campaign

data class OptionPoll(
    var pollId: Long?,
    var pollOptionId: Long?,
    var content: String? = null,
    var total: Int? = null,
    var isSelected: Boolean? = null,
    var userSelectionList: ArrayList<Author>? = null,
) {
    var maxSelection : Int = 0
}
