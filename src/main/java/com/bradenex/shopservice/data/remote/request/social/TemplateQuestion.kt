package com.bradenex.shopservice.data.remote.request.social

/** A suggested question the shop can start a frequently asked question from. */
class TemplateQuestion(
    @JvmField var id: Int,
    @JvmField var question: String,
    @JvmField var answer: String,
    @JvmField var selected: Boolean,
    @JvmField var image: String?,
    @JvmField var mButtonsQuestion: ButtonsQuestion?
) {
    /** True when the question's text and answer are still this template's. */
    fun checkSameDataPopularQuestion(popularQuestion: PopularQuestion?): Boolean {
        return popularQuestion != null
                && question == popularQuestion.getmContentQuestion()
                && answer == popularQuestion.getmContentAnswer()
    }
}
