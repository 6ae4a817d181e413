package com.example.gchat.data.model

import com.bradenex.shopservice.data.model.campaign.Author

/**
 * Orders options most voted first, then copies expiry and the leading total into every option.
 */
fun Poll.sortOptionPoll() {
    // Ascending sort then reverse puts selected options first among ties: counts 3, 5, 5(selected)
    // become 5(selected), 5, 3.
    optionList?.sortWith(compareBy<OptionPoll> {
        it.userSelectionList?.size ?: 0
    }.then { o1, o2 ->
        //In case two options have the same votes then the option voted by myself will be arranged to the front
        return@then (o1.isSelected == true).compareTo((o2.isSelected == true))
    })
    optionList?.reverse()
    if (optionList.isNullOrEmpty()) return
    val maxSelection = optionList?.firstOrNull()?.total ?: 0
    optionList?.forEach {
        it.isExpired = isExpired ?: false
        it.maxSelection = maxSelection
    }
}



/**
 * Shifts one option so the order survives a change to its total: left after a vote, right
 * otherwise.
 */
fun Poll.sortOptionPoll(option: OptionPoll?, isSortWithVotedType: Boolean) {
    if (option == null) return
    var indexOf = optionList?.indexOfFirst { it.pollOptionId == option.pollOptionId }
        ?: -1
    //If no option matches by pollOptionId, fall back to comparing the content
    if (indexOf == -1) {
        indexOf = optionList?.indexOfFirst { option.content == it.content } ?: -1
    }
    if (indexOf == -1) return
    val length = optionList?.size ?: 0
    if (isSortWithVotedType && indexOf > 0) {
        //Sort from left option -> right option (left option is the more votes position than the right option). <<<--------
        //To sort still currently vote position, the algorithm will check from the position before the currently vote position down to 0 (order by descending).
        // If any option which has the number of votes bigger than in the position, then currently vote position will be moved to the not fix position (newPosition)
        val totalCurrentlyVote = option.total ?: 0
        var newPosition = indexOf
        for (i in indexOf - 1 downTo 0) {
            val optionTemp = optionList?.get(i)
            val optionTempTotal = optionTemp?.total ?: 0
            newPosition = when {
                // break leaves the loop, keeping the last index passed. Totals 3, 2, 2, option at
                // 2 now on 3: it moves to 1, or to 0 if the first is unselected.
                optionTempTotal > totalCurrentlyVote -> break
                optionTempTotal == totalCurrentlyVote -> if (optionTemp?.isSelected == true) break else i
                else -> i
            }
        }
        if (newPosition != indexOf) {
            optionList?.removeAt(indexOf)
            optionList?.add(newPosition, option)
        }
    } else if (indexOf < length - 1) {
        //Sort from right option -> left option (right option is the less votes position than the left option). >>>--------
        //To sort still currently vote position, the algorithm will check from the position after the currently vote position to the last position (order by ascending).
        // If any option which has the number of votes less than in the position, then currently vote position will be moved to the not fix position (newPosition)
        val totalCurrentlyVote = option.total ?: 0
        var newPosition = indexOf
        for (i in indexOf + 1 until length) {
            val optionTemp = optionList?.get(i)
            val optionTempTotal = optionTemp?.total ?: 0
            newPosition = when {
                optionTempTotal < totalCurrentlyVote -> break
                optionTempTotal == totalCurrentlyVote -> if (optionTemp?.isSelected == false) break else i
                else -> i
            }
        }
        if (newPosition != indexOf) {
            // Removal shifts later indices down by one, so newPosition lands just after the option
            // that held it.
            optionList?.removeAt(indexOf)
            // newPosition now equals the list size, so the option goes last.
            if (newPosition == length - 1) {
                optionList?.add(option)
            } else {
                optionList?.add(newPosition, option)
            }
        }
    }
    if (optionList.isNullOrEmpty()) return
    val maxSelection = optionList?.firstOrNull()?.total ?: 0
    optionList?.forEach {
        it.maxSelection = maxSelection
    }
}

fun Poll.votePollOption(
    pollOptionId: Long,
    isVote: Boolean,
    user: Author,
    author: Author?,
): OptionPoll? {
    val optionPoll = optionList?.firstOrNull { it.pollOptionId == pollOptionId }
    if (optionPoll != null) {
        if (isVote) {
            val indexOf =
                optionPoll.userSelectionList?.indexOfFirst { it.id == user.id } ?: -1
            // A repeat vote by the same user id changes no count, but the list is still re-sorted.
            if (indexOf == -1) {
                optionPoll.total = (optionPoll.total ?: 0) + 1
                if (optionPoll.userSelectionList == null) {
                    optionPoll.userSelectionList = arrayListOf(user)
                } else {
                    optionPoll.userSelectionList?.add(user)
                }
                // isSelected changes only when the voter's id matches author.
                if (author?.id == user.id) {
                    optionPoll.isSelected = isVote
                }
            }
            sortOptionPoll(optionPoll, true)
        } else {
            val indexOf =
                optionPoll.userSelectionList?.indexOfFirst { it.id == user.id } ?: -1
            if (indexOf >= 0) {
                if (author?.id == user.id) {
                    optionPoll.isSelected = isVote
                }
                // A null total becomes 0.
                optionPoll.total = (optionPoll.total ?: 1) - 1
                optionPoll.userSelectionList?.removeAt(indexOf)
            }
            sortOptionPoll(optionPoll, false)
        }
    }
    return optionPoll
}

fun List<Poll>.sortOptionPoll() {
    forEach {
        it.sortOptionPoll()
    }
}

fun Poll.addNewOption(option: OptionPoll) {
    val findOption =
        optionList?.firstOrNull { it.pollOptionId == option.pollOptionId }
    if (findOption != null) return
    // Appended last, so only a selected option moves; the rightward pass has nothing after it.
    optionList?.add(option)
    sortOptionPoll(option, option.isSelected ?: false)
}

fun Poll.updateExpired() {
    isExpired = true
    if (optionList.isNullOrEmpty()) return
    optionList?.forEach {
        it.isExpired = true
    }
}
