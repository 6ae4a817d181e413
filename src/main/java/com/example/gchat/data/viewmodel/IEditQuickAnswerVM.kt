/*
 * View model contract for editing quick replies and saving either the current edits or a supplied
 * list.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.TemplateAnswer

interface IEditQuickAnswerVM {
    fun editQuickReply()
    fun saveEditQuickReply(dataList: List<TemplateAnswer>)
    fun saveQuickReply()
}
