/*
 * Custom vertical layout that shows a training question's title and its answers in a nested list.
 * bindData stores the question and submits its answers. Answer clicks come back through
 * QuestionAdapter, flip isCheck on the answer objects themselves, and then notify each changed row
 * with a check payload so that only the icons redraw. For a single-choice question, picking an
 * unchecked answer first clears every other checked one.
 */
package com.example.gchat.internalchat.training

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.model.TrainingAnswer
import com.example.gchat.data.model.TrainingQuestion
import com.example.gchat.data.model.TypeQuestion

@SuppressLint("ViewConstructor")
class QuestionView : LinearLayout {
    /**
     * Inflating and looking up the views has to come before initAdapter, which sets up
     * rcQuestionView.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        inflate(context, R.layout.item_question_view, this)

        tvTitleView = findViewById(R.id.tvQuestionViewTitle)
        rcQuestionView = findViewById(R.id.rcQuestionViewQuestion)

        orientation = VERTICAL
        initAdapter()
    }

    private lateinit var tvTitleView: TextView
    private lateinit var rcQuestionView: RecyclerView

    private lateinit var questionAdapter: QuestionAdapter
    var question: TrainingQuestion? = null

    private fun initAdapter() {
        questionAdapter = QuestionAdapter()
        questionAdapter.setOnClickItem {
            if (it == null)
                return@setOnClickItem
            handleSelectedAnswer(it)
        }

        rcQuestionView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rcQuestionView.adapter = questionAdapter.adapter
    }

    private fun handleSelectedAnswer(answer: TrainingAnswer) {
        val listAnswer = question?.answers
        // Clicks do nothing until bindData has set a question that has answers.
        if (listAnswer.isNullOrEmpty()) return

        // trường hợp câu trả lời đưa vào chưa selected
        if (!answer.isCheck) {
            val isSingle = question?.typeChoose == TypeQuestion.SINGLE.value
            // kiểm tra xem nếu là single chỉ chọn 1 đáp án thì hủy chọn đáp án trước đó
            if (isSingle) {
                // Every answer that is already checked gets unchecked, and its row is notified.
                listAnswer.forEachIndexed { index, answerSetCheck ->
                    if (answerSetCheck.isCheck) {
                        answerSetCheck.isCheck = !answerSetCheck.isCheck
                        questionAdapter.adapter.notifyItemChanged(
                            index,
                            "PAYLOAD_CHECK_ANSWER"
                        )
                    }
                }
            }
        }

        // The row is found by id. Clicking a checked answer unchecks it, so a question can end up
        // with no answer at all.
        val index = listAnswer.indexOfFirst { it.id == answer.id }
        if (index > -1) {
            answer.isCheck = !answer.isCheck
            questionAdapter.adapter.notifyItemChanged(index, "PAYLOAD_CHECK_ANSWER")
        }
    }

    fun bindData(question: TrainingQuestion, position: Int? = null) {
        this.question = question

        StringBuilder().apply {
            if (position != null)
                // Position is zero-based, so position 0 gives the prefix "1. ".
                append("${position + 1}. ")
            append(question.content ?: "")

            // The two-argument fromHtml only exists from API 24, so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvTitleView.text = Html.fromHtml(this.toString(), Html.FROM_HTML_MODE_LEGACY)
            } else {
                tvTitleView.text = Html.fromHtml(this.toString())
            }
        }

        // A fresh copy of the answers is passed in, or an empty list when answers is null.
        questionAdapter.adapter.submitList(question.answers?.toCollection(arrayListOf()) ?: arrayListOf())
    }
}
