package com.example.gchat.data.model

/** A training question's type_choose: one answer or several. */
enum class TypeQuestion(val value: Int) {
    SINGLE(1),
    MULTIPLE(2)
}
