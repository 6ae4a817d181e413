/*
 * View model contract for creating quick replies or saving a given list of them, each signalling
 * completion by callback.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.TemplateAnswer

interface ICreateNewQuickAnswerVM {
    fun createQuickReply(callback: () -> Unit)
    fun saveQuickReply(dataList: List<TemplateAnswer>, callback: () -> Unit)
}
