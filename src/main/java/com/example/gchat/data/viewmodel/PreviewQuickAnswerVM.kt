/*
 * View model that holds a PreviewQuickAnswerRepository and declares no members.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.repository.PreviewQuickAnswerRepository
import com.bradenex.base.mvvm.BaseViewModel

class PreviewQuickAnswerVM(private val repo: PreviewQuickAnswerRepository): BaseViewModel() {

}
