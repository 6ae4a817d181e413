/*
 * When the result carries data, passes that option to addNewOption on the view model post's first
 * poll; with no data, post or poll, nothing changes.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.addNewOption
import gchat.ghtk.gservice.service.v2.Resource

internal class AddOptionPollAction(private val result: Resource<OptionPoll>, private val vm: PostDetailVM) {
    operator fun invoke() {
        result.data?.let { optionPoll ->
            vm.post?.pollList?.firstOrNull()?.addNewOption(optionPoll)
        }
    }
}
