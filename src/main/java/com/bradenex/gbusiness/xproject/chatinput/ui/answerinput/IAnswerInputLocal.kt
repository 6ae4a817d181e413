/*
 * Getter and setter for a pid, which AnswerInputViewModel keeps as one string.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput

interface IAnswerInputLocal {
    fun getInputPid(): String
    fun setInputPid(pId: String)
}
