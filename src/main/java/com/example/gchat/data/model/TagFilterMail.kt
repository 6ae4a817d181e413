package com.example.gchat.data.model

/** One choice of a mail filter: a person (name, email, avatar), a date or a tag. */
data class TagFilterMail(
    var id: String? = null,
    var name: String? = null,
    var email: String? = null,
    var desc: String? = null,
    var avatar: String? = null,
    var icon: String? = null,
    var isSelected: Boolean = false
)
