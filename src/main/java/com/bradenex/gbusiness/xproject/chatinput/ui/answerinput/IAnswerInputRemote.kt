package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.chatinput.data.repository.ChatInputRepository

/** What the view model does for its screen (AnswerInputViewModel implements it). */
interface IAnswerInputRemote {
    fun getInputPid(): String
    fun setInputPid(pId: String)
}
