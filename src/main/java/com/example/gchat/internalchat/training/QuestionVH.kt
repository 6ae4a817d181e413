/*
 * Uses a QuestionView as its item view and hands each bound question and position to it.
 */
package com.example.gchat.internalchat.training

import com.example.gchat.data.model.TrainingQuestion
import com.bradenex.base.adapter.ext.ViewHolder

class QuestionVH(private val questionView: QuestionView) :
    ViewHolder<TrainingQuestion>(null, questionView) {
    override fun bindData(data: TrainingQuestion, position: Int) {
        questionView.bindData(data, position)
    }
}
