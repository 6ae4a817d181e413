/*
 * Orders poll options by voter count and applies votes in place; votePollOption doesn't re-sort,
 * while addNewOption does.
 */
package com.bradenex.shopservice.data.model.campaign

fun List<Poll>.sortOptionPoll() {
    forEach { poll ->
        poll.sortOptionPoll()
    }
}

/**
 * Sorts ascending by voter count, then by isSelected, and reverses, so sizes 1, 3, 3(selected)
 * become 3(selected), 3, 1.
 */
fun Poll.sortOptionPoll() {
    //Priority Sort Increase, Sort isSelected = true to first
    optionList?.sortWith(compareBy<OptionPoll> { it.userSelectionList?.size ?: 0 }.thenBy
    { if (it.isSelected == true) 1 else 0 })

    //Decrease
    optionList?.reverse()

    //Set maxSelection
    if (optionList.isNullOrEmpty()) return
    // Each option gets the first option's total as maxSelection, or 0 when that total is null.
    val maxTotal = optionList?.firstOrNull()?.total ?: 0
    optionList?.forEach {
        it.maxSelection = maxTotal
    }
}

fun Poll.votePollOption(pollOptionId: Long, isVote: Boolean, user: Author) {
    val option = optionList?.firstOrNull{ it.pollOptionId == pollOptionId }
    option?.also{
        if(isVote){
            option.total = (option.total ?: 0).plus(1)
            if (option.userSelectionList == null) {
                option.userSelectionList = arrayListOf(user)
            } else {
                option.userSelectionList?.add(user)
            }
            option.isSelected = isVote
        }else{
            // Unvoting acts only if the user's id is listed; a null total counts as 1, so it drops
            // to 0.
            val index = option.userSelectionList?.indexOfFirst { it.id == user.id } ?: -1
            if (index >= 0) {
                option.isSelected = isVote
                option.total = (option.total ?: 1).minus(1)
                option.userSelectionList?.removeAt(index)
            }
        }
    }
}

fun Poll.addNewOption(option: OptionPoll) {
    optionList?.add(option)
    sortOptionPoll()
}
