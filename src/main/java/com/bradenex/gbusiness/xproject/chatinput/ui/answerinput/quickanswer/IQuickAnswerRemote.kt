/*
 * Declares the calls that load subjects and quick replies, plus a paged Flow of quick replies
 * suited to a paging adapter.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.quickanswer

import androidx.paging.PagingData

import com.bradenex.gbusiness.xproject.model.QuickResponseDTO

import kotlinx.coroutines.flow.Flow

interface IQuickAnswerRemote {
    fun getFilterSubjects()
    fun getAllQuickReplies()
    fun getQuickRepliesFlow(): Flow<PagingData<QuickResponseDTO>>
}
