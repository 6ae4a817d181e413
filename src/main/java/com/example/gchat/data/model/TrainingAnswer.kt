/*
 * Answer option for a training question, with all fields nullable.
 */
package com.example.gchat.data.model

data class TrainingAnswer(
    val content: String?,
    val correct: Int?,
    val created: String?,
    val createdBy: String?,
    val id: String?,
    val isActive: String?,
    val isCorrect: String?,
    val modified: String?,
    val modifiedBy: String?,
    val questionId: String?
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; getAnswer reads
     * it.
     */
    var isCheck: Boolean = false
}
