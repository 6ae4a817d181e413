/*
 * Holds the page id, the loaded question list and the last toggle result position that the
 * popular-question screen observes.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.popularquestion

import androidx.lifecycle.MutableLiveData

import com.bradenex.gbusiness.xproject.model.PopularQuestion

interface IPopularQuestionLocal {
    var pid: String
    val listQuestionLiveData: MutableLiveData<List<PopularQuestion>>
    val positionUpdateSuccessLiveData: MutableLiveData<Int>
}
