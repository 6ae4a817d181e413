/*
 * Holds the pid string that the answer input fragment stores on creation and reads when building
 * its pages.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.chatinput.data.repository.ChatInputRepository

class AnswerInputViewModel(private val repository: ChatInputRepository) : BaseViewModel(),
    IAnswerInputLocal,
    IAnswerInputRemote {

    /**
     * Starts empty until setInputPid runs.
     */
    private var mInputPid = ""

    override fun getInputPid(): String {
        return mInputPid
    }

    override fun setInputPid(pId: String) {
        mInputPid = pId
    }
}
