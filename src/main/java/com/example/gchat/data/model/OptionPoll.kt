/*
 * Holds one poll option: its text, vote total, whether it is selected and who picked it.
 */
package com.example.gchat.data.model

import com.bradenex.shopservice.data.model.campaign.Author

data class OptionPoll(var pollId:Long?,
    var pollOptionId:Long?,
                      var content: String?=null,
                      var total: Int? = null,
                      var isSelected: Boolean? = null,
                      var userSelectionList: ArrayList<Author>? = null) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var maxSelection = 0
    var isExpired=false
    //điều khiển tab check có bị required hay k
    var tabSelected=false
}
