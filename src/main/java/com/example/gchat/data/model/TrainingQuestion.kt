/*
 * A training question whose answers can be reduced to the ids the user checked.
 */
package com.example.gchat.data.model

data class TrainingQuestion(
    val content: String? = null,
    val created: String? = null,
    val createdBy: String? = null,
    val id: String? = null,
    val isActive: String? = null,
    val modified: String? = null,
    val modifiedBy: String? = null,
    val typeChoose: Int? = null,
    var answers: List<TrainingAnswer>? = null
) {
    /**
     * Returns null when answers is null; otherwise the checked answers' ids in list order, with a
     * null id mapped to an empty string.
     */
    fun getAnswer(): List<String>? {
        answers?.let {
            return it.filter { it.isCheck }.map { it.id ?: "" }
        }
        return null
    }
}
