/*
 * Poll settings that default to a disabled, unnamed poll of type multiple choice.
 */
package com.example.gchat.data.model

class AdjustPoll {
    var enable: Boolean = false
    var name: String? = null
    var type: AdjustPollType = AdjustPollType.MULTIPLE_CHOICE
}
