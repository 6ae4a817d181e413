/*
 * Holds one training record: its codes, file, test and period ids, audit fields, and a changeable
 * list of questions.
 */
package com.example.gchat.data.model

data class Training(
    val code: String?,
    val created: String?,
    val createdBy: String?,
    val file: String?,
    val id: String?,
    val modified: String?,
    val modifiedBy: String?,
    val name: String?,
    val testId: String?,
    val tpPeriodId: String?,
    var questions: List<TrainingQuestion>?
)
