package com.example.gchat.internalchat.training

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.TrainingQuestion
import com.bradenex.base.adapter.FastAdapter

/**
 * Wraps a FastAdapter for the questions of a training, one QuestionView per question.
 */
class TrainingAdapter {

    val adapter = FastAdapter<TrainingQuestion>(
        hashMapOf(
            1 to { _, viewGroup, _ ->
                QuestionVH(QuestionView(viewGroup.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
            }
        ),
        onItemViewType = { 1 },
        compareTheSame = { oldItem, newItem -> oldItem.id == newItem.id }
    )
}
