package com.example.gchat.internalchat.training

import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.TrainingAnswer
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter

/**
 * Wraps a FastAdapter for the answers of one question; a tap on an answer goes to onClickItem.
 */
class QuestionAdapter {

    private var onClickItem: ((TrainingAnswer?) -> Unit)? = null

    val adapter = FastAdapter<TrainingAnswer>(
        hashMapOf(
            1 to { _, viewGroup, _ ->
                AnswerVH(DataBindingUtil.bind(viewGroup.inflaterView(R.layout.item_answer))!!) {
                    onClickItem?.invoke(it)
                }
            }
        ),
        onItemViewType = { 1 },
        compareTheSame = { oldItem, newItem -> oldItem.id == newItem.id }
    )

    fun setOnClickItem(onClickItem: (TrainingAnswer?) -> Unit) {
        this.onClickItem = onClickItem
    }
}
